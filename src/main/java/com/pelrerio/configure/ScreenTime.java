/*
 * Shows the numbers 0 to 255 as rows and marks the chosen one with the row's image. Tapping a row
 * only moves the mark. The chosen index goes back to the caller when the screen is left by the
 * title's back button, the system back action or the back key. Each of these three ways builds the
 * same result intent.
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
 * Picker for blanking time. It takes and returns an index from 0 to 255 under "blankTimeIndex"
 * with result code RESULT_TIME.
 */
public class ScreenTime extends Activity {
	private TextView tv_title;
	private LinearLayout btn_model;
	private ListView lv_model;
	public static final int RESULT_TIME = 11;
	private ArrayList<String> blankTimeArray;
	private int blankTimeIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去除标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature must come before setContentView, or the window feature can no
		// longer be requested.
		setContentView(R.layout.screen_model);
		Intent intent = getIntent();
		// A missing extra selects index 0.
		blankTimeIndex = intent.getIntExtra("blankTimeIndex", 0);
		// initData uses the views that initView finds, so the order matters.
		initView();
		initData();
	}

	private void initView() {
		tv_title = (TextView) findViewById(R.id.tv_title_back);
		tv_title.setText(getString(R.string.screen_time_title));
		btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
		lv_model = (ListView) findViewById(R.id.lv_model);
	}

	private void initData() {
		blankTimeArray = new ArrayList<String>();
		// Every index from 0 to 255 shows its own number, as TallSetting labels the blank time.
		for (int i = 0; i < 256; i++) {
			blankTimeArray.add("" + i);
		}
		btn_model.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.putExtra("blankTimeIndex", blankTimeIndex);
				// The result is set before finish, so the caller receives it.
				setResult(RESULT_TIME, intent);
				finish();
			}
		});
		final MyAdapter adapter = new MyAdapter();
		lv_model.setAdapter(adapter);
		// Scrolls the list so the row of the incoming index is in view.
		lv_model.setSelection(blankTimeIndex);
		lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,int position, long id) {
				blankTimeIndex = position;
				// Redraws the rows so the mark follows the tap; the screen stays open until it is
				// left.
				adapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * 当系统按钮返回时调用此方法，其中系统的结束键已处理
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.putExtra("blankTimeIndex", blankTimeIndex);
		setResult(RESULT_TIME, intent);
		// The result must be set before super.onBackPressed finishes the activity.
		super.onBackPressed();
	}

	/**
	 * 按下返回键时设置返回结果
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// This runs for both the press and the release of the back key, before onBackPressed. Each
		// time, the same index is put into the result.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("blankTimeIndex", blankTimeIndex);
			setResult(RESULT_TIME, intent);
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
			return blankTimeArray.size();
		}

		@Override
		public Object getItem(int position) {
			return blankTimeArray.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			MyHolder holder = null;
			// A recycled row keeps its holder in its tag, so its views are found only once.
			if (view == null) {
				view = View.inflate(ScreenTime.this, R.layout.item_list_new, null);
				holder = new MyHolder();
				holder.tv_name = (TextView) view.findViewById(R.id.tv_list);
				holder.view = (ImageView) view.findViewById(R.id.iv_model);
				view.setTag(holder);
			} else {
				holder = (MyHolder) view.getTag();
			}
			holder.tv_name.setText(blankTimeArray.get(position));
			// Recycled rows may still show the mark from another row, so each row sets its
			// visibility every time.
			if (position == blankTimeIndex) {
				holder.view.setVisibility(View.VISIBLE);
			} else {
				holder.view.setVisibility(View.GONE);
			}
			return view;
		}
	}

}
