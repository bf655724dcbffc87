/*
 * Opens each row of the function menu from the editor's more-functions button and checks the
 * result, mostly through the success toast and the state the card from Card.start reports. menu
 * and row reproduce the user's clicks, starting each screen from the intent the click fired. The
 * transport follows wifi_net_id in the "main" preferences: unset in the TCP tests, 2 with a typed
 * address for UDP, 3 for broadcast. Tests that start no card check what the app does alone: input
 * checks, dialogs, preferences, files and locale.
 */
package com.pelrerio.set;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.pelrerio.Card;
import com.pelrerio.R;
import com.pelrerio.activity.EditProActivity;
import com.pelrerio.configure.ScreenParameters;
import com.pelrerio.sql.db.subEntity;
import com.pelrerio.util.MyApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import cardstub.CardStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The function menu: each row followed from the editor's "more functions" button,
 * against the card stand-in where the row talks to the card.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionMenuTest {

    /**
     * Set by the tests that need a card, and stopped after each one.
     */
    private CardStandIn card;

    @After
    public void stopCard() {
        // Tests that start no card leave the field null.
        if (card != null) {
            card.stop();
        }
    }

    /** The editor started, "more functions" clicked: the function menu it opens. */
    private static SetActivity menu() {
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        editor.findViewById(R.id.more_function).performClick();
        return Robolectric.buildActivity(SetActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
    }

    /** Clicks a row of the menu and starts the screen it opens. */
    private static <T extends Activity> T row(SetActivity menu, int rowId, Class<T> screen) {
        menu.findViewById(rowId).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        // Checking the target class makes a wrong row id fail here instead of in a later view
        // lookup.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static SharedPreferences main() {
        // Mode 0 is Context.MODE_PRIVATE; the app keeps its settings, the transport choice among
        // them, under "main".
        return RuntimeEnvironment.getApplication().getSharedPreferences("main", 0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the next toast and returns its text. */
    private static String nextToast(String what) {
        // The count is taken when this is called, after the click, so only toasts shown later,
        // such as on the card's reply, end the wait; a toast raised inside the click itself would
        // not be seen and the wait would time out after 8 seconds.
        final int before = ShadowToast.shownToastCount();
        Card.waitFor(what, 8000, () -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** UDP mode, with the card's address typed as ConnectWifi stores it. */
    private static void udpMode() {
        // Card.HOST must be a dotted four-part address; each part goes into its own preference, as
        // ConnectWifi's four fields would store it.
        String[] octets = Card.HOST.split("\\.");
        main().edit().putInt("wifi_net_id", 2).putInt("et_ip_one", Integer.parseInt(octets[0]))
                .putInt("et_ip_two", Integer.parseInt(octets[1])).putInt("et_ip_three", Integer.parseInt(octets[2]))
                .putInt("et_ip_four", Integer.parseInt(octets[3])).commit();
    }

    @Test
    public void screenTurnsOffAndOnOverTcpAndBroadcast() throws IOException {
        card = Card.start();
        SetActivity menu = menu();
        SwitchScreen tcp = row(menu, R.id.rl_open, SwitchScreen.class);
        tcp.findViewById(R.id.btn_screen_close).performClick();
        assertEquals(string(R.string.Success), nextToast("close"));
        // The card's own state confirms the command arrived, not only the app's toast.
        assertFalse(card.isScreenOn());
        tcp.findViewById(R.id.btn_screen_open).performClick();
        assertEquals(string(R.string.Success), nextToast("open"));
        assertTrue(card.isScreenOn());

        // 3 switches the transport to broadcast; a new screen is then opened from the same menu.
        main().edit().putInt("wifi_net_id", 3).commit();
        SwitchScreen broadcast = row(menu, R.id.rl_open, SwitchScreen.class);
        broadcast.findViewById(R.id.btn_screen_close).performClick();
        assertEquals(string(R.string.Success), nextToast("close by broadcast"));
        assertFalse(card.isScreenOn());
    }

    @Test
    public void brightnessIsSetOverTcpAndUdp() throws IOException {
        card = Card.start();
        SetActivity menu = menu();
        LightChoose tcp = row(menu, R.id.rl_light, LightChoose.class);
        ((SeekBar) tcp.findViewById(R.id.sb_light)).setProgress(7);
        tcp.findViewById(R.id.bt_light_send).performClick();
        assertEquals(string(R.string.Success), nextToast("brightness"));
        // The seek bar's progress is what the card receives: 7 on the bar, 7 on the card.
        assertEquals(7, card.getBrightness());

        // From here the same command goes over UDP to the typed address.
        udpMode();
        LightChoose udp = row(menu, R.id.rl_light, LightChoose.class);
        ((SeekBar) udp.findViewById(R.id.sb_light)).setProgress(3);
        udp.findViewById(R.id.bt_light_send).performClick();
        assertEquals(string(R.string.Success), nextToast("brightness by UDP"));
        assertEquals(3, card.getBrightness());
    }

    @Test
    public void brightnessSentSixTimesWithAReplyLostEachTimeIsSetEachTimeOverUdpAndBroadcast() throws IOException {
        // Started so that, as the test name says, a reply is lost each time; every send must still
        // end in success.
        card = Card.start("--drop-reply", "0x09");
        SetActivity menu = menu();
        udpMode();
        for (String mode : new String[]{"UDP", "broadcast"}) {
            LightChoose screen = row(menu, R.id.rl_light, LightChoose.class);
            // Values 1 to 6 differ from each other, so each check shows that this send reached the
            // card.
            for (int i = 1; i <= 6; i++) {
                ((SeekBar) screen.findViewById(R.id.sb_light)).setProgress(i);
                screen.findViewById(R.id.bt_light_send).performClick();
                assertEquals(string(R.string.Success), nextToast("brightness " + i + " by " + mode));
                assertEquals(i, card.getBrightness());
            }
            // After the UDP round this moves the next round to broadcast; after the broadcast
            // round it changes nothing.
            main().edit().putInt("wifi_net_id", 3).commit();
        }
    }

    @Test
    public void aBroadcastCommandNoCardAnswersLeavesNoMulticastLockHeld() {
        // No card is started, so a broadcast close gets no answer and must end in the
        // communication-error dialog.
        main().edit().putInt("wifi_net_id", 3).commit();
        SwitchScreen screen = row(menu(), R.id.rl_open, SwitchScreen.class);
        screen.findViewById(R.id.btn_screen_close).performClick();
        Card.waitFor("the communication-error dialog", 8000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_prompt_commerror_root) != null);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // The lock count must fall back to 0 once the command has given up.
        Card.waitFor("the multicast lock released", 5000, () -> shadowOf(wifi).getActiveLockCount() == 0);
    }

    @Test
    public void cardIsRenamed() throws IOException {
        card = Card.start();
        ChangeName screen = row(menu(), R.id.rl_ming, ChangeName.class);
        ((EditText) screen.findViewById(R.id.et_change_name)).setText("HALL_A");
        screen.findViewById(R.id.bt_change_name).performClick();
        assertEquals(string(R.string.Success), nextToast("rename"));
        assertEquals("HALL_A", card.getName());
    }

    @Test
    public void passwordIsChangedOnlyWithTheOldOneAndAForgottenOneIsReadBack() throws IOException {
        // The card starts with password 1234, so the old password 0000 typed below is wrong.
        card = Card.start("--password", "1234");
        ChangePwd screen = row(menu(), R.id.rl_pwd, ChangePwd.class);
        ((EditText) screen.findViewById(R.id.et_old_pwd)).setText("0000");
        ((EditText) screen.findViewById(R.id.et_new_pwd)).setText("5678");
        screen.findViewById(R.id.bt_change_pwd).performClick();
        assertEquals(string(R.string.change_pwd_wrong_old), nextToast("wrong old password"));
        // A wrong old password leaves the card's password unchanged.
        assertEquals("1234", card.getPassword());

        ((EditText) screen.findViewById(R.id.et_old_pwd)).setText("1234");
        screen.findViewById(R.id.bt_change_pwd).performClick();
        assertEquals(string(R.string.Success), nextToast("change"));
        assertEquals("5678", card.getPassword());

        screen.findViewById(R.id.bt_forget_pwd).performClick();
        // The forgotten password is read back into the text view with no toast checked, so the
        // test polls the text.
        Card.waitFor("the password read back", 8000, () -> text(screen, R.id.tv_card_pwd).endsWith("5678"));
    }

    @Test
    public void cardClockIsSetToTheTimeTheScreenShows() throws IOException {
        card = Card.start(); // its clock runs from this machine's time
        SystemClock.setCurrentTimeMillis(LocalDateTime.of(2029, 11, 23, 4, 5, 6).atZone(ZoneId.systemDefault())
                .toInstant().toEpochMilli()); // Android's clock, a Friday, other than the one the screen shows
        JiaoTime screen = row(menu(), R.id.rl_time, JiaoTime.class);
        screen.findViewById(R.id.bt_jiao_time).performClick();
        // The time the screen shows is parsed back; the card's clock must land within 3 seconds of
        // it, not of the moved Android clock.
        LocalDateTime shown = LocalDateTime.parse(text(screen, R.id.tv_jiao_time), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        assertEquals(string(R.string.Success), nextToast("set time"));
        assertTrue(card.getTime() + " is not " + shown, Math.abs(ChronoUnit.SECONDS.between(card.getTime(), shown)) <= 3);
        // The card's week number must match DayOfWeek.getValue, Monday 1 through Sunday 7, e.g. 5
        // for a Friday.
        assertEquals(shown.getDayOfWeek().getValue(), card.getWeek());
    }

    @Test
    public void detectionShowsTheNameTheCardReports() throws IOException {
        // The name is set on the card at its start, so the screen can only show it by asking the
        // card.
        card = Card.start("--name", "HALL_B");
        CardDetection screen = row(menu(), R.id.rl_detection, CardDetection.class);
        screen.findViewById(R.id.bt_detection).performClick();
        assertEquals(string(R.string.Success), nextToast("detection"));
        assertEquals("HALL_B", text(screen, R.id.tv_detection_name));
    }

    @Test
    public void retrieveBroadcastFrameReachesTheCard() throws IOException {
        // Started at 128 by 16, so the 256 by 64 checked below can only come from the frame.
        card = Card.start("--width", "128", "--height", "16");
        RetriveBroadcast screen = row(menu(), R.id.rl_retrive_broatcast, RetriveBroadcast.class);
        screen.findViewById(R.id.bt_retrive_broadcast).performClick();
        assertEquals(string(R.string.Success), nextToast("retrieve broadcast"));
        assertEquals(256, card.getScreenWidth());
        assertEquals(64, card.getScreenHeight());
    }

    @Test
    public void routerSettingsAreSetWithOneAnswerAndReadBack() throws IOException {
        card = Card.start();
        Group screen = row(menu(), R.id.rl_group, Group.class);
        ((Switch) screen.findViewById(R.id.sw_group)).setChecked(true);
        ((Switch) screen.findViewById(R.id.sw_static)).setChecked(true);
        EditText name = screen.findViewById(R.id.et_Routers_name);
        EditText password = screen.findViewById(R.id.et_Routers_pwd);
        name.setText("ShopNet");
        password.setText("pw123456");
        ((EditText) screen.findViewById(R.id.et_Routers_ip)).setText("10.1.2.3");
        ((EditText) screen.findViewById(R.id.et_Routers_msk)).setText("255.255.255.0");
        ((EditText) screen.findViewById(R.id.et_Routers_lan)).setText("10.1.2.1");
        // Counted before the click so the check below can prove exactly one toast followed.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.bt_confirm).performClick();
        assertEquals(string(R.string.Success), nextToast("router set"));
        assertEquals("one answer, after the card's", toasts + 1, ShadowToast.shownToastCount());
        assertEquals("ShopNet", card.getRouterName());
        assertEquals("pw123456", card.getRouterPassword());
        assertTrue(card.isRouterGroup());
        // With the static switch on, the card must not be told to use DHCP.
        assertFalse("a static address is not obtained automatically", card.isRouterDhcp());
        assertEquals("10.1.2.3", card.getRouterIp());
        assertEquals("255.255.255.0", card.getRouterMask());
        assertEquals("10.1.2.1", card.getRouterGateway());

        // Emptying the fields first shows that the read-back, not the earlier typing, fills them.
        name.setText("");
        password.setText("");
        screen.findViewById(R.id.bt_callback).performClick();
        assertEquals(string(R.string.Success), nextToast("router read"));
        assertEquals("ShopNet", name.getText().toString());
        assertEquals("pw123456", password.getText().toString());
    }

    @Test
    public void aStaticAddressWithAnEmptyOrNonNumericPartIsRefusedWithItsMessage() {
        // No card is started: each bad address must be refused before anything is sent.
        Group screen = row(menu(), R.id.rl_group, Group.class);
        ((Switch) screen.findViewById(R.id.sw_group)).setChecked(true);
        ((Switch) screen.findViewById(R.id.sw_static)).setChecked(true);
        ((EditText) screen.findViewById(R.id.et_Routers_name)).setText("ShopNet");
        // Each case spoils one field, with an empty part, a letter or a space, and expects the
        // message naming that field: IP, subnet mask or gateway.
        String[][] cases = {{"10.1..3", "255.255.255.0", "10.1.2.1", "IP不正确"},
                {"10.1.2.3", "255.255.x.0", "10.1.2.1", "子网掩码不正确"}, {"10.1.2.3", "255.255.255.0", "10.1.2. 1", "网关不正确"}};
        for (String[] c : cases) {
            ((EditText) screen.findViewById(R.id.et_Routers_ip)).setText(c[0]);
            ((EditText) screen.findViewById(R.id.et_Routers_msk)).setText(c[1]);
            ((EditText) screen.findViewById(R.id.et_Routers_lan)).setText(c[2]);
            screen.findViewById(R.id.bt_confirm).performClick();
            // The toast is read at once, so the refusal must be shown during the click.
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void analysisListsTheScreenAndEveryProgramsZones() {
        // Screen settings the analysis page shows: colour row 0, module row 2, frequency 5 and
        // blank time 9.
        main().edit().putInt("colorPosition", 0).putInt("modelPosition", 2).putInt("frequency", 5)
                .putInt("blankTime", 9).commit();
        Robolectric.buildActivity(EditProActivity.class).setup();
        subEntity second = new subEntity(null);
        second.setPart_style(1); // time on the left, subtitle beside it
        // With the rim on, the second program also gets a border zone.
        second.setRim_open(true);
        MyApp.getDaoSession(RuntimeEnvironment.getApplication()).getSubEntityDao().insert(second);
        RuntimeEnvironment.getApplication().onCreate(); // the app started again: both programs load

        SaveProject screen = row(menu(), R.id.rl_save, SaveProject.class);
        assertEquals("" + MyApp.screenUrl.screenWidth, text(screen, R.id.save_screen_width));
        // The module name is looked up by the same position 2 stored above.
        assertEquals(string(ScreenParameters.getGeneralSingleOrDoubleModuleNameId().get(2)),
                text(screen, R.id.save_screen_modle));
        assertEquals("5", text(screen, R.id.save_screen_scaner));
        assertEquals("9", text(screen, R.id.save_screen_time));
        String zones = text(screen, R.id.save_sub_one);
        // The first program lists a subtitle zone and no time zone; the second, with part style 1
        // and its rim on, lists border, subtitle and time zones.
        assertTrue(zones, zones.contains("节目0") && zones.contains("字幕1分区") && !zones.contains("时间1分区"));
        assertTrue(zones, zones.contains("节目1") && zones.contains("边框2分区") && zones.contains("字幕2分区")
                && zones.contains("时间2分区"));
    }

    @Test
    public void clearingDataLeavesNoProgramsPreferencesOrFonts() throws IOException {
        SetActivity menu = menu();
        File fonts = new File(menu.getFilesDir(), "font");
        fonts.mkdirs();
        // A font file and stored preferences exist before the clean, so their absence afterwards
        // means the clean removed them.
        assertTrue(new File(fonts, "a.ttf").createNewFile());
        assertFalse(main().getAll().isEmpty());

        menu.findViewById(R.id.rl_dataClean).performClick();
        // The click opens a confirmation dialog; its positive button runs the clean.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog runs its listener from a message
        // The clean ends by killing the app's process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(main().getAll().isEmpty());
        assertFalse(fonts.exists());
        RuntimeEnvironment.getApplication().onCreate(); // the next start, in a new process
        assertTrue(MyApp.getDaoSession(menu).getSubEntityDao().loadAll().isEmpty());
    }

    @Test
    public void feedbackOpensQqOrSaysItIsNotInstalled() {
        SetActivity menu = menu();
        menu.findViewById(R.id.rl_feedback).performClick();
        // Before any package is installed, the row answers only with this toast.
        assertEquals("本机未安装QQ应用", ShadowToast.getTextOfLatestToast());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Installing a package under that name is enough for the row to start a chat intent with
        // the mqqwpa scheme.
        shadowOf(menu.getPackageManager()).installPackage(qq);
        menu.findViewById(R.id.rl_feedback).performClick();
        Intent chat = shadowOf(menu).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals("mqqwpa", chat.getData().getScheme());
    }

    @Test
    public void aboutShowsTheVersion() {
        VersionUpdate screen = row(menu(), R.id.rl_about, VersionUpdate.class);
        // The version name shown must end with the app's version string.
        assertTrue(text(screen, R.id.tv_version_name).endsWith("1.0"));
    }

    @Test
    public void languageChoiceChangesTheStringsAndHoldsAfterARestart() {
        SetActivity menu = menu();
        LanguageActivity screen = row(menu, R.id.rl_language, LanguageActivity.class);
        ListView list = screen.findViewById(R.id.lv_language);
        // Item 1 of the language list switches the app's strings, and the switch screen's title
        // shows it at once.
        shadowOf(list).performItemClick(1);
        assertEquals("开关屏", text(row(menu, R.id.rl_open, SwitchScreen.class), R.id.tv_title_back));

        RuntimeEnvironment.setQualifiers("en"); // a new process starts in the system's language
        assertEquals("Screen on/off", text(row(menu, R.id.rl_open, SwitchScreen.class), R.id.tv_title_back));
        // Running onCreate again must reapply the stored choice over the system's English.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("开关屏", text(row(menu(), R.id.rl_open, SwitchScreen.class), R.id.tv_title_back));
    }
}
