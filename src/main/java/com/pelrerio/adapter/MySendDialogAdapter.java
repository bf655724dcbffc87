/*
 * Lists target screens from a list of IP and name pairs, each row with its own send button. The
 * constructor builds one packet byte array up front. Each button press reads the clock into the
 * adapter's time fields and copies those values onto every entry of the shared MyApp.JmUrlList. It
 * then creates a fresh BroadcastSocket aimed at that row's IP, gives it the screen parameters,
 * packet and time, and sends a command. The time fields are shared between readtime and the click
 * handler, so readtime has to run first on each press.
 */
package com.pelrerio.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.format.Time;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.pelrerio.R;
import com.pelrerio.data.CreateShowData;
import com.pelrerio.data.ShowViewClass;
import com.pelrerio.socket.BroadcastSocket;
import com.pelrerio.util.MyApp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * SendDialog的适配器
 */
public class MySendDialogAdapter extends BaseAdapter {
	private List<WifiIpAndName> mList;
	private Context mContext;
	private Handler handler;
	private CreateShowData createShowData;
	private Byte[] data;
	private int year,month,hour,minute,second,week,date,hundredyear;

	public MySendDialogAdapter(List<WifiIpAndName> mList, Context mContext, Handler handler) {
		super();
		this.mList = mList;
		this.mContext = mContext;
		this.handler = handler;
		//打眼区
		if(MyApp.JmUrlList.size()>1){
			ShowViewClass.showView();
		}
		createShowData = new CreateShowData();
		// The packet is built once here, so every row and every press sends the same bytes;
		// changes to the source data after construction are not seen by this adapter.
		ArrayList<Byte> intdata = createShowData.resultShowData();
		data = CreateShowData.toByteArray(intdata);
	}

	@Override
	public int getCount() {
		return mList.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		MyHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.send_dialog_item, null);
			holder = new MyHolder();
			holder.screen_ip = (TextView) convertView.findViewById(R.id.screen_ip);
			holder.tv_progress = (TextView) convertView.findViewById(R.id.tv_progress);
			holder.btn_dialog_send = (Button) convertView.findViewById(R.id.btn_dialog_send);
			convertView.setTag(holder);
		} else {
			holder = (MyHolder) convertView.getTag();
		}
		// Read on each bind and captured by the listener below; the listener is replaced on every
		// bind so a recycled row sends to its current IP, not the one it first showed.
		final String targetIp = mList.get(position).getIp();
		String send_name = mList.get(position).getName();
		holder.screen_ip.setText("目标显示屏" + position + ":" + send_name);
		holder.btn_dialog_send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//1、读取当前时间
				readtime();

				//2、发包
				BroadcastSocket broadcastSocket = new BroadcastSocket(handler);
				broadcastSocket.setTargetIp(targetIp);
				broadcastSocket.setScreenParam(MyApp.screenUrl);

				//分屏打眼-开始
				broadcastSocket.setPackData(data);
				for(int m=0;m<MyApp.JmUrlList.size();m++){
					MyApp.JmUrlList.get(m).setTime_hundredyear(hundredyear);//世纪
					MyApp.JmUrlList.get(m).setTime_year(year);
					MyApp.JmUrlList.get(m).setTime_month(month);
					MyApp.JmUrlList.get(m).setTime_date(date);//当前日期
					MyApp.JmUrlList.get(m).setTime_week(week);
					MyApp.JmUrlList.get(m).setTime_hour(hour);
					MyApp.JmUrlList.get(m).setTime_minute(minute);
					MyApp.JmUrlList.get(m).setTime_second(second);
				}
				//分屏打眼-结束

				broadcastSocket.setTimeParam(hundredyear, year, month, date, hour, minute, second, week);
				broadcastSocket.sendCommand(new byte[]  { 0x3, 0x4, 0x1 }, 0);
			}
		});
		return convertView;
	}
	
	//同步时间方法
	private void readtime(){
		Time nowtime = new Time();
		nowtime.setToNow();
		// Splits the year into a century part (year/100) and its last two digits (year%100).
		hundredyear = nowtime.year/100;
		year = nowtime.year % 100;
		// Time.month is zero-based, so January (0) becomes 1.
		month = nowtime.month + 1;
		date = nowtime.monthDay;
		hour = nowtime.hour;
		minute = nowtime.minute;
		second = nowtime.second;
		// DAY_OF_WEEK counts Sunday as 1, so minus one gives Monday 1 through Saturday 6 and
		// Sunday 0, which is remapped to 7.
		int dayForWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) -1;
		if(dayForWeek == 0)
			week = 7;
		else
			week = dayForWeek;
	}

	public class MyHolder {
		public Button btn_dialog_send;
		public TextView screen_ip, tv_progress;
	}

}
