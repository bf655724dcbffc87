/*
 * Offers a list of screen heights in pixels and applies a tapped height at once to the shared
 * screen state on the application object. The list holds every value from 8 to 512 that is
 * divisible by 8, 10 or 12. The row checked on entry is the largest listed value not above the
 * stored "Screen_Height", which defaults to 32. A tap stores the new height, raises
 * "isScreenSizeChange" and has app.screenUrl resize its bitmap. Leaving writes the height back;
 * the title control and system back also return it in the "height" extra with RESULT_HEIGHT.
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

public class ScreenHeight extends Activity {
	private TextView tv_title;
	private LinearLayout btn_model;
	private ListView lv_model;
	public static final int RESULT_HEIGHT = 2;
	private ArrayList<Integer> heightArray;
	/**
	 * Height shown as checked. onCreate loads it from preferences, and getView overwrites it with
	 * the checked row's value each time that row is bound.
	 */
	private int screenHeight;
	private int clickPosition;
	private SharedPreferences main;
	private MyApp app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去除标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.screen_model);
		main = getSharedPreferences("main", MODE_PRIVATE);
		// 32 is used when no height has been stored.
		screenHeight = main.getInt("Screen_Height", 32);
		initView();
		initData();
	}
	private void initView() {
		tv_title = (TextView) findViewById(R.id.tv_title_back);
		tv_title.setText(getApplicationContext().getString(R.string.screenHsetting));
		btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
		lv_model = (ListView) findViewById(R.id.lv_model);
		// The cast throws if the application object is not a MyApp; its screenUrl is what a tap
		// updates.
		app = (MyApp) getApplication();
	}

	private void initData() {
		heightArray = new ArrayList<Integer>();
		// Values run from 8 through 512 inclusive. The else-if chain adds each value only once,
		// even when it divides by more than one of 8, 10 and 12, so 40 and 120 each appear once.
		// The list starts 8, 10, 12, 16, 20, 24, 30, 32, 36 and stays ascending.
		for (int i = 8; i < 513; i++) {
			if (i % 8 == 0) {
				heightArray.add(i);
			} else if (i % 10 == 0) {
				heightArray.add(i);
			} else if (i % 12 == 0) {
				heightArray.add(i);
			}
		}
		// Keeps the last index whose value is not above screenHeight; in the ascending list that
		// is the largest height not exceeding it. Both 32 and 33 give index 7 (value 32). Below 8
		// nothing matches, and clickPosition keeps its default 0.
		for(int i=0;i<heightArray.size();i++){
			if(screenHeight>=heightArray.get(i)){
				clickPosition = i;
			}
		}
		btn_model.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.putExtra("height", screenHeight);
				// Writes the height back before finishing. After a tap this is the tapped value,
				// because the rebind in getView copied it into screenHeight.
				main.edit().putInt("Screen_Height", screenHeight).commit();
				setResult(RESULT_HEIGHT, intent);
				finish();
			}
		});
		final MyAdapter adapter = new MyAdapter();
		lv_model.setAdapter(adapter);
		lv_model.setSelection(clickPosition);
		lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,int position, long id) {
				// A tap takes effect at once: the height is stored and isScreenSizeChange is set.
				// screenHeight and firstChange on app.screenUrl are assigned before setBitmapSize
				// is called.
				main.edit().putInt("Screen_Height", heightArray.get(position)).commit();
				main.edit().putBoolean("isScreenSizeChange", true).commit();
				app.screenUrl.screenHeight=heightArray.get(position);
				// screenHeight itself is not assigned here; it follows when the rebind below draws
				// the checked row.
				clickPosition=position;
				adapter.notifyDataSetChanged();
				app.screenUrl.firstChange=true;
				app.screenUrl.setBitmapSize();
			}
		});
	}

	/**
	 * 当系统按钮返回时调用此方法，其中系统的结束键已处理
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		intent.putExtra("height", screenHeight);
		// Rewrites the stored height from screenHeight, then sets the result before super finishes
		// the activity.
		main.edit().putInt("Screen_Height", screenHeight).commit();
		setResult(RESULT_HEIGHT, intent);
		super.onBackPressed();
	}

	/**
	 * 按下返回键时保存屏幕高度
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Stores the height on each back-key event, down or up; the result for the caller is set
		// in onBackPressed.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("height", screenHeight);
			main.edit().putInt("Screen_Height", screenHeight).commit();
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
			return heightArray.size();
		}

		@Override
		public Object getItem(int position) {
			return heightArray.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Positions act as ids for the fixed height list.
			return position;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			MyHolder holder = null;
			// New rows are inflated and their children cached in the tag; recycled rows reuse that
			// holder.
			if (view == null) {
				view = View.inflate(ScreenHeight.this, R.layout.item_list_new,null);
				holder = new MyHolder();
				holder.tv_name = (TextView) view.findViewById(R.id.tv_list);
				holder.view = (ImageView) view.findViewById(R.id.iv_model);
				view.setTag(holder);
			} else {
				holder = (MyHolder) view.getTag();
			}
			// Each row reads as the number followed by the localized pixel suffix, for example 32
			// plus that text.
			holder.tv_name.setText(heightArray.get(position) + getApplicationContext().getString(R.string.pixel));
			// Binding the checked row copies its value into screenHeight, which the exit paths
			// then save and return.
			if (position == clickPosition) {
				screenHeight = heightArray.get(position);
				holder.view.setVisibility(View.VISIBLE);
			} else {
				holder.view.setVisibility(View.GONE);
			}
			return view;
		}
	}

}
