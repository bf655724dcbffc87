/*
 * Renders the current date and time into the pair of bitmaps held by timetitleUrl, both sized to
 * the configured time zone. digitalBmp receives the digit fields, the weekday name and the
 * separator labels, while noDigitalBmp receives only the separator labels. refreshUI chooses the
 * label strings from the show style, then drawTimeToBackImage allocates the bitmaps and calls
 * drawTimeToZone, which picks a single-line, date-plus-time or date-week-time layout. Each layout
 * records the screen position, enable flag and colour of every component it draws on the subEntity
 * through iniTimeParam and saveTimeParam. Afterwards digitalBmp is drawn onto the shared preview
 * bitmap and noDigitalBmp onto a new full-screen bitmap at this object's slot in
 * MyApp.screenUrl.bmpList, all through the shared MyApp.mPaint.
 */
package com.pelrerio.data;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.format.Time;
import android.widget.ImageView;

import com.pelrerio.sql.db.subEntity;
import com.pelrerio.url.TimetitleUrl;
import com.pelrerio.util.MyApp;
import com.pelrerio.util.SuanSum;

/**
 * Keeps its per-draw state in fields, so refreshUI must run before drawTimeToZone for showStyle
 * and the label strings to match the current settings.
 */
public class ShowTimeImage {

    private ImageView previewImage = null;
    private Typeface typeface = null;
    /**
     * Flags passed to saveTimeParam to choose which component's enable flag, position and colour
     * are written; final with constant initializers, so they are valid switch labels.
     */
    final int TIME_YEAR = 0, TIME_MONTH = 1, TIME_DAY = 2, TIME_WEEK = 3, TIME_HOUR = 4,
            TIME_MINUTE = 5, TIME_SECOND = 6;
    /**
     * FONTSIZE is read from the settings in drawTimeToZone and used for every measurement and draw
     * after it; showStyle is set by refreshUI and read by each layout method.
     */
    private int FONTSIZE, showStyle, resetTime, resetTime_xing;
    /**
     * Defaults are the word labels of style 0; refreshUI overwrites them, and the layout methods
     * draw them between the digit fields.
     */
    private String yearStr = "年", monthStr = "月", dayStr = "日", weekStr = "星期", hourStr = "时",
            minuteStr = "分", secondStr = "秒";
    /**
     * Measured in saveTimeParam to get the height of a digit run, which bounds how far down a
     * component's top may be recorded.
     */
    String digitalString = "0123456789";
    /**
     * Box that covers the widest and tallest digit at FONTSIZE; every field is laid out in slots
     * of digitalWidth, so a two-digit field advances 2 * digitalWidth and a year advances 4 *
     * digitalWidth.
     */
    int digitalWidth = 0, digitalHeight = 0;
    /**
     * Serves both as the source of the time settings and as the sink for the computed component
     * positions, flags and colours.
     */
    private subEntity timeUrl;
    private TimetitleUrl timetitleUrl;
    /**
     * Index of this time part in both MyApp.screenUrl.bmpList and MyApp.JmUrlList; it must already
     * exist in bmpList because drawTimeToBackImage removes and reinserts at it.
     */
    private final int location;

    /**
     * Only stores its arguments; nothing is measured or drawn until refreshUI is called.
     */
    public ShowTimeImage(ImageView previewImage, subEntity subTime, TimetitleUrl timetitleUrl, int location) {
        this.previewImage = previewImage;
        this.timeUrl = subTime;
        this.timetitleUrl = timetitleUrl;

        this.location = location;
    }

    // 读取设置，展现图片
    public void refreshUI() {
        // The draw methods only test showStyle == 0, so every other style gets the punctuation
        // layout.
        showStyle = timeUrl.getTime_showStyle();
        // Any style other than 0 or 1 falls through and keeps the strings left by the previous
        // call, or the style 0 defaults on a first call.
        switch (showStyle) {
            case 0:
                yearStr = "年";
                monthStr = "月";
                dayStr = "日";
                weekStr = "星期";
                hourStr = "时";
                minuteStr = "分";
                secondStr = "秒";
                break;
            case 1:
                yearStr = "-";
                monthStr = "-";
                dayStr = "-";
                weekStr = "星期";
                hourStr = ":";
                minuteStr = ":";
                secondStr = ":";
                break;
        }
        // Label strings are chosen first because the draw step reads them.
        drawTimeToBackImage();
    }

    public void setPreviewImage(ImageView preview) {
        previewImage = preview;
    }

    private void drawTimeToBackImage() {
        // The preview bitmap is created once at full screen size and shared; later calls draw onto
        // it without clearing, so the new time image is layered over what is already there.
        if (MyApp.screenUrl.previewBmp == null) {
            MyApp.screenUrl.previewBmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
                    MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888);
        }
        // The previous pair is released before new bitmaps replace it; noDigitalBmp is recycled
        // here only when digitalBmp is still live, and both references are then cleared.
        if (null != timetitleUrl.digitalBmp && !timetitleUrl.digitalBmp.isRecycled()) {
            timetitleUrl.digitalBmp.recycle();
            timetitleUrl.digitalBmp = null;
            if (timetitleUrl.noDigitalBmp != null)
                timetitleUrl.noDigitalBmp.recycle();
            timetitleUrl.noDigitalBmp = null;

        }
        // New ARGB_8888 bitmaps start fully transparent, so only the drawn text is visible when
        // they are composited.
        timetitleUrl.digitalBmp = Bitmap.createBitmap(timeUrl.getTime_width(),
                timeUrl.getTime_height(), Bitmap.Config.ARGB_8888);
        timetitleUrl.noDigitalBmp = Bitmap.createBitmap(timeUrl.getTime_width(),
                timeUrl.getTime_height(), Bitmap.Config.ARGB_8888);
        // Both bitmaps must be filled before the composite steps below copy them.
        drawTimeToZone();

        // 画到预览图片上
        Canvas preCanvas = new Canvas(MyApp.screenUrl.previewBmp);
        // 将图片加入截屏图片
        MyApp.screenUrl.bmpList.remove(location);
        MyApp.screenUrl.bmpList.add(location, Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
                MyApp.screenUrl.screenHeight, Bitmap.Config.ARGB_8888));
        // Only noDigitalBmp is drawn onto this full-screen bitmap, so the stored screenshot holds
        // the labels without the changing digits.
        Canvas canvas = new Canvas(MyApp.screenUrl.bmpList.get(location));
        Rect rect = new Rect();
        // 边框：模板类型为5时画到预览图上，否则画到时间图上
        if (MyApp.JmUrlList.get(location).getPart_style() == 5) {
            SuanSum.setBitmapBorder(preCanvas);
        } else {
            Canvas preCanvas2 = new Canvas(timetitleUrl.digitalBmp);
            SuanSum.setBitmapBorder(preCanvas2);
        }
        // Both bitmaps are placed at the zone origin; if drawing throws, the trace is printed and
        // the new list bitmap stays blank.
        try {
            preCanvas.drawBitmap(timetitleUrl.digitalBmp, timeUrl.getTime_zone_x(),
                    timeUrl.getTime_zone_y(), null);
            canvas.drawBitmap(timetitleUrl.noDigitalBmp, timeUrl.getTime_zone_x(),
                    timeUrl.getTime_zone_y(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all component flags, applies the configured typeface to the shared paint, measures
     * the digit box, then dispatches on showState: 0 draws one line, 1 draws date and time rows,
     * any other value draws date, week and time rows.
     */
    public void drawTimeToZone() {
        // Resetting first means only the components the chosen layout saves end up enabled.
        iniTimeParam();
        // 字体
        ShowImage.setTypeface(timeUrl.getSub_song(), MyApp.mPaint);
        FONTSIZE = timeUrl.getTime_FONTSIZE();
        // 数字中宽度和高度最大的范围
        Rect r = ShowImage.getDigitalRect(FONTSIZE);
        // Read into fields because every layout method and saveTimeParam step by these values.
        digitalWidth = r.width();
        digitalHeight = r.height();
        if (timeUrl.getTime_showState() == 0) {
            // 单行
            drawTime_single();
        } else if (timeUrl.getTime_showState() == 1) {
            // 多行，日期时间
            drawDateTime_many();
        } else {
            // 多行，日期星期时间
            drawDateWeekTime_many();
        }
    }

    // 画时间，单行显示
    private void drawTime_single() {
        // android.text.format.Time gives hour, minute and second directly; in the date layouts
        // month is zero-based and weekDay counts from 0 for Sunday.
        Time time = new Time();
        time.setToNow();
        // Labels go onto both canvases and digits only onto draw_dotCanvas, which keeps
        // noDigitalBmp free of values that change.
        Canvas draw_backCanvas = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas draw_dotCanvas = new Canvas(timetitleUrl.digitalBmp);

        // 时间开始坐标
        int b_h = draw_backCanvas.getHeight();
        // Drawing uses coordinates local to the zone bitmaps, while saveTimeParam receives screen
        // coordinates, so start_x and start_y are added only to the saved values.
        int start_x = timeUrl.getTime_zone_x();
        int start_y = timeUrl.getTime_zone_y();

        // 如果有镜框，屏幕高度需要减掉镜框上下宽度的和
        int rim_h = timeUrl.getRim_h();
        // With the rim open the usable height shrinks by the rim on top and bottom, e.g. 64 with
        // rim_h 4 gives 56.
        int screenHeight = MyApp.screenUrl.screenHeight;
        if (timeUrl.getRim_open()) {
            screenHeight = screenHeight - rim_h - rim_h;
        }
        iniTimeParam();
        if (showStyle == 0) {
            // 时分秒
            Rect wordWidth = ShowImage.getWordWidth("23时59分59秒", FONTSIZE);
            // Including screenHeight makes max_h at least the usable screen height; with
            // screenHeight 32, label height 15 and digitalHeight 14, max_h is 32 and menu_y is 18
            // + start_y.
            int max_h = Math.max(Math.max(wordWidth.height(), digitalHeight), screenHeight);
            int menu_x = 0;
            // menu_y is the digit top: the baseline max_h minus the digit height, shifted to
            // screen space.
            int menu_y = max_h - digitalHeight + start_y;
            saveTimeParam(TIME_HOUR, start_x + menu_x, menu_y);
            // Digits use baseline max_h while the labels below use max_h - 1, one pixel higher.
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.hour), menu_x, max_h,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            // Label slots are as wide as a two-digit field; with digitalWidth 8 the hour sits at
            // 0, its label at 16, minutes at 32, label 48, seconds 64 and the last label at 80.
            menu_x = digitalWidth * 2 + menu_x;
            drawTextByLeftAndBottom(draw_backCanvas, hourStr, menu_x, max_h - 1,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, hourStr, menu_x, max_h - 1,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;

            saveTimeParam(TIME_MINUTE, start_x + menu_x, menu_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.minute), menu_x, max_h,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            drawTextByLeftAndBottom(draw_backCanvas, minuteStr, menu_x, max_h - 1,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, minuteStr, menu_x, max_h - 1,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;

            saveTimeParam(TIME_SECOND, start_x + menu_x, menu_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.second), menu_x, max_h,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            drawTextByLeftAndBottom(draw_backCanvas, secondStr, menu_x, max_h - 1,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, secondStr, menu_x, max_h - 1,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
        } else {
            // Colons are narrower than words, so this layout centers vertically and gives each
            // separator a single digit slot.
            Rect wordWidth = ShowImage.getWordWidth("23:59:59", FONTSIZE);
            int max_h = Math.max(wordWidth.height(), digitalHeight);
            // 居中
            int bottom_y = max_h + (screenHeight - max_h) / 2;
            int menu_y = bottom_y - digitalHeight;

            // The bounds of yearStr are used to center every separator in this layout, including
            // the colons.
            Rect yearWidth = ShowImage.getWordWidth(yearStr, FONTSIZE);
            int menu_x = 0;
            // 时分秒
            saveTimeParam(TIME_HOUR, start_x + menu_x, menu_y + start_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.hour), menu_x, bottom_y,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            // Centers the separator in a slot one digit wide and subtracts bounds.left to cancel
            // the glyph's left bearing; with digitalWidth 8, width 2, left 1 and menu_x 16, xing_x
            // is 16 + 3 - 1 = 18.
            int xing_x = menu_x + (digitalWidth - yearWidth.width()) / 2 - yearWidth.left;
            drawTextByLeftAndBottom(draw_backCanvas, hourStr, xing_x, bottom_y,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, hourStr, xing_x, bottom_y,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            // The separator slot is one digit wide, so with digitalWidth 8 the fields start at 0,
            // 24 and 48; no separator follows the seconds.
            menu_x = digitalWidth + menu_x;

            saveTimeParam(TIME_MINUTE, start_x + menu_x, menu_y + start_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.minute), menu_x, bottom_y,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            xing_x = menu_x + (digitalWidth - yearWidth.width()) / 2 - yearWidth.left;
            drawTextByLeftAndBottom(draw_backCanvas, minuteStr, xing_x, bottom_y,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, minuteStr, xing_x, bottom_y,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth + menu_x;

            saveTimeParam(TIME_SECOND, start_x + menu_x, menu_y + start_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.second), menu_x, bottom_y,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);

        }

    }

    // 画日期时间
    private void drawDateTime_many() {
        Time time = new Time();
        time.setToNow();
        Canvas draw_backCanvas = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas draw_dotCanvas = new Canvas(timetitleUrl.digitalBmp);

        // 时间开始坐标
        int start_x = timeUrl.getTime_zone_x();
        int start_y = timeUrl.getTime_zone_y();

        // 如果有镜框，屏幕高度需要减掉镜框上下宽度的和
        int rim_h = timeUrl.getRim_h();
        int screenHeight = MyApp.screenUrl.screenHeight;
        if (timeUrl.getRim_open()) {
            screenHeight = screenHeight - rim_h - rim_h;
        }
        // Word layout of two rows: year, month and day labels on top, then hour, minute and second
        // labels below.
        if (showStyle == 0) {
            Rect yearWidth = ShowImage.getWordWidth("8888年88月88日", FONTSIZE);
            Rect wordWidth = ShowImage.getWordWidth("23时59分59秒", FONTSIZE);
            // 计算距离
            int f = (screenHeight - yearWidth.height() - wordWidth.height()) / 3;
            // 第二行顶部
            int second_top = yearWidth.height() + f + f;
            // Labels on both rows take their baseline offset from the first row's height minus
            // one.
            int word_bottom = yearWidth.height() - 1;
            // 年月日
            int max_h = Math.max(yearWidth.height(), digitalHeight);
            int menu_x = 0;
            // Digit top in screen space: the first-row baseline max_h + f minus the digit height.
            int menu_y = max_h - digitalHeight + f + start_y;

            saveTimeParam(TIME_YEAR, start_x + menu_x, menu_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.valueOf(time.year), menu_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            // Four year digits, then two-digit-wide label slots: year 0, label 4w, month 6w, label
            // 8w, day 10w, label 12w, for 14 digit widths in all.
            menu_x = digitalWidth * 4 + menu_x;
            drawTextByLeftAndBottom(draw_backCanvas, yearStr, menu_x, word_bottom + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, yearStr, menu_x, word_bottom + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;

            saveTimeParam(TIME_MONTH, start_x + menu_x, menu_y);
            // Time.month counts from 0, so one is added to show January as 01.
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.month + 1), menu_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            drawTextByLeftAndBottom(draw_backCanvas, monthStr, menu_x, word_bottom + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, monthStr, menu_x, word_bottom + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;

            saveTimeParam(TIME_DAY, start_x + menu_x, menu_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.monthDay), menu_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            drawTextByLeftAndBottom(draw_backCanvas, dayStr, menu_x, word_bottom + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, dayStr, menu_x, word_bottom + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);

            // 时分秒
            int gap = (digitalWidth * 14 - digitalWidth * 12) / 2;
            max_h = Math.max(wordWidth.height(), digitalHeight);
            // Same digit-top rule as the first row, measured from second_top.
            menu_y = max_h - digitalHeight + second_top + start_y;
            menu_x = gap;
            saveTimeParam(TIME_HOUR, start_x + menu_x, menu_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.hour), menu_x, max_h + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            drawTextByLeftAndBottom(draw_backCanvas, hourStr, menu_x, word_bottom + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, hourStr, menu_x, word_bottom + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;

            saveTimeParam(TIME_MINUTE, start_x + menu_x, menu_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.minute), menu_x, max_h + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            drawTextByLeftAndBottom(draw_backCanvas, minuteStr, menu_x, word_bottom + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, minuteStr, menu_x, word_bottom + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;

            saveTimeParam(TIME_SECOND, start_x + menu_x, menu_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.second), menu_x, max_h + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            drawTextByLeftAndBottom(draw_backCanvas, secondStr, menu_x, word_bottom + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, secondStr, menu_x, word_bottom + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);

        } else {
            // Punctuation layout: the date row is 4 + 1 + 2 + 1 + 2 = 10 digit widths and the time
            // row 2 + 1 + 2 + 1 + 2 = 8.
            Rect yearWidth = ShowImage.getWordWidth("8888-88-88", FONTSIZE);
            Rect wordWidth = ShowImage.getWordWidth("23:59:59", FONTSIZE);
            // 计算距离
            int f = (screenHeight - yearWidth.height() - wordWidth.height()) / 3;
            // 第二行顶部
            int second_top = yearWidth.height() + f + f;
            // Measured once from yearStr and used to center all three date separators; it is
            // remeasured from a colon for the time row.
            Rect xingWidth = ShowImage.getWordWidth(yearStr, FONTSIZE);
            // 年月日
            int max_h = Math.max(yearWidth.height(), digitalHeight);
            int menu_x = 0;
            int menu_y = max_h - digitalHeight + f + start_y;
            saveTimeParam(TIME_YEAR, start_x + menu_x, menu_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.valueOf(time.year), menu_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 4 + menu_x;
            // Same centering as the single line: the separator gets a one-digit slot offset by
            // half the spare width minus its left bearing.
            int xing_x = menu_x + (digitalWidth - xingWidth.width()) / 2 - xingWidth.left;
            drawTextByLeftAndBottom(draw_backCanvas, yearStr, xing_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, yearStr, xing_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            // Fields start at 0, 5w and 8w, since each separator slot is one digit wide.
            menu_x = digitalWidth + menu_x;

            saveTimeParam(TIME_MONTH, start_x + menu_x, menu_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.month + 1), menu_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            xing_x = menu_x + (digitalWidth - xingWidth.width()) / 2 - xingWidth.left;
            drawTextByLeftAndBottom(draw_backCanvas, monthStr, xing_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, monthStr, xing_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth + menu_x;

            saveTimeParam(TIME_DAY, start_x + menu_x, menu_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.monthDay), menu_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);

            // 时分秒
            menu_x = (digitalWidth * 10 - digitalWidth * 8) / 2;
            xingWidth = ShowImage.getWordWidth(":", FONTSIZE);
            // The colon's height, not the word height, sets the time row baseline here.
            max_h = Math.max(xingWidth.height(), digitalHeight);
            menu_y = max_h - digitalHeight + second_top + start_y;
            saveTimeParam(TIME_HOUR, start_x + menu_x, menu_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.hour), menu_x, max_h + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            xing_x = menu_x + (digitalWidth - xingWidth.width()) / 2 - xingWidth.left;
            drawTextByLeftAndBottom(draw_backCanvas, hourStr, xing_x, max_h + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, hourStr, xing_x, max_h + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth + menu_x;

            saveTimeParam(TIME_MINUTE, start_x + menu_x, menu_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.minute), menu_x, max_h + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            xing_x = menu_x + (digitalWidth - xingWidth.width()) / 2 - xingWidth.left;
            drawTextByLeftAndBottom(draw_backCanvas, minuteStr, xing_x, max_h + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, minuteStr, xing_x, max_h + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth + menu_x;

            saveTimeParam(TIME_SECOND, start_x + menu_x, menu_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.second), menu_x, max_h + second_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);

        }
    }

    // 画日期星期时间
    private void drawDateWeekTime_many() {
        Time time = new Time();
        time.setToNow();
        // Local array indexed by Time.weekDay, 0 being Sunday; it hides the weekStr field inside
        // this method.
        String weekStr[] = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

        Canvas draw_backCanvas = new Canvas(timetitleUrl.noDigitalBmp);
        Canvas draw_dotCanvas = new Canvas(timetitleUrl.digitalBmp);

        // 时间开始坐标
        int start_x = timeUrl.getTime_zone_x();
        int start_y = timeUrl.getTime_zone_y();

        // 如果有镜框，屏幕高度需要减掉镜框上下宽度的和
        int rim_h = timeUrl.getRim_h();
        int screenHeight = MyApp.screenUrl.screenHeight;
        if (timeUrl.getRim_open()) {
            screenHeight = screenHeight - rim_h - rim_h;
        }
        // Word layout in three rows: date, weekday name, then time.
        if (showStyle == 0) {
            Rect yearWidth = ShowImage.getWordWidth("8888年88月88日", FONTSIZE);
            Rect weekWidth = ShowImage.getWordWidth("星期一二三四五六日", FONTSIZE);
            Rect wordWidth = ShowImage.getWordWidth("23时59分59秒", FONTSIZE);
            // 计算距离
            int f = (screenHeight - yearWidth.height() - weekWidth.height() - wordWidth.height()) / 4;
            // 星期行和时间行的顶部
            int week_top = yearWidth.height() + f + f;
            int time_top = weekWidth.height() + week_top + f;
            // 年月日
            int menu_x = 0;
            // The first-row baseline comes from the taller of the label glyphs and the digit box.
            int max_h = Math.max(ShowImage.getWordWidth("年月日", FONTSIZE).height(), digitalHeight);
            int top_y = max_h - digitalHeight + f + start_y;
            saveTimeParam(TIME_YEAR, start_x + menu_x, top_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.valueOf(time.year), menu_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 4 + menu_x;
            Rect xing = ShowImage.getWordWidth(yearStr, FONTSIZE);
            // Each label is shifted by its own bounds.left here, where the other layouts center it
            // in a slot.
            drawTextByLeftAndBottom(draw_backCanvas, yearStr, menu_x + xing.left, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, yearStr, menu_x + xing.left, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;

            saveTimeParam(TIME_MONTH, start_x + menu_x, top_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.month + 1), menu_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            xing = ShowImage.getWordWidth(monthStr, FONTSIZE);
            drawTextByLeftAndBottom(draw_backCanvas, monthStr, menu_x + xing.left, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, monthStr, menu_x + xing.left, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;

            saveTimeParam(TIME_DAY, start_x + menu_x, top_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.monthDay), menu_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            drawTextByLeftAndBottom(draw_backCanvas, dayStr, menu_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, dayStr, menu_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);

            // 星期
            int gap = (digitalWidth * 14 - digitalWidth * 6) / 2;
            max_h = Math.max(ShowImage.getWordWidth("星期五", FONTSIZE).height(), digitalHeight);
            // The saved week top is built from the bounds bottom plus the row top, not from the
            // digit-top rule the other components use.
            saveTimeParam(TIME_WEEK, start_x + gap, weekWidth.bottom + week_top + start_y);
            drawTextByLeftAndBottom(draw_dotCanvas, weekStr[time.weekDay], gap, max_h + week_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);

            // 时分秒
            gap = (digitalWidth * 14 - digitalWidth * 12) / 2;
            max_h = Math.max(ShowImage.getWordWidth("时分秒", FONTSIZE).height(), digitalHeight);
            top_y = max_h - digitalHeight + time_top + start_y;
            menu_x = gap;
            saveTimeParam(TIME_HOUR, start_x + menu_x, top_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.hour), menu_x, max_h + time_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            xing = ShowImage.getWordWidth(hourStr, FONTSIZE);
            drawTextByLeftAndBottom(draw_backCanvas, hourStr, menu_x + xing.left, max_h + time_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, hourStr, menu_x + xing.left, max_h + time_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;

            saveTimeParam(TIME_MINUTE, start_x + menu_x, top_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.minute), menu_x, max_h + time_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            xing = ShowImage.getWordWidth(minuteStr, FONTSIZE);
            drawTextByLeftAndBottom(draw_backCanvas, minuteStr, menu_x + xing.left, max_h + time_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, minuteStr, menu_x + xing.left, max_h + time_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;

            saveTimeParam(TIME_SECOND, start_x + menu_x, top_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.second), menu_x, max_h + time_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            xing = ShowImage.getWordWidth(secondStr, FONTSIZE);
            drawTextByLeftAndBottom(draw_backCanvas, secondStr, menu_x + xing.left, max_h + time_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, secondStr, menu_x + xing.left, max_h + time_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);

        } else {
            // Punctuation layout in three rows, with separators centered in one-digit slots as in
            // the other punctuation layouts.
            Rect yearWidth = ShowImage.getWordWidth("8888-88-88", FONTSIZE);
            Rect weekWidth = ShowImage.getWordWidth("星期一二三四五六日", FONTSIZE);
            Rect wordWidth = ShowImage.getWordWidth("23:59:59", FONTSIZE);
            // 计算距离
            int f = (screenHeight - yearWidth.height() - weekWidth.height() - wordWidth.height()) / 4;
            // The rows are a gap apart, as in the word layout. With screenHeight 96 and all three
            // rows 14 high, f is 13, first_bottom is 27, week_top is 40 and time_top is 67.
            int first_bottom = yearWidth.height() + f;
            // 星期行和时间行的顶部
            int week_top = f + first_bottom;
            // time_top adds the week row height and one more gap to week_top.
            int time_top = first_bottom + f + weekWidth.height() + f;
            Rect xingWidth = ShowImage.getWordWidth(yearStr, FONTSIZE);
            // 年月日
            int menu_x = 0;
            // The separator's height, not the word height, sets the first-row baseline.
            int max_h = Math.max(xingWidth.height(), digitalHeight);
            int top_y = max_h - digitalHeight + f + start_y;
            saveTimeParam(TIME_YEAR, start_x + menu_x, top_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.valueOf(time.year), menu_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 4 + menu_x;
            int xing_x = menu_x + (digitalWidth - xingWidth.width()) / 2 - xingWidth.left;
            drawTextByLeftAndBottom(draw_backCanvas, yearStr, xing_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, yearStr, xing_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth + menu_x;

            saveTimeParam(TIME_MONTH, start_x + menu_x, top_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.month + 1), menu_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            xing_x = (digitalWidth - xingWidth.width()) / 2 + menu_x - xingWidth.left;
            drawTextByLeftAndBottom(draw_backCanvas, monthStr, xing_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, monthStr, xing_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth + menu_x;

            saveTimeParam(TIME_DAY, start_x + menu_x, top_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.monthDay), menu_x, max_h + f,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);

            // 星期
            int gap = (digitalWidth * 10 - digitalWidth * 6) / 2;
            // Subtracting bounds.bottom leaves the name's height above its baseline; top_y here is
            // local and start_y is added only when saving.
            max_h = Math.max(weekWidth.height() - weekWidth.bottom, digitalHeight);
            top_y = max_h - digitalHeight + week_top;
            saveTimeParam(TIME_WEEK, start_x + gap, top_y + start_y);
            drawTextByLeftAndBottom(draw_dotCanvas, weekStr[time.weekDay], gap, max_h + week_top,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);

            // 时分秒
            gap = (digitalWidth * 10 - digitalWidth * 8) / 2;
            // Remeasured from hourStr so the time separators and the time baseline use the colon's
            // bounds.
            xingWidth = ShowImage.getWordWidth(hourStr, FONTSIZE);
            max_h = Math.max(xingWidth.height(), digitalHeight);
            top_y = max_h - digitalHeight + time_top + start_y;
            menu_x = gap;
            saveTimeParam(TIME_HOUR, start_x + menu_x, top_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.hour), menu_x, time_top + max_h,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            xing_x = (digitalWidth - xingWidth.width()) / 2 + menu_x - xingWidth.left;
            drawTextByLeftAndBottom(draw_backCanvas, hourStr, xing_x, time_top + max_h,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, hourStr, xing_x, time_top + max_h,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            ShowImage.getWordWidth(hourStr, FONTSIZE);
            menu_x = digitalWidth + menu_x;

            saveTimeParam(TIME_MINUTE, start_x + menu_x, top_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.minute), menu_x, time_top + max_h,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth * 2 + menu_x;
            xing_x = (digitalWidth - xingWidth.width()) / 2 + menu_x - xingWidth.left;
            drawTextByLeftAndBottom(draw_backCanvas, minuteStr, xing_x, time_top + max_h,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            drawTextByLeftAndBottom(draw_dotCanvas, minuteStr, xing_x, time_top + max_h,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);
            menu_x = digitalWidth + menu_x;

            saveTimeParam(TIME_SECOND, start_x + menu_x, top_y);
            drawTextByLeftAndBottom(draw_dotCanvas, String.format("%02d", time.second), menu_x, time_top + max_h,
                    timeUrl.getTime_textTimeColour(), FONTSIZE);

        }
    }

    /**
     * Sets all seven enable flags to 1; saveTimeParam sets 0 only for what a layout draws, so the
     * single-line layout leaves year, month, day and week at 1.
     */
    private void iniTimeParam() {
        // 先把各个分量的位置都置为没显示的
        timeUrl.setTime_year_en(1);
        timeUrl.setTime_month_en(1);
        timeUrl.setTime_day_en(1);
        timeUrl.setTime_week_en(1);
        timeUrl.setTime_hour_en(1);
        timeUrl.setTime_mi_en(1);
        timeUrl.setTime_second_en(1);
    }

    /**
     * Clamps the top into 0..screenHeight minus the digit-run height and the left to at least 0,
     * then stores flag 0, position and colour for the chosen component. With screenHeight 64 and
     * digit height 14, maxY is 50, so top 57 becomes 50 and -3 becomes 0. The bound uses the full
     * screen height, not the rim-reduced one, and left has no upper bound. An unknown flag changes
     * nothing.
     */
    private void saveTimeParam(int flag, int left, int top) {
        // 保证坐标不出界
        int maxY = MyApp.screenUrl.screenHeight - getWordWidth(digitalString, FONTSIZE).height();
        if (top < 0) {
            top = 0;
        }
        if (left < 0) {
            left = 0;
        }
        if (top > maxY) {
            top = maxY;
        }
        // When grayLevel is above 1 each component takes the text colour, otherwise the number
        // colour.
        switch (flag) {
            case TIME_YEAR:
                timeUrl.setTime_year_en(0);
                timeUrl.setTime_year_x(left);
                timeUrl.setTime_year_y(top);
                if (MyApp.screenUrl.grayLevel > 1) {
                    timeUrl.setTime_year_c(timeUrl.getTime_textTimeColour());
                } else {
                    timeUrl.setTime_year_c(timeUrl.getTime_numberTimeColour());
                }
                break;
            case TIME_MONTH:
                timeUrl.setTime_month_en(0);
                timeUrl.setTime_month_x(left);
                timeUrl.setTime_month_y(top);
                if (MyApp.screenUrl.grayLevel > 1) {
                    timeUrl.setTime_month_c(timeUrl.getTime_textTimeColour());
                } else {
                    timeUrl.setTime_month_c(timeUrl.getTime_numberTimeColour());
                }
                break;
            case TIME_DAY:
                timeUrl.setTime_day_en(0);
                timeUrl.setTime_day_x(left);
                timeUrl.setTime_day_y(top);
                if (MyApp.screenUrl.grayLevel > 1) {
                    timeUrl.setTime_day_c(timeUrl.getTime_textTimeColour());
                } else {
                    timeUrl.setTime_day_c(timeUrl.getTime_numberTimeColour());
                }
                break;
            case TIME_WEEK:
                timeUrl.setTime_week_en(0);
                timeUrl.setTime_week_x(left);
                timeUrl.setTime_week_y(top);
                if (MyApp.screenUrl.grayLevel > 1) {
                    timeUrl.setTime_week_c(timeUrl.getTime_textTimeColour());
                } else {
                    timeUrl.setTime_week_c(timeUrl.getTime_numberTimeColour());
                }
                break;
            case TIME_HOUR:
                timeUrl.setTime_hour_en(0);
                timeUrl.setTime_hour_x(left);
                timeUrl.setTime_hour_y(top);
                if (MyApp.screenUrl.grayLevel > 1) {
                    timeUrl.setTime_hour_c(timeUrl.getTime_textTimeColour());
                } else {
                    timeUrl.setTime_hour_c(timeUrl.getTime_numberTimeColour());
                }
                break;
            case TIME_MINUTE:
                timeUrl.setTime_mi_en(0);
                timeUrl.setTime_mi_x(left);
                timeUrl.setTime_mi_y(top);
                if (MyApp.screenUrl.grayLevel > 1) {
                    timeUrl.setTime_mi_c(timeUrl.getTime_textTimeColour());
                } else {
                    timeUrl.setTime_mi_c(timeUrl.getTime_numberTimeColour());
                }
                break;
            case TIME_SECOND:
                timeUrl.setTime_second_en(0);
                timeUrl.setTime_second_x(left);
                timeUrl.setTime_second_y(top);
                if (MyApp.screenUrl.grayLevel > 1) {
                    timeUrl.setTime_second_c(timeUrl.getTime_textTimeColour());
                } else {
                    timeUrl.setTime_second_c(timeUrl.getTime_numberTimeColour());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Overwrites the colour and text size of the shared paint but leaves its typeface, so the font
     * set in drawTimeToZone carries through. Canvas.drawText treats the y argument as the
     * baseline, so descenders can extend below bottom.
     */
    public static void drawTextByLeftAndBottom(Canvas nowCanvas, String wordStr, int left, int bottom,
                                               int color, int textSize) {
        Paint mPaint = MyApp.mPaint;
        mPaint.setColor(color);
        mPaint.setTextSize(textSize);
        nowCanvas.drawText(wordStr, left, bottom, mPaint);
    }

    /**
     * Sets the shared paint's text size as a side effect and returns the ink bounds relative to a
     * baseline origin: top is negative above the baseline, left is the glyph's bearing, and width
     * and height are the ink box rather than the advance width.
     */
    public static Rect getWordWidth(String wordStr, int textSize) {
        MyApp.mPaint.setTextSize(textSize);
        Rect bounds = new Rect();
        Paint p = MyApp.mPaint;
        p.getTextBounds(wordStr, 0, wordStr.length(), bounds);
        return bounds;
    }
}
