package com.pelrerio.socket;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.pelrerio.util.MyApp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Same send and receive scheme as UDPSocketHelper, but the target defaults to the limited broadcast
 * address and can be changed, and a Wi-Fi multicast lock is held around each receive.
 */
public class UdpHelper implements TCP_UDP_IT {
	private static int LOCAL_PORT = 0;
	private static int REMOTE_PORT = 4612;
	InetAddress mInetAddress;
	private final ITCPSocketCallBack callBack;
	public Boolean IsThreadDisable = false;
	private String SERVER_IP = "255.255.255.255";
	private DatagramSocket msocketClient;
	// Receive data
	private DatagramPacket Packet_Receive;

	private Thread threadReceive = null;
	NetworkState mLastNetworkState = NetworkState.NETWORK_STATE_NULL;

	/**
	 * Held only between the start of receive() and the end of the callback, or the exception
	 * that ends them.
	 */
	public WifiManager.MulticastLock lock;

	public UdpHelper(WifiManager manager, ITCPSocketCallBack callBack) {
		lock = manager.createMulticastLock("UDPwifi");
		this.callBack = callBack;
	}

	@Override
	public void write(byte[] sendData, int len) {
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

			Packet_Send = new DatagramPacket(Buffer_Send, 1024);
			Packet_Send.setData(data);
			Packet_Send.setLength(len);
		}

		@Override
		public void run() {

			try {
				Packet_Send.setPort(REMOTE_PORT);
				Packet_Send.setAddress(InetAddress.getByName(SERVER_IP));
				DatagramSocket client = msocketClient; // read once: disConnect() may null it meanwhile
				if (client != null) {
					client.send(Packet_Send);
					MyApp.open_close = true;
				}

			} catch (UnknownHostException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * exit is declared below, but the field is read only when the loop runs, after construction.
	 */
	Runnable receiveLoop=new Runnable() {
		public void run() {
			while (exit==false) {
				try {
					if (Packet_Receive != null && msocketClient != null) {

						// Lets Wi-Fi deliver broadcast packets to this socket while receive()
						// waits.
						lock.acquire();
						msocketClient.receive(Packet_Receive);
						MyApp.open_close = false;
						
						int length = Packet_Receive.getLength();
                        
						if (length > 0) {

							callBack.receive(Packet_Receive.getData(), length);
						}
						lock.release();

					}

				} catch (Exception mException) {
					Log.d("123", "run: ++++++++++++++++++++++++++77");
					MyApp.open_close = true;
					// receive() was woken by disConnect(), or the callback threw: the lock
					// taken above is released here.
					if (lock.isHeld()) {
						lock.release();
					}
				}

			}

		}
	};
	private volatile boolean exit = false;
	private final SharedPreferences main = MyApp.getContext()
			.getSharedPreferences("main", Context.MODE_PRIVATE);



	/**
	 * Unlike UDPSocketHelper, the state stays CONNECT_ING here. If the socket cannot be created it
	 * stays null and no receive thread starts.
	 */
	public void connect() {

		mLastNetworkState = NetworkState.NETWORK_STATE_CONNECT_ING;
		try {
			msocketClient = new DatagramSocket(LOCAL_PORT);
			byte[] Buffer_Receive = new byte[128];
			Packet_Receive = new DatagramPacket(Buffer_Receive, 128);

		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (msocketClient != null) {
			exit =false;
			new Thread(receiveLoop).start();
		}

	}

	/**
	 * 断开UDP连接
	 */
	public void disConnect() {
		// Closing the socket makes the blocked receive() throw, so the loop can notice exit.
		try {
			if (msocketClient != null && !msocketClient.isClosed()) {
				msocketClient.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			exit = true;
			msocketClient = null;
			Packet_Receive = null;
		}

	}

	public String getSERVER_IP() {
		return SERVER_IP;
	}

	/**
	 * The address is resolved on every send, so a new value applies from the next write().
	 */
	public void setSERVER_IP(String server_ip) {
		this.SERVER_IP = server_ip;
	}
}
