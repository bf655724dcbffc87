/*
 * Sends the single 0x89 request on a worker thread when the detect button is tapped, then reacts
 * to the reply codes that TCPSocket posts back through the handler it was built with. The button
 * is made unclickable before each send. Every reply branch except code 6 makes it clickable again,
 * so only one request runs at a time. On code 68 the screen shows whatever "wifiname" holds in the
 * "main" preferences at the moment the message arrives.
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
import android.widget.TextView;
import android.widget.Toast;

import com.pelrerio.R;
import com.pelrerio.socket.TCPSocket;
import com.pelrerio.url.GetFragment2Url;

/**
 * Asks the card who it is (0x89, TCP only). TCPSocket stores the name from the answer as main
 * "wifiname", which is shown here on success.
 */
public class CardDetection extends Activity implements View.OnClickListener {

    private LinearLayout ll_back;
    private TextView tv_back;
    private TextView tv_detection_name;
    private Button bt_detection;

    private TCPSocket tcp = null;
    private Handler communicationReceiveHandler = null;
    private SharedPreferences main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_card_detection);
        main = getSharedPreferences("main", MODE_PRIVATE);
        initView();
        // Created here on the UI thread, so handleMessage runs on that thread and may touch views
        // even though the sends happen on other threads.
        communicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    // Code 6 leaves the button unclickable, so the screen keeps waiting for a
                    // later code.
                    case 6:
                        break;
                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(CardDetection.this);
                        bt_detection.setClickable(true);
                        break;
                    case 68:
                        // An empty string is shown when no name has been stored yet.
                        tv_detection_name.setText(main.getString("wifiname", ""));
                        Toast.makeText(CardDetection.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        bt_detection.setClickable(true);
                        break;
                    default:
                        Toast.makeText(CardDetection.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
                        bt_detection.setClickable(true);
                        break;
                }
                super.handleMessage(msg);
            }
        };
        // The handler must exist first, since the socket receives it at construction and posts
        // every result to it.
        tcp = new TCPSocket(communicationReceiveHandler);
    }

    private void initView() {
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        tv_detection_name = (TextView) findViewById(R.id.tv_detection_name);
        bt_detection = (Button) findViewById(R.id.bt_detection);
        tv_back.setText(getString(R.string.card_detection_title));
        ll_back.setOnClickListener(this);
        bt_detection.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.bt_detection:
                // The button stays blocked until a reply code other than 6 arrives; otherwise a
                // second tap could start another request in parallel.
                bt_detection.setClickable(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        tcp.sendCommand(new byte[]{(byte) 0x89}, 0);
                    }
                }).start();
                break;
        }
    }
}
