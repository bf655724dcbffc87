/*
 * Takes the text typed in the edit box, stores its bytes in TCPSocket and sends 0x1C on a worker
 * thread; the reply code arrives on the handler. The button is made unclickable while a rename
 * runs. Each code except 6 makes it clickable again.
 */
package com.pelrerio.set;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrerio.R;
import com.pelrerio.socket.TCPSocket;
import com.pelrerio.url.GetFragment2Url;

/**
 * Renames the card (0x1C). The command exists on TCP only, so this screen always uses TCPSocket.
 */
public class ChangeName extends Activity implements View.OnClickListener {

    private LinearLayout ll_back;
    private TextView tv_back;
    private EditText et_change_name;
    private Button bt_change_name;

    private TCPSocket tcp = null;
    private Handler communicationReceiveHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_change_name);
        initView();
        initListener();
        // Built on the UI thread before the socket, which receives it in its constructor and posts
        // every result to it.
        communicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A list holding 0x1C ends with code 9; 6 is progress text.
                switch (msg.arg1) {
                    case 6:
                        // Progress text is ignored, and the button stays blocked until a final
                        // code arrives.
                        break;
                    case 9:
                        Toast.makeText(ChangeName.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        bt_change_name.setClickable(true);
                        break;
                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(ChangeName.this);
                        bt_change_name.setClickable(true);
                        break;
                    default:
                        // Any code not listed above counts as failure.
                        Toast.makeText(ChangeName.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
                        bt_change_name.setClickable(true);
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
        et_change_name = (EditText) findViewById(R.id.et_change_name);
        bt_change_name = (Button) findViewById(R.id.bt_change_name);
        tv_back.setText(getString(R.string.change_name_title));
    }

    private void initListener() {
        ll_back.setOnClickListener(this);
        bt_change_name.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.bt_change_name:
                String name = et_change_name.getText().toString();
                // An empty name ends here without any message, as in Group.
                if (name.length() < 1) {
                    return;
                }
                // Only a non-empty name gets here; a name made of spaces passes the length check
                // and is sent as typed.
                bt_change_name.setClickable(false);
                // The default charset, the one TCPSocket decodes the card's name with.
                tcp.setmzdatas(name.getBytes());
                // The bytes are stored on the UI thread before start, so the worker that sends
                // 0x1C sees them.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        tcp.sendCommand(new byte[]{0x1C}, 0);
                    }
                }).start();
                break;
        }
    }
}
