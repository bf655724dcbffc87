/*
 * Holds, for one timing entry at location, the preview view, its text entity and title settings,
 * plus fields for day, hour, minute and second values and their unit labels. The shown methods do
 * two jobs: one draws a string at a baseline point through the app-wide paint, and the other
 * measures the largest bounds of the ten digit glyphs at a given text size.
 */
package com.pelrerio.data;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

import com.pelrerio.sql.db.subEntity;
import com.pelrerio.url.TimeingtitleUrl;
import com.pelrerio.util.MyApp;

/**
 * 显示计时效果及图片内容
 * 
 */
public class ShowTimeingImage{
	private ImageView previewImage = null;
	private subEntity timeingEntity = null;// 计时过程中如果有删除时间文本框
	private TimeingtitleUrl timeingtitleUrl;
	private final int location ;
	private int FONTSIZE;

	String targetDate;// 目标日期
	private String dayStr = "天";// 目标日期和当前日期距离天
	private String hourStr = "时";
	private String minuteStr = "分";
	private String secondStr = "秒";
	String TimingdayStr;
	String TiminghourStr;
	String TimingminStr;
	String TimingsecondStr;
	String content;

	int digitalWidth = 0;
	int digitalHeight = 0;

	long day = 0;
	long hour = 0;
	long minute = 0;
	long second = 0;

	final int TIMEING_DAY = 1;
	final int TIMEING_HOUR = 2;
	final int TIMEING_MINUTE = 3;
	final int TIMEING_SECOND = 4;
	String s = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
	boolean day_flag = false;
	boolean hour_flag = false;
	boolean min_flag = false;
	boolean second_flag = false;
	long sum = 0;
	
	int contentwidth = 0;
    int contentheight = 0;

	/**
	 * Only stores references; nothing is measured or drawn until the methods are called.
	 */
	public ShowTimeingImage(ImageView previewImage, subEntity timeingEntity,TimeingtitleUrl timeingtitleUrl
			,int location ) {

		this.previewImage = previewImage;
		this.timeingtitleUrl = timeingtitleUrl;
		this.timeingEntity = timeingEntity;
		this.location =location;
		
	}
	
	/***
	 * 按照指定的横轴左下角的坐标以及文字的高度写出文本
	 * 
	 * @param content
	 *            写出的字符串
	 * @param x
	 *            横坐标
	 * @param y
	 *            纵坐标
	 * @param color
	 *            字体颜色
	 * @param fontSize
	 *            字体大小
	 */
	public void drawTextByLeftAndBottom(Canvas canvas, String content, int x,
			int y, int color, int fontSize) {
		// The paint is shared app-wide, so the colour and size set here stay on it for later
		// users; y is the text baseline, not the top.
		Paint mPaint = MyApp.mPaint;
		mPaint.setColor(color);
		mPaint.setTextSize(fontSize);
		canvas.drawText(content, x, y, mPaint);
	}

	// 获取数字字符的最大宽和高
	public Rect getFontHeight(float fontSize) {
		// Uses a fresh Paint so measuring does not change the size on the shared MyApp.mPaint.
		Paint paint = new Paint();
		paint.setTextSize(fontSize);
		String s = "0123456789";
		int wide = 0;
		int height = 0;
		// Width and height are maximised separately over the digits 0 to 9, so the result can
		// combine the widest digit with the tallest one; getTextBounds gives tight ink bounds, not
		// advance width.
		for (int i = 0; i < 10; i++) {
			String a = s.substring(i, i + 1);
			Rect rect = new Rect();
			paint.getTextBounds(a, 0, a.length(), rect);
			int width = rect.width();
			int rheight = rect.height();
			height = Math.max(height, rheight);
			wide = Math.max(wide, width);
		}
		// The origin is 0,0, so width() and height() return the two maxima directly.
		return new Rect(0, 0, wide, height);

	}

}
