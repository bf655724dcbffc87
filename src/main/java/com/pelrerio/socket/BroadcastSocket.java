/*
 * Runs a queue of one-byte command codes against one target over a UdpHelper socket, one command
 * at a time, and reports progress to a Handler through Message.arg1 codes. sendCommand takes the
 * code at the current index and sends its frame through Tcp_Udp_Tool. It also starts a 600 ms
 * timeout thread and records the code in commandFlag, which receive then uses to read the reply's
 * checksum and status byte (0x68 accept, 0x44 refuse or resend). An accepted reply to a
 * single-frame command cancels the timeout, closes the socket and calls sendCommand for the next
 * index, so the queue advances only on replies. A 0x01 command starts a paged transfer of
 * packData, sent as 0x02 packs one by one, and an accepted 0x05 is followed by 0x13 before the
 * queue moves on. commandFlag, commandLineIndex, currPack and sendTimes are shared by the socket
 * callback, the timeout handler and sendCommand.
 */
package com.pelrerio.socket;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.pelrerio.url.ScreenUrl;
import com.pelrerio.util.ByteOf16;
import com.pelrerio.util.MyApp;
import com.pelrerio.util.SuanSum;

import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class BroadcastSocket implements ITCPSocketCallBack{

	/**
	 * Requested screen size; initScreen sends it, and before a 0x01 transfer sendCommand compares
	 * its screenWidth and screenHeight with screenInfo.
	 */
	private ScreenUrl screenParam = null;
	/**
	 * The queue of command codes being run; each sendCommand call replaces it, including timeout
	 * resends, which pass a clone with the current slot rewritten.
	 */
	private byte[] commands = null;
	/**
	 * Payload for the 0x01/0x02 transfer; sumPack is its length divided by 256, so 1024 entries
	 * give 4 packs and 1000 give 3.
	 */
	private Byte[] packData = null;
	/**
	 * Filled by an accepted 0x15 reply and returned by getScanInfo.
	 */
	private Byte[] scanInfo = null;
	/**
	 * Filled by an accepted 0x04 reply; bytes 2..3 and 4..5 hold width and height low byte first,
	 * which sendCommand reads.
	 */
	private Byte[] screenInfo = null;
	/**
	 * Receives every progress report, with the code in arg1 and either text or a pack number in
	 * obj.
	 */
	private Handler handler = null;
	private String targetIp;
	/**
	 * Set to null whenever a completion or failure path closes it; sendCommand opens a new one
	 * when it finds null.
	 */
	private UdpHelper socket;
	/**
	 * 指令 01H 
	 */
	private static final int COMMAND_CMDSEND = 0x01;

	/**
	 * 指令 02H 
	 */
	private static final int COMMAND_PACKSEND = 0x02;

	/**
	 * 指令 03H
	 */
	private static final int COMMAND_ADJUSTTIME = 0x03;

	/**
	 * 指令 04H
	 */
	private static final int COMMAND_READASKSCREEN = 0x04;

	/**
	 * 指令 05H
	 */
	private static final int COMMAND_INITSCREEN = 0x05;

	/**
	 * 指令 07H
	 */
	private static final int COMMAND_STANDBYSCREEN = 0x07;

	/**
	 * 指令 08H
	 */
	private static final int COMMAND_OPENSCREEN = 0x08;

	/**
	 * 指令 09H
	 */
	private static final int COMMAND_BRIGHTSCREEN = 0x09;

	/**
	 * 指令 0DH
	 */
	private static final int COMMAND_READCARDINFO = 0x0D;

	/**
	 * 指令 13H
	 */
	private static final int COMMAND_SETSCREEN = 0x13;

	/**
	 * 指令 15H
	 */
	private static final int COMMAND_READSCAN = 0x15;


	/**
	 * 指令 33H
	 */
	private static final int COMMAND_RETRIEVE = 0x33;

	/**
	 * 指令起始值
	 */
	private static final int COMMAND_START= 0xFF;
	/**
	 * 当前指令
	 */
	int commandFlag = COMMAND_START;

	/**
	 * 当前报文位置
	 */
	private int currPack = 0;

	/**
	 * 报文总数
	 */
	private int sumPack = 0;

	/**
	 * Clock fields stored by setTimeParam and sent unchanged in every 0x03 frame, resends
	 * included.
	 */
	private int hundredyear;
	private int year;
	private int month;
	private int date;
	private int hour;
	private int minute;
	private int second;
	private int week;

	/**
	 * Index of the next queue slot; sendCommand increments it before sending, so commandLineIndex
	 * - 1 is the slot in progress, which the timeout handler rewrites and resends.
	 */
	int commandLineIndex = 0;

	/**
	 * Brightness sent in 0x09 frames; 0x0F until setAdjustBright changes it.
	 */
	private int adjustBright = 0x0F;
	/**
	 * Milliseconds each TimerOutThread sleeps before asking for a resend.
	 */
	private int THREADWAIT = 600;
	/**
	 * Only the most recent timeout thread is kept; interrupt() cancels it, and each new send step
	 * replaces it.
	 */
	private Thread timerOutThread = null; 

	private List<String> ipList = new  ArrayList<String>();

	/**
	 * Preferences named "main", passed to initScreen and setScreen.
	 */
	SharedPreferences main;
	/**
	 * Scratch state for reply checks, overwritten by every reply; checklow and checkhigh are the
	 * low and high bytes of the computed sum.
	 */
	byte[] checksum = null;
	int sumcheck = 0;
	byte checklow;
	byte checkhigh;
	/**
	 * Resends made for the current step; reset when a socket is opened or a new pack starts.
	 */
	int sendTimes = 0;

	/**
	 * MyApp's context must exist before this object is built. fTimerOutHandler is created during
	 * construction with Handler's default constructor, so the constructing thread needs a Looper,
	 * and timeouts are handled on that thread.
	 */
	public BroadcastSocket(Handler handler) {
		super();
		this.handler = handler;
		main = MyApp.getContext().getSharedPreferences("main", Context.MODE_PRIVATE);
	}

	/**
	 * Which branch runs depends on commandFlag, not on the reply's content. Offsets are fixed:
	 * byte 15 is the status, and the checksum covers bytes 8..15 (8..18 for pack replies), low
	 * byte first. So a reply must be at least 18 bytes long, or 21 while packs are sent.
	 */
	@Override
	public void receive(byte[] data,int nRecvSize) {
		Log.d("123", "receive: ======================commandFlag==="+commandFlag+"data"+ByteOf16.Bytes2HexString(data)+"sumPack"+sumPack);

		switch (commandFlag) {
		case COMMAND_RETRIEVE: // Retrieve
			doReceiveJudge(data, COMMAND_RETRIEVE);
			break;
		case COMMAND_READSCAN:
			doReadScanInfo(data);
			break;
		case COMMAND_CMDSEND:
			// For example, a sum of 0x1234 must appear as 0x34 in byte 16 and 0x12 in byte 17.
			checksum = null;
			checksum = new byte[8];
			System.arraycopy(data, 8, checksum, 0, 8);
			sumcheck = SuanSum.checkSum(checksum);
			checklow = (byte) (sumcheck & 0xFF);
			checkhigh = (byte) ((sumcheck & 0xFF00) >> 8);
			// A bad checksum sends the command frame again at once; the running timeout thread is
			// kept.
			if (checklow != data[16] || checkhigh != data[17]) {

				// 丢弃数据
				commandFlag = COMMAND_CMDSEND;
				currPack = 0;
				// Recomputed because the transfer restarts from the command frame.
				sumPack = packData.length / 256; 
				Tcp_Udp_Tool.showInfo_Command(socket, packData);
			} else {

				// Accepted: the pack phase begins at pack 0, and handler code 5 carries the pack
				// count.
				if (data[15] == 0x68) {
					timerOutThread.interrupt();
					// START通信
					commandFlag = COMMAND_PACKSEND;
					currPack = 0;
					// Each pack gets its own timeout thread and its own five sends.
					sendTimes = 0;
					timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
					timerOutThread.start();
					Tcp_Udp_Tool.showInfo_pack(socket, packData, 0);
					commState(5, sumPack + "");
				} else if (data[15] == 0x44) {
					commandFlag = COMMAND_CMDSEND;
					currPack = 0;
					sumPack = packData.length / 256; 
					Tcp_Udp_Tool.showInfo_Command(socket, packData);
					commState(44, "");
				}
			}
			break;
		case COMMAND_PACKSEND:
			// Pack replies are three bytes longer, so the checksum spans bytes 8..18 and is stored
			// in bytes 19 and 20.
			checksum = null;
			checksum = new byte[11];
			System.arraycopy(data, 8, checksum, 0, 11);
			sumcheck = SuanSum.checkSum(checksum);
			checklow = (byte) (sumcheck & 0xFF);
			checkhigh = (byte) ((sumcheck & 0xFF00) >> 8);
			// A bad checksum sends the same pack again.
			if (checklow != data[19] || checkhigh != data[20]) {

				commandFlag = COMMAND_PACKSEND;
				Tcp_Udp_Tool.showInfo_pack(socket, packData, currPack);
			} else {

				// An accepted reply (0x68) to the last pack finishes the transfer. commState(68) then
				// closes the socket and sends the next queued command. A resend request (0x44) for
				// it is handled below like any other.
				if (currPack + 1 == sumPack && data[15] == 0x68) {
					timerOutThread.interrupt();
					if(socket!=null){
						socket.disConnect();
						socket = null;
					}
					// The socket is already closed, so commState(68) goes straight to sendCommand
					// for the next slot, which opens a new socket.
					commState(68, "");
				} else {
					// An accepted pack that is not the last one moves to the next pack, restarts
					// the timeout and send count, and reports the new number as code 4. With
					// sumPack 4, packs 0, 1 and 2 lead here, and pack 3 ends the transfer above.
					if (data[15] == 0x68) {
						timerOutThread.interrupt();
						// START通信
						commandFlag = COMMAND_PACKSEND;
						currPack = currPack + 1;
						sendTimes = 0;
						timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
						timerOutThread.start();
						Tcp_Udp_Tool.showInfo_pack(socket, packData, currPack);
						commState(4, currPack + "");
					} else if (data[15] == 0x44) {
						// 从应答中取出需要重发的报文位置
						int resendPack = 0;
						// The resend position is bytes 16..18, low byte first, each read as 0..255.
						// For example, 0xFF, 0x01, 0x00 give 511.
						for (int i = 16; i <= 18; i++) {
							// Java bytes are signed, so a negative value is raised by 256 before
							// shifting; 0xFF reads as -1 and becomes 255.
							if (data[i] < 0) {
								resendPack = resendPack + ((data[i] + 256) << 8 * (i - 16));
							} else {
								resendPack = resendPack + (data[i] << 8 * (i - 16));
							}
						}
						// The resend position becomes currPack, so later acceptances continue from
						// it; the current timeout thread keeps running.
						commandFlag = COMMAND_PACKSEND;
						currPack = resendPack;
						Tcp_Udp_Tool.showInfo_pack(socket, packData, resendPack);
					}
				}
			}
			break;
		case COMMAND_ADJUSTTIME:
			doReceiveJudge(data, COMMAND_ADJUSTTIME);
			break;
		case COMMAND_STANDBYSCREEN:
			doReceiveJudge(data, COMMAND_STANDBYSCREEN);
			break;
		case COMMAND_OPENSCREEN:
			doReceiveJudge(data, COMMAND_OPENSCREEN);
			break;
		case COMMAND_BRIGHTSCREEN:
			doReceiveJudge(data, COMMAND_BRIGHTSCREEN);
			break;
		case COMMAND_READCARDINFO:
			doReceiveJudge(data, COMMAND_READCARDINFO);
			break;
		case COMMAND_READASKSCREEN:
			doReadScreenInfo(data);
			break;
		case COMMAND_INITSCREEN:
			// Reply to 0x05; a bad checksum is ignored, which leaves the timeout thread to resend.
			checksum = null;
			checksum = new byte[8];
			System.arraycopy(data, 8, checksum, 0, 8);
			sumcheck = SuanSum.checkSum(checksum);
			checklow = (byte) (sumcheck & 0xFF);
			checkhigh = (byte) ((sumcheck & 0xFF00) >> 8);
			if (checklow != data[16] || checkhigh != data[17]) {

				// 丢弃数据
			} else {

				// Accepted: 0x13 follows at once on the same socket. Advancing commandLineIndex
				// makes the slot right after 0x05 belong to 0x13, so a 0x13 timeout rewrites and
				// resends that slot, and after 0x13 is accepted the queue resumes at the slot
				// after it.
				if (data[15] == 0x68) {
					timerOutThread.interrupt();
					// START通信
					commandFlag = COMMAND_SETSCREEN;
					currPack = 0;
					commandLineIndex = commandLineIndex + 1;
					sendTimes = 0;
					timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
					timerOutThread.start();
					Tcp_Udp_Tool.setScreen(socket, main);
				} else if (data[15] == 0x44) {
					commandFlag = COMMAND_INITSCREEN;
					currPack = 0;
					Tcp_Udp_Tool.initScreen(socket, screenParam, main);
					commState(44, "");
				}
			}
			break;
		case COMMAND_SETSCREEN:
			doReceiveJudge(data, COMMAND_SETSCREEN);
			break;
		}
	}

	/**
	 * Codes 4, 5, 33 and 44 are only forwarded to the handler. Code 10 is forwarded and the socket
	 * closed, which ends the run. Code 68 is not forwarded; it closes the socket and runs the next
	 * queued command, so it is the step that advances the queue. Any other code does nothing.
	 */
	private void commState(int commState,Object message)  {
		switch(commState) {
		case 4:
			handleSendParent(4, message);
			break;
		case 5:
			handleSendParent(5, message);
			break;
		case 10:
			handleSendParent(10, message);
			if (socket != null) {
				socket.disConnect();
				socket = null;
			} 
			break;
		case 33:
			handleSendParent(33, message);
			break;
		case 44:
			handleSendParent(44, message);
			break;
		case 68:
			// 断开后继续发送下一条指令
			if (socket != null) {
				socket.disConnect();
				socket = null;
			}
			// commandLineIndex already points past the finished command, so this sends the
			// following slot, or reports the end of the queue if there is none.
			sendCommand(commands, commandLineIndex);
			break;
		}
	}

	/**
	 * A new Message is built for each report and posted to the owner's handler.
	 */
	private void handleSendParent(int commState, Object message) {
		Message sendMessage = new Message();
		sendMessage.arg1 = commState;
		sendMessage.obj = message;
		handler.sendMessage(sendMessage);
	}

	/*
	 * (非 Javadoc)
	 * @see com.pelrerio.socket.ITCPSocketCallBack#sendCommand(byte[], int)
	 */
	@Override
	public void sendCommand(byte[] command,int index) {

		// Called by the owner to start a run, by commState(68) for the next slot and by
		// TimerOutHandler for resends; each call stores the given array as the queue.
		this.commands = command;
		this.commandLineIndex = index;
		// Past the end of the queue: if any byte in the queue is 0x1c, code 9 is reported with its
		// text; otherwise code 68 is posted with empty text.
		if(command.length<=index) {
			for(int i = 0;i < command.length;i++) {
				if(command[i] == 0x1c) {
					handleSendParent(9, "串行命令通信成功\n");
					return;
				}

			}
			handleSendParent(68,"");

			return;
		}
		// The socket is created on first use and reused until a completion or failure path closes
		// it and sets it to null. A new socket, for the next command or a new session, starts a
		// new count of five sends.
		if (socket == null) {
			WifiManager wifi = (WifiManager) MyApp.getContext().getApplicationContext()
					.getSystemService(Context.WIFI_SERVICE);
			socket = new UdpHelper(wifi, this);
			socket.setSERVER_IP(targetIp);
			socket.connect();
			sendTimes = 0;
		}
		// Advanced before sending, so commandLineIndex - 1 names the slot being sent when its
		// reply or timeout arrives.
		commandLineIndex = commandLineIndex + 1;
		// A code with no case here sends nothing and starts no timeout, so the queue stops at it.
		switch(command[index]) {
		case COMMAND_RETRIEVE: // Retrieve
			// Each case starts its timeout thread, sets commandFlag so that receive and the
			// timeout handler know which step is open, and then sends.
			timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
			timerOutThread.start();
			commandFlag = COMMAND_RETRIEVE;
			currPack = 0;
			Tcp_Udp_Tool.retrieveBroadcast(socket);
			break;
		case COMMAND_CMDSEND: // cmd
			timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
			timerOutThread.start();
			// Once a screen has been read, its size must match screenParam before the transfer
			// starts.
			if(screenInfo!=null){
				// Width and height are read low byte first; 0x40, 0x01 give 0x40 | 0x100 = 320.
				// Masking with 0xFF stops the low byte from sign-extending.
				int width =screenInfo[2].byteValue()&0xFF|screenInfo[3].byteValue() << 8& 0xFF00;
				int height =screenInfo[4].byteValue()&0xFF|screenInfo[5].byteValue() << 8& 0xFF00;
				if(screenParam.screenWidth != width||screenParam.screenHeight != height){
					// On a size mismatch the timeout just started is cancelled and code 11
					// reported; nothing is sent and the socket stays open.
					timerOutThread.interrupt();
					handleSendParent(11, "串行命令通信成功\n");
				}else{
					commandFlag = COMMAND_CMDSEND;
					currPack = 0;
					sumPack = packData.length / 256; 
					Tcp_Udp_Tool.showInfo_Command(socket, packData);
				}
			}else{
				commandFlag = COMMAND_CMDSEND;
				currPack = 0;
				sumPack = packData.length / 256; 
				Tcp_Udp_Tool.showInfo_Command(socket, packData);
			}
			break;
		// currPack is not reset here, so a resend through this case sends the pack in progress.
		case COMMAND_PACKSEND: // packdata
			timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
			timerOutThread.start();
			commandFlag = COMMAND_PACKSEND;
			Tcp_Udp_Tool.showInfo_pack(socket, packData, currPack);
			break;
		case COMMAND_ADJUSTTIME: // adjustTime
			timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
			timerOutThread.start();
			commandFlag = COMMAND_ADJUSTTIME;
			currPack = 0;
			Tcp_Udp_Tool.adjustTime(socket,hundredyear,year,month,date,hour,minute,second,week);
			break;
		case COMMAND_READASKSCREEN: // READASKSCREEN
			timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
			timerOutThread.start();
			commandFlag = COMMAND_READASKSCREEN;
			currPack = 0;
			Tcp_Udp_Tool.readScreenInfo(socket);
			break;
		case COMMAND_INITSCREEN: // INITSCREEN
			timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
			timerOutThread.start();
			commandFlag = COMMAND_INITSCREEN;
			currPack = 0;
			Tcp_Udp_Tool.initScreen(socket,screenParam, main);
			break;
		case COMMAND_STANDBYSCREEN: // STANDBYSCREEN
			timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
			timerOutThread.start();
			commandFlag = COMMAND_STANDBYSCREEN;
			currPack = 0;
			Tcp_Udp_Tool.closeScreen(socket);
			break;
		case COMMAND_OPENSCREEN: // OPENSCREEN
			timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
			timerOutThread.start();
			commandFlag = COMMAND_OPENSCREEN;
			currPack = 0;
			Tcp_Udp_Tool.openScreen(socket);
			break;
		case COMMAND_BRIGHTSCREEN: // BRIGHTSCREEN
			timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
			timerOutThread.start();
			commandFlag = COMMAND_BRIGHTSCREEN;
			currPack = 0;
			Tcp_Udp_Tool.adjustBright(socket,adjustBright);
			break;
		case COMMAND_READCARDINFO: // readCard
			timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
			timerOutThread.start();
			commandFlag = COMMAND_READCARDINFO;
			currPack = 0;
			Tcp_Udp_Tool.readCardInfo(socket);
			break;
		case COMMAND_READSCAN: // readScan
			timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
			timerOutThread.start();
			commandFlag = COMMAND_READSCAN;
			currPack = 0;
			Tcp_Udp_Tool.readScanInfo(socket);
			break;
		case COMMAND_SETSCREEN: // SETSCREEN, sent again on a timeout
			timerOutThread = new Thread(new TimerOutThread(fTimerOutHandler));
			timerOutThread.start();
			commandFlag = COMMAND_SETSCREEN;
			currPack = 0;
			Tcp_Udp_Tool.setScreen(socket, main);
			break;
		}

	}

	/**
	 * Built during construction, so its messages are dispatched on the constructing thread.
	 */
	public TimerOutHandler fTimerOutHandler = new TimerOutHandler();

	/**
	 * On timeout, the current command is resent through sendCommand up to five times; the count
	 * starts again with each new socket and each new pack. After that, the socket is closed and
	 * code 33 is reported. An unknown commandFlag reports 33 at once.
	 * The command is resent at its place in a copy of the queue (a pack as 0x02 in place of the
	 * 0x01 that began the transfer), so the queued commands after it still follow.
	 */
	public class TimerOutHandler extends Handler {
		/**
		 * Every message, whatever its arg1, triggers the resend check before the normal Handler
		 * dispatch.
		 */
		@Override
		public void dispatchMessage(Message msg) {
			// The clone keeps the slot rewrite out of the array an earlier caller passed;
			// sendCommand then stores the clone as the queue.
			byte[] cmd = commands.clone();
			switch (commandFlag) {
			case COMMAND_CMDSEND:
				// sendTimes values 0 to 4 each allow one resend; the sixth timeout for a step
				// finds 5, closes the socket and reports 33.
				if (sendTimes < 5) {
					sendTimes += 1;
					commandFlag = COMMAND_CMDSEND;
					cmd[commandLineIndex - 1] = (byte) commandFlag;
					currPack = 0;
					sendCommand(cmd, commandLineIndex - 1);
				} else {
					if (socket != null) {
						socket.disConnect();
						socket = null;
					}
					handleSendParent(33, "");
				}
				break;
			case COMMAND_PACKSEND:
				if (sendTimes < 5) {
					sendTimes += 1;
					commandFlag = COMMAND_PACKSEND;
					cmd[commandLineIndex - 1] = (byte) commandFlag;
					// Pack resends report code 4 with the pack number again and keep currPack, so
					// the same pack goes out.
					commState(4, currPack + "");
					sendCommand(cmd, commandLineIndex - 1);
				} else {
					if (socket != null) {
						socket.disConnect();
						socket = null;
					}
					handleSendParent(33, "");
				}
				break;
			case COMMAND_ADJUSTTIME:

				if (sendTimes < 5) {
					sendTimes += 1;
					commandFlag = COMMAND_ADJUSTTIME;
					cmd[commandLineIndex - 1] = (byte) commandFlag;
					currPack = 0;
					sendCommand(cmd, commandLineIndex - 1);
				} else {
					if (socket != null) {
						socket.disConnect();
						socket = null;
					}
					handleSendParent(33, "");
				}
				break;
			case COMMAND_READASKSCREEN:

				if (sendTimes < 5) {
					sendTimes += 1;
					commandFlag = COMMAND_READASKSCREEN;
					cmd[commandLineIndex - 1] = (byte) commandFlag;
					currPack = 0;
					sendCommand(cmd, commandLineIndex - 1);
				} else {
					if (socket != null) {
						socket.disConnect();
						socket = null;
					}
					handleSendParent(33, "");
				}

				break;
			case COMMAND_INITSCREEN:

				if (sendTimes < 5) {
					sendTimes += 1;
					commandFlag = COMMAND_INITSCREEN;
					cmd[commandLineIndex - 1] = (byte) commandFlag;
					currPack = 0;
					sendCommand(cmd, commandLineIndex - 1);
				} else {
					if (socket != null) {
						socket.disConnect();
						socket = null;
					}
					handleSendParent(33, "");
				}
				break;
			case COMMAND_STANDBYSCREEN:
				if (sendTimes < 5) {
					sendTimes += 1;
					commandFlag = COMMAND_STANDBYSCREEN;
					cmd[commandLineIndex - 1] = (byte) commandFlag;
					currPack = 0;
					sendCommand(cmd, commandLineIndex - 1);
				} else {
					if (socket != null) {
						socket.disConnect();
						socket = null;
					}
					handleSendParent(33, "");
				}
				break;
			case COMMAND_OPENSCREEN:
				if (sendTimes < 5) {
					sendTimes += 1;
					commandFlag = COMMAND_OPENSCREEN;
					cmd[commandLineIndex - 1] = (byte) commandFlag;
					currPack = 0;
					sendCommand(cmd, commandLineIndex - 1);
				} else {
					if (socket != null) {
						socket.disConnect();
						socket = null;
					}
					handleSendParent(33, "");
				}
				break;
			case COMMAND_BRIGHTSCREEN:
				if (sendTimes < 5) {
					sendTimes += 1;
					commandFlag = COMMAND_BRIGHTSCREEN;
					cmd[commandLineIndex - 1] = (byte) commandFlag;
					currPack = 0;
					sendCommand(cmd, commandLineIndex - 1);
				} else {
					if (socket != null) {
						socket.disConnect();
						socket = null;
					}
					handleSendParent(33, "");
				}
				break;
			case COMMAND_SETSCREEN:
				if (sendTimes < 5) {
					sendTimes += 1;
					commandFlag = COMMAND_SETSCREEN;
					cmd[commandLineIndex - 1] = (byte) commandFlag;
					currPack = 0;
					sendCommand(cmd, commandLineIndex - 1);
				} else {
					if (socket != null) {
						socket.disConnect();
						socket = null;
					}
					handleSendParent(33, "");
				}
				break;
			case COMMAND_RETRIEVE:
			case COMMAND_READCARDINFO:
			case COMMAND_READSCAN:
				if (sendTimes < 5) {
					sendTimes += 1;
					// These three codes leave commandFlag unchanged; the current flag is written
					// into the slot.
					cmd[commandLineIndex - 1] = (byte) commandFlag;
					currPack = 0;
					sendCommand(cmd, commandLineIndex - 1);
				} else {
					if (socket != null) {
						socket.disConnect();
						socket = null;
					}
					handleSendParent(33, "");
				}
				break;
			// Any other flag, such as the starting 0xFF, reports 33 without a resend and leaves
			// the socket as it is.
			default:
				handleSendParent(33, "");
				break;
			}

			// Handler's default handleMessage does nothing and no callback is set, so this base
			// dispatch adds no further effect.
			super.dispatchMessage(msg);

		}

	}

	/**
	 * A one-shot timeout: it sleeps THREADWAIT ms and then posts a message with arg1 33 to the
	 * handler. An interrupt before the check or during the sleep cancels it without posting, which
	 * is how an accepted reply stops a resend.
	 */
	class TimerOutThread implements Runnable {
		private TimerOutHandler toHandler = null;

		public TimerOutThread(TimerOutHandler toHandler) {
			this.toHandler = toHandler;
		}

		@Override
		public void run() {

			// Thread.interrupted also clears the flag, so an interrupt that lands before run
			// starts ends the thread here.
			if (!Thread.interrupted()) {
				try {
					Thread.sleep(THREADWAIT);
					Message msg = new Message();
					msg.arg1 = 33;
					toHandler.sendMessage(msg);
				} catch (InterruptedException ex) {
					// The interrupt that cancels the timeout lands here, and only a stack trace is
					// printed.
					ex.printStackTrace();
				}
			}

		}

	}

	/* (非 Javadoc)
	 * @see com.pelrerio.socket.ITCPSocketCallBack#error()
	 */
	@Override
	public void error() {
		// Only the socket is closed; the timeout thread keeps running, so its resend opens a new
		// socket through sendCommand, which restarts the send count.
		if(socket!=null){
			socket.disConnect();
			socket = null;
		}
	}

	
	/* (非 Javadoc)
	 * @see com.pelrerio.socket.ITCPSocketCallBack#setPackData(java.lang.Byte[])
	 */
	@Override
	public void setPackData(Byte[] packData){
		// Must be set before a 0x01 command reaches sendCommand, since its length gives sumPack.
		this.packData = packData;
	}

	/* (非 Javadoc)
	 * @see com.pelrerio.socket.ITCPSocketCallBack#setTargetIp(java.lang.String)
	 */
	@Override
	public void setTargetIp(String targetIp){
		// Read only when a socket is opened, so a change takes effect with the next socket.
		this.targetIp = targetIp;
	}

	/* (非 Javadoc)
	 * @see com.pelrerio.socket.ITCPSocketCallBack#setScreenParam(com.pelrerio.url.ScreenUrl)
	 */
	@Override
	public void setScreenParam(ScreenUrl screenUrl){
		// Needed before 0x05 and, once screenInfo exists, before 0x01.
		this.screenParam = screenUrl;
	}

	/* (非 Javadoc)
	 * @see com.pelrerio.socket.ITCPSocketCallBack#conn(boolean)
	 */
	@Override
	public void conn(boolean isFirstNetWork) {}
	
	/* (非 Javadoc)
	 * @see com.pelrerio.socket.ITCPSocketCallBack#disConn()
	 */
	@Override
	public void disConn() {}
	/* (非 Javadoc)
	 * @see com.pelrerio.socket.ITCPSocketCallBack#setCurrUserPassword(byte[])
	 */
	@Override
	public void setCurrUserPassword(byte[] currUserPassword) {}

	/* (非 Javadoc)
	 * @see com.pelrerio.socket.ITCPSocketCallBack#setAdjustBright(int)
	 */
	@Override
	public void setAdjustBright(int adjustBright){
		// Takes effect in the next 0x09 frame.
		this.adjustBright = adjustBright;
	}

	/* (非 Javadoc)
	 * @see com.pelrerio.socket.ITCPSocketCallBack#getScreenInfo()
	 */
	@Override
	public Byte[] getScreenInfo(){
		// Null until an accepted 0x04 reply; each such reply replaces the array.
		return screenInfo;
	};

	/* (非 Javadoc)
	 * @see com.pelrerio.socket.ITCPSocketCallBack#getScanInfo()
	 */
	@Override
	public Byte[] getScanInfo(){
		// Null until an accepted 0x15 reply.
		return scanInfo;
	};

	/* (非 Javadoc)
	 * @see com.pelrerio.socket.ITCPSocketCallBack#setTimeParam(int, int, int, int, int, int, int, int)
	 */
	@Override
	public void setTimeParam(int hundredyear, int year, int month, int date,
			int hour, int minute, int second, int week){
		// Only stored; the next 0x03 frame and its resends send these values.
		this.hundredyear = hundredyear;
		this.year = year;
		this.month = month;
		this.date = date;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.week = week;
	}

	/**
	 * Returns, as text, the broadcast address of the first non-loopback interface address that has
	 * one, or null if none does. The IPv4 preference is set process-wide first; IPv6 addresses
	 * have no broadcast, so only IPv4 entries can match.
	 */
	public static String getBroadcast() throws SocketException {
		System.setProperty("java.net.preferIPv4Stack", "true");
		for (Enumeration<NetworkInterface> niEnum = NetworkInterface.getNetworkInterfaces(); niEnum.hasMoreElements();) {
			NetworkInterface ni = niEnum.nextElement();
			if (!ni.isLoopback()) {
				for (InterfaceAddress interfaceAddress : ni.getInterfaceAddresses()) {
					if (interfaceAddress.getBroadcast() != null) {
						// InetAddress.toString puts a slash before the address when no host name
						// is set, and substring(1) drops it.
						return interfaceAddress.getBroadcast().toString().substring(1);
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Handles the reply to 0x04. On 0x68, the payload length is read from bytes 13 (low) and 14
	 * (high) minus one, and that many bytes from offset 16 are kept in screenInfo. On 0x44, code
	 * 44 is reported and the timeout keeps running.
	 */
	private void doReadScreenInfo(byte[] byteArray) {
		byte[] checkData = new byte[8];
		System.arraycopy(byteArray, 8, checkData, 0, 8);
		SuanSum.checkSum(checkData);
		if (byteArray[15] == 0x68) {
			// For example, 0x11, 0x00 give 17 - 1 = 16 bytes. A negative length, or one longer
			// than the bytes after offset 16, drops the reply and leaves the timeout thread to
			// resend.
			int dataReadScreenLength = ((byteArray[14] & 0xFF) << 8 | byteArray[13] & 0xFF) - 1;
			if (dataReadScreenLength < 0 || dataReadScreenLength > byteArray.length - 16) {
				// 丢弃数据
				return;
			}
			timerOutThread.interrupt();
			// START通信
			byte[] dataReadScreen = new byte[dataReadScreenLength];
			System.arraycopy(byteArray, 16, dataReadScreen, 0, dataReadScreenLength);
			screenInfo = null;
			screenInfo = new Byte[dataReadScreenLength];
			for (int i = 0; i < dataReadScreenLength; i++) {
				screenInfo[i] = Byte.valueOf(dataReadScreen[i]);
			}
			// Code 68 closes the socket and moves to the next queued command.
			commState(68, "");
		} else if (byteArray[15] == 0x44) {
			commState(44, "");
		}
	}

	/**
	 * Same layout as doReadScreenInfo, but it fills scanInfo and ends with code 10, which closes
	 * the socket without continuing the queue.
	 */
	private void doReadScanInfo(byte[] byteArray) {
		byte[] checkData = new byte[8];
		System.arraycopy(byteArray, 8, checkData, 0, 8);
		if (byteArray[15] == 0x68) {
			int dataReadScanLength = ((byteArray[14] & 0xFF) << 8 | byteArray[13] & 0xFF) - 1;
			if (dataReadScanLength < 0 || dataReadScanLength > byteArray.length - 16) {
				// 丢弃数据
				return;
			}
			timerOutThread.interrupt();
			// START通信
			byte[] dataReadScan = new byte[dataReadScanLength];
			System.arraycopy(byteArray, 16, dataReadScan, 0, dataReadScanLength);
			scanInfo = null;
			scanInfo = new Byte[dataReadScanLength];
			for (int i = 0; i < dataReadScanLength; i++) {
				scanInfo[i] = Byte.valueOf(dataReadScan[i]);
			}
			commState(10, "");
		} else if (byteArray[15] == 0x44) {
			commState(44, "");
		}
	}

	/**
	 * Shared reply check for single-frame commands, where commandFlagNum names the command that
	 * was sent. A bad checksum resends that frame at once, 0x68 cancels the timeout, closes the
	 * socket and runs the next slot, and 0x44 reports 44.
	 */
	public void doReceiveJudge(byte[] byteArray,int commandFlagNum) {
		checksum = null;
		checksum = new byte[8];
		System.arraycopy(byteArray, 8, checksum, 0, 8);
		sumcheck = SuanSum.checkSum(checksum);
		checklow = (byte) (sumcheck & 0xFF);
		checkhigh = (byte) ((sumcheck & 0xFF00) >> 8);
		if (checklow != byteArray[16] || checkhigh != byteArray[17]) {
			// 丢弃数据
			commandFlag = commandFlagNum;
			currPack = 0;
			// 0x33 and 0x09 have no case here, so a bad checksum for them sends nothing, and the
			// timeout thread resends them instead.
			switch(commandFlagNum){
			case COMMAND_ADJUSTTIME:
				Tcp_Udp_Tool.adjustTime(socket,hundredyear,year,month,date,hour,minute,second,week);
				break;
			case COMMAND_READASKSCREEN:
				Tcp_Udp_Tool.readScreenInfo(socket);
				break;
			case COMMAND_STANDBYSCREEN:
				Tcp_Udp_Tool.closeScreen(socket);
				break;
			case COMMAND_OPENSCREEN:
				Tcp_Udp_Tool.openScreen(socket);
				break;
			case COMMAND_READCARDINFO:
				Tcp_Udp_Tool.readCardInfo(socket);
				break;
			case COMMAND_SETSCREEN:
				Tcp_Udp_Tool.setScreen(socket,main);
				break;
			case COMMAND_READSCAN:
				Tcp_Udp_Tool.readScanInfo(socket);
				break;
			}
		} else {
			if (byteArray[15] == 0x68) {
				timerOutThread.interrupt();
				// Because the socket is closed first, the next command opens a new socket with a
				// fresh send count.
				if(socket!=null){
					socket.disConnect();
					socket = null;
				}
				commState(68,"");
			} else if (byteArray[15] == 0x44) {
				commState(44,"");
			}
		}
	}

	
}
