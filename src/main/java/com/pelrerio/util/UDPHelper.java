/*
 * Defines numeric codes for commands and states as int constants, a few per-instance settings, and
 * one prebuilt command string in spaced hex; the class has no methods.
 */
package com.pelrerio.util;

public class UDPHelper {
    //命令包定义
    public static final int COMM_CARD_ONLINE = 0X0; //广播状态下信息接收包，返回卡号、版本、本机IP等信息
    public static final int COMM_SHOWINFO_COMMAND = 0X1;//显示和通断信息命令包
    public static final int COMM_SHOWINFO_PACK = 0X2;  //显示数据包

    public static final int COMM_CARDUPDATA_PACK = 0X23; //大卡程序更新包
    public static final int COMM_CARDUPDATA_COMMAND = 0X22; //大卡程序更新首包

    public static final int COMM_ADJUSTTIME = 0X3; //校正时间命令包
    public static final int COMM_READSCREENINFO = 0X4; //读取屏参
    public static final int COMM_SETSCREEN = 0X5;//设置屏参屏号包
    public static final int COMM_CLOSESCREEN = 0X7;//关闭屏幕显示包
    public static final int COMM_OPENSCREEN = 0X8;//打开屏幕显示包
    public static final int COMM_ADJUSTBRIGHT = 0X9;//屏幕亮度调整包（用户端）
    public static final int COMM_READCARDINFO = 0X0D;//读取卡信息
    // GSM wifi接口
    public static final int COMM_WIFI_UPDATA = (byte) 0X80;
    /**
     * The (byte) cast narrows before the int is stored, so this constant is -126 and
     * COMM_WIFI_UPDATA above is -128; they equal signed byte values read from a packet, not their
     * unsigned values 130 and 128.
     */
    public static final int COMM_WIFI_LEN = (byte) 0X82;
    public static final int COMM_SETDISPLAY = 0X13; //设置大卡显示方式为滚动

    //计算机端接口开始
    public static final int COMM_RETRIVE_BROATCAST = 0X33;//计算机接口控制器查询
    public static final int COMM_COMPUTER_DATA = 0X34;//计算机下发的文件
    //计算机端接口结束

    /**
     * STATE 接收信息返回状态包
     **/
    public int LOAD_SUMPACK = 0X1;

    public static final int STATE_CURRPACK = 0X4; //已发送或接收到的包数

    public static final int STATE_SUMPACKS = 0X5; //总包数
    public static final int STATE_MESSAGE = 0X6; //接收到包进行处理

    public static final int STATE_FAIL = 0X2C;
    public static final int STATE_TIMEOUT = 0X21;
    public static final int STATE_COMPLETE = 0X44;

    /**
     * Shares the value 6 with STATE_MESSAGE, so the two cannot be separate case labels in one
     * switch statement.
     */
    public static final int STATE_COMPLETE_SAVEPASSWORD = 0X6; //修改密码回调
    public static final int STATE_FAIL_PASSWORD = 0X7; //修改密码回调

    public static final int STATE_COMPLETE_FINDPASSWORD = 0X8; //找回密码回调
    public static final int COMM_CHANGEMM = 0X1D;
    public static final int COMM_CHANGEMZ = 0X1C; //修改名字

    public static final int COMM_READUSERPASSWORD = 0X20; //读取用户密码
    public static final int COMM_FINDUSERPASSWORD = 0X1F; // 找回用户密码
    public static final int COMM_CONFIGUSERPASSWORD = 0X1E; //设置用户密码

    public static final int COMM_READSCANINFO = 0X15;


    /**
     * With no byte cast these keep their unsigned values, 144 and 145, so a signed byte holding
     * 0x90 is -112 and compares unequal unless masked with 0xFF.
     */
    public static final int COMM_ROUTERS_SET = 0X90;
    public static final int COMM_ROUTERS_CALLBACK = 0X91;

    public static final int STATE_COMPLETE_SAVEUSER = 0X9; //修改用户名
    public static final int STATE_COMPLETE_READSCREENINFO = 0X0A; //读取屏参回调
    public static final int STATE_FAIL_PARAMDIFFER = 0X0B; //参数不一致

    /**
     * Instance fields, unlike the constants, so each UDPHelper object holds its own copy;
     * STATE_SUMPACK starts at 0.
     */
    public int STATE_SUMPACK; //发包时要求的总包数
    public int THREADWAIT = 3000; //3秒后线程超时

    public static String retrive_broatcast = "AA AA AA AA AA AA 99 55 00 00 FF FF 06 44 00 01 00 00 01 40 00 00 01 00 00 C0 A8 00 03 04 12 FF FF FF 00 C0 A8 00 01 C0 A8 00 44 11 27 00 0E 1E 1E 00 01 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 5F F5 0A 0D";

    /**
     * Package-private and per instance; 0xFF here is the int 255.
     */
    int commandFlag = 0xFF;//发包命令标记
}
