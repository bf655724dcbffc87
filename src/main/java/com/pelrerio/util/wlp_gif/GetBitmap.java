/*
 * Turns a GIF stream into a list of frame bitmaps through GifImageDecoder, scales bitmaps, and
 * reads a stream fully into a byte array.
 */
package com.pelrerio.util.wlp_gif;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class GetBitmap {
	/**
	 * Replaced with a new decoder on every showGif2 call, so it holds the last stream decoded.
	 */
	private static GifImageDecoder gifDecoder;
	public static ArrayList<Bitmap> showGif2(InputStream inputStream) {
		ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
			   
        gifDecoder = new GifImageDecoder();

        try {  
            gifDecoder.read(inputStream);
            int length = gifDecoder.getFrameCount();
            for(int i = 0; i < length; i++)
            	bitmaps.add(gifDecoder.getFrame(i));
         
        } 
        catch(IOException e){
        	// On IOException the trace is printed, and the list is returned with whatever frames
        	// were added, possibly none.
        	e.printStackTrace();
        }
	
		return bitmaps;
	}
	
	public static Bitmap resizeImage(Bitmap bitmap, int newWidth, int newHeight) {  
        int width = bitmap.getWidth();  
        int height = bitmap.getHeight();  
        // The scale factors are independent per axis, so the aspect ratio is not kept: scaling
        // 200x100 to 100x100 gives 0.5 and 1.0.
        float scaleWidth = ((float) newWidth) / width;  
        float scaleHeight = ((float) newHeight) / height;  
        Matrix matrix = new Matrix();  
        matrix.postScale(scaleWidth, scaleHeight);  
        return Bitmap.createBitmap(bitmap, 0, 0, width,height, matrix, true);  
    }  
	
	/**
	 * Reads the whole stream one byte at a time and closes it. Returns null on any exception,
	 * after closing it too.
	 */
	public byte[] fileConnect(InputStream inputStream) {
		ByteArrayOutputStream outputStream;
		byte[] bytes = null;
		int x = 0;
		
		try {
			outputStream = new ByteArrayOutputStream();
			// read returns -1 only at the end of the stream, so every byte up to the end is
			// collected.
			while((x = inputStream.read()) != -1) {//以字节为单位读取
					outputStream.write(x);//将读取到的字节写入输出流中
					}
			bytes = outputStream.toByteArray();//一次性返回数据的方法
			outputStream.close();//关闭数组输出流
			inputStream.close();//关闭文件输入流
			}
			catch(Exception e) {
			bytes = null;
			try {
				inputStream.close();
			} catch (IOException e1) {
			}
			}
		
			return bytes;
		}
	}
