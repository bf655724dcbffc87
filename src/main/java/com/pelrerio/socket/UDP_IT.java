/*
 * Declares a write of len bytes of data through a given UdpHelper.
 */
package com.pelrerio.socket;

public interface UDP_IT {
  public void write(byte[] data, int len, UdpHelper helper);
}
