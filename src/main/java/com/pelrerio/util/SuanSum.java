/*
 * Static helpers with no state of their own, grouped around byte checksums, spinner label text
 * stored in ChineseString arrays, Android canvas and bitmap drawing, and character-range tests on
 * strings.
 */
package com.pelrerio.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;

import com.pelrerio.url.ChineseString;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuanSum {
    /**
     * Adds each byte as unsigned 0 to 255 and returns the negated total, so total plus result is
     * 0. Example: bytes 0x10 and 0x20 total 48 and return -48, whose low byte is 0xD0; an empty
     * array returns 0.
     */
    public static int checkSum(byte[] array) {
        int sum = 0;
        for (int i = 0; i < array.length; i++) {
            if (array[i] < 0) {
                sum = sum + array[i] + 256;//转化为unsign
            } else {
                sum += array[i];
            }
        }

        return ~sum + 1;//取反后加1
    }

    /**
     * 加载数据对话框
     *
     * @param context
     */
    public static void loadmessDialog(Context context) {
        // AlertDialog.Builder needs a Context that can show windows, such as an Activity; an
        // application context fails when show is called.
        Dialog alertDialog = new AlertDialog.Builder(context).setTitle("提示！")
                .setMessage("正在加载配置信息").create();
        alertDialog.show();

        alertDialog.dismiss();//隐藏对话框
    }

    /**
     * 加载下拉框数据
     */
    public static void viewtext(){
        // Writes through a fixed offset, so ChineseString.Spinner02 must hold at least 193 entries
        // (values 8 to 200 at indexes 0 to 192) or the loop throws ArrayIndexOutOfBoundsException;
        // the later loops need 100, 32, 32, 256 and 255 entries.
        for (int i = 8; i <= 200; i++) {
            ChineseString.Spinner02[i - 8] = "   " +String.valueOf(i);
        }
        for (int i = 1; i <= 100; i++) {
            ChineseString.SpinnerSpace[i - 1] = "   " +String.valueOf(i);
        }
        for (int i = 1; i <= 32; i++) {
            if (i == 1) {
                ChineseString.Spinner05[i - 1] = "   1(最快)";
            } else {
                ChineseString.Spinner05[i - 1] = "   " + String.valueOf(i);
            }
        }


        for (int i = 1; i <= 32; i++) {
            if (i == 1)
                ChineseString.Spinner15[i - 1] = " 1(最快)";
            else
                ChineseString.Spinner15[i - 1] = "   " + String.valueOf(i);
        }

        for (int i = 0; i <= 255; i++) {
            ChineseString.Spinner_subStopTime[i] = "   " + String.valueOf(i) + "(秒)";
        }

        for (int i = 1; i <= 255; i++) {
            ChineseString.Spinner_subStopConfig[i - 1] = "   " + String.valueOf(i);
        }

    }

    //设置bitmap的边框
    public static void setBitmapBorder(Canvas canvas) {
        // getClipBounds gives the current clip in canvas coordinates; the 2-pixel stroke is
        // centred on the rectangle edge, so about half of it falls outside the clip and is not
        // drawn.
        Rect rect = canvas.getClipBounds();//获取边框
        // 画一个虚线的边框
        Paint rectPaint = new Paint();
        rectPaint.setColor(Color.WHITE);

        // 第一个参数为实线的长度 第二个参数为间隔的长度
        PathEffect pathEffect = new DashPathEffect(new float[]{2, 2, 2, 2}, 1);
        // The phase of 1 shifts the 2-on, 2-off dash pattern by one pixel along the path.
        rectPaint.setPathEffect(pathEffect);

        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(2);
        canvas.drawRect(rect, rectPaint);
    }

    public static Bitmap bitmap_suofang(Bitmap bitmap, float newWidth, float newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Float division keeps fractional scales. Example: a width of 50 scaled to newWidth 100
        // gives 2.0.
        float scaleWidth = newWidth / width;
        float scaleHeight = newHeight / height;//需要即使转型为float
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // The true argument turns on bilinear filtering; 50×40 with targets 100 and 20 becomes
        // 100×20.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /*
     * 判断字符串是否是整数
     */
    public static boolean isNumeric(String str) {
        // The star also matches an empty string, so isNumeric("") is true, while a sign, space or
        // decimal point makes the result false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);

        return isNum.matches();
    }

    /*
     * 判断字符串是否是汉字
     */
    public static Boolean isGB2312(String string) {
        boolean flag = true;
        for (int i = 0; i < string.length(); i++) {
            // Checks one character at a time against the Unicode range U+4E00 to U+9FA5 and
            // returns false at the first miss; an empty string returns true.
            String regex = "[\u4e00-\u9fa5]";
            flag = string.substring(i, i + 1).matches(regex);
            if (!flag) {
                return flag;
            }
        }
        return flag;
    }

    /**
     * 是否含有非ascicc码
     */
    public static Boolean isAscii(String string) {
        boolean flag = true;
        for (int i = 0; i < string.length(); i++) {
            // Only chars above 255 fail, so Latin-1 letters such as é (233) still pass; an empty
            // string returns true.
            if (string.charAt(i) > 255) {
                return false;
            }
        }
        return flag;
    }

}
