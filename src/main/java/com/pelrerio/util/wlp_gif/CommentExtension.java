/*
 * Copies one GIF comment extension out of a GIF byte array: its two header bytes, every
 * length-prefixed sub-block and the zero terminator.
 */
package com.pelrerio.util.wlp_gif;

public class CommentExtension {//注释扩展块
	public byte[] bytes;//整块扩展数据
	public int size = 2;//初始大小，即扩展除去子块外大小
	
	public CommentExtension(byte[] src,int index) {//通过从src中截取获得注释扩展数据
		int subBlockSize = src[index+size]&0xff;//获得第一个子块大小
		while(subBlockSize!=0) {
			size = size+1;
			size = size + subBlockSize;
			subBlockSize = src[index+size]&0xff;
		}
		size = size+1;
		bytes = new byte[size];//大小确定
		System.arraycopy(src, index, bytes, 0, size);//将gif byte数据中截取到bytes数组中
	}
}
