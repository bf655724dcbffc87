/*
 * Keeps one TCP connection to the controller and resends a request until a reply arrives. The
 * constructor starts a receive thread, which connects to StringUtils.URL and StringUtils.PORT and
 * then hands each chunk read to the callback. It also starts a timeout thread that polls every 50
 * ms. write sends the stored request on a new thread, a reply clears needResend, and Timeout uses
 * these flags to resend or report error. disConn stops both threads and closes the streams.
 */
package com.pelrerio.socket;

import com.pelrerio.util.StringUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public class TCPSocketHelper implements TCP_UDP_IT {
	private Socket socket = null;
	private int timeOut = 3000;
	private Thread threadReceive = null;
	private Thread threadTimeout = null;
	private ITCPSocketCallBack callBack;
	private DataInputStream input;
	private DataOutputStream output;
	private static int MaxResendTimes = 5;
	private int reSendTimes = 0;
	private int timeoutCount = 0;
	private boolean sending = false;
	private boolean needResend = false;
	private boolean connState = false;
	private byte[] Buff;

	/**
	 * 构造方法，实例化回调接口
	 * @param c
	 */
	public TCPSocketHelper(ITCPSocketCallBack c) {
		callBack = c;
		receive(callBack);
		threadTimeout = new Thread(new Timeout(callBack));
		sending = false;
		needResend = true;
		threadTimeout.start();
	}

	/**
	 * 通过ip和端口号进行网络连接
	 */
	private void conn() {
		socket = new Socket();
		InetSocketAddress address = new InetSocketAddress(StringUtils.URL, StringUtils.PORT);
		try {
			// A refused or timed-out connect throws, so callBack.conn is not called and connState
			// stays false; Receive then returns without reading.
			socket.connect(address, timeOut);
			if (socket == null) {
				callBack.conn(false);
				connState = false;
			} else {
				if (socket.isConnected() && (!socket.isClosed())) {
					// Any read that waits 5 s without data throws SocketTimeoutException, which
					// ends the receive loop for good.
					socket.setSoTimeout(5000);
					input = new DataInputStream(socket.getInputStream());
					output = new DataOutputStream(socket.getOutputStream());
					callBack.conn(true);
					connState = true;
				} else {
					callBack.conn(false);
					connState = false;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 断开连接关闭所有资源
	 */
	public void disConn() {
		try {
			if (threadTimeout != null) {
				// Ends the timeout thread: its sleep throws InterruptedException.
				threadTimeout.interrupt();
			}
			if (socket != null) {
				if (threadReceive != null) {
					threadReceive.interrupt();
				}
				if (!socket.isInputShutdown()) {
					socket.shutdownInput();
				}
				if (!socket.isOutputShutdown()) {
					socket.shutdownOutput();
				}
				if (output != null) {
					output.close();
				}
				if (input != null) {
					input.close();
				}
				socket.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs even when closing throws, so the callback always hears of the disconnect.
			callBack.disConn();
			socket = null;
			output = null;
			input = null;
		}
	}

	public void write(byte[] data, int len) {
		// Buff is kept so Timeout can resend the same array, and resetting the counters gives each
		// request a fresh resend budget.
		Buff = data;
		reSendTimes = 0;
		timeoutCount = 0;
		sending = false;
		reWrite(Buff);
	}

	// 重新发送失败的数据包
	private void reWrite(byte[] data) {
		// write leaves this at 1 and each resend adds 1; Timeout reports error once it exceeds 5,
		// so one send plus five resends are tried.
		reSendTimes++;
		if (data != null) {
			new Thread(new Send(data)).start();
		}
	}

	/**
	 * 收数据回调
	 * @param c
	 */
	private void receive(ITCPSocketCallBack c) {
		threadReceive = new Thread(new Receive(c));
		threadReceive.start();
	}

	// 收数据线程
	class Receive implements Runnable {
		/**
		 * One read takes at most 2048 bytes, so a longer reply reaches the callback over several
		 * receive calls.
		 */
		byte[] buffer1 = new byte[2048];
		int len = 0;
		ITCPSocketCallBack callback;
		byte[] tmpBuffer = null;

		public Receive(ITCPSocketCallBack c) {
			callback = c;
		}

		@Override
		public void run() {
			//尝试进行连接
			conn();
			if (!connState) return;
			// Ends on interrupt, read timeout, end of stream or I/O error, and never reconnects.
			while (!Thread.interrupted()) {
				try {
					if (socket != null) {
						if (!socket.isInputShutdown() && (input != null)) {
							len = input.read(buffer1);
							if (len > 0) {
								sending = false;// 已经有回复，停止超时计次
								needResend = false;
								// The reused buffer is copied into an array of exactly len bytes,
								// so the callback gets a trimmed array it may keep.
								tmpBuffer = new byte[len];
								System.arraycopy(buffer1, 0, tmpBuffer, 0, len);
								callback.receive(tmpBuffer, tmpBuffer.length);
								tmpBuffer = null;
							} else if (len < 0) {
								// 对方关闭了连接
								callback.error();
								break;
							}
						} else {
							// shutdown，异常处理
							callback.error();
						}
					}
				} catch (SocketTimeoutException e) {
					callback.error();
					e.printStackTrace();
					break;// receive timeout
				} catch (IOException e) {
					callback.error();
					e.printStackTrace();
					break;// tcp error
				}
			}
		}
	}

	/**
	 *	发送数据线程
	 */
	class Send implements Runnable {
		byte[] buffer = null;

		public Send(byte[] b) {
			buffer = b;
		}

		@Override
		public void run() {
			try {
				// While output is still null nothing is written and the flags stay unset, so
				// Timeout neither waits for a reply nor resends.
				if (output != null) {
					output.write(buffer);
					sending = true;//准备发送
					needResend = true;
				}
			} catch (IOException e) {
				// Watched as an unanswered send: Timeout resends it and reports the error
				// after the last resend.
				sending = true;
				needResend = true;
				e.printStackTrace();
			}
		}
	}

	class Timeout implements Runnable {
		ITCPSocketCallBack callback;
		private int MaxCount = 20;//超时时间，1s

		public Timeout(ITCPSocketCallBack c) {
			callback = c;
			MaxCount = 20;
		}

		@Override
		public void run() {
			while (true) {
				try {
					if (sending)// 已经正常发送数据包，并还未收到数据回复
					{//发送的时候一直循环判断，i=加到20时候确认超时，调用超时回调
						// A reply arrived while waiting, so the watch stops until the next send.
						if (needResend == false) {// 接到数据
							sending = false;
							continue;
						}
						else if (timeoutCount == MaxCount - 1) {//超时未接收到响应，准备重新发送
							sending = false;// 等待发送
							// The resend sets sending again before the next poll, so the count
							// starts over here (the ++ below makes it 0).
							timeoutCount = -1;
							// After the fifth resend reSendTimes is 6, so the next timeout reports
							// error instead; sending then stays false until the next write.
							if (reSendTimes > MaxResendTimes)// 超过了最大重发次数，直接返回回调超时
							{
								// 超时回叫
								if (callback != null)
									callback.error();
							} else {// 重发
								reWrite(Buff);
							}
						}
						timeoutCount++;
					} else {
						// While nothing is pending the count is held at 0, so the next send gets a
						// full wait.
						timeoutCount = 0;
					}
					Thread.sleep(50, 0);

				} catch (InterruptedException e) {
					return;// disConn
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public boolean isConnState() {
		return connState;
	}
}
