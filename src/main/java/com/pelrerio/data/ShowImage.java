/*
 * Lays out and draws the preview of each entry in MyApp.JmUrlList. refreshParam measures text with
 * the shared MyApp.mPaint to choose a time font size and row count for every entry, then writes
 * zone positions and sizes for subtitle, time, clock and rim according to the entry's part style,
 * and switches parts on or off through refreshStyle. refreshShowJm clears the preview bitmaps and
 * draws the enabled parts of the entry at location by handing the entry and its index to the
 * ShowBackGroundNew, ShowRimImageNew, ShowSubtitleImage, ShowTimeImage and ShowClockImageNew
 * classes. refreshUIByThread runs refreshUI on a new thread and posts MyApp.screenUrl.previewBmp
 * to the ImageView. All of this state lives in MyApp static fields shared with those classes.
 */
package com.pelrerio.data;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.widget.ImageView;

import com.pelrerio.util.MyApp;

public class ShowImage {

	/**
	 * Static, so each constructor call replaces the context held for every ShowImage instance.
	 */
	private static Context context;
	private ImageView previewImage = null;
	/**
	 * Index into MyApp.JmUrlList of the entry that refreshShowJm draws; refreshParam resets it to
	 * 0 when it points past the end of the list.
	 */
	private int location;
	/**
	 * Latest thread started by refreshUIByThread, kept so the next call can interrupt it.
	 */
	private Thread thread_RefreshUI = null;
	/**
	 * The ten digits that maxDigitWidth and getDigitalRect measure one by one to find the widest
	 * digit glyph at a given size.
	 */
	private static String digitalString = "0123456789";

	/**
	 * Body of each refresh thread: it builds the bitmaps under the class lock, then hands the
	 * preview to the view.
	 */
	private Runnable refreshUI = new Runnable() {

		@Override
		public void run() {
			// One refresh thread draws at a time; one that a later call interrupted before its turn
			// leaves the drawing to that later thread.
			synchronized (ShowImage.class) {
				// isInterrupted reads the flag without clearing it. Returning here skips the post
				// below as well, so an interrupted thread never shows a bitmap.
				if (Thread.currentThread().isInterrupted()) {
					return;
				}
				refreshUI();
			}
			// The bitmap is set through post because an ImageView may only be changed on the UI
			// thread. This step runs outside the lock, so it shows whatever previewBmp holds when
			// the posted task runs.
			if (MyApp.screenUrl.previewBmp != null && previewImage != null) {
				previewImage.post(new Runnable() {
					@Override
					public void run() {
						previewImage
								.setImageBitmap(MyApp.screenUrl.previewBmp);
					}
				});
			}
		}
	};

	public void setPreviewImage(ImageView previewImage) {
		this.previewImage = previewImage;
	}

	/**
	 * The new index takes effect on the next refreshShowJm or refreshParam call.
	 */
	public void setLocation(int location) {
		this.location = location;
	}

	/**
	 * context1 goes into the static context field shared by all instances.
	 */
	public ShowImage(ImageView previewImage, Activity context1, int location) {
		super();
		this.previewImage = previewImage;
		this.context = context1;
		this.location = location;
	}

	/**
	 * Redraws the background of every entry whose background is open, even when cached background
	 * bitmaps exist. refreshUI rebuilds only when that cache is null or empty.
	 */
	public void refreshBackUI() {
		if (MyApp.JmUrlList != null) {
			for (int i = 0; i < MyApp.JmUrlList.size(); i++) {
				if (MyApp.JmUrlList.get(i).getBack_open()) {
					new ShowBackGroundNew(previewImage, i).refreshUI();
				}
			}
		}
	}

	/**
	 * Walks every entry and draws each part whose open flag is set. subtitleUrls, timetitleUrls,
	 * clocktitleUrls and backGroundUrls are read with the same index i, so each must hold at least
	 * as many items as JmUrlList.
	 */
	public void refreshUI() {
		if (MyApp.JmUrlList != null) {
			for (int i = 0; i < MyApp.JmUrlList.size(); i++) {

				// The background is rebuilt only when its bitmap list is null or empty, so frames
				// already built are reused.
				if (MyApp.JmUrlList.get(i).getBack_open()) {
					if (MyApp.backGroundUrls.get(i).bmp != null) {
						if (MyApp.backGroundUrls.get(i).bmp.size() <= 0) {
							new ShowBackGroundNew(previewImage, i).refreshUI();
						}
					} else {
						new ShowBackGroundNew(previewImage, i).refreshUI();
					}
				}

				if (MyApp.JmUrlList.get(i).getRim_open()) {
					new ShowRimImageNew(previewImage, i).refreshRimUI();
				}

				if (MyApp.JmUrlList.get(i).getSub_open()) {
					new ShowSubtitleImage(previewImage, MyApp.JmUrlList.get(i),
							MyApp.subtitleUrls.get(i), i).drawSubtitle();

				}
				if (MyApp.JmUrlList.get(i).getTime_open()) {
					new ShowTimeImage(previewImage, MyApp.JmUrlList.get(i),
							MyApp.timetitleUrls.get(i), i).refreshUI();
				}
				// The clock is drawn with the entry's subtitle color index.
				if (MyApp.JmUrlList.get(i).getClock_open()) {
					new ShowClockImageNew(previewImage,
							MyApp.JmUrlList.get(i), MyApp.clocktitleUrls.get(i),
							i).refreshClockUI(MyApp.JmUrlList.get(i)
							.getSub_colorIndex());
				}
			}
		}
	}

	/**
	 * Draws only the entry at location. The preview is cleared first so that no part of the
	 * previously shown entry stays visible.
	 */
	public void refreshShowJm() {
		clearPreviewBmp();
		if (MyApp.JmUrlList.get(location).getBack_open()) {
			if (MyApp.backGroundUrls.get(location).bmp != null) {
				if (MyApp.backGroundUrls.get(location).bmp.size() <= 0) {
					new ShowBackGroundNew(previewImage, location).refreshUI();
				}
			} else {
				new ShowBackGroundNew(previewImage, location).refreshUI();
			}
			// Runs whether or not the background was rebuilt above, so cached background frames
			// are used as well.
			ShowBackGroundNew.drawPreview(location);
		}
		if (MyApp.JmUrlList.get(location).getRim_open()) {
			new ShowRimImageNew(previewImage, location).refreshRimUI();
		}
		if (MyApp.JmUrlList.get(location).getSub_open()) {
			new ShowSubtitleImage(previewImage, MyApp.JmUrlList.get(location),
					MyApp.subtitleUrls.get(location), location)
					.drawSubtitle();
		}
		if (MyApp.JmUrlList.get(location).getTime_open()) {
			new ShowTimeImage(previewImage, MyApp.JmUrlList.get(location),
					MyApp.timetitleUrls.get(location), location).refreshUI();
		}
		if (MyApp.JmUrlList.get(location).getClock_open()) {
			new ShowClockImageNew(previewImage, MyApp.JmUrlList.get(location),
					MyApp.clocktitleUrls.get(location), location)
					.refreshClockUI(MyApp.JmUrlList.get(location)
							.getSub_colorIndex());
		}
	}

	// 刷新高度，宽度等信息。
	public void refreshParam() {
		// Stays 0 throughout the loop and serves as the zero origin for zone coordinates.
		Integer bottomCount;
		// With 3 entries and location 5, location becomes 0. With an empty list, size() - 1 is -1,
		// so location also becomes 0.
		if (MyApp.JmUrlList != null && location > MyApp.JmUrlList.size() - 1) {
			location = 0;
		}
		if (MyApp.JmUrlList != null) {
			// Each of the three row branches below overwrites this value before it is used.
			int fontsize = 12;
			int showState;
			int time_width;
			for (int i = 0; i < MyApp.JmUrlList.size(); i++) {
				int rim_h = MyApp.JmUrlList.get(i).getRim_h();
				bottomCount = 0;

				// Height left for the time rows: the whole screen, minus a rim on the top and
				// bottom when the rim is open. For example, a height of 32 with rim_h 2 gives 28.
				int subH = MyApp.screenUrl.screenHeight;
				if (MyApp.JmUrlList.get(i).getRim_open()) {
					subH = MyApp.screenUrl.screenHeight - 2 * rim_h;
				}

				// The typeface is set on the shared MyApp.mPaint before measuring, because
				// getWordWidth and maxDigitWidth measure with that paint. Moved after the loops,
				// entry i would be sized with the previous entry's font.
				setTypeface(MyApp.JmUrlList.get(i).getSub_song(), MyApp.mPaint);

				// The screen height sets the row count: below 17 one row (showState 0), below 48
				// two rows (1), otherwise three rows (2).
				if (MyApp.screenUrl.screenHeight < 17) {// 只显示一排
					// Font sizes are tried upward from 8 for as long as the time string fits both
					// subH and the screen width. The first size that fails gives fontsize n - 1: 7
					// if size 8 already fails, 39 if nothing fails.
					for (int n = 8; n < 40; n++) {
						Rect timer = getWordWidth("23时59分59秒", n);
						int timerH = timer.height();
						int timerW = timer.width();
						if (timerH <= subH
								&& timerW <= MyApp.screenUrl.screenWidth) {
							fontsize = n;
						} else {
							fontsize = n - 1;
							break;
						}
					}
					showState = 0;
				} else if (MyApp.screenUrl.screenHeight < 48) {// 只显示两排
					// Only the date string's width is checked against the screen, while the date
					// and time heights are added together. If sizes 8 and 9 fit and 10 overflows,
					// the loop sets 8 at k=9 and keeps 8 at k=10. If nothing overflows, the result
					// is 38.
					for (int k = 8; k < 40; k++) {
						// one size below the size being tried, two below on overflow
						fontsize = k - 1;
						Rect date = getWordWidth("8888年88月88日", k);
						Rect timer = getWordWidth("23时59分59秒", k);
						int dateH = date.height();
						int timerH = timer.height();
						int dateW = date.width();
						if (dateH + timerH > subH
								|| dateW > MyApp.screenUrl.screenWidth) {
							fontsize = k - 2;
							break;
						}
					}
					showState = 1;
				} else {// 够3排
					// Same search as the two-row case, with the week string's height added. The
					// result is one below the largest size whose three heights fit.
					for (int j = 8; j < 40; j++) {
						fontsize = j - 1;
						Rect date = getWordWidth("8888年88月88日", j);
						Rect timer = getWordWidth("23时59分59秒", j);
						Rect week = getWordWidth("星期一二三四五六日", j);
						int dateH = date.height();
						int timerH = timer.height();
						int weekH = week.height();
						int dateW = date.width();
						if (dateH + timerH + weekH > subH
								|| dateW > MyApp.screenUrl.screenWidth) {
							fontsize = j - 2;
							break;
						}
					}
					showState = 2;
				}
				// The row state and font size are stored on the entry for use when the time is
				// drawn.
				MyApp.JmUrlList.get(i).setTime_showState(showState);
				MyApp.JmUrlList.get(i).setTime_FONTSIZE(fontsize);

				// The time zone width is the widest digit multiplied by a fixed count: 12 or 14
				// digits for time style 0, otherwise 8 or 10, with the smaller count for one row.
				// For example, x=7 with style 0 and two rows gives 98.
				int x = maxDigitWidth(fontsize);
				if (MyApp.JmUrlList.get(i).getTime_showStyle() == 0) {
					if (showState == 0) {// 只显示时钟一排
						time_width = x * 12;
					} else {// 显示日期、时钟
						time_width = x * 14;
					}
				} else {
					if (showState == 0) {// 只显示时钟一排
						time_width = x * 8;
					} else {// 显示日期、时钟
						time_width = x * 10;
					}
				}
				// Reads the same value as rim_h above.
				int rim_l = MyApp.JmUrlList.get(i).getRim_h();
				// The part style picks the layout. When the rim is open, every zone moves inward
				// by rim_l and the rim spans the whole screen. refreshStyle then switches each
				// entry's subtitle, time and clock flags to match the layout, replacing their
				// earlier values.
				switch (MyApp.JmUrlList.get(i).getPart_style()) {
				case 0:
					MyApp.JmUrlList.get(i).setSub_zone_x(bottomCount);
					MyApp.JmUrlList.get(i).setSub_zone_y(bottomCount);
					MyApp.JmUrlList.get(i).setSub_width(MyApp.screenUrl.screenWidth);
					MyApp.JmUrlList.get(i).setSub_height(MyApp.screenUrl.screenHeight);
					if (MyApp.JmUrlList.get(i).getRim_open()) {
						MyApp.JmUrlList.get(i).setSub_zone_x(rim_l);
						MyApp.JmUrlList.get(i).setSub_zone_y(rim_l);
						MyApp.JmUrlList.get(i).setSub_width(MyApp.screenUrl.screenWidth - 2 * rim_l);
						MyApp.JmUrlList.get(i).setSub_height(MyApp.screenUrl.screenHeight - 2 * rim_l);
						MyApp.JmUrlList.get(i).setRim_width(MyApp.screenUrl.screenWidth);
						MyApp.JmUrlList.get(i).setRim_height(MyApp.screenUrl.screenHeight);
					}
					refreshStyle(i, true, false, false, false);
					break;
				case 1:
					// Time on the left, subtitle to its right. With a width of 128 and time_width
					// 98, the subtitle starts at x 98 and is 30 wide. With rim 2, time is at (2,2)
					// and 96 wide, and the subtitle is at x 100 and 26 wide.
					MyApp.JmUrlList.get(i).setTime_zone_x(bottomCount);
					MyApp.JmUrlList.get(i).setTime_zone_y(bottomCount);
					MyApp.JmUrlList.get(i).setSub_zone_x(time_width);
					MyApp.JmUrlList.get(i).setSub_zone_y(bottomCount);
					MyApp.JmUrlList.get(i).setTime_width(time_width);
					MyApp.JmUrlList.get(i).setTime_height(MyApp.screenUrl.screenHeight);
					MyApp.JmUrlList.get(i).setSub_width(MyApp.screenUrl.screenWidth - time_width);
					MyApp.JmUrlList.get(i).setSub_height(MyApp.screenUrl.screenHeight);
					if (MyApp.JmUrlList.get(i).getRim_open()) {
						MyApp.JmUrlList.get(i).setTime_zone_x(rim_l);
						MyApp.JmUrlList.get(i).setTime_zone_y(rim_l);
						MyApp.JmUrlList.get(i).setSub_zone_x(time_width + rim_l);
						MyApp.JmUrlList.get(i).setSub_zone_y(rim_l);

						MyApp.JmUrlList.get(i).setTime_width(time_width - rim_l);
						MyApp.JmUrlList.get(i).setTime_height(MyApp.screenUrl.screenHeight - 2 * rim_l);

						MyApp.JmUrlList.get(i).setSub_width(MyApp.screenUrl.screenWidth - time_width - 2 * rim_l);
						MyApp.JmUrlList.get(i).setSub_height(MyApp.screenUrl.screenHeight - 2 * rim_l);
						MyApp.JmUrlList.get(i).setRim_width(MyApp.screenUrl.screenWidth);
						MyApp.JmUrlList.get(i).setRim_height(MyApp.screenUrl.screenHeight);
					}
					refreshStyle(i, true, true, false, false);
					break;
				// Time on the right. With a width of 128, time_width 98 and rim 2, time starts at
				// x 32 and is 94 wide, and the subtitle is at x 2 and 28 wide.
				case 2:// 右时钟
					MyApp.JmUrlList.get(i).setTime_zone_x(MyApp.screenUrl.screenWidth - time_width);
					MyApp.JmUrlList.get(i).setTime_zone_y(bottomCount);
					MyApp.JmUrlList.get(i).setSub_zone_x(bottomCount);
					MyApp.JmUrlList.get(i).setSub_zone_y(bottomCount);
					MyApp.JmUrlList.get(i).setTime_width(time_width);
					MyApp.JmUrlList.get(i).setTime_height(MyApp.screenUrl.screenHeight);
					MyApp.JmUrlList.get(i).setSub_width(MyApp.screenUrl.screenWidth - time_width);
					MyApp.JmUrlList.get(i).setSub_height(MyApp.screenUrl.screenHeight);
					if (MyApp.JmUrlList.get(i).getRim_open()) {
						MyApp.JmUrlList.get(i).setTime_zone_x(MyApp.screenUrl.screenWidth - time_width + rim_l);
						MyApp.JmUrlList.get(i).setTime_zone_y(rim_l);
						MyApp.JmUrlList.get(i).setSub_zone_x(rim_l);
						MyApp.JmUrlList.get(i).setSub_zone_y(rim_l);

						MyApp.JmUrlList.get(i).setTime_width(time_width - 2 * rim_l);
						MyApp.JmUrlList.get(i).setTime_height(MyApp.screenUrl.screenHeight - 2 * rim_l);

						MyApp.JmUrlList.get(i).setSub_width(MyApp.screenUrl.screenWidth - time_width - rim_l);
						MyApp.JmUrlList.get(i).setSub_height(MyApp.screenUrl.screenHeight - 2 * rim_l);
						MyApp.JmUrlList.get(i).setRim_width(MyApp.screenUrl.screenWidth);
						MyApp.JmUrlList.get(i).setRim_height(MyApp.screenUrl.screenHeight);
					}
					refreshStyle(i, true, true, false, false);
					break;
				// A square clock with side equal to the screen height sits on the left, and the
				// subtitle fills the rest. With the rim open, the subtitle still starts at x
				// screenHeight.
				case 3:// 左框:
					MyApp.JmUrlList.get(i).setClock_zone_x(bottomCount);
					MyApp.JmUrlList.get(i).setClock_zone_y(bottomCount);
					MyApp.JmUrlList.get(i).setSub_zone_x(MyApp.screenUrl.screenHeight);
					MyApp.JmUrlList.get(i).setSub_zone_y(bottomCount);
					MyApp.JmUrlList.get(i).setClock_width(MyApp.screenUrl.screenHeight);
					MyApp.JmUrlList.get(i).setClock_height(MyApp.screenUrl.screenHeight);
					MyApp.JmUrlList.get(i).setSub_width(MyApp.screenUrl.screenWidth - MyApp.screenUrl.screenHeight);
					MyApp.JmUrlList.get(i).setSub_height(MyApp.screenUrl.screenHeight);
					if (MyApp.JmUrlList.get(i).getRim_open()) {
						MyApp.JmUrlList.get(i).setClock_zone_x(rim_l);
						MyApp.JmUrlList.get(i).setClock_zone_y(rim_l);
						MyApp.JmUrlList.get(i).setSub_zone_x(MyApp.screenUrl.screenHeight);
						MyApp.JmUrlList.get(i).setSub_zone_y(rim_l);

						MyApp.JmUrlList.get(i).setClock_width(MyApp.screenUrl.screenHeight - rim_l);
						MyApp.JmUrlList.get(i).setClock_height(MyApp.screenUrl.screenHeight - 2 * rim_l);

						MyApp.JmUrlList.get(i).setSub_width(MyApp.screenUrl.screenWidth - MyApp.screenUrl.screenHeight - rim_l);
						MyApp.JmUrlList.get(i).setSub_height(MyApp.screenUrl.screenHeight - 2 * rim_l);
						MyApp.JmUrlList.get(i).setRim_width(MyApp.screenUrl.screenWidth);
						MyApp.JmUrlList.get(i).setRim_height(MyApp.screenUrl.screenHeight);
					}
					refreshStyle(i, true, false, true, false);
					break;
				// A square clock on the right edge, with the subtitle starting at the left.
				case 4:// 右框:
					MyApp.JmUrlList.get(i).setClock_zone_x(MyApp.screenUrl.screenWidth - MyApp.screenUrl.screenHeight);
					MyApp.JmUrlList.get(i).setClock_zone_y(bottomCount);
					MyApp.JmUrlList.get(i).setSub_zone_x(bottomCount);
					MyApp.JmUrlList.get(i).setSub_zone_y(bottomCount);
					MyApp.JmUrlList.get(i).setClock_width(MyApp.screenUrl.screenHeight);
					MyApp.JmUrlList.get(i).setClock_height(MyApp.screenUrl.screenHeight);
					MyApp.JmUrlList.get(i).setSub_width(MyApp.screenUrl.screenWidth - MyApp.screenUrl.screenHeight);
					MyApp.JmUrlList.get(i).setSub_height(MyApp.screenUrl.screenHeight);
					if (MyApp.JmUrlList.get(i).getRim_open()) {
						MyApp.JmUrlList.get(i).setClock_zone_x(MyApp.screenUrl.screenWidth - MyApp.screenUrl.screenHeight);
						MyApp.JmUrlList.get(i).setClock_zone_y(rim_l);
						MyApp.JmUrlList.get(i).setSub_zone_x(rim_l);
						MyApp.JmUrlList.get(i).setSub_zone_y(rim_l);

						MyApp.JmUrlList.get(i).setClock_width(MyApp.screenUrl.screenHeight - rim_l);
						MyApp.JmUrlList.get(i).setClock_height(MyApp.screenUrl.screenHeight - 2 * rim_l);

						MyApp.JmUrlList.get(i).setSub_width(MyApp.screenUrl.screenWidth - MyApp.screenUrl.screenHeight - rim_l);
						MyApp.JmUrlList.get(i).setSub_height(MyApp.screenUrl.screenHeight - 2 * rim_l);
						MyApp.JmUrlList.get(i).setRim_width(MyApp.screenUrl.screenWidth);
						MyApp.JmUrlList.get(i).setRim_height(MyApp.screenUrl.screenHeight);
					}
					refreshStyle(i, true, false, true, false);
					break;
				// Only the time is shown, centered horizontally, and the subtitle is switched off.
				// With a width of 128 and time_width 98, x is 15.
				case 5:// 中间上框
					MyApp.JmUrlList.get(i).setTime_zone_x((MyApp.screenUrl.screenWidth - time_width) / 2);
					MyApp.JmUrlList.get(i).setTime_zone_y(bottomCount);

					MyApp.JmUrlList.get(i).setTime_width(time_width);
					MyApp.JmUrlList.get(i).setTime_height(MyApp.screenUrl.screenHeight);
					if (MyApp.JmUrlList.get(i).getRim_open()) {
						MyApp.JmUrlList.get(i).setTime_zone_x((MyApp.screenUrl.screenWidth - time_width) / 2 + rim_l);
						MyApp.JmUrlList.get(i).setTime_zone_y(rim_l);

						MyApp.JmUrlList.get(i).setTime_width(time_width - 2 * rim_l);
						MyApp.JmUrlList.get(i).setTime_height(MyApp.screenUrl.screenHeight - 2 * rim_l);
						MyApp.JmUrlList.get(i).setRim_width(MyApp.screenUrl.screenWidth);
						MyApp.JmUrlList.get(i).setRim_height(MyApp.screenUrl.screenHeight);
					}
					refreshStyle(i, false, true, false, false);
					break;
				// Only a centered square clock is shown. For a 128 by 32 screen, x is 96 / 2 + 1 =
				// 49 without a rim, and 48 + rim_l with one.
				case 6:// 中间下框
					MyApp.JmUrlList.get(i).setClock_zone_x((MyApp.screenUrl.screenWidth - MyApp.screenUrl.screenHeight) / 2 + 1);

					MyApp.JmUrlList.get(i).setClock_zone_y(bottomCount);
					MyApp.JmUrlList.get(i).setClock_width(MyApp.screenUrl.screenHeight);
					MyApp.JmUrlList.get(i).setClock_height(MyApp.screenUrl.screenHeight);
					if (MyApp.JmUrlList.get(i).getRim_open()) {
						MyApp.JmUrlList.get(i).setClock_zone_x((MyApp.screenUrl.screenWidth - MyApp.screenUrl.screenHeight) / 2 + rim_l);
						MyApp.JmUrlList.get(i).setClock_zone_y(rim_l);
						MyApp.JmUrlList.get(i).setClock_width(MyApp.screenUrl.screenHeight - 2 * rim_l);
						MyApp.JmUrlList.get(i).setClock_height(MyApp.screenUrl.screenHeight - 2 * rim_l);
						MyApp.JmUrlList.get(i).setRim_width(MyApp.screenUrl.screenWidth);
						MyApp.JmUrlList.get(i).setRim_height(MyApp.screenUrl.screenHeight);
					}
					refreshStyle(i, false, false, true, false);
					break;
				// Any other style gets the same full-screen subtitle layout as style 0.
				default:
					MyApp.JmUrlList.get(i).setSub_zone_x(bottomCount);
					MyApp.JmUrlList.get(i).setSub_zone_y(bottomCount);
					MyApp.JmUrlList.get(i).setSub_width(MyApp.screenUrl.screenWidth);
					MyApp.JmUrlList.get(i).setSub_height(MyApp.screenUrl.screenHeight);
					if (MyApp.JmUrlList.get(i).getRim_open()) {
						MyApp.JmUrlList.get(i).setSub_zone_x(rim_l);
						MyApp.JmUrlList.get(i).setSub_zone_y(rim_l);
						MyApp.JmUrlList.get(i).setSub_width(MyApp.screenUrl.screenWidth - 2 * rim_l);
						MyApp.JmUrlList.get(i).setSub_height(MyApp.screenUrl.screenHeight - 2 * rim_l);
						MyApp.JmUrlList.get(i).setRim_width(MyApp.screenUrl.screenWidth);
						MyApp.JmUrlList.get(i).setRim_height(MyApp.screenUrl.screenHeight);
					}
					refreshStyle(i, true, false, false, false);
					break;
				}
			}
		}

	}

	/**
	 * interrupt only sets a flag. An older thread that is already inside refreshUI finishes its
	 * drawing, and one still waiting for the lock returns when it gets it.
	 */
	public void refreshUIByThread() {

		if (thread_RefreshUI != null) {
			thread_RefreshUI.interrupt();
		}
		// Each call starts a new thread that builds the bitmaps off the UI thread, after the
		// thread of the call before; the field keeps only the latest thread.
		thread_RefreshUI = new Thread(refreshUI);
		thread_RefreshUI.start();
	}

	/**
	 * Creates slot i's bitmap and a new previewBmp at screen size whenever that slot is null or no
	 * preview exists yet, and fills the new slot bitmap with black. The fill rectangle is sized
	 * from MyApp.screenUrl.bmp, not from the new bitmaps.
	 */
	public void clearPreviewBmp() {
		if (MyApp.JmUrlList != null) {
			Paint pp = new Paint();
			pp.setColor(Color.BLACK);
			for (int i = 0; i < MyApp.JmUrlList.size(); i++) {
				// bmpList must already hold a slot, possibly null, for every entry. set replaces
				// the bitmap in slot i, so every later bitmap keeps its index.
				if (MyApp.screenUrl.bmpList.get(i) == null
						|| MyApp.screenUrl.previewBmp == null) {
					MyApp.screenUrl.bmpList.set(i, Bitmap.createBitmap(
							MyApp.screenUrl.screenWidth,
							MyApp.screenUrl.screenHeight,
							Bitmap.Config.ARGB_8888));
					MyApp.screenUrl.previewBmp = Bitmap
							.createBitmap(MyApp.screenUrl.screenWidth,
									MyApp.screenUrl.screenHeight,
									Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(MyApp.screenUrl.bmpList.get(i));
					Rect rect = new Rect(0, 0, MyApp.screenUrl.bmp.getWidth(),
							MyApp.screenUrl.bmp.getHeight());
					canvas.drawRect(rect, pp);
				}
			}
			// The preview is filled with black on every call, including when it was not just
			// recreated.
			Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
			Rect rect = new Rect(0, 0, MyApp.screenUrl.bmp.getWidth(),
					MyApp.screenUrl.bmp.getHeight());
			canvas.drawRect(rect, pp);
		}
	}

	/**
	 * Names longer than 20 characters are loaded as font file paths. SANS, SERIF and MONOSPACE
	 * select the built-in families. Any other short name leaves the paint's typeface unchanged, so
	 * the previous font stays in effect, and a null name throws on length().
	 */
	public static void setTypeface(String sub_type, Paint mPaint) {

		if (sub_type.length() > 20) {
			mPaint.setTypeface(Typeface.createFromFile(sub_type));
		} else {
			if (sub_type.equals("SANS")) {
				mPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF,
						Typeface.NORMAL));
			} else if (sub_type.equals("SERIF")) {
				mPaint.setTypeface(Typeface.create(Typeface.SERIF,
						Typeface.NORMAL));
			} else if (sub_type.equals("MONOSPACE")) {
				mPaint.setTypeface(Typeface.create(Typeface.MONOSPACE,
						Typeface.NORMAL));
			}
		}
	}

	/**
	 * Measures with the shared MyApp.mPaint and leaves that paint at the new text size and red.
	 * getTextBounds returns tight glyph bounds, so the height depends on the characters measured.
	 */
	public static Rect getWordWidth(String str, int textsize) {
		Paint mPaint = MyApp.mPaint;
		mPaint.setTextSize(textsize);
		mPaint.setColor(Color.RED);
		Rect rect = new Rect();
		mPaint.getTextBounds(str, 0, str.length(), rect);
		return rect;
	}



	/**
	 * For each digit, takes the largest width plus left offset and the largest height plus bottom
	 * offset, and returns them as a rectangle at the origin. Each digit is measured four times.
	 */
	public static Rect getDigitalRect(int textsize){
		int width = 0;
		int height = 0;
		for(int i = 0;i < digitalString.length(); i++){
			String value = digitalString.substring(i, i + 1);
			width = Math.max(getWordWidth(value, textsize).width()+getWordWidth(value, textsize).left, width);
			height = Math.max(getWordWidth(value, textsize).height()+getWordWidth(value, textsize).bottom, height);
		}

		return new Rect(0,0,width,height);
	}

	/**
	 * Uses a fresh Paint, so the shared paint is left untouched and the default typeface applies.
	 * A skew of -0.5 slants the glyphs, and the returned bounds include that slant.
	 */
	public static Rect getWordWidthOblique(String str, int textsize) {
		Paint mPaint = new Paint();
		mPaint.setTextSize(textsize);
		mPaint.setColor(Color.RED);
		mPaint.setTextSkewX(-0.5f);
		Rect rect = new Rect();
		mPaint.getTextBounds(str, 0, str.length(), rect);
		return rect;
	}

	/**
	 * Overwrites the entry's subtitle, time and clock open flags.
	 */
	public void refreshStyle(int i, boolean subTitle, boolean subTime,
			boolean subClock, boolean subPlayMedia) {
		MyApp.JmUrlList.get(i).setSub_open(subTitle);
		MyApp.JmUrlList.get(i).setTime_open(subTime);
		MyApp.JmUrlList.get(i).setClock_open(subClock);
	}

	/**
	 * Returns the widest digit, measured as width plus left offset on the shared paint. This is
	 * the value refreshParam multiplies to get time_width.
	 */
	public int maxDigitWidth(int fontSize) {
		int maxWidth = 0;
		for (int i = 0; i < digitalString.length(); i++) {
			String num = digitalString.substring(i, i + 1);
			int currentWidth = getWordWidth(num, fontSize).width()
					+ getWordWidth(num, fontSize).left;
			if (currentWidth > maxWidth)
				maxWidth = currentWidth;
		}
		return maxWidth;
	}
}
