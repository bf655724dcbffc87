/*
 * Builds byte frames for a display controller card and passes each one to a TCP_UDP_IT or
 * TCPSocketHelper write call; no method here reads a reply. Each frame built here starts with six
 * 0xAA bytes and the pair 0x99 0x55, then a four-byte card ID at index 8, a function byte at 12,
 * the data length in bytes 13 and 14 (little-endian), the data from index 15, a two-byte checksum
 * and the tail 0x0A 0x0D. The checksum covers index 8 through the last data byte. initScreen first
 * fills the static network fields from preferences through intData, then packs them. Large
 * payloads go out as a count or size command followed by PACKSIZE-byte pack frames.
 */
package com.pelrerio.socket;

import android.content.SharedPreferences;

import com.pelrerio.url.ModuleUtil;
import com.pelrerio.url.ScreenUrl;
import com.pelrerio.util.ByteOf16;
import com.pelrerio.util.HexByToByte;
import com.pelrerio.util.SuanSum;
import com.pelrerio.util.UDPHelper;

import java.util.ArrayList;
import java.util.List;

public class Tcp_Udp_Tool {
    //ip
    public static int et_ip_one;
    /**
     * The device address octets, like the other network fields below, are written in this class
     * only by intData and packed only by initScreen. Each is cast to one byte when packed, so a
     * stored value above 255 keeps only its low eight bits.
     */
    public static int et_ip_two;
    public static int et_ip_three;
    public static int et_ip_four;

    //子网
    public static int et_subnet_one;
    /**
     * Subnet octets, loaded by intData and written in the same order at index 31 to 34 of the
     * initScreen frame.
     */
    public static int et_subnet_two;
    public static int et_subnet_three;
    public static int et_subnet_four;

    //网关
    public static int et_gateway_one;
    /**
     * Gateway octets, placed at index 35 to 38 of the initScreen frame.
     */
    public static int et_gateway_two;
    public static int et_gateway_three;
    public static int et_gateway_four;

    //本地通讯端口
    public static int et_ip_port;

    //服务器ip
    public static int et_service_one;
    /**
     * Server address octets, placed at index 39 to 42 of the initScreen frame, with
     * et_service_port after them.
     */
    public static int et_service_two;
    public static int et_service_three;
    public static int et_service_four;

    //服务器端口
    public static int et_service_port;

    //mac地址
    public static byte et_mac_one;
    /**
     * MAC parts are held as bytes rather than ints because intData parses them from hex strings;
     * they go into the initScreen frame at index 45 to 50 without a cast.
     */
    public static byte et_mac_two;
    public static byte et_mac_three;
    public static byte et_mac_four;
    public static byte et_mac_five;
    public static byte et_mac_six;
    /**
     * Payload size of one pack frame. Pack frames are PACKSIZE + 24 bytes long. The hard-coded 278
     * and 279 in the card and Wi-Fi pack builders equal 20 + PACKSIZE + 2 and + 3 only while this
     * value stays 256.
     */
    static final int PACKSIZE = 256;
    /**
     * Shared static pack count, written by both showInfo_Command and cardUpdata_Command, so it
     * holds the value from whichever ran last. Integer division drops a partial tail: 600 bytes
     * give 2 packs, not 3.
     */
    public static int sumPack;

    /**
     * 属性命令（信息显示/定时任务配置）
     */
    public static void showInfo_Command(TCP_UDP_IT utd, Byte[] buffer) {
        // Pack-count frame of 23 bytes. Byte 13 holds 0x04, which matches the four data bytes at
        // index 15 to 18: a zero byte, then the count. The comment labels 12 and 13 together as
        // fun, but the byte at 13 works as the length.
        byte[] bytes = new byte[23];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0xff;
        bytes[9] = (byte) 0xff;
        bytes[10] = (byte) 0xff;
        bytes[11] = (byte) 0xff;
        //fun
        bytes[12] = (byte) 0x01;
        bytes[13] = (byte) 0x04;
        //flag
        bytes[14] = (byte) 0x00;
        bytes[15] = (byte) 0x00;
        //Npack
        sumPack = buffer.length / PACKSIZE;
        bytes[16] = (byte) (sumPack & 0xff);
        bytes[17] = (byte) ((sumPack & 0xff00) >> 8);
        bytes[18] = (byte) ((sumPack & 0xff0000) >> 16);

        //Sum
        byte[] bytestr = new byte[11];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[19] = (byte) (sum & 0xff);
        bytes[20] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[21] = 0x0a;
        bytes[22] = 0x0d;

        utd.write(bytes, bytes.length);
    }

    public static void showInfo_pack(TCP_UDP_IT utd, Byte[] buffer, int curIndex) {
        // One pack frame: 20 header bytes, 256 data bytes, the checksum at 276 and 277, and the
        // tail at 278 and 279. Bytes 13 and 14, 0x05 and 0x01, read 0x0105 = 261: the five bytes
        // at index 15 to 19 plus the 256 data bytes.
        byte[] bytes = new byte[PACKSIZE + 24];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0xff;
        bytes[9] = (byte) 0xff;
        bytes[10] = (byte) 0xff;
        bytes[11] = (byte) 0xff;
        //fun
        bytes[12] = (byte) 0x02;
        bytes[13] = (byte) 0x05;
        //flag
        bytes[14] = (byte) 0x01;
        // Index 15 to 17 carry curIndex exactly as passed in, 24 bits little-endian. Index 18 and
        // 19 are fixed.
        bytes[15] = (byte) (curIndex & 0xff);
        bytes[16] = (byte) ((curIndex & 0xff00) >> 8);
        bytes[17] = (byte) ((curIndex & 0xff0000) >> 16);
        bytes[18] = (byte) 0x0;
        bytes[19] = (byte) 0x01;
        //data
        curIndex = Math.max(0, curIndex);
        curIndex = Math.min(curIndex, buffer.length / PACKSIZE - 1);
        // Each Byte element is unboxed as it is copied, so a null element throws
        // NullPointerException.
        for (int i = 0; i < PACKSIZE; i++) {
            bytes[20 + i] = buffer[curIndex * PACKSIZE + i];
        }
        //Sum
        byte[] bytestr = new byte[12 + PACKSIZE];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[20 + PACKSIZE + 0] = (byte) (sum & 0xff);
        bytes[20 + PACKSIZE + 1] = (byte) ((sum & 0xff00) >> 8);

        //End
        bytes[20 + PACKSIZE + 2] = 0x0a;
        bytes[20 + PACKSIZE + 3] = 0x0d;

        utd.write(bytes, bytes.length);
    }

    /**
     * 调整时间
     *
     * @param hundredyear the year's hundreds (20 for 2026; year then holds 26)
     * @param year    年
     * @param month   月
     * @param date    日
     * @param hour    时
     * @param minute  分
     * @param second  秒
     * @param week    星期
     */
    public static void adjustTime(TCP_UDP_IT utd, int hundredyear, int year, int month,
                                  int date, int hour, int minute, int second, int week) {
        // Clock frame of 27 bytes with eight one-byte fields at index 15 to 22, matching the
        // length 0x08 in byte 13. Each argument is cast straight to a byte, so only its low eight
        // bits are sent.
        byte[] bytes = new byte[27];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0xff;
        bytes[9] = (byte) 0xff;
        bytes[10] = (byte) 0xff;
        bytes[11] = (byte) 0xff;
        //fun
        bytes[12] = (byte) 0x03;
        bytes[13] = (byte) 0x08;
        //flag
        bytes[14] = (byte) 0x00;
        //data
        bytes[15] = (byte) hundredyear;
        bytes[16] = (byte) year;
        bytes[17] = (byte) month;
        bytes[18] = (byte) date;
        bytes[19] = (byte) hour;
        bytes[20] = (byte) minute;
        bytes[21] = (byte) second;
        bytes[22] = (byte) week;
        //Sum
        byte[] bytestr = new byte[15];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[23] = (byte) (sum & 0xff);
        bytes[24] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[25] = 0x0a;
        bytes[26] = 0x0d;
        utd.write(bytes, bytes.length);
    }

    /**
     * intData must run before any byte is packed, because it reloads from prefs the static network
     * fields that this frame reads. The frame is 87 bytes long, and the 0x44 in byte 13 counts its
     * 68 data bytes at index 15 to 82.
     */
    public static void initScreen(TCP_UDP_IT utd, ScreenUrl screen, SharedPreferences prefs) {
        intData(prefs);
        byte[] bytes = new byte[87];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0xff;
        bytes[9] = (byte) 0xff;
        bytes[10] = (byte) 0xff;
        bytes[11] = (byte) 0xff;
        //fun
        bytes[12] = (byte) 0x06;
        bytes[13] = (byte) 0x44;
        //flag
        bytes[14] = (byte) 0x00;
        bytes[15] = (byte) 0x01;
        //id
        bytes[16] = (byte) 0x00;
        //宽
        bytes[17] = (byte) (screen.screenWidth & 0xff);
        bytes[18] = (byte) ((screen.screenWidth & 0xff00) >> 8);
        //高
        bytes[19] = (byte) (screen.screenHeight & 0xff);
        bytes[20] = (byte) ((screen.screenHeight & 0xff00) >> 8);
        //颜色
        bytes[21] = (byte) screen.screenColor;
        //灰度
        bytes[22] = (byte) screen.grayLevel;
        //模式
        bytes[23] = 0;
        bytes[24] = 0;
        //ip
        bytes[25] = (byte) et_ip_one;
        bytes[26] = (byte) et_ip_two;
        bytes[27] = (byte) et_ip_three;
        bytes[28] = (byte) et_ip_four;
        //端口
        bytes[29] = (byte) (et_ip_port & 0xff);
        bytes[30] = (byte) ((et_ip_port & 0xff00) >> 8);
        //子网
        bytes[31] = (byte) et_subnet_one;
        bytes[32] = (byte) et_subnet_two;
        bytes[33] = (byte) et_subnet_three;
        bytes[34] = (byte) et_subnet_four;
        //网关
        bytes[35] = (byte) et_gateway_one;
        bytes[36] = (byte) et_gateway_two;
        bytes[37] = (byte) et_gateway_three;
        bytes[38] = (byte) et_gateway_four;
        //服务器ip
        bytes[39] = (byte) et_service_one;
        bytes[40] = (byte) et_service_two;
        bytes[41] = (byte) et_service_three;
        bytes[42] = (byte) et_service_four;
        //服务器端口
        bytes[43] = (byte) (et_service_port & 0xff);
        bytes[44] = (byte) ((et_service_port & 0xff00) >> 8);
        //mac地址
        bytes[45] = et_mac_one;
        bytes[46] = et_mac_two;
        bytes[47] = et_mac_three;
        bytes[48] = et_mac_four;
        bytes[49] = et_mac_five;
        bytes[50] = et_mac_six;
        //retain
        for (int i = 51; i <= 82; i++) {
            bytes[i] = (byte) 0x00;
        }
        //Sum
        byte[] bytestr = new byte[75];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[83] = (byte) (sum & 0xff);
        bytes[84] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[85] = 0x0a;
        bytes[86] = 0x0d;
        utd.write(bytes, bytes.length);
    }

    /**
     * Each octet and port is read with getInt and falls back to a built-in default when the key is
     * missing. A key stored with another type makes getInt throw ClassCastException. Values
     * outside 0 to 255 are kept as they are here and only cut down when initScreen casts them.
     */
    private static void intData(SharedPreferences prefs) {
        et_ip_one = prefs.getInt("et_ip_one", 192);
        et_ip_two = prefs.getInt("et_ip_two", 168);
        et_ip_three = prefs.getInt("et_ip_three", 0);
        et_ip_four = prefs.getInt("et_ip_four", 111);

        et_subnet_one = prefs.getInt("et_subnet_one", 255);
        et_subnet_two = prefs.getInt("et_subnet_two", 255);
        et_subnet_three = prefs.getInt("et_subnet_three", 255);
        et_subnet_four = prefs.getInt("et_subnet_four", 0);

        et_gateway_one = prefs.getInt("et_gateway_one", 192);
        et_gateway_two = prefs.getInt("et_gateway_two", 168);
        et_gateway_three = prefs.getInt("et_gateway_three", 0);
        et_gateway_four = prefs.getInt("et_gateway_four", 1);

        et_ip_port = prefs.getInt("et_ip_port", 4612);

        et_service_one = prefs.getInt("et_service_one", 192);
        et_service_two = prefs.getInt("et_service_two", 168);
        et_service_three = prefs.getInt("et_service_three", 0);
        et_service_four = prefs.getInt("et_service_four", 32);

        et_service_port = prefs.getInt("et_service_port", 5001);

        // MAC parts are stored as hex strings, unlike the int octets. Each string is converted by
        // ByteOf16.HexString2Bytes, and only element 0 of the result is kept.
        String mac_one_str = prefs.getString("et_mac_one", "00");
        String mac_two_str = prefs.getString("et_mac_two", "0e");
        String mac_three_str = prefs.getString("et_mac_three", "1e");
        String mac_four_str = prefs.getString("et_mac_four", "2e");
        String mac_five_str = prefs.getString("et_mac_five", "00");
        String mac_six_str = prefs.getString("et_mac_six", "01");

        et_mac_one = ByteOf16.HexString2Bytes(mac_one_str)[0];
        et_mac_two = ByteOf16.HexString2Bytes(mac_two_str)[0];
        et_mac_three = ByteOf16.HexString2Bytes(mac_three_str)[0];
        et_mac_four = ByteOf16.HexString2Bytes(mac_four_str)[0];
        et_mac_five = ByteOf16.HexString2Bytes(mac_five_str)[0];
        et_mac_six = ByteOf16.HexString2Bytes(mac_six_str)[0];
    }

    public static void setScreen(TCP_UDP_IT utd, SharedPreferences prefs) {
        // Reads the display hex string and the two hour values, builds the whole frame in
        // getDisplayByte, and writes it in one call.
        final String screenId = prefs.getString("displayStr", ModuleUtil.SingleTP10StrM);
        final int startHour = prefs.getInt("blankTime", 0);
        final int endHour = prefs.getInt("frequency", 0);
        // The hours come from the "blankTime" and "frequency" preferences, each defaulting to 0.
        byte[] bytes = getDisplayByte(screenId, startHour, endHour);
        utd.write(bytes, bytes.length);
    }

    /**
     * 取出显示屏的数据
     *
     * @param screenId  显示屏ID
     * @param startHour 显示屏显示开始时间
     * @param endHour   显示屏显示结束时间
     * @return 显示屏的byte[]数据
     */
    private static byte[] getDisplayByte(String screenId, int startHour, int endHour) {
        List<Byte> list = new ArrayList<Byte>();
        //将显示屏转换成byte数组
        byte[] infoStrByte = HexByToByte.HexToByte(screenId);
        if (infoStrByte.length > 19) {
            infoStrByte[3] = (byte) startHour;
            infoStrByte[4] = (byte) endHour;
        }
        // This header differs from the other builders: the card ID is 00 00 FF FF and the function
        // byte 0x13 sits at index 12. Because >> binds tighter than &, the high length byte is
        // (length >> 8) & 0xFF, so 300 data bytes give 0x2C, 0x01.
        byte[] bytes = {(byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA, (byte) 0xAA,
                (byte) 0x99, (byte) 0x55, (byte) 0x00, (byte) 0x00, (byte) 0xFF, (byte) 0xFF,
                (byte) 0x13, (byte) (infoStrByte.length & 0xFF), (byte) (infoStrByte.length >> 8 & 0xFF)};
        // The checksum is summed inline instead of through SuanSum. It adds every header byte from
        // index 8 and every data byte, each taken as unsigned with & 0xFF.
        int sum = 0;
        for (int i = 8; i < bytes.length; i++) {
            sum += (bytes[i] & 0xFF);
        }
        for (int i = 0; i < infoStrByte.length; i++) {
            sum += (infoStrByte[i] & 0xFF);
        }
        // ~sum + 1 is the two's-complement negation, and only its low 16 bits are sent. A total of
        // 0x0300 becomes 0xFFFFFD00, sent as 0x00 then 0xFD. Adding 0xFD00 to 0x0300 gives
        // 0x10000, whose low 16 bits are zero.
        sum = ~sum + 1;
        byte[] bytes2 = {
                (byte) (sum & 0xFF), (byte) (sum >> 8 & 0xFF), (byte) 0x0A, (byte) 0x0D
        };
        // The result is the header, the data and the tail copied in that order, so it is always 19
        // bytes longer than the data.
        byte[] bytes3 = new byte[bytes.length + infoStrByte.length + bytes2.length];

        //配置详情
        System.arraycopy(bytes, 0, bytes3, 0, bytes.length);
        //显示数据
        System.arraycopy(infoStrByte, 0, bytes3, bytes.length, infoStrByte.length);
        //结束
        System.arraycopy(bytes2, 0, bytes3, bytes.length + infoStrByte.length, bytes2.length);
        return bytes3;
    }

    /**
     * 开启显示屏
     */
    public static void openScreen(TCP_UDP_IT utd) {
        // Frame with no data, 19 bytes long: length 0 in bytes 13 and 14, and a checksum over the
        // seven bytes at index 8 to 14. Several commands below reuse this layout with another
        // function byte.
        byte[] bytes = new byte[19];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0xff;
        bytes[9] = (byte) 0xff;
        bytes[10] = (byte) 0xff;
        bytes[11] = (byte) 0xff;
        //fun
        bytes[12] = (byte) 0x08;
        bytes[13] = (byte) 0x00;
        //flag
        bytes[14] = (byte) 0x00;
        //Sum
        byte[] bytestr = new byte[7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[15] = (byte) (sum & 0xff);
        bytes[16] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[17] = 0x0a;
        bytes[18] = 0x0d;
        utd.write(bytes, bytes.length);
    }


    /**
     * 关闭显示屏
     */
    public static void closeScreen(TCP_UDP_IT utd) {
        // Same 19-byte layout as openScreen. Only the function byte at index 12 differs: 0x07 here
        // against 0x08 there.
        byte[] bytes = new byte[19];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0xff;
        bytes[9] = (byte) 0xff;
        bytes[10] = (byte) 0xff;
        bytes[11] = (byte) 0xff;
        //fun
        bytes[12] = (byte) 0x07;
        bytes[13] = (byte) 0x00;
        //flag
        bytes[14] = (byte) 0x00;
        //Sum
        byte[] bytestr = new byte[7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[15] = (byte) (sum & 0xff);
        bytes[16] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[17] = 0x0a;
        bytes[18] = 0x0d;
        utd.write(bytes, bytes.length);
    }


    /**
     * 调整亮度
     */
    public static void adjustBright(TCP_UDP_IT utd, int brightness) {

        // One data byte at index 15, with length 1 in byte 13. brightness is cast to a byte, so
        // 256 would be sent as 0. The eight checksum bytes cover index 8 to 15.
        byte[] bytes = new byte[20];

        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0xff;
        bytes[9] = (byte) 0xff;
        bytes[10] = (byte) 0xff;
        bytes[11] = (byte) 0xff;
        //fun
        bytes[12] = (byte) 0x09;
        bytes[13] = (byte) 0x01;
        //flag
        bytes[14] = (byte) 0x00;
        //data
        bytes[15] = (byte) brightness;
        //Sum
        byte[] bytestr = new byte[8];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[16] = (byte) (sum & 0xff);
        bytes[17] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[18] = 0x0a;
        bytes[19] = 0x0d;
        utd.write(bytes, bytes.length);
    }

    /**
     * 更改名字
     */
    public static void changemz(TCP_UDP_IT utd, Byte[] buffer) {
        // Variable-length frame of buffer.length + 19 bytes. The checksum and the tail are placed
        // by counting back from the end of the array, so their positions follow the buffer size.
        // For an empty buffer the frame is the 19-byte no-data form.
        byte[] bytes = new byte[buffer.length + 19];

        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0x00;
        bytes[9] = (byte) 0x00;
        bytes[10] = (byte) 0x01;
        bytes[11] = (byte) 0x00;
        //fun
        bytes[12] = (byte) 0x1c;
        //flag
        bytes[13] = (byte) (buffer.length & 0xff);
        bytes[14] = (byte) ((buffer.length & 0xff00) >> 8);
        //data
        for (int i = 0; i < buffer.length; i++) {
            // Each Byte is unboxed as it is copied, so buffer must contain no null element.
            bytes[15 + i] = buffer[i];
        }
        //Sum
        byte[] bytestr = new byte[buffer.length + 7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[bytes.length - 4] = (byte) (sum & 0xff);
        bytes[bytes.length - 3] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[bytes.length - 2] = 0x0a;
        bytes[bytes.length - 1] = 0x0d;

        utd.write(bytes, bytes.length);

    }

    /**
     * 主界面  读取密码位
     */
    public static void readUserPassword(TCP_UDP_IT utd) {
        // No-data frame with function byte 0x20.
        byte[] bytes = new byte[19];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0xff;
        bytes[9] = (byte) 0xff;
        bytes[10] = (byte) 0xff;
        bytes[11] = (byte) 0xff;
        //fun
        bytes[12] = (byte) 0x20;
        //flag
        bytes[13] = (byte) 0x00;
        bytes[14] = (byte) 0x00;
        //Sum
        byte[] bytestr = new byte[7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[15] = (byte) (sum & 0xff);
        bytes[16] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[17] = 0x0a;
        bytes[18] = 0x0d;

        utd.write(bytes, bytes.length);
    }

    /**
     * 更改密码
     */
    public static void changemm(TCP_UDP_IT utd, Byte[] buffer) {
        // Built exactly like changemz except for the function byte 0x1d at index 12. It uses the
        // same card ID and the same variable-length layout.
        byte[] bytes = new byte[buffer.length + 19];

        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0x00;
        bytes[9] = (byte) 0x00;
        bytes[10] = (byte) 0x01;
        bytes[11] = (byte) 0x00;
        //fun
        bytes[12] = (byte) 0x1d;
        //flag
        bytes[13] = (byte) (buffer.length & 0xff);
        bytes[14] = (byte) ((buffer.length & 0xff00) >> 8);
        //data
        for (int i = 0; i < buffer.length; i++) {
            bytes[15 + i] = buffer[i];
        }
        //Sum
        byte[] bytestr = new byte[buffer.length + 7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[bytes.length - 4] = (byte) (sum & 0xff);
        bytes[bytes.length - 3] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[bytes.length - 2] = 0x0a;
        bytes[bytes.length - 1] = 0x0d;

        utd.write(bytes, bytes.length);

    }

    public static void configUserPassword(TCP_UDP_IT utd, Byte[] buffer) {
        // Same variable-length layout as changemm, but with card ID FF FF FF FF and function byte
        // 0x1e.
        byte[] bytes = new byte[buffer.length + 19];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0xff;
        bytes[9] = (byte) 0xff;
        bytes[10] = (byte) 0xff;
        bytes[11] = (byte) 0xff;
        //fun
        bytes[12] = (byte) 0x1e;
        //flag
        bytes[13] = (byte) (buffer.length & 0xff);
        bytes[14] = (byte) ((buffer.length & 0xff00) >> 8);
        //data
        for (int i = 0; i < buffer.length; i++) {
            bytes[15 + i] = buffer[i];
        }
        //Sum
        byte[] bytestr = new byte[buffer.length + 7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[bytes.length - 4] = (byte) (sum & 0xff);
        bytes[bytes.length - 3] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[bytes.length - 2] = 0x0a;
        bytes[bytes.length - 1] = 0x0d;

        utd.write(bytes, bytes.length);
    }

    /**
     * 忘记密码  读取密码位
     */
    public static void findUserPassword(TCP_UDP_IT utd) {
        // No-data frame with function byte 0x1f and card ID FF FF FF FF.
        byte[] bytes = new byte[19];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0xff;
        bytes[9] = (byte) 0xff;
        bytes[10] = (byte) 0xff;
        bytes[11] = (byte) 0xff;
        //fun
        bytes[12] = (byte) 0x1f;
        //flag
        bytes[13] = (byte) 0x00;
        bytes[14] = (byte) 0x00;
        //Sum
        byte[] bytestr = new byte[7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[15] = (byte) (sum & 0xff);
        bytes[16] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[17] = 0x0a;
        bytes[18] = 0x0d;

        utd.write(bytes, bytes.length);
    }


    /**
     * 读信息
     */
    public static void readScreenInfo(TCP_UDP_IT utd) {
        // No-data frame with function byte 0x04.
        byte[] bytes = new byte[19];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0xff;
        bytes[9] = (byte) 0xff;
        bytes[10] = (byte) 0xff;
        bytes[11] = (byte) 0xff;
        //fun
        bytes[12] = (byte) 0x04;
        //flag
        bytes[13] = (byte) 0x00;
        bytes[14] = (byte) 0x00;
        //Sum
        byte[] bytestr = new byte[7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[15] = (byte) (sum & 0xff);
        bytes[16] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[17] = 0x0a;
        bytes[18] = 0x0d;

        utd.write(bytes, bytes.length);
    }

    /**
     * 读取schedule信息
     */
    public static void readCardInfo(TCP_UDP_IT utd) {
        // No-data frame with function byte 0x0d.
        byte[] bytes = new byte[19];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0xff;
        bytes[9] = (byte) 0xff;
        bytes[10] = (byte) 0xff;
        bytes[11] = (byte) 0xff;
        //fun
        bytes[12] = (byte) 0x0d;
        //flag
        bytes[13] = (byte) 0x00;
        bytes[14] = (byte) 0x00;
        //Sum
        byte[] bytestr = new byte[7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[15] = (byte) (sum & 0xff);
        bytes[16] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[17] = 0x0a;
        bytes[18] = 0x0d;
        utd.write(bytes, bytes.length);
    }

    /**
     * 读取扫描信息
     */
    public static void readScanInfo(TCP_UDP_IT utd) {
        // No-data frame with function byte 0x15.
        byte[] bytes = new byte[19];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0xff;
        bytes[9] = (byte) 0xff;
        bytes[10] = (byte) 0xff;
        bytes[11] = (byte) 0xff;
        //fun
        bytes[12] = (byte) 0x15;
        //flag
        bytes[13] = (byte) 0x00;
        bytes[14] = (byte) 0x00;
        //Sum
        byte[] bytestr = new byte[7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[15] = (byte) (sum & 0xff);
        bytes[16] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[17] = 0x0a;
        bytes[18] = 0x0d;
        utd.write(bytes, bytes.length);
    }


    public static void cardUpdate_Online(TCP_UDP_IT utd) {
        // No-data frame with card ID 00 00 01 00 and function byte 0x00. The checksum input is
        // therefore just the card ID followed by zeros.
        byte[] bytes = new byte[19];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0x0;
        bytes[9] = (byte) 0x0;
        bytes[10] = (byte) 0x1;
        bytes[11] = (byte) 0x00;
        //fun
        bytes[12] = (byte) 0x00;
        //flag
        bytes[13] = (byte) 0x00;
        bytes[14] = (byte) 0x00;
        //Sum
        byte[] bytestr = new byte[7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[15] = (byte) (sum & 0xff);
        bytes[16] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[17] = 0x0a;
        bytes[18] = 0x0d;
        utd.write(bytes, bytes.length);
    }


    public static void cardUpdate(TCP_UDP_IT utd, int size) {
        // Sends a transfer size as three little-endian bytes at index 15 to 17, with length 3 in
        // byte 13. For example, 70000 (0x011170) gives 0x70, 0x11, 0x01. Sizes of 0x1000000 and
        // more lose their top bits.
        byte[] bytes = new byte[22];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0x0;
        bytes[9] = (byte) 0x0;
        bytes[10] = (byte) 0x1;
        bytes[11] = (byte) 0x00;
        //fun
        bytes[12] = (byte) 0x22;
        //flag
        bytes[13] = (byte) 0x03;
        bytes[14] = (byte) 0x00;
        //data
        bytes[15] = (byte) (size & 0xff);
        bytes[16] = (byte) ((size & 0xff00) >> 8);
        bytes[17] = (byte) ((size & 0xff0000) >> 16);
        //Sum
        byte[] bytestr = new byte[10];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[18] = (byte) (sum & 0xff);
        bytes[19] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[20] = 0x0a;
        bytes[21] = 0x0d;
        utd.write(bytes, bytes.length);
    }

    public static void cardUpdate_Pack(TCP_UDP_IT utd, byte[] buffer, int curIndex) {
        // Unlike showInfo_pack, the caller passes the pack itself. buffer is copied from its start
        // to index 20 onward with no slicing by curIndex, so it must be no longer than PACKSIZE. A
        // shorter buffer leaves the rest zero, and those zeros are still summed.
        byte[] bytes = new byte[PACKSIZE + 24];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0x0;
        bytes[9] = (byte) 0x0;
        bytes[10] = (byte) 0x1;
        bytes[11] = (byte) 0x00;
        //fun
        bytes[12] = (byte) 0x23;
        //flag
        bytes[13] = (byte) 0x05;
        bytes[14] = (byte) 0x01;
        bytes[15] = (byte) (curIndex & 0xff);
        bytes[16] = (byte) ((curIndex & 0xff00) >> 8);
        bytes[17] = (byte) ((curIndex & 0xff0000) >> 16);
        bytes[18] = (byte) 0x0;
        bytes[19] = (byte) 0x01;
        //End
        bytes[278] = 0x0a;
        bytes[279] = 0x0d;
        //data
        for (int i = 0; i < buffer.length; i++) {
            bytes[i + 20] = buffer[i];
        }
        //Sum
        byte[] bytestr = new byte[12 + PACKSIZE];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[20 + PACKSIZE + 0] = (byte) (sum & 0xff);
        bytes[20 + PACKSIZE + 1] = (byte) ((sum & 0xff00) >> 8);
        utd.write(bytes, bytes.length);
    }

    public static void cardUpdata_Command(TCP_UDP_IT utd, Byte[] buffer) {
        // Same 23-byte pack-count frame as showInfo_Command, but with function byte 0x22 instead
        // of 0x01. It also overwrites the shared sumPack with buffer.length / PACKSIZE.
        byte[] bytes = new byte[23];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0xff;
        bytes[9] = (byte) 0xff;
        bytes[10] = (byte) 0xff;
        bytes[11] = (byte) 0xff;
        //fun
        bytes[12] = (byte) 0x22;
        bytes[13] = (byte) 0x04;
        //flag
        bytes[14] = (byte) 0x00;
        bytes[15] = (byte) 0x00;
        //Npack
        sumPack = buffer.length / PACKSIZE;
        bytes[16] = (byte) (sumPack & 0xff);
        bytes[17] = (byte) ((sumPack & 0xff00) >> 8);
        bytes[18] = (byte) ((sumPack & 0xff0000) >> 16);

        //Sum
        byte[] bytestr = new byte[11];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[19] = (byte) (sum & 0xff);
        bytes[20] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[21] = 0x0a;
        bytes[22] = 0x0d;

        utd.write(bytes, bytes.length);
    }

    public static void cardUpdate_pack(TCP_UDP_IT utd, byte[] buffer, int curIndex) {
        // For the same buffer and curIndex this builds a frame identical, byte for byte, to
        // cardUpdate_Pack's.
        byte[] bytes = new byte[PACKSIZE + 24];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0x0;
        bytes[9] = (byte) 0x0;
        bytes[10] = (byte) 0x1;
        bytes[11] = (byte) 0x00;
        //fun
        bytes[12] = (byte) 0x23;
        //flag
        bytes[13] = (byte) 0x05;
        bytes[14] = (byte) 0x01;
        bytes[15] = (byte) (curIndex & 0xff);
        bytes[16] = (byte) ((curIndex & 0xff00) >> 8);
        bytes[17] = (byte) ((curIndex & 0xff0000) >> 16);
        bytes[18] = (byte) 0x0;
        bytes[19] = (byte) 0x01;
        //End
        bytes[278] = 0x0a;
        bytes[279] = 0x0d;
        //data
        for (int i = 0; i < buffer.length; i++) {
            bytes[i + 20] = buffer[i];
        }
        //Sum
        byte[] bytestr = new byte[12 + PACKSIZE];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[20 + PACKSIZE + 0] = (byte) (sum & 0xff);
        bytes[20 + PACKSIZE + 1] = (byte) ((sum & 0xff00) >> 8);
        utd.write(bytes, bytes.length);
    }

    public static void wifiUpdata(TCP_UDP_IT utd) {
        // Writes six bare 0xAA bytes as a separate write first, then a 19-byte no-data frame with
        // function byte 0x80. The two writes go to the same utd in that order.
        byte[] bytes1 = new byte[6];
        bytes1[0] = (byte) 0xaa;
        bytes1[1] = (byte) 0xaa;
        bytes1[2] = (byte) 0xaa;
        bytes1[3] = (byte) 0xaa;
        bytes1[4] = (byte) 0xaa;
        bytes1[5] = (byte) 0xaa;
        utd.write(bytes1, bytes1.length);
        byte[] bytes = new byte[19];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0x0;
        bytes[9] = (byte) 0x0;
        bytes[10] = (byte) 0x1;
        bytes[11] = (byte) 0x00;
        //fun
        bytes[12] = (byte) 0x80;
        //flag
        bytes[13] = (byte) 0x00;
        bytes[14] = (byte) 0x00;
        //Sum
        byte[] bytestr = new byte[7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[15] = (byte) (sum & 0xff);
        bytes[16] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[17] = 0x0a;
        bytes[18] = 0x0d;
        utd.write(bytes, bytes.length);
    }

    public static void wifiUpdata(TCP_UDP_IT utd, int size) {
        // Size frame laid out like cardUpdate, with the size in 24 bits at index 15 to 17, but
        // with function byte 0x82.
        byte[] bytes = new byte[22];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0x0;
        bytes[9] = (byte) 0x0;
        bytes[10] = (byte) 0x1;
        bytes[11] = (byte) 0x00;
        //fun
        bytes[12] = (byte) 0x82;
        //flag
        bytes[13] = (byte) 0x03;
        bytes[14] = (byte) 0x00;
        //data
        bytes[15] = (byte) (size & 0xff);
        bytes[16] = (byte) ((size & 0xff00) >> 8);
        bytes[17] = (byte) ((size & 0xff0000) >> 16);
        //Sum
        byte[] bytestr = new byte[10];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[18] = (byte) (sum & 0xff);
        bytes[19] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[20] = 0x0a;
        bytes[21] = 0x0d;
        utd.write(bytes, bytes.length);
    }

    public static void wifiUpdata_Pack(TCP_UDP_IT utd, byte[] buffer, int curIndex) {
        // Same pack layout as cardUpdate_Pack, with function byte 0x83. buffer is copied from its
        // start, so it must hold at most PACKSIZE bytes.
        byte[] bytes = new byte[PACKSIZE + 24];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0x0;
        bytes[9] = (byte) 0x0;
        bytes[10] = (byte) 0x1;
        bytes[11] = (byte) 0x00;
        //fun
        bytes[12] = (byte) 0x83;
        //flag
        bytes[13] = (byte) 0x05;
        bytes[14] = (byte) 0x01;
        bytes[15] = (byte) (curIndex & 0xff);
        bytes[16] = (byte) ((curIndex & 0xff00) >> 8);
        bytes[17] = (byte) ((curIndex & 0xff0000) >> 16);
        bytes[18] = (byte) 0x0;
        bytes[19] = (byte) 0x01;
        //End
        bytes[278] = 0x0a;
        bytes[279] = 0x0d;
        //data
        for (int i = 0; i < buffer.length; i++) {
            bytes[i + 20] = buffer[i];
        }
        //Sum
        byte[] bytestr = new byte[12 + PACKSIZE];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[20 + PACKSIZE + 0] = (byte) (sum & 0xff);
        bytes[20 + PACKSIZE + 1] = (byte) ((sum & 0xff00) >> 8);
        utd.write(bytes, bytes.length);
    }

    protected static void wifiUpdataOK(TCP_UDP_IT utd) {
        // No-data frame with card ID 00 00 01 00 and function byte 0x84. The method is protected,
        // so only this package and subclasses can call it.
        byte[] bytes = new byte[19];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0x0;
        bytes[9] = (byte) 0x0;
        bytes[10] = (byte) 0x1;
        bytes[11] = (byte) 0x00;
        //fun
        bytes[12] = (byte) 0x84;
        //flag
        bytes[13] = (byte) 0x00;
        bytes[14] = (byte) 0x00;
        //Sum
        byte[] bytestr = new byte[7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[15] = (byte) (sum & 0xff);
        bytes[16] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[17] = 0x0a;
        bytes[18] = 0x0d;
        utd.write(bytes, bytes.length);
    }

    /**
     * 路由器调取广播
     */
    public static void retrieveBroadcast(TCP_UDP_IT utd) {
        // Sends a preset hex string from UDPHelper with its spaces removed, turned into bytes by
        // HexByToByte.HexToByte. No header, checksum or tail is added here; the bytes go out as
        // the string encodes them.
        String str_send = UDPHelper.retrive_broatcast;
        str_send = str_send.replace(" ", "");
        byte[] buffer = HexByToByte.HexToByte(str_send);
        utd.write(buffer, buffer.length);
    }

    public static void computer_showinfo_pack(TCP_UDP_IT utd, byte[] buffer, int curIndex, byte[] macByte) {
        // Pack frame laid out like showInfo_pack but addressed to one card: bytes 10 and 11 take
        // macByte[0] and macByte[1], so macByte needs at least two elements. The first PACKSIZE
        // bytes of buffer are copied rather than a slice chosen by curIndex, so buffer must hold
        // at least PACKSIZE bytes. curIndex goes only into the header.
        byte[] bytes = new byte[PACKSIZE + 24];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0x0;
        bytes[9] = (byte) 0x0;
        bytes[10] = macByte[0];
        bytes[11] = macByte[1];
        //fun
        bytes[12] = (byte) 0x02;
        bytes[13] = (byte) 0x05;
        //flag
        bytes[14] = (byte) 0x01;
        bytes[15] = (byte) (curIndex & 0xff);
        bytes[16] = (byte) ((curIndex & 0xff00) >> 8);
        bytes[17] = (byte) ((curIndex & 0xff0000) >> 16);
        bytes[18] = (byte) 0x0;
        bytes[19] = (byte) 0x01;
        //data
        for (int i = 0; i < PACKSIZE; i++) {
            bytes[i + 20] = buffer[i];
        }
        //Sum
        byte[] bytestr = new byte[12 + PACKSIZE];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[20 + PACKSIZE + 0] = (byte) (sum & 0xff);
        bytes[20 + PACKSIZE + 1] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[20 + PACKSIZE + 2] = 0x0a;
        bytes[20 + PACKSIZE + 3] = 0x0d;

        utd.write(bytes, bytes.length);

    }


    /**
     * 判断卡片是旧卡还是新卡
     */
    public static void cardUpdate_oldOrNew(TCP_UDP_IT utd) {
        // No-data frame with card ID 00 00 01 00 and function byte 0x89.
        byte[] bytes = new byte[19];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0x0;
        bytes[9] = (byte) 0x0;
        bytes[10] = (byte) 0x1;
        bytes[11] = (byte) 0x00;
        //fun
        bytes[12] = (byte) 0x89;
        //flag
        bytes[13] = (byte) 0x00;
        bytes[14] = (byte) 0x00;
        //Sum
        byte[] bytestr = new byte[7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[15] = (byte) (sum & 0xff);
        bytes[16] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[17] = 0x0a;
        bytes[18] = 0x0d;

        utd.write(bytes, bytes.length);
    }

    /**
     * 路由器配置
     */
    public static void routersSet(TCPSocketHelper uh, String ssid,
                                  String password, boolean broadcast, Byte[] ip, Byte[] subnet, Byte[] gateWay, boolean dhcp) {
        byte[] bytes;
        // The SSID and the password are encoded with the platform default charset through
        // getBytes. Their byte counts, not their char counts, size the frame: 35 fixed bytes plus
        // both strings.
        byte[] s = ssid.getBytes();

        if (null != password) {
            bytes = new byte[35 + s.length + password.getBytes().length];
        } else {
            // Without a password the frame needs 35 + SSID bytes, as an empty password string
            // gives through the other branch.
            bytes = new byte[35 + s.length];
        }
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0x0;
        bytes[9] = (byte) 0x0;
        bytes[10] = (byte) 0x1;
        bytes[11] = (byte) 0x00;
        //fun
        bytes[12] = (byte) 0x90;
        //flag
        bytes[13] = (byte) 0x05;
        bytes[14] = (byte) 0x01;
        //data
        if (broadcast) {
            bytes[15] = (byte) 0x01;
        } else {
            bytes[15] = (byte) 0x00;
        }
        // The SSID goes in as a one-byte length at index 16, followed by the SSID bytes from index
        // 17.
        bytes[16] = (byte) s.length;
        for (int i = 0; i < s.length; i++) {
            bytes[17 + i] = s[i];
        }

        byte[] mima;
        // The password uses the same length-then-bytes form. With a null password the length byte
        // is 0 and mima becomes an empty array, so all the offsets below work out as if the
        // password had zero bytes.
        if (null != password) {
            mima = password.getBytes();
            bytes[17 + s.length] = (byte) mima.length;
            for (int i = 0; i < mima.length; i++) {
                bytes[18 + s.length + i] = mima[i];
            }
        } else {
            bytes[17 + s.length] = (byte) 0x00;
            mima = new byte[0];
        }
        //是否自动获取ip
        bytes[18 + s.length + mima.length] = dhcp ? (byte) 0x01 : (byte) 0x0;
        bytes[19 + s.length + mima.length] = ip[0];
        bytes[20 + s.length + mima.length] = ip[1];
        bytes[21 + s.length + mima.length] = ip[2];
        bytes[22 + s.length + mima.length] = ip[3];
        bytes[23 + s.length + mima.length] = subnet[0];
        bytes[24 + s.length + mima.length] = subnet[1];
        bytes[25 + s.length + mima.length] = subnet[2];
        bytes[26 + s.length + mima.length] = subnet[3];
        bytes[27 + s.length + mima.length] = gateWay[0];
        bytes[28 + s.length + mima.length] = gateWay[1];
        bytes[29 + s.length + mima.length] = gateWay[2];
        bytes[30 + s.length + mima.length] = gateWay[3];

        // The earlier 0x05, 0x01 is replaced by the real data length: 16 fixed bytes (the
        // broadcast flag, two length bytes, the DHCP flag and twelve address bytes) plus both
        // strings. For the 8-plus-10 example that is 34. Only byte 13 carries the count, and byte
        // 14 is 0.
        bytes[13] = (byte) (16 + s.length + mima.length);
        bytes[14] = (byte) 0;

        //Sum
        byte[] bytestr = new byte[23 + s.length + mima.length];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[31 + s.length + mima.length] = (byte) (sum & 0xff);
        bytes[32 + s.length + mima.length] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[33 + s.length + mima.length] = 0x0a;
        bytes[34 + s.length + mima.length] = 0x0d;

        // Sent through TCPSocketHelper rather than TCP_UDP_IT.
        uh.write(bytes, bytes.length);
    }

    /**
     * 路由器返回值
     */
    public static void routersCallback(TCPSocketHelper uh) {
        // No-data frame with function byte 0x91, written through the same kind of TCPSocketHelper
        // as routersSet.
        byte[] bytes = new byte[19];
        //Head
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) 0xaa;
        bytes[2] = (byte) 0xaa;
        bytes[3] = (byte) 0xaa;
        bytes[4] = (byte) 0xaa;
        bytes[5] = (byte) 0xaa;
        //head
        bytes[6] = (byte) 0x99;
        bytes[7] = (byte) 0x55;
        //cardID
        bytes[8] = (byte) 0x0;
        bytes[9] = (byte) 0x0;
        bytes[10] = (byte) 0x1;
        bytes[11] = (byte) 0x00;
        //fun
        bytes[12] = (byte) 0x91;
        //flag
        bytes[13] = (byte) 0x00;
        bytes[14] = (byte) 0x00;
        //Sum
        byte[] bytestr = new byte[7];
        System.arraycopy(bytes, 8, bytestr, 0, bytestr.length);
        int sum = SuanSum.checkSum(bytestr);
        bytes[15] = (byte) (sum & 0xff);
        bytes[16] = (byte) ((sum & 0xff00) >> 8);
        //End
        bytes[17] = 0x0a;
        bytes[18] = 0x0d;

        uh.write(bytes, bytes.length);

    }
}
