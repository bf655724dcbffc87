/*
 * Builds two programs through the app's screens, renders them, and checks the byte stream
 * CreateShowData.resultShowData returns. The header's offset table must point at blocks that sit
 * back to back, each equal to what JMData builds for that offset and index. Only 0xFF padding may
 * follow the last block, up to a 256-byte boundary.
 */
package com.pelrerio.data;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.pelrerio.R;
import com.pelrerio.activity.EditProActivity;
import com.pelrerio.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProgramFileTest {

    @Test
    public void twoRenderedProgramsAreLaidOutBehindTheHeaderAndTheirOffsetsAndPaddedWithFF() {
        Activity editor = Robolectric.buildActivity(EditProActivity.class).setup().get();
        editor.findViewById(R.id.btn_title_back).performClick();
        Activity list = Robolectric.buildActivity(MainActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        list.findViewById(R.id.btn_create_program).performClick();
        ListView programs = (ListView) list.findViewById(R.id.lv_program);
        // Row 1 is the program just created, so the next editor edits the second program.
        programs.performItemClick(null, 1, 1);
        editor = Robolectric.buildActivity(EditProActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.et_inpute)).setText("Second");
        new ShowImage(null, editor, 0).refreshUI(); // as the send button renders every program

        ArrayList<Byte> data = new CreateShowData().resultShowData();
        // header: 0x55, width and height (16-bit little-endian), colour, program count, 0
        assertEquals("[85, 0, 1, 32, 0, 0, 2, 0]", data.subList(0, 8).toString());
        // 16 = 8 header bytes plus two 4-byte offsets.
        int end = 16; // then one 32-bit little-endian offset per program, then the programs
        for (int program = 0; program < 2; program++) {
            int offset = le32(data, 8 + 4 * program);
            // Each block must start exactly where the previous one ended.
            assertEquals(end, offset);
            Byte[] block = new JMData().getJMData(offset, program);
            assertEquals(Arrays.asList(block), data.subList(offset, offset + block.length));
            assertEquals("[-69, -52, -35, 0]", data.subList(offset, offset + 4).toString()); // BB CC DD 00
            assertEquals(1, (int) data.get(offset + 34)); // one area, the text, whose address counts from the file's start
            int area = le32(data, offset + 35);
            assertEquals("[-69, -52, -35, 2]", data.subList(area, area + 4).toString());
            end = offset + block.length;
            assertTrue("the text is drawn", data.subList(area + 37, end).contains((byte) 0xF0));
        }
        assertEquals(0, data.size() % 256);
        // The padding stays within one 256-byte step past the last block.
        assertTrue(data.size() - end <= 256);
        for (int i = end; i < data.size(); i++) {
            assertEquals((byte) 0xFF, (byte) data.get(i));
        }
    }

    /**
     * Masking each byte with 0xff keeps a negative Byte such as -69 (0xBB) from sign-extending
     * into the higher bytes; bytes 16, 0, 0, 0 give 16.
     */
    private static int le32(ArrayList<Byte> data, int at) {
        return (data.get(at) & 0xff) | (data.get(at + 1) & 0xff) << 8 | (data.get(at + 2) & 0xff) << 16 | (data.get(at + 3) & 0xff) << 24;
    }
}
