/*
 * Lets the user pick any openable file, reads it whole into memory, hands it to a TCPSocket as a
 * stream and sends command() on a background thread. The socket reports progress and the result as
 * Handler messages keyed by arg1. onCreate builds the handler before the socket, since the socket
 * is constructed with it. The pick button is made unclickable when a send starts and is turned on
 * again only by a closing code: finished, no connection, or any code other than 6 and the progress
 * code. Subclasses change only titleId() and command().
 */
package com.pelrerio.set;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrerio.R;
import com.pelrerio.socket.TCPSocket;
import com.pelrerio.url.GetFragment2Url;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Firmware update of the card's WiFi module (0x80, TCP only) from a file the user picks.
 * ComputerData is the same screen with its own title and command.
 */
public class GuJian extends Activity implements View.OnClickListener {

    /**
     * Request code that onActivityResult checks to tell the file picker's result from any other
     * result.
     */
    private static final int REQUEST_FILE = 1;
    /**
     * TCPSocket's codes for a finished transfer and for its progress (obj: Integer percent).
     */
    private static final int SEND_FILE_CODE = 100001;
    private static final int SEND_FILE_PROGRESS = 100005;

    private LinearLayout ll_back;
    private TextView tv_back;
    private Button bt_gujian_choose;
    private TextView tv_gujian_file;
    private ProgressBar pb_gujian;
    private TextView tv_gujian_state;

    /**
     * Created once in onCreate with the handler; each pick reuses it, setting a new stream before
     * sending.
     */
    private TCPSocket tcp = null;
    private Handler communicationReceiveHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_gu_jian);
        initView();
        // Created in onCreate on the main thread, so it handles messages on the main looper and
        // the views are only touched there, not on the send thread.
        communicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 6 is progress text and 100005 the percent sent; 100001 ends the transfer.
                // 100002-100004 and 44 are failures, 33 means no connection.
                switch (msg.arg1) {
                    case 6:
                        tv_gujian_state.setText(String.valueOf(msg.obj));
                        break;
                    case SEND_FILE_PROGRESS:
                        // obj is an Integer percent, so 42 moves the bar to 42 of its 100 and
                        // shows "42%".
                        pb_gujian.setProgress((Integer) msg.obj);
                        tv_gujian_state.setText(msg.obj + "%");
                        break;
                    case SEND_FILE_CODE:
                        // Set to 100 directly, so the bar shows full whatever the last progress
                        // value was.
                        pb_gujian.setProgress(100);
                        tv_gujian_state.setText(getString(R.string.Success));
                        Toast.makeText(GuJian.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        bt_gujian_choose.setClickable(true);
                        break;
                    case 33:
                        tv_gujian_state.setText(getString(R.string.fail));
                        GetFragment2Url.dialog_prompt_commerror(GuJian.this);
                        bt_gujian_choose.setClickable(true);
                        break;
                    default:
                        tv_gujian_state.setText(getString(R.string.fail));
                        Toast.makeText(GuJian.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
                        bt_gujian_choose.setClickable(true);
                        break;
                }
                super.handleMessage(msg);
            }
        };
        tcp = new TCPSocket(communicationReceiveHandler);
    }

    private void initView() {
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        bt_gujian_choose = (Button) findViewById(R.id.bt_gujian_choose);
        tv_gujian_file = (TextView) findViewById(R.id.tv_gujian_file);
        pb_gujian = (ProgressBar) findViewById(R.id.pb_gujian);
        tv_gujian_state = (TextView) findViewById(R.id.tv_gujian_state);
        tv_back.setText(getString(titleId()));
        // Matches the 0-100 percent that the progress messages carry.
        pb_gujian.setMax(100);
        ll_back.setOnClickListener(this);
        bt_gujian_choose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.bt_gujian_choose:
                // Any MIME type, limited to openable content, so readFile can open the result as a
                // stream.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_FILE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results for other requests, a cancelled pick and a result without a URI.
        if (requestCode != REQUEST_FILE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        byte[] file;
        try {
            // The whole file is read on the main thread before anything is sent.
            file = readFile(uri);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
            return;
        }
        // The socket divides by the stream's available(), so an empty file cannot be sent.
        if (file.length == 0) {
            Toast.makeText(this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
            return;
        }
        tv_gujian_file.setText(uri.getLastPathSegment());
        pb_gujian.setProgress(0);
        // Stays off until the handler receives a closing code, which turns it back on.
        bt_gujian_choose.setClickable(false);
        // A memory copy, so available() is the whole remaining length as the socket expects.
        tcp.setWifiUpdata1(new ByteArrayInputStream(file));
        // The send runs on its own thread, and its outcome comes back only through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sends the single command byte from command(): 0x80 here, or 0x34 in
                // ComputerData.
                tcp.sendCommand(new byte[]{command()}, 0);
            }
        }).start();
    }

    /**
     * Title resource for the back bar. ComputerData overrides it.
     */
    protected int titleId() {
        return R.string.gu_jian_title;
    }

    /**
     * The command that sends the picked file.
     */
    protected byte command() {
        return (byte) 0x80;
    }

    /**
     * Copies the stream into a byte array in 4096-byte chunks until read returns -1, and closes it
     * in finally, even when a read throws. A null stream from the resolver becomes an IOException,
     * so the caller's single catch handles every failure to read.
     */
    private byte[] readFile(Uri uri) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no stream for " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
