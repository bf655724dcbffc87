/*
 * Measures a GIF plain text extension at an offset by following its length-prefixed sub-blocks to
 * the zero terminator, then copies them.
 */
package com.pelrerio.util.wlp_gif;

public class PlainTextExtension {
	public int size = 12 + 3;
	public byte[] bytes;

	public PlainTextExtension(byte[] bs, int offset) {

		int bsize = bs[offset + size] & 0xFF;

		size++;
		while (bsize != 0) {
			size += bsize;
			bsize = bs[offset + size] & 0xFF;
			size++;
		}

		bytes = new byte[size];

		System.arraycopy(bs, offset, bytes, 0, size);
	}

}
