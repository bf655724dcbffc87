/*
 * Lets the user pick one of the modes returned by ScreenParameters.getSupportMode and hands the
 * chosen mode's text back to the caller. The selected index is read from the "main" preferences at
 * start (default 1) and written back on each tap, so the choice survives across launches. The text
 * returned is not the index: modeString is filled in by getView when the selected row is bound.
 * The title back button and the back key in dispatchKeyEvent both return it with RESULT_MODE.
 */
package com.pelrerio.configure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class ModeType extends Activity {
    private ListView lv_model;
    private LinearLayout btn_mode;
    private TextView tv_title;
    private int modePosition;
    private String modeString;
    private ArrayList<String> modeArray;
    private SharedPreferences main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window features requested after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.screen_model);
        main = getSharedPreferences("main", Context.MODE_PRIVATE);
        // If the stored index is at or past the list size, no row matches in getView and
        // modeString stays null.
        modePosition = main.getInt("modePosition", 1);
        initView();
        initData();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title_back);
        tv_title.setText(getString(R.string.screenColor));
        btn_mode = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_model = (ListView) findViewById(R.id.lv_model);
    }

    public static final int RESULT_MODE = 0x07;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // There is no onBackPressed override here, so the result is set in this key hook and the
        // default back handling then finishes the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("mode", modeString);
            setResult(RESULT_MODE, intent);
        }
        return super.dispatchKeyEvent(event);
    }

    private void initData() {
        modeArray = ScreenParameters.getSupportMode();
        btn_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("mode", modeString);
                setResult(RESULT_MODE, intent);
                finish();
            }
        });
        final MyAdapter adapter = new MyAdapter();
        lv_model.setAdapter(adapter);
        lv_model.setSelection(modePosition);
        lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                modePosition = position;
                // commit writes the preference synchronously, so the new index is stored before
                // the list redraws.
                main.edit().putInt("modePosition", modePosition).commit();
                adapter.notifyDataSetChanged();
            }
        });
    }

    public class MyHolder {
        public TextView tv_name;
        public ImageView view;
    }

    public class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return modeArray.size();
        }

        @Override
        public Object getItem(int position) {
            return modeArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(ModeType.this, R.layout.item_list_new, null);
                holder = new MyHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_list);
                holder.view = (ImageView) convertView.findViewById(R.id.iv_model);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            holder.tv_name.setText(modeArray.get(position));

            // Besides moving the icon, binding the selected row is the only place modeString is
            // updated; a tap changes it only once the redraw reaches that row.
            if (position == modePosition) {
                modeString = modeArray.get(position);
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
