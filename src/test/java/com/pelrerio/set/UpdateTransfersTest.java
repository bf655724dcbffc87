/*
 * Drives the app's three update screens under Robolectric against a card that listens on sockets,
 * then checks byte for byte what the card stored. Each test starts the card and reaches its screen
 * through open: the editor, then the function menu, then the row. It hands the screen a file with
 * pick or choose, and run steps the main looper until the state text shows success or fail. The
 * expected bytes are built with pattern, padded and frame, and compared with the card's last file
 * of that kind. Every test has to end with the card stopped and no thread crashed; stopCard checks
 * both, using the handler that catchCrashes installs.
 */
package com.pelrerio.set;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrerio.Card;
import com.pelrerio.R;
import com.pelrerio.activity.EditProActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cardstub.CardStandIn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The WiFi-module firmware, the card program and the computer data sent from the function menu. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTransfersTest {

    /**
     * Null until a test starts it, so stopCard skips it when a test fails first; a test that
     * starts a second card stops the first itself.
     */
    private CardStandIn card;
    private final List<Throwable> crashes = new ArrayList<Throwable>();
    /**
     * The handler in place before catchCrashes ran; stopCard puts it back so later tests do not
     * keep collecting into this list.
     */
    private Thread.UncaughtExceptionHandler before;

    @Before
    public void catchCrashes() {
        // An exception on the app's socket threads would end the app on a phone.
        before = Thread.getDefaultUncaughtExceptionHandler();
        // Swapping the default handler turns an exception on a background thread, which would
        // otherwise only be printed, into an entry that fails the test in stopCard.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void stopCard() throws InterruptedException {
        if (card != null) {
            card.stop();
        }
        // Gives threads still winding down after stop a moment to throw into crashes before the
        // handler is put back and the list is checked.
        Thread.sleep(100);
        Thread.setDefaultUncaughtExceptionHandler(before);
        // Comparing with an empty list, rather than asserting isEmpty, prints the collected
        // throwables when it fails.
        assertEquals("no socket thread crashed", new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void firmwareIsSentFromItsStart() throws Exception {
        card = Card.start();
        // 27000 is past 26010 but short of 6 % (31212 bytes), and the 27136 bytes sent stay under
        // that too, so 5% is reached and 6% is not.
        byte[] imageA = pattern(27000); // from 0x1000 the percent counts against 520192 bytes: 5 % is 26010
        // 523192 bytes of pattern; only the first 27000 become image A and the rest up to 520192
        // become 0xFF, so the tail from 520192 keeps pattern's values at those offsets.
        byte[] firmware = pattern(520192 + 3000); // image A, 0xFF fill up to 520192, image B
        System.arraycopy(imageA, 0, firmware, 0, imageA.length);
        Arrays.fill(firmware, imageA.length, 520192, (byte) 0xFF);
        GuJian screen = open(R.id.rl_gujian, GuJian.class);
        pick(screen, R.id.bt_gujian_choose, firmware);
        // run gives whole state texts, so List.contains looks for a text equal to 5%, not a
        // substring.
        assertTrue("percent shown", run(screen.findViewById(R.id.tv_gujian_state)).contains("5%"));
        // padded(imageA).length is 27136 (106 packs of 256), so the card must hold image A plus
        // 136 bytes of the 0xFF fill taken from firmware itself, not zeros, and nothing from
        // 520192 on.
        assertArrayEquals("image A up to the fill, ended with 0x84",
                Arrays.copyOf(firmware, padded(imageA).length), card.getLastFirmwareFile());
    }

    @Test
    public void firmwareSkipsWhatTheAddress0x81000AsksFor() throws Exception {
        // The card is started with a different start address; the assertion below expects only the
        // bytes from offset 520192 onward to have been sent.
        card = Card.start("--firmware-address", "0x81000");
        byte[] firmware = pattern(520192 + 3000);
        GuJian screen = open(R.id.rl_gujian, GuJian.class);
        pick(screen, R.id.bt_gujian_choose, firmware);
        assertTrue("percent shown", run(screen.findViewById(R.id.tv_gujian_state)).stream().anyMatch(s -> s.endsWith("%")));
        // 3000 bytes from 520192 to the end, padded to 3072: 12 packs, the last holding 184 bytes
        // and 72 zeros.
        assertArrayEquals(padded(Arrays.copyOfRange(firmware, 520192, firmware.length)), card.getLastFirmwareFile());
    }

    @Test
    public void cardProgramIsTheAssetTheCardAsksFor() throws Exception {
        card = Card.start();
        CardUpdata screen = open(R.id.rl_card_update, CardUpdata.class);
        // choose fails unless the list holds exactly one program.
        choose(screen);
        assertTrue("percent shown", run(screen.findViewById(R.id.tv_card_update_state)).stream().anyMatch(s -> s.endsWith("%")));
        // Here the card is expected to get demo-1M.bin; with --old-card, below, it is expected to
        // get demo115200.bin instead.
        assertArrayEquals(padded(asset(screen, "cardupdate/demo-1M.bin")), card.getLastCardProgramFile());
    }

    @Test
    public void refusedPackIsSentAgain() throws Exception {
        // Each of the two transfers here goes to a card told to refuse pack 3. Both files must
        // still arrive whole, so the refused pack has to be sent again.
        card = Card.start("--refuse-pack", "3", "--old-card");
        CardUpdata cardProgram = open(R.id.rl_card_update, CardUpdata.class);
        choose(cardProgram);
        run(cardProgram.findViewById(R.id.tv_card_update_state));
        assertArrayEquals(padded(asset(cardProgram, "cardupdate/demo115200.bin")), card.getLastCardProgramFile());
        // Stopped here because the field is reassigned next, and stopCard only stops the card the
        // field holds.
        card.stop();

        card = Card.start("--refuse-pack", "3");
        // 3000 bytes make 12 packs, so a pack 3 exists to be refused.
        byte[] firmware = pattern(3000);
        GuJian gujian = open(R.id.rl_gujian, GuJian.class);
        pick(gujian, R.id.bt_gujian_choose, firmware);
        run(gujian.findViewById(R.id.tv_gujian_state));
        assertArrayEquals(padded(firmware), card.getLastFirmwareFile());
    }

    @Test
    public void aRefusedLastCardProgramPackIsSentAgain() throws Exception {
        // The screen is opened before the card starts, only to read the asset and work out which
        // pack is last.
        CardUpdata screen = open(R.id.rl_card_update, CardUpdata.class);
        byte[] program = asset(screen, "cardupdate/demo-1M.bin");
        // The padded length divided by 256, less one, is the zero-based number of the last pack;
        // 3072 bytes, for example, would give pack 11.
        card = Card.start("--refuse-pack", "" + (padded(program).length / 256 - 1));
        choose(screen);
        run(screen.findViewById(R.id.tv_card_update_state));
        assertArrayEquals(padded(program), card.getLastCardProgramFile());
    }

    @Test
    public void computerDataFramesAndPacksAreReplayed() throws Exception {
        card = Card.start();
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The frames before the 0x01 frame form the recorded part of the file, which the card is
        // expected to receive unchanged.
        file.write(frame(0x03, 20, 24, 5, 17, 10, 30, 0, 5));
        // 68 bytes holding the 16-bit little-endian values 128 at offset 2 and 32 at offset 4, and
        // 1 at offsets 0 and 7.
        byte[] screenSize = new byte[68];
        screenSize[0] = 1;
        screenSize[2] = (byte) 128;
        screenSize[4] = 32;
        screenSize[7] = 1;
        file.write(frame(0x06, screenSize));
        file.write(frame(0x13, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 4, 0x19, 0x0C));
        file.write(frame(0x0F, 1, 2, 3, 4));
        file.write(frame(0x10, 5, 6, 7, 8));
        int frames = file.size();
        file.write(frame(0x01, 0, 3, 0, 0)); // 3 packs of 1 KB, which the app sends as 12 of 256 bytes
        byte[] packs = pattern(3000);
        file.write(packs);
        byte[] data = file.toByteArray();

        ComputerData screen = open(R.id.rl_computer_data, ComputerData.class);
        pick(screen, R.id.bt_gujian_choose, data);
        assertTrue("percent shown", run(screen.findViewById(R.id.tv_gujian_state)).stream().anyMatch(s -> s.endsWith("%")));

        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        sent.write(data, 0, frames);
        // The 0x01 frame is expected with 12 in place of 3 and with the checksum that frame
        // computes for it, followed by the 3000 pack bytes padded to 3072.
        sent.write(frame(0x01, 0, 12, 0, 0));
        sent.write(padded(packs));
        assertArrayEquals(sent.toByteArray(), card.getLastComputerDataFile());
    }

    /** From the editor through the function menu to the screen whose row is rowId. */
    private static <T extends Activity> T open(int rowId, Class<T> screen) {
        // Robolectric starts no activity by itself. Each step takes the intent the previous screen
        // asked to start and builds the next activity from it, so the extras carry over.
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        editor.findViewById(R.id.more_function).performClick();
        SetActivity functions = Robolectric.buildActivity(SetActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        functions.findViewById(rowId).performClick();
        Intent started = shadowOf(functions).getNextStartedActivity();
        // Fails if the row opens a different screen from the class asked for.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The user picks a file with these bytes in the picker the button opens. */
    private static void pick(Activity screen, int buttonId, byte[] bytes) throws IOException {
        File file = File.createTempFile("update", ".bin");
        // deleteOnExit removes the file only when the JVM ends, not after each test.
        file.deleteOnExit();
        Files.write(file.toPath(), bytes);
        screen.findViewById(buttonId).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Delivers RESULT_OK with a file Uri for the picker's request, as if the user had chosen
        // the temp file.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The user taps the one card program listed. */
    private static void choose(CardUpdata screen) {
        ListView list = screen.findViewById(R.id.lv_card_update);
        assertEquals(1, list.getAdapter().getCount());
        // performItemClick needs a row view; one from the adapter at position 0 stands for the
        // tapped row.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    /** Runs the screen's messages one at a time until the transfer ends in success; gives the states it showed. */
    private static List<String> run(TextView state) throws InterruptedException {
        List<String> shown = new ArrayList<String>();
        // Robolectric's main looper runs queued tasks only when told to, and running them one at a
        // time lets every intermediate text be seen.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30000;
        String success = state.getContext().getString(R.string.Success);
        String fail = state.getContext().getString(R.string.fail);
        // The loop also stops at the fail text, so a failed transfer ends at once and the
        // assertion after the loop reports the states shown.
        while (!shown.contains(success) && !shown.contains(fail)) {
            // Idle means the transfer is waiting on socket threads that will post back, so the
            // loop waits 10 ms and looks again, failing once 30 s have passed.
            if (looper.isIdle()) {
                assertTrue("timed out; shown " + shown, System.currentTimeMillis() < end);
                Thread.sleep(10);
                continue;
            }
            looper.runOneTask();
            String text = state.getText().toString();
            // Only changes are recorded, so a text set by several messages in a row appears once.
            if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(text)) {
                shown.add(text);
            }
        }
        assertEquals(success, shown.get(shown.size() - 1));
        assertEquals(success, ShadowToast.getTextOfLatestToast());
        return shown;
    }

    private static byte[] asset(Activity screen, String name) throws IOException {
        InputStream in = screen.getAssets().open(name);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read gives -1 at the end of the stream, which ends the loop.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /** What the packs carry: the bytes, and zeros to the end of the last 256-byte pack. */
    private static byte[] padded(byte[] bytes) {
        // Rounds up to whole packs: 3000 gives 3072, 256 stays 256, and 0 stays 0. copyOf fills
        // the added bytes with zeros.
        return Arrays.copyOf(bytes, (bytes.length + 255) / 256 * 256);
    }

    private static byte[] pattern(int length) {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            // i * 7 alone repeats every 256 bytes. Adding i / 251 shifts the values by one every
            // 251 bytes, so consecutive 256-byte packs differ and a pack sent out of place changes
            // the result.
            bytes[i] = (byte) (i * 7 + i / 251);
        }
        return bytes;
    }

    /** A frame as the computer software records it: AA x6, 99 55, ID 00 00 01 00, cmd, length, data, checksum, 0A 0D. */
    private static byte[] frame(int cmd, int... data) {
        byte[] bytes = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            bytes[i] = (byte) data[i];
        }
        return frame(cmd, bytes);
    }

    private static byte[] frame(int cmd, byte[] data) {
        byte[] f = new byte[19 + data.length];
        Arrays.fill(f, 0, 6, (byte) 0xAA);
        f[6] = (byte) 0x99;
        f[7] = 0x55;
        f[10] = 1;
        f[12] = (byte) cmd;
        // A length above 255 carries into the high length byte; the 68 bytes of screenSize fit in
        // the low one.
        f[13] = (byte) data.length;
        f[14] = (byte) (data.length >> 8);
        System.arraycopy(data, 0, f, 15, data.length);
        int sum = 0;
        // Subtracts every byte from the ID through the data; the two byte casts keep the low 16
        // bits, low byte first. For cmd 0x01 with no data, the bytes 00 00 01 00 01 00 00 sum to
        // 2, which gives FE FF.
        for (int i = 8; i < 15 + data.length; i++) {
            sum -= f[i] & 0xFF;
        }
        f[15 + data.length] = (byte) sum;
        f[16 + data.length] = (byte) (sum >> 8);
        f[17 + data.length] = 0x0A;
        f[18 + data.length] = 0x0D;
        return f;
    }
}
