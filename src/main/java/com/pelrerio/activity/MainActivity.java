/*
 * Main screen for the program list and for sending show data to a display controller. Saved
 * programs come from the greenDAO subEntity table, and several per-program lists in MyApp are kept
 * aligned by index whenever a program is added or removed. Pressing button6 stamps the current
 * time, builds the show bytes with CreateShowData and hands them to a TCP, UDP or broadcast
 * socket, chosen by the "wifi_net_id" preference. Each socket reports progress back through
 * communicationReceiveHandler, which drives the progress dialog and re-enables button6. In mode 3,
 * a background UDP scan fills ipList first and then opens a dialog that sends to every device it
 * found.
 */
package com.pelrerio.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrerio.R;
import com.pelrerio.activity.programconfigure.ConfigProgActivity;
import com.pelrerio.adapter.MySendDialogAdapter;
import com.pelrerio.adapter.WifiIpAndName;
import com.pelrerio.configure.ScreenParameters;
import com.pelrerio.data.CreateShowData;
import com.pelrerio.data.ShowImage;
import com.pelrerio.greendao.subEntityDao;
import com.pelrerio.socket.BroadcastSocket;
import com.pelrerio.socket.ITCPSocketCallBack;
import com.pelrerio.socket.TCPSocket;
import com.pelrerio.socket.TCP_UDP_IT;
import com.pelrerio.socket.Tcp_Udp_Tool;
import com.pelrerio.socket.UDPSocket;
import com.pelrerio.sql.db.subEntity;
import com.pelrerio.url.BackGroundUrl;
import com.pelrerio.url.ClocktitleUrl;
import com.pelrerio.url.GetFragment2Url;
import com.pelrerio.url.RimUrl;
import com.pelrerio.url.SubtitleUrl;
import com.pelrerio.url.TimeingtitleUrl;
import com.pelrerio.url.TimetitleUrl;
import com.pelrerio.util.AppManager;
import com.pelrerio.util.HexByToByte;
import com.pelrerio.util.MyApp;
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

public class MainActivity extends Activity implements OnClickListener {
	private Button btn_create_program;
	private Button btn_deleted_program;
	private LinearLayout btn_title_back;
	private MyProgramAdapter mProgramAdapter;
	/**
	 * Created anew in each onStart and handed to every socket object and to the scan thread, so it
	 * is null until the first onStart.
	 */
	private Handler communicationReceiveHandler = null;
	private RelativeLayout button6;
	private List program = new ArrayList();
	/**
	 * Starts at 1, so ShowImage is built with index 0, the first program.
	 */
	private int programNumber = 1;
	/**
	 * Filled by readtime just before each send and copied into every program entity and into the
	 * socket time parameters.
	 */
	private int year, hundredyear, month, date, hour, minute, second, week;

	private SharedPreferences main;
	/**
	 * Show bytes from the latest send press; the send-all dialog reuses them, so the broadcast
	 * branch has to build them before the scan starts.
	 */
	private Byte[] data;
	/**
	 * Null whenever no progress dialog is open; iniProgressDialog and dismissProgressDialog keep
	 * to this, so a dismissed dialog is rebuilt on the next progress message.
	 */
	private ProgressDialog mypDialog = null;
	private CreateShowData createShowData;
	private TextView tv_wifi_name;
	private ImageView iv_Gone;
	private ShowImage showImage;
	private ITCPSocketCallBack socketCallBack;

	private ListView lv_program;

	private subEntityDao subDao;
	/**
	 * The same list instance is given to MyProgramAdapter, so after clear plus addAll from the
	 * DAO, notifyDataSetChanged is enough to redraw the list.
	 */
	private List<subEntity> subEntityList = new ArrayList<subEntity>();

	/**
	 * Request code that makes onActivityResult refresh the preview image.
	 */
	public static final int CONFIG_ACTIVITY = 122;

	/**
	 * Synchronized because the scan thread appends to it while the UI thread clears and reads it.
	 */
	private List<WifiIpAndName> ipList = Collections.synchronizedList(new ArrayList<WifiIpAndName>());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		AppManager.getInstance().addActivity(this);

		// The preferences must be loaded before initProtocol, which reads screen settings from
		// them; the views must exist before initData and initListener use them.
		main = getSharedPreferences("main", Context.MODE_PRIVATE);
		createShowData = new CreateShowData();

		subDao = MyApp.getDaoSession(this).getSubEntityDao();
		subEntityList.addAll(subDao.loadAll());
		initProtocol();
		initView();
		initData();
		initListener();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Writes the in-memory program entities back in one transaction, and only when at least
		// one exists.
		if (MyApp.JmUrlList.size() > 0) {
			MyApp.getDaoSession(this).getSubEntityDao()
					.updateInTx(MyApp.JmUrlList);
		}

	}

	/**
	 * 协议初始化参数
	 */
	private void initProtocol() {
		// Screen size falls back to 256 by 32 when nothing is saved; colorPosition 2 picks the
		// triple-colour display string list, any other value the single or double list.
		MyApp.screenUrl.screenWidth = main.getInt("Screen_Width", 256);
		MyApp.screenUrl.screenHeight = main.getInt("Screen_Height", 32);
		MyApp.screenUrl.screenColor = main.getInt("colorPosition", 0);
		byte[] binArrays;
		String gpio;
		if (MyApp.screenUrl.screenColor == 2) {
			gpio = main
					.getString("displayStr",
							ScreenParameters.getGeneralTripleDisplayStr()
									.get(0));
		} else {
			gpio = main
					.getString("displayStr",
							ScreenParameters
									.getGeneralSingleOrDoubleDisplayStr()
									.get(0));
		}
		// The hex string is turned into bytes, and the first three become OE, pola and rgbOrder,
		// so the stored string has to hold at least three bytes.
		binArrays = HexByToByte.HexToByte(gpio);
		MyApp.screenUrl.OE = binArrays[0];
		MyApp.screenUrl.pola = binArrays[1];
		MyApp.screenUrl.rgbOrder = binArrays[2];

		// The preference keeps a zero-based list position, so position 0 gives gray level 1.
		MyApp.screenUrl.grayLevel = main.getInt("grayPosition", 0) + 1;
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Both switches run on every message: what 10086 opens the device list, and arg1 carries
		// the socket state.
		communicationReceiveHandler = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 10086:
					showToMemberDialog();
					break;
				}
				switch (msg.arg1) {
				case UDPHelper.STATE_CURRPACK:
					// A current-packet update reopens the dialog if it was closed; obj is a
					// decimal string such as "5", which becomes the progress value.
					iniProgressDialog();
					if (mypDialog != null) {
						mypDialog.setProgress(Integer.valueOf((String) msg.obj));
					}
					break;
				case UDPHelper.STATE_SUMPACKS:
					if (mypDialog != null) {
						mypDialog.setMax(Integer.valueOf((String) msg.obj));
					}
					break;
				case UDPHelper.STATE_MESSAGE:
					if (mypDialog != null) {
						mypDialog.setMessage(msg.obj.toString());
					}
					break;
				// Each final state closes the dialog and re-enables button6, which the send press
				// had disabled to block repeat sends.
				case UDPHelper.STATE_FAIL_PARAMDIFFER:
					dismissProgressDialog();
					doParamDiffer();
					button6.setClickable(true);
					break;
				case UDPHelper.STATE_TIMEOUT:
					dismissProgressDialog();
					GetFragment2Url.dialog_prompt_commerror(MainActivity.this);
					button6.setClickable(true);
					break;
				case UDPHelper.STATE_FAIL:
					dismissProgressDialog();
					Toast.makeText(MainActivity.this,
							getString(R.string.fail), Toast.LENGTH_SHORT)
							.show();
					button6.setClickable(true);
					break;
				case UDPHelper.STATE_COMPLETE:
					dismissProgressDialog();

					Toast.makeText(MainActivity.this,
							getString(R.string.Success), Toast.LENGTH_SHORT)
							.show();
					button6.setClickable(true);
					break;
				// Any other arg1 value also re-enables button6.
				default:
					button6.setClickable(true);
					break;
				}
				super.handleMessage(msg);
			}
		};

		// Redraws the preview on each return to this screen, since the screen settings may have
		// changed in another activity.
		if (showImage != null) {
			showImage.refreshParam();
			showImage.refreshUI();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The label keeps its previous text when no SSID is reported.
		String connSSIDName = WifiState.connSSIDName(this);

		if (null != connSSIDName) {
			tv_wifi_name.setText(connSSIDName);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stores the current program count under "Listprogram" each time the screen is paused.
		main.edit().putInt("Listprogram", subEntityList.size()).commit();
	}

	private void initView() {
		button6 = (RelativeLayout) findViewById(R.id.button6);
		tv_wifi_name = (TextView) findViewById(R.id.tv_wifi_name);

		lv_program = (ListView) findViewById(R.id.lv_program);
		btn_create_program = (Button) findViewById(R.id.btn_create_program);
		btn_deleted_program = (Button) findViewById(R.id.btn_deleted_program);
		btn_title_back = (LinearLayout) findViewById(R.id.btn_title_back);
		iv_Gone = (ImageView) findViewById(R.id.iv_Gone);

		showImage = new ShowImage(iv_Gone, MainActivity.this, programNumber - 1);

	}

	private void initData() {
		mProgramAdapter = new MyProgramAdapter(MainActivity.this,
				subEntityList);
		lv_program.setAdapter(mProgramAdapter);

		// With a single program, that program is set to play in an endless loop with a play count
		// of 0.
		if (MyApp.JmUrlList.size() == 1) {
			MyApp.JmUrlList.get(0).setJm_play_c(0);
			MyApp.JmUrlList.get(0).setIsWuXianXunHuan(true);
			MyApp.JmUrlList.get(0).setIsCiShuBoFang(false);

		}

	}

	private void initListener() {

		button6.setOnClickListener(this);
		btn_create_program.setOnClickListener(this);
		btn_deleted_program.setOnClickListener(this);
		btn_title_back.setOnClickListener(this);

		lv_program.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The clicked position goes to EditProActivity through the "JmPosition"
				// preference, not through the intent.
				Intent intent = new Intent(MainActivity.this,
						EditProActivity.class);
				main.edit().putInt("JmPosition", position).commit();
				startActivity(intent);
			}
		});

		lv_program.setOnItemLongClickListener(new OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int position, long id) {
				// Deletion is offered only while more than one program exists, so at least one
				// always remains.
				if (subEntityList.size() > 1) {
					Builder icon = new AlertDialog.Builder(MainActivity.this)
							.setIcon(R.mipmap.ic_launcher);

					icon.setTitle(getString(R.string.main_delete_program));
					icon.setMessage(getString(R.string.main_delete_program_message));
					icon.setPositiveButton(getString(R.string.ok),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// The row is removed by its database id, and the same index is
									// removed from every parallel MyApp list so that the indices
									// stay aligned. Example: with 3 programs, deleting position 1
									// leaves 2 entries in each list and sets JmPosition to 1.
									subDao.deleteByKey(subEntityList.get(
											position).getId());
									MyApp.JmUrlList.remove(position);

									if (MyApp.subtitleUrls != null) {
										MyApp.subtitleUrls.remove(position);
									}
									if (MyApp.timetitleUrls != null) {
										MyApp.timetitleUrls.remove(position);
									}
									if (MyApp.clocktitleUrls != null) {
										MyApp.clocktitleUrls.remove(position);
									}
									if (MyApp.rimUrls != null) {
										MyApp.rimUrls.remove(position);
									}

									if (MyApp.backGroundUrls != null) {
										MyApp.backGroundUrls.remove(position);
									}

									if (MyApp.timeingtitleUrls != null) {
										MyApp.timeingtitleUrls.remove(position);
									}

									if (MyApp.screenUrl != null
											&& MyApp.screenUrl.bmpList != null) {
										MyApp.screenUrl.bmpList.remove(position);
									}
									// Reloads from the DAO so that the adapter's shared list
									// matches the table.
									subEntityList.clear();
									subEntityList.addAll(subDao.loadAll());
									mProgramAdapter.notifyDataSetChanged();
									main.edit()
											.putInt("JmPosition",
													subEntityList.size() - 1)
											.commit();

								}
							});
					icon.setNegativeButton(getString(R.string.cancel),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
								}
							});
					icon.show();// ----------------------------对话框
				} else {
					Toast.makeText(MainActivity.this, "已经是最后的节目了",
							Toast.LENGTH_SHORT).show();
				}

				// Returning true consumes the long press, so the item click does not also start
				// EditProActivity.
				return true;
			}
		});

	}

	@Override
	public void onClick(View v) {
		// Any click other than the send button re-enables the send button.
		if (v.getId() != R.id.button6) {
			button6.setClickable(true);
		}

		switch (v.getId()) {

		case R.id.button6:
			// Disabled until the handler reports an outcome; the time read here is the timestamp
			// that is sent.
			button6.setClickable(false);
			onScaleAnimation();
			readtime();
			showImage.refreshParam();
			showImage.refreshUI();
			// Modes other than 3 build the data and choose the socket: 1 is TCP, 2 is UDP, and any
			// other value is broadcast.
			if (main.getInt("wifi_net_id", 1) != 3) {
				iniProgressDialog();

				ArrayList<Byte> resultShowData = createShowData.resultShowData();
				data = CreateShowData.toByteArray(resultShowData);
				if (main.getInt("wifi_net_id", 1) == 1) {
					socketCallBack = new TCPSocket(communicationReceiveHandler);
				} else if (main.getInt("wifi_net_id", 1) == 2) {
					socketCallBack = new UDPSocket(communicationReceiveHandler);
				} else {
					socketCallBack = new BroadcastSocket(
							communicationReceiveHandler);
				}

				socketCallBack.setScreenParam(MyApp.screenUrl);
				socketCallBack.setPackData(data);

				// Every program entity receives the same timestamp that is given to the socket.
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
				socketCallBack.setTimeParam(hundredyear, year, month, date,
						hour, minute, second, week);

			}

			// In mode 3 with the IP service enabled, the data is built now for the later send-all,
			// the old scan results are cleared, and a new scan starts. Otherwise the command bytes
			// 3, 4, 1 are sent through the socket chosen above.
			if (main.getBoolean("ll_start_ip_service", true)
					&& main.getInt("wifi_net_id", 1) == 3) {

				ArrayList<Byte> resultShowData = createShowData.resultShowData();
				data = CreateShowData.toByteArray(resultShowData);

				ipList.clear();
				getIpList();
			} else {
				socketCallBack.sendCommand(new byte[]{0x03, 0x04, 0x01}, 0);
			}
			break;
		case R.id.btn_create_program:

			// A null id lets the DAO assign the key; reloading then puts the new row last in
			// subEntityList.
			subEntity entity = new subEntity(null);
			subDao.insert(entity);

			subEntityList.clear();
			subEntityList.addAll(subDao.loadAll());

			// Fresh default objects are appended to each parallel list so that the new program has
			// its own entry at the same index.
			SubtitleUrl subtitleUrl = new SubtitleUrl();
			TimetitleUrl timetitleUrl = new TimetitleUrl();
			ClocktitleUrl clocktitleUrl = new ClocktitleUrl();
			RimUrl rimUrl = new RimUrl();
			BackGroundUrl backGroundUrl = new BackGroundUrl();
			TimeingtitleUrl timeingtitleUrl = new TimeingtitleUrl();

			if (MyApp.JmUrlList != null) {
				MyApp.JmUrlList.add(entity);
			}
			if (MyApp.subtitleUrls != null) {
				MyApp.subtitleUrls.add(subtitleUrl);
			}
			if (MyApp.timetitleUrls != null) {
				MyApp.timetitleUrls.add(timetitleUrl);
			}
			if (MyApp.clocktitleUrls != null) {
				MyApp.clocktitleUrls.add(clocktitleUrl);
			}
			if (MyApp.rimUrls != null) {
				MyApp.rimUrls.add(rimUrl);
			}
			if (MyApp.backGroundUrls != null) {
				MyApp.backGroundUrls.add(backGroundUrl);
			}
			if (MyApp.timeingtitleUrls != null) {
				MyApp.timeingtitleUrls.add(timeingtitleUrl);
			}

			if (MyApp.screenUrl != null && MyApp.screenUrl.bmpList != null) {
				// The new program's preview bitmap is sized to the current screen width and
				// height.
				Bitmap bmp = Bitmap.createBitmap(MyApp.screenUrl.screenWidth,
						MyApp.screenUrl.screenHeight, Config.ARGB_8888);

				MyApp.screenUrl.bmpList.add(bmp);
			}

			// Once two or more programs exist, the first one switches from endless looping to
			// count play with a count of 1. Example: going from 1 program to 2 sets both entries
			// to count 1 with looping off.
			if (MyApp.JmUrlList.size() > 1) {
				MyApp.JmUrlList.get(0).setJm_play_c(1);
				MyApp.JmUrlList.get(0).setIsWuXianXunHuan(false);
				MyApp.JmUrlList.get(0).setIsCiShuBoFang(true);
			}
			// Indexes JmUrlList by the reloaded size minus one, so it relies on both lists having
			// the same length.
			MyApp.JmUrlList.get(subEntityList.size() - 1).setJm_play_c(1);
			MyApp.JmUrlList.get(subEntityList.size() - 1).setIsWuXianXunHuan(
					false);
			MyApp.JmUrlList.get(subEntityList.size() - 1).setIsCiShuBoFang(
					true);

			mProgramAdapter.notifyDataSetChanged();
			break;

		case R.id.btn_deleted_program:
			// Removes the last program only. After the reload, size equals the old last index, so
			// each remove(size) drops the last entry. Example: 3 programs reload to 2, and index 2
			// is removed from every list.
			if (subEntityList.size() != 1) {

				subDao.deleteByKey(subEntityList.get(subEntityList.size() - 1)
						.getId());

				subEntityList.clear();
				subEntityList.addAll(subDao.loadAll());
				MyApp.JmUrlList.remove(subEntityList.size());

				if (MyApp.subtitleUrls != null) {
					MyApp.subtitleUrls.remove(subEntityList.size());
				}
				if (MyApp.timetitleUrls != null) {
					MyApp.timetitleUrls.remove(subEntityList.size());
				}
				if (MyApp.clocktitleUrls != null) {
					MyApp.clocktitleUrls.remove(subEntityList.size());
				}
				if (MyApp.rimUrls != null) {
					MyApp.rimUrls.remove(subEntityList.size());
				}
				if (MyApp.backGroundUrls != null) {
					MyApp.backGroundUrls.remove(subEntityList.size());
				}
				if (MyApp.timeingtitleUrls != null) {
					MyApp.timeingtitleUrls.remove(subEntityList.size());
				}

				if (MyApp.screenUrl != null && MyApp.screenUrl.bmpList != null) {
					MyApp.screenUrl.bmpList.remove(subEntityList.size());
				}

				// When one program is left, it goes back to endless looping, matching initData.
				if (subEntityList.size() == 1) {

					MyApp.JmUrlList.get(0).setJm_play_c(0);
					MyApp.JmUrlList.get(0).setIsWuXianXunHuan(true);
					MyApp.JmUrlList.get(0).setIsCiShuBoFang(false);
				}

				mProgramAdapter.notifyDataSetChanged();
				main.edit().putInt("JmPosition", subEntityList.size() - 1)
						.commit();
			} else {
				Toast.makeText(this, "已经是最后的节目了", Toast.LENGTH_SHORT).show();
			}

			break;

		case R.id.btn_title_back:
			// Closes this screen and opens EditProActivity in its place.
			MainActivity.this.finish();
			startActivity(new Intent(this, EditProActivity.class));
			break;

		}

	}

	private void readtime() {
		Time t = new Time(); // 获取Time对象
		t.setToNow(); // 取得系统时间。

		// The year is split into its first two digits and its last two digits; the month is stored
		// from 1 to 12.
		hundredyear = (t.year) / 100;
		year = (t.year) % 100;
		month = t.month + 1;
		date = t.monthDay;
		hour = t.hour; // 0-23
		minute = t.minute;
		second = t.second;

		// Calendar counts Sunday as 1, so Sunday maps to 7 and Monday to 1, giving a
		// Monday-to-Sunday range of 1 to 7.
		int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;

		if (day == 0) {
			week = 7;
		} else {
			week = day;
		}

	}

	/**
	 * 隐藏Dialog
	 */
	private void dismissProgressDialog() {
		if (mypDialog != null) {
			// Set to null so that iniProgressDialog creates a new dialog next time.
			mypDialog.dismiss();
			mypDialog = null;
		}
	}

	/**
	 * 设置Dialog提示信息
	 */
	private void SendMessageDialog(String message) {
		if (mypDialog != null) {
			mypDialog.setMessage(message);
		}
	}

	/**
	 * 显示进度条对话框
	 * 
	 * @return 对话框已存在时返回false
	 */
	private boolean iniProgressDialog() {
		// Returns false and keeps the open dialog, so repeated progress messages do not stack
		// dialogs.
		if (mypDialog != null) {
			return false;
		}
		mypDialog = new ProgressDialog(this);
		// 设置进度条风格
		mypDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// 设置ProgressDialog 标题
		mypDialog.setTitle("");
		// 设置ProgressDialog 提示信息
		mypDialog.setMessage("数据生成中,请稍等...");
		// 设置ProgressDialog 标题图标
		mypDialog.setIcon(R.mipmap.ic_launcher);
		// 设置ProgressDialog 的进度条是否不明确
		mypDialog.setIndeterminate(false);
		// 设置点击其它地方不取消Dialog的显示
		mypDialog.setCanceledOnTouchOutside(false);
		mypDialog.show();
		return true;
	}

	/**
	 * 参数不一致提示
	 */

	private void doParamDiffer() {
		LayoutInflater factory = getLayoutInflater();
		// The only button just closes the dialog that tells the user the parameters differ.
		final View view = factory.inflate(R.layout.dialog_paramdiffer,
				(ViewGroup) findViewById(R.id.dialog_paramdiffer_root));

		// 创建AlertDialog
		AlertDialog.Builder paramSetAlertDialog = new AlertDialog.Builder(this);
		paramSetAlertDialog.setView(view);
		paramSetAlertDialog.setNegativeButton(getString(R.string.ok), null);
		paramSetAlertDialog.create();
		paramSetAlertDialog.show();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the CONFIG_ACTIVITY request code triggers a redraw; results for other request codes
		// are ignored.
		if (requestCode == CONFIG_ACTIVITY) {
			showImage.refreshParam();
			showImage.refreshUI();
		}
	}

	/**
	 * 按钮动画
	 */
	private void onScaleAnimation() {
		// Grows button6 to 1.3 times its size over 800 ms, with a spring interpolator set to 0.3.
		ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f,
				1.3f);
		scaleAnimation.setDuration(800); // 设置动画时间
		scaleAnimation.setInterpolator(new SpringScaleInterpolator(0.3f));
		// 设置动画插入器
		button6.startAnimation(scaleAnimation);
		// 启动动画
	}

	/**
	 * Each row stands for one program; getItem and getItemId both return the position, not the
	 * entity.
	 */
	private class MyProgramAdapter extends BaseAdapter {

		/**
		 * The same list object as the activity's, so the row count follows every reload.
		 */
		private List<subEntity> subEntityList;
		private Context mContext;

		public MyProgramAdapter(Context context, List<subEntity> subEntityList) {
			this.mContext = context;
			this.subEntityList = subEntityList;
		}

		@Override
		public int getCount() {
			return subEntityList.size();
		}

		@Override
		public Object getItem(int position) {

			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			MyHolder holder;
			// Inflates a row only when no recycled view is available and caches its children in a
			// MyHolder tag.
			if (convertView == null) {
				convertView = View.inflate(MainActivity.this,
						R.layout.listview_program, null);
				holder = new MyHolder();
				holder.tv_list_program = (TextView) convertView
						.findViewById(R.id.tv_list_program);
				holder.btn_condition = (Button) convertView
						.findViewById(R.id.btn_condition);
				convertView.setTag(holder);
			} else {
				holder = (MyHolder) convertView.getTag();
			}
			// Shows a 1-based number, so position 0 appears as 1.
			holder.tv_list_program.setText(position + 1 + "");
			// The listener is set again on each bind so that a recycled row opens
			// ConfigProgActivity with its current position under "jiemupeizhi".
			holder.btn_condition.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(MainActivity.this,
							ConfigProgActivity.class);
					intent.putExtra("jiemupeizhi", position);
					startActivity(intent);
				}
			});
			return convertView;
		}

	}

	public class MyHolder {
		public TextView tv_list_program;
		public Button btn_condition;
	}

	// 通过UDP封包返回的IP地址，返回IP列表
	public List<WifiIpAndName> getIpList() {
		/** 打开线程 */
		new Thread(new Runnable() {
			// The query starts empty; the write callback below replaces the outgoing packet's
			// bytes before the send.
			private byte[] query = {};
			private byte[] dataAll = new byte[100];
			private DatagramSocket server;
			private DatagramPacket inPacket;

			@Override
			public void run() {
				try {
					server = new DatagramSocket();
					// Each receive waits at most 3000 ms; the timeout exception is what ends the
					// loop below.
					server.setSoTimeout(3000);
					InetAddress targetServer = InetAddress
							.getByName(StringUtils.BROADCAST);
					inPacket = new DatagramPacket(dataAll, dataAll.length);

					// The query goes to the StringUtils.BROADCAST address on port 4612.
					DatagramPacket outPacket = new DatagramPacket(query,
							query.length, targetServer, 4612);
					Tcp_Udp_Tool.cardUpdate_oldOrNew(new TCP_UDP_IT() {
						@Override
						public void write(byte[] data, int len) {
							outPacket.setData(data);
						}
					});
					server.send(outPacket);
					inPacket.setData(dataAll);
					// 接收到超时为止，然后显示设备列表
					try {
						// Loops until receive throws. Then message 10086 opens the device dialog
						// with whatever has been collected, which may be nothing.
						while (true) {

							WifiIpAndName ipName = new WifiIpAndName();
							server.receive(inPacket);
							String ip = inPacket.getAddress().getHostAddress();
							byte[] data = inPacket.getData();
							byte[] verifies = new byte[22];
							// A reply counts only if the checksum of bytes 8 to 29 matches bytes
							// 30 (low) and 31 (high).
							System.arraycopy(data, 8, verifies, 0, 22);
							int verify = SuanSum.checkSum(verifies);
							byte low = (byte) (verify & 0xFF);
							byte high = (byte) ((verify & 0xFF00) >> 8);
							if (data[30] == low && data[31] == high) {
								// Only replies whose byte 12 is -119 are kept; their 10 bytes from
								// offset 17 become the device name, decoded with the platform
								// default charset.
								if (data[12] == -119) {
									byte[] name = new byte[10];
									System.arraycopy(data, 17, name, 0, 10);
									String name1 = new String(name);
									ipName.setIp(ip);
									ipName.setName(name1);
									ipList.add(ipName);
								}
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
						communicationReceiveHandler.sendEmptyMessage(10086);
					}
					server.close();

				} catch (IOException e) {
					e.printStackTrace();
					// Failure to create the socket, resolve the address or send is reported as
					// STATE_FAIL, which closes the progress dialog and re-enables button6.
					Message msg = Message.obtain();
					msg.arg1 = UDPHelper.STATE_FAIL;
					communicationReceiveHandler.sendMessage(msg);
				}
			}
		}).start();
		// Returns at once, before the thread has added anything; results reach the UI only through
		// message 10086.
		return ipList;
	}

	public void showToMemberDialog() {
		final Dialog dialog = new Dialog(MainActivity.this);
		dialog.setContentView(R.layout.send_dialog);
		ListView lv_cardIp = (ListView) dialog.findViewById(R.id.lv_cardIp);
		Button btn_sendAll = (Button) dialog.findViewById(R.id.btn_sendAll);
		Button btn_sendCancel = (Button) dialog
				.findViewById(R.id.btn_sendCancel);

		// Lists the discovered devices; the adapter also receives the handler.
		lv_cardIp.setAdapter(new MySendDialogAdapter(ipList, MainActivity.this,
				communicationReceiveHandler));
		dialog.show();
		dialog.setCanceledOnTouchOutside(false);
		btn_sendCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sets arg1, not what, to 10086, so the what switch in the handler does not reopen
				// this dialog.
				Message msg = Message.obtain();
				msg.arg1 = 10086;
				communicationReceiveHandler.sendMessage(msg);
				dialog.dismiss();
			}
		});
		btn_sendAll.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Each device gets its own BroadcastSocket aimed at its IP, with a fresh timestamp
				// and the data built at scan time. The socketCallBack field is left holding the
				// last one.
				for (int i = 0; i < ipList.size(); i++) {
					socketCallBack = new BroadcastSocket(
							communicationReceiveHandler);
					socketCallBack.setTargetIp(ipList.get(i).getIp());
					readtime();
					socketCallBack.setScreenParam(MyApp.screenUrl);
					socketCallBack.setPackData(data);
					for (int a = 0; a < MyApp.JmUrlList.size(); a++) {
						MyApp.JmUrlList.get(a).setTime_hundredyear(
								hundredyear);
						MyApp.JmUrlList.get(a).setTime_year(year);
						MyApp.JmUrlList.get(a).setTime_month(month);
						MyApp.JmUrlList.get(a).setTime_date(date);
						MyApp.JmUrlList.get(a).setTime_week(week);
						MyApp.JmUrlList.get(a).setTime_hour(hour);
						MyApp.JmUrlList.get(a).setTime_minute(minute);
						MyApp.JmUrlList.get(a).setTime_second(second);
					}
					socketCallBack.setTimeParam(hundredyear, year, month, date,
							hour, minute, second, week);
					socketCallBack.sendCommand(new byte[]{0x03, 0x04, 0x01}, 0);
				}
			}
		});
	}
}
