package com.pelrerio.socket;

import com.pelrerio.url.ScreenUrl;

/**
 * Implemented by the owner of a TCPSocketHelper. receive, conn and error come from the helper's
 * receive thread, error also comes from its timeout thread, and disConn comes from the caller's
 * thread. Implementations must accept calls from any thread.
 */
public interface ITCPSocketCallBack {
	
	/**
	 * 接收返回数据
	 * @param data
	 * @param len
	 */
	void receive(byte[] data, int len);

	/**
	 * 连接超时
	 */
	void error();

	/**
	 * 发送
	 */
	void sendCommand(byte[] commands, int commandLineIndex);

	/**
	 * 是否已经连接
	 * @param connstate
	 */
	void conn(boolean connstate);

	/**
	 * 断开连接
	 */
	void disConn();

	/**
	 * 设置TargetIp
	 * @param targetip，连接ip
	 */
	void setTargetIp(String targetip);

	/**
	 * 设置屏参
	 * @param param
	 */
	void setScreenParam(ScreenUrl param);

	/**
	 * 获取屏参
	 * @return 屏参
	 */
	Byte[] getScreenInfo();

	/**
	 * 获取区域信息
	 * @return 区域信息
	 */
	Byte[] getScanInfo();

	/**
	 * 设置屏幕信息
	 * @param data 屏幕信息
	 */
	void setPackData(Byte[] data);

	/**
	 * 设置屏幕亮度
	 * @param bright
	 */
	void setAdjustBright(int bright);
	
	/**
     * 设置当前用户名和密码
     * @param data 
     */
    void setCurrUserPassword(byte[] data);
    

    /**
     * 设置控制器的表时间
     * @param hundredyear the year's hundreds (20 for 2026; year then holds 26)
     * @param year 年
     * @param month 月
     * @param date 日
     * @param hour 时
     * @param minute 分
     * @param second 秒
     * @param week 星期
     */
    void setTimeParam(int hundredyear, int year, int month, int date, int hour, int minute, int second, int week);

}
