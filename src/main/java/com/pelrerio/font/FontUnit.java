/*
 * Lists the .ttf files in the app's private files/font directory as FontAttr records, each with an
 * absolute path, a file name and a display name from a fixed table. The last list is cached for
 * isexistFontName. Downloads go into that same directory through DownLoadFile and report progress
 * to the callback passed in. The stored file name is always the part of the URL after its last
 * '/'.
 */
package com.pelrerio.font;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/**
 * 读取font目录下的.ttf文件
 * 
 */

public class FontUnit {
	Context context;
	private IFontMessageCallBack fontMessage;
	DownLoadFile downFile;
	private List<FontAttr> enumFont = null;
	public FontUnit(Context _context, IFontMessageCallBack _fontMessage) {
		context = _context;
		fontMessage = _fontMessage;
		downFile = new DownLoadFile(context);
	}

	/**
	 * Returns null, and clears the cache, when the directory listing fails; an empty directory
	 * gives an empty list.
	 */
	public List<FontAttr> enumFont() {
		File[] fontFiles = resultFiles();
		if (fontFiles == null) {
			enumFont = null;
			return null;
		}
		List<FontAttr> fonts = new ArrayList<FontAttr>();
		for (int i = 0; i < fontFiles.length; i++) {
			String fontPath = fontFiles[i].getAbsolutePath();
			// The name keeps its ".ttf" extension because the keys in getShowName include it.
			String fontName = getFileName_YesExten(fontPath);
			String showName = getShowName(fontName);
			fonts.add(new FontAttr(fontPath, fontName, showName));
		}
		enumFont = fonts;
		return enumFont;
	}
	
	/**
	 * Returns false until enumFont has filled the cache; the match is exact and case-sensitive.
	 */
	public boolean isexistFontName(String showName){
		if(enumFont == null)return false;
		for(FontAttr fontTemp:enumFont){
			if(fontTemp.showName.equals(showName)){
				return true;
			}
		}
		return false;
	}

	private String getFileName_NoExten(String path) {
		String fileNameStr = null;
		int sepIndex_F = 0;
		int extenIndex_F = 0;
		sepIndex_F = path.lastIndexOf("/");
		// Example: "a/kai.ti.ttf" gives "kai.ti", since the last '.' is used; the result is null
		// when either '/' or '.' is missing.
		extenIndex_F = path.lastIndexOf(".");// floder......txt 有多个路径，.号。文件名字时，文件名字中不能带"."
		if ((sepIndex_F != -1) && (extenIndex_F != -1)) {
			fileNameStr = path.substring(sepIndex_F + 1, extenIndex_F);
		} else {
			fileNameStr = null;
		}
		return fileNameStr;
	}

	private String getFileName_YesExten(String path) {
		String fileNameStr = null;
		int sepIndex_F = 0;
		sepIndex_F = path.lastIndexOf("/");
		if (sepIndex_F != -1) {
			// Example: "a/b/hei.ttf" gives "hei.ttf"; the result is null when the path has no '/'.
			fileNameStr = path.substring(sepIndex_F + 1, path.length());
		} else {
			fileNameStr = null;
		}
		return fileNameStr;
	}

	private String getShowName(String fontName) {
		// fileNames and showNames are parallel arrays, so fileNames[i] maps to showNames[i]. Both
		// must keep the same length and order.
		String[] fileNames = { "song.ttf", "simsun.ttf",
								"fangzhengzhengdaheijianti.ttf", "hei.ttf","lishu.ttf",
								"fangzhengshuti.ttf", "fangzhengyaoti.ttf",
								"soft.ttf", "softbold.ttf", "fangsong.ttf",
								"kaiti.ttf", "youyuan.ttf", "huawencaiyun.ttf",
								"huawenfangsong.ttf", "huawenxihei.ttf",
								"huawenxingkai.ttf", "huawenxinwei.ttf",
								"huawenzhongsong.ttf","fangzhengzangwenxinbaiti.ttf" };
		String[] showNames = { "经典宋体简", "宋体", "方正正大黑简体", "黑体","隶书",
								"方正舒体", "方正姚体", "微软雅黑", "微软雅黑bold", "仿宋",
								"楷体", "幼圆", "华文彩云", "华文仿宋", "华文细黑",
								"华文行楷", "华文新魏", "华文中宋","方正藏文新白体"};
		// A linear search of the two parallel arrays; any file not in the table gets the fallback
		// label "默认".
		for(int i=0;i<fileNames.length;i++){
		     if(fileNames[i].equals(fontName)){
		    	 return showNames[i];
		     }
		}		
		return "默认";
	}

	// 下载字体
	public boolean downloadFont(Handler handler, String url) {
		String path = context.getFilesDir().getAbsolutePath() + "/font/";
		String filename = getFileName_YesExten(url);
		System.out.println("下载名称：" + filename);
		// Uses id 0 and ignores the Future that downFile returns. The handler is then told with
		// arg1 0 and the file name, and the method always returns true.
		downFile.downFile(url, path, filename, fontMessage,0);
		Message sendmsg = new Message();
		sendmsg.arg1 = 0;
		sendmsg.obj = getFileName_YesExten(url);
		handler.sendMessage(sendmsg);
		return true;
	}
	/**
	 * Builds the same path that both downloadFont overloads write to, so doDelUrlToPathFile
	 * removes exactly the file a URL would download to.
	 */
	private String getPath(String url){
		String filename = getFileName_YesExten(url);
		String path = context.getFilesDir().getAbsolutePath() + "/font/";
		return path+filename;
	}
	public void doDelUrlToPathFile(String url){
		String fontPath = getPath(url);
		File fontFile = new File(fontPath);
		if (fontFile.exists()) {
			fontFile.delete();
		}
	}
	
	//新建下载线程
	public Future<?> downloadFont(String url,int id){
		String path = context.getFilesDir().getAbsolutePath() + "/font/";
		String filename = getFileName_YesExten(url);
		// The returned Future lets callers track the download; id is passed through to the
		// callback so several downloads can be told apart.
		return  downFile.downFile(url, path, filename, fontMessage,id);	
	}

	// 得到目标中的路径
	private File[] resultFiles() {
		File fontDir = new File(context.getFilesDir().getAbsoluteFile()
				+ "/font/");
		if (!fontDir.exists()) {
			// Creates the folder on first use so listFiles has a directory to read; listFiles
			// still returns null if it cannot read it.
			fontDir.mkdir();
		}
		File[] fontFiles = fontDir.listFiles(new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				// 自定义文件过滤器，只保留.ttf文件
				if (pathname.isDirectory()) {
					return false;
				} else {
					// The match is case-sensitive, so a file ending in ".TTF" is left out.
					if ((pathname.getName().endsWith(".ttf"))) {
						return true;
					} else {
						return false;
					}

				}
			}
		});
		return fontFiles;
	}
	
	
	public void test2(){
		System.out.println("test2");
	}

	/**
	 * An inner class, so each instance is tied to a FontUnit; here it is built only by enumFont.
	 */
	public class FontAttr {
		public String fontPath = null;
		public String fontName = null;
		public String showName = null;
		public FontAttr(String _path, String _name, String _showName) {
			fontPath = _path;
			fontName = _name;
			showName = _showName;
		}
	}

}
