/*
 * Builds a list of firmware names from the assets. A tap on one hands the name to TCPSocket and
 * starts the 0x00 command on a worker thread. Progress and results come back as codes on the
 * handler, which updates the progress bar and the state text. The list is disabled for the whole
 * transfer. Only a finished, failed or no-connection code enables it again, so one transfer runs
 * at a time.
 */
package com.pelrerio.set;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrerio.R;
import com.pelrerio.socket.TCPSocket;
import com.pelrerio.url.GetFragment2Url;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Card program update (0x00, TCP only). Lists the firmware names shipped in assets/cardupdate/;
 * a tap sends that firmware. TCPSocket opens "<name>115200.bin" or "<name>-1M.bin" depending on
 * the card's answer, so a name is listed only when both files are there.
 */
public class CardUpdata extends Activity implements View.OnClickListener {

    private static final String ASSET_DIR = "cardupdate";
    /**
     * TCPSocket's codes for a finished transfer and for its progress (obj: Integer percent).
     */
    private static final int SEND_FILE_CODE = 100001;
    private static final int SEND_FILE_PROGRESS = 100005;

    private LinearLayout ll_back;
    private TextView tv_back;
    private ListView lv_card_update;
    private ProgressBar pb_card_update;
    private TextView tv_card_update_state;
    /**
     * Filled once in initData and only read afterwards; list positions index straight into it.
     */
    private ArrayList<String> nameArray;

    private TCPSocket tcp = null;
    private Handler communicationReceiveHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_card_updata);
        initView();
        initData();
        communicationReceiveHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 6 is progress text and 100005 the percent sent; 100001 ends the transfer.
                // 44 is a failure, 33 means no connection.
                switch (msg.arg1) {
                    case 6:
                        // String.valueOf turns a null obj into the text "null" instead of
                        // throwing.
                        tv_card_update_state.setText(String.valueOf(msg.obj));
                        break;
                    case SEND_FILE_PROGRESS:
                        // The cast expects an Integer in obj; the bar's maximum is set to 100 in
                        // initView, so the value is read as a percent.
                        pb_card_update.setProgress((Integer) msg.obj);
                        tv_card_update_state.setText(msg.obj + "%");
                        break;
                    case SEND_FILE_CODE:
                        // Forces the bar full even if the last progress message stopped short of
                        // 100.
                        pb_card_update.setProgress(100);
                        tv_card_update_state.setText(getString(R.string.Success));
                        Toast.makeText(CardUpdata.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
                        lv_card_update.setEnabled(true);
                        break;
                    case 33:
                        tv_card_update_state.setText(getString(R.string.fail));
                        GetFragment2Url.dialog_prompt_commerror(CardUpdata.this);
                        lv_card_update.setEnabled(true);
                        break;
                    default:
                        tv_card_update_state.setText(getString(R.string.fail));
                        Toast.makeText(CardUpdata.this, getString(R.string.fail), Toast.LENGTH_SHORT).show();
                        lv_card_update.setEnabled(true);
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
        lv_card_update = (ListView) findViewById(R.id.lv_card_update);
        pb_card_update = (ProgressBar) findViewById(R.id.pb_card_update);
        tv_card_update_state = (TextView) findViewById(R.id.tv_card_update_state);
        tv_back.setText(getString(R.string.card_updata_title));
        pb_card_update.setMax(100);
        ll_back.setOnClickListener(this);
    }

    private void initData() {
        nameArray = new ArrayList<String>();
        try {
            // list returns bare file names inside the folder, so they compare directly with the
            // suffixes below.
            List<String> files = Arrays.asList(getAssets().list(ASSET_DIR));
            for (String file : files) {
                // Example: with A115200.bin, A-1M.bin and B115200.bin, the first gives name A,
                // which is added because A-1M.bin is there. B is dropped for lack of B-1M.bin.
                // A-1M.bin fails this suffix test itself, so each name is added once.
                if (file.endsWith("115200.bin")) {
                    String name = file.substring(0, file.length() - "115200.bin".length());
                    if (files.contains(name + "-1M.bin")) {
                        nameArray.add(name);
                    }
                }
            }
        } catch (IOException e) {
            // If the folder can't be read, the list stays empty and nothing can be tapped.
            e.printStackTrace();
        }
        // The adapter reads nameArray live, and the array is complete by now, so no change
        // notification is needed.
        lv_card_update.setAdapter(new MyAdapter());
        lv_card_update.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Disabled before sending so further taps are ignored until a final code comes
                // back.
                lv_card_update.setEnabled(false);
                pb_card_update.setProgress(0);
                // Set on the UI thread before the thread starts; Thread.start makes the name
                // visible to the worker that sends 0x00.
                tcp.setCardUpdate(nameArray.get(position), CardUpdata.this);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        tcp.sendCommand(new byte[]{0x00}, 0);
                    }
                }).start();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
        }
    }

    /**
     * Plain adapter over nameArray, using the position as the item id.
     */
    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return nameArray.size();
        }

        @Override
        public Object getItem(int position) {
            return nameArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row still holds an earlier name, so the text is set on every call, not
            // only after inflating.
            if (convertView == null) {
                convertView = View.inflate(CardUpdata.this, R.layout.item_list, null);
            }
            ((TextView) convertView.findViewById(R.id.tv_list)).setText(nameArray.get(position));
            return convertView;
        }
    }
}
