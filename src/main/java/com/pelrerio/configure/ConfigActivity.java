/*
 * An Android screen for viewing and editing display-controller parameters: width, height, color
 * type, gray level, module type and working mode. Each value is kept in the "main"
 * SharedPreferences and copied into the shared MyApp.screenUrl object. onStart reloads the stored
 * values into the labels, rebuilds screenUrl and creates a TCP, UDP or broadcast socket. Child
 * activities launched from onClick write their choice to preferences, and onActivityResult reads
 * it back to refresh labels and screenUrl. Socket replies arrive in communicationReceiveHandler,
 * where the arg1 code chooses between toasts, error dialogs, or saving the screen and scan data
 * that was read back.
 */
package com.pelrerio.configure;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrerio.R;
import com.pelrerio.socket.BroadcastSocket;
import com.pelrerio.socket.ITCPSocketCallBack;
import com.pelrerio.socket.TCPSocket;
import com.pelrerio.socket.UDPSocket;
import com.pelrerio.url.GetFragment2Url;
import com.pelrerio.util.ByteOf16;
import com.pelrerio.util.HexByToByte;
import com.pelrerio.util.MyApp;
import com.pelrerio.util.StringUtils;
import com.pelrerio.util.WifiState;

import java.util.ArrayList;

public class ConfigActivity extends Activity implements View.OnClickListener {
	private TextView tv_back;
	private LinearLayout ll_back;
	private LinearLayout ll_xing, ll_width, ll_height, ll_color, ll_gray,
			ll_modle, ll_shuo;
	private TextView tv_xing, tv_modle, tv_width, tv_height, tv_color, tv_gray,
			tv_shuo;
	private Button btn_gao, btn_jia, bt_read_back;
	/**
	 * The name, info and display-string lists of one color class are parallel: one modelPosition
	 * picks a module's name for tv_modle, its description for tv_shuo and its hex display string.
	 */
	private ArrayList<String> singleOrDoubleInfoArray, shuo2;
	private ArrayList<String> tripleInfoArray;
	private ArrayList<String> singleOrDoubleNameArray;
	private ArrayList<String> tripleNameArray;
	/**
	 * grayArray is indexed by the stored grayPosition and colorArray by colorPosition. Color
	 * position 2 selects the triple lists; any other position selects the single/double lists.
	 */
	private ArrayList<String> grayArray;
	private ArrayList<String> colorArray;
	private int widthInt, heightInt, colorInt;
	private String grayStr;
	private String displayStr;
	private SharedPreferences main;
	/**
	 * Request codes passed to startActivityForResult and matched again in onActivityResult.
	 */
	public static final int REQUEST_XING = 0;
	public static final int REQUEST_WIDTH = 1;
	public static final int REQUEST_HEIGHT = 2;
	public static final int REQUEST_COLOR = 3;
	public static final int REQUEST_GRAY = 4;
	public static final int REQUEST_MODULE = 5;
	public static final int REQUEST_GAOJI = 6;
	public static final int REQUEST_MODE = 7;
	/**
	 * Hex display strings that HexByToByte.HexToByte decodes into bytes, parallel to the name and
	 * info lists.
	 */
	public ArrayList<String> singleDisplayList;
	public ArrayList<String> tripleDisplayList;
	private MyApp app;
	private int screenWidth;
	private int screenHeight;
	private int screenColor;
	private int screenGray;
	private int grayLevel = 1;
	/**
	 * Mode 0 makes the load button cycle through every display string with a stop button; any
	 * other mode sends once and shows the advanced and read-back buttons.
	 */
	private int modePosition;
	private int modulePosition;
	private LinearLayout ll_mode, ll_mode_show;
	private TextView tv_mode;
	private TextView tvtv;
	private Button btn_stop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_config);
		main = getSharedPreferences("main", MODE_PRIVATE);
		// Created before onStart runs, because onStart hands it to the new socket. Replies are
		// dispatched on msg.arg1.
		communicationReceiveHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.arg1) {
				case 6:
					break;
				case 10:
					Toast.makeText(ConfigActivity.this,
							getString(R.string.Success), Toast.LENGTH_SHORT)
							.show();
					// Code 10 carries read-back data, so the screen size, color and gray are
					// applied first and then the scan settings and module match.
					doReadScreenInfo(socketCallBack.getScreenInfo());// 回显分辨率
					doReadScanInfo(socketCallBack.getScanInfo());// 回显屏体扫描方式
					break;
				case 33:
					GetFragment2Url.dialog_prompt_commerror(ConfigActivity.this);
					break;
				case 68:
					Toast.makeText(ConfigActivity.this,
							getString(R.string.Success), Toast.LENGTH_SHORT)
							.show();
					break;
				// Every code other than 6, 10, 33 and 68 gets a failure toast and the
				// communication error dialog.
				default:
					if (msg.arg1 != 68) {
						Toast.makeText(ConfigActivity.this,
								getString(R.string.fail), Toast.LENGTH_SHORT)
								.show();
						GetFragment2Url.dialog_prompt_commerror(ConfigActivity.this);
					}
					break;
				}
				// Both buttons are disabled before each send, so any reply, including an error,
				// makes them usable again.
				btn_jia.setClickable(true);
				bt_read_back.setClickable(true);
				super.handleMessage(msg);
			}
		};
		// initData must finish before onStart, because onStart indexes the lists it fills.
		// initListener comes last, after initView has found every view.
		initView();
		initData();
		app = (MyApp) getApplication();
		initListener();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Defaults for a first run: gray position 0, a 256 x 32 screen and color position 0.
		grayStr = grayArray.get(main.getInt("grayPosition", 0));
		widthInt = main.getInt("Screen_Width", 256);
		heightInt = main.getInt("Screen_Height", 32);
		colorInt = main.getInt("colorPosition", 0);
		tv_height.setText(heightInt + getString(R.string.pixel));
		tv_width.setText(widthInt + getString(R.string.pixel));
		tv_color.setText(colorArray.get(colorInt));
		modePosition = main.getInt("modePosition", 1);
		tv_mode.setText(modeArray.get(modePosition));
		// Same visibility switch as in the REQUEST_MODE branch of onActivityResult.
		if (modePosition == 0) {
			ll_mode_show.setVisibility(View.GONE);
			btn_gao.setVisibility(View.GONE);
			bt_read_back.setVisibility(View.GONE);
			btn_stop.setVisibility(View.VISIBLE);
		} else {
			ll_mode_show.setVisibility(View.VISIBLE);
			btn_gao.setVisibility(View.VISIBLE);
			bt_read_back.setVisibility(View.VISIBLE);
			btn_stop.setVisibility(View.GONE);
		}
		tv_gray.setText(grayStr);
		// A stored modelPosition past the end of the current list falls back to entry 0. For
		// example, with 5 names and a stored position of 7, the first name and description are
		// shown.
		if (colorInt == 2) {
			if (main.getInt("modelPosition", 0) >= tripleNameArray.size()) {
				tv_modle.setText(tripleNameArray.get(0));
				tv_shuo.setText(tripleInfoArray.get(0));
			} else {
				tv_modle.setText(tripleNameArray.get(main.getInt(
						"modelPosition", 0)));
				tv_shuo.setText(tripleInfoArray.get(main.getInt("modelPosition",
						0)));
			}
		} else {
			if (main.getInt("modelPosition", 0) >= singleOrDoubleNameArray
					.size()) {
				tv_modle.setText(singleOrDoubleNameArray.get(0));
				tv_shuo.setText(singleOrDoubleInfoArray.get(0));
			} else {
				tv_modle.setText(singleOrDoubleNameArray.get(main.getInt(
						"modelPosition", 0)));
				tv_shuo.setText(singleOrDoubleInfoArray.get(main.getInt(
						"modelPosition", 0)));
			}
		}
		// screenUrl is updated before updateParameterAccordingDisplayStr, which fills in the
		// remaining fields from the display string.
		MyApp.screenUrl.screenWidth = widthInt;
		MyApp.screenUrl.screenHeight = heightInt;
		MyApp.screenUrl.screenColor = colorInt;
		updateParameterAccordingDisplayStr();

		// 1: TCP, 2: UDP, otherwise broadcast
		if (main.getInt("wifi_net_id", 1) == 1) {
			// A new socket is built on every onStart, so a changed "wifi_net_id" takes effect when
			// the screen is next shown.
			socketCallBack = new TCPSocket(communicationReceiveHandler);
		} else if (main.getInt("wifi_net_id", 1) == 2) {
			socketCallBack = new UDPSocket(communicationReceiveHandler);
		} else {
			socketCallBack = new BroadcastSocket(communicationReceiveHandler);
			socketCallBack.setTargetIp(StringUtils.BROADCAST);
		}
		// The socket receives the shared screenUrl object, which later result handlers keep
		// updating in place.
		socketCallBack.setScreenParam(MyApp.screenUrl);
		// Only WIFI_CONNECTED counts as connected; anything else turns the label red.
		if (WifiState.WIFI_CONNECTED == WifiState.isWifiConnected(MyApp.getContext())) {
			tv_connent.setTextColor(Color.BLACK);
		} else {
			tv_connent.setTextColor(Color.RED);
		}
	}

	/**
	 * 根据单/双色屏的显示字符串，更新屏的相关参数。
	 */
	private void updateParameterAccordingDisplayStr() {
		// In the triple case the stored string is used without a position check. In both cases the
		// decoded array must hold at least three bytes.
		MyApp.screenUrl.screenColor = main.getInt("colorPosition", 0);
		if (MyApp.screenUrl.screenColor == 2) {
			displayStr = main.getString("displayStr", tripleDisplayList.get(0));
		} else {
			// For single/double screens, a stored position past the end of the list resets
			// displayStr to the first entry and saves it.
			if (main.getInt("modelPosition", 0) >= singleOrDoubleNameArray
					.size()) {
				displayStr = singleDisplayList.get(0);
				main.edit().putString("displayStr", displayStr).commit();
			} else {
				displayStr = main
						.getString("displayStr", singleDisplayList.get(0));
			}
		}
		// Bytes 0, 1 and 2 of the display string become OE, pola and rgbOrder. grayLevel is the
		// position plus one, so position 0 gives level 1.
		byte[] displayData = HexByToByte.HexToByte(displayStr);
		MyApp.screenUrl.OE = displayData[0];
		MyApp.screenUrl.pola = displayData[1];
		MyApp.screenUrl.rgbOrder = displayData[2];
		MyApp.screenUrl.grayLevel = main.getInt("grayPosition", 0) + 1;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// 16 remains the size if no size below 220 exceeds the screen height.
		int textSize = 16;
		// largest text size whose glyphs still fit the screen height
		for (int i = 0; i < 220; i++) {
			// The first size i whose text height plus descent is taller than the screen makes
			// textSize i - 1. For example, if size 30 is the first to exceed a 32-pixel height,
			// textSize becomes 29.
			if (getWordWidth("\u5b57\u5e55", i).height()
					+ getWordWidth("\u5b57\u5e55", i).bottom > MyApp.screenUrl.screenHeight) {
				textSize = i - 1;
				break;
			}
		}
		// Only program entries whose sub effect index is 1 or 2 get the fitted font size; all
		// others keep theirs.
		for (int i = 0; i < MyApp.JmUrlList.size(); i++) {
			if (MyApp.JmUrlList.get(i).getSub_effectIndex().intValue() == 1
					|| MyApp.JmUrlList.get(i).getSub_effectIndex().intValue() == 2) {
				MyApp.JmUrlList.get(i).setSub_fontSizeIndex(textSize);
			}
		}
	}

	/**
	 * Resolves each resource id to its localized string, keeping the input order so that indices
	 * still line up.
	 */
	private ArrayList<String> getResourceString(ArrayList<Integer> resourceIds) {
		ArrayList<String> result = new ArrayList<String>();
		for (Integer id : resourceIds) {
			result.add(getString(id));
		}
		return result;
	}

	private void initData() {
		singleOrDoubleInfoArray = getResourceString(ScreenParameters
				.getGeneralSingleOrDoubleModuleInfoId());
		tripleInfoArray = getResourceString(ScreenParameters
				.getGeneralTripleModuleInfoId());
		singleOrDoubleNameArray = getResourceString(ScreenParameters
				.getGeneralSingleOrDoubleModuleNameId());
		tripleNameArray = getResourceString(ScreenParameters
				.getGeneralTripleModuleNameId());
		grayArray = getResourceString(ScreenParameters.getSupportGrayId());
		colorArray = getResourceString(ScreenParameters.getSupportColorId());
		singleDisplayList = ScreenParameters
				.getGeneralSingleOrDoubleDisplayStr();
		tripleDisplayList = ScreenParameters.getGeneralTripleDisplayStr();
		modeArray = ScreenParameters.getSupportMode();
	}

	private void initView() {

		tv_back = (TextView) findViewById(R.id.tv_title_back);
		ll_back = (LinearLayout) findViewById(R.id.btn_title_back);

		ll_xing = (LinearLayout) findViewById(R.id.ll_xing);
		ll_width = (LinearLayout) findViewById(R.id.ll_width);
		ll_height = (LinearLayout) findViewById(R.id.ll_height);
		ll_color = (LinearLayout) findViewById(R.id.ll_color);
		ll_gray = (LinearLayout) findViewById(R.id.ll_gray);
		ll_modle = (LinearLayout) findViewById(R.id.ll_modle);
		ll_shuo = (LinearLayout) findViewById(R.id.ll_shuo);

		tv_xing = (TextView) findViewById(R.id.tv_xing);
		tv_modle = (TextView) findViewById(R.id.tv_modle);
		tv_width = (TextView) findViewById(R.id.tv_width);
		tv_height = (TextView) findViewById(R.id.tv_height);
		tv_color = (TextView) findViewById(R.id.tv_color);
		tv_gray = (TextView) findViewById(R.id.tv_gray);
		tv_shuo = (TextView) findViewById(R.id.tv_shuo);

		btn_gao = (Button) findViewById(R.id.btn_gaoji);
		btn_jia = (Button) findViewById(R.id.btn_jiazai);
		bt_read_back = (Button) findViewById(R.id.bt_read_back);
		tv_connent = (TextView) findViewById(R.id.tv_connent);

		ll_mode = (LinearLayout) findViewById(R.id.ll_mode);
		tv_mode = (TextView) findViewById(R.id.tv_mode);
		btn_stop = (Button) findViewById(R.id.btn_stop);
		ll_mode_show = (LinearLayout) findViewById(R.id.ll_mode_show);
	}

	private void initListener() {
		ll_back.setOnClickListener(this);
		ll_xing.setOnClickListener(this);
		ll_color.setOnClickListener(this);
		ll_height.setOnClickListener(this);
		ll_width.setOnClickListener(this);
		ll_modle.setOnClickListener(this);
		ll_gray.setOnClickListener(this);
		ll_shuo.setOnClickListener(this);
		btn_gao.setOnClickListener(this);
		btn_jia.setOnClickListener(this);
		bt_read_back.setOnClickListener(this);
		ll_mode.setOnClickListener(this);
		btn_stop.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		@SuppressWarnings("unused")
		String ssid = WifiState.connSSIDName(this).substring(1,
				WifiState.connSSIDName(this).length() - 1);
		switch (v.getId()) {
		case R.id.btn_title_back:
			finish();
			break;
		case R.id.ll_color:
			startActivityForResult(new Intent(this, ScreenColor.class),
					REQUEST_COLOR);
			break;
		case R.id.ll_gray:
			startActivityForResult(new Intent(this, ScreenGray.class),
					REQUEST_GRAY);
			break;
		case R.id.ll_height:
			startActivityForResult(new Intent(this, ScreenHeight.class),
					REQUEST_HEIGHT);
			break;
		case R.id.ll_width:
			startActivityForResult(new Intent(this, ScreenWidth.class),
					REQUEST_WIDTH);
			break;
		case R.id.ll_xing:
			// The only entry started without a result, so nothing is refreshed on return.
			startActivity(new Intent(this, ConnectWifi.class));
			break;
		case R.id.ll_modle:
			startActivityForResult(new Intent(this, ModuleType.class),
					REQUEST_MODULE);
			break;
		case R.id.btn_gaoji:
			startActivityForResult(
					new Intent(ConfigActivity.this, TallSetting.class),
					REQUEST_GAOJI);
			break;
		case R.id.btn_jiazai:
			// Runs off the UI thread because mode 0 sleeps between sends.
			new Thread(new Runnable() {

				@Override
				public void run() {
					if (modePosition == 0) {
						ArrayList<String> displayStrList = new ArrayList<String>();
						// A color position other than 0, 1 or 2 leaves the list empty, so nothing
						// is sent.
						if (colorInt == 0 || colorInt == 1) {
							displayStrList = ScreenParameters
									.getGeneralSingleOrDoubleDisplayStr();
						} else if (colorInt == 2) {
							displayStrList = ScreenParameters
									.getGeneralTripleDisplayStr();
						}
						for (String displayString : displayStrList) {
							// The stop flag is checked before each send. It is cleared on exit so
							// the next load starts fresh, and at most one more wait of about 3
							// seconds passes after a stop.
							if (stop) {
								btn_jia.setClickable(true);
								stop = false;
								return;
							}
							// Each candidate display string is committed to preferences before its
							// send command goes out, one every 3 seconds.
							main.edit().putString("displayStr", displayString)
									.commit();
							btn_jia.setClickable(false);
							bt_read_back.setClickable(false);
							socketCallBack.sendCommand(new byte[] { 5, 19 }, 0);
							try {
								Thread.sleep(3000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					} else {
						btn_jia.setClickable(false);
						bt_read_back.setClickable(false);
						socketCallBack.sendCommand(new byte[] { 5, 19 }, 0);
					}
				}
			}).start();
			break;
		case R.id.ll_mode:
			startActivityForResult(new Intent(ConfigActivity.this, ModeType.class), REQUEST_MODE);
			break;
		case R.id.bt_read_back:
			btn_jia.setClickable(false);
			bt_read_back.setClickable(false);
			// Read-back request. The buttons stay disabled until the handler receives a reply.
			socketCallBack.sendCommand(new byte[] { 4, 21 }, 0);
			break;
		case R.id.btn_stop:
			stop = true;
			new Thread() {
				@Override
				public void run() {
					// The first click sets the stop flag read by the load loop and replaces this
					// activity as the button's listener, so later clicks only set the flag.
					btn_stop.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							stop = true;
						}
					});
				}
			}.start();
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each branch expects the child activity to return an Intent carrying the named extra.
		int previousColor = 0;
		switch (requestCode) {
		case REQUEST_WIDTH:
			// Only the field and the label change here. onStart later reloads the width from
			// "Screen_Width".
			screenWidth = data.getExtras().getInt("width");
			tv_width.setText(screenWidth + getString(R.string.pixel));
			break;
		case REQUEST_HEIGHT:
			screenHeight = data.getExtras().getInt("height");
			tv_height.setText(screenHeight + getString(R.string.pixel));
			break;
		case REQUEST_COLOR:
			String colorString = data.getExtras().getString("color");
			tv_color.setText(colorString);
			// The child has already saved colorPosition. Comparing it with the previous value
			// finds a switch between the triple class (2) and the single/double class (0 or 1).
			previousColor = colorInt;
			colorInt = main.getInt("colorPosition", 0);
			// Module positions of one class do not carry over to the other, so crossing classes
			// resets the module to entry 0 and stores that class's first display string.
			if (colorInt == 2 && previousColor != 2) {
				tv_modle.setText(tripleNameArray.get(0));
				tv_shuo.setText(tripleInfoArray.get(0));
				main.edit().putInt("modelPosition", 0).commit();
				main.edit()
						.putString("displayStr", tripleDisplayList.get(0))
						.commit();
			} else if (colorInt < 2 && previousColor == 2) {
				tv_modle.setText(singleOrDoubleNameArray.get(0));
				tv_shuo.setText(singleOrDoubleInfoArray.get(0));
				main.edit().putInt("modelPosition", 0).commit();
				main.edit()
						.putString("displayStr", singleDisplayList.get(0))
						.commit();
			}
			updateParameterAccordingDisplayStr();
			break;
		case REQUEST_GRAY:
			String grayString = data.getExtras().getString("gray");
			tv_gray.setText(grayString);
			updateParameterAccordingDisplayStr();
			break;
		case REQUEST_MODULE:
			colorInt = main.getInt("colorPosition", 0);
			// The modulo keeps the index inside the info list even when the stored position is too
			// large.
			modulePosition = main.getInt("modelPosition", 0);
			String moduleString = data.getExtras().getString("module");
			tv_modle.setText(moduleString);
			if (colorInt == 2) {
				tv_shuo.setText(tripleInfoArray.get(modulePosition
						% tripleInfoArray.size()));
				// The last position stands for a display string that matches no list entry, so
				// choosing it keeps the current displayStr. For example, with 4 entries, positions
				// 0 to 2 overwrite it and position 3 leaves it unchanged.
				if (modulePosition < tripleInfoArray.size() - 1) {
					main.edit()
							.putString(
									"displayStr",
									tripleDisplayList.get(modulePosition
											% tripleDisplayList.size()))
							.commit();
				}
			} else {
				tv_shuo.setText(singleOrDoubleInfoArray.get(modulePosition
						% singleOrDoubleInfoArray.size()));
				if (modulePosition < singleOrDoubleInfoArray.size() - 1) {
					main.edit()
							.putString(
									"displayStr",
									singleDisplayList.get(modulePosition
											% singleDisplayList.size()))
							.commit();
				}
			}
			updateParameterAccordingDisplayStr();
			break;
		// The advanced screen may have edited displayStr, so the module position is recovered by
		// matching it against the list. If nothing matches, the last, unmatched entry is used.
		case REQUEST_GAOJI:
			colorInt = main.getInt("colorPosition", 0);
			boolean isDefaultModule = true;
			if (colorInt == 2) {
				displayStr = main.getString("displayStr",
						tripleDisplayList.get(0));
				for (int i = 0; i < tripleDisplayList.size(); i++) {
					if (compareDisplayStr(displayStr, tripleDisplayList.get(i))) {
						modulePosition = i;
						isDefaultModule = false;
						break;
					}
				}
				if (isDefaultModule) {
					modulePosition = tripleNameArray.size() - 1;
				}
				main.edit().putInt("modelPosition", modulePosition).commit();
				tv_modle.setText(tripleNameArray.get(modulePosition));
				tv_shuo.setText(tripleInfoArray.get(modulePosition));
			} else {
				displayStr = main.getString("displayStr",
						singleDisplayList.get(0));
				for (int i = 0; i < singleDisplayList.size(); i++) {
					if (compareDisplayStr(displayStr, singleDisplayList.get(i))) {
						modulePosition = i;
						isDefaultModule = false;
						break;
					}
				}
				if (isDefaultModule) {
					modulePosition = singleOrDoubleNameArray.size() - 1;
				}
				main.edit().putInt("modelPosition", modulePosition).commit();
				tv_modle.setText(singleOrDoubleNameArray.get(modulePosition));
				tv_shuo.setText(singleOrDoubleInfoArray.get(modulePosition));
			}
			updateParameterAccordingDisplayStr();
			break;
		case REQUEST_MODE:
			// Defaults to mode 1 when nothing is stored, the same as onStart.
			modePosition = main.getInt("modePosition", 1);
			String modeString = data.getExtras().getString("mode");
			tv_mode.setText(modeString);
			if (modePosition == 0) {
				ll_mode_show.setVisibility(View.GONE);
				btn_gao.setVisibility(View.GONE);
				btn_stop.setVisibility(View.VISIBLE);
				bt_read_back.setVisibility(View.GONE);
			} else {
				ll_mode_show.setVisibility(View.VISIBLE);
				btn_gao.setVisibility(View.VISIBLE);
				btn_stop.setVisibility(View.GONE);
				bt_read_back.setVisibility(View.VISIBLE);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 比较两个DisplayStr
	 */
	private boolean compareDisplayStr(String str1, String str2) {
		byte[] data1 = HexByToByte.HexToByte(str1);
		byte[] data2 = HexByToByte.HexToByte(str2);
		boolean equalValue = false;
		if (data1.length > 19 && data2.length > 19) {
			equalValue = true;
			equalValue = equalValue & (data1[0] == data2[0]);
			equalValue = equalValue & (data1[1] == data2[1]);
			equalValue = equalValue & (data1[5] == data2[5]);
			equalValue = equalValue & (data1[6] == data2[6]);
			// When byte 6 of the first string is 1 or 2, the lengths must match, and bytes 9
			// through the fourth-from-last byte must be equal, leaving out the last three bytes.
			if (data1[6] == 1 || data1[6] == 2) {
				if (data1.length == data2.length) {
					for (int i = 9; i < data1.length - 3; i++) {
						equalValue = equalValue & (data1[i] == data2[i]);
					}
				} else {
					equalValue = false;
				}
			}
			else {
				// Otherwise bytes 7 and 8 are compared as a low/high pair. For example, 0x10 and
				// 0x01 give 16 + 256 = 272.
				boolean sameValue = (data1[7] + data1[8] * 256) == (data2[7] + data2[8] * 256);
				equalValue = equalValue & sameValue;
			}

		} else {
			equalValue = false;
		}
		return equalValue;
	}

	private void doReadScanInfo(Byte[] screenInfo) {
		// Scan reply layout: byte 0 is OE, byte 1 is pola, and bytes 3 and 4 are saved as
		// blankTime and frequency.
		int OE = 0xff & screenInfo[0];
		int pola = 0xff & screenInfo[1];
		int time1 = 0xff & screenInfo[3];
		int time2 = 0xff & screenInfo[4];
		main.edit().putInt("blankTime", time1).commit();
		main.edit().putInt("frequency", time2).commit();
		MyApp.screenUrl.pola = pola;
		MyApp.screenUrl.OE = OE;
		byte[] temp = new byte[screenInfo.length];
		for (int i = 0; i < screenInfo.length; i++) {
			temp[i] = screenInfo[i];
		}
		// The timing bytes are zeroed in the copy, since they already have their own keys and are
		// kept out of the stored display string.
		temp[3] = 0;
		temp[4] = 0;
		displayStr = ByteOf16.Bytes2HexStringWithSpace(temp);
		main.edit().putString("displayStr", displayStr).commit();
		boolean isDefaultModule = true;
		// Same matching as the REQUEST_GAOJI branch, but the color class comes from preferences,
		// which doReadScreenInfo has just written.
		if (main.getInt("colorPosition", 0) == 2) {
			for (int i = 0; i < tripleDisplayList.size(); i++) {
				if (compareDisplayStr(displayStr, tripleDisplayList.get(i))) {
					modulePosition = i;
					isDefaultModule = false;
					break;
				}
			}
			if (isDefaultModule) {
				modulePosition = tripleNameArray.size() - 1;
			}
			main.edit().putInt("modelPosition", modulePosition).commit();
			tv_modle.setText(tripleNameArray.get(modulePosition));
			tv_shuo.setText(tripleInfoArray.get(modulePosition));
		} else {
			for (int i = 0; i < singleDisplayList.size(); i++) {
				if (compareDisplayStr(displayStr, singleDisplayList.get(i))) {
					modulePosition = i;
					isDefaultModule = false;
					break;
				}
			}
			if (isDefaultModule) {
				modulePosition = singleOrDoubleNameArray.size() - 1;
			}
			main.edit().putInt("modelPosition", modulePosition).commit();
			tv_modle.setText(singleOrDoubleNameArray.get(modulePosition));
			tv_shuo.setText(singleOrDoubleInfoArray.get(modulePosition));
		}
	}

	private void doReadScreenInfo(Byte[] screenInfo) {
		// Width is little-endian in bytes 2 (low) and 3 (high), and height likewise in bytes 4 and
		// 5. For example, 0x00 0x01 gives 256.
		int screenWidth_high = 0xff & screenInfo[3];
		int screenWidth_low = 0xff & screenInfo[2];
		screenWidth = (screenWidth_high << 8) | screenWidth_low;
		int screenHeight_high = 0xff & screenInfo[5];
		int screenHeight_low = 0xff & screenInfo[4];
		screenHeight = (screenHeight_high << 8) | screenHeight_low;
		screenColor = 0xff & screenInfo[6];
		// The modulo keeps the color index inside colorArray.
		screenColor = screenColor % (ScreenParameters.getSupportColorId()
				.size());
		screenGray = 0xff & screenInfo[7];
		// Taken modulo (count + 1) and then raised to at least 1, the gray level lies between 1
		// and the option count. For example, with 4 options a raw 5 becomes 0, then 1, which is
		// stored as position 0.
		screenGray = screenGray % (ScreenParameters.getSupportGrayId().size()
				+ 1);
		screenGray = Math.max(1, screenGray);

		main.edit().putInt("Screen_Width", screenWidth).commit();
		tv_width.setText(screenWidth + getString(R.string.pixel));
		main.edit().putInt("Screen_Height", screenHeight).commit();
		tv_height.setText(screenHeight + getString(R.string.pixel));
		main.edit().putInt("colorPosition", screenColor).commit();
		tv_color.setText(colorArray.get(screenColor));
		main.edit().putInt("grayPosition", screenGray - 1).commit();
		grayStr = grayArray.get(screenGray - 1);
		tv_gray.setText(grayStr);
		MyApp.screenUrl.screenWidth = screenWidth;
		MyApp.screenUrl.screenHeight = screenHeight;
		MyApp.screenUrl.screenColor = screenColor;
		MyApp.screenUrl.grayLevel = screenGray;
		// Called after the width and height are set, so the bitmap sizing uses the values just
		// read.
		MyApp.screenUrl.setBitmapSize();
	}

	/**
	 * 获取字符串的长和宽
	 * 
	 * @param str
	 * @return Rect对象
	 */
	public static Rect getWordWidth(String str, int textSize) {
		// 设置画笔
		Paint pFont = new Paint();
		// A new Paint is made on each call. Only the text size changes the measured bounds; the
		// color does not.
		pFont.setTextSize(textSize);
		pFont.setColor(Color.RED);
		// 定义一个矩形
		Rect rect = new Rect();
		// The bounds are relative to the baseline, so top is negative and bottom is the descent
		// below the baseline. onStop adds bottom to height().
		pFont.getTextBounds(str, 0, str.length(), rect);
		return rect;
	}

	/**
	 * Mode labels, indexed by the stored modePosition.
	 */
	private ArrayList<String> modeArray;

	private Handler communicationReceiveHandler = null;
	/**
	 * Replaced in every onStart and used by both the load thread and the read-back click.
	 */
	private ITCPSocketCallBack socketCallBack = null;

	private TextView tv_connent;
	/**
	 * Set by the stop button and read by the mode-0 load thread, which clears it when it exits.
	 */
	private boolean stop = false;

	public void WifiJudge() {
		// Tells the user about Wi-Fi. The positive button opens the system Wi-Fi settings, and the
		// negative button only closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.reminder));
		builder.setIcon(R.mipmap.ic_launcher);
		builder.setMessage(getString(R.string.reminderMsg));
		builder.setPositiveButton(getString(R.string.setwifi), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent mIntent = new Intent(
						Settings.ACTION_WIFI_SETTINGS);
				startActivity(mIntent);
			}
		});
		builder.setNegativeButton(getString(R.string.close), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		}).show();
	}

}
