/*
 * Shows the phone's clock, redrawn each second while the screen is in front. On a tap, it reads
 * the time once, splits it into the card's fields, hands them to the chosen socket through
 * setTimeParam and sends 0x03 on a background thread. The transport is chosen once in onCreate
 * from the saved "wifi_net_id". One handler both runs the clock through showTime and receives the
 * socket's replies: 68 is success, 33 means no connection, 6 is ignored and any other code is a
 * failure. The send button stays unclickable from the tap until a reply other than 6 arrives.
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
import com.pelrerio.socket.BroadcastSocket;
import com.pelrerio.socket.ITCPSocketCallBack;
import com.pelrerio.socket.TCPSocket;
import com.pelrerio.socket.UDPSocket;
import com.pelrerio.url.GetFragment2Url;
import com.pelrerio.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Shows the phone's time and sets the card's clock to it (0x03).
 */
public class JiaoTime extends Activity implements View.OnClickListener {

    private LinearLayout ll_back;
    private TextView tv_back;
    private TextView tv_jiao_time;
    private Button bt_jiao_time;

    private ITCPSocketCallBack socketCallBack = null;
    private Handler communicationReceiveHandler = null;
    private SharedPreferences main;
    /**
     * Filled by readtime just before each send and read only by the setTimeParam call.
     */
    private int hundredyear, year, month, date, hour, minute, second, week;

    /**
     * Redraws the phone's time once a second while the screen is shown.
     */
    private final Runnable showTime = new Runnable() {
        @Override
        public void run() {
            show(new Date());
            // Re-posts itself on the handler, so it keeps repeating until onPause removes it.
            communicationReceiveHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Shows a time on the screen in the one format both the clock and a sent time use.
     */
    private void show(Date time) {
        // Builds a new formatter on each call, which uses the default locale and time zone.
        tv_jiao_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_jiao_time);
        main = getSharedPreferences("main", MODE_PRIVATE);
        initView();
        initListener();
        // Must exist before onResume posts showTime to it and before the socket is built with it;
        // both come after this in the lifecycle.
        communicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    case 6:
                        break;
                    case 33:
                        GetFragment2Url.dialog_prompt_commerror(JiaoTime.this);
                        bt_jiao_time.setClickable(true);
                        break;
                    case 68:
                        Toast.makeText(JiaoTime.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        bt_jiao_time.setClickable(true);
                        break;
                    default:
                        Toast.makeText(JiaoTime.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
                        bt_jiao_time.setClickable(true);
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

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the clock at once; the runnable then re-posts itself every 1000 ms.
        communicationReceiveHandler.post(showTime);
    }

    @Override
    protected void onPause() {
        // Removed before pausing, so the clock stops ticking while the screen is hidden.
        communicationReceiveHandler.removeCallbacks(showTime);
        super.onPause();
    }

    private void initView() {
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        tv_jiao_time = (TextView) findViewById(R.id.tv_jiao_time);
        bt_jiao_time = (Button) findViewById(R.id.bt_jiao_time);
        tv_back.setText(getString(R.string.jiao_time_title));
    }

    private void initListener() {
        ll_back.setOnClickListener(this);
        bt_jiao_time.setOnClickListener(this);
    }

    /**
     * The card's time fields, from one reading of the clock the screen shows, which is shown
     * with them: century, year of the century, month 1-12, day, hour 0-23, minute, second and
     * weekday with Monday 1 and Sunday 7.
     */
    private void readtime() {
        // A single Calendar reading, so the shown time and every sent field agree, even across a
        // second boundary.
        Calendar now = Calendar.getInstance();
        show(now.getTime());

        // A four-digit year splits into its first two digits and its last two, so 1234 gives 12
        // and 34.
        hundredyear = now.get(Calendar.YEAR) / 100;
        year = now.get(Calendar.YEAR) % 100;
        // Calendar months run 0-11, so adding 1 gives 1-12.
        month = now.get(Calendar.MONTH) + 1;
        date = now.get(Calendar.DAY_OF_MONTH);
        hour = now.get(Calendar.HOUR_OF_DAY); // 0-23
        minute = now.get(Calendar.MINUTE);
        second = now.get(Calendar.SECOND);

        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so subtracting one gives Sunday 0 through
        // Saturday 6; Sunday's 0 is then moved to 7.
        int day = now.get(Calendar.DAY_OF_WEEK) - 1;

        if (day == 0) {
            week = 7;
        } else {
            week = day;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.bt_jiao_time:
                // Disabled until a reply other than 6 reaches the handler.
                bt_jiao_time.setClickable(false);
                readtime();
                // The fields are stored on the socket before the thread starts, so sendCommand
                // sees this tap's time.
                socketCallBack.setTimeParam(hundredyear, year, month, date, hour, minute, second, week);
                // The send runs off the UI thread, and results arrive only through the handler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        socketCallBack.sendCommand(new byte[]{0x03}, 0);
                    }
                }).start();
                break;
        }
    }
}
