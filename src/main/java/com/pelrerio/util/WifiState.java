/*
 * Reads the device's current Wi-Fi link through Android system services: the SSID of the connected
 * network with quotes stripped, a three-way connection state, and the access point's BSSID. Each
 * static method looks the service up from the Context or Activity it is given on every call, and
 * no state is kept between calls.
 */
package com.pelrerio.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

public class WifiState 
{
	/**
	 * These three values are the only results isWifiConnected returns.
	 */
	public static final int WIFI_CONNECTING = 0;
	public static final int WIFI_CONNECTED = 1;
	public static final int WIFI_CONNECT_FAILED = 2;
	/**
	 * 获取连接WIFI的名称
	 * @return 
	 */
	public static String connSSIDName(Activity activity) 
	{
        // Only API level 27 reads the SSID from the active network's extra info. Every other level
        // reads it from WifiManager. On 27, "unknown id" is returned when there is no active
        // network, when not connected or when there is no extra info.
        if (android.os.Build.VERSION.SDK_INT > 26 &&android.os.Build.VERSION.SDK_INT < 28)
        {
			if (android.os.Build.VERSION.SDK_INT == 27)
			{
				ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
				if (networkInfo != null && networkInfo.isConnected() && networkInfo.getExtraInfo() != null)
				{
					return networkInfo.getExtraInfo().replace("\"", "");
				}
			}
			return "unknown id";
        }
        else
        {
			WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo connectionInfo = wifiManager.getConnectionInfo();
			String ssid;
			if (android.os.Build.VERSION.SDK_INT < 19)
			{
				ssid = connectionInfo.getSSID();
				// The platform returns a UTF-8 SSID wrapped in double quotes; replace removes
				// every quote, so "Home" with quotes becomes Home.
				ssid = ssid.replace("\"", "");
			} else
			{
				ssid = connectionInfo.getSSID();
				ssid = ssid.replace("\"", "");
				connectionInfo.getBSSID();
			}
			return ssid;
        }

	}
	
	/**
	 * 返回WIFI连接状态：WIFI_CONNECTING、WIFI_CONNECTED或WIFI_CONNECT_FAILED
	 * @param ctx
	 */
	public static int isWifiConnected(Context ctx) 
	{
		// Asks for the Wi-Fi network by type rather than for the active network, so the result
		// describes Wi-Fi even while another network carries traffic. OBTAINING_IPADDR and
		// CONNECTING map to connecting, CONNECTED maps to connected, and any other state, such as
		// DISCONNECTED or AUTHENTICATING, maps to failed.
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiNetworkInfo = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo.DetailedState state = wifiNetworkInfo.getDetailedState();
		if(state == NetworkInfo.DetailedState.OBTAINING_IPADDR || state == NetworkInfo.DetailedState.CONNECTING) 
			return WIFI_CONNECTING;
		else if(state == NetworkInfo.DetailedState.CONNECTED) return WIFI_CONNECTED;
			else return WIFI_CONNECT_FAILED;
	}
	
	/*
	 * 获取连接的WIFI的MAC地址
	 */
	public static String getMac(Context context)
	{
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// Returns the BSSID of the associated access point, or an empty string when the manager,
		// its connection info or the BSSID is null.
		return (null == wifiManager || null == wifiManager.getConnectionInfo() || null == wifiManager.getConnectionInfo().getBSSID()) ? "" :wifiManager.getConnectionInfo().getBSSID();
	}
}
