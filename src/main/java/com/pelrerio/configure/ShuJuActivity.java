/*
 * Lets the user pick one of two data polarities and hands the choice back to the activity that
 * started it. onCreate reads the starting index from the intent, initData fills the two labels and
 * wires the list, and the adapter marks the row whose position equals dataPolarIndex. Taps only
 * move that index and redraw; the title button, the back key and onBackPressed each put the
 * current index into a result intent. A caller that ignores the result keeps its old value.
 */
package com.pelrerio.configure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrerio.R;

import java.util.ArrayList;

/**
 * Picks the data polarity from two options. The index comes in and goes back as "dataPolarIndex"
 * with RESULT_SHUJU, and is not stored here.
 */
public class ShuJuActivity extends Activity {
    private ListView lv_model;
    private TextView tv_title;
    private LinearLayout btn_model;
    /**
     * Starts at the intent's value, 0 when the extra is missing, and changes only when a row is
     * tapped.
     */
    private int dataPolarIndex;
    private ArrayList<String> dataPolarArray;

    /**
     * 0x15 is 21 in decimal; this code comes back on every way out of the screen, back included.
     */
    public static final int RESULT_SHUJU = 0x15;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.screen_model);
        Intent intent = getIntent();
        dataPolarIndex = intent.getIntExtra("dataPolarIndex", 0);
        initView();
        initData();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title_back);
        tv_title.setText(getString(R.string.shu_ju_title));
        btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_model = (ListView) findViewById(R.id.lv_model);
    }

    private void initData() {
        dataPolarArray = new ArrayList<String>();
        // Same order as TallSetting's labels: 0 is Negative, 1 is positive.
        dataPolarArray.add(getString(R.string.Negative));
        dataPolarArray.add(getString(R.string.positive));

        btn_model.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The title button returns the same extra and code as back, so both exits report
                // the last tapped row.
                Intent intent = new Intent();
                intent.putExtra("dataPolarIndex", dataPolarIndex);
                setResult(RESULT_SHUJU, intent);
                finish();
            }
        });

        final MyAdapter adapter = new MyAdapter();
        lv_model.setAdapter(adapter);
        // Scrolls the list so the row for the incoming index is in view.
        lv_model.setSelection(dataPolarIndex);
        lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the in-memory index changes; it reaches the caller on the title button or
                // on back.
                dataPolarIndex = position;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 重写返回
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("dataPolarIndex", dataPolarIndex);
        setResult(RESULT_SHUJU, intent);
        super.onBackPressed();
    }

    /**
     * 重写响应事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs for both the down and the up event of the back key, so the result is set twice
        // before onBackPressed sets it a third time, each time with the same index.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("dataPolarIndex", dataPolarIndex);
            setResult(RESULT_SHUJU, intent);
        }
        return super.dispatchKeyEvent(event);
    }

    public class MyHolder {
        public TextView tv_name;
        public ImageView view;
    }

    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dataPolarArray.size();
        }

        @Override
        public Object getItem(int position) {
            return dataPolarArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyHolder holder = null;
            // A reused row still shows the text and check mark of the row it held before, which is
            // why both are set on every bind below.
            if (convertView == null) {
                convertView = View.inflate(ShuJuActivity.this, R.layout.item_list_new, null);
                holder = new MyHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_list);
                holder.view = (ImageView) convertView.findViewById(R.id.iv_model);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            holder.tv_name.setText(dataPolarArray.get(position));
            // An incoming index other than 0 or 1 checks no row, and it goes back unchanged unless
            // a row is tapped.
            if (position == dataPolarIndex) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

}
