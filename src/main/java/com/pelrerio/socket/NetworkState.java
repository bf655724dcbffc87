package com.pelrerio.socket;

/**
 * TCPSocketHelper does not use these states; it reports connection changes through its callbacks.
 */
public enum NetworkState {
	NETWORK_STATE_NULL, 
	NETWORK_STATE_CONNECT_SUCCEED, // 连接成功
	NETWORK_STATE_DISCONNECT_SUCCEED, // 断开连接成功
	NETWORK_STATE_SERVER_DISCONNECT, //连接已被服务器关闭
	NETWORK_STATE_CONNECT_FAILLD, // 连接失败，，也是断开连接成功
	NETWORK_STATE_CONNECT_ING, // 通讯中
	NETWORK_STATE_RXD, // 通讯接收数据通知
	NETWORK_STATE_TXD; // 通讯发送数据通知
}
