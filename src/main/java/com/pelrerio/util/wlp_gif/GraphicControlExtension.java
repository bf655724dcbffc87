/*
 * Copies a GIF graphic control extension out of a GIF byte array and decodes its packed flags,
 * delay and transparent color index, with one setter that forces the transparency flag on.
 */
package com.pelrerio.util.wlp_gif;

import com.pelrerio.util.Utils;

public class GraphicControlExtension {//图形控制拓展块
	public byte[] bytes;//整块数据字节数组
	public int size = 8;//图形控制扩展块8个字节
	
	public GraphicControlExtension(byte[] src,int index) {//通过从src中截取获得图形控制扩展数据
		bytes = new byte[size];//大小确定
		System.arraycopy(src, index, bytes, 0, size);//将gif byte数据中截取到bytes数组中
	}
	
	public int getExtensionIntroducer() {//0x21
		return bytes[0]&0xff;
	}
	
	public int getGraphicControlLabel() {//0xf9
		return bytes[1]&0xff;
	}
	
	public int getBlockSize() {//4
		return bytes[2]&0xff;
	}
	
	public int getReserved() {
		return (bytes[3]&0xE0)>>5;
	}
	
	public int getDisposalMethod() {//处置方法
		return (bytes[3]&0x1C)>>2 ;
	}
	
	public int getUserInputFlag() {//用户输入标志
		return (bytes[3]&0x02)>>1;
	}
	
	public int getTransparentColorFlag() {//透明颜色标志
		return (bytes[3]&0x01);
	}
	
	public int getDelayTime() {//循环延迟时间
		// This is a little-endian two-byte value in hundredths of a second, so bytes 0x0A 0x00
		// give 10.
		return (bytes[4]&0xff)+((bytes[5]&0xff)<<8);
	}
	
	public int getTransparentColorIndex() {//透明颜色居所
		return bytes[6]&0xff;
	}
	
	public void setTransparentColorFlagTrue() {//将透明颜色标志强制置为1
		// Rebuilds the packed byte from its three other fields and sets bit 0. For example,
		// disposal 2 with no transparency turns 0x08 into 0x09.
		int data = (getReserved()<<5)
				|(getDisposalMethod()<<2)
				|(getUserInputFlag()<<1)
				|0x01;
		bytes[3] = (byte)Integer.parseInt(Utils.toHex(data, 2), 16);
	}
}
