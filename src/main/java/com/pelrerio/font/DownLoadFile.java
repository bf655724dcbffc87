package com.pelrerio.font;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Downloads a file over HTTP on a thread of its own and writes it through OperateFile, which
 * reports the progress.
 */
public class DownLoadFile {
	private Context context;
	private ExecutorService executor = Executors.newCachedThreadPool();

	public DownLoadFile(Context context) {
		this.context = context;
	}

	/**
	 * Fetches url into dirPath + fileName, then calls cb.downLoadComplete(id). A server that does
	 * not answer 200, or a connection that fails, even midway, ends the download with no file and
	 * no call.
	 * Cancelling the returned Future with true stops the copy at its next read and deletes what it
	 * wrote, with no call. cb may be null.
	 */
	public Future<?> downFile(final String url, final String dirPath, final String fileName,
			final IFontMessageCallBack cb, final int id) {
		return executor.submit(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection conn = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setRequestMethod("GET");
					if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
						return;
					}
					InputStream in = new FilterInputStream(conn.getInputStream()) {
						// HttpURLConnection does not wake up on an interrupt; each read looks.
						@Override
						public int read(byte[] b, int off, int len) throws IOException {
							if (Thread.currentThread().isInterrupted()) {
								throw new InterruptedIOException("download cancelled");
							}
							return super.read(b, off, len);
						}
					};
					// OperateFile reports every chunk, so it gets a listener that does nothing
					// when there is none.
					IFontMessageCallBack progress = cb != null ? cb : new IFontMessageCallBack() {
						@Override
						public void downLoadComplete(int id) {
						}

						@Override
						public void downLoadProcess(int loadedLen, long totalLen, int id) {
						}
					};
					File font;
					try {
						font = new OperateFile(context).write2RamFromInput(dirPath, fileName, in,
								conn.getContentLength(), progress, id);
					} finally {
						in.close();
					}
					if (Thread.currentThread().isInterrupted()) {
						// The caller deletes the file when it cancels, but the copy may have
						// made it after that; what a cancelled copy wrote is no font.
						new File(dirPath + fileName).delete();
						return;
					}
					if (cb != null && font != null) {
						cb.downLoadComplete(id);
					}
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		});
	}
}
