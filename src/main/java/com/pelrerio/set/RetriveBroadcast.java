/*
 * On a tap, sends command 0x33 through a BroadcastSocket aimed at the broadcast address, on a
 * background thread, whatever transport the other screens are set to use. The socket is built in
 * onCreate with the handler that receives its replies: 68 counts as success, 33 shows the
 * no-connection dialog, 6 is ignored and any other code is a failure. The button is turned off at
 * the tap and turned on again by any reply except 6.
 */
package com.pelrerio.set;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrerio.R;
import com.pelrerio.socket.BroadcastSocket;
import com.pelrerio.url.GetFragment2Url;
import com.pelrerio.util.StringUtils;

/**
 * Broadcasts the fixed network-settings frame (0x33) to every card on the network. Only
 * BroadcastSocket has this command.
 */
public class RetriveBroadcast extends Activity implements View.OnClickListener {

    private LinearLayout ll_back;
    private TextView tv_back;
    private Button bt_retrive_broadcast;

    /**
     * Built once in onCreate and reused for every tap.
     */
    private BroadcastSocket broadcastSocket = null;
    private Handler communicationReceiveHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_retrive_broadcast);
        initView();
        // Created on the main thread, so replies posted from the send thread are handled there and
        // can touch the views.
        communicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    case 6:
                        break;
                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(RetriveBroadcast.this);
                        bt_retrive_broadcast.setClickable(true);
                        break;
                    case 68:
                        Toast.makeText(RetriveBroadcast.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        bt_retrive_broadcast.setClickable(true);
                        break;
                    default:
                        Toast.makeText(RetriveBroadcast.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
                        bt_retrive_broadcast.setClickable(true);
                        break;
                }
                super.handleMessage(msg);
            }
        };
        // Built after the handler, which it takes for its replies.
        broadcastSocket = new BroadcastSocket(communicationReceiveHandler);
        // Without a target the socket would send to loopback.
        broadcastSocket.setTargetIp(StringUtils.BROADCAST);
    }

    private void initView() {
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        bt_retrive_broadcast = (Button) findViewById(R.id.bt_retrive_broadcast);
        tv_back.setText(getString(R.string.retrive_broadcast_title));
        ll_back.setOnClickListener(this);
        bt_retrive_broadcast.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.bt_retrive_broadcast:
                // Prevents repeat sends until a reply other than 6 arrives.
                bt_retrive_broadcast.setClickable(false);
                // The send runs off the UI thread, and its outcome returns only through the
                // handler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        broadcastSocket.sendCommand(new byte[]{0x33}, 0);
                    }
                }).start();
                break;
        }
    }
}
