/*
 * Drives the program editor under Robolectric and checks its effects in three places: the preview
 * bitmap in MyApp.screenUrl, the programs in MyApp.JmUrlList, and the byte file that ProgramFile
 * reads back from CreateShowData. Each test starts the editor through start(), then changes
 * controls with select() or clicks, and flushes the main looper so listeners and redraws have run
 * before it asserts. Pixel checks use has() and redRows(), which sort pixels into red or green by
 * channel thresholds, not by exact colours. Several tests leave and re-enter the editor through
 * the program list, or rerun Application.onCreate, to show that settings come back from storage.
 */
package com.pelrerio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelrerio.R;
import com.pelrerio.sql.db.subEntity;
import com.pelrerio.url.BackGroundUrl;
import com.pelrerio.util.MyApp;
import com.pelrerio.util.wlp_gif.GetBitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program editor, started as the launcher, on a full-colour 128x32 screen. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Kept as a field so that tests and throughTheList can drive the editor's lifecycle (pause,
     * stop, restart, destroy) after start().
     */
    private ActivityController<EditProActivity> controller;
    private EditProActivity editor;

    /**
     * Runs before each test, so every editor opens on a 128x32 screen with colour mode 2; commit()
     * writes synchronously, before the activity reads the preferences.
     */
    @Before
    public void fullColourScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("main", Context.MODE_PRIVATE).edit()
                .putInt("Screen_Width", 128).putInt("Screen_Height", 32).putInt("colorPosition", 2).commit();
    }

    @Test
    public void textRegionTakesEachChoiceRedrawsAndKeepsItAfterARestart() throws Exception {
        // Position 0 of the font spinner is expected to take the file placed in files/font, so the
        // font must be there before the editor starts; the copy needs that system font on the
        // machine running the tests.
        File fonts = new File(RuntimeEnvironment.getApplication().getFilesDir(), "font");
        fonts.mkdirs();
        File font = new File(fonts, "serif.ttf");
        Files.copy(new File("/usr/share/fonts/truetype/dejavu/DejaVuSerif-Bold.ttf").toPath(), font.toPath());
        start();
        // The editor's first start leaves one program, at index 0, and the edits below change it.
        subEntity program = MyApp.JmUrlList.get(0);

        Bitmap before = preview();
        ((EditText) editor.findViewById(R.id.et_inpute)).setText("Hi fuck");
        idle();
        // The typed word is masked with asterisks both in the field and in the stored program
        // content.
        assertEquals("Hi ****", ((EditText) editor.findViewById(R.id.et_inpute)).getText().toString());
        assertEquals("Hi ****", program.getSub_content());
        assertFalse(before.sameAs(preview()));

        select(R.id.sp_color, 1); // green
        // Green text means some green pixels in columns 0 to 127 and no red ones.
        assertTrue(has(preview(), Color.GREEN, 0, 128) && !has(preview(), Color.RED, 0, 128));
        select(R.id.sp_stunt, 4); // "up", effect 1: clear or don't clear
        select(R.id.sp_speed, 3);
        select(R.id.subtitle_time, 4);
        select(R.id.SpinnerClear, 1);
        select(R.id.Spinner01, 1); // SANS
        // The snapshot is taken with a built-in font, so switching to the file font must change
        // the pixels.
        before = preview();
        select(R.id.Spinner01, 0); // the font in files/font
        assertEquals(font.getAbsolutePath(), program.getSub_song());
        assertFalse("drawn in the font from files/font", before.sameAs(preview()));
        before = preview();
        // Sizes are listed from 8 upward, so position 16 is size 24, which is read back below as
        // the font size index.
        select(R.id.spWordSize, 24 - 8);
        assertFalse(before.sameAs(preview()));
        select(R.id.spFontSpace, 3);
        select(R.id.spHangSpace, 2);
        select(R.id.spAlignMode, 2);
        before = preview();
        editor.findViewById(R.id.bold_checkbox_style).performClick();
        editor.findViewById(R.id.at_checkbox_style).performClick();
        editor.findViewById(R.id.downarrow).performClick();
        assertFalse(before.sameAs(preview()));
        // One click on the down arrow moves the vertical adjustment from 0 to 1.
        assertEquals("1", ((TextView) editor.findViewById(R.id.textViewAdjust)).getText().toString());

        // The activity is torn down and Application.onCreate is rerun, so every value checked
        // below must come back from storage and not from objects still in memory.
        controller.pause().stop().destroy();
        RuntimeEnvironment.getApplication().onCreate(); // a new process
        start();
        program = MyApp.JmUrlList.get(0);
        assertEquals("Hi ****", program.getSub_content());
        assertEquals(Integer.valueOf(1), program.getSub_colorIndex());
        assertEquals(Integer.valueOf(1), program.getSub_Img_Style_effect());
        assertEquals(Integer.valueOf(3), program.getSub_Img_style_speed());
        // Position 4 of the stay-time spinner is read back as a stop time of 80.
        assertEquals(Integer.valueOf(80), program.getSub_stopTime());
        assertEquals("the clear mode survives the restart", Integer.valueOf(1), program.getSub_Img_style_exit());
        assertEquals(1, ((Spinner) editor.findViewById(R.id.SpinnerClear)).getSelectedItemPosition());
        assertEquals(font.getAbsolutePath(), program.getSub_song());
        assertEquals(Integer.valueOf(24), program.getSub_fontSizeIndex());
        assertEquals(Integer.valueOf(3), program.getFontSpace());
        assertEquals(Integer.valueOf(2), program.getHangSpace());
        // Alignment is kept in the shared preferences, not in the program; the default of 1 would
        // show if it were never written.
        assertEquals(2, editor.getSharedPreferences("main", 0).getInt("AlignMode", 1));
        assertTrue(program.getSub_bold() && program.getSub_atWord());
        assertEquals(Integer.valueOf(1), program.getSub_Img_style_adjustTop());
    }

    @Test
    public void eachLayoutDrawsItsTextTimeAndClockInThePreview() {
        start();
        subEntity program = MyApp.JmUrlList.get(0);
        select(R.id.date_color, 1); // green time, red text and clock
        int[] layouts = {R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_5, R.id.rb_6, R.id.rb_7};
        for (int style = 1; style <= 6; style++) {
            editor.findViewById(layouts[style - 1]).performClick();
            assertEquals(Integer.valueOf(style), program.getPart_style());
            Bitmap shown = preview();
            if (program.getTime_open()) {
                int x = program.getTime_zone_x();
                assertTrue("time in layout " + style, has(shown, Color.GREEN, x, x + program.getTime_width()));
            }
            if (program.getClock_open()) {
                int x = program.getClock_zone_x();
                assertTrue("clock in layout " + style, has(shown, Color.RED, x, x + program.getClock_width()));
            }
            if (program.getSub_open()) {
                int x = program.getSub_zone_x();
                assertTrue("text in layout " + style, has(shown, Color.RED, x, x + program.getSub_width()));
            }
            // Layout 5 is the only one that shows the time without text, and layout 6 the only one
            // that shows the clock without text.
            assertEquals(style == 5, program.getTime_open() && !program.getSub_open());
            assertEquals(style == 6, program.getClock_open() && !program.getSub_open());
        }
        // Back to layout 1, where the time width is measured before and after switching to date
        // format 1.
        editor.findViewById(R.id.rb_2).performClick();
        int wide = program.getTime_width();
        select(R.id.date_format, 1);
        assertEquals(Integer.valueOf(1), program.getTime_showStyle());
        assertTrue("the other time format takes fewer cells", program.getTime_width() < wide);
    }

    @Test
    public void borderAndBackgroundAreTakenAndTheBorderIsKeptOnComingBack() {
        start();
        subEntity program = MyApp.JmUrlList.get(0);
        select(R.id.sp_frame, 4); // rim/3.bmp, 2 px
        assertTrue(program.getRim_open());
        assertEquals(Integer.valueOf(2), program.getRim_h());
        assertEquals("/assets/rim/3.bmp", program.getRim_bmp_path());
        assertTrue("the border is drawn", isBorder(preview().getPixel(0, 0)) && isBorder(preview().getPixel(127, 31)));
        select(R.id.frame_speed, 5);
        select(R.id.frame_style, 2);

        // Picking 1 and then 0 switches the background on and off, so the later pick of 9 must
        // switch it on again.
        select(R.id.sp_background, 1);
        select(R.id.sp_background, 0);
        assertFalse(program.getBack_open());
        select(R.id.sp_background, 9); // chosen after the background was turned off
        select(R.id.background_speed, 4);
        assertTrue(program.getBack_open());
        assertEquals(Integer.valueOf(9), program.getBack_Img_Style_effect());
        // The GIF is decoded again here to compare its frame count and a sample pixel with the
        // frames the app holds; the held frame is sampled at x 64 against x 32 of the decoded one.
        List<Bitmap> chosen = GetBitmap.showGif2(getClass().getResourceAsStream(BackGroundUrl.picture_9));
        List<Bitmap> held = MyApp.backGroundUrls.get(0).bmp;
        assertEquals(chosen.size(), held.size());
        assertEquals("the frames held are the chosen background's",
                chosen.get(0).getPixel(32, 16), held.get(0).getPixel(64, 16));
        assertEquals(Integer.valueOf(chosen.size()), program.getBack_Img_style_count());
        Bitmap shown = preview();
        int same = 0;
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int y = 0; y < shown.getHeight(); y++) {
                same += shown.getPixel(x, y) == held.get(0).getPixel(x, y) ? 1 : 0;
            }
        }
        // More than a quarter of the pixels must equal the background's first frame, which is 1024
        // of the 4096 pixels on a 128x32 screen.
        assertTrue("the preview shows the background under the text", same > shown.getWidth() * shown.getHeight() / 4);

        // A trip through the list and back, leaving the list with the back key, must not reset the
        // border or the background timing.
        throughTheList(MainActivity::onBackPressed);
        assertEquals(Integer.valueOf(4), program.getRim_type());
        assertTrue("the border is still drawn", program.getRim_open() && isBorder(preview().getPixel(0, 0)));
        assertEquals(Integer.valueOf(5), program.getRim_speed());
        assertEquals(Integer.valueOf(2), program.getRim_mode());
        assertEquals(Integer.valueOf(5), program.getBack_Img_style_stay());
        assertEquals(Integer.valueOf(100), program.getBack_Img_style_stop());
    }

    @Test
    public void borderAndBackgroundAreSentScreenWideInEveryLayout() {
        // A width of 134 is not a multiple of 8, so each row needs 17 bytes (134 / 8 rounded up),
        // and a size worked out from the wrong width would show.
        RuntimeEnvironment.getApplication().getSharedPreferences("main", Context.MODE_PRIVATE).edit()
                .putInt("Screen_Width", 134).commit(); // rows of 134 pixels take 17 bytes
        start();
        subEntity program = MyApp.JmUrlList.get(0);
        // Choosing clock-only first means the border is added while a narrow layout is active, yet
        // it must still cover the whole screen.
        editor.findViewById(R.id.rb_7).performClick(); // clock only, before the border is chosen
        select(R.id.sp_frame, 4);
        select(R.id.sp_background, 1);
        int[] layouts = {R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_5, R.id.rb_6, R.id.rb_7};
        // Layouts are visited from 6 down to 0, so each build follows a change away from another
        // layout.
        for (int style = 6; style >= 0; style--) {
            editor.findViewById(layouts[style]).performClick();
            byte[] file = ProgramFile.build();
            int at = ProgramFile.program(file, 0);
            // The head is 34 bytes, followed by a time background whose length is the 4-byte
            // number at offset 22; the area table after that holds the background's offset at +1
            // and the rim's at +5.
            int areas = at + 34 + ProgramFile.number(file, at + 22, 4); // after the head and its time background
            int background = ProgramFile.number(file, areas + 1, 4);
            int rim = ProgramFile.number(file, areas + 5, 4);
            // The rim's width and height, 2 bytes each at +9 and +11, must be the full 134x32
            // screen in every layout.
            assertEquals("border size in layout " + style, "134x32",
                    ProgramFile.number(file, rim + 9, 2) + "x" + ProgramFile.number(file, rim + 11, 2));
            // The background's data, meaning everything between its start and the rim after a
            // 37-byte head, must equal the 2-byte value at +19 times 3 times the 4-byte value at
            // +29.
            assertEquals("background frame length in layout " + style, rim - background - 37,
                    ProgramFile.number(file, background + 19, 2) * 3 * ProgramFile.number(file, background + 29, 4));
            // With a 2-pixel border, the time area must end at or before column 132.
            if (program.getTime_open()) {
                assertTrue("time inside the border in layout " + style,
                        program.getTime_zone_x() + program.getTime_width() <= 134 - 2);
            }
        }
    }

    @Test
    public void zoomEnlargesThePreviewTwoToTenTimesAndKeepsItOnEdits() {
        start();
        ((EditText) editor.findViewById(R.id.et_inpute)).setText("Zoom 123");
        idle();
        ImageView view = editor.findViewById(R.id.previewImage);
        int width = MyApp.screenUrl.previewBmp.getWidth();
        int height = MyApp.screenUrl.previewBmp.getHeight();
        int textRows = redRows(preview());
        editor.findViewById(R.id.fillRect).performClick(); // from 2 to 3 times
        idle();
        assertEquals(width * 3, view.getWidth());
        assertEquals(height * 3, view.getHeight());
        // Red rows in the drawn view are compared with three times those in the preview, allowing
        // 2 rows either way for scaling.
        assertEquals("text pixels three times as tall", textRows * 3, redRows(drawn(view)), 2);
        // The view's grandparent is the scrolling container, and at 3 times the preview width it
        // can scroll to the right.
        assertTrue("scrolls sideways", ((View) view.getParent().getParent()).canScrollHorizontally(1));

        editor.findViewById(R.id.downarrow).performClick(); // an edit keeps the zoom
        idle();
        assertEquals(width * 3, view.getWidth());
        assertEquals(textRows * 3, redRows(drawn(view)), 2);
        // Twelve clicks from 3 would pass 10, so the width must stop at ten times the preview; the
        // same twelve narrow clicks must stop at 2.
        for (int i = 0; i < 12; i++) {
            editor.findViewById(R.id.fillRect).performClick();
        }
        idle();
        assertEquals(width * 10, view.getWidth());
        assertEquals(height * 10, view.getHeight());
        for (int i = 0; i < 12; i++) {
            editor.findViewById(R.id.narrow).performClick();
        }
        idle();
        assertEquals(width * 2, view.getWidth());
    }

    @Test
    public void aClickIsTakenOnAndroid81WithNoNetwork() {
        start();
        ConnectivityManager connectivity = (ConnectivityManager) editor.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is changed through reflection for this click only and restored in finally, so
        // later tests see the real level even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27); // API 27 reads the WiFi name from the active network
        try {
            editor.findViewById(R.id.fillRect).performClick(); // each click reads the WiFi name first
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        idle();
        // The click still took effect: the view is at the next zoom, 3 times.
        assertEquals(MyApp.screenUrl.previewBmp.getWidth() * 3, editor.findViewById(R.id.previewImage).getWidth());
    }

    @Test
    public void backFromTheListPreviewsAndEditsTheProgramTheListLeftOpen() {
        start();
        ((EditText) editor.findViewById(R.id.et_inpute)).setText("ONE");
        idle();
        ImageView view = editor.findViewById(R.id.previewImage);
        Bitmap one = drawn(view);
        // Two new programs make three in all, and deleting in the list leaves the second one open,
        // so the editor must come back showing program 2 and editing index 1.
        throughTheList(list -> {
            list.findViewById(R.id.btn_create_program).performClick();
            list.findViewById(R.id.btn_create_program).performClick();
            list.findViewById(R.id.btn_deleted_program).performClick(); // leaves program 2 open
            list.findViewById(R.id.btn_title_back).performClick();
        });
        assertEquals("2", ((TextView) editor.findViewById(R.id.tv_title_back)).getText().toString());
        Bitmap two = drawn(view);
        assertFalse("program 2 is drawn, not program 1", two.sameAs(one));

        ((EditText) editor.findViewById(R.id.et_inpute)).setText("TWO TWO TWO TWO");
        idle();
        assertEquals("TWO TWO TWO TWO", MyApp.JmUrlList.get(1).getSub_content());
        // The old bitmap is compared before two is reassigned, so two then holds the new drawing
        // for the font-size check.
        assertFalse("typing redraws program 2", two.sameAs(two = drawn(view)));
        select(R.id.spWordSize, 4);
        assertFalse("a font size redraws program 2", two.sameAs(drawn(view)));
    }

    @Test
    public void backTwiceWithinTwoSecondsClosesEveryScreen() {
        start();
        editor.findViewById(R.id.btn_title_back).performClick();
        // The list is opened from the title button, and its first row opens a second editor on
        // top, which makes three activities.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        ((android.widget.ListView) main.findViewById(R.id.lv_program)).performItemClick(null, 0, 0);
        EditProActivity second = Robolectric.buildActivity(EditProActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // The first back press only shows the toast. A second press, made before the looper is
        // idled, must finish the second editor, the list and the first editor.
        second.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(second.getString(R.string.Clickagaintoexit), ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
        second.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(second.isFinishing() && main.isFinishing() && editor.isFinishing());
    }

    private void start() {
        // setup() runs create, start and resume, and the idle after it lets posted work such as
        // the first preview run.
        controller = Robolectric.buildActivity(EditProActivity.class).setup();
        editor = controller.get();
        idle();
    }

    /** Opens the program list from the title button, takes the steps there, which leave it, and comes back. */
    private void throughTheList(Consumer<MainActivity> steps) {
        // The lifecycle calls follow Android's order: the editor pauses before the list starts and
        // stops after the list is shown, and the list pauses before the editor resumes and is
        // destroyed after.
        editor.findViewById(R.id.btn_title_back).performClick();
        Intent list = shadowOf(editor).getNextStartedActivity();
        controller.pause();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, list).setup();
        controller.stop();
        steps.accept(main.get());
        main.pause();
        controller.restart().start().resume();
        main.stop().destroy();
        idle();
    }

    /** As a pick from the list: setSelection(int) under Robolectric fires the listener twice, a device once. */
    private void select(int spinner, int position) {
        ((Spinner) editor.findViewById(spinner)).setSelection(position, false);
        // Lets the selection listener, and any redraw it starts, run before the caller checks.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap preview() {
        // A copy, so that a snapshot taken now keeps its pixels when the preview is drawn again.
        return MyApp.screenUrl.previewBmp.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** The view as it is drawn on the screen. */
    private static Bitmap drawn(View view) {
        // The view must have been laid out first, since createBitmap rejects a width or height of
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** How many rows hold a red pixel. */
    private static int redRows(Bitmap bitmap) {
        int rows = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            // Each row is cut out as a bitmap one pixel high and searched across its full width.
            if (has(Bitmap.createBitmap(bitmap, 0, y, bitmap.getWidth(), 1), Color.RED, 0, bitmap.getWidth())) {
                rows++;
            }
        }
        return rows;
    }

    /** The orange of the placeholder rim/3.bmp. */
    private static boolean isBorder(int pixel) {
        return Color.red(pixel) > 200 && Color.green(pixel) > 96 && Color.green(pixel) < 160 && Color.blue(pixel) < 64;
    }

    /** Whether a pixel near the colour (red or green) lies in columns x0 to x1 of the bitmap. */
    static boolean has(Bitmap bitmap, int colour, int x0, int x1) {
        // Columns run from x0 up to but not including x1, clamped to the bitmap, so ranges that
        // reach past either edge are cut to it.
        for (int x = Math.max(0, x0); x < Math.min(bitmap.getWidth(), x1); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                // Blue is ignored, and any colour argument other than Color.RED is treated as a
                // search for green.
                boolean red = Color.red(p) > 128 && Color.green(p) < 64;
                boolean green = Color.green(p) > 128 && Color.red(p) < 64;
                if (colour == Color.RED ? red : green) {
                    return true;
                }
            }
        }
        return false;
    }
}
