/*
 * Walks the program list, reached from the editor's title button, through adding, deleting and
 * opening programs. After each step it checks that the stored programs, MyApp.JmUrlList and
 * MyApp's per-program bitmap lists all have the same count. The WiFi name is set through
 * Robolectric's WifiManager shadow before the editor starts, so the list's title can show it.
 * Deletion is tested both by long press with its confirm dialog and by the delete button, which
 * will not remove the last program.
 */
package com.pelrerio.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrerio.R;
import com.pelrerio.sql.db.subEntity;
import com.pelrerio.util.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program list, reached from the editor's title button. */
@RunWith(RobolectricTestRunner.class)
public class ProgramListTest {

    @Test
    public void listShowsAddsDeletesAndOpensProgramsKeepingMyAppsListsInStep() {
        Context app = RuntimeEnvironment.getApplication();
        // The SSID must be set before the list starts, so that its title shows it.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("LED-CARD");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        editor.findViewById(R.id.btn_title_back).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        ListView list = main.findViewById(R.id.lv_program);
        assertEquals("LED-CARD", ((TextView) main.findViewById(R.id.tv_wifi_name)).getText().toString());
        // One program exists after the editor's first start.
        assertEquals(1, list.getAdapter().getCount());

        main.findViewById(R.id.btn_create_program).performClick();
        main.findViewById(R.id.btn_create_program).performClick();
        assertEquals(3, list.getAdapter().getCount());
        List<subEntity> three = inStep(3);
        // Both the first and the last of the three have IsCiShuBoFang set.
        assertTrue(three.get(0).getIsCiShuBoFang() && three.get(2).getIsCiShuBoFang());

        // Calls the long-click listener directly on row 1, with no view, as a long press on the
        // middle program would.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.main_delete_program), shadowOf(dialog).getTitle().toString());
        assertEquals(main.getString(R.string.main_delete_program_message), shadowOf(dialog).getMessage().toString());
        assertEquals(main.getString(R.string.cancel), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.ok), ok.getText().toString());
        ok.performClick();
        // Lets any work posted by the OK click run before the list is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());
        // The middle program is gone, and the other two keep their order in every list.
        assertEquals(Arrays.asList(three.get(0), three.get(2)), inStep(2));
        // Byte 6 of the built file holds the number of programs.
        assertEquals("programs in the file", 2, ProgramFile.build()[6]);

        main.findViewById(R.id.btn_deleted_program).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(Arrays.asList(three.get(0)), inStep(1));
        // With one program left, it is set to loop forever with a play count of 0.
        assertTrue("one program left loops forever", three.get(0).getIsWuXianXunHuan() && three.get(0).getJm_play_c() == 0);
        main.findViewById(R.id.btn_deleted_program).performClick();
        // The message the list gives when the last program would be deleted; the count stays at 1.
        assertEquals("已经是最后的节目了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());

        list.performItemClick(null, 0, 0);
        assertEquals(EditProActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The default of -1 would show if tapping row 0 had not recorded its position.
        assertEquals(0, main.getSharedPreferences("main", 0).getInt("JmPosition", -1));
    }

    /** The saved programs, after checking that MyApp holds the same ones and a bitmap slot of each kind for each. */
    private static List<subEntity> inStep(int count) {
        // Programs are read back from the database through the DAO, so equality with
        // MyApp.JmUrlList compares them with subEntity's equals.
        List<subEntity> saved = MyApp.getDaoSession(RuntimeEnvironment.getApplication()).getSubEntityDao().loadAll();
        assertEquals(count, saved.size());
        assertEquals(saved, MyApp.JmUrlList);
        // Seven lists, each of which must hold one slot per program.
        for (List<?> perProgram : Arrays.asList(MyApp.subtitleUrls, MyApp.timetitleUrls, MyApp.clocktitleUrls,
                MyApp.rimUrls, MyApp.backGroundUrls, MyApp.timeingtitleUrls, MyApp.screenUrl.bmpList)) {
            assertEquals(count, perProgram.size());
        }
        return saved;
    }
}
