package com.pelrerio.socket;

/**
 * The sender is handed the UdpHelper to send through on each call.
 */
public abstract interface UDP_IT {
  public abstract void write(byte[] data, int len, UdpHelper helper);
}
