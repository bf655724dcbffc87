package com.pelrerio.util;

public class ByteOf16 {

	/**
	 * Two upper-case hex digits per byte, run together: {0x0E, 0xFF} gives "0EFF".
	 */
	public static String Bytes2HexString(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < b.length; i++) {
			sb.append(Utils.toHex(b[i] & 0xff, 2));
		}
		return sb.toString();
	}

	/**
	 * The reverse of Bytes2HexString. A string of odd length is read as if it had a leading 0, so
	 * a one-digit "1" gives {0x01}.
	 */
	public static byte[] HexString2Bytes(String src) {
		if (src.length() % 2 != 0) {
			src = "0" + src;
		}
		byte[] bytes = new byte[src.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(src.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}

	/**
	 * Two upper-case hex digits per byte, pairs separated by one space and no trailing space:
	 * {0x01, 0x0E} gives "01 0E", the form of ModuleUtil that HexByToByte.HexToByte reads back.
	 */
	public static String Bytes2HexStringWithSpace(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < b.length; i++) {
			if (i > 0) {
				sb.append(' ');
			}
			sb.append(Utils.toHex(b[i] & 0xff, 2));
		}
		return sb.toString();
	}
}
