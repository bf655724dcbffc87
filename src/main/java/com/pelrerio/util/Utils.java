/*
 * Formats ints as fixed-width uppercase hex and reads a stream fully into a byte array.
 */
package com.pelrerio.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

	/**
	 * Pads with zeros or keeps the last bitnums digits: toHex(10, 4) gives 000A and toHex(0x12345,
	 * 4) gives 2345.
	 */
	public static String toHex(int i, int bitnums) {
		String s = Integer.toHexString(i).toUpperCase();
		if (s.length() < bitnums) {
			while (s.length() < bitnums)
				s = "0" + s;
		} else if (s.length() > bitnums) {
			// 取后bitnums位
			s = s.substring(s.length() - bitnums);
		}

		return s;
	}

	public static byte[] streamToBytes(InputStream is)
			throws IOException, OutOfMemoryError {
		byte[] buff = new byte[1024];
		int len = 0;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		while ((len = is.read(buff)) != -1) {
			baos.write(buff, 0, len);
		}
		// Closes the caller's stream only when reading ended without an exception.
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return baos.toByteArray();
	}
	

}
