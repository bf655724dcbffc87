/*
 * Lets the user pick a screen width from a fixed ascending list and keeps it in the "main"
 * preferences. onCreate reads the stored width, initData builds the list and finds the row to
 * check, and the adapter draws the check mark on that row. A tap stores the new width at once and
 * updates the shared MyApp.screenUrl; the title button and the back key store the current width
 * again and return it as the activity closes.
 */
package com.pelrerio.configure;

import android.app.Activity;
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
import com.pelrerio.util.MyApp;

import java.util.ArrayList;

/**
 * Picker for screen width in pixels. The value persists as "Screen_Width", default 256, and is
 * returned under "width" with result code RESULT_WIDTH.
 */
public class ScreenWidth extends Activity {
	private TextView tv_title;
	private LinearLayout btn_model;
	private ListView lv_model;
	public static final int RESULT_WIDTH = 1;
	private ArrayList<Integer> widthArray;
	/**
	 * Width saved and returned on leaving; getView also rewrites it when the checked row is drawn.
	 */
	private int screenWidth;
	/**
	 * Index of the checked row; it stays 0, the 8 px row, when the stored width is below 8.
	 */
	private int clickPosition;
	private SharedPreferences main;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去除标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.screen_model);
		main = getSharedPreferences("main", MODE_PRIVATE);
		screenWidth = main.getInt("Screen_Width", 256);
		initView();
		initData();
	}

	private void initView() {
		tv_title = (TextView) findViewById(R.id.tv_title_back);
		tv_title.setText(getString(R.string.screen_width_title));
		btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
		lv_model = (ListView) findViewById(R.id.lv_model);
	}

	private void initData() {
		widthArray = new ArrayList<Integer>();
		// The same rule as the height list (multiples of 8, 10 or 12), up to 2048, the widest
		// single-colour width in url/ScreenLimit.
		for (int i = 8; i < 2049; i++) {
			// The list begins 8, 10, 12, 16, 20, 24, 30, 32; a number divisible by more than one
			// of the three is added once, by the first test that matches.
			if (i % 8 == 0) {
				widthArray.add(i);
			} else if (i % 10 == 0) {
				widthArray.add(i);
			} else if (i % 12 == 0) {
				widthArray.add(i);
			}
		}
		// The list ascends, so this keeps the last entry not above the stored width.
		for (int i = 0; i < widthArray.size(); i++) {
			// Example: a stored 257 has no row, so the loop ends on the row for 256; a stored 2100
			// checks the last row, 2048.
			if (screenWidth >= widthArray.get(i)) {
				clickPosition = i;
			}
		}
		btn_model.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.putExtra("width", screenWidth);
				// This also writes a width that was only read at start, after getView has set it
				// to the checked row's value.
				main.edit().putInt("Screen_Width", screenWidth).commit();
				setResult(RESULT_WIDTH, intent);
				finish();
			}
		});
		final MyAdapter adapter = new MyAdapter();
		lv_model.setAdapter(adapter);
		lv_model.setSelection(clickPosition);
		lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// A tap takes effect at once, as in ScreenHeight: the width is stored, the size
				// change is flagged for the editor and the preview bitmaps are resized.
				main.edit().putInt("Screen_Width", widthArray.get(position)).commit();
				main.edit().putBoolean("isScreenSizeChange", true).commit();
				// MyApp.screenUrl is static, so the new width is visible to other code before this
				// screen closes.
				MyApp.screenUrl.screenWidth = widthArray.get(position);
				clickPosition = position;
				screenWidth = widthArray.get(position);
				adapter.notifyDataSetChanged();
				MyApp.screenUrl.firstChange = true;
				MyApp.screenUrl.setBitmapSize();
			}
		});
	}

	/**
	 * 当系统按钮返回时调用此方法，其中系统的结束键已处理
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.putExtra("width", screenWidth);
		main.edit().putInt("Screen_Width", screenWidth).commit();
		setResult(RESULT_WIDTH, intent);
		super.onBackPressed();
	}

	/**
	 * 按下返回键时保存屏幕宽度
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Runs for both the down and the up event of the back key, storing and setting the result
		// each time; onBackPressed then does the same once more with the same width.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("width", screenWidth);
			main.edit().putInt("Screen_Width", screenWidth).commit();
			setResult(RESULT_WIDTH, intent);
		}
		return super.dispatchKeyEvent(event);
	}

	// 列表项视图缓存
	public class MyHolder {
		public TextView tv_name;
		public ImageView view;
	}

	// 列表适配器
	public class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return widthArray.size();
		}

		@Override
		public Object getItem(int position) {
			return widthArray.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			MyHolder holder = null;
			if (view == null) {
				view = View.inflate(ScreenWidth.this, R.layout.item_list_new, null);
				holder = new MyHolder();
				holder.tv_name = (TextView) view.findViewById(R.id.tv_list);
				holder.view = (ImageView) view.findViewById(R.id.iv_model);
				view.setTag(holder);
			} else {
				holder = (MyHolder) view.getTag();
			}
			holder.tv_name.setText(widthArray.get(position) + getString(R.string.pixel));
			if (position == clickPosition) {
				// Binding the checked row snaps screenWidth to that row's value, so a stored 257
				// becomes 256 once the row is drawn, and 256 is what gets saved and returned.
				screenWidth = widthArray.get(position);
				holder.view.setVisibility(View.VISIBLE);
			} else {
				holder.view.setVisibility(View.GONE);
			}
			return view;
		}
	}

}
