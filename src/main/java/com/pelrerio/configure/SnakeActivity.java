/*
 * Lets the user pick one of four snake modes and returns the chosen row index to the activity that
 * started it. onCreate takes the starting index from the intent, initData lists the four labels in
 * a fixed order and wires the list, and the adapter checks the row at snakeIndex. A tap moves the
 * index and redraws; the title button, the back key and onBackPressed each put the current index
 * into a result intent with RESULT_SNAKE.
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
 * Picks the snake (scan walk) mode from four options. The index comes in and goes back as
 * "snakeIndex" with RESULT_SNAKE, and is not stored here.
 */
public class SnakeActivity extends Activity {
    private ListView lv_model;
    private TextView tv_title;
    private LinearLayout btn_model;
    /**
     * 0 when the extra is missing, which checks the first label; the rows cover 0 to 3.
     */
    private int snakeIndex;
    private ArrayList<String> snakeArray;

    /**
     * 0x19 is 25 in decimal; the caller receives it on every exit, back included.
     */
    public static final int RESULT_SNAKE = 0x19;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.screen_model);
        Intent intent = getIntent();
        snakeIndex = intent.getIntExtra("snakeIndex", 0);
        initView();
        initData();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.tv_title_back);
        tv_title.setText(getString(R.string.snake_title));
        btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
        lv_model = (ListView) findViewById(R.id.lv_model);
    }

    private void initData() {
        snakeArray = new ArrayList<String>();
        // Same order as TallSetting's labels; the index is written into scan-table byte 3.
        snakeArray.add(getString(R.string.SnakeZMode));
        // Row positions are the indices returned, so inserting or reordering labels changes what
        // every returned index means.
        snakeArray.add(getString(R.string.SnakeAntiZMode));
        snakeArray.add(getString(R.string.SnakeUMode));
        snakeArray.add(getString(R.string.SnakeAntiUMode));

        btn_model.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The title button returns the same extra and code as back, then closes the
                // screen.
                Intent intent = new Intent();
                intent.putExtra("snakeIndex", snakeIndex);
                setResult(RESULT_SNAKE, intent);
                finish();
            }
        });

        final MyAdapter adapter = new MyAdapter();
        lv_model.setAdapter(adapter);
        // Scrolls the list so the row for the incoming index is in view.
        lv_model.setSelection(snakeIndex);
        lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the in-memory index changes; it reaches the caller on the title button or
                // on back.
                snakeIndex = position;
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
        intent.putExtra("snakeIndex", snakeIndex);
        setResult(RESULT_SNAKE, intent);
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
            intent.putExtra("snakeIndex", snakeIndex);
            setResult(RESULT_SNAKE, intent);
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
            return snakeArray.size();
        }

        @Override
        public Object getItem(int position) {
            return snakeArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyHolder holder = null;
            // A reused row still shows the label and check mark it had before, so both are set on
            // every bind below.
            if (convertView == null) {
                convertView = View.inflate(SnakeActivity.this, R.layout.item_list_new, null);
                holder = new MyHolder();
                holder.tv_name = (TextView) convertView.findViewById(R.id.tv_list);
                holder.view = (ImageView) convertView.findViewById(R.id.iv_model);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }
            holder.tv_name.setText(snakeArray.get(position));
            // An incoming index outside 0 to 3, such as 4, checks no row and goes back unchanged
            // unless a row is tapped.
            if (position == snakeIndex) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

}
