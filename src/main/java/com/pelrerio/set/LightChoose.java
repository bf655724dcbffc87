/*
 * Lets the user pick a brightness on a 0-15 seek bar, stores it on the socket chosen from
 * "wifi_net_id" through setAdjustBright and sends 0x09 on a background thread. The seek bar's
 * listener keeps bright and its label in step, so the value sent is the bar's last position. The
 * handler ends a send on 68, 33 or any code other than 6, turning the send button back on; 6
 * changes nothing. The transport is fixed once in onCreate, so a changed setting only takes effect
 * on a new screen.
 */
package com.pelrerio.set;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrerio.R;
import com.pelrerio.socket.BroadcastSocket;
import com.pelrerio.socket.ITCPSocketCallBack;
import com.pelrerio.socket.TCPSocket;
import com.pelrerio.socket.UDPSocket;
import com.pelrerio.url.GetFragment2Url;
import com.pelrerio.util.StringUtils;

/**
 * Sets the screen brightness (0x09). The scale is 0 to 15, starting at 15, the value the sockets
 * send when none is set.
 */
public class LightChoose extends Activity implements View.OnClickListener {

    private LinearLayout ll_back;
    private TextView tv_back;
    private SeekBar sb_light;
    private TextView tv_light_value;
    private Button bt_light_send;

    private ITCPSocketCallBack socketCallBack = null;
    private Handler communicationReceiveHandler = null;
    private SharedPreferences main;
    /**
     * Starts at the top of the scale; initView puts it on the bar and the label.
     */
    private int bright = 15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_light_choose);
        main = getSharedPreferences("main", MODE_PRIVATE);
        initView();
        initListener();
        communicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 6 is progress text; 68 ends the command list, 33 means no connection and any
                // other code is a failure.
                switch (msg.arg1) {
                    case 6:
                        break;
                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(LightChoose.this);
                        bt_light_send.setClickable(true);
                        break;
                    case 68:
                        Toast.makeText(LightChoose.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        bt_light_send.setClickable(true);
                        break;
                    default:
                        Toast.makeText(LightChoose.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
                        bt_light_send.setClickable(true);
                        break;
                }
                super.handleMessage(msg);
            }
        };

        // "wifi_net_id" selects the transport as in SwitchScreen: 1 (the default) TCP, 2 UDP,
        // anything else broadcast.
        if (main.getInt("wifi_net_id", 1) == 1) {
            socketCallBack = new TCPSocket(communicationReceiveHandler);
        } else if (main.getInt("wifi_net_id", 1) == 2) {
            socketCallBack = new UDPSocket(communicationReceiveHandler);
        } else {
            socketCallBack = new BroadcastSocket(communicationReceiveHandler);
            // Only the broadcast socket is given a target here: the broadcast address.
            socketCallBack.setTargetIp(StringUtils.BROADCAST);
        }
    }

    private void initView() {
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        sb_light = (SeekBar) findViewById(R.id.sb_light);
        tv_light_value = (TextView) findViewById(R.id.tv_light_value);
        bt_light_send = (Button) findViewById(R.id.bt_light_send);
        tv_back.setText(getString(R.string.light_choose_title));
        // A max of 15, with the seek bar's minimum of 0, gives the 0-15 scale.
        sb_light.setMax(15);
        // The listener is attached only later in initListener, so this does not update the label;
        // the label is set by hand on the next line.
        sb_light.setProgress(bright);
        tv_light_value.setText("" + bright);
    }

    private void initListener() {
        ll_back.setOnClickListener(this);
        bt_light_send.setOnClickListener(this);
        sb_light.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for changes made in code alike, since fromUser is not
                // checked.
                bright = progress;
                tv_light_value.setText("" + bright);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.bt_light_send:
                // Disabled until a reply other than 6 reaches the handler.
                bt_light_send.setClickable(false);
                // Stored before the thread starts, so the send uses the value at the moment of the
                // tap, even if the bar moves afterwards.
                socketCallBack.setAdjustBright(bright);
                // sendCommand waits for the connection, so it runs off the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        socketCallBack.sendCommand(new byte[]{0x09}, 0);
                    }
                }).start();
                break;
        }
    }
}
