/*
 * Checks that a first start of EditProActivity makes exactly one program whose preview shows red
 * default text, and that text typed into it comes back after a restart. The restart destroys the
 * activity, reruns the application's onCreate and builds a new editor, which must still hold one
 * program with the typed text. hasRed scans a bitmap for a pixel that is strongly red and weakly
 * green.
 */
package com.pelrerio.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import com.pelrerio.R;
import com.pelrerio.util.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartMakesOneProgramAndTheNextStartReloadsIt() {
        ActivityController<EditProActivity> first = Robolectric.buildActivity(EditProActivity.class).setup();
        assertEquals(1, MyApp.JmUrlList.size());
        assertTrue("the preview shows the default text", hasRed(MyApp.screenUrl.previewBmp));
        ((EditText) first.get().findViewById(R.id.et_inpute)).setText("Hello card");
        // Runs the editor through pause, stop and destroy, so whatever it does on those steps
        // happens before the restart.
        first.pause().stop().destroy();

        RuntimeEnvironment.getApplication().onCreate(); // a new process: MyApp's statics are made anew
        EditProActivity again = Robolectric.buildActivity(EditProActivity.class).setup().get();
        // Still one program after the restart, not a second default program added to it.
        assertEquals(1, MyApp.JmUrlList.size());
        assertEquals("Hello card", MyApp.JmUrlList.get(0).getSub_content());
        assertEquals("Hello card", ((EditText) again.findViewById(R.id.et_inpute)).getText().toString());
    }

    /**
     * Needs red above 128 with green below 64. Pure red passes, while white and yellow fail on
     * green.
     */
    static boolean hasRed(Bitmap bitmap) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (Color.red(bitmap.getPixel(x, y)) > 128 && Color.green(bitmap.getPixel(x, y)) < 64) {
                    return true;
                }
            }
        }
        return false;
    }
}
