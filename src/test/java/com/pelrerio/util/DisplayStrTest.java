/*
 * Checks that ByteOf16.Bytes2HexStringWithSpace and HexByToByte.HexToByte undo each other: first
 * over all 256 byte values, then on two ModuleUtil strings, each read to bytes and written back.
 */
package com.pelrerio.util;

import com.pelrerio.url.ModuleUtil;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class DisplayStrTest {

    @Test
    public void aDisplayStrWrittenAsSpacedHexReadsBackToTheSameBytes() {
        byte[] every = new byte[256];
        for (int i = 0; i < every.length; i++) {
            every[i] = (byte) i;
        }
        String displayStr = ByteOf16.Bytes2HexStringWithSpace(every);
        assertEquals("00 01 02", displayStr.substring(0, 8));
        // The string ending in FE FF shows that the writer adds no trailing space.
        assertEquals("FE FF", displayStr.substring(displayStr.length() - 5));
        assertArrayEquals(every, HexByToByte.HexToByte(displayStr));

        // the module tables, with and without a trailing space, read and write back the same
        for (String module : new String[] {ModuleUtil.SingleTP10StrM, ModuleUtil.TripleJCAIP10A754SStrM}) {
            byte[] bytes = HexByToByte.HexToByte(module);
            // Splitting the trimmed string on spaces counts its hex pairs, so a trailing space
            // must add no byte.
            assertEquals(module.trim().split(" ").length, bytes.length);
            assertEquals(module.trim(), ByteOf16.Bytes2HexStringWithSpace(bytes));
        }
    }
}
