/*
 * Copies one GIF application extension block out of a GIF byte array, including its header and all
 * its data sub-blocks, and exposes its fixed header fields.
 */
package com.pelrerio.util.wlp_gif;

public class ApplicationExtension {//NETSCAPE2.0扩展块
	public byte[] bytes;//整块字节数组
	public int size = 14;//初始大小设为14，即扩展块除去子块外的大小

	public ApplicationExtension(byte[] src,int index) {//通过从src中截取获得扩展数据块
		// Each sub-block adds its length byte plus its data, and the zero terminator adds one more
		// byte. For example, one 3-byte sub-block gives 14+1+3=18, and the terminator makes it 19.
		int subBlockSize = src[index+size]&0xff;
		while(subBlockSize!=0) {
			size = size+1;
			size = size+subBlockSize;
			subBlockSize = src[index+size]&0xff;
		}
		size = size+1;
		bytes = new byte[size];//大小确定
		System.arraycopy(src, index, bytes, 0, size);//将gif byte数据中截取到bytes数组中
	}
	
	public int getExtensionIntroducer() {
		return bytes[0]&0xff;
	}
	
	public int getExtensionLabel() {
		return bytes[1]&0xff;
	}
	
	public int getBlockSize1() {
		return bytes[2]&0xff;
	}
	
	public String getApplicationIdentifier() {
		return new String(bytes,3,8);
	}
	
	public String getApplicationAuthenticationCode() {
		return new String(bytes,11,3);
	}
}
