/*
 * Drives the screen settings opened by pei_ping, their picker screens and TallSetting against a
 * CardStandIn. It checks what btn_jiazai sends, what bt_read_back brings back, and what lands in
 * the "main" preferences. Each picker is its own activity: choose opens it from a row, taps a
 * position, and hands its result back with receiveResult, since Robolectric does not deliver
 * results on its own. The display bytes carry blank time at byte 3 and frequency at byte 4. The
 * card field is stopped after each test.
 */
package com.pelrerio.configure;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrerio.Card;
import com.pelrerio.R;
import com.pelrerio.activity.EditProActivity;
import com.pelrerio.set.SaveProject;
import com.pelrerio.url.ModuleUtil;
import com.pelrerio.util.HexByToByte;
import com.pelrerio.util.MyApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.ToIntFunction;

import cardstub.CardStandIn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The screen settings (Load, Read back) and the advanced settings, against the card stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreenSetupTest {
    /**
     * The same "main" store that ConnectWifi writes, with mode 0 being MODE_PRIVATE.
     */
    private final SharedPreferences main = RuntimeEnvironment.getApplication().getSharedPreferences("main", 0);
    private CardStandIn card;

    @After
    public void stopCard() {
        if (card != null) card.stop();
    }

    @Test
    public void c1PickersShowTheirChoiceAndLoadSetsTheCard() throws Exception {
        card = Card.start();
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        Activity wifi = open(editor, R.id.xun_wifi);
        type(wifi, R.id.et_ip_four, "77");
        type(wifi, R.id.et_subnet_four, "128");
        type(wifi, R.id.et_gateway_three, "5");
        type(wifi, R.id.et_mac_six, "3f");
        Activity config = open(editor, R.id.pei_ping);
        // Width and height are picked by their value, the other rows by position.
        choose(config, R.id.ll_width, list -> positionOf(list, 272));
        choose(config, R.id.ll_height, list -> positionOf(list, 48));
        // Positions differ from the values the card gets: colour position 1 gives colour 1, but
        // gray position 2 gives gray level 3.
        choose(config, R.id.ll_color, list -> 1);
        choose(config, R.id.ll_gray, list -> 2);
        choose(config, R.id.ll_modle, list -> 2);
        choose(config, R.id.ll_mode, list -> 1);
        assertEquals("272" + config.getString(R.string.pixel), text(config, R.id.tv_width));
        assertEquals("48" + config.getString(R.string.pixel), text(config, R.id.tv_height));
        assertEquals(config.getString(R.string.doublecolor), text(config, R.id.tv_color));
        assertEquals(config.getString(R.string.gray8), text(config, R.id.tv_gray));
        assertEquals(config.getString(R.string.P16Normal), text(config, R.id.tv_modle));
        assertEquals("手动", text(config, R.id.tv_mode));

        config.findViewById(R.id.btn_jiazai).performClick();
        Card.waitFor("Success", 10000, () -> config.getString(R.string.Success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList(272, 48, 1, 3), Arrays.asList(card.getScreenWidth(), card.getScreenHeight(),
                card.getScreenColor(), card.getGrayLevel()));
        assertEquals("192.168.0.77 255.255.255.128 192.168.5.1", card.getIp() + " " + card.getSubnetMask() + " " + card.getGateway());
        assertEquals(0x3f, card.getMac()[5]);
        // Module position 2, shown as P16Normal, sends ModuleUtil.SingleTP16StrM unchanged, since
        // blank time and frequency stay 0.
        assertArrayEquals(HexByToByte.HexToByte(ModuleUtil.SingleTP16StrM), card.getDisplayBytes());
    }

    @Test
    public void c2AdvancedSettingsLandInDisplayStrAndReachTheCardThroughLoad() throws Exception {
        card = Card.start();
        Activity config = open(Robolectric.buildActivity(EditProActivity.class).setup().get(), R.id.pei_ping);
        // btn_gaoji starts TallSetting. The intent is kept so the result can be handed back to
        // config.
        Intent request = click(config, R.id.btn_gaoji);
        Activity tall = Robolectric.buildActivity(TallSetting.class, request).setup().get();
        choose(tall, R.id.ll_OE, list -> 1);
        choose(tall, R.id.ll_shuju, list -> 1);
        choose(tall, R.id.ll_RGB, list -> 3);
        choose(tall, R.id.ll_decode, list -> 1);
        choose(tall, R.id.ll_snake, list -> 2);
        choose(tall, R.id.ll_scan, list -> 5);
        choose(tall, R.id.ll_time, list -> 7);
        ((ViewGroup) ((ViewGroup) tall.findViewById(R.id.ll_activity_tabbar_content)).getChildAt(0)).getChildAt(2).performClick();
        settle();
        pick((ListView) tall.findViewById(R.id.lv), 3);
        finish(config, request, tall);
        // Advanced choices make the module row show "other".
        assertEquals(config.getString(R.string.other), text(config, R.id.tv_modle));

        // The stored displayStr is six bytes from the pickers (1, 1, 3, 0, 0, 1) followed by the
        // scan table, with the table's byte 3 set to 2.
        byte[] table = HexByToByte.HexToByte(ScreenParameters.getSupportScantable().get(2)[3]);
        table[3] = 2;
        byte[] expected = new byte[6 + table.length];
        System.arraycopy(new byte[] {1, 1, 3, 0, 0, 1}, 0, expected, 0, 6);
        System.arraycopy(table, 0, expected, 6, table.length);
        assertArrayEquals(expected, HexByToByte.HexToByte(main.getString("displayStr", "")));
        config.findViewById(R.id.btn_jiazai).performClick();
        // ll_time position 7 becomes byte 3, and ll_scan position 5 becomes byte 4. These are zero
        // in displayStr and are filled in only in what the card gets.
        expected[3] = 7; // blank time, then scan frequency, in the set-display frame
        expected[4] = 5;
        Card.waitFor("the advanced settings on the card", 10000, () -> Arrays.equals(expected, card.getDisplayBytes()));

        request = click(config, R.id.btn_gaoji); // the snake picker starts on the stored choice
        tall = Robolectric.buildActivity(TallSetting.class, request).setup().get();
        // A negative position taps nothing, so the text shows the stored choice: position 2,
        // SnakeUMode.
        choose(tall, R.id.ll_snake, list -> -1);
        assertEquals(tall.getString(R.string.SnakeUMode), text(tall, R.id.tv_snake));
    }

    @Test
    public void readBackBringsTheCardsScreenIntoTheScreenThePreferencesAndScreenUrl() throws Exception {
        // The card reports 320x48, colour 2 and gray level 4.
        card = Card.start("--width", "320", "--height", "48", "--color", "2", "--gray", "4");
        Activity config = open(Robolectric.buildActivity(EditProActivity.class).setup().get(), R.id.pei_ping);
        config.findViewById(R.id.bt_read_back).performClick();
        Card.waitFor("the read-back width", 10000, () -> text(config, R.id.tv_width).startsWith("320"));
        assertEquals(Arrays.asList("48" + config.getString(R.string.pixel), config.getString(R.string.colour),
                config.getString(R.string.gray16), config.getString(R.string.other)), Arrays.asList(text(config, R.id.tv_height),
                text(config, R.id.tv_color), text(config, R.id.tv_gray), text(config, R.id.tv_modle)));
        // Preferences keep picker positions, so gray level 4 is stored as grayPosition 3, while
        // screenUrl keeps the raw level 4.
        assertEquals(Arrays.asList(320, 48, 2, 3), Arrays.asList(main.getInt("Screen_Width", 0), main.getInt("Screen_Height", 0),
                main.getInt("colorPosition", 0), main.getInt("grayPosition", 0)));
        assertEquals(Arrays.asList(320, 48, 2, 4), Arrays.asList(MyApp.screenUrl.screenWidth, MyApp.screenUrl.screenHeight,
                MyApp.screenUrl.screenColor, MyApp.screenUrl.grayLevel));
        // displayStr becomes a hex copy of the card's display bytes.
        assertArrayEquals(card.getDisplayBytes(), HexByToByte.HexToByte(main.getString("displayStr", "")));
    }

    @Test
    public void loadReachesTheCardOverUdpAndBroadcastWithBlankTimeThenFrequency() throws Exception {
        card = Card.start();
        // Preset before the editor starts, so Load takes the display bytes, blank time 7 and
        // frequency 9 from the store.
        main.edit().putString("displayStr", ModuleUtil.SingleTP16StrM).putInt("blankTime", 7).putInt("frequency", 9).commit();
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        Activity wifi = open(editor, R.id.xun_wifi);
        wifi.findViewById(R.id.net_comt).performClick(); // wired, with broadcast: mode 3
        wifi.findViewById(R.id.cb_broadcast).performClick(); // mode 2, to the typed card address
        String[] octets = Card.HOST.split("\\.");
        int[] fields = {R.id.et_ip_one, R.id.et_ip_two, R.id.et_ip_three, R.id.et_ip_four};
        for (int i = 0; i < 4; i++) type(wifi, fields[i], octets[i]);
        byte[] expected = HexByToByte.HexToByte(ModuleUtil.SingleTP16StrM);
        expected[3] = 7;
        expected[4] = 9;
        open(editor, R.id.pei_ping).findViewById(R.id.btn_jiazai).performClick();
        Card.waitFor("the display over UDP", 10000, () -> Arrays.equals(expected, card.getDisplayBytes()));
        // The card saw the send addressed to its own IP.
        assertEquals(Card.HOST, card.getIp());

        // Clicking broadcast again switches to mode 3. Blank time becomes 8, so the wait can't
        // pass on the bytes left by the UDP round.
        open(editor, R.id.xun_wifi).findViewById(R.id.cb_broadcast).performClick();
        main.edit().putInt("blankTime", 8).commit();
        expected[3] = 8;
        open(editor, R.id.pei_ping).findViewById(R.id.btn_jiazai).performClick();
        Card.waitFor("the display over broadcast", 10000, () -> Arrays.equals(expected, card.getDisplayBytes()));
    }

    @Test
    public void aLostSetDisplayReplyIsSentAgainOverUdpAndBroadcast() throws Exception {
        // The card drops its reply to command 0x13. Load must still reach Success within 5000 ms
        // in both modes.
        card = Card.start("--drop-reply", "0x13");
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        for (boolean broadcast : new boolean[]{false, true}) {
            udpOrBroadcast(editor, broadcast);
            Activity config = open(editor, R.id.pei_ping);
            // Clears the first round's Success so it can't satisfy the second wait.
            ShadowToast.reset();
            config.findViewById(R.id.btn_jiazai).performClick();
            Card.waitFor("Success", 5000, () -> config.getString(R.string.Success).equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void readBackOverUdpAndBroadcastSendsALostScanReadAgain() throws Exception {
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        // Each round uses a new card with a different width. A reopened screen may show the width
        // stored by the earlier read, so only 384 proves the broadcast round's read.
        for (String width : new String[]{"320", "384"}) {
            if (card != null) card.stop();
            card = Card.start("--width", width, "--drop-reply", "0x15");
            udpOrBroadcast(editor, width.equals("384"));
            Activity config = open(editor, R.id.pei_ping);
            config.findViewById(R.id.bt_read_back).performClick();
            Card.waitFor("the read-back width " + width, 5000, () -> text(config, R.id.tv_width).startsWith(width));
        }
    }

    /** Chooses the wired connection: broadcast, or UDP to the card's address typed in. */
    private static void udpOrBroadcast(Activity editor, boolean broadcast) {
        Activity wifi = open(editor, R.id.xun_wifi);
        wifi.findViewById(R.id.net_comt).performClick();
        // The box keeps its stored state, so it is clicked only when that state differs from the
        // mode wanted.
        if (((CompoundButton) wifi.findViewById(R.id.cb_broadcast)).isChecked() != broadcast) {
            wifi.findViewById(R.id.cb_broadcast).performClick();
        }
        String[] octets = Card.HOST.split("\\.");
        int[] fields = {R.id.et_ip_one, R.id.et_ip_two, R.id.et_ip_three, R.id.et_ip_four};
        for (int i = 0; i < 4 && !broadcast; i++) type(wifi, fields[i], octets[i]);
        wifi.findViewById(R.id.btn_wifi_back).performClick();
    }

    @Test
    public void autoModeStepsThroughTheModulesUntilOneStop() throws Exception {
        card = Card.start();
        Activity config = open(Robolectric.buildActivity(EditProActivity.class).setup().get(), R.id.pei_ping);
        // Position 0 is the automatic mode, which shows btn_stop.
        choose(config, R.id.ll_mode, list -> 0);
        assertEquals("自动", text(config, R.id.tv_mode));
        assertEquals(View.VISIBLE, config.findViewById(R.id.btn_stop).getVisibility());
        config.findViewById(R.id.btn_jiazai).performClick();
        // The second general module, with bytes 3 and 4 at 0 since no blank time or frequency was
        // set. Reaching it shows that Load steps through the modules.
        byte[] second = HexByToByte.HexToByte(ScreenParameters.getGeneralSingleOrDoubleDisplayStr().get(1));
        second[3] = 0;
        second[4] = 0;
        Card.waitFor("the second module", 10000, () -> Arrays.equals(second, card.getDisplayBytes()));
        config.findViewById(R.id.btn_stop).performClick();
        long end = System.currentTimeMillis() + 4500; // the loop sends every 3 s
        // Used as a 4.5 s pause, under its 10000 ms limit. The card still holding the second
        // module afterwards shows that nothing was sent after Stop.
        Card.waitFor("4.5 s", 10000, () -> System.currentTimeMillis() > end);
        assertArrayEquals(second, card.getDisplayBytes());
    }

    @Test
    public void aStoredModulePositionAtTheListsEndShowsTheFirstModule() {
        // Stores the list's size, one past the last index, so n entries with valid positions 0 to
        // n−1 get n. The settings screen and SaveProject must both fall back to the first module,
        // P10Normal.
        main.edit().putInt("modelPosition", ScreenParameters.getGeneralSingleOrDoubleModuleNameId().size()).commit();
        Activity config = open(Robolectric.buildActivity(EditProActivity.class).setup().get(), R.id.pei_ping);
        assertEquals(config.getString(R.string.P10Normal), text(config, R.id.tv_modle));
        Activity analysis = Robolectric.buildActivity(SaveProject.class).setup().get();
        assertEquals(config.getString(R.string.P10Normal), text(analysis, R.id.save_screen_modle));
    }

    @Test
    public void theLastPairedFourScanTableDrivesEachRowOnceAsItsPartnerDoes() {
        Activity config = open(Robolectric.buildActivity(EditProActivity.class).setup().get(), R.id.pei_ping);
        Intent request = click(config, R.id.btn_gaoji);
        Activity tall = Robolectric.buildActivity(TallSetting.class, request).setup().get();
        ((ViewGroup) ((ViewGroup) tall.findViewById(R.id.ll_activity_tabbar_content)).getChildAt(0)).getChildAt(5).performClick();
        settle();
        pick((ListView) tall.findViewById(R.id.lv), 12); // scan_4_053, the partner of scan_4_052
        finish(config, request, tall);
        byte[] sent = HexByToByte.HexToByte(main.getString("displayStr", ""));
        String[] rows = new String[4]; // the row addresses, after the 6 display and 13 table header bytes
        // Each row address is two bytes with a 5-byte stride: row 0 at 19 and 20, row 1 at 24 and
        // 25.
        for (int i = 0; i < 4; i++) rows[i] = sent[19 + 5 * i] + "." + sent[20 + 5 * i];
        assertEquals("scan_4_052's rows 4.0 0.0 0.1 4.1 with rows 0 and 4 swapped", "[0.0, 4.0, 4.1, 0.1]", Arrays.toString(rows));
    }

    /** Opens the screen that a click on the view starts. */
    private static Activity open(Activity from, int viewId) {
        Intent intent = click(from, viewId);
        // Builds whichever activity class the started intent names.
        return (Activity) Robolectric.buildActivity(classOf(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // A class that can't be loaded fails the test, with the lookup error as the cause.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent click(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        // Takes the intent the click recorded, which is null if the click started nothing.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the picker behind a row, taps the row the function names (none if negative) and returns through the title. */
    private static void choose(Activity from, int rowId, ToIntFunction<ListView> row) {
        Intent request = click(from, rowId);
        Activity picker = Robolectric.buildActivity(classOf(request), request).setup().get();
        // Runs posted work so the picker's list is filled before rows are read. Every picker uses
        // lv_model.
        settle();
        ListView list = picker.findViewById(R.id.lv_model);
        int position = row.applyAsInt(list);
        if (position >= 0) pick(list, position);
        finish(from, request, picker);
    }

    private static void pick(ListView list, int position) {
        // Scrolls the row into view so it has a child view. The child index is the position minus
        // the first visible position, so position 12 with 9 first visible is child 3.
        list.setSelection(position);
        settle();
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        settle();
    }

    private static void finish(Activity from, Intent request, Activity screen) {
        screen.findViewById(R.id.btn_title_back).performClick();
        // Delivers the screen's result code and intent to the opener, as the framework would when
        // it returns.
        shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    private static int positionOf(ListView list, Object item) {
        for (int i = 0; i < list.getCount(); i++) {
            // Compared with equals, so 272 as an Integer matches only an Integer item and not the
            // string "272".
            if (item.equals(list.getItemAtPosition(i))) return i;
        }
        throw new AssertionError(item + " is not offered");
    }

    private static void settle() {
        // Runs every task queued on the main looper, such as adapter updates and posted toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
