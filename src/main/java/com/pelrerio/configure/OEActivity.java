/*
 * Offers a two-item choice built from the OELow and OEHeight strings, marks the row at
 * oePolarIndex with an icon, and lets a tap move the mark. The starting index arrives as the
 * "oePolarIndex" intent extra (default 0). Nothing is saved to preferences, so the only record of
 * the choice is the index sent back. The title back button, onBackPressed and the back key in
 * dispatchKeyEvent each put the current index in a result intent under that same extra name with
 * RESULT_OE, so the caller reads it the same way it passed it in.
 */
package com.pelrerio.configure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrerio.R;

import java.util.ArrayList;

public class OEActivity extends Activity {
    private ListView lv_model;
    private TextView tv_title;
    private LinearLayout btn_model;
    private int oePolarIndex;
    private String oePolarName;
    private ArrayList<String> oePolarArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_model);
        Intent intent = getIntent();
        // An index other than 0 or 1 matches no row, so no icon shows until the user taps one.
        oePolarIndex = intent.getIntExtra("oePolarIndex", 0);
        // 初始化控件
        initView();
        initData();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title_back);
        tv_title.setText(getString(R.string.OEPolar1));
        btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_model = (ListView) findViewById(R.id.lv_model);
    }

    private void initData() {
        oePolarArray = new ArrayList<String>();
        oePolarArray.add(getString(R.string.OELow));
        oePolarArray.add(getString(R.string.OEHeight));

        btn_model.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The result carries the index rather than the option text; after any tap it is 0
                // or 1.
                intent.putExtra("oePolarIndex", oePolarIndex);
                setResult(RESULT_OE, intent);
                finish();
            }
        });

        final MyAdapter adapter = new MyAdapter();
        lv_model.setAdapter(adapter);
        // Only scrolls; the mark itself comes from getView comparing each position with
        // oePolarIndex.
        lv_model.setSelection(oePolarIndex);
        lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap only updates the field; the result intent is built when the screen
                // closes, so the latest tap is the one returned.
                oePolarIndex = position;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Result code passed to setResult on each exit; the caller can tell it apart from the other
     * option screens' codes, such as RESULT_DECODE and RESULT_MODE.
     */
    public static final int RESULT_OE = 0x16;

    /**
     * 重写返回
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("oePolarIndex", oePolarIndex);
        setResult(RESULT_OE, intent);
        super.onBackPressed();
    }

    /**
     * 重写响应事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("oePolarIndex", oePolarIndex);
            setResult(RESULT_OE, intent);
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
            return oePolarArray.size();
        }

        @Override
        public Object getItem(int position) {
            return oePolarArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(OEActivity.this, R.layout.item_list_new, null);
                holder = new MyHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_list);
                holder.view = (ImageView) convertView.findViewById(R.id.iv_model);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            holder.tv_name.setText(oePolarArray.get(position));

            // Rows that do not match must be hidden explicitly, because a recycled row may still
            // show the icon from its previous position.
            if (position == oePolarIndex) {
                oePolarName = oePolarArray.get(position);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

}
