/*
 * Callback that receives the bytes read, their count and the BroadcastSocket they came from.
 */
package com.pelrerio.socket;

public interface BroadcastSocketCallBack {

    void receive(byte[] data, int len, BroadcastSocket s);

}
