package com.pelrerio.util;

import android.content.Context;

import java.io.File;

/**
 * Clears what the app keeps on the device.
 */
public class DataCleanManager {

	/**
	 * Deletes every database, every shared preferences file (emptied first, so a copy already
	 * loaded in memory is empty too), the cache and the files folder with its fonts.
	 */
	public static void cleanApplicationData(Context context) {
		for (String name : context.databaseList()) {
			context.deleteDatabase(name);
		}
		File prefsDir = new File(context.getFilesDir().getParentFile(), "shared_prefs");
		File[] prefsFiles = prefsDir.listFiles();
		if (prefsFiles != null) {
			for (File file : prefsFiles) {
				String name = file.getName();
				if (name.endsWith(".xml")) {
					context.getSharedPreferences(name.substring(0, name.length() - 4),
							Context.MODE_PRIVATE).edit().clear().commit();
				}
				file.delete();
			}
		}
		deleteContents(context.getCacheDir());
		deleteContents(context.getFilesDir());
	}

	/**
	 * Deletes everything inside dir and leaves dir itself.
	 */
	private static void deleteContents(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				deleteContents(file);
			}
			file.delete();
		}
	}
}
