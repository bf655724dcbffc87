/*
 * Sends one byte array over a short-lived TCP connection on a background thread, and separately
 * reads a whole input stream into one string. runing opens the socket, writes the data and closes
 * the socket again without reading any reply, so only the write is observable to the peer.
 */
package com.pelrerio.socket;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

/**
 * 针对WIFI版的控制器连接与发送命令的demo
 */
public class SocketDemo {
    private static String buffer;

    // 连接过程
    public static void runing(final byte[] data) {
        // Connect and write run on a new thread, so the caller returns at once and any failure
        // only reaches the stack trace.
        new Thread() {
            public void run() {
                // Same address and port as TCPSocketHelper, but connect here has no timeout. The
                // socket is closed also when the write fails.
                try (Socket socket = new Socket("192.168.4.1", 4612)) {
                    // 获取输出流
                    OutputStream out = socket.getOutputStream();
                    out.write(data);
                    // 获取输入流
                    InputStream is = socket.getInputStream();
                    // 关闭
                    socket.close();
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    // 读取输入流中的数据
    public static String getStreamString(InputStream is) {
        BufferedReader reader;
        StringBuffer sbBuffer;
        String line = null;
        try {
            if (is != null) {
                reader = new BufferedReader(new InputStreamReader(is));
                sbBuffer = new StringBuffer();
                line = new String("");
                // readLine strips line terminators, so the lines are joined with no separator:
                // "a\nb" yields "ab".
                while ((line = reader.readLine()) != null) {
                    sbBuffer.append(line);
                }
                return sbBuffer.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached both for a null stream and when reading throws partway, so the text read before
        // the failure is discarded.
        return null;
    }

}
