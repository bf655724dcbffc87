/*
 * Lets the user pick one of eight colour-order labels from a list and hands the chosen index back
 * to the caller. The starting index arrives in the launching Intent's "rgbOrderIndex" extra. A tap
 * only moves that index and redraws the rows, so the adapter's check image follows it. The
 * title-bar back control, the system back path and the back key each return result code RESULT_RGB
 * with the current index in the same extra.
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

public class RGBActivity extends Activity {
	private TextView tv_title;
	private LinearLayout btn_model;
	private ListView lv_model;
	/**
	 * Result code passed to setResult on each of the three exit paths, so the caller can tell this
	 * screen's reply from others.
	 */
	public static final int RESULT_RGB = 23;
	private ArrayList<String> rgbOrderArray;
	private String rgbOrderName;
	/**
	 * Index into rgbOrderArray of the checked row; the index is what goes back to the caller, not
	 * the label.
	 */
	private int rgbOrderIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_model);
		Intent intent = getIntent();
		// Defaults to 0, the first label, when the caller sends no index. It is read before
		// initData because setSelection and the adapter both use it.
		rgbOrderIndex = intent.getIntExtra("rgbOrderIndex", 0);
		// initView must run first: initData attaches listeners to btn_model and lv_model, which
		// stay null until they are found there.
		initView();
		initData();
	}
	private void initView() {
		tv_title = (TextView) findViewById(R.id.tv_title_back);
		tv_title.setText(getString(R.string.Sequence1));
		btn_model = (LinearLayout) findViewById(R.id.btn_title_back);
		lv_model = (ListView) findViewById(R.id.lv_model);
	}

	private void initData() {
		// The order of these adds fixes the meaning of each index sent back: 0 is R_G, 2 is R_G_B
		// and 7 is B_G_R.
		rgbOrderArray = new ArrayList<String>();
		rgbOrderArray.add(getString(R.string.R_G));
		rgbOrderArray.add(getString(R.string.G_R));
		rgbOrderArray.add(getString(R.string.R_G_B));
		rgbOrderArray.add(getString(R.string.R_B_G));
		rgbOrderArray.add(getString(R.string.G_R_B));
		rgbOrderArray.add(getString(R.string.G_B_R));
		rgbOrderArray.add(getString(R.string.B_R_G));
		rgbOrderArray.add(getString(R.string.B_G_R));
		btn_model.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				// Passes back whichever index is checked, even when it is unchanged from the one
				// received.
				intent.putExtra("rgbOrderIndex", rgbOrderIndex);
				setResult(RESULT_RGB, intent);
				finish();
			}
		});
		
		final MyAdapter adapter = new MyAdapter();
		lv_model.setAdapter(adapter);
		// Scrolls the list so the checked row is in view when the screen opens.
		lv_model.setSelection(rgbOrderIndex);
		lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,int position, long id) {
				// Only the field changes here; notifyDataSetChanged makes getView rebind the rows
				// so the check image moves to the tapped row.
				rgbOrderIndex = position;
				adapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * 当系统按钮返回时调用此方法，其中系统的结束键已处理
	 */
	@Override
	public void onBackPressed(){
		// The result has to be set before super.onBackPressed, because that call finishes the
		// activity.
		Intent intent = new Intent();
		intent.putExtra("rgbOrderIndex", rgbOrderIndex);
		setResult(RESULT_RGB, intent);
		super.onBackPressed();
	}
	
	/**
	 * 按下返回键时设置返回结果
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Matches the back key on both its down and up events and only sets the result; returning
		// super's value lets the key go on to normal handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("rgbOrderIndex", rgbOrderIndex);
			setResult(RESULT_RGB, intent);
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
			return rgbOrderArray.size();
		}
	
		@Override
		public Object getItem(int position) {
			return rgbOrderArray.get(position);
		}
	
		@Override
		public long getItemId(int position) {
			// The list is fixed, so each position doubles as its id.
			return position;
		}
		
		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			MyHolder holder = null;
			// A recycled row already carries its MyHolder in its tag, so the findViewById lookups
			// run only once per inflated row.
			if (view == null) {
				view = View.inflate(RGBActivity.this, R.layout.item_list_new, null);
				holder = new MyHolder();
				holder.tv_name = (TextView) view.findViewById(R.id.tv_list);
				holder.view = (ImageView) view.findViewById(R.id.iv_model);
				view.setTag(holder);
			} else {
				holder = (MyHolder) view.getTag();
			}
			holder.tv_name.setText(rgbOrderArray.get(position));
			// Visibility is set in both branches because a recycled row may still show the check
			// from the position it held before. If rgbOrderIndex is outside 0..7, no row is
			// checked.
			if(position == rgbOrderIndex){
				rgbOrderName = rgbOrderArray.get(position);
				holder.view.setVisibility(View.VISIBLE);
			}else {
				holder.view.setVisibility(View.GONE);
			}
			return view;
		}
	}

}
