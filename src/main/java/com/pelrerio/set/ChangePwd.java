/*
 * Either sends the pair 0x20 then 0x1D in one command list, after storing the old and new
 * passwords in TCPSocket, or sends the single 0x1F; each runs on a worker thread. The handler
 * turns the posted codes into messages. Code 7 reports a wrong old password, and 8 shows the
 * password TCPSocket holds. Code 6 counts as success only with the end-of-list text. Both buttons
 * are blocked while a command runs, and every code except 6 re-enables them.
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

import java.io.UnsupportedEncodingException;

/**
 * Changes the card password: 0x20 checks the old one, then 0x1D sends the new one. "Forgot
 * password" reads it with 0x1F. These commands exist on TCP only.
 */
public class ChangePwd extends Activity implements View.OnClickListener {

    /**
     * The text TCPSocket attaches to the code that ends a command list.
     */
    private static final String LIST_DONE = "串行命令通信成功\n";

    private LinearLayout ll_back;
    private TextView tv_back;
    private EditText et_old_pwd;
    private EditText et_new_pwd;
    private Button bt_change_pwd;
    private Button bt_forget_pwd;
    private TextView tv_card_pwd;

    private TCPSocket tcp = null;
    private Handler communicationReceiveHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_change_pwd);
        initView();
        initListener();
        communicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    case 6:
                        // 6 is also the progress text; only the end-of-list text means done.
                        if (LIST_DONE.equals(msg.obj)) {
                            // equals is called on the constant, so a null obj simply fails the
                            // test; other code-6 texts leave the buttons blocked.
                            Toast.makeText(ChangePwd.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                            setButtonsClickable(true);
                        }
                        break;
                    case 7:
                        Toast.makeText(ChangePwd.this, getString(R.string.change_pwd_wrong_old), Toast.LENGTH_SHORT).show();
                        setButtonsClickable(true);
                        break;
                    case 8:
                        // The password is read back from TCPSocket when the message arrives; it is
                        // not carried in obj.
                        tv_card_pwd.setText(getString(R.string.change_pwd_card_pwd) + tcp.getCardUserPassword());
                        setButtonsClickable(true);
                        break;
                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(ChangePwd.this);
                        setButtonsClickable(true);
                        break;
                    default:
                        Toast.makeText(ChangePwd.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
                        setButtonsClickable(true);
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
        et_old_pwd = (EditText) findViewById(R.id.et_old_pwd);
        et_new_pwd = (EditText) findViewById(R.id.et_new_pwd);
        bt_change_pwd = (Button) findViewById(R.id.bt_change_pwd);
        bt_forget_pwd = (Button) findViewById(R.id.bt_forget_pwd);
        tv_card_pwd = (TextView) findViewById(R.id.tv_card_pwd);
        tv_back.setText(getString(R.string.change_pwd_title));
    }

    private void initListener() {
        ll_back.setOnClickListener(this);
        bt_change_pwd.setOnClickListener(this);
        bt_forget_pwd.setOnClickListener(this);
    }

    private void setButtonsClickable(boolean clickable) {
        // Both buttons change together, so neither command can start while the other's list is
        // running.
        bt_change_pwd.setClickable(clickable);
        bt_forget_pwd.setClickable(clickable);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.bt_change_pwd:
                String newPwd = et_new_pwd.getText().toString();
                // An empty new password ends here without any message, as Group does with a name.
                if (newPwd.length() < 1) {
                    return;
                }
                // Only the new password is checked for length; an empty old password is stored as
                // an empty byte array.
                try {
                    // GB2312, the charset TCPSocket decodes the card password with.
                    tcp.setCurrUserPassword(et_old_pwd.getText().toString().getBytes("GB2312"));
                    tcp.setConfigUserPassword(newPwd.getBytes("GB2312"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // Returning here leaves the buttons clickable and sends nothing.
                    return;
                }
                setButtonsClickable(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 0x20 comes before 0x1D in the same list, so the old-password check runs
                        // before the new password is sent; a failed check is reported as code 7.
                        tcp.sendCommand(new byte[]{0x20, 0x1D}, 0);
                    }
                }).start();
                break;
            case R.id.bt_forget_pwd:
                setButtonsClickable(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Needs no input; the handler shows the result on code 8 in tv_card_pwd.
                        tcp.sendCommand(new byte[]{0x1F}, 0);
                    }
                }).start();
                break;
        }
    }
}
