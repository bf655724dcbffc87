/*
 * Sends and receives UDP datagrams for an ITCPSocketCallBack. connect() builds the peer address
 * from four integers in the "main" shared preferences, opens a socket on a system-chosen local
 * port and starts a thread that loops on receive() into one shared 128-byte packet, passing each
 * non-empty datagram to the callback. write() gives each payload its own thread, which sends it to
 * the stored address on port 4612. disConnect() closes the socket, sets the exit flag and nulls
 * the socket and packet. Sends made before connect() or after disConnect() are dropped, and the
 * state is set to NETWORK_STATE_NULL.
 */
package com.pelrerio.socket;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelrerio.util.MyApp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class UDPSocketHelper implements TCP_UDP_IT {

	/**
	 * Port 0 asks the system for any free local port on each connect().
	 */
	private  static int LOCAL_PORT = 0;
	private static int REMOTE_PORT = 4612;
	/**
	 * Static, so every instance shares it; intData() overwrites it on every connect().
	 */
	private static String SERVER_IP = "192.168.0.3";

	private ITCPSocketCallBack callBack;

	private DatagramSocket msocketClient;
	// Receive data
	private DatagramPacket Packet_Receive;
	private Thread threadReceive = null;
	NetworkState mLastNetworkState = NetworkState.NETWORK_STATE_NULL;
	/**
	 * Volatile so the receive thread sees disConnect() setting true without locking; connect()
	 * resets it to false before it starts a new loop.
	 */
	private volatile boolean exit = false;
	/**
	 * Each pass reuses the one Packet_Receive, so the callback must copy or consume the bytes
	 * before it returns, because the next receive() overwrites the same buffer.
	 */
	Runnable receiveLoop = new Runnable() {

		@Override
		public void run() {

			while (!exit) {
				try {
					if (Packet_Receive != null && msocketClient != null) {
						msocketClient.receive(Packet_Receive);
						MyApp.open_close = false;
						// getData() returns the whole 128-byte buffer, so the callback must use
						// only length bytes; longer datagrams are cut to 128.
						int length = Packet_Receive.getLength();

						if (length > 0) {
							callBack.receive(Packet_Receive.getData(), length);
						}
					}
				} catch (Exception mException) {
					// Any failure marks open_close true and the loop then rechecks exit. This
					// includes the SocketException thrown when disConnect() closes the socket
					// under a blocked receive().
					MyApp.open_close = true;
				}
			}
		}
	};

	public UDPSocketHelper(ITCPSocketCallBack callBack) {
		this.callBack = callBack;
	}
	/**
	 * Read from MyApp.getContext() when the helper is constructed, so that context must already
	 * exist.
	 */
	private final SharedPreferences main = MyApp.getContext()
			.getSharedPreferences("main", Context.MODE_PRIVATE);
	private void intData() {
		// Joins the four int preferences with dots into a dotted IPv4 string; each missing key
		// falls back to its own default.
		SERVER_IP = main.getInt("et_ip_one", 192) + "."
				+ main.getInt("et_ip_two", 168) + "."
				+ main.getInt("et_ip_three", 0) + "."
				+ main.getInt("et_ip_four", 3);

	}

	@Override
	public void write(byte[] sendData, int len) {
		// Every call starts a separate thread, so several writes are not guaranteed to reach the
		// network in call order.
		Thread_Send mThreadSend = new Thread_Send(sendData, len);
		Thread send = new Thread(mThreadSend);
		send.start();
	}

	private class Thread_Send implements Runnable {
		byte[] data;
		int len;
		private byte[] Buffer_Send = new byte[1024];
		// The task's own packet, so a later write() cannot change what this task sends.
		private DatagramPacket Packet_Send;

		public Thread_Send(byte[] data, int len) {
			this.data = data;
			this.len = len;

			// setData swaps in the caller's array, so len must not exceed data.length.
			Packet_Send = new DatagramPacket(Buffer_Send, 1024);
			Packet_Send.setData(data);
			Packet_Send.setLength(len);
		}

		@Override
		public void run() {

			try {
				// The port and address are set when the task runs, so the SERVER_IP current at
				// that moment is used, not the one at write() time.
				Packet_Send.setPort(REMOTE_PORT);
				Packet_Send
						.setAddress(InetAddress.getByName(SERVER_IP));
				// Read once: disConnect() on another thread may null the field meanwhile.
				DatagramSocket client = msocketClient;
				if (client != null) {
					client.send(Packet_Send);
					 MyApp.open_close = true;
				}else {
					mLastNetworkState = NetworkState.NETWORK_STATE_NULL;
				}

			} catch (UnknownHostException e) {
				e.printStackTrace();
				mLastNetworkState = NetworkState.NETWORK_STATE_NULL;
			} catch (IOException e) {
				e.printStackTrace();
				mLastNetworkState = NetworkState.NETWORK_STATE_NULL;
			}
		}
	}

	/**
	 * The state moves from CONNECT_ING to CONNECT_SUCCEED, or to CONNECT_FAILLD if socket creation
	 * throws. The receive thread starts only when a socket exists.
	 */
	public void connect() {

		intData();
		mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_ING;
		try {
			msocketClient = new DatagramSocket(LOCAL_PORT);
			byte[] Buffer_Receive = new byte[128];
			Packet_Receive = new DatagramPacket(Buffer_Receive, 128);
			mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_SUCCEED;
		} catch (IOException e) {
			mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_FAILLD;
			e.printStackTrace();
		} catch (Exception e) {
			mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_FAILLD;
			e.printStackTrace();
		}

		if (msocketClient != null) {
			exit = false;
			new Thread(receiveLoop).start();
		}

	}

	/**
	 * Closing first unblocks a pending receive(). The finally block runs even if close() throws,
	 * so exit becomes true and both fields end null.
	 */
	public void disConnect() {
		try {
			if (msocketClient != null && !msocketClient.isClosed()) {
				msocketClient.close();
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			exit = true;
			msocketClient = null;
			Packet_Receive = null;
		}

	}
}
