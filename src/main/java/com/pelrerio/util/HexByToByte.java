package com.pelrerio.util;

public class HexByToByte {

	/**
	 * Two hex digits per byte, in either case. Spaces between the pairs are skipped, so
	 * "01 0E 00" (the form of ModuleUtil and of the stored displayStr, with or without a trailing
	 * space) and "010E00" give the same bytes. Each call returns a new array.
	 */
	public static byte[] HexToByte(String hex) {
		String digits = hex.replaceAll("\\s", "");
		byte[] bytes = new byte[digits.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}
}
