/*
 * Offers open and close buttons that each send a one-byte command through the ITCPSocketCallBack
 * chosen in onCreate. The wifi_net_id value in the "main" preferences picks the transport: 1 or no
 * stored value gives TCPSocket, 2 gives UDPSocket, and anything else gives a BroadcastSocket aimed
 * at StringUtils.BROADCAST. Results come back as Messages to communicationReceiveHandler, which
 * turns their arg1 code into an error dialog or a toast. The header shows the current Wi-Fi SSID
 * taken from WifiState.
 */
package com.pelrerio.set;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrerio.R;
import com.pelrerio.socket.BroadcastSocket;
import com.pelrerio.socket.ITCPSocketCallBack;
import com.pelrerio.socket.TCPSocket;
import com.pelrerio.socket.UDPSocket;
import com.pelrerio.url.GetFragment2Url;
import com.pelrerio.util.StringUtils;
import com.pelrerio.util.WifiState;

public class SwitchScreen extends Activity implements View.OnClickListener{

    private Button btn_open;
    private Button btn_close;
    private LinearLayout ll_back;
    private TextView tv_switch_name;
    private TextView tv_back;

    /**
     * Assigned at the end of onCreate. Clicks are delivered only after onCreate returns, so
     * onClick always sees it set.
     */
    private ITCPSocketCallBack socketCallBack = null;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates it, here the main
     * thread, so socket results can safely touch the UI.
     */
    private Handler communicationReceiveHandler = null;
    private SharedPreferences main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_screen);
        main = getSharedPreferences("main",MODE_PRIVATE);
        initView();
        initListener();
        communicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only arg1 is read. 33 shows the communication-error dialog, 68 a success toast,
                // and 6 is dropped. Every other code, 0 included, shows the failure toast.
                switch (msg.arg1) {
                    case 6:
                        // ignored
                        break;
                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(SwitchScreen.this);
                        break;
                    case 68:
                        Toast.makeText(SwitchScreen.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(SwitchScreen.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
                        break;
                }
                super.handleMessage(msg);
            }
        };

        // With the default of 1, a device that never stored a choice uses TCP. The preference is
        // read again for the second test.
        if (main.getInt("wifi_net_id",1) == 1){
            socketCallBack = new TCPSocket(communicationReceiveHandler);
        }else if (main.getInt("wifi_net_id",1) == 2){
            socketCallBack = new UDPSocket(communicationReceiveHandler);
        }else {
            socketCallBack = new BroadcastSocket(communicationReceiveHandler);
            // Only the broadcast branch sets a target address here; the TCP and UDP sockets get
            // none from this class.
            socketCallBack.setTargetIp(StringUtils.BROADCAST);
        }

    }

    private void initView(){
        tv_switch_name = (TextView)findViewById(R.id.tv_switch_screen_name);
        tv_back = (TextView)findViewById(R.id.tv_title_back);
        btn_open = (Button)findViewById(R.id.btn_screen_open);
        btn_close = (Button)findViewById(R.id.btn_screen_close);
        // The SSID is read once at creation, so the label does not follow later network changes.
        String ssid = WifiState.connSSIDName(SwitchScreen.this);
        tv_switch_name.setText(ssid);
        tv_back.setText(getString(R.string.switchscreen));
        ll_back = (LinearLayout)findViewById(R.id.btn_title_back);
    }

    private void initListener() {
        btn_open.setOnClickListener(this);
        btn_close.setOnClickListener(this);
        ll_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        byte[] order;

        switch (view.getId()){
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.btn_screen_open:
                // Both commands are a single byte that differs only in value, sent through the
                // same socket with the same second argument of 0.
                order = new byte[1];
                // 开
                order[0] = 0x08;
                socketCallBack.sendCommand(order, 0);
                break;
            case R.id.btn_screen_close:
                order = new byte[1];
                // 关
                order[0] = 0x07;
                socketCallBack.sendCommand(order, 0);
                break;
        }

    }
}
