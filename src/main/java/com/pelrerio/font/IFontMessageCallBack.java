package com.pelrerio.font;

public interface IFontMessageCallBack {
	/** 下载完成回调 **/
	public void downLoadComplete(int flag);
	
	/**
	 * 下载过程中返回过程
	 * @param loadedLen 已经下载的长度
	 * @param madeLen 全部长度
	 */
	public void downLoadProcess(int loadedLen, long madeLen, int initDecode);
}
