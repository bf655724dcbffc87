/*
 * Reads an input stream to its end and decodes the bytes as text, printing any exception and
 * returning null in that case.
 */
package com.pelrerio.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 *传入输入流，返回： 流中的数据
 */
public class StreamUtils {

    public static String  getStringFromStream(InputStream is)
    {
        String string = null;

        try {

            ByteArrayOutputStream os=new ByteArrayOutputStream();

            byte[] b=new byte[1024];

            int temp=0;

            while ((temp=is.read(b))!=-1)     // 循环从输入流读取
            {
                os.write(b,0,temp);
            }

            // toString() decodes with the platform default charset.
            string=os.toString();   ////从流中读出的byte数组，转成String

            // Only the byte buffer is closed; the caller's input stream stays open.
            os.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;

    }
}
