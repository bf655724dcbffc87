/*
 * Renders an analog clock for one program region from the current time and composites it into the
 * shared screen preview. refreshClockUI recreates two bitmaps at the clock's size, and
 * drawTimetoZone_clock draws the dial on both but the hands only on clockBmp. clockBmp is drawn
 * onto MyApp.screenUrl.previewBmp at the clock zone, while noClockBmp goes onto a fresh
 * full-screen layer stored at this location in bmpList. Hand lengths, widths and colors are
 * written back into the clockUrl entity.
 */
package com.pelrerio.data;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.format.Time;
import android.widget.ImageView;

import com.pelrerio.sql.db.subEntity;
import com.pelrerio.url.ClocktitleUrl;
import com.pelrerio.util.MyApp;
import com.pelrerio.util.SuanSum;

import java.util.Calendar;
import java.util.Random;

public class ShowClockImageNew {
	private ImageView previewImage = null;
	private subEntity clockUrl;
	private ClocktitleUrl clocktitleUrl;
	/**
	 * Index of this region's layer in bmpList and of its program in MyApp.JmUrlList.
	 */
	private final int location;

	public ShowClockImageNew(ImageView previewImage, subEntity clockUrl,
			ClocktitleUrl clocktitleUrl, int location) {
		this.previewImage = previewImage;
		this.clockUrl = clockUrl;
		this.clocktitleUrl = clocktitleUrl;
		this.location = location;
	}

	public void refreshClockUI(int color_index) {
		int clock_width = clockUrl.getClock_width();
		int clock_height = clockUrl.getClock_height();
		int len_hour, len_minute, len_second;

		// Hand lengths start as the smaller clock side minus 4, 3 and 2; drawTimetoZone_clock
		// replaces all three with radius-based lengths before this method returns.
		len_hour = clock_width < clock_height ? clock_width - 4
				: clock_height - 4;
		len_minute = clock_width < clock_height ? clock_width - 3
				: clock_height - 3;
		len_second = clock_width < clock_height ? clock_width - 2
				: clock_height - 2;

		// 长度重新添值
		clockUrl.setClock_hour_l(len_hour);
		clockUrl.setClock_minute_l(len_minute);
		clockUrl.setClock_second_l(len_second);

		int screen_width = MyApp.screenUrl.screenWidth;
		int screen_height = MyApp.screenUrl.screenHeight;

		// The preview is created once at screen size and reused across calls, so regions drawn on
		// it earlier stay.
		if (MyApp.screenUrl.previewBmp == null) {
			MyApp.screenUrl.previewBmp = Bitmap.createBitmap(screen_width,
					screen_height, Bitmap.Config.ARGB_8888);
		}
		// Old bitmaps are freed only while clockBmp is still live; noClockBmp is released in the
		// same branch.
		if (clocktitleUrl.clockBmp != null) {
			if (!clocktitleUrl.clockBmp.isRecycled()) {
				clocktitleUrl.clockBmp.recycle();
				clocktitleUrl.clockBmp = null;
				if (clocktitleUrl.noClockBmp != null) {

					clocktitleUrl.noClockBmp.recycle();

				}
				clocktitleUrl.noClockBmp = null;
			}
		}

		// Both bitmaps must exist before drawTimetoZone_clock runs, since it draws into them.
		clocktitleUrl.clockBmp = Bitmap.createBitmap(
				clockUrl.getClock_width().intValue(), clockUrl
						.getClock_height().intValue(), Bitmap.Config.ARGB_8888);
		clocktitleUrl.noClockBmp = Bitmap.createBitmap(
				clockUrl.getClock_width().intValue(), clockUrl
						.getClock_height().intValue(), Bitmap.Config.ARGB_8888);

		drawTimetoZone_clock(color_index);
		Canvas canvas = new Canvas(MyApp.screenUrl.previewBmp);
		// Removing and re-adding at the same index swaps in a blank screen-sized layer while
		// keeping the other layers in place.
		MyApp.screenUrl.bmpList.remove(location);
		MyApp.screenUrl.bmpList.add(location, Bitmap.createBitmap(screen_width,
				screen_height, Bitmap.Config.ARGB_8888));
		Canvas subCanvas_draw = new Canvas(MyApp.screenUrl.bmpList.get(location));
		Canvas clockCanvas = new Canvas(clocktitleUrl.clockBmp);
		// With part style 6, SuanSum.setBitmapBorder is applied to the whole preview canvas;
		// otherwise to the clock bitmap alone, after the hands are drawn.
		if (MyApp.JmUrlList.get(location).getPart_style() == 6) {
			SuanSum.setBitmapBorder(canvas);
		} else {
			SuanSum.setBitmapBorder(clockCanvas);
		}

		// A drawing failure is only printed; the clock bitmaps and the replaced layer stay as
		// built.
		try {
			canvas.drawBitmap(clocktitleUrl.clockBmp, clockUrl.getClock_zone_x(),
					clockUrl.getClock_zone_y(), null);
			subCanvas_draw.drawBitmap(clocktitleUrl.noClockBmp, clockUrl.getClock_zone_x(),
					clockUrl.getClock_zone_y(), null);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void drawTimetoZone_clock(int color_index) {
		// Index 7 with screen color mode 2 becomes a random index 0 to 5, and index 3 with mode 1
		// becomes 0 to 2, so colorIndex2Color then yields one of its first six or first three
		// colors.
		Random random = new Random();
		if ((color_index == 7) && (MyApp.screenUrl.screenColor == 2))
			color_index = random.nextInt(6);
		if ((color_index == 3) && (MyApp.screenUrl.screenColor == 1))
			color_index = random.nextInt(3);
		int color_int = colorIndex2Color(color_index);

		// With more than one gray level the tick colors are stored as ARGB values; otherwise the
		// palette index is stored. The drawing below always uses the ARGB value.
		if (MyApp.screenUrl.grayLevel > 1) {
			clockUrl.setClock_hourTick_c(color_int);
			clockUrl.setClock_minuteTick_c(color_int);
			clockUrl.setClock_secondTick_c(color_int);
		} else {
			clockUrl.setClock_hourTick_c(color_index);
			clockUrl.setClock_minuteTick_c(color_index);
			clockUrl.setClock_secondTick_c(color_index);
		}
		Time t = new Time();
		t.setToNow(); 
		int min = t.minute;
		int hour = t.hour;
		int sec = t.second;

		Calendar cal = Calendar.getInstance();

		int weekDay = cal.get(Calendar.DAY_OF_WEEK);
		String dayOfWeekStrings[] = new String[] { "日", "一", "二", "三", "四",
				"五", "六" };

		Canvas canvasClock = new Canvas(clocktitleUrl.noClockBmp);

		Canvas canvasClock_draw = new Canvas(clocktitleUrl.clockBmp);

		int clockWidth = clocktitleUrl.noClockBmp.getWidth();
		int clockHeight = clocktitleUrl.noClockBmp.getHeight();
		// The radius is half the smaller side: a 64x32 clock gives 16.
		int clockRadius = ((clocktitleUrl.noClockBmp.getWidth() / 2 > clocktitleUrl.noClockBmp
				.getHeight() / 2) ? clocktitleUrl.noClockBmp.getHeight() / 2
				: clocktitleUrl.noClockBmp.getWidth() / 2);

		// Degrees with 90 added so that, through drawClockTick's subtracted cosine and sine, zero
		// time points to 12: second 0 gives 90 and an end straight up, second 15 gives 180 and an
		// end to the right. The hour hand adds half a degree per minute, so 3:30 gives 90 + 15 +
		// 90 = 195.
		int second_angle = 6 * sec + 90;
		int minute_angle = 6 * min + 90;
		int hour_angle = 30 * (hour % 12) + min / 2 + 90;
		iniClockParam();
		// For radius 16 the lengths truncate to 14, 11 and 8, and the widths below to 1, 2 and 3.
		int second_l = (int) (clockRadius * 0.9);
		clockUrl.setClock_second_l(second_l);
		int minute_l = (int) (clockRadius * 0.7);
		clockUrl.setClock_minute_l(minute_l);
		int hour_l = (int) (clockRadius * 0.5);
		clockUrl.setClock_hour_l(hour_l);
		int second_w = (int) (clockRadius * 0.1);
		clockUrl.setClock_second_w(second_w);
		int minute_w = (int) (clockRadius * 0.15);
		clockUrl.setClock_minute_w(minute_w);
		int hour_w = (int) (clockRadius * 0.2);
		clockUrl.setClock_hour_w(hour_w);

		// The dial goes on both bitmaps and the hands only on clockBmp, so noClockBmp keeps a
		// hand-free copy.
		drawClockPan(canvasClock, 0, clockWidth / 2, clockHeight / 2,
				color_int, clockRadius);
		drawClockPan(canvasClock_draw, 0, clockWidth / 2, clockHeight / 2,
				color_int, clockRadius);

		// The hour hand is drawn first, so the second hand ends up on top.
		drawClockTick(canvasClock_draw, 0, clockWidth / 2, clockHeight / 2,
				color_int, hour_l, hour_w, hour_angle);
		drawClockTick(canvasClock_draw, 0, clockWidth / 2, clockHeight / 2,
				color_int, minute_l, minute_w, minute_angle);
		drawClockTick(canvasClock_draw, 0, clockWidth / 2, clockHeight / 2,
				color_int, second_l, second_w, second_angle);

	}

	/**
	 * 绘制表针（简单点）
	 * 
	 * @param srcDraw
	 * @param ck_posX
	 * @param ck_posY
	 * 
	 * @param clock_tick_l
	 * @param clock_tick_w
	 * @param time_angle
	 */
	public static void drawClockTick(Canvas srcDraw, int clock_pan_num,
			int ck_posX, int ck_posY, int clock_tick_c, int clock_tick_l,
			int clock_tick_w, int time_angle) {
		// The end point subtracts both the cosine and sine terms, so angle 0 points to 9 o'clock
		// and larger angles turn clockwise on the y-down canvas; callers add 90 to start at 12.
		Paint backGroundPaint = new Paint();
		backGroundPaint.setColor(clock_tick_c);
		backGroundPaint.setStrokeWidth(clock_tick_w);// 画笔 的 线条粗细
		backGroundPaint.setStyle(Paint.Style.STROKE);

		Path path = new Path();
		path.moveTo(ck_posX, ck_posY);

		double rad = time_angle * Math.PI / 180;

		path.lineTo(
				(float) (ck_posX - clock_tick_l * Math.cos(rad)),
				(float) (ck_posY - clock_tick_l * Math.sin(rad)));// 最终长度

		srcDraw.drawPath(path, backGroundPaint);

	}

	/**
	 * 绘制表盘（简单点）
	 * 
	 * @param canvas
	 * @param clock_pan_num
	 * @param ck_posX
	 * @param ck_posY
	 * @param clock_pan_c
	 */
	public static void drawClockPan(Canvas canvas, int clock_pan_num,
			int ck_posX, int ck_posY, int clock_pan_c, int r) {
		Paint backGroundPaint = new Paint();
		backGroundPaint.setColor(clock_pan_c);
		// Integer division: any radius under 20 gives stroke width 0, which Android draws as a
		// one-pixel hairline.
		backGroundPaint.setStrokeWidth(r / 20);// 画笔 的 线条粗细
		backGroundPaint.setStyle(Paint.Style.STROKE);
		canvas.drawCircle(ck_posX, ck_posY, r, backGroundPaint);// 画边缘线条及颜色值
		// The four cardinal marks run inward by r / 5 (3 pixels for r = 16); the eight other hour
		// marks below run from r to 0.9 r.
		Path path1 = new Path();// 12点方向坐标
		path1.moveTo(ck_posX, ck_posY - r);
		path1.lineTo(ck_posX, ck_posY - r + r / 5);

		Path path10 = new Path();// 9点方向坐标
		path10.moveTo(ck_posX - r, ck_posY);
		path10.lineTo(ck_posX - r + r / 5, ck_posY);

		Path path7 = new Path();// 6点方向坐标
		path7.moveTo(ck_posX, ck_posY + r);
		path7.lineTo(ck_posX, ck_posY + r - r / 5);

		Path path4 = new Path();// 3点方向坐标
		path4.moveTo(ck_posX + r, ck_posY);
		path4.lineTo(ck_posX + r - r / 5, ck_posY);

		Path pathHour1 = new Path();// 1点
		// The other marks use angles counterclockwise from 3 o'clock with y negated for the
		// canvas: 1 o'clock is 60 degrees, 2 o'clock is 30, 4 o'clock is 330, and so on.
		pathHour1.moveTo(
				ck_posX + (float) (r * Math.cos(Math.PI / 3)),
				ck_posY
						- (float) (Math.sin(Math.PI / 3) * (r)));
		pathHour1.lineTo(
				ck_posX + (float) (Math.cos(Math.PI / 3) * (0.9 * r)),
				ck_posY
						- (float) (Math.sin(Math.PI / 3) * (0.9 * r)));

		Path pathHour2 = new Path();// 2点
		pathHour2.moveTo(
				ck_posX + (float) (r * Math.cos(Math.PI / 6)),
				ck_posY
						- (float) (Math.sin(Math.PI / 6) * (r)));
		pathHour2.lineTo(
				ck_posX + (float) (Math.cos(Math.PI / 6) * (0.9 * r)),
				ck_posY
						- (float) (Math.sin(Math.PI / 6) * (0.9 * r)));

		Path pathHour4 = new Path(); // 4点
		pathHour4.moveTo(
				ck_posX + (float) (r * Math.cos(2 * Math.PI - Math.PI / 6)),
				ck_posY
						- (float) (Math.sin(2 * Math.PI - Math.PI / 6) * (r)));
		pathHour4.lineTo(
				ck_posX
						+ (float) (Math.cos(2 * Math.PI - Math.PI / 6) * (0.9 * r)),
				ck_posY
						- (float) (Math.sin(2 * Math.PI - Math.PI / 6) * (0.9 * r)));

		Path pathHour5 = new Path();// 5点
		pathHour5.moveTo(
				ck_posX
						+ (float) ((r - 1) * Math.cos(2 * Math.PI - Math.PI / 3)),
				ck_posY
						- (float) (Math.sin(2 * Math.PI - Math.PI / 3) * (r)));
		pathHour5.lineTo(
				ck_posX
						+ (float) (Math.cos(2 * Math.PI - Math.PI / 3) * (0.9 * r)),
				ck_posY
						- (float) (Math.sin(2 * Math.PI - Math.PI / 3) * (0.9 * r)));

		Path pathHour7 = new Path();// 7点
		pathHour7.moveTo(
				ck_posX + (float) (r * Math.cos(Math.PI / 3 + Math.PI)),
				ck_posY
						- (float) (Math.sin(Math.PI / 3 + Math.PI) * (r)));
		pathHour7.lineTo(
				ck_posX + (float) (Math.cos(Math.PI / 3 + Math.PI) * (0.9 * r)),
				ck_posY
						- (float) (Math.sin(Math.PI / 3 + Math.PI) * (0.9 * r)));

		Path pathHour8 = new Path();// 8点
		pathHour8.moveTo(
				ck_posX + (float) (r * Math.cos(Math.PI / 6 + Math.PI)),
				ck_posY
						- (float) (Math.sin(Math.PI / 6 + Math.PI) * (r)));
		pathHour8.lineTo(
				ck_posX + (float) (Math.cos(Math.PI / 6 + Math.PI) * (0.9 * r)),
				ck_posY
						- (float) (Math.sin(Math.PI / 6 + Math.PI) * (0.9 * r)));

		Path pathHour10 = new Path();// 10点
		pathHour10.moveTo(
				ck_posX + (float) (r * Math.cos(Math.PI - Math.PI / 6)),
				ck_posY
						- (float) (Math.sin(Math.PI - Math.PI / 6) * (r)));
		pathHour10.lineTo(
				ck_posX + (float) (Math.cos(Math.PI - Math.PI / 6) * (0.9 * r)),
				ck_posY
						- (float) (Math.sin(Math.PI - Math.PI / 6) * (0.9 * r)));

		Path pathHour11 = new Path();// 11点
		pathHour11.moveTo(
				ck_posX + (float) (r * Math.cos(2 * Math.PI / 3)),
				ck_posY
						- (float) (r * Math.sin(2 * Math.PI / 3)));
		pathHour11.lineTo(
				ck_posX
						+ (float) (Math.cos(2 * Math.PI / 3) * (0.9 * r)),
				ck_posY
						- (float) (Math.sin(2 * Math.PI / 3) * (0.9 * r)));

		// The canvas is not cleared first, so these marks are added to whatever the bitmap already
		// holds.
		canvas.drawPath(pathHour1, backGroundPaint);// 画刻度值
		canvas.drawPath(pathHour2, backGroundPaint);
		canvas.drawPath(path4, backGroundPaint);
		canvas.drawPath(pathHour4, backGroundPaint);
		canvas.drawPath(pathHour5, backGroundPaint);
		canvas.drawPath(path7, backGroundPaint);
		canvas.drawPath(pathHour7, backGroundPaint);
		canvas.drawPath(pathHour8, backGroundPaint);
		canvas.drawPath(path10, backGroundPaint);
		canvas.drawPath(pathHour10, backGroundPaint);
		canvas.drawPath(pathHour11, backGroundPaint);
		canvas.drawPath(path1, backGroundPaint);

	}

	/**
	 * 修改时钟参数
	 */
	private void iniClockParam() {
		// Sets the year, month, day and week enable values on clockUrl to 1 on every redraw.
		clockUrl.setClock_year_en(1);
		clockUrl.setClock_month_en(1);
		clockUrl.setClock_day_en(1);
		clockUrl.setClock_week_en(1);

	}

	/**
	 * 颜色索引转颜色值
	 * 
	 * @param color_index
	 * @return
	 */
	private int colorIndex2Color(int color_index) {
		int color_int;
		// Index 6 and any unlisted index give white; 0 to 5 are red, green, yellow, cyan, blue and
		// magenta.
		switch (color_index) {
		case 0:
			color_int = Color.rgb(255, 0, 0);

			break;
		case 1:
			color_int = Color.rgb(0, 255, 0);

			break;
		case 2:
			color_int = Color.rgb(255, 255, 0);

			break;
		case 3:
			color_int = Color.rgb(0, 255, 255);

			break;
		case 4:
			color_int = Color.rgb(0, 0, 255);

			break;
		case 5:
			color_int = Color.rgb(255, 0, 255);

			break;
		case 6:
			color_int = Color.rgb(255, 255, 255);

			break;
		default:
			color_int = Color.rgb(255, 255, 255);

			break;
		}
		return color_int;
	}

}
