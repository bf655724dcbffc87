/*
 * Runs a list of command bytes against a display control card over a TCP link and posts each
 * outcome to an Android Handler as a Message whose arg1 is a result code. sendCommand opens the
 * link when the list index is 0, stores the list with the next index, sends the request for the
 * current byte through Tcp_Udp_Tool and records it in commandFlag. receive dispatches every reply
 * on commandFlag to a handler that checks the frame checksum and status byte, then resends, sends
 * the next pack, or calls commState. commState either re-enters sendCommand at the stored index or
 * drops the socket and reports. The setters must fill the parameters (screen, time, passwords,
 * data, streams) before the commands that read them run.
 */
package com.pelrerio.socket;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.pelrerio.url.ModuleUtil;
import com.pelrerio.url.ScreenUrl;
import com.pelrerio.util.HexByToByte;
import com.pelrerio.util.MyApp;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * TCPSocketHelper is created with this object as its callback, so replies arrive through receive
 * and link changes through conn and error. At most one helper is held in socket; the ending paths
 * disconnect it and set it to null, and a null socket makes sendCommand return without sending.
 */
public class TCPSocket implements ITCPSocketCallBack {
    /**
     * Result codes posted to the handler as arg1; commState closes the socket before posting each
     * of these four.
     */
    private static final int SEND_FILE_CODE = 100001;
    private static final int CARD_No_Response = 100002;
    private static final int COMMUNICATION_ERROR = 100003;
    private static final int SEND_FILE_FAIL = 100004;
    public static final int COMMSTATE_NET = 2;
    /**
     * Number of 30 ms polls for the connection, so sendCommand waits about 3 s (100 × 30 ms)
     * before posting code 33.
     */
    private static final int ConnectMaxTimeout = 100;
    /**
     * sumPack is the pack count of the transfer in progress and currPack the index of the pack
     * last sent; the show-info, card-update, WiFi and card-online flows all reuse them.
     */
    private int sumPack, currPack;
    /**
     * Index of the next command to run; static, so it is shared by every instance of this class.
     */
    private static int commandLineIndex;
    /**
     * Bytes per data pack; the pack counts below are file or data lengths divided by this value.
     */
    final int PACKSIZE = 256;
    private byte[] commands = null;
    private ScreenUrl screenParam = null;

    /**
     * Filled by setTimeParam and read by adjustTime, both on the first send and on a resend after
     * a bad checksum.
     */
    private int hundredyear, year, month, date, hour, minute, second, week;
    /**
     * Display data for the show-info flow; the tool sends pack n of it by index, and sumPack is
     * its length divided by PACKSIZE.
     */
    private Byte[] packData = null;
    private Byte[] mmdata = null;
    private Byte[] mzdata = null;
    /**
     * configUserPassword is sent by both the configure-password and change-password commands;
     * currUserPassword is what a read-password reply is compared against; cardUserPassword holds
     * the last password bytes read from the card.
     */
    private Byte[] configUserPassword = null;
    private Byte[] currUserPassword = null;
    private Byte[] cardUserPassword = null;
    /**
     * Payload of the last read-screen-info reply; sendCommand reads its bytes 2 to 7 before
     * sending display data, so it must hold at least eight bytes when it is not empty.
     */
    private Byte[] screenInfo = null;
    private Byte[] scanInfo = null;
    /**
     * Brightness level sent by adjustBright; 15 until setAdjustBright is called.
     */
    private int adjustBright = 15;

    private byte[] wifiupdata = null;


    /**
     * Last pack read from a stream; kept so a refused pack can be resent without reading again.
     */
    private byte[] buff = null;
    /**
     * Scratch buffer and sum for the 8-byte header checksum used by several reply handlers.
     */
    byte[] checksum = null;
    int sumcheck = 0;
    private String fileName;
    private Context context;
    private String routersName;
    private String routersPwd;
    private boolean routersChecked;
    private Byte[] routersIp;
    private Byte[] routersMsk;
    private Byte[] routersLan;
    private boolean routersDhcp;
    SharedPreferences spp;
    private long time;

    /**
     * Shared preferences file "main": source of the display string, blank time and frequency, and
     * store for the names and router password read from the card.
     */
    SharedPreferences main;

    public TCPSocket(Handler handler) {
        this.handler = handler;
        main = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    /**
     * Runs the command at commandLineIndex. Past the end it closes the link and reports one final
     * code; at index 0 it first opens a fresh connection; otherwise it reuses the open one. The
     * field keeps index + 1 so commState can resume at the following command when the reply
     * handler reports success.
     */
    @Override
    public void sendCommand(byte[] commands, int commandLineIndex) {

        // The index has run past the last command: with three commands, index 3 means all three
        // have been answered with success.
        if (commands.length - 1 < commandLineIndex) {
            if (socket != null) {
                socket.disConn();
                socket = null;
            }
            // The first of these command bytes found in list order picks the final code, so {0x04,
            // 0x1F} reports 8; a list with none of them reports 68.
            for (int i = 0; i < commands.length; i++) {
                if (commands[i] == CMD_FINDUSERPWD) {
                    handleSendParent(8, "串行命令通信成功\n");
                    return;
                }

                if (commands[i] == CMD_CONFIGUSERPWD) {
                    handleSendParent(6, "串行命令通信成功\n");
                    return;
                }

                if (commands[i] == CMD_CHANGEMZ) {
                    handleSendParent(9, "串行命令通信成功\n");
                    return;
                }

                if (commands[i] == CMD_CHANGEMM) {
                    handleSendParent(6, "串行命令通信成功\n");
                    return;
                }
            }
            handleSendParent(68, "串行命令通信成功\n");
            return;
        }
        // Index 0 starts a sequence, so any link left from a previous sequence is closed before a
        // new helper is made.
        if (commandLineIndex == 0) {
            if (socket != null) {
                socket.disConn();
                socket = null;
            }

            handleSendParent(6, "建立连接...");
            socket = new TCPSocketHelper(this);
            // Polls the helper's connection state every 30 ms; on the 100th failed poll the link
            // is dropped and code 33 posted. An exception while sleeping leaves the loop and
            // carries on without a further connection check.
            for (int i = 0; i < ConnectMaxTimeout; i++) {
                try {
                    Thread.sleep(30, 0);
                    if (socket.isConnState()) {
                        break;
                    }
                    if (i == (ConnectMaxTimeout - 1)) {
                        socket.disConn();
                        socket = null;
                        handleSendParent(33,
                                "不能连接到控制卡，请检查WIFI是否打开。");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            }

            handleSendParent(6, "数据发送中,请稍候...");
        }

        // The incremented field is what commState passes back into sendCommand; the switch below
        // still uses the parameter, the index of the command being sent now.
        this.commands = commands;
        this.commandLineIndex = commandLineIndex;
        this.commandLineIndex += 1;
        // A later index can arrive after an error path has nulled the socket; nothing is sent
        // then.
        if (null == socket) {
            return;
        }
        // Each case records the command in commandFlag so receive picks the matching reply
        // handler, and resets currPack where the reply may start a pack transfer. Cases written
        // with (byte) casts store the sign-extended value, and receive matches them with the same
        // casts.
        switch (commands[commandLineIndex]) {
            case (byte) 0x80:
                commandFlag = (byte) 0x80;
                currPack = 0;
                Tcp_Udp_Tool.wifiUpdata(socket);
                break;
            case (byte) 0x89:
                commandFlag = (byte) 0x89;
                Tcp_Udp_Tool.cardUpdate_oldOrNew(socket);
                break;
            case 0x00:
                commandFlag = 0x00;
                currPack = 0;
                Tcp_Udp_Tool.cardUpdate_Online(socket);
                break;
            case 0x34:
                commandFlag = 0x34;
                currPack = 0;
                Tcp_Udp_Tool.cardUpdate_Online(socket);
                break;
            // The card-update command sets commandFlag to 1, so its reply goes to the show-info
            // command branch of receive rather than to doCardUpDate_Command.
            case CMD_CARDUPDATE:
                commandFlag = 1;
                currPack = 0;
                Tcp_Udp_Tool.cardUpdata_Command(socket, packData);
                break;
            case CMD_READCARDINFO:
                commandFlag = CMD_READCARDINFO;
                currPack = 0;
                Tcp_Udp_Tool.readCardInfo(socket);
                break;
            case CMD_ADJUSTBRIGHT:
                commandFlag = CMD_ADJUSTBRIGHT;
                currPack = 0;
                Tcp_Udp_Tool.adjustBright(socket, adjustBright);
                break;
            case CMD_ADJUSTTIME:
                commandFlag = CMD_ADJUSTTIME;
                currPack = 0;
                Tcp_Udp_Tool.adjustTime(socket, hundredyear, year, month, date,
                        hour, minute, second, week);
                break;
            // setScreen sets commandFlag itself and writes the framed display settings directly to
            // the socket.
            case CMD_SETSCREEN:
                setScreen();
                break;
            case CMD_READSCREENINFO:
                commandFlag = CMD_READSCREENINFO;
                currPack = 0;
                Tcp_Udp_Tool.readScreenInfo(socket);
                break;
            case CMD_INITSCREEN:
                commandFlag = CMD_INITSCREEN;
                currPack = 0;
                Tcp_Udp_Tool.initScreen(socket, screenParam, main);
                break;
            case CMD_CLOSESCREEN:
                commandFlag = CMD_CLOSESCREEN;
                currPack = 0;
                Tcp_Udp_Tool.closeScreen(socket);
                break;
            case CMD_OPENSCREEN:
                commandFlag = CMD_OPENSCREEN;
                currPack = 0;
                Tcp_Udp_Tool.openScreen(socket);
                break;
            case CMD_READSCANINFO:
                commandFlag = CMD_READSCANINFO;
                currPack = 0;
                Tcp_Udp_Tool.readScanInfo(socket);
                break;
            case CMD_FINDUSERPWD:
                commandFlag = CMD_FINDUSERPWD;
                currPack = 0;
                Tcp_Udp_Tool.findUserPassword(socket);
                break;
            case CMD_READUSERPWD:
                commandFlag = CMD_READUSERPWD;
                currPack = 0;
                Tcp_Udp_Tool.readUserPassword(socket);
                break;
            case CMD_CHANGEMM:
                commandFlag = CMD_CHANGEMM;
                currPack = 0;
                Tcp_Udp_Tool.changemm(socket, configUserPassword);
                break;
            case CMD_CHANGEMZ:
                commandFlag = CMD_CHANGEMZ;
                currPack = 0;
                Tcp_Udp_Tool.changemz(socket, mzdata);
                break;
            case CMD_CONFIGUSERPWD:
                commandFlag = CMD_CONFIGUSERPWD;
                currPack = 0;
                Tcp_Udp_Tool.configUserPassword(socket, configUserPassword);
                break;
            // The router commands store the unsigned values 0x90 and 0x91 in commandFlag, which is
            // what receive matches through routersCMD and routersCMD_CALL.
            case (byte) 0x90:
                commandFlag = routersCMD;
                currPack = 0;
                Tcp_Udp_Tool.routersSet(socket, routersName, routersPwd,
                        routersChecked, routersIp, routersMsk, routersLan,
                        routersDhcp);
                break;
            case (byte) 0x91:
                commandFlag = routersCMD_CALL;
                currPack = 0;
                Tcp_Udp_Tool.routersCallback(socket);
                break;
            // Display data send: when a screen-info reply is held, its width, height, colour and
            // grey level must equal screenParam, otherwise the link is closed and code 11 posted
            // without sending. Width is bytes 2 and 3 little-endian: 0x40 and 0x01 give 320.
            case 0x01:
                if (screenInfo != null && screenInfo.length > 0) {
                    int width = ((screenInfo[3] << 8) & 0xff00)
                            | (screenInfo[2] & 0xff);
                    int height = ((screenInfo[5] << 8) & 0xff00)
                            | (screenInfo[4] & 0xff);
                    byte color = screenInfo[6];
                    byte graylevel = screenInfo[7];
                    if (screenParam.screenWidth != width
                            || screenParam.screenHeight != height
                            || screenParam.screenColor != color
                            || screenParam.grayLevel != graylevel) {
                        socket.disConn();
                        socket = null;
                        handleSendParent(11, "串行命令通信成功\n");
                        return;
                    }
                    commandFlag = 1;
                    // Integer division: 1024 bytes give 4 packs, 1000 bytes give 3.
                    sumPack = packData.length / PACKSIZE;
                    currPack = 0;

                    Tcp_Udp_Tool.showInfo_Command(socket, packData);
                } else {
                    commandFlag = 1;
                    currPack = 0;
                    sumPack = packData.length / PACKSIZE;
                    Tcp_Udp_Tool.showInfo_Command(socket, packData);
                }

                break;

        }
    }

    /**
     * Maps a result code from a reply handler to the next step. Codes 6, 8, 9 and 68 continue the
     * command list; 4, 5 and 100005 only pass progress or status on; 10 posts and then closes; the
     * other listed codes close the socket first and then post. Unlisted codes are dropped.
     */
    public void commState(int state, Object obj) {
        switch (state) {
            case 6:
            case 8:
            case 9:
            case 68:
                // continue with the next command in the list
                sendCommand(commands, commandLineIndex);
                break;
            case 4:
                handleSendParent(4, obj);
                break;
            case 5:
                handleSendParent(5, obj);
                break;
            case 7:
                socket.disConn();
                socket = null;
                handleSendParent(state, obj);
                break;
            case 10:
                handleSendParent(10, obj);
                if (socket != null) {
                    socket.disConn();
                    socket = null;
                }
                break;
            case 33:
                socket.disConn();
                socket = null;
                handleSendParent(33, obj);
                break;
            case 44:
                socket.disConn();
                socket = null;
                handleSendParent(44, obj);
                break;
            case routersCMD:
                socket.disConn();
                socket = null;
                handleSendParent(state, obj);
                break;
            case routersCMD_CALL:
                socket.disConn();
                socket = null;
                handleSendParent(state, obj);
                break;
            case SEND_FILE_CODE:
                socket.disConn();
                socket = null;
                handleSendParent(SEND_FILE_CODE, obj);
                break;
            case CARD_No_Response:
                socket.disConn();
                socket = null;
                handleSendParent(CARD_No_Response, obj);
                break;
            case COMMUNICATION_ERROR:
                socket.disConn();
                socket = null;
                handleSendParent(COMMUNICATION_ERROR, obj);
                break;
            case SEND_FILE_FAIL:
                socket.disConn();
                socket = null;
                handleSendParent(SEND_FILE_FAIL, obj);
                break;
            case 100005:
                handleSendParent(100005, obj);
                break;

            default:
                break;
        }
    }

    /**
     * Posts the code and payload as arg1 and obj of a new Message on the handler given to the
     * constructor.
     */
    private void handleSendParent(int code, Object obj) {
        Message msg = new Message();
        msg.arg1 = code;
        msg.obj = obj;
        this.handler.sendMessage(msg);
    }

    /**
     * Sends the display settings as one framed packet without Tcp_Udp_Tool; the reply is handled
     * by doReceiveJudge with CMD_SETSCREEN, which calls this method again on a bad checksum.
     */
    public void setScreen() {
        commandFlag = CMD_SETSCREEN;
        currPack = 0;

        // The stored hex string falls back to ModuleUtil.SingleTP10StrM when none was saved.
        String displayStr = main.getString("displayStr", ModuleUtil.SingleTP10StrM);
        byte[] displayByte = getDisplayByte(displayStr);

        socket.write(displayByte, displayByte.length);

    }

    /**
     * Frames the settings: a fixed 15-byte header whose last two bytes are the body length
     * little-endian, the body, a two-byte checksum and two end bytes. The checksum is the negated
     * sum of unsigned bytes from header index 8 through the body, low byte first.
     */
    private byte[] getDisplayByte(String str) {

        List<String> textList = new ArrayList<String>();
        byte[] textByte = HexByToByte.HexToByte(str);
        // Bodies longer than 19 bytes carry the saved blank time and frequency at bytes 3 and 4;
        // the int values are cut to their low byte.
        if (textByte.length > 19) {
            int blankTime = main.getInt("blankTime", 0);
            int frequency = main.getInt("frequency", 0);
            textByte[3] = (byte) blankTime;
            textByte[4] = (byte) frequency;
        }
        byte[] head = new byte[]{(byte) 0xaa, (byte) 0xaa, (byte) 0xaa, (byte) 0xaa,
                (byte) 0xaa, (byte) 0xaa, (byte) 0x99, (byte) 0x55, (byte) 0x00, (byte) 0x00, (byte) 0xff,
                (byte) 0xff, (byte) 0x13, (byte) (textByte.length & 0xff), (byte) ((textByte.length >> 8) & 0xff)};
        // Header bytes 0 to 7 are left out of the sum. For a 20-byte body, header bytes 8 onward
        // add 0 + 0 + 255 + 255 + 19 + 20 + 0 = 549 before the body bytes are added.
        int sum = 0;
        for (int i = 8; i < head.length; i++) {
            int b = head[i] & 0xff;
            sum += b;
        }
        for (int i = 0; i < textByte.length; i++) {
            int b = textByte[i] & 0xff;
            sum += b;
        }
        int result = 0;
        // Two's complement negation, so the low 16 bits of the sum plus the low 16 bits of this
        // result give 0 modulo 65536.
        result = ~sum + 1;
        byte[] foot = new byte[]{(byte) (result & 0xff), (byte) ((result >> 8) & 0xff), 0x0a, 0x0d};
        // The frame is 15 header bytes + body + 4 footer bytes long.
        byte[] text = new byte[head.length + textByte.length + foot.length];
        System.arraycopy(head, 0, text, 0, head.length);
        System.arraycopy(textByte, 0, text, head.length, textByte.length);
        System.arraycopy(foot, 0, text, head.length + textByte.length, foot.length);
        return text;
    }

    /**
     * Sums every byte as unsigned (negative bytes get 256 added) and returns the negated sum;
     * callers compare its low two bytes, low byte first, with a reply's checksum. Example: bytes
     * 0x01, 0x02, 0xFF sum to 258, the result is 0xFFFFFEFE, so the expected checksum bytes are
     * 0xFE and 0xFE.
     */
    private int checkSum(byte[] b) {
        int result = 0;
        int sum = 0;
        for (int i = 0; i < b.length; i++) {
            if (b[i] < 0) {
                result = b[i] + 256;
                sum += result;
            } else {
                sum += b[i];
            }

        }
        result = ~sum + 1; // 0xFFFFFFFF - sum + 1;
        return result;
    }


    @Override
    public void disConn() {

    }

    /**
     * The helper reports a lost or failed connection with false; the socket is then closed and
     * dropped without posting any code.
     */
    @Override
    public void conn(boolean isConn) {
        if (!isConn) {
            if (socket != null) {
                socket.disConn();
                socket = null;
            }
        }
    }

    /**
     * Posts code 44 only while a socket is still held, so an error after an ending path has
     * already reported stays silent.
     */
    @Override
    public void error() {
        if (socket != null) {
            socket.disConn();
            socket = null;
            handleSendParent(44, "");
        }
    }

    @Override
    public void setTargetIp(String ip) {

    }

    /**
     * Command bytes used in the commands list, in commandFlag and, for several replies, in byte 12
     * of the reply frame.
     */
    private static final int routersCMD_CALL = 0x91;
    private static final int CMD_CONFIGUSERPWD = 0x1E;
    private static final int CMD_CHANGEMM = 0x1D;
    private static final int CMD_CHANGEMZ = 0x1C;
    private static final int CMD_READUSERPWD = 0x20;
    private static final int CMD_FINDUSERPWD = 0x1F;
    private static final int CMD_READSCANINFO = 0x15;
    private static final int CMD_READCARDINFO = 0x0D;
    private static final int CMD_READSCREENINFO = 0x04;
    private static final int CMD_INITSCREEN = 0x05;
    private static final int CMD_CLOSESCREEN = 0x07;
    private static final int CMD_OPENSCREEN = 0x08;
    private static final int CMD_SETSCREEN = 0x13;
    private static final int CMD_CARDUPDATE = 0x22;
    private static final int CMD_ADJUSTBRIGHT = 0x09;
    private static final int CMD_ADJUSTTIME = 0x03;
    /**
     * routers
     **/
    private static final int routersCMD = 0x90;

    private Handler handler = null;
    private TCPSocketHelper socket = null;

    /**
     * Command whose reply receive expects; 255 matches no case there, so replies are ignored until
     * a command is sent.
     */
    int commandFlag = 255;

    // 版本升级相关参数;
    int progressBarMax = 0;
    int progress = 0, pro = 0;
    int pro_Value = 0;
    long total_len = 0;
    /**
     * fillCount counts leading 0xFF bytes of a WiFi pack; errortimes counts refused WiFi packs.
     */
    int fillCount = 0, errortimes = 0;
    /**
     * in is the WiFi or card-online image stream from setWifiUpdata1; cardupdate is the
     * card-update asset opened in doCardUpDate_Command.
     */
    private InputStream in = null;
    private InputStream cardupdate = null;
    /**
     * Pack count for the card-online flow, taken from the image's length record and multiplied by
     * 4.
     */
    long computerdata_len = 0;
    /**
     * Bytes 10 and 11 of the card-online image's first record, passed with every data pack of that
     * flow.
     */
    private byte[] dataAdd = null;

    /**
     * Called with each frame from the helper; null or empty arrays are ignored. Frames are read at
     * fixed offsets: byte 12 holds a command byte, bytes 13 and 14 a little-endian length, byte 15
     * the status (104 or 68 in the handlers), and a checksum over bytes from index 8 follows.
     */
    @Override
    public void receive(byte[] customMessage, int len) {

        if (customMessage != null && customMessage.length > 0) {
            switch (commandFlag) {
                // Reply to the show-info or card-update command. The 8 bytes from index 8 are
                // checked against bytes 16 and 17; 104 starts the pack phase with pack 0 and posts
                // code 5 with "100", 68 resends the command and posts 44, and a bad checksum
                // resends the command.
                case 1:
                    checksum = null;
                    checksum = new byte[8];
                    System.arraycopy(customMessage, 8, checksum, 0, 8);
                    sumcheck = checkSum(checksum);
                    if ((byte) (sumcheck & 0x00FF) == customMessage[16]
                            && (byte) ((sumcheck & 0xFF00) >> 8) == customMessage[17]) {
                        switch (customMessage[15]) {
                            case 104:
                                commandFlag = 2;
                                currPack = 0;
                                Tcp_Udp_Tool.showInfo_pack(socket, packData, 0);
                                pro_Value = 0;
                                pro = 0;
                                commState(5, "100");
                                break;
                            case 68:
                                commandFlag = 1;
                                currPack = 0;
                                Tcp_Udp_Tool.showInfo_Command(socket, packData);
                                commState(44, "");
                                break;
                        }
                    } else {
                        commandFlag = 1;
                        currPack = 0;
                        sumPack = packData.length / PACKSIZE;
                        Tcp_Udp_Tool.showInfo_Command(socket, packData);
                    }
                    break;
                // Pack phase: replies are checked over 11 bytes from index 8 against bytes 19 and
                // 20, with the acknowledged pack number in bytes 16 to 18.
                case 2:
                    // the last pack is done once the card accepts it; a refusal goes on to the resend below
                    if (currPack + 1 == sumPack && customMessage[15] == 104) {
                        commState(68, "");
                    } else {
                        checksum = null;
                        checksum = new byte[11];
                        System.arraycopy(customMessage, 8, checksum, 0, 11);
                        sumcheck = checkSum(checksum);
                        if ((byte) (sumcheck & 0x00FF) == customMessage[19]
                                && (byte) ((sumcheck & 0xFF00) >> 8) == customMessage[20]) {
                            switch (customMessage[15]) {
                                case 104:
                                    commandFlag = 2;
                                    currPack++;
                                    Tcp_Udp_Tool.showInfo_pack(socket, packData, currPack);
                                    // Percent of packs sent, posted as code 4 only when it has
                                    // risen at least 5 points: with sumPack 40, currPack 2 gives 5
                                    // and is posted, 3 gives 7 and is not.
                                    pro_Value = (currPack * 100) / sumPack;
                                    if ((pro_Value - pro) >= 5) {
                                        pro = pro_Value;
                                        commState(4, "" + pro);
                                    }
                                    break;
                                case 68: {
                                    // resend from the pack number reported by the card
                                    int packIndex = (customMessage[16] & 0xff)
                                            + ((customMessage[17] & 0xff) << 8)
                                            + ((customMessage[18] & 0xff) << 16);
                                    // The pack number is 3 bytes little-endian, so 0x05, 0x01,
                                    // 0x00 is 261; a number at or past sumPack cannot be resent,
                                    // so 44 is posted.
                                    if (packIndex >= sumPack) {
                                        commState(44, "");
                                        break;
                                    }
                                    commandFlag = 2;
                                    currPack = packIndex;
                                    Tcp_Udp_Tool.showInfo_pack(socket, packData, packIndex);
                                    break;
                                }
                            }
                        } else {
                            // A bad checksum resends the current pack unchanged.
                            commandFlag = 2;
                            Tcp_Udp_Tool.showInfo_pack(socket, packData, currPack);
                        }
                    }
                    break;
                case (byte) 0x89:
                    doCardDetection(customMessage);
                    break;
                case CMD_READCARDINFO:
                    doReceiveJudge(customMessage, CMD_READCARDINFO);
                    break;
                case CMD_SETSCREEN:
                    doReceiveJudge(customMessage, CMD_SETSCREEN);
                    break;
                case CMD_READSCREENINFO:
                    doReadScreenInfo(customMessage);
                    break;
                case CMD_INITSCREEN:
                    doReceiveJudge(customMessage, CMD_INITSCREEN);
                    break;
                case CMD_OPENSCREEN:
                    doReceiveJudge(customMessage, CMD_OPENSCREEN);
                    break;

                case CMD_CLOSESCREEN:
                    doReceiveJudge(customMessage, CMD_CLOSESCREEN);
                    break;
                case CMD_ADJUSTBRIGHT:
                    doReceiveJudge(customMessage, CMD_ADJUSTBRIGHT);
                    break;
                case CMD_ADJUSTTIME:
                    doReceiveJudge(customMessage, CMD_ADJUSTTIME);
                    break;
                case CMD_READSCANINFO:
                    doReadScanInfo(customMessage);
                    break;
                case CMD_FINDUSERPWD:
                    doFindUserPassword(customMessage);
                    break;
                case CMD_READUSERPWD:
                    doReadUserPassword(customMessage);
                    break;
                case CMD_CHANGEMM:
                    doReceiveJudge(customMessage, CMD_CHANGEMM);
                    break;
                case CMD_CHANGEMZ:
                    doReceiveJudge(customMessage, CMD_CHANGEMZ);
                    break;
                case CMD_CONFIGUSERPWD:
                    doReceiveJudge(customMessage, CMD_CONFIGUSERPWD);
                    break;
                case routersCMD_CALL:
                    doRoutersCallBack(customMessage);
                    break;
                case routersCMD:
                    doRoutersSet(customMessage);
                    break;
                case CMD_CARDUPDATE:
                    doCardUpDate_Command(customMessage);
                    break;
                case 0x23://发送数据包
                    doCardUpData_Pack(customMessage);
                    break;
                case 0x34://更新卡在线
                    doCard_Online(customMessage);
                    break;
                case 0x00:
                    doCardUpdate_Online(customMessage);
                    break;
                case (byte) 0x80:// WiFi模块更新;
                    doWifiUpdata(customMessage);
                    break;
                case (byte) 0x82:
                    doWifiUpdataLen(customMessage);
                    break;
                case (byte) 0x83:
                    doWifiUpdata_pack(customMessage);
                    break;
                default:
                    break;
            }

        }
    }

    // 查询卡检测
    private void doCardDetection(byte[] buffer) {
        // Reply to the 0x89 card query: from byte 16 it carries a one-byte name length and the
        // name, saved as "wifiname" before the list continues. Fewer than 17 bytes cannot hold
        // header, status and length byte.
        if (buffer.length < 17) {
            commState(44, "");
            return;
        }
        // buffer.length − 12 bytes from index 8 reach up to the checksum when the array is one
        // frame of 15 header bytes, datalen body bytes, 2 checksum and 2 end bytes: for datalen 5
        // the frame is 24 bytes, the sum covers 8 to 19 and the checksum sits at 20 and 21.
        byte[] data = new byte[buffer.length - 12];
        System.arraycopy(buffer, 8, data, 0, data.length);
        int sum = checkSum(data);
        int datalen = lenchck(buffer[13], buffer[14]);
        // A name-length byte of 0x80 or more is negative as a Java byte and fails inRange, so it
        // is reported as 44.
        if ((buffer[12] == (byte) 0x89)
                && inRange(buffer, 15, datalen + 2)
                && (buffer[15 + datalen] == (byte) (sum & 0x00FF))
                && (buffer[16 + datalen] == (byte) ((sum & 0xFF00) >> 8))
                && inRange(buffer, 17, buffer[16])) {// 0x89
            // 命令;
            byte tmp[] = new byte[buffer[16]];
            System.arraycopy(buffer, 17, tmp, 0, buffer[16]);


            // Decoded with the platform default charset.
            String routersname = new String(tmp);

            main.edit().putString("wifiname", routersname).commit();
            commState(68, "");

        } else {
            commState(44, "");
        }
    }

    // 路由器信息查询完成回调;
    private void doRoutersCallBack(byte[] buffer) {
        // Reply to the router query: after the status byte come a name length, the name, a
        // password length and the password, saved as "routersName" and "routerspwd". With name
        // length 2, the name fills bytes 17 and 18, the password length is byte 19 and the
        // password starts at 20.
        if (buffer.length < 17) {
            commState(44, "");
            return;
        }
        byte[] data = new byte[buffer.length - 12];
        System.arraycopy(buffer, 8, data, 0, data.length);
        int sum = checkSum(data);
        int datalen = lenchck(buffer[13], buffer[14]);
        if ((buffer[12] == (byte) 0x91)
                && inRange(buffer, 15, datalen + 2)
                && (buffer[15 + datalen] == (byte) (sum & 0x00FF))
                && (buffer[16 + datalen] == (byte) ((sum & 0xFF00) >> 8))
                && inRange(buffer, 18, buffer[16])
                && inRange(buffer, buffer[16] + 18, buffer[buffer[16] + 17])) {
            byte[] tmp = new byte[buffer[16]];
            System.arraycopy(buffer, 17, tmp, 0, buffer[16]);


            String rotersname = new String(tmp);

            main.edit().putString("routersName", rotersname).commit();

            tmp = new byte[buffer[buffer[16] + 17]];
            System.arraycopy(buffer, buffer[16] + 18, tmp, 0,
                    buffer[buffer[16] + 17]);


            String rotersPassword = new String(tmp);
            main.edit().putString("routerspwd", rotersPassword).commit();
            commState(routersCMD_CALL, "");
        } else {
            commState(44, "");
        }

    }

    // 卡在线更新;
    private void doCard_Online(byte[] buffer) {

        // Card-online image transfer, reading records from in one by one. Each ack whose byte 12
        // names a record type and whose checksum over bytes 8 to 15 matches bytes 16 and 17 makes
        // the next record be read and sent, with progress posted as 100005. The ack for the last
        // data pack ends the flow: the stream is closed and SEND_FILE_CODE posted.
        if (currPack + 1 == computerdata_len && buffer[15] == 104) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            commState(SEND_FILE_CODE, "");
            return;
        }
        byte[] data = new byte[8];
        System.arraycopy(buffer, 8, data, 0, 8);
        int sum = checkSum(data);

        byte byte1 = (byte) (sum & 0x00FF);
        byte byte2 = (byte) ((sum & 0xFF00) >> 8);
        if ((buffer[12] == (byte) 0x00) && (buffer[16] == byte1)
                && (buffer[17] == byte2)) {
            switch (buffer[15]) {
                case 104:// 查询到卡;
                    try {
                        // 将文件大小作为进度条;
                        progress = 0;
                        pro_Value = 0;
                        commandFlag = 0x34;
                        progressBarMax = in.available();
                        byte buf[] = new byte[27];
                        in.read(buf, 0, 27);
                        dataAdd = new byte[2];
                        dataAdd[0] = buf[10];
                        dataAdd[1] = buf[11];
                        socket.write(buf, buf.length);
                        progress = progress + buf.length;
                        pro_Value = (progress * 100) / progressBarMax;
                        commState(100005, pro_Value);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 68:// 数据发送失败;
                    commState(44, "");
                    break;
            }
        }

        // Records after the first: 15 header bytes whose bytes 13 and 14 give the body length,
        // then the body and 4 more bytes. The full PACKSIZE buffer is written, so a short record
        // is followed by zero bytes, and a record must have at most 237 body bytes to fit.
        if ((buffer[12] == (byte) 0x03) && (buffer[16] == byte1)
                && (buffer[17] == byte2)) {
            switch (buffer[15]) {
                case 104:// 查询到卡;
                    try {
                        commandFlag = 0x34;
                        int datalen = 0;
                        // 接收到成帧信息编号;
                        byte buf[] = new byte[PACKSIZE];
                        in.read(buf, 0, 15);
                        datalen = lenchck(buf[13], buf[14]);
                        in.read(buf, 0 + 15, datalen + 4);
                        socket.write(buf, buf.length);
                        progress = progress + datalen + 15 + 4;
                        pro_Value = (progress * 100) / progressBarMax;
                        commState(100005, pro_Value);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 68:// 数据发送失败;
                    break;
            }
        }

        // Same record handling as the branch above; only the acknowledged record type in byte 12
        // differs.
        if ((buffer[12] == (byte) 0x06) && (buffer[16] == byte1)
                && (buffer[17] == byte2)) {
            switch (buffer[15]) {
                case 104:// 查询到卡;
                    try {
                        commandFlag = 0x34;
                        int datalen = 0;
                        // 接收到成帧信息编号;
                        byte buf[] = new byte[PACKSIZE];
                        in.read(buf, 0, 15);
                        datalen = lenchck(buf[13], buf[14]);
                        in.read(buf, 0 + 15, datalen + 4);
                        socket.write(buf, buf.length);
                        progress = progress + datalen + 15 + 4;
                        pro_Value = (progress * 100) / progressBarMax;
                        commState(100005, pro_Value);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 68:// 数据发送失败;
                    break;
            }
        }

        if ((buffer[12] == (byte) 0x13) && (buffer[16] == byte1)
                && (buffer[17] == byte2)) {
            switch (buffer[15]) {
                case 104:// 查询到卡;
                    try {
                        commandFlag = 0x34;
                        int datalen = 0;
                        // 接收到成帧信息编号;
                        byte buf[] = new byte[PACKSIZE];
                        in.read(buf, 0, 15);
                        datalen = lenchck(buf[13], buf[14]);
                        in.read(buf, 0 + 15, datalen + 4);
                        socket.write(buf, buf.length);
                        progress = progress + datalen + 15 + 4;
                        pro_Value = (progress * 100) / progressBarMax;
                        commState(100005, pro_Value);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 68:// 数据发送失败;
                    break;
            }
        }

        if ((buffer[12] == (byte) 0x0f) && (buffer[16] == byte1)
                && (buffer[17] == byte2)) {
            switch (buffer[15]) {
                case 104:// 查询到卡;
                    try {
                        commandFlag = 0x34;
                        int datalen = 0;
                        // 接收到成帧信息编号;
                        byte buf[] = new byte[PACKSIZE];
                        in.read(buf, 0, 15);
                        datalen = lenchck(buf[13], buf[14]);
                        in.read(buf, 0 + 15, datalen + 4);
                        socket.write(buf, buf.length);
                        progress = progress + datalen + 15 + 4;
                        pro_Value = (progress * 100) / progressBarMax;
                        commState(100005, pro_Value);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 68:// 数据发送失败;
                    break;

            }
        }

        // The 23-byte length record: its 3-byte little-endian count in bytes 16 to 18 is
        // multiplied by 4, written back, and the checksum over bytes 8 to 18 recomputed into bytes
        // 19 and 20 before sending. A count of 0x000100 becomes 1024, which is also kept as the
        // number of data packs.
        if ((buffer[12] == (byte) 0x10) && (buffer[16] == byte1)
                && (buffer[17] == byte2)) {
            switch (buffer[15]) {
                case 104:// 查询到卡;
                    try {
                        commandFlag = 0x34;
                        // 接收到成帧信息编号;
                        byte buf[] = new byte[23];
                        in.read(buf, 0, 23);
                        computerdata_len = computerdatalen(buf[16], buf[17],
                                buf[18]);
                        computerdata_len = computerdata_len * 4;
                        buf[16] = (byte) (computerdata_len & 0x000000FF);
                        buf[17] = (byte) ((computerdata_len & 0x0000FF00) >> 8);
                        buf[18] = (byte) ((computerdata_len & 0x00FF0000) >> 16);
                        byte data1[] = new byte[11];
                        System.arraycopy(buf, 8, data1, 0, data1.length);
                        sum = checkSum(data1);
                        buf[19] = (byte) (sum & 0x000000FF);
                        buf[20] = (byte) ((sum & 0x0000FF00) >> 8);
                        socket.write(buf, buf.length);
                        progress = progress + 23;
                        pro_Value = (progress * 100) / progressBarMax;
                        commState(100005, pro_Value);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 68:// 数据发送失败;
                    break;

            }
        }

        // Start of the data packs: pack 0 of PACKSIZE bytes goes out together with dataAdd.
        if ((buffer[12] == (byte) 0x01) && (buffer[16] == byte1)
                && (buffer[17] == byte2)) {
            switch (buffer[15]) {
                case 104:// 查询到卡;
                    try {
                        currPack = 0;
                        commandFlag = 0x34;
                        // 接收到成帧信息编号;
                        byte buf[] = new byte[PACKSIZE];
                        in.read(buf, 0, PACKSIZE);
                        Tcp_Udp_Tool.computer_showinfo_pack(socket, buf,
                                currPack, dataAdd);
                        progress = progress + PACKSIZE;
                        pro_Value = (progress * 100) / progressBarMax;
                        commState(100005, pro_Value);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 68:// 数据发送失败;
                    break;

            }
        }
        // Data-pack acks carry an 11-byte checksummed header (bytes 8 to 18 against 19 and 20),
        // unlike the record acks above, so the sum is computed again.
        byte _data1[] = new byte[11];
        System.arraycopy(buffer, 8, _data1, 0, _data1.length);
        int sum1 = checkSum(_data1);
        if ((buffer[12] == (byte) 0x02) && (buffer[19] == (byte) (sum1 & 0x00FF))
                && (buffer[20] == (byte) ((sum1 & 0xFF00) >> 8))) {
            switch (buffer[15]) {
                case 104:// 查询到卡;
                    try {
                        // The pack index advances only on a matching 104 ack; on 68 nothing is
                        // resent here.
                        currPack++;
                        commandFlag = 0x34;
                        // 接收到成帧信息编号;
                        byte buf[] = new byte[PACKSIZE];
                        in.read(buf, 0, PACKSIZE);
                        Tcp_Udp_Tool.computer_showinfo_pack(socket, buf,
                                currPack, dataAdd);
                        progress = progress + PACKSIZE;
                        pro_Value = (progress * 100) / progressBarMax;
                        commState(100005, pro_Value);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 68:// 数据发送失败;
                    break;

            }
        }

    }

    // wifi启动更新;
    private void doWifiUpdata(byte[] buffer) {
        // Reply to the WiFi module update request. On 104 the pack count is the stream size
        // rounded up to whole packs, so 1000 bytes give 3 + 1 = 4, the counters are reset and the
        // count is sent. A read error falls through into the 68 branch, as does any other status,
        // and posts CARD_No_Response; a bad checksum or other command byte posts nothing.
        byte[] data = new byte[8];
        System.arraycopy(buffer, 8, data, 0, data.length);
        int sum = checkSum(data);
        if ((buffer[12] == (byte) 0x80) && ((byte) (sum & 0x00FF) == buffer[16])
                && ((byte) ((sum & 0xFF00) >> 8) == buffer[17])) {
            switch (buffer[15]) {
                case 104:
                    try {
                        // 计算数据包;
                        int packNum = 0;
                        int fileLen = in.available();
                        if (fileLen % PACKSIZE > 0) {
                            packNum = (in.available() / PACKSIZE) + 1;
                        } else {
                            packNum = in.available() / PACKSIZE;
                        }
                        pro_Value = 0;
                        pro = 0;
                        progress = 0;
                        commandFlag = (byte) 0x82;
                        currPack = 0;
                        Tcp_Udp_Tool.wifiUpdata(socket, packNum);
                        return;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                case 68:
                default:
                    commState(CARD_No_Response, "");
                    break;
            }
        }
    }

    // wifi开始,返回长度信息;
    private void doWifiUpdataLen(byte buffer[]) {
        // Reply giving the address to write from: 12 bytes from index 8 are checked against bytes
        // 20 and 21, and the 4-byte little-endian address is in bytes 16 to 19.
        int len = 12;
        byte[] data = new byte[len];
        System.arraycopy(buffer, 8, data, 0, data.length);
        int sum = checkSum(data);
        if ((buffer[12] == (byte) 0x82) && ((byte) (sum & 0x00FF) == buffer[20])
                && ((byte) ((sum & 0xFF00) >> 8) == buffer[21])) {
            switch (buffer[15]) {
                case 104:
                    byte datat[] = new byte[4];
                    System.arraycopy(buffer, 16, datat, 0, datat.length);
                    // 将4个byte数据，赋给一个int值;
                    int add = checkAddress(datat);
                    // Address 0x1000 sends from the start of the stream with a fixed 520192-byte
                    // progress range; 0x81000 skips 520192 bytes and measures progress against
                    // what remains. Any other address sends nothing and posts nothing.
                    if (add == 0x1000) {
                        total_len = 520192;
                        progressBarMax = (int) total_len;
                        buff = new byte[PACKSIZE];
                        try {
                            in.read(buff, 0, PACKSIZE);
                            commandFlag = (byte) 0x83;
                            currPack = 0;
                            Tcp_Udp_Tool.wifiUpdata_Pack(socket, buff, currPack);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (add == 0x81000) {
                        try {
                            in.skip(520192);
                            progressBarMax = in.available();
                            buff = new byte[PACKSIZE];
                            in.read(buff, 0, PACKSIZE);
                            commandFlag = (byte) 0x83;
                            currPack = 0;
                            Tcp_Udp_Tool.wifiUpdata_Pack(socket, buff, currPack);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 68:
                default:
                    commState(COMMUNICATION_ERROR, "");
                    break;
            }
        } else {
            commState(COMMUNICATION_ERROR, "");
        }
    }

    // wifi回传数据;
    private void doWifiUpdata_pack(byte buffer[]) {
        // Ack for a WiFi pack. The checksum covers len + 7 bytes from index 8, ending just before
        // its two bytes at 15 + len; the 3-byte pack number in bytes 16 to 18 must be currPack +
        // 1, otherwise SEND_FILE_FAIL is posted.
        int len = lenchck(buffer[13], buffer[14]);
        if (buffer.length < 19 || !inRange(buffer, 15, len + 2)) {
            commState(SEND_FILE_FAIL, "");
            return;
        }
        byte[] data = new byte[len + 7];
        System.arraycopy(buffer, 8, data, 0, data.length);
        int sum = checkSum(data);

        byte datat[] = new byte[3];
        System.arraycopy(buffer, 16, datat, 0, datat.length);
        int pack = 0;
        pack = checkpack(datat);
        if (buffer[12] == (byte) 0x83
                && (byte) (sum & 0x000000FF) == buffer[15 + len]
                && (byte) ((sum & 0x0000FF00) >> 8) == buffer[16 + len]
                && (pack == currPack + 1)) {
            switch (buffer[15]) {
                case 104:
                    // A fresh buffer for each read, so buff still holds the pack last sent when a
                    // 68 asks for a resend.
                    buff = new byte[PACKSIZE];
                    try {
                        int number = in.read(buff, 0, PACKSIZE);
                        commandFlag = (byte) 0x83;
                        currPack++;
                        progress += PACKSIZE;
                        // Clamped at 100 because progress grows by a full PACKSIZE even when the
                        // last read is short.
                        pro_Value = (progress * 100) / progressBarMax;
                        if (pro_Value > 100) {
                            pro_Value = 100;
                        }
                        if ((pro_Value - pro) >= 5) {
                            pro = pro_Value;
                            commState(100005, pro);
                        }
                        fillCount = 0;
                        // Counts up to 100 leading 0xFF bytes; a pack whose first 100 bytes are
                        // all 0xFF, or a read at end of stream (number −1), ends the transfer
                        // instead of being sent.
                        while (fillCount < 100 && buff[fillCount] == (byte) 0xFF) {
                            fillCount++;
                        }

                        if (fillCount == 100 || number < 0) {
                            in.close();
                            commandFlag = (byte) 0x84;
                            Tcp_Udp_Tool.wifiUpdataOK(socket);
                            try {
                                // Waits 500 ms after the completion message before posting
                                // SEND_FILE_CODE with 100; an interrupt skips the post.
                                Thread.sleep(500);
                                commState(SEND_FILE_CODE, 100);
                            } catch (InterruptedException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            Tcp_Udp_Tool.wifiUpdata_Pack(socket, buff, currPack);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 68:
                    // errortimes is only increased here and nothing in this class resets it, so
                    // over the life of the object three refused packs are resent and the fourth
                    // refusal posts SEND_FILE_FAIL.
                    if (errortimes >= 3)
                        commState(SEND_FILE_FAIL, "");
                    else {
                        errortimes++;
                        commandFlag = (byte) 0x83;
                        Tcp_Udp_Tool.wifiUpdata_Pack(socket, buff, currPack);
                    }
                    break;
            }
        } else {
            commState(SEND_FILE_FAIL, "");
        }

    }

    /**
     * Reads 4 bytes as an unsigned little-endian number, adding 128 back for negative bytes:
     * {0x00, 0x10, 0x08, 0x00} gives 4096 + 8 × 65536 = 0x81000. A top byte of 0x80 or more goes
     * past the int range and wraps.
     */
    private int checkAddress(byte[] data) {
        int add = 0;
        if (data[0] < 0) {
            add = add + (data[0] & 0x7F) + 128;
        } else {
            add = add + data[0];
        }

        if (data[1] < 0) {
            add = add + ((data[1] & 0x7F) + 128) * 256;
        } else {
            add = add + data[1] * 256;
        }
        if (data[2] < 0) {
            add = add + ((data[2] & 0x7F) + 128) * 65536;
        } else {
            add = add + data[2] * 65536;
        }
        if (data[3] < 0) {
            add = add + ((data[3] & 0x7F) + 128) * 16777216;
        } else {
            add = add + data[3] * 16777216;
        }
        return add;
    }

    /**
     * Same decoding as checkAddress for 3 bytes, so results stay within 0 to 16777215: {0x05,
     * 0x01, 0x00} gives 261.
     */
    private int checkpack(byte[] data) {
        int pack = 0;
        if (data[0] < 0) {
            pack = pack + (data[0] & 0x7F) + 128;
        } else {
            pack = pack + data[0];
        }

        if (data[1] < 0) {
            pack = pack + ((data[1] & 0x7F) + 128) * 256;
        } else {
            pack = pack + data[1] * 256;
        }
        if (data[2] < 0) {
            pack = pack + ((data[2] & 0x7F) + 128) * 65536;
        } else {
            pack = pack + data[2] * 65536;
        }

        return pack;
    }

    /**
     * Reply to the read-password command. The length in bytes 13 and 14 counts the status byte, so
     * the password is length − 1 bytes from index 16. Boxed Byte arrays compare element by
     * element, so a password equal to currUserPassword continues the list (68) and any other posts
     * 7, which closes the link. The checksum is not checked.
     */
    private void doReadUserPassword(byte[] customMessage) {
        byte[] data = new byte[8];
        System.arraycopy(customMessage, 8, data, 0, data.length);
        int sum = checkSum(data);
        switch (customMessage[15]) {
            case 104:
                // 判断是不是登录密码;
                int highTemp = (customMessage[14] << 8) & 0xFF00;
                int LowTemp = (customMessage[13]) & 0xFF;

                int dataLen = (highTemp | LowTemp) - 1;
                if (!inRange(customMessage, 16, dataLen)) {
                    commState(44, "");
                    break;
                }
                byte[] datat = new byte[dataLen];
                System.arraycopy(customMessage, 16, datat, 0, datat.length);
                cardUserPassword = null;
                cardUserPassword = new Byte[dataLen];
                for (int i = 0; i < dataLen; i++) {
                    cardUserPassword[i] = datat[i];
                }

                if (Arrays.equals(cardUserPassword, currUserPassword)) {

                    commState(68, "");
                } else {
                    commState(7, "");
                }
                break;
            case 68:
                commState(44, "");
                break;
        }
    }

    // 寻找用户密码完成;
    private void doFindUserPassword(byte[] customMessage) {
        // Reply to the find-password command: the password bytes are stored for
        // getCardUserPassword and the list continues. The length bytes are not masked, so a low
        // length byte of 0x80 or more sign-extends, makes dataLen negative and is reported as 44.
        byte[] data = new byte[8];
        System.arraycopy(customMessage, 8, data, 0, data.length);
        switch (customMessage[15]) {
            case 104:
                // 寻找用户密码;
                int highTemp = (customMessage[14] << 8);
                int LowTemp = (customMessage[13]);
                int dataLen = (highTemp | LowTemp) - 1;
                if (!inRange(customMessage, 16, dataLen)) {
                    commState(44, "");
                    break;
                }
                byte[] datat = new byte[dataLen];
                System.arraycopy(customMessage, 16, datat, 0, datat.length);
                cardUserPassword = null;
                cardUserPassword = new Byte[dataLen];
                for (int i = 0; i < dataLen; i++) {
                    cardUserPassword[i] = datat[i];
                }
                commState(68, "");
                break;
            case 68:
                commState(44, "");
                break;
        }
    }

    // 屏幕信息更新回调;
    private void doReadScreenInfo(byte customMessage[]) {
        // len is the body length plus 7, the number of bytes from index 8 up to the checksum; the
        // range check also covers the two checksum bytes at 8 + len and 9 + len. A length of 9
        // gives len 16, a sum over bytes 8 to 23 and a checksum at 24 and 25.
        int len = (((customMessage[14]) & 0xff) << 8) + (customMessage[13]) + 7;
        if (len < 0 || !inRange(customMessage, 8, len + 2)) {
            commState(44, "");
            return;
        }
        byte[] buffer = new byte[len];
        System.arraycopy(customMessage, 8, buffer, 0, buffer.length);
        int sum = checkSum(buffer);
        if ((customMessage[12] == 0x04)
                && (byte) (sum & 0x00FF) == customMessage[15 + len - 7]
                && (byte) ((sum & 0xFF00) >> 8) == customMessage[16 + len - 7]) {
            switch (customMessage[15]) {
                case 104:

                    int highTemp = (customMessage[14] << 8);
                    int LowTemp = (customMessage[13]);

                    // The payload is length − 1 bytes from index 16; with the length 9 above that
                    // is bytes 16 to 23.
                    int dataLen = (highTemp | LowTemp) - 1;
                    if (!inRange(customMessage, 16, dataLen)) {
                        commState(44, "");
                        break;
                    }
                    byte[] datat = new byte[dataLen];
                    System.arraycopy(customMessage, 16, datat, 0, datat.length);
                    screenInfo = null;
                    screenInfo = new Byte[dataLen];
                    for (int i = 0; i < dataLen; i++) {
                        screenInfo[i] = datat[i];
                    }
                    commState(68, "");
                    break;
                case 68:
                    commState(44, "");
                    break;
            }

        } else {
            commState(44, "");
        }

    }

    // 寻找扫描方式;
    private void doReadScanInfo(byte[] customMessage) {
        // Reply to the read-scan-info command: the payload, length − 1 bytes from index 16, is
        // kept for getScanInfo and code 10 is posted, which closes the link instead of continuing
        // the list. No checksum is checked.
        byte[] data = new byte[8];
        System.arraycopy(customMessage, 8, data, 0, data.length);
        switch (customMessage[15]) {
            case 104:
                int highTemp = (customMessage[14] << 8);
                int LowTemp = (customMessage[13]);
                int dataLen = (highTemp | LowTemp) - 1;
                if (!inRange(customMessage, 16, dataLen)) {
                    commState(44, "");
                    break;
                }
                byte[] datat = new byte[dataLen];
                System.arraycopy(customMessage, 16, datat, 0, datat.length);
                scanInfo = null;
                scanInfo = new Byte[dataLen];
                for (int i = 0; i < dataLen; i++) {
                    scanInfo[i] = datat[i];
                }
                commState(10, "");
                break;
            case 68:
                commState(44, "");
                break;
        }
    }

    // 卡更新开始反馈;
    private void doCardUpdate_Online(byte[] customMessage) {
        // Reply to the card-update start command 0x00. On a checksum-matched 104 it sends
        // cardUpdate_oldOrNew, and commandFlag 0x22 routes that reply to doCardUpDate_Command; 68
        // posts 44 and other replies post nothing.
        byte[] data = new byte[8];
        System.arraycopy(customMessage, 8, data, 0, data.length);
        int sum = checkSum(data);
        if ((customMessage[12] == (byte) 0x00)
                && (customMessage[16] == (byte) (sum & 0x00FF))
                && (customMessage[17] == (byte) ((sum & 0xFF00) >> 8))) {

            switch (customMessage[15]) {
                case 104:

                    commandFlag = 0x22;
                    Tcp_Udp_Tool.cardUpdate_oldOrNew(socket);
                    break;
                case 68:
                    // 更新失败;
                    commState(44, "");
                    break;
            }
        }

    }

    // 发送更新命令;
    private void doCardUpDate_Command(byte[] customMessage) {
        // Handles two replies. A byte 12 of 0x89 picks the image: status 68 opens
        // "cardupdate/<fileName>115200.bin", any other status the "-1M" file, and the pack count
        // is sent. A byte 12 of 0x22 with a matching checksum then starts the packs on 104 or
        // resends the count on 68. setCardUpdate must have set fileName and context first.
        byte[] data = new byte[8];
        System.arraycopy(customMessage, 8, data, 0, data.length);
        int sum = checkSum(data);
        byte byte1 = (byte) (sum & 0x000000FF);
        byte byte2 = (byte) ((sum & 0x0000FF00) >> 8);

        if ((customMessage[12] == (byte) 0x89)) {
            // 计算数据包;
            switch (customMessage[15]) {
                case 68:
                    try {
                        // AssetManager.open throws IOException for a missing asset, which lands in
                        // the catch below and posts 44.
                        cardupdate = context.getAssets().open(
                                "cardupdate/" + fileName + "115200" + ".bin");
                        if (cardupdate == null)
                            commState(44, "");
                        progressBarMax = cardupdate.available();
                        // Rounded up to whole packs: 70000 bytes give 273 full packs plus one for
                        // the last 112 bytes, 274 in all.
                        if (progressBarMax % PACKSIZE > 0) {
                            sumPack = progressBarMax / PACKSIZE + 1;
                        } else {
                            sumPack = progressBarMax / PACKSIZE;
                        }
                        commandFlag = CMD_CARDUPDATE;
                        currPack = 0;
                        Tcp_Udp_Tool.cardUpdate(socket, sumPack);
                    } catch (IOException e) {
                        e.printStackTrace();
                        commState(44, "");
                    }
                    break;
                default:
                    try {
                        cardupdate = context.getAssets().open(
                                "cardupdate/" + fileName + "-1M" + ".bin");

                        if (cardupdate == null)
                            commState(44, "");
                        int datatlen = 0;
                        progressBarMax = cardupdate.available();
                        if (progressBarMax % PACKSIZE > 0) {
                            datatlen = 1;
                            sumPack = progressBarMax / PACKSIZE + datatlen;
                        } else {
                            datatlen = 0;
                            sumPack = progressBarMax / PACKSIZE;
                        }
                        commandFlag = CMD_CARDUPDATE;
                        currPack = 0;
                        pro = pro_Value;
                        Tcp_Udp_Tool.cardUpdate(socket, sumPack);
                    } catch (IOException e) {
                        e.printStackTrace();
                        commState(44, "");
                    }
                    break;
            }
        }

        if ((customMessage[12] == (byte) 0x22)
                && (byte1 == customMessage[16]) && (byte2 == customMessage[17])) {
            switch (customMessage[15]) {
                case 104:
                    commandFlag = 0x23;
                    currPack = 0;
                    try {
                        pro_Value = 0;
                        pro = pro_Value;
                        progress = 0;
                        buff = new byte[PACKSIZE];
                        // Pack 0 is the first PACKSIZE bytes of the asset; later packs are read in
                        // doCardUpData_Pack.
                        cardupdate.read(buff, 0, PACKSIZE);

                        Tcp_Udp_Tool.cardUpdate_Pack(socket, buff, currPack);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case 68:
                    commandFlag = CMD_CARDUPDATE;
                    currPack = 0;
                    Tcp_Udp_Tool.cardUpdate(socket, sumPack);
                    break;
            }
        }
    }

    // 发送数据包;
    private void doCardUpData_Pack(byte[] customMessage) {
        // the last pack is done once the card accepts it; a refusal goes on to the resend below
        if (currPack + 1 == sumPack && customMessage[15] == 104) {
            commState(SEND_FILE_CODE, 100);
            return;
        }
        // Acks after the first pack carry 11 checksummed bytes from index 8, checked against bytes
        // 19 and 20; a mismatch or another command byte posts 44.
        byte[] data = new byte[11];
        System.arraycopy(customMessage, 8, data, 0, data.length);
        int sum = checkSum(data);
        if ((customMessage[12] == (byte) 0x23)
                && (byte) (sum & 0x00FF) == customMessage[19]
                && (byte) ((sum & 0xFF00) >> 8) == customMessage[20]) {
            switch (customMessage[15]) {
                case 104:
                    // 接收到查询到卡;
                    commandFlag = 0x23;
                    try {
                        buff = new byte[PACKSIZE];
                        cardupdate.read(buff, 0, PACKSIZE);
                        progress += PACKSIZE;
                        pro_Value = (progress * 100) / progressBarMax;
                        if (pro_Value > 100) {
                            pro_Value = 100;
                        }
                        currPack++;
                        if ((pro_Value - pro) >= 5) {
                            pro = pro_Value;
                            commState(100005, pro);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Tcp_Udp_Tool.cardUpdate_pack(socket, buff, currPack);
                    break;
                case 68:
                    commandFlag = 0x23;
                    // A refused pack is resent from buff, the bytes last read, at the same index.
                    Tcp_Udp_Tool.cardUpdate_pack(socket, buff, currPack);
                    break;
            }

        } else {
            commState(44, "");
        }
    }

    /**
     * Shared ack handler for one-shot commands: 104 with a matching 8-byte checksum continues the
     * list, 68 posts 44, and a checksum mismatch sends the same command again through the switch
     * below, which mirrors the cases of sendCommand.
     */
    public void doReceiveJudge(byte[] customMessage, int cmd) {
        checksum = null;
        checksum = new byte[8];
        System.arraycopy(customMessage, 8, checksum, 0, checksum.length);
        sumcheck = checkSum(checksum);

        if (((byte) (sumcheck & 0x00FF) == customMessage[16])
                && ((byte) ((sumcheck & 0xFF00) >> 8) == customMessage[17])) {
            switch (customMessage[15]) {
                case 104:
                    commState(68, "");
                    break;
                case 68:
                    commState(44, "");
                    break;
            }
        } else {
            commandFlag = cmd;
            currPack = 0;
            switch (cmd) {
                case CMD_READCARDINFO:
                    Tcp_Udp_Tool.readCardInfo(socket);
                    break;
                case CMD_SETSCREEN:
                    setScreen();
                    break;
                case CMD_READSCREENINFO:
                    Tcp_Udp_Tool.readScreenInfo(socket);
                    break;
                case CMD_CLOSESCREEN:
                    Tcp_Udp_Tool.closeScreen(socket);
                    break;
                case CMD_OPENSCREEN:
                    Tcp_Udp_Tool.openScreen(socket);
                    break;
                case CMD_ADJUSTTIME:
                    Tcp_Udp_Tool.adjustTime(socket, hundredyear, year, month,
                            date, hour, minute, second, week);
                    break;
                case CMD_READSCANINFO:
                    // 查询扫描方式;
                    Tcp_Udp_Tool.readScanInfo(socket);

                    break;
                case CMD_FINDUSERPWD:
                    // 寻找用户密码;
                    Tcp_Udp_Tool.findUserPassword(socket);
                    break;
                case CMD_READUSERPWD:
                    // 读取用户密码;
                    Tcp_Udp_Tool.readUserPassword(socket);
                    break;
                case CMD_CHANGEMZ:
                    // 修改名字;
                    Tcp_Udp_Tool.changemz(socket, mzdata);
                    break;
                case CMD_CONFIGUSERPWD:
                    Tcp_Udp_Tool.configUserPassword(socket, configUserPassword);
                    break;
                case CMD_CHANGEMM:
                    Tcp_Udp_Tool.changemm(socket, configUserPassword);
                    break;
                case CMD_INITSCREEN:
                    Tcp_Udp_Tool.initScreen(socket, screenParam, main);
                    break;
                case CMD_ADJUSTBRIGHT:
                    Tcp_Udp_Tool.adjustBright(socket, adjustBright);
                    break;
            }
        }

    }

    @Override
    public void setScreenParam(ScreenUrl param) {
        // Screen size, colour and grey level checked before display data is sent and passed to
        // initScreen.
        this.screenParam = param;
    }

    /**
     * @Description:setTime
     */
    @Override
    public void setTimeParam(int hundredyear, int year, int month, int date,
                             int hour, int minute, int second, int week) {
        // Kept for the next adjust-time command and its resend.
        this.hundredyear = hundredyear;
        this.year = year;
        this.month = month;
        this.date = date;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.week = week;
    }

    @Override
    public void setPackData(Byte[] data) {
        // The array is kept by reference, not copied.
        this.packData = null;
        this.packData = data;
    }

    /**
     * Boxed copy sent by the CMD_CHANGEMZ command and its resend.
     */
    public void setmzdatas(byte[] data) {
        mzdata = null;
        mzdata = new Byte[data.length];
        for (int i = 0; i < data.length; i++) {
            mzdata[i] = data[i];
        }
    }

    @Override
    public void setAdjustBright(int adjustBright) {
        this.adjustBright = adjustBright;
    }

    /**
     * Boxed copy used by both CMD_CONFIGUSERPWD and CMD_CHANGEMM.
     */
    public void setConfigUserPassword(byte[] data) {
        configUserPassword = null;
        configUserPassword = new Byte[data.length];
        for (int i = 0; i < data.length; i++) {
            configUserPassword[i] = data[i];
        }
    }

    @Override
    public void setCurrUserPassword(byte[] data) {
        // Boxed so doReadUserPassword can compare it with the card's bytes through Arrays.equals.
        currUserPassword = null;
        currUserPassword = new Byte[data.length];
        for (int i = 0; i < data.length; i++) {
            currUserPassword[i] = data[i];
        }
    }

    public void setRouters(String routersName, String routersPwd,
                           Byte[] routersIp, Byte[] routersMsk, Byte[] routersLan,
                           boolean routersChecked, boolean routersDhcp) {
        this.routersName = routersName;
        // A null password keeps the one set before.
        if (routersPwd != null)
            this.routersPwd = routersPwd;

        this.routersChecked = routersChecked;
        this.routersIp = routersIp;
        this.routersMsk = routersMsk;
        this.routersLan = routersLan;
        this.routersDhcp = routersDhcp;
    }

    /**
     * Decodes the password from the last find or read reply as GB2312. It needs one of those
     * replies first, since cardUserPassword starts null; an unsupported charset returns null.
     */
    public String getCardUserPassword() {
        byte value[] = new byte[cardUserPassword.length];
        for (int i = 0; i < value.length; i++) {
            value[i] = cardUserPassword[i];
        }
        String mm = null;
        try {
            mm = new String(value, "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return mm;
    }

    @Override
    public Byte[] getScreenInfo() {
        return this.screenInfo;
    }

    @Override
    public Byte[] getScanInfo() {
        return this.scanInfo;
    }

    public byte[] getCommands() {
        return commands;
    }

    public void setWifiUpdata(byte[] wifiupdata) {
        this.wifiupdata = null;
        this.wifiupdata = wifiupdata;
    }

    /**
     * Stream read by both the WiFi update and card-online flows; each of them closes it when it
     * finishes.
     */
    public void setWifiUpdata1(InputStream in) {
        this.in = in;
    }

    /**
     * Name and context used to open the card-update asset in doCardUpDate_Command.
     */
    public void setCardUpdate(String name, Context context) {
        this.fileName = name;
        this.context = context;
    }

    /**
     * 3-byte little-endian unsigned value with data1 lowest: (0x00, 0x01, 0x00) gives 256.
     */
    private int computerdatalen(byte data1, byte data2, byte data3) {
        int data = 0;

        if (data3 < 0) {
            data = data + (data3 & 0x7F) + 128;
            data = data * 65536;
        } else {
            data = data + data3 * 65536;
        }

        if (data2 < 0) {
            data = data + ((data2 & 0x7F) + 128) * 256;
        } else {
            data = data + data2 * 256;
        }
        if (data1 < 0) {
            data = data + ((data1 & 0x7F) + 128);
        } else {
            data = data + data1;
        }

        return data;
    }

    /**
     * Reply to the router settings: status 104 with a matching 8-byte checksum posts routersCMD,
     * which closes the link; anything else posts 44.
     */
    private void doRoutersSet(byte[] customMessage) {
        checksum = new byte[8];
        System.arraycopy(customMessage, 8, checksum, 0, checksum.length);
        sumcheck = checkSum(checksum);
        if (customMessage[15] == 104 && (byte) (sumcheck & 0x00FF) == customMessage[16]
                && (byte) ((sumcheck & 0xFF00) >> 8) == customMessage[17]) {
            commState(routersCMD, "");
        } else {
            commState(44, "");
        }
    }

    /**
     * True when offset to offset + length lies inside the array; written as a subtraction so large
     * values cannot overflow a sum. For a 20-byte array, offset 15 with length 5 passes and length
     * 6 does not.
     */
    private boolean inRange(byte[] buffer, int offset, int length) {
        return offset >= 0 && length >= 0 && offset <= buffer.length - length;
    }

    /**
     * 16-bit little-endian unsigned length: (0x10, 0x01) gives 272, and (0x80, 0x00) gives 128.
     */
    private int lenchck(byte data1, byte data2) {

        int data = 0;

        if (data2 < 0) {
            data = data + ((data2 & 0x7F) + 128) * 256;
        } else {
            data = data + data2 * 256;
        }
        if (data1 < 0) {
            data = data + ((data1 & 0x7F) + 128);
        } else {
            data = data + data1;
        }

        return data;
    }

}
