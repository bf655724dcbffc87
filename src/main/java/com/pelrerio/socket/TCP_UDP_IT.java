/*
 * Single write operation that TCPSocketHelper implements to send a byte array.
 */
package com.pelrerio.socket;

public interface TCP_UDP_IT {
	public void write(byte[] data, int len);
}
