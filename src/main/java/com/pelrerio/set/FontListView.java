/*
 * Shows a fixed catalogue of downloadable fonts as a list in which each row has a name, a button
 * and a progress bar, and runs the downloads through FontUnit. getData builds one map per font,
 * and initAdaptFont mirrors those maps into ViewHolder state objects kept by AdaptFont. A button
 * click marks its holder as downloading and calls doDownload, which starts the download tagged
 * with the row position. FontUnit reports progress and completion to FontCallBack by that
 * position, and completion goes through the handler so the row is marked downloaded. Pressing back
 * cancels the downloads still running and deletes their files before the activity closes.
 */
package com.pelrerio.set;

import android.app.ListActivity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrerio.R;
import com.pelrerio.font.FontUnit;
import com.pelrerio.font.IFontMessageCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

@SuppressWarnings({ "deprecation" })
public class FontListView extends ListActivity {
	// Row i of list and item i of adaptFont describe the same font. Every url lookup by position
	// depends on getData and initAdaptFont filling both in the same order.
	List<Map<String, Object>>	list;
	// Created first in onCreate because getData asks it which fonts already exist; later it starts
	// downloads and, on back, deletes their files.
	private FontUnit			font;
	AdaptFont					adaptFont;
	// Receives completion messages from FontCallBack. It is built with no looper argument in
	// onCreate, so it runs its messages on that thread, where the row widgets may be changed.
	private Handler				handler;
	// The font server the urls name; the system property font.url points the downloads at another one.
	private static final String	URL	= "http://www.ledfonts.example";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must exist before getData, which queries it; the callback it receives reports back by
		// list position.
		font = new FontUnit(this, new FontCallBack());
		font.enumFont();

		list = getData();
		adaptFont = new AdaptFont(this);
		// Fills the adapter before it is attached, so the list's first draw already has every row.
		initAdaptFont();
		setListAdapter(adaptFont);
		
		// Built after the list is set up. In this class, downloads start only from a button click,
		// which cannot arrive before onCreate returns.
		handler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				// arg1 == 0: download finished
				if (msg.arg1 == 0) {
					// obj is the row's holder, set by downLoadComplete, so the row's current
					// widgets are updated without a lookup by position.
					ViewHolder holder = (ViewHolder) msg.obj;
					holder.DownLoadState = holder.DOWNLOADED;
					holder.btn.setText("完成");
					holder.progress.setVisibility(ProgressBar.GONE);
				}
				super.handleMessage(msg);
			}
		};
	};

	
	@Override
	public void onBackPressed() {
		// Runs before finish, while the holders still hold their futures, so unfinished downloads
		// are stopped and their files removed.
		doRefreshFontLib();
		finish();
		super.onBackPressed();
	}

	private void doRefreshFontLib() {
		for (int i = 0; i < adaptFont.itemList.size(); i++) {
			ViewHolder holder = (ViewHolder) adaptFont.getItem(i);
			// Only rows still marked downloading are touched, and rows marked downloaded keep
			// their file. A download that ended without completing also stays in this state;
			// cancel on an ended future has no effect, and its file is still deleted.
			if (holder.DownLoadState == holder.DOWNLOADING) {
				if (holder.future != null)
					holder.future.cancel(true);
				// Index i in list describes the same font as holder i, so this url names the file
				// for the row being cancelled.
				String url = (String) list.get(i).get("url");
				font.doDelUrlToPathFile(url);
			}
		}
	}

	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
	}
	private List<Map<String, Object>> getData() {
		// Also assigns the field, so list is already set before onCreate stores the returned
		// value. Each map holds showName, buttonName and url; buttonName is the done label when
		// the font is found and the download string otherwise. There are 19 rows, at positions 0
		// to 18.
		list = new ArrayList<Map<String, Object>>();

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("showName", "宋体");
		if (font.isexistFontName("宋体"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/simsun.ttf");
		list.add(map);
		
		
		map = new HashMap<String, Object>();
		map.put("showName", "方正舒体");
		if (font.isexistFontName("方正舒体"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/fangzhengshuti.ttf");
		list.add(map);
		
		
		map = new HashMap<String, Object>();
		map.put("showName", "方正正大黑简体");
		if (font.isexistFontName("方正正大黑简体"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/fangzhengzhengdaheijianti.ttf");
		list.add(map);
	
		
		map = new HashMap<String, Object>();
		map.put("showName", "方正姚体");
		if (font.isexistFontName("方正姚体"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/fangzhengyaoti.ttf");
		list.add(map);
		
			map = new HashMap<String, Object>();
		map.put("showName", "微软雅黑");
		if (font.isexistFontName("微软雅黑"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/soft.ttf");
		list.add(map);
		
		
		map = new HashMap<String, Object>();
		map.put("showName", "微软雅黑bold");
		if (font.isexistFontName("微软雅黑bold"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/softbold.ttf");
		list.add(map);
		
		map = new HashMap<String, Object>();
		map.put("showName", "仿宋");
		if (font.isexistFontName("仿宋"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/fangsong.ttf");
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("showName", "黑体");
		if (font.isexistFontName("黑体"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/hei.ttf");
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("showName", "楷体");
		if (font.isexistFontName("楷体"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/kaiti.ttf");
		list.add(map);
		
		map = new HashMap<String, Object>();
		map.put("showName", "隶书");
		if (font.isexistFontName("隶书")) {
			System.out.println("存在");
			map.put("buttonName", "完成");
		} else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/lishu.ttf");
		list.add(map);

		map = new HashMap<String, Object>();
		map.put("showName", "幼圆");
		if (font.isexistFontName("幼圆"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/youyuan.ttf");
		list.add(map);
	
		
		map = new HashMap<String, Object>();
		map.put("showName", "华文彩云");
		if (font.isexistFontName("华文彩云"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/huawencaiyun.ttf");
		list.add(map);
		
		
		map = new HashMap<String, Object>();
		map.put("showName", "华文仿宋");
		if (font.isexistFontName("华文仿宋"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/huawenfangsong.ttf");
		list.add(map);	
		
		map = new HashMap<String, Object>();
		map.put("showName", "华文细黑");
		if (font.isexistFontName("华文细黑"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/huawenxihei.ttf");
		list.add(map);		
		
		map = new HashMap<String, Object>();
		map.put("showName", "华文行楷");
		if (font.isexistFontName("华文行楷"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/huawenxingkai.ttf");
		list.add(map);		
		
		map = new HashMap<String, Object>();
		map.put("showName", "华文新魏");
		if (font.isexistFontName("华文新魏"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/huawenxinwei.ttf");
		list.add(map);
		
		
		map = new HashMap<String, Object>();
		map.put("showName", "华文中宋");
		if (font.isexistFontName("华文中宋"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/huawenzhongsong.ttf");
		list.add(map);
		
		
		map = new HashMap<String, Object>();
		map.put("showName", "经典宋体简");
		if (font.isexistFontName("经典宋体简"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/song.ttf");
		list.add(map);
		
		
		map = new HashMap<String, Object>();
		map.put("showName", "方正藏文新白体");
		if (font.isexistFontName("方正藏文新白体"))
			map.put("buttonName", "完成");
		else
			map.put("buttonName", getString(R.string.download));
		map.put("url", "http://www.ledfonts.example/fonts/fangzhengzangwenxinbaiti.ttf");
		list.add(map);
		
		
		return list;
	}

	// Copies each row's labels into a new holder, in list order, so adapter positions match list
	// indexes. A font that is already present starts as downloaded.
	private void initAdaptFont() {
		for (int i = 0; i < list.size(); i++) {
			ViewHolder holder = new ViewHolder();
			holder.textName = (String) list.get(i).get("showName");
			holder.btnName = (String) list.get(i).get("buttonName");
			if ("完成".equals(holder.btnName))
				holder.DownLoadState = holder.DOWNLOADED;
			adaptFont.addList(holder);
		}
	}

	public void doDownload(int position) {
		ViewHolder holder = (ViewHolder) adaptFont.getItem(position);
		// The server prefix is replaced by the font.url property; when that property is unset, URL
		// is replaced by itself and the address is unchanged. The position travels with the
		// request so the callbacks can find this holder again.
		holder.future = font.downloadFont(((String) list.get(position).get("url")).replace(URL, System.getProperty("font.url", URL)), position);
		// holder.btn and holder.progress are the widgets getView last bound for this row. The
		// click that leads here comes from that row, so both are set.
		holder.btn.setText(getString(R.string.downloadzhong));
		holder.progress.setVisibility(ProgressBar.VISIBLE);
	}

	class FontCallBack implements IFontMessageCallBack {
		public void downLoadProcess(int size, long fileSize, int position) {
			// fileSize becomes the bar's maximum and size its position. For example, a
			// 2,000,000-byte file at 500,000 bytes shows the bar a quarter full.
			ViewHolder holder = (ViewHolder) adaptFont.getItem(position);
			holder.progress.setMax((int) fileSize);
			holder.progress.setProgress(size);
		}

		@Override
		public void downLoadComplete(int position) {
			// arg1 of 0 is the only value the handler acts on. The holder travels as obj so the
			// handler changes the right row.
			Message msg = new Message();
			msg.arg1 = 0;
			msg.obj = adaptFont.getItem(position);
			FontListView.this.handler.sendMessage(msg);
		}

	}

	

	// Per-row state that outlives the row views. getView inflates a fresh view each time and
	// rebinds text, btn and progress, while DownLoadState and future persist between views. The
	// three constants must match the literal cases 0, 1 and 2 in getView's switch.
	public final class ViewHolder {
		public final int	DEFAULT		= 0;
		public final int	DOWNLOADING	= 1;
		public final int	DOWNLOADED	= 2;

		public TextView		text		= null;
		public Button		btn			= null;
		public ProgressBar	progress	= null;
		public String		textName	= null;
		public String		btnName		= null;
		public int			DownLoadState	= DEFAULT;
		/**
		 * Set by doDownload. The click listener and doRefreshFontLib use it to tell a running
		 * download from one that has ended.
		 */
		public Future<?>	future		= null;

	}

	public class AdaptFont extends BaseAdapter {
		private Context				context;
		private List<ViewHolder>	itemList;
		private LayoutInflater		mInflater;

		public AdaptFont(Context context) {
			this.context = context;
			mInflater = LayoutInflater.from(context);
			itemList = new ArrayList<ViewHolder>();
		}

		public int getCount() {
			return itemList.size();
		}

		public Object getItem(int position) {
			return itemList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// convertView is always replaced by a new inflation, so nothing from a recycled view
			// carries over and all row state comes from the holder.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fontlistview, null);
			final ViewHolder holder = itemList.get(position);
			// Rebinding here means the progress callback and the handler always reach the newest
			// view made for this position.
			holder.btn = (Button) convertView.findViewById(R.id.btn);
			holder.progress = (ProgressBar) convertView
					.findViewById(R.id.downLoad);
			holder.text = (TextView) convertView.findViewById(R.id.fontName);

			// 0: default, 1: downloading, 2: downloaded
			switch (holder.DownLoadState) {
			case 1:
				holder.btn.setText(getString(R.string.downloadzhong));
				holder.progress.setVisibility(ProgressBar.VISIBLE);
				holder.text.setText((String) list.get(position).get(
						"showName"));
				break;
			case 2:
				holder.btn.setText("完成");
				holder.progress.setVisibility(ProgressBar.GONE);
				holder.text.setText((String) list.get(position).get(
						"showName"));
				break;
			// State 0 arises only for rows whose font was not found, so buttonName here is the
			// download string.
			case 0:
				holder.btn.setText((String) list.get(position).get(
						"buttonName"));
				holder.progress.setVisibility(ProgressBar.GONE);
				holder.text.setText((String) list.get(position).get(
						"showName"));
				break;
			}

			holder.btn.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Finished rows ignore clicks, and so does a row whose download is still running;
					// a row whose download ended without the font can be tapped again.
					if (holder.DownLoadState == holder.DOWNLOADED
							|| (holder.future != null && !holder.future.isDone()))
						return;
					// The state is set before the download starts, so a redraw during the download
					// shows the in-progress label and a visible bar.
					holder.DownLoadState = holder.DOWNLOADING;
					FontListView.this.doDownload(position);
				}
			});
			return convertView;
		}

		/**
		 * Positions follow insertion order, so holders must be added in the same order as list.
		 */
		public void addList(ViewHolder state) {
			itemList.add(state);
		}
	}

}
