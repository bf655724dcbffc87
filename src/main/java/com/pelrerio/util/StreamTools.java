/*
 * Reads an input stream to its end in 1024-byte chunks and returns everything read as one byte
 * array.
 */
package com.pelrerio.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 流的处理
 */
public class StreamTools {

    /**
     * Read errors propagate to the caller, and the input stream is left open.
     */
    public static byte[] getBytes(InputStream inputStream) throws Exception {
        //创建字节数组输出流
        {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            //将InputStream 中的数据读到buffer里面
            while ((len = inputStream.read(buffer)) != -1) {
                //从buffer的第0个位置开始，取len个字节到byteArrayOutputStream中
                byteArrayOutputStream.write(buffer, 0, len);
            }
            byteArrayOutputStream.flush();
            //关闭流
            byteArrayOutputStream.close();
            // toByteArray still works after close, because closing a ByteArrayOutputStream has no
            // effect.
            return byteArrayOutputStream.toByteArray();
        }
    }
}
