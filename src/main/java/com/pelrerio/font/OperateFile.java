package com.pelrerio.font;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * 向SD卡中写入文件操作类 Environment.getExternalStorageDirectory();
 * 
 */
public class OperateFile {
	private Context context = null;

	public OperateFile(Context _context) {
		context = _context;
	}

	private int BUFFER_SIZE = 4 * 1024;
	/**
	 * SDPATH is fixed when the object is built and ends in '/'. Names are appended to it directly.
	 */
	private String SDPATH = Environment.getExternalStorageDirectory() + "/";

	public String getSDPATH() {
		return SDPATH;
	}

	// 在SD卡上创建文件
	public File createSDFile(String fileName) throws IOException {
		File file = new File(SDPATH + fileName);
		// createNewFile leaves an existing file alone. The FileOutputStream that opens it
		// afterwards truncates it.
		file.createNewFile();
		return file;
	}

	// 在SD卡上创建目录
	public File createSDDir(String dirName) {
		File dir = new File(SDPATH + dirName);
		// mkdir makes one level only. The File is returned whether or not it was created.
		dir.mkdir();
		return dir;
	}

	// 判断SD卡上的文件夹是否存在
	public boolean isFileExist(String fileName) {
		File file = new File(SDPATH + fileName);
		return file.exists();
	}

	// 将输入流写入SD卡
	public File write2SDFromInput(String path, String fileName,
			InputStream input) {
		File file = null;
		OutputStream output = null;
		// path must end with '/' because it is joined directly to fileName. Errors are printed and
		// swallowed: what was written is deleted and null is returned. The caller still owns input
		// and must close it.
		try {
			createSDDir(path);
			System.out.println("文件路径：" + path + fileName);
			file = createSDFile(path + fileName);
			output = new FileOutputStream(file);
			byte buffer[] = new byte[BUFFER_SIZE];
			int len;
			while ((len = input.read(buffer)) > 0) {
				output.write(buffer, 0, len);
			}
			output.flush();
		} catch (Exception e) {
			e.printStackTrace();
			// A copy that broke off is no whole file.
			if (output != null) {
				file.delete();
			}
			file = null;
		} finally {
			try {
				if (output != null) {
					output.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file;
	}

	/**
	 * Overwrites the file (append false) and reports progress after every 4 KB chunk. If an
	 * exception occurs, what was written is deleted and null is returned.
	 */
	public File write2RamFromInput(String path, String fileName,
			InputStream input, long totalLen, IFontMessageCallBack fontMessage,
			int id) {
		File file = null;
		FileOutputStream outStream = null;
		try {
			/* 根据特定路径创建路径下不存在的文件夹 */
			makeRootDirectory(path);
			file = new File(path + fileName);
			if (!file.exists()) {
				file.createNewFile();
			}
			// 创建文件输出流句柄
			outStream = new FileOutputStream(file, false);
			byte buffer[] = new byte[BUFFER_SIZE];
			int len;
			int sumLen = 0;
			while ((len = input.read(buffer)) > 0) {
				outStream.write(buffer, 0, len);
				sumLen += len;
				fontMessage.downLoadProcess(sumLen, totalLen, id);
			}
			outStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			// A copy that broke off is no whole file.
			if (outStream != null) {
				file.delete();
			}
			file = null;
		} finally {
			try {
				if (outStream != null) {
					outStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (file != null)
			System.out.println("文件保存成功，返回正常文件路径。file:" + file.getAbsolutePath());
		return file;
	}

	// 生成目标目录
	public static void makeRootDirectory(String filePath) {
		File file = null;
		try {
			file = new File(filePath);
			if (!file.exists()) {
				file.mkdir();
			}
		} catch (Exception e) {
		}
	}

	/** 得到手机中所有文件列表 **/
	public HashMap<String, String> getFileListOnSys(File dir) {
		HashMap<String, String> systemFileList = new HashMap<String, String>();
		getFileList(dir, systemFileList);
		return systemFileList;
	}

	/**
	 * Results are keyed by bare file name, so files with the same name in different folders
	 * overwrite each other, and which one wins depends on listing order. Folders that cannot be
	 * listed are skipped.
	 */
	private void getFileList(File file, HashMap<String, String> systemFileList) {
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			if (files == null)
				return;
			for (int i = 0; i < files.length; i++) {
				getFileList(files[i], systemFileList);
			}
		} else {
			String systemFilePath = file.getAbsolutePath();
			String systemFileName = systemFilePath.substring(systemFilePath
					.lastIndexOf("/") + 1);
			systemFileList.put(systemFileName, systemFilePath);
		}
	}

}
