/*
 * Drives the editor and program-list screens under Robolectric to send programs to a CardStandIn
 * started by the test, then checks the bytes that card received. Programs go over TCP when no
 * connection is chosen, over UDP to a typed address, or by broadcast through a card chooser. The
 * shared card field is stopped after every test, so no server outlives its test. connectBy picks
 * the mode in ConnectWifi, search opens the chooser, send clicks and waits for the Success toast,
 * and assertProgram parses the received file. Card options such as --refuse-pack, --drop-reply or
 * --width make the card misbehave, so resends and failure dialogs can be checked.
 */
package com.pelrerio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrerio.Card;
import com.pelrerio.R;
import com.pelrerio.configure.ConnectWifi;
import com.pelrerio.socket.TCPSocketHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import cardstub.CardStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sending the programs to the card, with the card stand-in on Card.HOST. */
@RunWith(RobolectricTestRunner.class)
public class SendTest {

    /**
     * Set by each test that starts a card. Tests that start a second card stop the first one
     * before they do, so only one card answers at a time.
     */
    private CardStandIn card;

    @After
    public void stopCard() {
        // Stays null when the test never started a card, as in
        // withNoCardTheCommunicationErrorDialogShows.
        if (card != null) {
            card.stop();
        }
    }

    /**
     * The first send uses the editor's connection as built, with no connectBy before it. The
     * second send goes over UDP from the program list, after a second program has been created
     * there.
     */
    @Test
    public void sendFromTheEditorOverTcpAndFromTheListOverUdp() throws Exception {
        card = Card.start();
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.et_inpute)).setText("Hi");
        // A snapshot taken before the send. The later wait passes once every TCPSocketHelper
        // thread left running is one that already existed here, which means the threads this
        // connection started have ended.
        Set<Thread> before = tcpThreads();
        send(editor, R.id.btn_editPro);
        // The editor holds one program, so the file's count byte must be 1.
        assertProgram(card.getLastProgramFile(), 1);
        Card.waitFor("the TCP connection's threads to end", 2000, () -> before.containsAll(tcpThreads()));

        connectBy(editor, false);
        MainActivity list = openList(editor);
        // Creating a program in the list makes a second one, so the file sent from the list must
        // hold a count of 2.
        list.findViewById(R.id.btn_create_program).performClick();
        send(list, R.id.button6);
        assertProgram(card.getLastProgramFile(), 2);
    }

    @Test
    public void searchListsTheCardByNameAndSendsToItOrToAll() throws Exception {
        // Named so the chooser row can be matched by the text it shows.
        card = Card.start("--name", "STAND_IN");
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        connectBy(editor, true);
        View chooser = search(editor, R.id.btn_editPro);
        // Lets posted main-thread work run so the list row exists and is laid out before its line
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = ((ListView) chooser.findViewById(R.id.lv_cardIp)).getChildAt(0).findViewById(R.id.screen_ip);
        // The card's name, Send all and Cancel must each fit on one line of the chooser.
        for (TextView words : new TextView[]{name, chooser.findViewById(R.id.btn_sendAll), chooser.findViewById(R.id.btn_sendCancel)}) {
            assertEquals("the chooser shows \"" + words.getText() + "\" on one line", 1, words.getLineCount());
        }
        View row = firstCard(chooser);
        assertTrue(((TextView) row.findViewById(R.id.screen_ip)).getText().toString().contains("STAND_IN"));
        send(row, R.id.btn_dialog_send);
        assertProgram(card.getLastProgramFile(), 1);

        MainActivity list = openList(editor);
        list.findViewById(R.id.btn_create_program).performClick();
        // btn_sendAll sends to every card found. Only this card answers, so its last file holds
        // both programs.
        send(search(list, R.id.button6), R.id.btn_sendAll);
        assertProgram(card.getLastProgramFile(), 2);
    }

    @Test
    public void aRefusedPackIsSentAgain() throws Exception {
        // The card refuses pack 2. A Success toast and a complete file then show that the app sent
        // the pack again, first over the default connection and then over UDP.
        card = Card.start("--refuse-pack", "2");
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        send(editor, R.id.btn_editPro);
        assertProgram(card.getLastProgramFile(), 1);
        card.stop();

        // A fresh card with the same refusal, for the UDP round.
        card = Card.start("--refuse-pack", "2");
        connectBy(editor, false);
        send(editor, R.id.btn_editPro);
        assertProgram(card.getLastProgramFile(), 1);
    }

    @Test
    public void aLostReplyIsSentAgainAndTheRestOfTheCommandsFollowOverUdpAndBroadcast() throws Exception {
        // The card drops its reply to command 0x03. The send must still finish in both modes, with
        // the later commands following.
        sendOverUdpAndBroadcast("--drop-reply", "0x03");
    }

    @Test
    public void aLostPackReplyIsSentAgainOverUdpAndBroadcast() throws Exception {
        sendOverUdpAndBroadcast("--drop-reply", "0x02");
    }

    @Test
    public void aRefusedLastPackIsSentAgainOverUdpAndBroadcast() throws Exception {
        sendOverUdpAndBroadcast("--refuse-last-pack");
    }

    /** Sends from the editor over UDP, then by broadcast, each time to a new card with the options; the program arrives. */
    private void sendOverUdpAndBroadcast(String... cardOptions) throws Exception {
        // One editor serves both rounds, and connectBy switches its mode each round.
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        for (boolean broadcast : new boolean[]{false, true}) {
            // The card from the earlier round is stopped, so each mode starts against a fresh card
            // with the same options.
            if (card != null) {
                card.stop();
            }
            card = Card.start(cardOptions);
            connectBy(editor, broadcast);
            if (broadcast) {
                // In broadcast mode Send opens the chooser. firstCard also asserts that exactly
                // one card answered.
                send(firstCard(search(editor, R.id.btn_editPro)), R.id.btn_dialog_send);
            } else {
                send(editor, R.id.btn_editPro);
            }
            assertProgram(card.getLastProgramFile(), 1);
        }
    }

    @Test
    public void aLostFrameIsSentAgainUntilTheCardAnswers() throws Exception {
        card = Card.start("--lose-frames", "2"); // the first frame and its first resend
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        send(editor, R.id.btn_editPro);
        assertProgram(card.getLastProgramFile(), 1);
    }

    @Test
    public void aConnectionTheCardEndsFailsAtOnce() throws Exception {
        // The card closes the connection. The Fail toast must appear within 3000 ms, and no file
        // may arrive.
        card = Card.start("--close-after", "1");
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        click(editor, R.id.btn_editPro);
        String fail = editor.getString(R.string.fail);
        Card.waitFor("the failure", 3000, () -> fail.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(card.getLastProgramFile());
    }

    @Test
    public void aCardOfAnotherSizeGetsNothingAndTheParametersDifferDialogShows() throws Exception {
        // The card reports a width of 128, while the editor's screen is 256 wide, as assertProgram
        // expects. Sending over TCP, UDP and broadcast must each stop at the parameters-differ
        // dialog.
        card = Card.start("--width", "128");
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        click(editor, R.id.btn_editPro);
        assertTheParametersDifferDialogAlone();

        connectBy(editor, false);
        click(editor, R.id.btn_editPro);
        assertTheParametersDifferDialogAlone();

        connectBy(editor, true);
        click(firstCard(search(editor, R.id.btn_editPro)), R.id.btn_dialog_send);
        assertTheParametersDifferDialogAlone();
    }

    @Test
    public void withNoCardTheCommunicationErrorDialogShows() {
        // No card is started, so nothing answers in any mode. The 10000 ms limit leaves time for
        // the app to give up on its own.
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        click(editor, R.id.btn_editPro);
        Card.waitFor("the communication-error dialog", 10000, () -> shows(R.id.dialog_prompt_commerror_root));

        connectBy(editor, false);
        // Clears the dialog from the first round, so shows() can only pass on a dialog opened by
        // the second click.
        ShadowDialog.reset();
        click(editor, R.id.btn_editPro);
        Card.waitFor("the communication-error dialog", 10000, () -> shows(R.id.dialog_prompt_commerror_root));
    }

    /** Chooses the wired connection in ConnectWifi, opened from the editor: broadcast, or the card's IP typed in. */
    private static void connectBy(EditProActivity editor, boolean broadcast) {
        // xun_wifi only records the start of ConnectWifi. The test builds that activity from the
        // recorded intent itself.
        editor.findViewById(R.id.xun_wifi).performClick();
        ConnectWifi settings = Robolectric.buildActivity(ConnectWifi.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.net_comt).performClick();
        CompoundButton broadcastBox = (CompoundButton) settings.findViewById(R.id.cb_broadcast);
        // The box keeps its stored state from earlier openings, so it is clicked only when that
        // state differs from the mode wanted.
        if (broadcastBox.isChecked() != broadcast) {
            broadcastBox.performClick();
        }
        // Splits the dotted address on literal dots, since the regex escapes the dot, giving four
        // octet strings.
        String[] octets = Card.HOST.split("\\.");
        int[] fields = {R.id.et_ip_one, R.id.et_ip_two, R.id.et_ip_three, R.id.et_ip_four};
        // In broadcast mode no address is typed, because the loop condition fails at once.
        for (int i = 0; i < 4 && !broadcast; i++) {
            ((EditText) settings.findViewById(fields[i])).setText(octets[i]);
        }
        settings.findViewById(R.id.btn_wifi_back).performClick();
    }

    private static MainActivity openList(EditProActivity editor) {
        // btn_title_back starts MainActivity, which is built from the recorded intent.
        editor.findViewById(R.id.btn_title_back).performClick();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
    }

    /** Clicks Send in broadcast mode and waits for the card chooser the search opens. */
    private static View search(Activity screen, int button) {
        // Clears earlier dialogs so shows() sees only what this click opens.
        ShadowDialog.reset();
        click(screen, button);
        Card.waitFor("the card chooser", 10000, () -> shows(R.id.lv_cardIp));
        // The chooser dialog's root view, from which its rows and buttons are found.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The chooser's only row. */
    private static View firstCard(View chooser) {
        ListView cards = (ListView) chooser.findViewById(R.id.lv_cardIp);
        // Makes the ListView create its row views. Without this getChildCount stays 0 under
        // Robolectric.
        shadowOf(cards).populateItems();
        assertEquals(1, cards.getChildCount());
        return cards.getChildAt(0);
    }

    private static void click(Activity screen, int button) {
        click(screen.getWindow().getDecorView(), button);
    }

    private static void click(View screen, int button) {
        // Clears earlier toasts so a toast from a previous step can't satisfy the next wait.
        ShadowToast.reset();
        screen.findViewById(button).performClick();
    }

    /** The dialog shows, and past the UDP reply timeout (600 ms) no toast follows and no file reached the card. */
    private void assertTheParametersDifferDialogAlone() throws InterruptedException {
        Card.waitFor("the parameters-differ dialog", 10000, () -> shows(R.id.dialog_paramdiffer_root));
        // Polls for 1500 ms, every 20 ms, running main-looper work each time so any posted toast
        // appears and fails the assert.
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowToast.getTextOfLatestToast());
        }
        assertNull(card.getLastProgramFile());
        // Clears the dialog so the next click's check starts fresh.
        ShadowDialog.reset();
    }

    /** The threads running the app's TCP connection code (TCPSocketHelper's receive, send and timeout loops). */
    private static Set<Thread> tcpThreads() {
        Set<Thread> threads = new HashSet<Thread>();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                // startsWith also matches nested and anonymous classes named TCPSocketHelper$…. A
                // thread found in several frames is kept once by the set.
                if (frame.getClassName().startsWith(TCPSocketHelper.class.getName())) {
                    threads.add(thread.getKey());
                }
            }
        }
        return threads;
    }

    private static boolean shows(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only if it is showing and contains the id, so a dismissed
        // dialog or a different dialog does not pass.
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null;
    }

    private static void send(Activity screen, int button) {
        send(screen.getWindow().getDecorView(), button);
    }

    /** Clicks a Send button and waits for the Success toast; the progress dialog showed the transfer. */
    private static void send(View screen, int button) {
        click(screen, button);
        String success = screen.getContext().getString(R.string.Success);
        Card.waitFor("Success", 10000, () -> success.equals(ShadowToast.getTextOfLatestToast()));
        // After Success the latest dialog must be the progress dialog: it moved past 0 and is
        // dismissed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertTrue("the progress dialog showed the transfer", ((ProgressDialog) progress).getProgress() > 0);
        assertFalse(progress.isShowing());
    }

    /**
     * The file's 0x55 header holds the screen (256x32, one colour) and the program count; each
     * program's text area (BB CC DD 02, a 37-byte head, then the image) is drawn at the screen's
     * size, and the first one's image has lit and dark pixels.
     */
    private static void assertProgram(byte[] file, int count) {
        assertNotNull("the card got the program file", file);
        // Fields are read little-endian through u16. Width is at bytes 1–2, height at 3–4, byte 5
        // must be 0 and byte 6 is the program count.
        assertEquals(0x55, file[0]);
        assertEquals(256, u16(file, 1));
        assertEquals(32, u16(file, 3));
        assertEquals(0, file[5]);
        assertEquals(count, file[6]);
        for (int i = 0; i < count; i++) {
            // The table from byte 8 has 4 bytes per program holding that program's offset, and the
            // 16-bit value 35 bytes into the program is its text area's offset. Program 1's entry
            // is at byte 12.
            int text = u16(file, u16(file, 8 + 4 * i) + 35);
            // Byte 3 of the text area is the 0x02 that follows BB CC DD.
            assertEquals(0x02, file[text + 3]);
            assertEquals("program " + i + " text area width", 256, u16(file, text + 9));
            assertEquals("program " + i + " text area height", 32, u16(file, text + 11));
            // The two 16-bit values at +29 and +31 are summed, and a sum of 0 means no image
            // bytes.
            assertTrue("program " + i + " has image bytes", u16(file, text + 29) + u16(file, text + 31) > 0);
        }
        // Only the first program's image is scanned for pixels.
        int text = u16(file, u16(file, 8) + 35);
        // The row width comes from +27 and the row count from +11.
        int width = u16(file, text + 27);
        int height = u16(file, text + 11);
        Set<Byte> pixels = new HashSet<Byte>();
        for (int row = 0; row < height; row++) {
            for (int i = 0; i < width / 8; i++) {
                // Rows are (width + 7) / 8 bytes long and start after the 37-byte head, while only
                // the width / 8 whole bytes are read. With width 256, each row is 32 bytes and row
                // 2 starts at text + 37 + 64.
                pixels.add(file[text + 37 + row * ((width + 7) / 8) + i]);
            }
        }
        // A single distinct byte value would mean an image that is all lit or all dark.
        assertNotEquals(1, pixels.size());
    }

    private static int u16(byte[] b, int i) {
        // Low byte first, and & 0xFF stops bytes of 0x80 or more from sign-extending. Bytes 0x00
        // 0x01 give 256.
        return (b[i] & 0xFF) | (b[i + 1] & 0xFF) << 8;
    }
}
