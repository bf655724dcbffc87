/*
 * Drives font downloads from the font list against a FontServer and checks each row's button and
 * progress bar, the app's font folder, and the fonts the editor then offers. serve copies FONT
 * into a fresh folder, starts the server and points the app at it through the font.url property;
 * tearDown clears that property and stops the server. The row helpers scroll a position into view
 * before reading its views. download returns the Future kept in that row's holder, which the tests
 * wait on or check for cancellation.
 */
package com.pelrerio.set;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.pelrerio.Card;
import com.pelrerio.R;
import com.pelrerio.activity.EditProActivity;
import com.pelrerio.url.Effect;
import com.pelrerio.util.MyApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Future;

import fontserver.FontServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FontDownloadTest {

    /** A font this machine has; the server hands out copies of it under the names the list asks for. */
    private static final File FONT = new File("/usr/share/fonts/truetype/dejavu/DejaVuSerif-Bold.ttf");
    /**
     * Positions in the font list; no test here serves a file for the MISSING row.
     */
    private static final int BOLD = 5, MISSING = 2, LISHU = 9; // rows: 微软雅黑bold, 方正正大黑简体, 隶书

    private FontServer server;

    @After
    public void tearDown() {
        // server is null when a test ends before serve; font.url is a JVM-wide property, so
        // clearing it keeps the next test off a stopped server's address.
        System.clearProperty("font.url");
        if (server != null) server.stop();
    }

    @Test
    public void aDownloadedFontShowsDoneAndIsOfferedInTheEditorWhereThePreviewDrawsWithIt() throws IOException {
        serve("softbold.ttf");
        FontListView fonts = openFontList();
        assertEquals("Download", button(fonts, BOLD).getText().toString());
        button(fonts, BOLD).performClick();
        // Text and progress bar change on the click itself, before any byte is waited for.
        assertEquals("Downloading", button(fonts, BOLD).getText().toString());
        assertEquals(View.VISIBLE, progress(fonts, BOLD).getVisibility());
        Card.waitFor("the row to show done", 10000, () -> "完成".equals(button(fonts, BOLD).getText().toString()));
        assertEquals(View.GONE, progress(fonts, BOLD).getVisibility());
        // Progress counts bytes: its maximum and final value both equal the font's length.
        assertEquals((int) FONT.length(), progress(fonts, BOLD).getMax());
        assertEquals((int) FONT.length(), progress(fonts, BOLD).getProgress());
        assertEquals(FONT.length(), fontFile("softbold.ttf").length());
        FontListView again = Robolectric.buildActivity(FontListView.class).setup().get();
        assertEquals("the list opened again knows the font", "完成", button(again, BOLD).getText().toString());

        // The editor reads the fonts when it starts.
        EditProActivity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        ((EditText) editor.findViewById(R.id.et_inpute)).setText("Font");
        Spinner list = editor.findViewById(R.id.Spinner01);
        Effect font = (Effect) list.getItemAtPosition(0);
        // The first entry is the downloaded font, its name indented by four spaces, pointing at
        // the saved file.
        assertEquals("    微软雅黑bold", font.getShowName());
        assertEquals(fontFile("softbold.ttf").getPath(), font.getTtfPath());
        select(list, "SANS");
        // A copy of the preview drawn with SANS, taken before the switch so the later drawing is
        // compared with fixed pixels.
        Bitmap sans = MyApp.screenUrl.previewBmp.copy(Bitmap.Config.ARGB_8888, false);
        select(list, font.getTtfPath());
        // Choosing the font stores its path as the first program's sub_song.
        assertEquals(font.getTtfPath(), MyApp.JmUrlList.get(0).getSub_song());
        assertFalse("the preview is drawn with the font", sans.sameAs(MyApp.screenUrl.previewBmp));
    }

    @Test
    public void aDownloadThatBreaksOffMidwayShowsNoDoneAndKeepsNoFont() throws IOException {
        // As the test name says, the option makes the transfer break off partway, so the row must
        // not show done and the partial file must be gone.
        serve("softbold.ttf", "--break-after", "10000");
        FontListView fonts = openFontList();
        button(fonts, BOLD).performClick();
        assertEndsNotDone(fonts, BOLD);
        assertFalse("no part of the font is kept", fontFile("softbold.ttf").exists());
    }

    @Test
    public void backCancelsADownloadAndDeletesItsFileAndAFileTheServerLacksGivesNoFont() throws IOException {
        // The delay slows the transfer so the download is still running when back is pressed.
        serve("lishu.ttf", "--delay-ms", "40");
        FontListView fonts = openFontList();

        button(fonts, MISSING).performClick();
        assertEndsNotDone(fonts, MISSING);

        button(fonts, LISHU).performClick();
        // Waiting for some bytes on disk makes back cancel a download in progress, which must then
        // leave no partial file.
        Card.waitFor("a part of the file", 10000, () -> fontFile("lishu.ttf").length() > 0);
        fonts.onBackPressed();
        assertTrue(fonts.isFinishing());
        assertTrue(download(fonts, LISHU).isCancelled());
        // The font folder itself must be empty: nothing from the missing font and no part of
        // lishu.ttf; list() also needs the folder to exist.
        assertEquals("no font was kept", 0, fontFile("").list().length);
    }

    @Test
    public void aSecondTapWhileDownloadingStartsNoSecondDownloadSoBackCancelsTheOne() throws IOException {
        serve("lishu.ttf", "--delay-ms", "40");
        FontListView fonts = openFontList();
        button(fonts, LISHU).performClick();
        // The Future is taken before the second tap, so the checks below follow the first download
        // even if the holder's Future changed.
        Future<?> first = download(fonts, LISHU);
        Card.waitFor("a part of the file", 10000, () -> fontFile("lishu.ttf").length() > 0);
        button(fonts, LISHU).performClick();
        fonts.onBackPressed();
        // The first download must end cancelled, which fails if the second tap left it running
        // under a newer one.
        Card.waitFor("the first download to end", 20000, first::isDone);
        assertTrue("the first download is cancelled", first.isCancelled());
        assertEquals("no font was kept", 0, fontFile("").list().length);
    }

    /** Serves a copy of FONT as /fonts/name from a new folder and points the app at the server. */
    private void serve(String name, String... options) throws IOException {
        File dir = Files.createTempDirectory("fonts").toFile();
        new File(dir, "fonts").mkdir();
        Files.copy(FONT.toPath(), new File(dir, "fonts/" + name).toPath());
        String[] args = new String[options.length + 6];
        // Six fixed arguments come first and the caller's options follow; with port 0 the address
        // is read back from server.getUrl() rather than fixed.
        System.arraycopy(new String[] {"--dir", dir.getPath(), "--host", Card.HOST, "--port", "0"}, 0, args, 0, 6);
        System.arraycopy(options, 0, args, 6, options.length);
        server = FontServer.start(args);
        System.setProperty("font.url", server.getUrl());
    }

    /** From the app's start: the editor, more functions, the font row. */
    private static FontListView openFontList() {
        Activity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        editor.findViewById(R.id.more_function).performClick();
        Activity settings = Robolectric.buildActivity(SetActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.rl_font).performClick();
        return Robolectric.buildActivity(FontListView.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    private static View row(FontListView fonts, int position) {
        ListView list = fonts.getListView();
        // A ListView has child views only for visible rows, so an off-screen position is scrolled
        // to and the looper idled to lay it out.
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Children are indexed from the first visible row: with row 3 first visible, position 5 is
        // child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static Button button(FontListView fonts, int position) {
        return row(fonts, position).findViewById(R.id.btn);
    }

    private static ProgressBar progress(FontListView fonts, int position) {
        return row(fonts, position).findViewById(R.id.downLoad);
    }

    private static Future<?> download(FontListView fonts, int position) {
        return ((FontListView.ViewHolder) fonts.adaptFont.getItem(position)).future;
    }

    /** Waits for the row's download to end and checks that the row does not show done. */
    private static void assertEndsNotDone(FontListView fonts, int position) {
        Card.waitFor("the download of row " + position + " to end", 10000, download(fonts, position)::isDone);
        // Idling runs the UI updates the download posted, so the button text is final when read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("完成", button(fonts, position).getText().toString());
    }

    private static File fontFile(String name) {
        // An empty name gives the font folder itself, which the tests list to check that nothing
        // was kept.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "font/" + name);
    }

    private static void select(Spinner list, String ttfPath) {
        for (int i = 0; i < list.getCount(); i++) {
            if (((Effect) list.getItemAtPosition(i)).getTtfPath().equals(ttfPath)) {
                list.setSelection(i);
                // Idling lets the selection take effect before the caller reads the preview or the
                // program.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no font " + ttfPath);
    }
}
