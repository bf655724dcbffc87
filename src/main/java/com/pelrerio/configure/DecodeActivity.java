/*
 * Shows a two-item option list, marks the entry at decodeIndex with an icon, and lets a tap move
 * the mark. The starting index comes from the launching intent (default 0) and is not saved
 * anywhere else, so a choice lasts only until the activity hands it back. The title back button,
 * onBackPressed and the back key in dispatchKeyEvent all put decodeIndex into an intent with
 * RESULT_DECODE, so the caller gets the latest tap whichever of these closes the screen.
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

public class DecodeActivity extends Activity {
	private ListView lv_model;
	private TextView tv_title ;
	private LinearLayout ll_back ;
	private int decodeIndex;
	private ArrayList<String> decodeArray;
	private String decodeName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_model);
		Intent intent = getIntent();
		decodeIndex = intent.getIntExtra("decodeIndex", 0);
		initView();
		initData();
	}

	private void initView() {
		tv_title = (TextView) findViewById(R.id.tv_title_back);
		tv_title.setText(getString(R.string.Decode1));
		ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
		lv_model = (ListView) findViewById(R.id.lv_model);
	}

	private void initData() {
		decodeArray = new ArrayList<String>();
		decodeArray.add(getString(R.string.Exit138));
		decodeArray.add(getString(R.string.No138));

		ll_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("decodeIndex", decodeIndex);
				setResult(RESULT_DECODE, intent);
				finish();
			}
		});

		final MyAdapter adapter = new MyAdapter();
		lv_model.setAdapter(adapter);
		// Only scrolls the list so the starting row is in view; it does not change decodeIndex.
		lv_model.setSelection(decodeIndex);
		lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only the index changes here; notifyDataSetChanged rebinds the rows so getView
				// moves the icon to the tapped row.
				decodeIndex = position;
				adapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Result code the caller can match to tell this screen's result apart from the other option
	 * screens.
	 */
	public static final int RESULT_DECODE = 0x18;

	/**
	 * 重写返回
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.putExtra("decodeIndex", decodeIndex);
		setResult(RESULT_DECODE, intent);
		super.onBackPressed();
	}

	/**
	 * 重写响应事件
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Runs for both the down and up events of the back key, setting the result before super
		// passes the key on to the back handling that finishes the activity; repeated calls just
		// overwrite it with the same value.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("decodeIndex", decodeIndex);
			setResult(RESULT_DECODE, intent);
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
			return decodeArray.size();
		}

		@Override
		public Object getItem(int position) {
			return decodeArray.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MyHolder holder = null;
			if (convertView == null) {
				convertView = View.inflate(DecodeActivity.this, R.layout.item_list_new, null);
				holder = new MyHolder();
				holder.tv_name = (TextView) convertView.findViewById(R.id.tv_list);
				holder.view = (ImageView) convertView.findViewById(R.id.iv_model);
				convertView.setTag(holder);
			} else {
				holder = (MyHolder) convertView.getTag();
			}
			holder.tv_name.setText(decodeArray.get(position));

			// Each row must set visibility either way, because recycled views keep whatever state
			// their previous row left.
			if (position == decodeIndex) {
				decodeName = decodeArray.get(position);
				holder.view.setVisibility(View.VISIBLE);
			} else {
				holder.view.setVisibility(View.GONE);
			}
			return convertView;
		}
	}

}
