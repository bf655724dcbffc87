/*
 * Lists the supported grey levels as labels and lets the user check one. The checked position
 * persists in the "main" preferences under "grayPosition". It is loaded on start and committed on
 * every tap. The label of the checked row is picked up by the adapter as it draws that row. The
 * title back control, system back and back key each return that label in the "gray" extra with
 * RESULT_GRAY.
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

import java.util.ArrayList;

public class ScreenGray extends Activity {
	private TextView tv_title;
	private LinearLayout btn_model;
	private ListView lv_model;
	public static final int RESULT_GRAY = 4;
	private ArrayList<String> grayArray;
	/**
	 * Checked row's label, assigned only when getView binds that row; it is null before then.
	 */
	private String grayString;
	private int clickPosition;
	private SharedPreferences main;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去除标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.screen_model);
		main = getSharedPreferences("main", MODE_PRIVATE);
		// Falls back to position 0 when no grey choice has been saved.
		clickPosition = main.getInt("grayPosition", 0);
		initView();
		initData();
	}

	private void initView() {
		tv_title = (TextView) findViewById(R.id.tv_title_back);
		tv_title.setText(getString(R.string.screenGray));
		btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
		lv_model = (ListView) findViewById(R.id.lv_model);
	}
	
	/**
	 * Resolves each resource id to its string while keeping the order, so positions line up with
	 * ScreenParameters.getSupportGrayId().
	 */
	private ArrayList<String> getResourceString(ArrayList<Integer> list){
		ArrayList<String> currentList = new ArrayList<String>();
		for(Integer resourceID : list){
			currentList.add(getString(resourceID));
		}
		return currentList;
	}
	private void initData() {
		// If the saved position lies beyond this list's end, no row is checked and grayString
		// stays null.
		grayArray = getResourceString(ScreenParameters.getSupportGrayId());
		btn_model.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				// Returns the label; the position itself was already persisted on tap.
				intent.putExtra("gray", grayString);
				setResult(RESULT_GRAY, intent);
				finish();
			}
		});
		final MyAdapter adapter = new MyAdapter();
		lv_model.setAdapter(adapter);
		lv_model.setSelection(clickPosition);
		lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,int position, long id) {
				// Committed synchronously on every tap, so the choice is stored even without going
				// back.
				clickPosition = position;
				// 保存选中位置
				main.edit().putInt("grayPosition", position).commit();
				// Rebinding the rows is what updates grayString to the newly tapped label.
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
		intent.putExtra("gray", grayString);
		// Must come before super.onBackPressed, which ends the activity.
		setResult(RESULT_GRAY, intent);
		super.onBackPressed();
	}

	/**
	 * 按下返回键时设置返回结果
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Runs for both the down and up back-key events; it sets the result and then lets super
		// handle the key.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("gray", grayString);
			setResult(RESULT_GRAY, intent);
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
			return grayArray.size();
		}

		@Override
		public Object getItem(int position) {
			return grayArray.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Each row's id is simply its position.
			return position;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			MyHolder holder = null;
			// Inflates and caches child views only when no recycled row is given.
			if (view == null) {
				view = View.inflate(ScreenGray.this, R.layout.item_list_new,null);
				holder = new MyHolder();
				holder.tv_name = (TextView) view.findViewById(R.id.tv_list);
				holder.view = (ImageView) view.findViewById(R.id.iv_model);
				view.setTag(holder);
			} else {
				holder = (MyHolder) view.getTag();
			}
			holder.tv_name.setText(grayArray.get(position));
			// grayString is written only here. The else branch hides the check on recycled rows
			// that had it before.
			if (position == clickPosition) {
				grayString = grayArray.get(position);
				holder.view.setVisibility(View.VISIBLE);
			} else {
				holder.view.setVisibility(View.GONE);
			}
			return view;
		}
	}

}
