package com.pelrerio.util;

import android.app.Application;
import android.content.Context;
import android.graphics.Paint;

import com.pelrerio.greendao.DaoMaster;
import com.pelrerio.greendao.DaoSession;
import com.pelrerio.set.LanguageActivity;
import com.pelrerio.sql.db.subEntity;
import com.pelrerio.url.BackGroundUrl;
import com.pelrerio.url.ClocktitleUrl;
import com.pelrerio.url.RimUrl;
import com.pelrerio.url.ScreenUrl;
import com.pelrerio.url.SubtitleUrl;
import com.pelrerio.url.TimeingtitleUrl;
import com.pelrerio.url.TimetitleUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * The application. Its statics hold the programs being edited and, at the same indexes, each
 * program's bitmaps; all are made anew in onCreate, empty, and EditProActivity fills them from the
 * database.
 */
public class MyApp extends Application {
	/**
	 * The greenDAO database file, in the app's databases folder.
	 */
	public static final String DB_NAME = "pelrerio.db";

	private static Context context;
	private static DaoSession daoSession;

	public static List<subEntity> JmUrlList;
	public static ScreenUrl screenUrl;
	/**
	 * Shared by every renderer, which sets its colour, size and typeface as it draws.
	 */
	public static Paint mPaint;
	public static List<SubtitleUrl> subtitleUrls;
	public static List<TimetitleUrl> timetitleUrls;
	public static List<TimeingtitleUrl> timeingtitleUrls;
	public static List<ClocktitleUrl> clocktitleUrls;
	public static List<RimUrl> rimUrls;
	public static List<BackGroundUrl> backGroundUrls;
	public static boolean open_close;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		daoSession = null;
		JmUrlList = new ArrayList<subEntity>();
		screenUrl = new ScreenUrl();
		mPaint = new Paint();
		subtitleUrls = new ArrayList<SubtitleUrl>();
		timetitleUrls = new ArrayList<TimetitleUrl>();
		timeingtitleUrls = new ArrayList<TimeingtitleUrl>();
		clocktitleUrls = new ArrayList<ClocktitleUrl>();
		rimUrls = new ArrayList<RimUrl>();
		backGroundUrls = new ArrayList<BackGroundUrl>();
		open_close = false;
		// The card's address and the broadcast address, each overridable by a system property.
		StringUtils.URL = System.getProperty("card.host", StringUtils.URL);
		StringUtils.BROADCAST = System.getProperty("card.broadcast", StringUtils.BROADCAST);
		LanguageActivity.applyLanguage(this);
	}

	public static Context getContext() {
		return context;
	}

	/**
	 * Opens the database on the first call and hands back the same session after that.
	 */
	public static DaoSession getDaoSession(Context context) {
		if (daoSession == null) {
			DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
			daoSession = new DaoMaster(helper.getWritableDb()).newSession();
		}
		return daoSession;
	}
}
