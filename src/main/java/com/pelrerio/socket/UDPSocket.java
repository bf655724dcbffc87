/*
 * Runs a queue of one-byte command codes against a controller board over a UDPSocketHelper
 * connection and reports status codes to a caller-supplied Handler. sendCommand takes the queue
 * and an index, opens the connection if none is held, starts a timeout thread, sets commandFlag
 * and asks Tcp_Udp_Tool to send the matching request; receive then uses commandFlag to decide how
 * to check the reply. A reply whose checksum fails is resent at once, a 0x68 reply moves on to the
 * next data packet or, through commState(68), back into sendCommand for the next index, and a 0x44
 * reply mostly ends in code 44 to the Handler. When a timer thread is not interrupted in time,
 * TimerOutHandler resends the current command for the known flags, up to five times, before giving
 * up with code 33. All these paths share commands, commandLineIndex, commandFlag, currPack,
 * sendTimes, socket and timerOutThread, so each step must set them before it triggers the next
 * send.
 */
package com.pelrerio.socket;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelrerio.url.ScreenUrl;
import com.pelrerio.util.MyApp;
import com.pelrerio.util.SuanSum;

/**
 * One command is in flight at a time: commandFlag names it, and every reply or timeout is read
 * against that flag. conn, disConn, setCurrUserPassword and setTargetIp do nothing here.
 */
public class UDPSocket implements ITCPSocketCallBack {
    private ScreenUrl screenParam = null;
    /**
     * Display data in boxed bytes, set by setPackData; sumPack is its length divided by 256 with
     * integer division, e.g. 768 bytes give 3 packets, indexes 0 to 2.
     */
    private Byte[] packData = null;
    private Handler handler = null;
    /**
     * Code of the command now awaiting a reply; it picks the branch in receive and in
     * TimerOutHandler. The start value 0xFF matches no case in receive, so replies before any
     * command are ignored, and a timeout then reaches the default branch and reports 33.
     */
    int commandFlag = 0XFF;
    /**
     * Index of the data packet last sent; a 0x44 reply during transfer can set it to whatever
     * index the board sends back.
     */
    private int currPack = 0;
    private int sumPack = 0; // 全部的包数量

    private UDPSocketHelper socket = null;
    /**
     * The command queue, one command code per entry, run in order by sendCommand. Timeout retries
     * replace it with a clone whose current entry is overwritten by commandFlag, so after a
     * data-transfer retry that entry reads 2 instead of 1.
     */
    private byte[] commands = null;
    /**
     * Brightness level sent by command 9; 15 until setAdjustBright changes it.
     */
    private int adjustBright = 15;
    /**
     * Payload of the last successful screen-info read; when it is not null, command 1 compares its
     * width and height with screenParam before sending.
     */
    private Byte[] screenInfo = null;
    private Byte[] scanInfo = null;
    /**
     * Milliseconds a TimerOutThread sleeps before reporting a timeout: 200 * 3 = 600.
     */
    private int THREADWAIT = 200 * 3; // 超时等待时间
    /**
     * Created while the UDPSocket is constructed, with Handler's no-argument constructor, so it is
     * bound to that thread's Looper; the constructing thread must have one, and timeouts are
     * handled on it.
     */
    public TimerOutHandler fTimerOutHandler = new TimerOutHandler(); // 处理定时器返回事件
    /**
     * Low and high bytes of the 16-bit checksum, e.g. 0x1234 gives checklow 0x34 and checkhigh
     * 0x12; replies carry them low byte first.
     */
    byte checklow;
    byte checkhigh;// 校验高低位
    /**
     * The current timeout thread; each send starts a new one and a good reply interrupts it so it
     * posts nothing.
     */
    private Thread timerOutThread;

    byte[] checksum = null;//校验和的数组
    int sumcheck = 0;// 校验和的值

    /**
     * Clock values stored by setTimeParam and sent unchanged by command 3 and by its checksum
     * resend.
     */
    private int hundredyear;
    private int year;
    private int month;
    private int date;
    private int hour;
    private int minute;
    private int second;
    private int week;

    int sendTimes = 0; // 发送包的次数，
    /**
     * Holds one past the entry now running, since sendCommand stores commandPos + 1; timeout
     * retries therefore address the current entry as commandLineIndex - 1.
     */
    int commandLineIndex = 0; // 串行通信里，命令的索引

    /**
     * Both preference fields open the same private file named main; main is passed to initScreen
     * and spp to setScreen. The Handler receives every status code this class reports.
     */
    public UDPSocket(Handler handler) {
        this.handler = handler;
        main = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);
        spp = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);
    }


    @Override
    public void receive(byte[] bytes, int count) {
        // count is not read; offsets into bytes are fixed. For plain replies bytes 8 to 15 are
        // checksummed with the sum at 16 and 17, and byte 15 holds the status, 0x68 to move on or
        // 0x44 for the board's stop or error reply.
        Log.d("123", "receive: ======================commandFlag===" + commandFlag);
        switch (commandFlag) {
            // Header of a data transfer, sent by command 1 before any packet.
            case 1: // 信息头信号 ，判断校验和
                checksum = null;//校验和的数组
                checksum = new byte[8];// 校验和的数组，包括功能位，地址，空字等等
                System.arraycopy(bytes, 8, checksum, 0, 8);
                sumcheck = SuanSum.checkSum(checksum);// 校验和的值
                checklow = (byte) (sumcheck & 0x00ff);
                checkhigh = (byte) ((sumcheck & 0xff00) >> 8);
                // A bad checksum resends the header at once with the counters reset; the running
                // timer is left alone, so a lost resend still ends in a timeout.
                if (checklow != bytes[16] || checkhigh != bytes[17]) {
                    commandFlag = 1;
                    currPack = 0;
                    sumPack = packData.length / 256;
                    Tcp_Udp_Tool.showInfo_Command(socket, packData);
                    break;
                }
                switch (bytes[15]) {
                    // Header accepted: the transfer switches to packet mode with its own timer and
                    // a fresh retry count, sends packet 0 and reports code 5 with the total packet
                    // count.
                    case 0X68:// 协议板反馈 0x68
                        timerOutThread.interrupt();
                        commandFlag = 2;
                        currPack = 0;
                        sendTimes = 0; // 每个包各有5次发送
                        timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler)); // 每个包各有自己的定时器
                        timerOutThread.start();
                        Tcp_Udp_Tool.showInfo_pack(socket, packData, 0);
                        commState(5, sumPack + "");

                        break;
                    // Board refused the header: the header is sent again and code 44 reported
                    // while the timer keeps running.
                    case 0X44: // AA: 协议板接收到数据包 ，D表示终止 44
                        commandFlag = 1;
                        currPack = 0;
                        sumPack = packData.length / 256;
                        Tcp_Udp_Tool.showInfo_Command(socket, packData);
                        commState(44, ""); // 接受到D，终止请求。
                        break;
                }

                break;
            case 2: // 发送包数据
                // The acknowledgment of the last packet ends the transfer and, through
                // commState(68), starts the next queue entry; e.g. with sumPack 3, a 0x68 while
                // currPack is 2 ends it.
                if (currPack + 1 == sumPack && bytes[15] == 0X68) { // 最后一包被接收才结束，0x44 在下面重发
                    timerOutThread.interrupt();
                    if (socket != null) {
                        socket.disConnect();
                        socket = null;
                    }
                    commState(68, "");
                    break;
                }

                // Packet replies are longer: 11 bytes from offset 8 are summed and the checksum
                // sits at bytes 19 and 20.
                checksum = new byte[11];//校验和的数组
                System.arraycopy(bytes, 8, checksum, 0, 11);
                sumcheck = SuanSum.checkSum(checksum);// 校验和的值
                checklow = (byte) (sumcheck & 0x00ff);
                checkhigh = (byte) ((sumcheck & 0xff00) >> 8);
                // On a bad checksum the same packet is sent again.
                if (checklow != bytes[19] || checkhigh != bytes[20]) {
                    commandFlag = 2;
                    Tcp_Udp_Tool.showInfo_pack(socket, packData, currPack);
                    break;
                }
                switch (bytes[15]) {
                    // Packet accepted: the next index is sent with a fresh timer and retry count,
                    // and code 4 reports that index as progress.
                    case 0X68:// 协议板反馈 0x68
                        timerOutThread.interrupt();
                        commandFlag = 2;
                        currPack += 1;
                        sendTimes = 0;
                        timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
                        timerOutThread.start();
                        Tcp_Udp_Tool.showInfo_pack(socket, packData, currPack);
                        commState(4, currPack + "");

                        break;
                    case 0X44: // AA: 协议板接收到错误包 ，D表示终止 44
                        // The board names the packet to resend as a 24-bit little-endian index in
                        // bytes 16 to 18; adding 256 to a negative byte gives its unsigned value.
                        // E.g. bytes 0x05, 0x01, 0x00 give 5 + 256 = 261, and that packet is sent
                        // next.
                        int b = 0;
                        for (int i = 16; i <= 18; i++) {
                            if (bytes[i] < 0)
                                b += (bytes[i] + 256) << 8 * (i - 16);
                            else
                                b += bytes[i] << 8 * (i - 16);
                        }
                        commandFlag = 2;
                        currPack = b;
                        Tcp_Udp_Tool.showInfo_pack(socket, packData, currPack);

                        break;
                }

                break;
            case 3: // 校时
                doReceiveJudge(bytes, 3);
                break;
            // Screen-info replies carry a payload, so they go to doReadScreenInfo rather than
            // doReceiveJudge.
            case 4:
                doReadScreenInfo(bytes); // 读取屏幕信息
                break;
            // Init-screen reply; on 0x68 the set-screen command is sent straight after, within the
            // same queue step.
            case 5:  // 初始化屏幕
                checksum = new byte[8];//校验和的数组
                System.arraycopy(bytes, 8, checksum, 0, 8);
                sumcheck = SuanSum.checkSum(checksum);// 校验和的值
                checklow = (byte) (sumcheck & 0x00ff);
                checkhigh = (byte) ((sumcheck & 0xff00) >> 8);
                if (checklow != bytes[16] || checkhigh != bytes[17]) {

                    commandFlag = 5;
                    currPack = 0;
                    Tcp_Udp_Tool.initScreen(socket, screenParam, main);
                    break;
                }
                switch (bytes[15]) {
                    case 0X68:// 协议板反馈 0x68
                        timerOutThread.interrupt();
                        // commandFlag becomes 19 so the set-screen reply goes to doReceiveJudge;
                        // commandLineIndex is raised by one, so when that reply advances the queue
                        // it resumes one entry further on, past the entry that follows the init
                        // command.
                        commandFlag = 19;
                        currPack = 0;
                        commandLineIndex += 1;
                        sendTimes = 0;
                        timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
                        timerOutThread.start();
                        Tcp_Udp_Tool.setScreen(socket, spp);

                        break;
                    // Refused: init is sent again and code 44 reported.
                    case 0X44: // AA: 协议板接收到数据包 ，D表示终止 44
                        commandFlag = 5;
                        currPack = 0;
                        Tcp_Udp_Tool.initScreen(socket, screenParam, main);
                        commState(44, "");
                        break;
                }

                break;
            // Close, open, brightness, card-read and set-screen replies carry no payload and share
            // doReceiveJudge, which gets the flag so it knows what to resend.
            case 7:
                // 关屏指令->校验和等等
                doReceiveJudge(bytes, 7);
                break;
            case 8:
                // 开屏指令->校验和等等
                doReceiveJudge(bytes, 8);
                break;
            case 9:
                doReceiveJudge(bytes, 9);
                break;
            case 13:// 读卡信息
                doReceiveJudge(bytes, 13);
                break;
            case 19: // 设屏指令->校验和等等
                doReceiveJudge(bytes, 19);
                break;
            // Command 21's reply carries a payload and goes to doReadScanInfo.
            case 21:
                doReadScanInfo(bytes);

                break;
        }

    }

    /**
     * 信息解析，发送方法
     *
     * @param bytes        字节数组
     * @param commandState 下次请求的参数
     */
    public void doReceiveJudge(final byte[] bytes, int commandState) {
        // commandState is the flag of the command being answered and picks what to resend on a bad
        // checksum. On 0x68 the timer is stopped, the connection closed and commState(68) runs the
        // next queue entry; on 0x44 only code 44 is reported, leaving the timer running so a
        // timeout can still retry.
        checksum = null;//校验和的数组
        checksum = new byte[8];//校验和的数组，包括功能位，地址，空字
        System.arraycopy(bytes, 8, checksum, 0, 8);
        sumcheck = SuanSum.checkSum(checksum);// 校验和的值
        checklow = (byte) (sumcheck & 0x00ff);
        checkhigh = (byte) ((sumcheck & 0xff00) >> 8);
        if (checklow != bytes[16] || checkhigh != bytes[17]) {

            // Resending does not restart the timer, so the timeout from the first send still
            // applies.
            commandFlag = commandState;
            currPack = 0;
            // 校验失败，重发当前命令
            switch (commandState) {
                case 3: // 校时
                    Tcp_Udp_Tool.adjustTime(socket, hundredyear, year, month, date, hour, minute, second, week);
                    break;
                case 4://屏信息
                    Tcp_Udp_Tool.readScreenInfo(socket);
                    break;
                case 7: // 关屏
                    Tcp_Udp_Tool.closeScreen(socket);
                    break;
                case 8: // 开屏
                    Tcp_Udp_Tool.openScreen(socket);
                    break;
                case 13://读取卡信息
                    Tcp_Udp_Tool.readCardInfo(socket);
                    break;
                case 19://设屏指令
                    Tcp_Udp_Tool.setScreen(socket, spp);
                    break;
                case 21:
                    Tcp_Udp_Tool.readScanInfo(socket);
                    break;
            }
            return;
        }
        switch (bytes[15]) {
            case 0X68:// 协议板反馈 0x68
                timerOutThread.interrupt();
                if (socket != null) {
                    socket.disConnect();
                    socket = null;
                }
                commState(68, "");

                break;
            case 0X44: // AA: 协议板接收到数据包 ，D表示终止 44
                commState(44, "");
                break;
        }
    }

    /**
     * 读取屏幕信息解析
     *
     * @param bytes
     */
    private void doReadScreenInfo(final byte[] bytes) {
        byte[] checksum = new byte[8];//校验和的数组
        System.arraycopy(bytes, 8, checksum, 0, 8);
        SuanSum.checkSum(checksum);
        switch (bytes[15]) {
            case 0X68:// 协议板反馈 0x68
                // Payload length is the little-endian word at bytes 13 and 14 minus one, and the
                // payload starts at byte 16; e.g. 0x09, 0x00 give 8 bytes copied from bytes 16 to
                // 23.
                int byteCount = (((bytes[14] & 0xff) << 8) | (bytes[13] & 0xff)) - 1; // 获取长度
                // A length that is negative or runs past the received array is dropped without
                // stopping the timer, so the timeout resends the read.
                if (byteCount < 0 || byteCount > bytes.length - 16) {
                    break;
                }
                timerOutThread.interrupt();
                byte[] b = new byte[byteCount];
                System.arraycopy(bytes, 16, b, 0, byteCount);
                screenInfo = null;
                // Copied into boxed Bytes because getScreenInfo returns Byte[]; command 1 reads
                // the width from entries 2 and 3 and the height from 4 and 5.
                screenInfo = new Byte[byteCount];
                for (int i = 0; i < byteCount; i++) {
                    screenInfo[i] = b[i];
                }
                // commState(68) closes the connection and runs the next queue entry.
                commState(68, "");

                break;
            case 0X44: // AA: 协议板接收到数据包 ，D表示终止 44
                commState(44, "");
                break;
        }
    }

    /**
     * 读取卡信息协议
     *
     * @param bytes
     */
    private void doReadScanInfo(final byte[] bytes) {
        byte[] checksum = new byte[8];//校验和的数组
        System.arraycopy(bytes, 8, checksum, 0, 8);
        switch (bytes[15]) {
            case 0X68:// 协议板反馈 0x68
                // Same length and offset rules as doReadScreenInfo.
                int byteCount = (((bytes[14] & 0xff) << 8) | (bytes[13] & 0xff)) - 1; // 获取长度
                if (byteCount < 0 || byteCount > bytes.length - 16) {
                    break;
                }
                timerOutThread.interrupt();
                byte[] b = new byte[byteCount];
                System.arraycopy(bytes, 16, b, 0, byteCount);
                scanInfo = null;
                scanInfo = new Byte[byteCount];
                for (int i = 0; i < byteCount; i++) {
                    scanInfo[i] = b[i];
                }
                // Unlike the screen read, success ends with commState(10): code 10 is reported and
                // the connection closed, and the queue does not advance to the next entry.
                commState(10, "");

                break;
            case 0X44: // AA: 协议板接收到数据包 ，D表示终止 44
                commState(44, "");
                break;
        }
    }

    @Override
    public void sendCommand(byte[] b, int commandPos) {
        // Stores the queue first, because commState(68) and the timeout retries work on this
        // field. When commandPos is past the end the queue has finished: code 9 if any entry is
        // 28, otherwise code 68, and nothing is sent.
        commands = b;
        commandLineIndex = commandPos;
        if (commands.length <= commandPos) {
            for (int i = 0; i < commands.length; i++) {
                if (commands[i] == 28) {
                    handleSendParent(9, "\u4e32\u884c\u547d\u4ee4\u901a\u4fe1\u6210\u529f\n");
                    return;
                }
            }
            handleSendParent(68, "");
            return;
        }
        // A connection is opened only when none is held; retries reuse the open one, so sendTimes
        // restarts only for a new command, because commState(68) closes the socket before each
        // advance.
        if (socket == null) {
            socket = new UDPSocketHelper(this);
            socket.connect();
            sendTimes = 0; // 新的连接（下一条命令或新的会话）重新计数
        }

        // Code 6 goes out once, when the queue starts at entry 0.
        if (commandPos == 0)
            handleSendParent(6, "\u6570\u636e\u53d1\u9001\u4e2d,\u8bf7\u7a0d\u5019...");
        commandLineIndex = commandPos + 1;
        // Each case starts its own timeout thread before sending and sets commandFlag so receive
        // knows the reply type; all but case 2 also reset currPack.
        switch (b[commandPos]) {
            case 1: //发送数据
                timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
                timerOutThread.start();
                if (screenInfo != null) {
                    // Width and height in screenInfo are little-endian words at entries 2-3 and
                    // 4-5; e.g. 0x40, 0x01 give 320. A mismatch with screenParam stops the timer
                    // and reports code 11 without sending; with no screenInfo the check is
                    // skipped.
                    if ((((screenInfo[3].byteValue() << 8) & 0xff00) | (screenInfo[2].byteValue() & 0x00ff)) == screenParam.screenWidth
                            && (((screenInfo[5].byteValue() << 8) & 0xff00) | (screenInfo[4].byteValue() & 0x00ff)) == screenParam.screenHeight) {
                        commandFlag = 1;
                        currPack = 0;
                        sumPack = packData.length / 256;
                        Tcp_Udp_Tool.showInfo_Command(socket, packData);
                    } else {
                        timerOutThread.interrupt();
                        handleSendParent(11, "\u4e32\u884c\u547d\u4ee4\u901a\u4fe1\u6210\u529f\n");
                        return;
                    }
                } else {

                    commandFlag = 1;
                    currPack = 0;
                    sumPack = packData.length / 256;
                    Tcp_Udp_Tool.showInfo_Command(socket, packData);

                }
                break;
            case 2:
                // Case 2 is what a data-transfer timeout retry writes into the queue entry; it
                // resends packet currPack, keeping the index.
                timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
                timerOutThread.start();
                commandFlag = 2;
                Tcp_Udp_Tool.showInfo_pack(socket, packData, currPack);
                break;
            case 3:
                timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
                timerOutThread.start();
                commandFlag = 3;
                currPack = 0;
                Tcp_Udp_Tool.adjustTime(socket, hundredyear, year, month, date, hour, minute, second, week);
                break;
            case 4:
                timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
                timerOutThread.start();
                commandFlag = 4;
                currPack = 0;
                Tcp_Udp_Tool.readScreenInfo(socket);
                break;
            // Init; its 0x68 reply is followed by the set-screen command in receive.
            case 5:
                timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
                timerOutThread.start();
                commandFlag = 5;
                currPack = 0;
                Tcp_Udp_Tool.initScreen(socket, screenParam, main);
                break;
            case 7:
                timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
                timerOutThread.start();
                commandFlag = 7;
                currPack = 0;
                Tcp_Udp_Tool.closeScreen(socket);
                break;
            case 8:
                timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
                timerOutThread.start();
                commandFlag = 8;
                currPack = 0;
                Tcp_Udp_Tool.openScreen(socket);
                break;

            case 9:
                timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
                timerOutThread.start();
                commandFlag = 9;
                currPack = 0;
                // Sends the level last given to setAdjustBright.
                Tcp_Udp_Tool.adjustBright(socket, adjustBright);
                break;
            case 13: // 读取卡信息
                timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
                timerOutThread.start();
                commandFlag = 13;
                currPack = 0;
                Tcp_Udp_Tool.readCardInfo(socket);
                break;
            case 21:
                timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
                timerOutThread.start();
                commandFlag = 21;
                currPack = 0;
                Tcp_Udp_Tool.readScanInfo(socket);
                break;
            case 19: // 设屏指令，超时重发
                timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
                timerOutThread.start();
                commandFlag = 19;
                currPack = 0;
                Tcp_Udp_Tool.setScreen(socket, spp);
                break;
        }

    }

    // 发送消息给handler
    private void handleSendParent(int emState, Object object) {
        // The status code goes in arg1 and the text or value in obj.
        Message message = new Message();
        message.arg1 = emState;
        message.obj = object;
        handler.sendMessage(message);
    }

    /**
     * Routes a status code: 44, 4, 5 and 33 go straight to the Handler; 68 closes the connection
     * and calls sendCommand with commandLineIndex, which runs the next entry or, past the end,
     * reports that the queue is done; 10 reports and closes. Any other code is ignored.
     */
    private void commState(int emState, Object object) {
        if (emState == 44)
            handleSendParent(44, object);// 协议板接收到数据包 ，D表示终止 44
        else if (emState == 68) {
            if (socket != null) {
                socket.disConnect();
                socket = null;
            }
            sendCommand(commands, commandLineIndex);
        } else if (emState == 4)
            handleSendParent(4, object);
        else if (emState == 33)
            handleSendParent(33, object);// 超时重发
        else if (emState == 5)
            handleSendParent(5, object);
        else if (emState == 10) {
            handleSendParent(10, object);
            if (socket != null) {
                socket.disConnect();
                socket = null;
            }
        }


    }


    @Override
    public void setPackData(Byte[] newpacks) {
        // Must be set before command 1 runs, since sumPack is taken from its length.
        this.packData = newpacks;
    }

    @Override
    public void error() {
        // Drops the connection only; a running timer thread is not stopped, and a timeout after
        // this reaches sendCommand, which opens a new connection.
        if (socket != null) {
            socket.disConnect();
            socket = null;
        }

    }

    @Override
    public void setScreenParam(ScreenUrl screenParam) {
        // Read by initScreen and by command 1's size check.
        this.screenParam = screenParam;

    }



    @Override
    public void conn(boolean open) {

    }

    @Override
    public void disConn() {

    }

    @Override
    public void setCurrUserPassword(byte[] b) {

    }

    @Override
    public Byte[] getScreenInfo() {
        // Null until a screen-info read succeeds.
        return screenInfo;
    }

    @Override
    public Byte[] getScanInfo() {
        return scanInfo;
    }

    @Override
    public void setAdjustBright(int adjustBright) {
        this.adjustBright = adjustBright;
    }

    @Override
    public void setTimeParam(int hundredyear, int year, int month, int date, int hour, int minute, int second, int week) {
        // Stored for the next command 3 and its resends.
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
    public void setTargetIp(String ip) {

    }

    /**
     * One-shot timeout: sleeps THREADWAIT, then posts arg1 33 to TimerOutHandler. An interrupt
     * during the sleep ends it without a message, which is how a good reply cancels the timeout.
     */
    class TimerOutThread implements Runnable {
        private TimerOutHandler toHandler = null;

        public TimerOutThread(TimerOutHandler tHandler) {
            toHandler = tHandler;
        }

        public void run() {
            // Also covers an interrupt that lands before run starts.
            if (!(Thread.interrupted())) // 如果线程被中断，则不执行后续处理
                try {
                    Thread.sleep(THREADWAIT); // 超时等待
                    Message msg = new Message();
                    msg.arg1 = 33;
                    toHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

        }

    }

    SharedPreferences spp, main;

    // 处理定时器返回事件：当前命令在队列副本的原位置重发（包以 2 代替开始传送的 1），后面的命令照常发送
    public class TimerOutHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
               // sendTimes counts retries of the current command: after the first send, timeouts
               // with sendTimes 0 to 4 each resend, so five retries in all; the sixth timeout
               // closes the connection and reports code 33.
               switch (commandFlag) {
                case 1: //发送数据
                    if (sendTimes < 5) { //每条命令最多发送5次
                        sendTimes++;
                        commandFlag = 1;
                        // Retry works by cloning the queue, writing the current flag into entry
                        // commandLineIndex - 1 and calling sendCommand on that entry, which stores
                        // the clone as commands and starts a new timer.
                        byte[] b = commands.clone();
                        b[commandLineIndex - 1] = (byte) commandFlag;
                        currPack = 0;
                        sendCommand(b, commandLineIndex - 1);
                    } else {
                        if (socket != null) {
                            socket.disConnect();
                            socket = null;
                        }
                        handleSendParent(33, "");
                    }
                    break;
                case 2:
                    if (sendTimes < 5) {
                        sendTimes++;
                        commandFlag = 2;
                        // During a packet transfer the retry first reports code 4 with the stuck
                        // index, and the entry becomes 2 so sendCommand resends packet currPack
                        // instead of the header; currPack is kept.
                        commState(4, currPack + "");
                        byte[] b = commands.clone();
                        b[commandLineIndex - 1] = (byte) commandFlag;
                        sendCommand(b, commandLineIndex - 1);
                    } else {
                        if (socket != null) {
                            socket.disConnect();
                            socket = null;
                        }
                        handleSendParent(33, "");
                    }
                    break;
                case 3:
                    if (sendTimes < 5) {
                        sendTimes++;
                        commandFlag = 3;
                        byte[] b = commands.clone();
                        b[commandLineIndex - 1] = (byte) commandFlag;
                        currPack = 0;
                        sendCommand(b, commandLineIndex - 1);
                    } else {
                        if (socket != null) {
                            socket.disConnect();
                            socket = null;
                        }
                        handleSendParent(33, "");
                    }
                    break;
                case 4://屏信息
                    if (sendTimes < 5) {
                        sendTimes++;
                        commandFlag = 4;
                        byte[] b = commands.clone();
                        b[commandLineIndex - 1] = (byte) commandFlag;
                        currPack = 0;
                        sendCommand(b, commandLineIndex - 1);
                    } else {
                        if (socket != null) {
                            socket.disConnect();
                            socket = null;
                        }
                        handleSendParent(33, "");
                    }
                    break;
                case 5: //初始化
                    if (sendTimes < 5) {
                        sendTimes++;
                        commandFlag = 5;
                        byte[] b = commands.clone();
                        b[commandLineIndex - 1] = (byte) commandFlag;
                        currPack = 0;
                        sendCommand(b, commandLineIndex - 1);
                    } else {
                        if (socket != null) {
                            socket.disConnect();
                            socket = null;
                        }
                        handleSendParent(33, "");
                    }
                    break;
                case 7: // 关屏
                    if (sendTimes < 5) {
                        sendTimes++;
                        commandFlag = 7;
                        byte[] b = commands.clone();
                        b[commandLineIndex - 1] = (byte) commandFlag;
                        currPack = 0;
                        sendCommand(b, commandLineIndex - 1);
                    } else {
                        if (socket != null) {
                            socket.disConnect();
                            socket = null;
                        }
                        handleSendParent(33, "");
                    }
                    break;
                case 8: // 开屏
                    if (sendTimes < 5) {
                        sendTimes++;
                        commandFlag = 8;
                        byte[] b = commands.clone();
                        b[commandLineIndex - 1] = (byte) commandFlag;
                        currPack = 0;
                        sendCommand(b, commandLineIndex - 1);
                    } else {
                        if (socket != null) {
                            socket.disConnect();
                            socket = null;
                        }
                        handleSendParent(33, "");
                    }
                    break;

                case 9://亮度
                    if (sendTimes < 5) {
                        sendTimes++;
                        commandFlag = 9;
                        byte[] b = commands.clone();
                        b[commandLineIndex - 1] = (byte) commandFlag;
                        currPack = 0;
                        sendCommand(b, commandLineIndex - 1);
                    } else {
                        if (socket != null) {
                            socket.disConnect();
                            socket = null;
                        }
                        handleSendParent(33, "");
                    }
                    break;

                // These three keep commandFlag as it is. After an init reply, commandLineIndex - 1
                // is the entry after the init command, so that entry is overwritten with 19 and
                // set-screen is resent from it.
                case 19://设屏指令
                case 13: // 读卡信息
                case 21:
                    if (sendTimes < 5) {
                        sendTimes++;
                        byte[] b = commands.clone();
                        b[commandLineIndex - 1] = (byte) commandFlag;
                        currPack = 0;
                        sendCommand(b, commandLineIndex - 1);
                    } else {
                        if (socket != null) {
                            socket.disConnect();
                            socket = null;
                        }
                        handleSendParent(33, "");
                    }
                    break;
                // Any other flag, including the start value 0xFF, gives up at once with code 33
                // and leaves the connection as is.
                default:
                    handleSendParent(33, "");
                    break;
            }


            // Passes the message on to Handler's normal dispatch; no handleMessage is overridden
            // here.
            super.dispatchMessage(msg);
        }
    }
}
