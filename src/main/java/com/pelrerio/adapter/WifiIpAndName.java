package com.pelrerio.adapter;

/**
 * One card found by the search: its IP address and the name it reports.
 */
public class WifiIpAndName {
	private String ip;
	private String name;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
