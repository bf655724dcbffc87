package com.pelrerio.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Finds and masks the words of a plain list that ships with the app: the asset
 * sensitive_words.txt, UTF-8, one word a line. Letters match in either case.
 */
public class SensitiveWordUtil {
	public static final String WORD_FILE = "sensitive_words.txt";

	private static Set<String> words = new HashSet<String>();
	private static int maxLength = 0;

	/**
	 * Loads the list anew; blank lines are skipped.
	 */
	public static void init(Context context) {
		Set<String> loaded = new HashSet<String>();
		int longest = 0;
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open(WORD_FILE), "UTF-8"));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					line = line.trim().toLowerCase(Locale.ROOT);
					if (line.length() > 0) {
						loaded.add(line);
						longest = Math.max(longest, line.length());
					}
				}
			} finally {
				reader.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		words = loaded;
		maxLength = longest;
	}

	public static boolean contains(String txt) {
		for (int i = 0; i < txt.length(); i++) {
			if (matchLength(txt, i) > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Every character of every word found is replaced by replaceChar. Where words starting at the
	 * same place overlap, the longest is taken.
	 */
	public static String replaceSensitiveWord(String txt, char replaceChar) {
		StringBuilder result = new StringBuilder(txt);
		int i = 0;
		while (i < txt.length()) {
			int length = matchLength(txt, i);
			if (length > 0) {
				for (int j = i; j < i + length; j++) {
					result.setCharAt(j, replaceChar);
				}
				i += length;
			} else {
				i++;
			}
		}
		return result.toString();
	}

	/**
	 * The length of the longest word of the list that starts at begin, or 0.
	 */
	private static int matchLength(String txt, int begin) {
		int end = Math.min(txt.length(), begin + maxLength);
		for (int length = end - begin; length > 0; length--) {
			if (words.contains(txt.substring(begin, begin + length).toLowerCase(Locale.ROOT))) {
				return length;
			}
		}
		return 0;
	}
}
