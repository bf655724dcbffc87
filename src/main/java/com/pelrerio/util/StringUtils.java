/*
 * Keeps connection defaults and a set of command byte strings as static fields, with no methods of
 * its own. Each command string spells one byte as two hex digits, mostly separated by single
 * spaces. Every field is public static but not final, so any class may reassign one while the app
 * runs, and later reads then see the new value rather than the literal written here.
 */
package com.pelrerio.util;

public class StringUtils {

    /**
     * Holds a bare dotted IPv4 address with no scheme or path, and is reassignable like every
     * field here.
     */
    public static String URL = "192.168.4.1";
    /**
     * The hex literal 0x1204 is port 4612 in decimal (1×4096 + 2×256 + 4).
     */
    public static int PORT = 0x1204;
    /**
     * The broadcast address the card search and broadcast mode send to.
     */
    public static String BROADCAST = "255.255.255.255";
    /**
     * Written as packed hex with no separators, as are saoStart and shiliu1, while the other
     * strings here use single spaces; for n bytes the packed form is 2n characters long and the
     * spaced form 3n−1, so length checks give different results for the two layouts.
     */
    public static String baseStart = "0100064400010040002000010100000000FFFF0412FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF8025000000000000000000000000000000000000000000000000000000000000";

    //盲区,
    public static String san1 = "2C 00 00 01 00 00 00 00 01 00 00 00 00 00 00 00 00 00 03 04 19 00 00 FF 00 01 03 00 FF 00 01 06 00 FF 00 01 09 00 FF 00 01 00 01 00 00";
    public static String san2 = "2C 00 00 01 00 00 00 00 01 00 00 00 00 00 00 00 00 00 03 04 19 09 00 FF 00 01 06 00 FF 00 01 03 00 FF 00 01 00 00 FF 00 01 00 01 00 00";
    //二分显示
    public static String saoStart = "0100131D000000010A00000100000000000000000010010A0000FF00010001000002";
    public static String saner1 = "1D 00 00 01 00 00 00 00 01 00 00 00 00 00 00 00 00 00 20 01 0A 00 00 FF 00 01 00 01 00 00";

    //背面
    public static String wu2 = "22 00 00 01 00 00 00 00 00 03 00 00 00 00 00 00 00 00 05 02 0F 06 00 FF 00 01 00 00 FF 00 01 00 01 FF 00";

    //45度隧道效果
    public static String qita1 = "2C 00 01 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 04 19 0C 00 FF 00 01 08 00 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 00 01 00 00";
    public static String qita2 = "2C 00 00 01 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 19 0C 00 FF 00 01 08 00 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 00 01 00 00";
    public static String qita3 = "2C 00 01 00 00 00 00 00 00 02 00 00 00 00 00 00 00 00 00 04 19 0C 00 FF 00 01 08 00 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 00 01 00 00";
    public static String qita4 = "2C 00 00 01 00 00 00 00 02 05 00 00 00 00 00 00 00 00 00 04 19 0C 00 FF 00 01 08 00 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 00 01 00 00";

    //中文显示控制
    public static String si3 = "22 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 02 0F 00 00 FF 00 01 04 00 FF 00 01 00 01 FF 00";//顺时针44初始可还原成原图，画面平滑
    public static String si2 = "22 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 02 0F 04 00 FF 00 01 00 00 FF 00 01 00 01 FF 00";//顺时针中心

    public static String si1 = "1D 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 01 0A 00 00 FF 00 01 00 01 00 00";
    public static String si22 = "1D 00 00 01 00 00 00 00 00 01 00 00 00 00 00 00 00 00 10 01 0A 00 00 FF 00 01 00 01 00 00 ";//内部亮侧边黑
    public static String si15 = "2C 00 00 01 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 02 19 00 00 FF 00 01 04 00 FF 00 01 00 01 FF 00 01 04 01 FF 00 01 00 02 FF 00";

    public static String si7 = "2C 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 02 19 04 00 FF 00 01 04 01 FF 00 01 00 00 FF 00 01 00 01 FF 00 01 00 02 FF 00";
    public static String si6 = "2C 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 04 19 00 00 FF 00 01 04 00 FF 00 01 08 00 FF 00 01 0C 00 FF 00 01 00 01 00 00";
    public static String si4 = "2C 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 04 19 0C 00 FF 00 01 08 00 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 00 01 00 00";

    public static String si9 = "2C 00 00 00 00 00 00 01 01 00 00 00 00 00 00 00 00 00 04 02 19 00 00 FF 00 01 00 01 FF 00 01 04 00 FF 00 01 04 01 FF 00 01 00 02 FF 00";

    public static String si13 = "40 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 04 2D 00 00 FF 00 01 00 01 FF 00 01 04 00 FF 00 01 04 01 FF 00 01 08 00 FF 00 01 08 01 FF 00 01 0C 00 FF 00 01 0C 01 FF 00 01 00 02 FF 00";	        //逆时针
    public static String si17 = "68 00 00 01 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 04 55 0C 00 FF 00 01 08 00 FF 00 01 0C 01 FF 00 01 08 01 FF 00 01 0C 02 FF 00 01 08 02 FF 00 01 0C 03 FF 00 01 08 03 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 04 01 FF 00 01 00 01 FF 00 01 04 02 FF 00 01 00 02 FF 00 01 04 03 FF 00 01 00 03 FF 00 01 00 04 FF 00";	        //顺时针

    public static String si16 = "40 00 00 01 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 04 2D 0C 00 FF 00 01 08 00 FF 00 01 0C 01 FF 00 01 08 01 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 04 01 FF 00 01 00 01 FF 00 01 00 02 FF 00";//四分
    public static String si11 = "40 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 04 2D 0C 00 FF 00 01 0C 01 FF 00 01 08 00 FF 00 01 08 01 FF 00 01 04 00 FF 00 01 04 01 FF 00 01 00 00 FF 00 01 00 01 FF 00 01 00 02 FF 00";//四分逆时针
    public static String si20 = "40 00 00 01 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 04 2D 0C 00 FF 00 01 08 00 FF 00 01 0C 01 FF 00 01 08 01 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 04 01 FF 00 01 00 01 FF 00 01 00";
    public static String si18 = "40 00 01 01 00 00 00 00 01 00 00 00 00 00 00 00 00 00 04 04 2D 0C 00 FF 00 01 08 00 FF 00 01 0C 01 FF 00 01 08 01 FF 00 01 04 00 FF 00 01 00 00 FF 00 01 04 01 FF 00 01 00 01 FF 00 01 00 02 FF 00";//四分隧道
    public static String si19 = "22 00 00 01 00 00 00 01 01 00 00 00 00 00 00 00 00 00 04 02 0F 04 00 FF 00 01 00 00 FF 00 01 00 01 FF 00";//中心
    public static String si23 = "22 00 00 01 00 00 00 00 01 00 00 01 00 00 00 00 00 00 04 02 0F 04 00 FF 00 01 00 00 FF 00 01 00 01 FF 00";//内

    public static String ba1 = "1D 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 08 01 0A 00 00 FF 00 01 00 01 00 00";
    public static String ba2 = "22 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 08 02 0F 08 00 FF 00 01 00 00 FF 00 01 00 01 FF 00";//外
    public static String ba3 = "22 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 08 02 0F 00 00 FF 00 01 08 00 FF 00 01 00 01 FF 00";
    public static String ba4 = "2C 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 08 02 19 08 00 FF 00 01 08 01 FF 00 01 00 00 FF 00 01 00 01 FF 00 01 00 02 FF 00";
    public static String ba5 = "2C 00 00 00 00 00 00 00 01 01 00 00 00 00 00 00 00 00 08 02 19 00 00 FF 00 01 00 01 FF 00 01 08 00 FF 00 01 08 01 FF 00 01 00 02 FF 00";

    public static String jing1 = "40 00 00 01 00 00 00 00 01 00 00 00 00 00 00 00 00 00 01 08 2D 07 00 FF 00 01 06 00 FF 00 01 05 00 FF 00 01 04 00 FF 00 01 03 00 FF 00 01 02 00 FF 00 01 01 00 FF 00 01 00 00 FF 00 01 00 01 FF 00";
    public static String jing2 = "40 00 00 01 00 00 00 00 01 00 00 00 00 00 00 00 00 00 01 08 2D 00 00 FF 00 01 01 00 FF 00 01 02 00 FF 00 01 03 00 FF 00 01 04 00 FF 00 01 05 00 FF 00 01 06 00 FF 00 01 07 00 FF 00 01 00 01 FF 00";
    public static String jing3 = "40 00 00 01 00 00 00 00 01 00 00 00 00 00 00 00 00 00 01 04 2D 03 00 F0 00 00 02 00 F0 00 01 01 00 F0 00 00 00 00 F0 00 01 03 00 0F 00 00 02 00 0F 00 01 01 00 0F 00 00 00 00 0F 00 01 00 01 00 00";
    public static String jing4 = "40 00 00 01 00 00 00 00 01 00 00 00 00 00 00 00 00 00 01 04 2D 00 00 F0 00 00 01 00 F0 00 01 02 00 F0 00 00 03 00 F0 00 01 00 00 0F 00 00 01 00 0F 00 01 02 00 0F 00 00 03 00 0F 00 01 00 01 00 00";

    public static String liu1 = "22 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 06 02 0F 06 00 FF 00 01 00 00 FF 00 01 00 01 FF 00";
    public static String liu2 = "22 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 06 02 0F 00 00 FF 00 01 06 00 FF 00 01 00 01 FF 00";

    /**
     * Packed without spaces, so String.split on spaces returns this whole value as one token
     * instead of one token per byte, unlike shiliu2 below.
     */
    public static String shiliu1 = "1D000000000000000101000000000000000010010A0000FF000100010000";
    public static String shiliu2 = "1D 00 00 00 00 00 00 00 01 00 00 00 00 00 00 00 00 00 10 01 0A 00 00 FF 01 01 00 01 00 00";

}
