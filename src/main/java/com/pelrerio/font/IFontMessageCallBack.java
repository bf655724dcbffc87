package com.pelrerio.font;

public interface IFontMessageCallBack {
	/** 下载完成回调 **/
	public void downLoadComplete(int id);
	
	/**
	 * 下载过程中返回过程
	 * @param loadedLen 已经下载的长度
	 * @param totalLen 全部长度
	 */
	public void downLoadProcess(int loadedLen, long totalLen, int id);
}
