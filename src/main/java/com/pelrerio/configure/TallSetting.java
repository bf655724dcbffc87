/*
 * Edits the display configuration kept as a spaced hex string under "displayStr" in the private
 * "main" preferences, and shows each setting as a label. initData decodes that string: bytes 0-5
 * are header settings, and the bytes from 6 on are the scan table, whose bytes 3 and 10 hold the
 * snake direction and scan number. Each setting row opens a child activity for result, and
 * onActivityResult stores the returned index and refreshes the label. Scan-mode tabs swap the list
 * of scan tables, and drawing the selected row copies its hex string into scantableStr.
 * saveParameter rebuilds the string from the current fields and runs on stop, on the back key and
 * on the title back button.
 */
package com.pelrerio.configure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelrerio.R;
import com.pelrerio.util.ByteOf16;
import com.pelrerio.util.HexByToByte;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置界面
 * 
 */
public class TallSetting extends Activity implements View.OnClickListener {
	/**
	 * Request codes passed to startActivityForResult and matched again in onActivityResult to
	 * decide which index field the returned Intent updates, so they must stay distinct.
	 */
	public static final int REQUEST_SHUJU = 14;
	public static final int REQUEST_OE = 15;
	public static final int REQUEST_RGB = 16;
	public static final int REQUEST_DECODE = 17;
	public static final int REQUEST_SNAKE=18;
	public static final int REQUEST_SCAN = 12;
	public static final int REQUEST_TIME = 13;
	/** 扫描方式列表 */
	private ListView listView;
	private PopupWindow window;
	private HorizontalScrollView hs_activity_tabbar;
	private LinearLayout btn_back;
	private TextView tv_title_back;
	private LinearLayout ll_activity_tabbar_content;
	private LinearLayout ll_shuju;
	private TextView tv_shuju;
	private LinearLayout ll_OE;
	private TextView tv_OE;
	private LinearLayout ll_RGB;
	private TextView tv_RGB;
	private LinearLayout ll_decode;
	private TextView tv_decode;
	private LinearLayout ll_snake;
	private TextView tv_snake;
	private LinearLayout ll_scan;
	private TextView tv_scan;
	private LinearLayout ll_time;
	private TextView tv_time;

	/**
	 * Left edge, in pixels, of the tab checked most recently; the tab listener uses it to compute
	 * the scroll target.
	 */
	private float mCurrentCheckedRadioLeft;

	/**
	 * Selected index for each setting. Labels reduce these by the list size, but saveParameter
	 * writes them unreduced, cut to their low 8 bits.
	 */
	private int oePolarIndex;
	private int dataPolarIndex;
	private int rgbOrderIndex;
	private int decodeIndex;
	private int snakeIndex;
	private int scanNumberIndex;
	/** 扫描频率 */
	private int frequencyIndex;
	/** 消隐时间 */
	private int blankTimeIndex;
	/** 配置字符串 */
	private String displayStr;
	/**
	 * Holds "displayStr" plus the separate int keys "frequency" and "blankTime"; all writes use
	 * commit, so they are synchronous.
	 */
	private SharedPreferences main;

	// 初始化数据
	private ArrayList<String> dataPolarArray;
	private ArrayList<String> oePolarArray;
	private ArrayList<String> rgbOrderArray;
	private ArrayList<String> decodeArray;
	private ArrayList<String> snakeArray;
	private ArrayList<String> frequencyArray;
	private ArrayList<String> blankTimeArray;
	private RadioGroup myRadioGroup;
	private List<String> titleList;

	/** 不同扫描模式下面的扫描方式 */
	private ArrayList<String[]> scantableDescriptionArray;
	/**
	 * One array of hex scan-table strings per scan mode, read by the same tab index as
	 * scantableDescriptionArray, so position i in one matches description i in the other.
	 */
	private ArrayList<String[]> scantableArray;
	/**
	 * Hex of the configuration bytes from offset 6 on; saveParameter appends it after the six
	 * header bytes, so it needs at least 4 bytes because its byte 3 is overwritten.
	 */
	private String scantableStr;
	private MyAdapter adapter;
	/**
	 * Row selected in the current scan-table list; initData replaces the initial -1 with the
	 * matching row, or with 0 when nothing matches.
	 */
	private int scantablePosition = -1;
	String JieGuoStr = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, and the init calls are ordered:
		// views are bound before initData sets their text, and initData fills titleList and
		// scanNumberIndex before initGroup builds the tabs.
		super.onCreate(savedInstanceState);
		// 此行代码用来没用标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tallsetting);
		// 从sp获取参数
		main = getSharedPreferences("main", Context.MODE_PRIVATE);
		initView();
		initData();
		initGroup();
		initListener();
	}

	@Override
	protected void onStop() {
		// Saves in onStop so that a selection changed in the scan-table list is persisted even
		// when the user leaves by other means.
		super.onStop();
		//当程序退出后保存数据
		saveParameter();
	}

	private void initView() {
		listView = (ListView) findViewById(R.id.lv);
		ll_shuju = (LinearLayout) findViewById(R.id.ll_shuju);
		ll_OE = (LinearLayout) findViewById(R.id.ll_OE);
		ll_RGB = (LinearLayout) findViewById(R.id.ll_RGB);
		ll_decode = (LinearLayout) findViewById(R.id.ll_decode);
		ll_snake = (LinearLayout) findViewById(R.id.ll_snake);
		ll_scan = (LinearLayout) findViewById(R.id.ll_scan);
		ll_time = (LinearLayout) findViewById(R.id.ll_time);
		tv_shuju = (TextView) findViewById(R.id.tv_shuju);
		tv_OE = (TextView) findViewById(R.id.tv_OE);
		tv_RGB = (TextView) findViewById(R.id.tv_RGB);
		tv_decode = (TextView) findViewById(R.id.tv_decode);
		tv_snake = (TextView) findViewById(R.id.tv_snake);
		tv_scan = (TextView) findViewById(R.id.tv_scan);
		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_title_back = (TextView) findViewById(R.id.tv_title_back);
		btn_back = (LinearLayout) findViewById(R.id.btn_title_back);
	}

	// 初始化参数
	private void initData() {
		// The stored string must decode to at least 17 bytes: the copy below needs 6 header bytes,
		// and byte 16 is read directly.
		tv_title_back.setText(getString(R.string.seniorsetting));
		// 从sharedpreferences中读取配置字符串,这一步设置配置字符串表示
		displayStr = main.getString("displayStr",ScreenParameters.getGeneralSingleOrDoubleDisplayStr().get(0));
		// 频率索引
		frequencyIndex = main.getInt("frequency", 0);

		//消隐时间
		blankTimeIndex = main.getInt("blankTime", 0);
		dataPolarArray = new ArrayList<String>();
		oePolarArray = new ArrayList<String>();
		rgbOrderArray = new ArrayList<String>();
		decodeArray = new ArrayList<String>();
		snakeArray=new ArrayList<String>();
		frequencyArray = new ArrayList<String>();
		blankTimeArray = new ArrayList<String>();
		dataPolarArray.add(getString(R.string.Negative));
		dataPolarArray.add(getString(R.string.positive));
		oePolarArray.add(getString(R.string.OELow));
		oePolarArray.add(getString(R.string.OEHeight));
		rgbOrderArray.add(getString(R.string.R_G));
		rgbOrderArray.add(getString(R.string.G_R));
		rgbOrderArray.add(getString(R.string.R_G_B));
		rgbOrderArray.add(getString(R.string.R_B_G));
		rgbOrderArray.add(getString(R.string.G_R_B));
		rgbOrderArray.add(getString(R.string.G_B_R));
		rgbOrderArray.add(getString(R.string.B_R_G));
		rgbOrderArray.add(getString(R.string.B_G_R));
		decodeArray.add(getString(R.string.Exit138));
		decodeArray.add(getString(R.string.No138));
		snakeArray.add(getString(R.string.SnakeZMode));
		snakeArray.add(getString(R.string.SnakeAntiZMode));
		snakeArray.add(getString(R.string.SnakeUMode));
		snakeArray.add(getString(R.string.SnakeAntiUMode));
		/** 0为最快模式 */
		frequencyArray.add("0"+getString(R.string.Fastest));
		blankTimeArray.add("0");
		// Both lists end with 256 entries (0-255), one per value an unsigned byte can hold; entry
		// 0 of the frequency list carries the fastest-mode label.
		for (int i = 1; i < 256; i++) {
			// 扫描频率
			frequencyArray.add(i + "");

			//消隐时间
			blankTimeArray.add(i + "");
		}
		// Splits the decoded bytes: for a 20-byte configuration, the 14 bytes from offset 6 become
		// scantableStr, and bytes 0-5 remain header values.
		byte[] configValueByte = HexByToByte.HexToByte(displayStr);
		// 0-5为设置参数，6开始为扫描方式
		byte[] displayModeByte = new byte[configValueByte.length - 6];
		System.arraycopy(configValueByte, 6, displayModeByte, 0,
				displayModeByte.length);
		scantableStr = ByteOf16.Bytes2HexStringWithSpace(displayModeByte);
		/** OE脚极性 */
		oePolarIndex = configValueByte[0] & 0xff;
		// Header bytes 3 and 4 are never read; saveParameter writes them back as zero.
		dataPolarIndex = configValueByte[1] & 0xff;
		rgbOrderIndex = configValueByte[2] & 0xff;
		/** 138译码 */
		decodeIndex = configValueByte[5] & 0xff;
		/** 蛇形走灯方向 */
		snakeIndex=configValueByte[9]&0xff;
		/** 扫描模式 */
		scanNumberIndex = configValueByte[16] & 0xff;
		// The modulo keeps an out-of-range stored value from failing the lookup: an rgbOrderIndex
		// of 10 shows entry 10 % 8 = 2, while the field keeps 10.
		tv_OE.setText(oePolarArray.get(oePolarIndex % oePolarArray.size()));
		tv_shuju.setText(dataPolarArray.get(dataPolarIndex
				% dataPolarArray.size()));
		tv_RGB.setText(rgbOrderArray.get(rgbOrderIndex % rgbOrderArray.size()));
		tv_decode.setText(decodeArray.get(decodeIndex % decodeArray.size()));
		tv_snake.setText(snakeArray.get(snakeIndex%snakeArray.size()));
		tv_scan.setText(frequencyArray.get(frequencyIndex%frequencyArray.size()));
		tv_time.setText(blankTimeArray.get(blankTimeIndex%blankTimeArray.size()));

		// One tab title per supported scan number; the tab index later selects the matching
		// entries of scantableDescriptionArray and scantableArray.
		titleList = getResourceString(ScreenParameters
				.getSupportScanNumberId());
		scantableDescriptionArray = new ArrayList<String[]>();
		// Resolves each scan mode's description resource ids to strings, keeping the array order
		// so that row i still lines up with scantableArray entry i.
		for (Integer[] resList : ScreenParameters
				.getSupportScantableDescriptionId()) {
			String[] temp = new String[resList.length];
			for (int i = 0; i < resList.length; i++)
				temp[i] = getString(resList[i]);
			scantableDescriptionArray.add(temp);
		}
		scantableArray = ScreenParameters.getSupportScantable();
		// I need to know which index is in array now.
		String[] tempArray=scantableArray.get(getScanNumberLocation(scanNumberIndex));
		scantablePosition=0;
		for(int i=0;i<tempArray.length;i++){
			if(compareScantableStr(scantableStr, tempArray[i])){
				scantablePosition=i;
				break;
			}
		}
	}

	/**
	 * Resolves resource ids to strings in list order.
	 */
	private ArrayList<String> getResourceString(ArrayList<Integer> resList) {
		ArrayList<String> tempResArray = new ArrayList<String>();
		for (Integer temp : resList)
			tempResArray.add(getString(temp));
		return tempResArray;
	}

	// 设置监听器
	private void initListener() {
		ll_shuju.setOnClickListener(this);
		ll_OE.setOnClickListener(this);
		ll_RGB.setOnClickListener(this);
		ll_decode.setOnClickListener(this);
		ll_snake.setOnClickListener(this);
		ll_scan.setOnClickListener(this);
		ll_time.setOnClickListener(this);
		btn_back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// Each row sends its current index as an extra to its child activity, which is expected to
		// return the chosen index under the same key.
		switch (v.getId()) {
		case R.id.ll_shuju:
			intent = new Intent(TallSetting.this, ShuJuActivity.class);
			intent.putExtra("dataPolarIndex", dataPolarIndex);
			startActivityForResult(intent, REQUEST_SHUJU);
			break;

		case R.id.ll_OE:
			intent = new Intent(TallSetting.this, OEActivity.class);
			intent.putExtra("oePolarIndex", oePolarIndex);
			startActivityForResult(intent, REQUEST_OE);
			break;

		case R.id.ll_RGB:
			intent = new Intent(TallSetting.this, RGBActivity.class);
			intent.putExtra("rgbOrderIndex", rgbOrderIndex);
			startActivityForResult(intent, REQUEST_RGB);
			break;

		case R.id.ll_decode:
			intent = new Intent(TallSetting.this, DecodeActivity.class);
			intent.putExtra("decodeIndex", decodeIndex);
			startActivityForResult(intent, REQUEST_DECODE);
			break;
		case R.id.ll_snake:
			intent = new Intent(TallSetting.this, SnakeActivity.class);
			intent.putExtra("snakeIndex", snakeIndex);
			startActivityForResult(intent, REQUEST_SNAKE);
			break;
		case R.id.ll_scan:
			intent = new Intent(TallSetting.this, ScreenScan.class);
			intent.putExtra("frequencyIndex", frequencyIndex);
			startActivityForResult(intent, REQUEST_SCAN);
			break;
		case R.id.ll_time:
			intent = new Intent(TallSetting.this, ScreenTime.class);
			intent.putExtra("blankTimeIndex", blankTimeIndex);
			startActivityForResult(intent, REQUEST_TIME);
			break;
		case R.id.btn_title_back:
			// Saves before finishing, so the edited header and scan table are stored even if the
			// back button is used instead of the key.
			saveParameter();
			finish();
			break;
		default:
			break;
		}

	}

	/**
	 * 当用户按下返回按钮十，将数据保存到sp中
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// dispatchKeyEvent sees both the press and the release of the back key, so the save can
		// run twice; it writes the same value both times.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			saveParameter();
		}
		return super.dispatchKeyEvent(event);
	}
	
	private void saveParameter(){
		// Header layout written back: OE polarity, data polarity, RGB order, two zero bytes, and
		// 138 decoding. The casts keep only the low 8 bits, so 256 would be stored as 0.
		byte[] headerByte={(byte) (oePolarIndex), (byte) (dataPolarIndex),
				(byte) (rgbOrderIndex), (byte) 0, (byte)0,
				(byte) (decodeIndex)		
		};
		byte[] scantableByte=HexByToByte.HexToByte(scantableStr);
		// The snake direction lives inside the scan table at offset 3, which is absolute offset 9,
		// the byte initData read it from.
		scantableByte[3]=(byte) snakeIndex;
		byte[] displayByte=new byte[headerByte.length+scantableByte.length];
		System.arraycopy(headerByte, 0, displayByte, 0, headerByte.length);
		System.arraycopy(scantableByte, 0, displayByte, headerByte.length, scantableByte.length);
		displayStr = ByteOf16.Bytes2HexStringWithSpace(displayByte);
		main.edit().putString("displayStr", displayStr).commit();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only frequency and blank time are written to preferences immediately, as separate ints;
		// the other indexes reach storage only through saveParameter.
		switch (requestCode) {
		case REQUEST_OE:
			oePolarIndex = data.getIntExtra("oePolarIndex", 0);
			tv_OE.setText(oePolarArray.get(oePolarIndex % oePolarArray.size()));
			break;

		case REQUEST_RGB:
			rgbOrderIndex = data.getIntExtra("rgbOrderIndex", 0);
			tv_RGB.setText(
					rgbOrderArray.get(rgbOrderIndex % rgbOrderArray.size()));
			break;
		case REQUEST_DECODE:
			decodeIndex = data.getIntExtra("decodeIndex", 0);
			tv_decode.setText(
					decodeArray.get(decodeIndex % decodeArray.size()));
			break;
		case REQUEST_SHUJU:
			dataPolarIndex = data.getIntExtra("dataPolarIndex", 0);
			tv_shuju.setText(
					dataPolarArray.get(dataPolarIndex % dataPolarArray.size()));
			break;
		case REQUEST_SCAN:
			frequencyIndex = data.getIntExtra("frequencyIndex", 0);
			tv_scan.setText(
					frequencyArray.get(frequencyIndex%frequencyArray.size()));
			main.edit().putInt("frequency",frequencyIndex).commit();
			break;
		case REQUEST_TIME:
			blankTimeIndex = data.getIntExtra("blankTimeIndex", 0);
			tv_time.setText(
					blankTimeArray.get(blankTimeIndex%blankTimeArray.size()));
			main.edit().putInt("blankTime", blankTimeIndex).commit();
			break;
		case REQUEST_SNAKE:
			snakeIndex=data.getIntExtra("snakeIndex", 0);
			tv_snake.setText(snakeArray.get(snakeIndex%snakeArray.size()));
			break;

		default:
			break;
		}
	}

	/**
	 * Tells whether two hex scan tables describe the same scan layout. Either one decoding to 13
	 * bytes or fewer gives false, and byte 0 must always match.
	 */
	private boolean compareScantableStr(String first,String second){
		byte[] first_byte=HexByToByte.HexToByte(first);
		byte[] second_byte=HexByToByte.HexToByte(second);
		boolean necessaryJudgeResult=true;
		boolean optionalJudgeResult=false;
		if(first_byte.length<=13||second_byte.length<=13)
			return necessaryJudgeResult&optionalJudgeResult;
		necessaryJudgeResult &=(first_byte[0]==second_byte[0]);
		// For types 1 and 2 the lengths must match, and only bytes 4 through length-5 are
		// compared: with 20 bytes, i runs over 4..15, ignoring the first four and last four bytes.
		if(first_byte[0]==0x01||first_byte[0]==0x02){
			if(first_byte.length==second_byte.length){
				for(int i=4;i<first_byte.length-4;i++)
					necessaryJudgeResult&=(first_byte[i]==second_byte[i]);
				return necessaryJudgeResult;
			}else
				return false;
		}else{
			// For other types only bytes 1-2, taken as a low and high pair, are compared: 0x10 and
			// 0x01 give 16 + 256 = 272. Java bytes are signed, so 0x80 adds -128, but both sides
			// use the same formula.
			optionalJudgeResult=(first_byte[1]+first_byte[2]*256)==(second_byte[1]+second_byte[2]*256);
			return optionalJudgeResult&necessaryJudgeResult;
		}
	}

	/** 初始化顶部滚动组件 */
	private void initGroup() {
		// Builds one RadioButton per tab title inside a horizontal scroller. Each button's tag is
		// its position, which the listener uses to pick the scan-table list.
		hs_activity_tabbar = (HorizontalScrollView) findViewById(R.id.hs_activity_tabbar);
		ll_activity_tabbar_content = (LinearLayout) findViewById(R.id.ll_activity_tabbar_content);
		/** 水平线性滚动组件，放入多个RadioButton */
		myRadioGroup = new RadioGroup(this);
		/** 设置滚动组件的参数，充满父容器 */
		myRadioGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		/** 排版类型，从左到右挨着排 */
		myRadioGroup.setOrientation(LinearLayout.HORIZONTAL);
		/** 这样滚动组件就有了多个子组件的承载空间了 */
		ll_activity_tabbar_content.addView(myRadioGroup);
		/** 初始化每个RadioButton */
		for (int i = 0; i < titleList.size(); i++) {
			String title = titleList.get(i);
			/** 创建一个RadioButton */
			RadioButton radioButton_temp = new RadioButton(this);
			/** 设置选择按钮的位图 */
			radioButton_temp.setButtonDrawable(android.R.color.transparent);
			/** 设置背景图片 */
			radioButton_temp.setBackgroundResource(R.drawable.radiobtn_selector);
			/** 要用ColorStateList来选择字体颜色 */
			radioButton_temp
					.setTextColor(getResources().getColorStateList(
							R.color.radiobtn_text_color));
			/** 设置宽高：100dp x 60dp */
			radioButton_temp.setLayoutParams(new LinearLayout.LayoutParams(
					(int) dp2px(this, 100), (int) dp2px(this, 60),
					Gravity.CENTER));
			radioButton_temp.setTextSize(15);
			radioButton_temp.setGravity(Gravity.CENTER);
			/** 设置文字 */
			radioButton_temp.setText(title);
			/** 设置tag用于判断是那个被选中 */
			radioButton_temp.setTag(i);
			/** 将Button添加到滚动组件里面 */
			myRadioGroup.addView(radioButton_temp);
		}

		/** 组件被选中的监听 */
		myRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					// Scrolls the checked tab to sit 160 dp from the left edge of the scroller,
					// then rebuilds the list for that tab's index.
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						/** 获取选中的RadioGroup */
						checkedId = group.getCheckedRadioButtonId();
						/** 跟据ID找到RadioButton */
						RadioButton radioButton_temp = (RadioButton) findViewById(checkedId);
						/** 如果找到就继续 */
						if (radioButton_temp != null) {
							/** 获得那个RadioButton左边距 */
							mCurrentCheckedRadioLeft = radioButton_temp.getLeft();
							/** 滚动偏移量 */
							int w = (int) dp2px(TallSetting.this, 160);
							/** 设置滚动效果 */
							hs_activity_tabbar.smoothScrollTo(
									(int) mCurrentCheckedRadioLeft - w, 0);
							/** 获得tag，知道是哪个被选中了 */
							int index = (Integer) radioButton_temp.getTag();
							/** 修改ListView的内容 */
							makeListView(index);
						}

					}
				});



		// Checking the tab for the stored scan number fires the listener above, which builds the
		// initial list; with no titles, no list is built.
		if (!titleList.isEmpty()) {
			/** 选中当前扫描模式对应的项 */
			myRadioGroup.check(myRadioGroup.getChildAt(getScanNumberLocation(scanNumberIndex)).getId());

			// getLeft is 0 until layout has run, so the scroll is repeated after a 5 ms delay, by
			// which point the button may have its real position.
			hs_activity_tabbar.scrollTo(((RadioButton) myRadioGroup
					.getChildAt(getScanNumberLocation(scanNumberIndex)))
					.getLeft() - 100, 0);

			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					hs_activity_tabbar.scrollTo(((RadioButton) myRadioGroup
							.getChildAt(getScanNumberLocation(scanNumberIndex)))
							.getLeft() - 100, 0);
				}
			}, 5);

		}

	}

	/** 根据传入的数组改变Listview的样式 */
	protected void makeListView(int index) {
		//Here I should clear focus to avoid IndexOutOfBoundary Exception.
		scantablePosition=(scantablePosition>scantableDescriptionArray.get(index%scantableDescriptionArray.size()).length-1)?0:scantablePosition;
		adapter = new MyAdapter(scantableDescriptionArray.get(index % scantableDescriptionArray.size()),index);
		setOnClick(scantableDescriptionArray.get(index%scantableDescriptionArray.size()),index);
		listView.setAdapter(adapter);
	}

	/**
	 * Sets the item click listener only. Clicking a row stores its position and redraws the list,
	 * and the redraw in getView is what updates scantableStr.
	 */
	private void setOnClick(String[] array,int id) {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (scantablePosition != position) {
					scantablePosition = position;
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * Lists a scan mode's descriptions and holds that mode's hex tables at the same positions.
	 */
	class MyAdapter extends BaseAdapter {

		private String[] datas;
		private String[] tables;
		private int id;

		public MyAdapter(String[] data,int id) {
			this.datas = data;
			this.id=id;
			//Here we can know which scan method it is.
			//So we can know which scantable is inside it.
			tables=scantableArray.get(id%scantableArray.size());
		}

		@Override
		public int getCount() {
			return datas.length;
		}

		@Override
		public Object getItem(int position) {
			return datas[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView tv_name;
			if (convertView == null) {
				convertView = View.inflate(TallSetting.this,
						R.layout.item_list, null);
				tv_name = (TextView) convertView.findViewById(R.id.tv_list);
			} else {
				tv_name = (TextView) convertView.findViewById(R.id.tv_list);
			}
			tv_name.setText(datas[position]);
			tv_name.setBackgroundColor(Color.WHITE);
			// Binding the selected row copies its table into scantableStr, so a new choice takes
			// effect only when that row is drawn. The modulo guards against a tables array shorter
			// than datas.
			if (position == scantablePosition) {
				scantableStr=tables[position%tables.length];
				tv_name.setBackgroundColor(Color.argb(255, 100, 149, 237));
				tv_name.setTextColor(Color.WHITE);
			} else {
				tv_name.setTextColor(Color.BLACK);
			}

			return convertView;
		}
	}

	public class MyHolder {
		public TextView tv_name;
		public View view;

	}

	/**
	 * Converts density-independent pixels to pixels: 100 dp at density 2.0 gives 200 px.
	 */
	public float dp2px(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return dp * density;
	}

	/**
	 * Maps the scan-number byte to a tab position, used for both the radio buttons and
	 * scantableArray: 32 gives 0, 16 gives 1, 8 gives 2, and 6 down to 0 give 3 up to 9. Any other
	 * value, such as 7, falls back to 0.
	 */
	private int getScanNumberLocation(int modeParameter){
		int location=0;
		switch (modeParameter){
			case 0:
				location=9;
				break;
			case 1:
				location=8;
				break;
			case 2:
				location=7;
				break;
			case 3:
				location=6;
				break;
			case 4:
				location=5;
				break;
			case 5:
				location=4;
				break;
			case 6:
				location=3;
				break;
			case 8:
				location=2;
				break;
			case 16:
				location=1;
				break;
			case 32:
				location=0;
				break;
			default:
				break;
		}
		return location;
	}
	
}
