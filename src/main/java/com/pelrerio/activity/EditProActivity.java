/*
 * Edits the settings of one display program at a time and sends the whole program list to a
 * display controller. The programs live in MyApp.JmUrlList, which initSqlData loads from the
 * database along with per-program lists and bitmaps that share its index; the field location picks
 * which entry the spinners, check boxes and buttons read and write, and after a change
 * mSvc.showView() redraws the preview. onCreate relies on its call order: screen data, database,
 * location clamp, preview objects, views, adapters, listeners, then initComeBack, and onStart
 * re-reads location and rebuilds the adapters that depend on the colour mode. The send button
 * builds a byte payload with CreateShowData and hands it to a TCP, UDP or broadcast socket chosen
 * by the wifi_net_id preference, or first searches for devices by UDP broadcast and lists them in
 * a dialog; socket progress and outcomes come back as messages to communicationReceiveHandler, and
 * onPause and onStop write the list back to the database.
 */
package com.pelrerio.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.pelrerio.R;
import com.pelrerio.adapter.MySendDialogAdapter;
import com.pelrerio.adapter.WifiIpAndName;
import com.pelrerio.configure.ConfigActivity;
import com.pelrerio.configure.ConnectWifi;
import com.pelrerio.configure.ScreenParameters;
import com.pelrerio.data.CreateShowData;
import com.pelrerio.data.ShowImage;
import com.pelrerio.data.ShowViewClass;
import com.pelrerio.font.FontUnit;
import com.pelrerio.greendao.subEntityDao;
import com.pelrerio.set.SetActivity;
import com.pelrerio.socket.BroadcastSocket;
import com.pelrerio.socket.ITCPSocketCallBack;
import com.pelrerio.socket.TCPSocket;
import com.pelrerio.socket.TCP_UDP_IT;
import com.pelrerio.socket.Tcp_Udp_Tool;
import com.pelrerio.socket.UDPSocket;
import com.pelrerio.sql.db.subEntity;
import com.pelrerio.url.BackGroundUrl;
import com.pelrerio.url.ChineseString;
import com.pelrerio.url.ClocktitleUrl;
import com.pelrerio.url.Effect;
import com.pelrerio.url.GetFragment2Url;
import com.pelrerio.url.RimUrl;
import com.pelrerio.url.SubtitleUrl;
import com.pelrerio.url.TimeingtitleUrl;
import com.pelrerio.url.TimetitleUrl;
import com.pelrerio.util.AppManager;
import com.pelrerio.util.HexByToByte;
import com.pelrerio.util.MyApp;
import com.pelrerio.util.SensitiveWordUtil;
import com.pelrerio.util.SpringScaleInterpolator;
import com.pelrerio.util.StringUtils;
import com.pelrerio.util.SuanSum;
import com.pelrerio.util.UDPHelper;
import com.pelrerio.util.WifiState;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The activity is its own click listener, so onClick serves every button, check box and image
 * registered in initListener and tells them apart by view id.
 */
public class EditProActivity extends Activity implements OnClickListener {
    /**
     * Passed to requestPermissions in onCreate and compared in onRequestPermissionsResult, so only
     * results for this request are handled there.
     */
    private static int REQUESTPERMISSION = 0x6E;        //权限申请请求码

	private RecognizerDialog iatDialog;//科大讯飞转换
	private SharedPreferences main;
	private ImageView iv_EtText;
	private EditText et_inpute;
	private CheckBox cb_1;
	private CheckBox cb_2;
	private CheckBox cb_3;
	private CheckBox cb_4;
	private CheckBox cb_5;
	private CheckBox cb_6;
	private CheckBox cb_7;
	private Button btn_xun;
	private Button btn_pei;
	private Button btn_more;
	private Button btn_send;
	private Button btn_title_back;
	private LinearLayout ll_show_date;
	private LinearLayout ll_show_frame;
	private LinearLayout ll_background;
	private LinearLayout ll_back;
	private LinearLayout ll_loding;
	private LinearLayout ll_neirong;
	private RelativeLayout re_et_inpute;
	private TextView tv_title_back;
	private TextView textViewAdjust;
	private LinearLayout for_timeing;

	/**
	 * DAO for the program rows; initSqlData loads them, and onPause and onStop write them back.
	 */
	private subEntityDao subDao;
	private List<subEntity> subList;
	/**
	 * Draws the preview; almost every listener calls showView on it after changing a field of the
	 * current program.
	 */
	private ShowViewClass mSvc;//预览显示
	private CreateShowData createShowData;//生成文件
	private ShowImage showImage;//显示图片加窗口，图片初始化，动画显示及视窗显示
	/**
	 * Payload built from CreateShowData on send; showToMemberDialog reuses it for each device
	 * found by the search.
	 */
	private Byte[] data;
	/**
	 * Toggle for the input box height: 0 means 3 lines are shown, 1 means 12.
	 */
	int iv_number=0;
	/**
	 * Smallest selectable font size. spWordSize position 0 stands for this value, so position p
	 * means size p + 8.
	 */
	int minWordSize = 8;
	/**
	 * Largest selectable font size, so the size spinner holds 512 - 8 + 1 = 505 entries.
	 */
	int maxWordSize = 512;
	// spinner实例
	private Spinner sp_color;
	private Spinner sp_stunt;
	private Spinner sp_speed;
	private Spinner sp_frame;
	private Spinner frame_speed;
	private Spinner frame_style;
	private Spinner sp_background;
	private Spinner background_speed;
	private Spinner date_format;
	private Spinner date_color;
	private Spinner Clearword;
	private Spinner Typeword;
	
	private Spinner spWordSize;
	private Spinner spFontSpace;
	private Spinner spHangSpace;
	private Spinner spAlignMode;
	private Spinner subtitle_time;
	/**
	 * Labels for the clear-mode spinner; setClear refills it whenever the effect changes.
	 */
	private ArrayList<String> listclear=new ArrayList<>();
	private ArrayList<String> alignmodeList = new ArrayList<>();
	// 创建ArrayAdapter
	private ArrayAdapter<String> adapter_sp_color;//颜色
	private ArrayAdapter<String> adapter_sp_speed;//速度
	private Effect.EffectAdapt adapter_sp_stunt;//特技
	private Effect.EffectAdapt adapter_sp_frame;
	private ArrayAdapter<String> adapter_frame_speed;//框架速度
	private ArrayAdapter<String> adapter_frame_style;//框架样式
	private ArrayAdapter<String> adapter_backg_style;//背景样式
	private ArrayAdapter<String> adapter_backg_speed;//背景速度
	private ArrayAdapter<String> adapter_style;//字幕样式
	private ArrayAdapter<String> adapter_date;
	private ArrayAdapter<String> adapter_date_color;
	private ArrayAdapter<String> adapter_cardUp;
	private ArrayAdapter<String> adapterWordSize;
	private ArrayAdapter<String> adapterFontSpace;
	private ArrayAdapter<String> adapterHangSpace;
	private ArrayAdapter<String> adapterAlignMode;
	private ArrayAdapter<String> stop_TimeAdapter;
	private ArrayAdapter<String>  adapterClear;

	private String[] style={ "",
			"","",
			"","",
			};
	private String[] dateFormat={ "",
			"yyyy/mm/dd",};

	//下拉扁平圆角显示开始
	private List<Effect> effectItems_border;
	private List<Effect> effectItems_backGround;
	//下拉扁平圆角显示结束
	//选择字库开始    下拉扁平圆角显示

	private Effect.EffectAdapt adapt;
	private List<Effect> allFontItems = new ArrayList<>();
	//选择字库结束    下拉扁平圆角显示
	private ImageButton at_checkbox_style;
	private ImageButton bold_checkbox_style;
	private ImageView previewImage;
	private ImageButton fillRect;
	private ImageButton narrow;
	private ImageButton uparrow;
	private ImageButton downarrow;
	/**
	 * Index of the program being edited in MyApp.JmUrlList and in the per-program lists built next
	 * to it; onCreate and onStart clamp it to the list size.
	 */
	private int location;
	/**
	 * Holds an index but is not read anywhere in this activity.
	 */
	private int cardUpLocation;

	/**
	 * Created in onStart; the socket classes, the device search thread and the device dialog post
	 * to it, and it updates the progress dialog and re-enables the send button.
	 */
	private Handler communicationReceiveHandler = null;

	List<String> cardupdata = new ArrayList<String>();
	/**
	 * The transport chosen on the latest send: a TCP, UDP or broadcast socket, all bound to
	 * communicationReceiveHandler.
	 */
	private ITCPSocketCallBack socketCallBack;
	private Handler handler;
	/**
	 * Horizontal progress dialog for a transfer; null when none is showing, which
	 * iniProgressDialog and dismissProgressDialog both depend on.
	 */
	private ProgressDialog mypDialog = null;
	/**
	 * Subtitle colour labels for the current colour mode: 1 entry for single colour, 4 for double
	 * and 8 for triple, the last in the latter two being random.
	 */
	ArrayList<String> listColor = null;
	/**
	 * Time colour labels: the same as listColor except that double colour mode offers 3 entries
	 * with no random choice.
	 */
	ArrayList<String> dateColor = null;
	/**
	 * Time of the last back press, used by exit to require a second press within 2000 ms.
	 */
	private long clickTime = 0;//记录第一次点击的时间
	/**
	 * Synchronized because the search thread in getIpList adds devices while the UI thread reads
	 * the list in the device dialog.
	 */
	private List<WifiIpAndName> ipList = Collections.synchronizedList(new ArrayList<WifiIpAndName>());
	/**
	 * Zoom factor for the preview; the zoom buttons keep it between 2 and 10.
	 */
	private int previewScale=2;//放大的倍数

	//生成的时间参数
	private int hundredyear;

	private int year;
	private int month;
	private int date;
	private int week;
	private int hour;
	private int minute;
	private int second;
	private TextView btn_tiao_color;


	/**
	 * Listener for the speech recognizer's setup; a non-zero result code is shown as a toast.
	 */
	private InitListener mInitListener = new InitListener(){
		@Override
		public void onInit(int code) {
			if (code != 0) {
				Toast.makeText(EditProActivity.this,code+"",Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_program);
		List<String> perDeniedStr = new ArrayList<>();
		// Location and external storage permissions are checked one by one, and only the ones not
		// yet granted are collected.
		final String perStrs[] = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
		for (int i = 0; i < perStrs.length; i++) {
			if (ContextCompat.checkSelfPermission(this, perStrs[i]) != PackageManager.PERMISSION_GRANTED) {
				//有些权限没有通过
				perDeniedStr.add(perStrs[i]);
			}
		}
		// Only the missing permissions are requested; the user's answer arrives later in
		// onRequestPermissionsResult, while setup here continues without waiting.
		if (!perDeniedStr.isEmpty()) {//有权限没有通过，需要申请
			String[] temp = new String[perDeniedStr.size()];
			perDeniedStr.toArray(temp);
			ActivityCompat.requestPermissions(this, temp, REQUESTPERMISSION);
		} else {
			Toast.makeText(this, "", Toast.LENGTH_LONG).show();
		}
		AppManager.getInstance().addActivity(this);
		main = getSharedPreferences("main", MODE_PRIVATE);
		//初始化敏感词
		SensitiveWordUtil.init(this);
		//初始化屏幕数据
		initProtocol();
		//初始化数据库
		initSqlData();
		//防止超过数据越界错误
		int JmPosition=main.getInt("JmPosition", 0);
		if(JmPosition>MyApp.JmUrlList.size()-1){
			location=0;
		}else{
			location=JmPosition;
		}

		createShowData = new CreateShowData();
		showImage = new ShowImage(previewImage,this,location);
		showImage.setPreviewImage(previewImage);
		initView();

		//第一次缓存
		if(main.getBoolean("isFirstCreate", true)){
			initFirstCreate();
		}

		MyApp.screenUrl.setBitmapSize();
		initData();
		initListener();
		initComeBack();

		//显示控制布局
		ll_loding.setVisibility(View.GONE);
		ll_neirong.setVisibility(View.VISIBLE);
	}

	/**
	 * 第一次启动时创建一个空节目
	 */
	private void initFirstCreate() {
		//第一次缓存
		if(main.getBoolean("isFirstCreate", true)){
			// The row is created with a null id before the DAO insert, and the same object is then
			// added to the in-memory list.
			subEntity ss=new subEntity(null);
			MyApp.getDaoSession(this).getSubEntityDao().insert(ss);
			//初始化其他产品地址
			SubtitleUrl subtitleUrl = new SubtitleUrl();
			TimetitleUrl timetitleUrl = new TimetitleUrl();
			ClocktitleUrl clocktitleUrl = new ClocktitleUrl();
			RimUrl rimUrl = new RimUrl();
			TimeingtitleUrl timeingtitleUrl = new TimeingtitleUrl();
			BackGroundUrl backGroundUrl = new BackGroundUrl();

			if(MyApp.JmUrlList!=null){
				MyApp.JmUrlList.add(ss);
			}
			if(MyApp.subtitleUrls!=null){
				MyApp.subtitleUrls.add(subtitleUrl);
			}
			if(MyApp.timetitleUrls!=null){
				MyApp.timetitleUrls.add(timetitleUrl);
			}
			if(MyApp.clocktitleUrls!=null){
				MyApp.clocktitleUrls.add(clocktitleUrl);
			}
			if(MyApp.rimUrls!=null){
				MyApp.rimUrls.add(rimUrl);
			}
			if(MyApp.backGroundUrls!=null){
				MyApp.backGroundUrls.add(backGroundUrl);
			}
			if(MyApp.timeingtitleUrls!=null){
				MyApp.timeingtitleUrls.add(timeingtitleUrl);
			}
			if(MyApp.screenUrl!=null){
				if(MyApp.screenUrl.bmpList!=null){
					//初始化Bmp
					Bitmap bitmap = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,MyApp.screenUrl.screenHeight,Bitmap.Config.ARGB_8888);
					MyApp.screenUrl.bmpList.add(bitmap);
				}
			}
			// commit writes the flag at once, so a restart right after this does not insert a
			// second blank program.
			main.edit().putBoolean("isFirstCreate",false).commit();
		}
	}

	/**
	 * 初始化屏幕数据
	 */
	private void initProtocol() {
		MyApp.screenUrl.screenWidth = main.getInt("Screen_Width", 256);
		MyApp.screenUrl.screenHeight = main.getInt("Screen_Height", 32);
		MyApp.screenUrl.screenColor = main.getInt("colorPosition", 0);
		byte [] b=null;
		// Colour mode 2 takes its default display string from the triple-colour table and other
		// modes take theirs from the single/double table; a stored displayStr replaces either
		// default.
		if (MyApp.screenUrl.screenColor == 2) {
			b = HexByToByte.HexToByte(main.getString("displayStr", ScreenParameters.getGeneralTripleDisplayStr().get(0)));
		}else{
			b = HexByToByte.HexToByte(main.getString("displayStr", ScreenParameters.getGeneralSingleOrDoubleDisplayStr().get(0)));
		}
		// The first three bytes decoded from the hex string are used, in order, as OE, pola and
		// rgbOrder.
		MyApp.screenUrl.OE = b[0];
		MyApp.screenUrl.pola = b[1];
		MyApp.screenUrl.rgbOrder = b[2];
		// The preference holds a spinner position, so the level is one higher: position 0 gives
		// gray level 1.
		MyApp.screenUrl.grayLevel = main.getInt("grayPosition", 0) + 1;//灰度等级
	}


	/**
	 * 初始化数据库
	 */
	private void initSqlData() {
		subDao  = MyApp.getDaoSession(this).getSubEntityDao();
		subList = subDao.loadAll();
		if(subList!=null){
			MyApp.JmUrlList = new ArrayList<subEntity>(subList);
		}
		if(MyApp.JmUrlList!=null){
			if(MyApp.subtitleUrls!=null){
				MyApp.subtitleUrls.clear();
			}
			if(MyApp.timetitleUrls!=null){
				MyApp.timetitleUrls.clear();
			}
			if(MyApp.clocktitleUrls!=null){
				MyApp.clocktitleUrls.clear();
			}
			if(MyApp.rimUrls!=null){
				MyApp.rimUrls.clear();
			}
			if(MyApp.backGroundUrls!=null){
				MyApp.backGroundUrls.clear();
			}
			if(MyApp.timeingtitleUrls!=null){
				MyApp.timeingtitleUrls.clear();
			}
			if(MyApp.screenUrl!=null){
				if(MyApp.screenUrl.bmpList!=null){
					MyApp.screenUrl.bmpList.clear();
				}
			}
			// The per-program objects are created with defaults, not loaded from storage; their
			// values come from the program rows when the preview or payload is built.
			for(int i=0;i<MyApp.JmUrlList.size();i++){
				//添加相应值对象
				MyApp.subtitleUrls.add(new SubtitleUrl());
				MyApp.timetitleUrls.add(new TimetitleUrl());
				MyApp.clocktitleUrls.add(new ClocktitleUrl());
				MyApp.rimUrls.add(new RimUrl());
				MyApp.backGroundUrls.add(new BackGroundUrl());
				MyApp.timeingtitleUrls.add(new TimeingtitleUrl());
				//添加相应Bmp
				if(MyApp.screenUrl!=null){
					if(MyApp.screenUrl.bmpList!=null){
						//初始化Bmp
						Bitmap bitmap = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,MyApp.screenUrl.screenHeight,Bitmap.Config.ARGB_8888);
						MyApp.screenUrl.bmpList.add(bitmap);
					}
				}
			}
		}
	}

	/**
	 * 初始化回来的数
	 */
	private void initComeBack() {
		//赋值给界面参数
		checkBox(MyApp.JmUrlList.get(location).getPart_style());
		//向EditText属性设置文字
		String str = MyApp.JmUrlList.get(location).getSub_content();
		et_inpute.setText(str);
		// The entity holds the real font size while the spinner is offset by minWordSize: a stored
		// 24 selects position 16, and a stored 5 gives -3, which is raised to 0.
		int size = MyApp.JmUrlList.get(location).getSub_fontSizeIndex() - minWordSize;
		size = Math.max(0,size);
		spWordSize.setSelection(size, true);//字体大小
		int speed = MyApp.JmUrlList.get(location).getSub_speedIndex();
		sp_speed.setSelection(speed, true);//速度
		int effect = MyApp.JmUrlList.get(location).getSub_effectIndex();
		sp_stunt.setSelection(effect, true);//特技
		int dateStyle = MyApp.JmUrlList.get(location).getTime_showStyle();
		date_format.setSelection(dateStyle, true);//时间格式
		int time_cn_color = MyApp.JmUrlList.get(location).getTime_numberTimeColour();
		date_color.setSelection(time_cn_color, true);//时间颜色


		int rim_mode = MyApp.JmUrlList.get(location).getRim_mode();
		frame_style.setSelection(rim_mode, true);// 框架样式
		int rim_speed = MyApp.JmUrlList.get(location).getRim_speed();
		frame_speed.setSelection(rim_speed, true);// 框架速度
		int rim_type = MyApp.JmUrlList.get(location).getRim_type();
		sp_frame.setSelection(rim_type, true);//框架
		
		int sub_backg_style = MyApp.JmUrlList.get(location).getBack_m_count();
		sp_background.setSelection(sub_backg_style, true);//背景图片
		int backg_speed = MyApp.JmUrlList.get(location).getBack_Img_style_stay();
		// The speed is stored one-based (the listener writes position + 1), so a stored 3 selects
		// position 2.
		background_speed.setSelection(backg_speed-1, true);//背景切换速度

		Integer fontType = MyApp.JmUrlList.get(location).getSub_fontIndex();
		// The modulo keeps the index within the font list when fewer fonts are installed than
		// before: index 7 with 5 fonts selects 2.
		Typeword.setSelection(fontType%allFontItems.size(), true);
		
		int fontSpace = MyApp.JmUrlList.get(location).getFontSpace();
		spFontSpace.setSelection(fontSpace, true);//字间距

		int hangSpace = MyApp.JmUrlList.get(location).getHangSpace();
		spHangSpace.setSelection(hangSpace, true);//行间距

		// The alignment lives in the shared preferences, not in the program, so every program
		// shares it; with none stored it is 1, the centre entry.
		int alignMode = MyApp.getContext().getSharedPreferences("main", 0).getInt("AlignMode", 1);
		spAlignMode.setSelection(alignMode);//对齐方式
		//停留时间
		int stopTime = MyApp.JmUrlList.get(location).getSub_Img_style_stop();
		subtitle_time.setSelection(stopTime,true);

		//消除方式
		int clearWord=MyApp.JmUrlList.get(location).getSub_Img_style_exit();
		Clearword.setSelection(clearWord,true);

		//字幕颜色
		if(listColor!=null){
			if(listColor.size()<MyApp.JmUrlList.get(location).getSub_colorIndex()+1){
				MyApp.JmUrlList.get(location).setSub_colorIndex(0);
			}
		}
		int color = MyApp.JmUrlList.get(location).getSub_colorIndex();
		sp_color.setSelection(color, true);//颜色

		//选中任意颜色时显示调色按钮
		if((MyApp.JmUrlList.get(location).getSub_colorIndex()==7&& MyApp.screenUrl.screenColor==2) || (MyApp.JmUrlList.get(location).getSub_colorIndex()==3&& MyApp.screenUrl.screenColor==1)){
			btn_tiao_color.setVisibility(View.VISIBLE);
		}else{
			btn_tiao_color.setVisibility(View.GONE);
		}

		//////调整高度
		textViewAdjust.setText(MyApp.JmUrlList.get(location).getSub_Img_style_adjustTop()+"");
		////是否@
		if(MyApp.JmUrlList.get(location).getSub_atWord()){
			at_checkbox_style.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.attrue));
		}else{
			at_checkbox_style.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.atfalse));
		}
		////字体是否加粗
		if(MyApp.JmUrlList.get(location).getSub_bold()){
			bold_checkbox_style.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.checkture));
		}else{
			bold_checkbox_style.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.checkfalse));
		}
	}

	/**
	 * 初始化View
	 */
	private void initView() {
		/////////////////////////////////////////时间框选//////////////////////
		btn_tiao_color = (TextView) findViewById(R.id.btn_tiao_Color);
		cb_1 = (CheckBox) findViewById(R.id.rb_1);
		cb_2 = (CheckBox) findViewById(R.id.rb_2);
		cb_3 = (CheckBox) findViewById(R.id.rb_3);
		cb_4 = (CheckBox) findViewById(R.id.rb_4);
		cb_5 = (CheckBox) findViewById(R.id.rb_5);
		cb_6 = (CheckBox) findViewById(R.id.rb_6);
		cb_7 = (CheckBox) findViewById(R.id.rb_7);
		////////////////////////////////////////底部按钮/////////////////////////////////////////////////
		for_timeing = (LinearLayout) findViewById(R.id.for_Timeing);
		btn_xun = (Button) findViewById(R.id.xun_wifi);
		btn_pei = (Button) findViewById(R.id.pei_ping);
		btn_more = (Button) findViewById(R.id.more_function);
		btn_send = (Button) findViewById(R.id.btn_editPro);
		btn_title_back = (Button) findViewById(R.id.btn_title_back);
		/////////////////////////////////////////其余布局选择框///////////////////////////////////////
		ll_show_date=(LinearLayout) findViewById(R.id.ll_show_date);
		ll_show_frame=(LinearLayout) findViewById(R.id.ll_show_frame);
		ll_background=(LinearLayout)findViewById(R.id.ll_background);
		ll_back=(LinearLayout)findViewById(R.id.ll_back);
		ll_loding=(LinearLayout)findViewById(R.id.ll_loding);
		ll_neirong=(LinearLayout)findViewById(R.id.ll_neirong);
		tv_title_back=(TextView) findViewById(R.id.tv_title_back);
		//////////////////////////////////////////预览/////////////////////////////////
		previewImage=(ImageView) findViewById(R.id.previewImage);
		fillRect=(ImageButton)findViewById(R.id.fillRect);
		narrow=(ImageButton)findViewById(R.id.narrow);
		uparrow=(ImageButton)findViewById(R.id.uparrow);
		downarrow=(ImageButton)findViewById(R.id.downarrow);
		textViewAdjust=(TextView)findViewById(R.id.textViewAdjust);
		at_checkbox_style=(ImageButton)findViewById(R.id.at_checkbox_style);
		bold_checkbox_style=(ImageButton)findViewById(R.id.bold_checkbox_style);
		//////////////////////////////////////详情界面/////////////////////////////////////////////////////
		et_inpute = (EditText) findViewById(R.id.et_inpute);
		iv_EtText = (ImageView)findViewById(R.id.iv_EtText);
		sp_color = (Spinner) findViewById(R.id.sp_color);// 颜色选择
		sp_stunt = (Spinner) findViewById(R.id.sp_stunt);// 字幕特技
		sp_speed = (Spinner) findViewById(R.id.sp_speed);// 字幕速度
		sp_frame = (Spinner) findViewById(R.id.sp_frame);// 边框
		date_format = (Spinner) findViewById(R.id.date_format);// 显示日期的样式
		date_color = (Spinner) findViewById(R.id.date_color);// 时间颜色选择
		frame_speed = (Spinner) findViewById(R.id.frame_speed);// 框架速度
		frame_style = (Spinner) findViewById(R.id.frame_style);// 框架样式
    	sp_background = (Spinner) findViewById(R.id.sp_background);// 背景样式
    	Typeword = (Spinner) findViewById(R.id.Spinner01);// 字库
		background_speed = (Spinner) findViewById(R.id.background_speed);// 背景图片切换速度
   		//选择器
		spWordSize = (Spinner) findViewById(R.id.spWordSize);
		spFontSpace = (Spinner) findViewById(R.id.spFontSpace);
		spHangSpace = (Spinner) findViewById(R.id.spHangSpace);
		spAlignMode = (Spinner) findViewById(R.id.spAlignMode);
   		//停留时间
		subtitle_time = (Spinner) findViewById(R.id.subtitle_time);
		//消除方式
		Clearword=(Spinner) findViewById(R.id.SpinnerClear);
		re_et_inpute=(RelativeLayout) findViewById(R.id.re_et_inpute);
		//自定义显示类在初始化数据之前
		mSvc = new ShowViewClass(this,showImage,previewImage);
		previewImage.setBackgroundColor(8421504);
		previewImage.setOnClickListener(this);
	}

	//初始化具体的数据
	private void initData() {
		// The title shows the program number one-based: location 0 displays 1.
		tv_title_back.setText((location+1)+"");
		// 创建ArrayAdapter
		// 使用系统自带的布局文件
		adapter_style = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, style);
		// 设置下拉列表风格
		adapter_style
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		// 第二个选择框的对象
		adapter_date = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, dateFormat);
		// 设置下拉列表风格
		adapter_date
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		date_format.setAdapter(adapter_date);

		//根据颜色分单双色选择器and圆角
		int intValue = main.getInt("colorPosition", 0);
		MyApp.screenUrl.screenColor = intValue;
		// Only triple colour mode keeps the background section. The other modes hide it and switch
		// off the current program's background, so a picture chosen earlier is not sent to a
		// screen that cannot show it.
		switch (intValue) {
		case 0://单色
			listColor = new ArrayList<>();
			dateColor = new ArrayList<>();
			String[] strings2 = new String[]{getString(R.string.red)};
			for (String string : strings2) {
				listColor.add(string);
				dateColor.add(string);
			}
			ll_back.setVisibility(View.GONE);
			ll_background.setVisibility(View.GONE);
			MyApp.JmUrlList.get(location).setBack_m_count(0);
			MyApp.JmUrlList.get(location).setBack_open(false);
			break;
		case 1://双色
			listColor = new ArrayList<>();
			dateColor = new ArrayList<>();
			String[] strings_double1 = new String[]{getString(R.string.red), getString(R.string.green),
					getString(R.string.yellow), getString(R.string.randomC)};
			for (String string : strings_double1) {
				listColor.add(string);
			}
			String[] strings_double2 = new String[]{getString(R.string.red), getString(R.string.green),
					getString(R.string.yellow)};
			for (String string : strings_double2) {
				dateColor.add(string);
			}
			ll_back.setVisibility(View.GONE);
			ll_background.setVisibility(View.GONE);
			MyApp.JmUrlList.get(location).setBack_m_count(0);
			MyApp.JmUrlList.get(location).setBack_open(false);
			break;
		case 2://三色
			listColor = new ArrayList<>();
			dateColor = new ArrayList<>();
			String[] strings = new String[]{getString(R.string.red), getString(R.string.green), getString(R.string.yellow),
					getString(R.string.young), getString(R.string.blue),
					getString(R.string.purple), getString(R.string.white), getString(R.string.randomC)
			};
			for (String string : strings) {
				listColor.add(string);
				dateColor.add(string);
			}
			ll_back.setVisibility(View.VISIBLE);
			break;
		default:
			listColor = new ArrayList<>();
			dateColor = new ArrayList<>();
			String[] strings1 = new String[]{getString(R.string.red)};
			for (String string : strings1) {
				listColor.add(string);
				dateColor.add(string);
			}
			ll_back.setVisibility(View.GONE);
			ll_background.setVisibility(View.GONE);
			MyApp.JmUrlList.get(location).setBack_m_count(0);
			MyApp.JmUrlList.get(location).setBack_open(false);
			break;
		}
		adapter_date_color = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item, dateColor);
		adapter_date_color.setDropDownViewResource(android.R.layout.simple_list_item_1);

		date_color.setAdapter(adapter_date_color);

		// 第三个选择框的对象
		adapter_sp_color = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listColor);
		// 设置下拉列表风格
		adapter_sp_color.setDropDownViewResource(android.R.layout.simple_list_item_1);
		sp_color.setAdapter(adapter_sp_color);

		// 第四个选择框的对象
		List<Effect>  stuntItems;

		stuntItems = new ArrayList<>();

		// Each Effect pairs a label with the effect number that is sent. The listener stores the
		// spinner position as sub_effectIndex and this number separately, and setClear treats
		// positions 1 to 3 (the three continuous moves) specially, so reordering these entries
		// changes that behaviour too.
		stuntItems.add(new Effect( getString(R.string.random), 0, "", ""));
		stuntItems.add(new Effect(getString(R.string.continuousleftshift), 255, "",""));
		stuntItems.add(new Effect(getString(R.string.continuousrightshift), 252, "",""));
		stuntItems.add(new Effect(getString(R.string.moveupcontinuously), 250, "",""));
		stuntItems.add(new Effect(getString(R.string.up), 1, "",""));
		stuntItems.add(new Effect(getString(R.string.down), 2, "",""));
		stuntItems.add(new Effect(getString(R.string.left), 3, "",""));
		stuntItems.add(new Effect(getString(R.string.right), 4, "",""));
		stuntItems.add(new Effect(getString(R.string.pullupcurtain), 5, "",""));
		stuntItems.add(new Effect(getString(R.string.dropdown), 6, "",""));
		stuntItems.add(new Effect(getString(R.string.zolacurtain), 7, "",""));
		stuntItems.add(new Effect(getString(R.string.rightpullcurtain), 8, "",""));
		stuntItems.add(new Effect(getString(R.string.stilldisplay), 9, "",""));
		stuntItems.add(new Effect(getString(R.string.zuoyouhe), 10, "",""));
		stuntItems.add(new Effect(getString(R.string.upperandlowerjoint), 11, "",""));
		stuntItems.add(new Effect(getString(R.string.roundinward), 12, "",""));
		stuntItems.add(new Effect(getString(R.string.rightpulldownscreen), 13, "",""));
		stuntItems.add(new Effect(getString(R.string.rightuppercurtain), 14, "",""));
		stuntItems.add(new Effect(getString(R.string.leftuppercurtain), 15, "",""));
		stuntItems.add(new Effect(getString(R.string.leftdrop_downscreen), 16, "",""));
		stuntItems.add(new Effect(getString(R.string.Overheadblinds), 17, "",""));
		stuntItems.add(new Effect(getString(R.string.Lowerlouver), 18, "",""));
		stuntItems.add(new Effect(getString(R.string.Leftshutter), 19, "",""));
		stuntItems.add(new Effect(getString(R.string.Rightblinds), 20, "",""));
		stuntItems.add(new Effect(getString(R.string.Twinkle), 44, "",""));
		stuntItems.add(new Effect(getString(R.string.Topleftentry), 23, "",""));
		stuntItems.add(new Effect(getString(R.string.Lowerleftentry), 24, "",""));
		stuntItems.add(new Effect(getString(R.string.Toprightaccess), 22, "",""));
		stuntItems.add(new Effect(getString(R.string.Bottomrightaccess), 21, "",""));
		stuntItems.add(new Effect(getString(R.string.Leftstretch), 28, "",""));
		stuntItems.add(new Effect(getString(R.string.Rightstretch), 29, "",""));
		stuntItems.add(new Effect(getString(R.string.Upstretch), 43, "",""));
		stuntItems.add(new Effect(getString(R.string.Downstretch), 34, "",""));
		stuntItems.add(new Effect(getString(R.string.Diamondentry), 25, "",""));
		stuntItems.add(new Effect(getString(R.string.Scrollsseparate), 36, "",""));
		stuntItems.add(new Effect(getString(R.string.Scrollclosure), 37, "",""));
		stuntItems.add(new Effect(getString(R.string.Leftleishe), 38, "",""));
		stuntItems.add(new Effect(getString(R.string.Rightleishe), 39, "",""));
		stuntItems.add(new Effect(getString(R.string.Upleishe), 40, "",""));
		stuntItems.add(new Effect(getString(R.string.Downleishe), 41, "",""));
		stuntItems.add(new Effect(getString(R.string.Snow), 42, "",""));
		adapter_sp_stunt = new Effect.EffectAdapt(EditProActivity.this, stuntItems);
		sp_stunt.setAdapter(adapter_sp_stunt);

		// 第五个选择框的对象（字幕速度）及第五个选择框的对象（框架速度  背景速度 时钟速度）
		for (int i = 1; i <= 32; i++) {
			if (i == 1) {
				ChineseString.Spinner05[i - 1] = "   " + i + "(" + getString(R.string.fastest) + ")";
			} else {
				ChineseString.Spinner05[i - 1] = "   " + String.valueOf(i);
			}
		}
		adapter_sp_speed = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item,
				ChineseString.Spinner05);
		// 设置下拉列表风格
		adapter_sp_speed
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		sp_speed.setAdapter(adapter_sp_speed);

		// 第六个选择框的对象
		setRimYangShi();

		// 第七个选择框的对象（框架速度）
		adapter_frame_speed = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				ChineseString.Spinner05);
		// 设置下拉列表风格
		adapter_frame_speed
				.setDropDownViewResource(android.R.layout.simple_list_item_1);
		frame_speed.setAdapter(adapter_frame_speed);

		// 第八个选择框的对象（框架样式）
		setRimBianKuang();
		
		// 第十个选择框的对象（背景图片）
		setBackTuAn();

		// 第十二个选择框的对象（背景图片切换速度）
		adapter_backg_speed = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, ChineseString.Spinner05);
		// 设置下拉列表风格
		adapter_backg_speed.setDropDownViewResource(android.R.layout.simple_list_item_1);
		background_speed.setAdapter(adapter_backg_speed);
		setTypeword();    //字库
		setSpWordSize();
		setspFontSpace();
		setspHangSpace();
		setSpAlignMode();
		setStopTime();
		setClear();//消除
	}

	/**
	 * 实例监听事件  onclick
	 */
	private void initListener() {
		btn_tiao_color.setOnClickListener(this);
		cb_1.setOnClickListener(this);
		cb_2.setOnClickListener(this);
		cb_3.setOnClickListener(this);
		cb_4.setOnClickListener(this);
		cb_5.setOnClickListener(this);
		cb_6.setOnClickListener(this);
		cb_7.setOnClickListener(this);
		btn_xun.setOnClickListener(this);
		btn_pei.setOnClickListener(this);
		btn_more.setOnClickListener(this);
		btn_send.setOnClickListener(this);
		btn_title_back.setOnClickListener(this);
		fillRect.setOnClickListener(this);
		narrow.setOnClickListener(this);
		uparrow.setOnClickListener(this);
		downarrow.setOnClickListener(this);
		at_checkbox_style.setOnClickListener(this);
		bold_checkbox_style.setOnClickListener(this);
		iv_EtText.setOnClickListener(this);
		//内容
		et_inpute.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable s) {
				// Sensitive words are masked with '*'. setText re-runs this callback with the
				// masked text, which then takes the else branch, and moving the cursor to the end
				// keeps typing from continuing in the middle.
				if(SensitiveWordUtil.contains(s.toString())){
					String s2 = SensitiveWordUtil.replaceSensitiveWord(s.toString(),'*');
					et_inpute.setText(s2);
					et_inpute.setSelection(s2.length());
					MyApp.JmUrlList.get(location).setSub_content(s2);
					mSvc.showView();
				}else{
					MyApp.JmUrlList.get(location).setSub_content(s.toString());
					mSvc.showView();
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
		//时间格式
		date_format.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				MyApp.JmUrlList.get(location).setTime_showStyle(position);
				mSvc.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		//时间颜色
		date_color.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Both the spinner position and the resolved colour are stored: positions 0 to 6
				// map to fixed colours, and any other position (the random entry in triple mode)
				// gets one picked by setRandom.
				MyApp.JmUrlList.get(location).setTime_numberTimeColour(position);
				switch (position) {
					case 0:
						//红
						MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.RED);
						break;
					case 1:
						//绿
						MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.GREEN);
						break;
					case 2:
						//黄
						MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.YELLOW);
						break;
					case 3:
						//青
						MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.CYAN);
						break;
					case 4:
						//蓝色
						MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.BLUE);
						break;
					case 5:
						//紫色
						MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.MAGENTA);
						break;
					case 6:
						//白色
						MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.WHITE);
						break;
					default://任意
						setRandom();
						break;
				}
				mSvc.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		//////////////////////////////////////////////////字幕//////////////////
		sp_color.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The colour index is stored as chosen; the colour-adjust button is shown by the
				// same rule as in initComeBack.
				MyApp.JmUrlList.get(location).setSub_colorIndex(position);
				//选中任意颜色时显示调色按钮
				if((position==7&& MyApp.screenUrl.screenColor==2) || (position==3&& MyApp.screenUrl.screenColor==1)){
					btn_tiao_color.setVisibility(View.VISIBLE);
				}else{
					btn_tiao_color.setVisibility(View.GONE);
				}
				mSvc.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		sp_stunt.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Both the list position and that entry's effect number are kept. The clear-mode
				// choices depend on the effect, so setClear rebuilds that spinner before the
				// redraw.
				MyApp.JmUrlList.get(location).setSub_effectIndex(position);
				MyApp.JmUrlList.get(location).setSub_Img_Style_effect(((Effect)sp_stunt.getItemAtPosition(sp_stunt.getSelectedItemPosition())).getEffectNo());
				setClear();
				mSvc.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		sp_speed.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The same position is stored in two fields, one as the speed sent and one as the
				// spinner index.
				MyApp.JmUrlList.get(location).setSub_Img_style_speed(position);
				MyApp.JmUrlList.get(location).setSub_speedIndex(position);
				mSvc.showView();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		//边框
		sp_frame.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 is the no-border entry and switches the border off. Other entries
				// switch it on and store their bitmap path and a height parsed from the entry's
				// label: an entry labelled "3" gives rim_h 3.
				if(position!=0){
					ll_show_frame.setVisibility(View.VISIBLE);
					MyApp.JmUrlList.get(location).setRim_open(true);
					//设置边框样式数据开始
					Effect ef = effectItems_border.get(position);
					MyApp.JmUrlList.get(location).setRim_h(Integer.valueOf(ef.getShowName()));
					MyApp.JmUrlList.get(location).setRim_bmp_path(((Effect)sp_frame.getItemAtPosition(position)).getbmpPath());

				}else{
					MyApp.JmUrlList.get(location).setRim_open(false);
					ll_show_frame.setVisibility(View.GONE);
				}
				MyApp.JmUrlList.get(location).setRim_type(position);
				mSvc.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		frame_speed.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				MyApp.JmUrlList.get(location).setRim_speed(position);
				mSvc.showView();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		frame_style.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				// The frame style position is stored as rim_mode, which initComeBack reads back
				// into frame_style.
				MyApp.JmUrlList.get(location).setRim_mode(position);
				mSvc.showView();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		sp_background.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				//第几张图片
				MyApp.JmUrlList.get(location).setBack_m_count(position);
				if(position==0){
					ll_background.setVisibility(View.GONE);
					MyApp.JmUrlList.get(location).setBack_open(false);
				}else{
					MyApp.JmUrlList.get(location).setBack_open(true);
					showImage.refreshBackUI();
					ll_background.setVisibility(View.VISIBLE);
					// Pictures 1 to 5 use effect 249 and pictures 6 to 15 use effect 9, the still
					// display: position 3 stores 249 and position 8 stores 9.
					if(position>5){
						MyApp.JmUrlList.get(location).setBack_Img_Style_effect(9);//静止显示
					}else{
						MyApp.JmUrlList.get(location).setBack_Img_Style_effect(249);
					}
				}
				mSvc.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		background_speed.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The stay value is one-based and the stop value is 20 times it: position 2 stores
				// stay 3 and stop 60.
				MyApp.JmUrlList.get(location).setBack_Img_style_stay(position+1);
				MyApp.JmUrlList.get(location).setBack_Img_style_stop((position+1)*20);
				mSvc.showView();

			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		Typeword.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The font position is stored, and the entry's font path is copied into sub_song,
				// which is what the preview and payload use for the face.
				MyApp.JmUrlList.get(location).setSub_fontIndex(position);
				if(((Effect)Typeword.getItemAtPosition(Typeword.getSelectedItemPosition())).getTtfPath() != MyApp.JmUrlList.get(location).getSub_song()){
					MyApp.JmUrlList.get(location).setSub_song(((Effect)Typeword.getItemAtPosition(Typeword.getSelectedItemPosition())).getTtfPath());
					mSvc.showView();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});

		//文字大小
		spWordSize.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The spinner position is turned back into a size: position 8 stores 16.
				MyApp.JmUrlList.get(location).setSub_fontSizeIndex(position+minWordSize);
				mSvc.showView();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});
		//字间距
		spFontSpace.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				MyApp.JmUrlList.get(location).setFontSpace(position);
				mSvc.showView();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		//行间距
		spHangSpace.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				MyApp.JmUrlList.get(location).setHangSpace(position);
				mSvc.showView();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		//对齐方式（保存在Share中 ）
		spAlignMode.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Saved in the shared preferences rather than in the program, so a change applies
				// to every program.
				MyApp.getContext().getSharedPreferences("main", MODE_PRIVATE).edit().putInt("AlignMode",position).commit();
				mSvc.showView();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		//停留时间
		subtitle_time.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The seconds label is stored as the position, and sub_stopTime as 20 times it: 5
				// seconds stores 100.
				MyApp.JmUrlList.get(location).setSub_stopTime(position*20);
				MyApp.JmUrlList.get(location).setSub_Img_style_stop(position);
				mSvc.showView();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		//消除方式
		Clearword.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The position is stored as chosen; its meaning depends on which list setClear
				// last built.
				MyApp.JmUrlList.get(location).setSub_Img_style_exit(position);
				mSvc.showView();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

	}

	@Override
	protected void onStart() {
		super.onStart();

		int JmPosition = main.getInt("JmPosition", 0);
		// The same clamp as in onCreate: a stored position past the end of the list falls back to
		// 0.
		if (JmPosition > MyApp.JmUrlList.size() - 1) {
			location = 0;
		} else {
			location = JmPosition;
		}
		showImage.setLocation(location);

		communicationReceiveHandler = new Handler(){

			@Override
			public void handleMessage(Message msg) {
				// what 10086 comes from the device search when it stops listening and opens the
				// device picker; the arg1 switch below handles socket states.
				if(msg.what ==10086){//弹窗
					showToMemberDialog();
				}
				switch(msg.arg1){
					case UDPHelper.STATE_TIMEOUT: dismissProgressDialog();GetFragment2Url.dialog_prompt_commerror(EditProActivity.this);
						btn_send.setClickable(true);
						break;
					case UDPHelper.STATE_CURRPACK:iniProgressDialog();
						// The socket sends the current packet number as a string in msg.obj; it is
						// parsed to an int for the progress bar.
						if(mypDialog!=null){mypDialog.setProgress(Integer.valueOf(((String)msg.obj)));}
						break;
					// The total packet count, also a string, sets the progress bar maximum.
					case UDPHelper.STATE_SUMPACKS:if(mypDialog!=null){mypDialog.setMax(Integer.valueOf(((String)msg.obj)));}
						break;
					case UDPHelper.STATE_FAIL:dismissProgressDialog();Toast.makeText(EditProActivity.this,getString(R.string.fail),Toast.LENGTH_SHORT).show();
						btn_send.setClickable(true);
						mSvc.showView();
						break;
					case UDPHelper.STATE_MESSAGE: if(mypDialog!=null){mypDialog.setMessage(msg.obj.toString());}
						break;
					case UDPHelper.STATE_FAIL_PARAMDIFFER:dismissProgressDialog();doParamDiffer();
						btn_send.setClickable(true);
						break;
					case UDPHelper.STATE_COMPLETE: dismissProgressDialog();Toast.makeText(EditProActivity.this, getString(R.string.Success), Toast.LENGTH_SHORT).show();
						btn_send.setClickable(true);
						mSvc.showView();
						break;
					// The device dialog's cancel button sends arg1 10086, which only re-enables
					// the send button.
					case 10086:btn_send.setClickable(true);break;
					default:
						dismissProgressDialog();
						btn_send.setClickable(true);
						break;
				}
				super.handleMessage(msg);
			}

		};

		tv_title_back.setText((location+1)+"");

		initComeBack();
		// setTypeword installs a new adapter, which drops the selection, so the stored font index
		// is selected again, with the same modulo as in initComeBack.
		setTypeword();
		Integer fontType = MyApp.JmUrlList.get(location).getSub_fontIndex();
		Typeword.setSelection(fontType%allFontItems.size(), true);


		//根据颜色分单双色选择器and圆角
		int intValue = main.getInt("colorPosition", 0);//0 单色，1 双色，2 三色
		MyApp.screenUrl.screenColor = intValue;
		// The same per-mode lists as in initData, rebuilt here because another screen may have
		// changed the colour mode; the border list is rebuilt too, since it has 21 entries in
		// double and triple mode and 11 otherwise.
		switch (intValue) {
		case 0:
			listColor = new ArrayList<>();
			dateColor = new ArrayList<>();
			String[] strings2 = new String[]{ getString(R.string.red) };
			for (String string : strings2) {
				listColor.add(string);
				dateColor.add(string);
			}
			setRimYangShi();
			ll_back.setVisibility(View.GONE);
			ll_background.setVisibility(View.GONE);
			MyApp.JmUrlList.get(location).setBack_m_count(0);
			MyApp.JmUrlList.get(location).setBack_open(false);
			break;
		case 1:
			setRimYangShi();
			listColor = new ArrayList<>();
			String[] strings_double1 = new String[]{getString(R.string.red), getString(R.string.green),
					getString(R.string.yellow), getString(R.string.randomC)
			};
			for (String string : strings_double1) {
				listColor.add(string);
			}
			dateColor = new ArrayList<>();
			String[] strings_double2 = new String[]{getString(R.string.red), getString(R.string.green),
					getString(R.string.yellow)};
			for (String string : strings_double2) {
				dateColor.add(string);
			}
			ll_back.setVisibility(View.GONE);
			ll_background.setVisibility(View.GONE);
			MyApp.JmUrlList.get(location).setBack_m_count(0);
			MyApp.JmUrlList.get(location).setBack_open(false);
			break;
		case 2:
			setRimYangShi();
			listColor = new ArrayList<>();
			dateColor = new ArrayList<>();
			String[] strings = new String[]{getString(R.string.red), getString(R.string.green), getString(R.string.yellow),
					getString(R.string.young), getString(R.string.blue),
					getString(R.string.purple), getString(R.string.white), getString(R.string.randomC)
			};
			for (String string : strings) {
				listColor.add(string);
				dateColor.add(string);
			}
			ll_back.setVisibility(View.VISIBLE);
			break;
		default:
			listColor = new ArrayList<>();
			dateColor = new ArrayList<>();
			String[] strings1 = new String[] { getString(R.string.red)};
			for (String string : strings1) {
				listColor.add(string);
				dateColor.add(string);
			}
			ll_back.setVisibility(View.GONE);
			ll_background.setVisibility(View.GONE);
			MyApp.JmUrlList.get(location).setBack_m_count(0);
			MyApp.JmUrlList.get(location).setBack_open(false);
			break;
		}
		adapter_date_color = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, dateColor);
		// 设置下拉列表风格
		adapter_date_color.setDropDownViewResource(android.R.layout.simple_list_item_1);
		date_color.setAdapter(adapter_date_color);

		// The stored colour index is checked against the new list before the adapter is set, so a
		// triple-mode index such as 5 falls back to 0 when the single list has one entry.
		if(listColor!=null){
			if(listColor.size()<MyApp.JmUrlList.get(location).getSub_colorIndex()+1){
				MyApp.JmUrlList.get(location).setSub_colorIndex(0);
			}
		}


		adapter_sp_color = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listColor);
		// 设置下拉列表风格
		adapter_sp_color.setDropDownViewResource(android.R.layout.simple_list_item_1);
		sp_color.setAdapter(adapter_sp_color);

		// The same check for the time colour, whose list is 1, 3 or 8 long depending on the mode.
		if(dateColor!=null){
			if(dateColor.size()<MyApp.JmUrlList.get(location).getTime_numberTimeColour()+1){
				MyApp.JmUrlList.get(location).setTime_numberTimeColour(0);
			}
		}

		date_color.setSelection(MyApp.JmUrlList.get(location).getTime_numberTimeColour(), true);
		sp_color.setSelection(MyApp.JmUrlList.get(location).getSub_colorIndex(), true);

		// When the isScreenSizeChange flag is set, the background preview is refreshed and the
		// flag is cleared, so the refresh happens once for each time it is set.
		if (main.getBoolean("isScreenSizeChange",false)) {
			//刷新目前预览的界面
			if(showImage!=null){//严格的防护
				showImage.refreshBackUI();
			}
			//显示界面还原
			main.edit().putBoolean("isScreenSizeChange",false).commit();
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
		if(MyApp.JmUrlList.size()>0){
			MyApp.getDaoSession(this).getSubEntityDao().updateInTx(MyApp.JmUrlList);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(MyApp.JmUrlList.size()>0){
			MyApp.getDaoSession(this).getSubEntityDao().updateInTx(MyApp.JmUrlList);
		}
	}
	@Override
	public void onClick(View arg0) {
		WifiState.connSSIDName(EditProActivity.this);
		if(arg0.getId()!=R.id.btn_editPro){
			btn_send.setClickable(true);
		}
		switch (arg0.getId()) {
			case R.id.xun_wifi:startActivity(new Intent(EditProActivity.this, ConnectWifi.class));break;
			case R.id.pei_ping:startActivity(new Intent(EditProActivity.this, ConfigActivity.class));break;
			case R.id.more_function:startActivity(new Intent(EditProActivity.this, SetActivity.class));break;
			// Zooming out stops at 2 and zooming in stops at 10; previewMultiple then resizes the
			// image before the redraw.
			case R.id.narrow:previewScale--;
				if(previewScale<2){
					previewScale=2;
				}
				previewMultiple(previewScale);mSvc.showView();break;
			case R.id.fillRect:previewScale++;
				if(previewScale>10){
					previewScale=10;
				}
				previewMultiple(previewScale);mSvc.showView();break;
			// The down arrow adds 1 to the vertical offset and the up arrow subtracts 1; the label
			// shows the new value.
			case R.id.downarrow:MyApp.JmUrlList.get(location).setSub_Img_style_adjustTop(MyApp.JmUrlList.get(location).getSub_Img_style_adjustTop()+1);
				textViewAdjust.setText(MyApp.JmUrlList.get(location).getSub_Img_style_adjustTop()+"");mSvc.showView();break;
			case R.id.uparrow:MyApp.JmUrlList.get(location).setSub_Img_style_adjustTop(MyApp.JmUrlList.get(location).getSub_Img_style_adjustTop()-1);
				textViewAdjust.setText(MyApp.JmUrlList.get(location).getSub_Img_style_adjustTop()+"");mSvc.showView();break;
			case R.id.iv_EtText://改变输入框行数
				// Switches the input box between 12 and 3 lines and flips iv_number to match.
				if(iv_number==0){
					et_inpute.setLines(12);
					iv_EtText.setBackgroundResource(R.drawable.icon_notification_pre);
					iv_number=1;
				}else{
					et_inpute.setLines(3);
					iv_EtText.setBackgroundResource(R.drawable.icon_notification_pre);
					iv_number=0;
				}
				break;
			case R.id.btn_title_back://跳回主界面
				startActivity(new Intent(EditProActivity.this,MainActivity.class));
				break;
			case R.id.bold_checkbox_style://点击字体是否为加粗
				if(MyApp.JmUrlList.get(location).getSub_bold()){
					MyApp.JmUrlList.get(location).setSub_bold(false);
					bold_checkbox_style.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.checkfalse));
				}else{
					MyApp.JmUrlList.get(location).setSub_bold(true);
					bold_checkbox_style.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.checkture));
				}
				mSvc.showView();
				break;
			case R.id.at_checkbox_style://点击加@字的选择框切换
				if(MyApp.JmUrlList.get(location).getSub_atWord()){
					MyApp.JmUrlList.get(location).setSub_atWord(false);
					at_checkbox_style.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.atfalse));
				}else{
					MyApp.JmUrlList.get(location).setSub_atWord(true);
					at_checkbox_style.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.attrue));
				}
				mSvc.showView();
				break;
			// The seven check boxes act as one choice of layout: checkBox(n) checks box n + 1 and
			// sets the section visibility, and part_style n is stored for the program.
			case R.id.rb_1:// 点击事件
				checkBox(0);
				MyApp.JmUrlList.get(location).setPart_style(0);
				ll_show_date.setVisibility(View.GONE);
				for_timeing.setVisibility(View.VISIBLE);
				re_et_inpute.setVisibility(View.VISIBLE);
				mSvc.showView();
				break;
			case R.id.rb_2:// 点击事件
				checkBox(1);
				MyApp.JmUrlList.get(location).setPart_style(1);
				ll_show_date.setVisibility(View.VISIBLE);
				for_timeing.setVisibility(View.VISIBLE);
				re_et_inpute.setVisibility(View.VISIBLE);
				mSvc.showView();
				break;
			case R.id.rb_3:// 点击事件
				checkBox(2);
				MyApp.JmUrlList.get(location).setPart_style(2);
				ll_show_date.setVisibility(View.VISIBLE);
				re_et_inpute.setVisibility(View.VISIBLE);
				mSvc.showView();
				break;
			case R.id.rb_4:// 点击事件
				checkBox(3);
				MyApp.JmUrlList.get(location).setPart_style(3);
				ll_show_date.setVisibility(View.GONE);
				for_timeing.setVisibility(View.VISIBLE);
				re_et_inpute.setVisibility(View.VISIBLE);
				mSvc.showView();
				break;
			case R.id.rb_5:
				checkBox(4);
				MyApp.JmUrlList.get(location).setPart_style(4);
				ll_show_date.setVisibility(View.GONE);
				for_timeing.setVisibility(View.VISIBLE);
				re_et_inpute.setVisibility(View.VISIBLE);
				mSvc.showView();
				break;
			case R.id.rb_6:// 点击事件
				checkBox(5);
				MyApp.JmUrlList.get(location).setPart_style(5);
				ll_show_date.setVisibility(View.VISIBLE);
				for_timeing.setVisibility(View.VISIBLE);
				re_et_inpute.setVisibility(View.VISIBLE);
				mSvc.showView();
				break;
			case R.id.rb_7:// 点击事件
				checkBox(6);
				MyApp.JmUrlList.get(location).setPart_style(6);
				ll_show_date.setVisibility(View.GONE);
				for_timeing.setVisibility(View.VISIBLE);
				re_et_inpute.setVisibility(View.VISIBLE);
				mSvc.showView();
				break;
			case R.id.btn_tiao_Color://点击事件
				mSvc.showView();
				break;
			// The send button stays disabled until the handler reports an outcome or another
			// control is clicked. The animation runs, the time is read and, with more than one
			// program, every program's preview data is refreshed before the payload is built.
			case R.id.btn_editPro: //点击 执行命令

				btn_send.setClickable(false);
				//变大动画
				onScaleAnimation();

				//读取当前时间
				readtime();

				//刷新布局每个部分的数据
				if(MyApp.JmUrlList.size()>1){
					showImage.refreshUI();
				}

				// wifi_net_id defaults to 1. For values other than 3 the payload is built now and
				// sent over TCP for 1, UDP for 2 and broadcast for any other value.
				if (main.getInt("wifi_net_id", 1) != 3) {//生成发送数据并创建对应的连接方式
					iniProgressDialog();
					ArrayList<Byte> resultShowData = this.createShowData.resultShowData();
					data = CreateShowData.toByteArray(resultShowData);
					if (main.getInt("wifi_net_id", 1) == 1) {
						socketCallBack = new TCPSocket(communicationReceiveHandler);
					} else if (main.getInt("wifi_net_id", 1) == 2) {
						socketCallBack = new UDPSocket(communicationReceiveHandler);
					} else {
						socketCallBack = new BroadcastSocket(communicationReceiveHandler);
					}

					socketCallBack.setScreenParam(MyApp.screenUrl);
					socketCallBack.setPackData(data);
					//设置时间
					for (int i = 0; i < MyApp.JmUrlList.size(); i++) {
						MyApp.JmUrlList.get(i).setTime_hundredyear(hundredyear);
						MyApp.JmUrlList.get(i).setTime_year(year);
						MyApp.JmUrlList.get(i).setTime_month(month);
						MyApp.JmUrlList.get(i).setTime_date(date);
						MyApp.JmUrlList.get(i).setTime_week(week);
						MyApp.JmUrlList.get(i).setTime_hour(hour);
						MyApp.JmUrlList.get(i).setTime_minute(minute);
						MyApp.JmUrlList.get(i).setTime_second(second);
					}

					socketCallBack.setTimeParam(hundredyear, year, month, date, hour, minute, second, week);
				}
				// With the IP service flag on (the default) and mode 3, the payload is built, the
				// device list is cleared and a search starts; the break skips the send below, and
				// sending continues from the dialog that the search opens.
				if(main.getBoolean("ll_start_ip_service", true) ){
					if (main.getInt("wifi_net_id", 1) == 3) {  //先搜索设备，再选择发送
						ArrayList<Byte> resultShowData = this.createShowData.resultShowData();
						data = CreateShowData.toByteArray(resultShowData);
						ipList.clear();
						getIpList();
						break;
					}
				}
				// Starts the transfer with a fixed three-byte command; its progress and result
				// arrive at communicationReceiveHandler.
				socketCallBack.sendCommand(new byte[]{0x03, 0x04, 0x01}, 0);
				break;
		}
	}

	/**
	 * Builds the border list for sp_frame. Each entry's label holds the border height that the
	 * listener parses and its last argument the bitmap path, with entry 0 meaning no border;
	 * double and triple colour modes get 10 more borders.
	 */
	private void setRimYangShi() {
		effectItems_border = new ArrayList<>();
		effectItems_border.add(new Effect("", 0, "", ""));
		effectItems_border.add(new Effect("1", 0, "", "/assets/rim/0.bmp"));
		effectItems_border.add(new Effect("1", 0, "", "/assets/rim/1.bmp"));
		effectItems_border.add(new Effect("1", 0, "", "/assets/rim/2.bmp"));
		effectItems_border.add(new Effect("2", 0, "", "/assets/rim/3.bmp"));
		effectItems_border.add(new Effect("2", 0, "", "/assets/rim/4.bmp"));
		effectItems_border.add(new Effect("3", 0, "", "/assets/rim/5.bmp"));
		effectItems_border.add(new Effect("3", 0, "", "/assets/rim/6.bmp"));
		effectItems_border.add(new Effect("3", 0, "", "/assets/rim/7.bmp"));
		effectItems_border.add(new Effect("3", 0, "", "/assets/rim/8.bmp"));
		effectItems_border.add(new Effect("3", 0, "", "/assets/rim/9.bmp"));
		if(MyApp.screenUrl.screenColor==1 || MyApp.screenUrl.screenColor==2){
			effectItems_border.add(new Effect("1", 0, "", "/assets/rim/10.bmp"));
			effectItems_border.add(new Effect("2", 0, "", "/assets/rim/11.bmp"));
			effectItems_border.add(new Effect("2", 0, "", "/assets/rim/12.bmp"));

			effectItems_border.add(new Effect("3", 0, "", "/assets/rim/13.bmp"));
			effectItems_border.add(new Effect("3", 0, "", "/assets/rim/14.bmp"));
			effectItems_border.add(new Effect("3", 0, "", "/assets/rim/15.bmp"));
			effectItems_border.add(new Effect("3", 0, "", "/assets/rim/16.bmp"));
			effectItems_border.add(new Effect("3", 0, "", "/assets/rim/17.bmp"));
			effectItems_border.add(new Effect("3", 0, "", "/assets/rim/18.bmp"));
			effectItems_border.add(new Effect("3", 0, "", "/assets/rim/19.bmp"));
		}
		adapter_sp_frame = new Effect.EffectAdapt(EditProActivity.this, effectItems_border);
		sp_frame.setAdapter(adapter_sp_frame);
		// The stored border is reselected only if it exists in this list: border 15 kept from a
		// double-colour screen is not restored on a single-colour screen, where the list has 11
		// entries.
		if(MyApp.JmUrlList.get(location).getRim_type()<effectItems_border.size()){
			sp_frame.setSelection(MyApp.JmUrlList.get(location).getRim_type(), true);//新适配器会选中0，恢复已选边框
		}
	}

	/**
	 * Fills frame_style with 13 frame animation choices; the chosen position is stored as
	 * rim_mode.
	 */
	private void setRimBianKuang() {
		String[] frameRim= new String[]{getString(R.string.random), getString(R.string.Clockwise), getString(R.string.Anti_clockwise), getString(R.string.Alternate),
				getString(R.string.Whenthespotlight), getString(R.string.Reversespotlight), getString(R.string.Whentheinversealternatinglight),
				getString(R.string.Whenthediagonallight), getString(R.string.Theinversediagonallight), getString(R.string.Whenflashing),
				getString(R.string.Reverseglint), getString(R.string.Whenrollingthespotlight), getString(R.string.Lightrollinginverse)};
		adapter_frame_style = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item, frameRim);
		// 设置下拉列表风格
		adapter_frame_style.setDropDownViewResource(android.R.layout.simple_list_item_1);
		frame_style.setAdapter(adapter_frame_style);
	}

	/**
	 * Fills sp_background with 16 entries, where 0 means no background and positions 1 to 15 are
	 * the BackGroundUrl pictures in order.
	 */
	private void setBackTuAn() {
		// 第十个选择框的对象（背景图片）

		effectItems_backGround = new ArrayList<>();
		effectItems_backGround.add(new Effect("", 0, "", ""));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_1));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_2));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_3));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_4));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_5));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_6));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_7));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_8));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_9));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_10));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_11));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_12));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_13));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_14));
		effectItems_backGround.add(new Effect("", 0, "", BackGroundUrl.picture_15));
		Effect.EffectAdapt adapter_sp_background = new Effect.EffectAdapt(EditProActivity.this, effectItems_backGround);
		sp_background.setAdapter(adapter_sp_background);
	}

	/**
	 * 按倍数放大预览图
	 * @param scale 放大的倍数
	 */
	private void previewMultiple(int scale) {
		showImage.refreshParam();

		showImage.refreshShowJm();

		ViewGroup.LayoutParams layoutParams = previewImage.getLayoutParams();
		layoutParams.height = MyApp.screenUrl.previewBmp.getHeight()*scale;
		layoutParams.width = MyApp.screenUrl.previewBmp.getWidth()*scale;
		previewImage.setLayoutParams(layoutParams);

		Bitmap bmp = Bitmap.createBitmap(MyApp.screenUrl.previewBmp.getWidth()*scale, MyApp.screenUrl.previewBmp.getHeight()*scale, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);

		float x = bmp.getWidth();
		float y = bmp.getHeight();

		canvas.drawBitmap(scaleBitmap(MyApp.screenUrl.previewBmp,x,y), 0, 0, null);

		previewImage.setImageBitmap(bmp);
	}

	/*This method returns a scaled bitmap of any bitmap you pass to it as parameter*/
	//放大 、缩小
	public Bitmap scaleBitmap(Bitmap the_bitmap, float new_width, float new_height){
		int the_bitmapWidth = the_bitmap.getWidth();
		int the_bitmapHeight = the_bitmap.getHeight();
		Matrix the_matrix = new Matrix();
		float the_scaleWidth = new_width / the_bitmapWidth;
		float the_scaleHeight = new_height / the_bitmapHeight;
		the_matrix.postScale(the_scaleWidth,the_scaleHeight);//获得图像的缩放比例值。
		return Bitmap.createBitmap(
				the_bitmap, 0, 0, the_bitmapWidth, the_bitmapHeight, the_matrix, true);//创建一个新的图像。
	}


	/**
	 * Splits the current time into the fields the payload uses. The four-digit year is stored as
	 * its century (year / 100) and the last two digits (year % 100).
	 */
	private void readtime() {
		Time t = new Time();
		// 取得系统时间。
		t.setToNow();
		//年
		hundredyear = t.year/100;
		year = t.year%100;
		//月
		month = t.month + 1;
		//日
		date = t.monthDay;
		//时
		hour = t.hour; // 0-23
		//分
		minute = t.minute;
		//秒
		second = t.second;
		//周几
		final Calendar c = Calendar.getInstance();
		// Calendar counts Sunday as 1 through Saturday as 7; subtracting 1 gives Sunday 0, which
		// is then set to 7, so Monday is 1 and Sunday is 7.
		int dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
		if (dayForWeek == 0) {
			dayForWeek = 7;
		}
		week = dayForWeek;
	}
	/**关闭进度对话框**/
	private void dismissProgressDialog() {
		if (mypDialog != null) {
			mypDialog.dismiss();
			mypDialog = null;
		}
	}

	/**
	 * Returns false and does nothing while a dialog already exists. The handler calls this on
	 * every packet update, so only the first update of a transfer creates the dialog.
	 */
	public boolean iniProgressDialog() {
		if (mypDialog != null) {
			return false;
		}
		mypDialog = new ProgressDialog(EditProActivity.this);
		mypDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		mypDialog.setTitle("");
		mypDialog.setMessage("数据生成中,请稍等...");
		mypDialog.setIcon(R.mipmap.ic_launcher);
		mypDialog.setIndeterminate(false);
		mypDialog.setCanceledOnTouchOutside(false);
		mypDialog.show();
		return true;
	}
	/**
	 * Shows the layout explaining that the screen parameters differ, with a single button that
	 * just closes it.
	 */
	private void doParamDiffer() {//参数不一致
		View v = getLayoutInflater().inflate(R.layout.dialog_paramdiffer,
		(ViewGroup)findViewById(R.id.dialog_paramdiffer_root));
		AlertDialog.Builder build = new AlertDialog.Builder(EditProActivity.this);
		build.setView(v);
		build.setNegativeButton(getString(R.string.ok), null);
		build.create();
		build.show();
	}

	/**
	 * Rebuilds the font list from the fonts FontUnit finds, then adds three built-in families at
	 * the end. The list is cleared first because onStart calls this again, and a font's position
	 * here is the index stored in sub_fontIndex.
	 */
	private void setTypeword() {
		// 显示我们的字库
		allFontItems.clear();
		FontUnit fu = new FontUnit(this, null);
		for(FontUnit.FontAttr fa : fu.enumFont()){
			allFontItems.add(new Effect("    "+ fa.showName, 0, fa.fontPath, ""));
		}
		//sans ,serif, monospace
		allFontItems.add(new Effect("    SANS", 0, "SANS",""));
		allFontItems.add(new Effect("    SERIF", 0, "SERIF", ""));
		allFontItems.add(new Effect("    MONOSPACE", 0, "MONOSPACE", ""));
		adapt = new Effect.EffectAdapt(EditProActivity.this, allFontItems);
		Typeword.setAdapter(adapt);
	}
	
	/**
	 * Labels run from 1 to 100, but the listener stores the position, so the label "1" is stored
	 * as 0.
	 */
	private void setspFontSpace() {
		for (int i = 1 ; i <= 100; i++) {
			// The line spacing spinner fills the same shared SpinnerSpace array with the same
			// labels.
			ChineseString.SpinnerSpace[i - 1] = "   " + String.valueOf(i);
		}
		adapterFontSpace = new ArrayAdapter<>(this, 
				android.R.layout.simple_spinner_item, 
				ChineseString.SpinnerSpace);
		adapterFontSpace.setDropDownViewResource(android.R.layout.simple_list_item_1);
		spFontSpace.setAdapter(adapterFontSpace);
	}
	// 文字大小
		private void setSpWordSize() {
			// One label per size from 8 to 512, with size w at position w - 8.
			int wordArraysize = maxWordSize - minWordSize + 1;
			String[] word_sizeArray = new String[wordArraysize];
			for(int w = minWordSize; w <= maxWordSize; w++) {
				word_sizeArray[w - minWordSize] = "   " + String.valueOf(w);
			}
			adapterWordSize = new ArrayAdapter<>(this,
					android.R.layout.simple_spinner_item, word_sizeArray);
			adapterWordSize.setDropDownViewResource(android.R.layout.simple_list_item_1);
			spWordSize.setAdapter(adapterWordSize);
		}
	private void setspHangSpace() {
		for (int i = 1 ; i <= 100; i++) {
			ChineseString.SpinnerSpace[i - 1] = "   " + String.valueOf(i);
		}
		adapterHangSpace = new ArrayAdapter<>(this, 
				android.R.layout.simple_spinner_item,
				ChineseString.SpinnerSpace);
		adapterHangSpace.setDropDownViewResource(android.R.layout.simple_list_item_1);
		spHangSpace.setAdapter(adapterHangSpace);
	}
	
	/**
	 * 256 labels for 0 to 255 seconds, so position n means n seconds.
	 */
	private void setStopTime() {
		for(int i = 0; i <= 255; i++) {
			//秒
			ChineseString.Spinner_subStopTime[i] = "   " + String.valueOf(i) + "(" + getString(R.string.second) + ")";
		}
		stop_TimeAdapter = new ArrayAdapter<>(this, 
				android.R.layout.simple_spinner_item, 
				ChineseString.Spinner_subStopTime);
		stop_TimeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
		subtitle_time.setAdapter(stop_TimeAdapter);
	}
	private void setSpAlignMode() {
	    // The list is cleared before the three alignment labels are added, so a repeated call does
	    // not duplicate them.
	    alignmodeList.clear();
	    alignmodeList.add(getString(R.string.AlignLeft));  //左对齐
	    alignmodeList.add(getString(R.string.AlignCenter));
	    alignmodeList.add(getString(R.string.AlignRight));

		adapterAlignMode = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, alignmodeList);
		adapterAlignMode.setDropDownViewResource(android.R.layout.simple_list_item_1);
		spAlignMode.setAdapter(adapterAlignMode);
		
	}


/**
 * Builds the clear-mode choices for the current effect: the three continuous moves (positions 1 to
 * 3 of the effect list) get five choices, from full clearing down to none, and every other effect
 * gets two.
 */
private void setClear() {//消除方式
	int intValue = MyApp.JmUrlList.get(location).getSub_effectIndex();
	switch (intValue) {
		case 1:
		case 2:
		case 3:
			listclear.clear();
			for(int position=0;position<5;position++){
				 switch(position){
				 	case 0:listclear.add (getString(R.string.remove));
					 break;
				 	case 1:listclear.add (getString(R.string.remove3_4));
						 break;  //3/4老化
						 case 2:listclear.add (getString(R.string.remove1_2));
							 break;  //1/2老化
							 case 3:listclear.add (getString(R.string.remove1_4));
						       break;  //1/4老化
						 case 4:listclear.add (getString(R.string.noremove));
						 break;  //不消除
				}    
			}		
			break;
		default:
			listclear.clear();
			for(int position=0;position<2;position++){
				switch(position){
					case 0:listclear.add (getString(R.string.Eliminate));
						break;  //消除
					case 1:listclear.add (getString(R.string.noEliminate));
						break;  //不消除
				}
			}
			break;
	}
	adapterClear = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listclear);
	adapterClear.setDropDownViewResource(android.R.layout.simple_list_item_1);
	Clearword.setAdapter(adapterClear);
	// The stored mode is reselected only if it fits the new list: mode 3 kept after switching to a
	// two-choice effect is not restored.
	if(MyApp.JmUrlList.get(location).getSub_Img_style_exit()<listclear.size()){
		Clearword.setSelection(MyApp.JmUrlList.get(location).getSub_Img_style_exit(), true);//新适配器会选中0，恢复已选消除方式
	}
	
}
	/**
	 * Grows the send button to 1.3 times its size over 800 ms with a spring-like interpolator;
	 * this ScaleAnimation constructor scales around the view's top-left corner.
	 */
	private void onScaleAnimation() {//设置一个变大函数
		final ScaleAnimation scale = new ScaleAnimation(1f, 1.3f,1f,1.3f);
		scale.setDuration(800);
		scale.setInterpolator(new SpringScaleInterpolator(0.3f));
		btn_send.startAnimation(scale);
	}
	//点击回退键退出APP
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed here: the send button is re-enabled, any progress dialog is
		// closed, and exit decides whether the app closes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(btn_send!=null){
				btn_send.setClickable(true);
			}
			dismissProgressDialog();
			exit();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	/**
	 * A second back press within 2000 ms closes every activity through AppManager; otherwise a
	 * hint is shown and the time is recorded. A press at t + 1500 ms closes the app, while one at
	 * t + 2500 ms shows the hint again.
	 */
	private void exit() {
		if ((System.currentTimeMillis() - clickTime) > 2000) {
			Toast.makeText(getApplicationContext(), getString(R.string.Clickagaintoexit), Toast.LENGTH_SHORT).show();
			clickTime = System.currentTimeMillis();
		} else {
			AppManager.getInstance().finishAllActivity();
		}
	}

	/**
	 * 七个单选框的选中状态及相关布局的显示
	 * @param position 当前次序
	 */
	public void checkBox(int position){
		switch (position) {
			default:
			case 0:
				cb_1.setChecked(true);
				cb_2.setChecked(false);
				cb_3.setChecked(false);
				cb_4.setChecked(false);
				cb_5.setChecked(false);
				cb_6.setChecked(false);
				cb_7.setChecked(false);
				ll_show_date.setVisibility(View.GONE);
				for_timeing.setVisibility(View.VISIBLE);
				re_et_inpute.setVisibility(View.VISIBLE);
				break;
			case 1:
				cb_1.setChecked(false);
				cb_2.setChecked(true);
				cb_3.setChecked(false);
				cb_4.setChecked(false);
				cb_5.setChecked(false);
				cb_6.setChecked(false);
				cb_7.setChecked(false);
				ll_show_date.setVisibility(View.VISIBLE);
				for_timeing.setVisibility(View.VISIBLE);
				re_et_inpute.setVisibility(View.VISIBLE);
				break;
			case 2:
				cb_1.setChecked(false);
				cb_2.setChecked(false);
				cb_3.setChecked(true);
				cb_4.setChecked(false);
				cb_5.setChecked(false);
				cb_6.setChecked(false);
				cb_7.setChecked(false);
				ll_show_date.setVisibility(View.VISIBLE);
				for_timeing.setVisibility(View.VISIBLE);
				re_et_inpute.setVisibility(View.VISIBLE);
				break;

			case 3:
				cb_1.setChecked(false);
				cb_2.setChecked(false);
				cb_3.setChecked(false);
				cb_4.setChecked(true);
				cb_5.setChecked(false);
				cb_6.setChecked(false);
				cb_7.setChecked(false);
				ll_show_date.setVisibility(View.GONE);
				for_timeing.setVisibility(View.VISIBLE);
				re_et_inpute.setVisibility(View.VISIBLE);
				break;
			case 4:
				cb_1.setChecked(false);
				cb_2.setChecked(false);
				cb_3.setChecked(false);
				cb_4.setChecked(false);
				cb_5.setChecked(true);
				cb_6.setChecked(false);
				cb_7.setChecked(false);
				ll_show_date.setVisibility(View.GONE);
				for_timeing.setVisibility(View.VISIBLE);
				re_et_inpute.setVisibility(View.VISIBLE);
				break;
			case 5:
				cb_1.setChecked(false);
				cb_2.setChecked(false);
				cb_3.setChecked(false);
				cb_4.setChecked(false);
				cb_5.setChecked(false);
				cb_6.setChecked(true);
				cb_7.setChecked(false);
				ll_show_date.setVisibility(View.VISIBLE);
				for_timeing.setVisibility(View.VISIBLE);
				re_et_inpute.setVisibility(View.VISIBLE);
				break;
			case 6:
				cb_1.setChecked(false);
				cb_2.setChecked(false);
				cb_3.setChecked(false);
				cb_4.setChecked(false);
				cb_5.setChecked(false);
				cb_6.setChecked(false);
				cb_7.setChecked(true);
				ll_show_date.setVisibility(View.GONE);
				for_timeing.setVisibility(View.VISIBLE);
				re_et_inpute.setVisibility(View.VISIBLE);
				break;
			case 7:
				cb_1.setChecked(false);
				cb_2.setChecked(false);
				cb_3.setChecked(false);
				cb_4.setChecked(false);
				cb_5.setChecked(false);
				cb_6.setChecked(false);
				cb_7.setChecked(false);
				ll_show_date.setVisibility(View.GONE);
				for_timeing.setVisibility(View.GONE);
				re_et_inpute.setVisibility(View.GONE);
				break;
		}
	}

	/**时间颜色**/
	public void setRandom() {
		Random ra =new Random();
		int ran = ra.nextInt(7);
		switch (ran) {
			case 0://红色
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.RED);
				break;
			case 1://绿色
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.GREEN);
				break;
			case 2://黄色
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.YELLOW);
				break;
			case 3://青色
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.CYAN);
				break;
			case 4://蓝色
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.BLUE);
				break;
			case 5://紫色
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.MAGENTA);
				break;
			case 6://白色
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.WHITE);
				break;
			default:
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.WHITE);
				break;
		}
	}

	/**
	 * The same random pick as setRandom, written into the same time text colour field.
	 */
	public void setClockRandom() {
		Random ra =new Random();
		int ran = ra.nextInt(7);
		switch (ran) {
			case 0://红色
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.RED);
				break;
			case 1://绿色
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.GREEN);
				break;
			case 2://黄色
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.YELLOW);
				break;
			case 3://青色
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.CYAN);
				break;
			case 4://蓝色
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.BLUE);
				break;
			case 5://紫色
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.MAGENTA);
				break;
			case 6://白色
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.WHITE);
				break;
			default:
				MyApp.JmUrlList.get(location).setTime_textTimeColour(Color.WHITE);
				break;
		}
	}

	/**
	 * Tells the user that Wi-Fi is off and offers a button that opens the system Wi-Fi settings;
	 * the close button only dismisses the dialog.
	 */
	public void WifiJudge() {//Wifi没有开启的情况
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(EditProActivity.this);
		builder.setTitle(getString(R.string.reminder));
		builder.setIcon(R.mipmap.ic_launcher);
		builder.setMessage(getString(R.string.reminderMsg));
		builder.setPositiveButton(getString(R.string.setwifi), new  DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent wifiSettingsIntent = new Intent("android.settings.WIFI_SETTINGS");    //直接进入手机中的wifi网络设置界面
				startActivity(wifiSettingsIntent);

			}

		});
		builder.setNegativeButton(getString(R.string.close), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.show();
	}

	//权限申请结果
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// For each refused permission a toast is shown only when the system says a rationale
		// should be given; a refusal with don't-ask-again returns false there and shows nothing.
		if (requestCode == REQUESTPERMISSION){
			for (int i = 0; i < grantResults.length; i++ ){
				if (grantResults[i] != PackageManager.PERMISSION_GRANTED){
					boolean shouldRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
					if (shouldRationale){
						showToast("");
					}
				}
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	private void showToast(String info) {
		Toast.makeText(this,info,Toast.LENGTH_LONG).show();
	}


	/**
	 * 获取服务列表
	 *
	 * @return
	 */
	public List<WifiIpAndName> getIpList() {
		//循环接收设备的应答，超时后弹出选择框
		Thread searchThread = new Thread(new Runnable() {
			@Override
			public void run() {
				// The packet starts empty; the write callback from cardUpdate_oldOrNew replaces
				// its data with the query bytes before the send.
				byte[] query = new byte[]{};
				byte[] receiveData = new byte[100];
				try {
					DatagramSocket socket = new DatagramSocket();
					// With a 3000 ms timeout, receive throws once no reply arrives for 3 seconds;
					// that exception, an IOException, ends the loop below.
					socket.setSoTimeout(3000);
					InetAddress broadcast = InetAddress.getByName(StringUtils.BROADCAST);
					int server_port = 0x1204;
					DatagramPacket receiveDp = new DatagramPacket(receiveData, receiveData.length);
					DatagramPacket sendDp = new DatagramPacket(query, query.length, broadcast, server_port);
					Tcp_Udp_Tool.cardUpdate_oldOrNew(new TCP_UDP_IT() {
						@Override
						public void write(byte[] data, int len) {
							sendDp.setData(data);
						}
					});
					socket.send(sendDp);
					receiveDp.setData(receiveData);
					try {
						while (true) {
							WifiIpAndName ips = new WifiIpAndName();
							socket.receive(receiveDp);
							String ipHost = receiveDp.getAddress().getHostAddress();
							//Byte[]校验得到的数据
							byte[] bufferOld = receiveDp.getData();
							byte[] buffer = new byte[22];
							// Bytes 8 to 29 of the reply, 22 in all, are the span the checksum
							// covers.
							System.arraycopy(bufferOld, 8, buffer, 0, 22);
							//校验
							int iSum = SuanSum.checkSum(buffer);
							// The checksum is stored little-endian in bytes 30 and 31, and byte 12
							// must equal -119. A sum of 0x1234 needs byte 30 = 0x34 and byte 31 =
							// 0x12; replies that fail are skipped.
							if (bufferOld[30] == (byte) (iSum & 0XFF) && bufferOld[31] == (byte) ((iSum & 0XFF00) >> 8) && bufferOld[12] == -119) {
								byte[] nameBytes = new byte[10];
								// The device name is the 10 bytes from offset 17, decoded with the
								// default charset, and is stored with the sender's address.
								System.arraycopy(bufferOld, 17, nameBytes, 0, 10);
								String name = new String(nameBytes);
								ips.setIp(ipHost);
								ips.setName(name);
								ipList.add(ips);
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
						// The timeout ends the search and what 10086 makes the handler open the
						// device list, even when the list is empty.
						communicationReceiveHandler.sendEmptyMessage(10086);
					}
					socket.close();
				} catch (IOException e) {
					e.printStackTrace();
					Message msg = Message.obtain();
					msg.arg1 = UDPHelper.STATE_FAIL;
					communicationReceiveHandler.sendMessage(msg);
				}

			}
		});
		searchThread.start();
		return ipList;
	}

	/**
	 * @Description: 弹出选择框（socket方式）
	 */

	public void showToMemberDialog() {
		//显示选择对话框
		final Dialog dialog = new Dialog(EditProActivity.this);
		dialog.setContentView(R.layout.send_dialog);

		ListView ip_list_view = (ListView) dialog.findViewById(R.id.lv_cardIp);
		Button btn_sendAll = (Button) dialog.findViewById(R.id.btn_sendAll);
		Button btn_sendCancel = (Button) dialog.findViewById(R.id.btn_sendCancel);
		ip_list_view.setAdapter(new MySendDialogAdapter(ipList, this, communicationReceiveHandler));
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);

		//取消按钮
		btn_sendCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancelling posts arg1 10086, which the handler uses only to re-enable the send
				// button.
				Message msg = Message.obtain();
				msg.arg1 = 10086;
				communicationReceiveHandler.sendMessage(msg);
				dialog.dismiss();
			}
		});

		//全部发送
		btn_sendAll.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// One broadcast socket per found device, aimed at its address. The time is read
				// again for each device and stamped into every program before that device is sent
				// the payload built before the search.
				for (int i = 0; i < ipList.size(); i++) {
					socketCallBack = new BroadcastSocket(communicationReceiveHandler);
					socketCallBack.setTargetIp(ipList.get(i).getIp());
					readtime();
					socketCallBack.setScreenParam(MyApp.screenUrl);
					socketCallBack.setPackData(data);
					for (int j=0;j<MyApp.JmUrlList.size();j++){
						MyApp.JmUrlList.get(j).setTime_hundredyear(hundredyear);
						MyApp.JmUrlList.get(j).setTime_year(year);
						MyApp.JmUrlList.get(j).setTime_month(month);
						MyApp.JmUrlList.get(j).setTime_date(date);
						MyApp.JmUrlList.get(j).setTime_week(week);
						MyApp.JmUrlList.get(j).setTime_hour(hour);
						MyApp.JmUrlList.get(j).setTime_minute(minute);
						MyApp.JmUrlList.get(j).setTime_second(second);
					}

					socketCallBack.setTimeParam(hundredyear, year, month, date, hour , minute, second, week);
					socketCallBack.sendCommand(new byte[] {0x03, 0x04, 0x01}, 0);
				}
			}
		});


	}
}
