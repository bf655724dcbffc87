/*
 * Small helpers that format an int as fixed-width uppercase hex and read a whole input stream into
 * a byte array.
 */
package com.pelrerio.util.wlp_gif;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    /**
     * Int to Hex
     * @param num
     * @param len
     * @return 16进制数
     */
    public static String toHex(int num, int len) {
        String s = Integer.toHexString(num).toUpperCase();
        if (s.length() < len) {
            // Short results are left-padded with zeros, e.g. toHex(10, 4) turns "A" into "000A".
            while (s.length() < len) {
                s = "0" + s;
            }
        } else if (s.length() > len) {
            // Long results keep only the lowest len digits, e.g. toHex(-1, 4) cuts "FFFFFFFF" to
            // "FFFF".
            s = s.substring(s.length() - len);
        }
        return s;
    }

    /**
     *  字节输入流转换为字节数组
     * @param inputStream
     * @return
     * @throws IOException
     * @throws OutOfMemoryError
     */
    public static byte[] streamToBytes(InputStream inputStream) throws IOException, OutOfMemoryError {
        byte buffer[] = new byte[1024];
        int len;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Reads in 1024-byte chunks until read returns -1; only the len bytes actually read each
        // time are written.
        while ((len = inputStream.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        // The caller's stream is closed here; a failure to close is only printed, and the bytes
        // already read are still returned.
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }

}
