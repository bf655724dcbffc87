/*
 * Edits router settings. Two switches and three address fields are saved to the "main" preferences
 * as they change, and the buttons send one-byte commands through TCPSocket. The confirm button
 * gathers a network name, a password and three dotted addresses, using fixed values when a switch
 * is off. It checks the addresses with toAddressBytes and passes them to setRouters before sending
 * 0x90; the callback button sends 0x91. Replies reach communicationReceiveHandler keyed on arg1,
 * which shows a toast or an error dialog, and for 0x91 reloads the name and password from
 * preferences.
 */
package com.pelrerio.set;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrerio.R;
import com.pelrerio.socket.TCPSocket;
import com.pelrerio.url.GetFragment2Url;

public class Group extends Activity implements View.OnClickListener
{

	private LinearLayout	rl_back;
	private TextView		tv_backName;
	private Switch			sw_group;
	private EditText		et_Routers_name;
	private EditText		et_Routers_pwd;
	private Button			bt_confirm;
	private Button			bt_callback;
	private LinearLayout	rl_Routers_set;
	private Switch			sw_static;
	private EditText		et_Routers_ip;
	private EditText		et_Routers_msk;
	private EditText		et_Routers_lan;
	private SharedPreferences sp;
	private LinearLayout ll_Routers_ip;
	private Button bt_cancel;
	private TCPSocket tcp = null;
	/**
	 * Handed to TCPSocket, whose messages are dispatched on arg1.
	 */
	private Handler communicationReceiveHandler = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group);

		sp = this.getSharedPreferences("main", MODE_PRIVATE);

		initView();
		// Listeners are attached before initData, so the checked states and texts loaded there may
		// pass through them and be written back unchanged.
		initListener();
		initData();
		
		
		communicationReceiveHandler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				switch(msg.arg1)
				{
				case 0x90:
					Toast.makeText(Group.this, Group.this.getString(R.string.Success), Toast.LENGTH_SHORT).show();
					break;
				case 0x2c:
					Toast.makeText(Group.this, Group.this.getString(R.string.fail), Toast.LENGTH_SHORT).show();
					break;
				case 0x21:
					GetFragment2Url.dialog_prompt_commerror(Group.this);
					break;
				case 0x91:
					// Refills the name and password fields from the routersName and routerspwd
					// preference keys before showing the success toast.
					setNameAndPwd();
					Toast.makeText(Group.this, Group.this.getString(R.string.Success), Toast.LENGTH_SHORT).show();
					break;
				default:
					break;

				}
				super.handleMessage(msg);
			};
		};
		// Created last, so tcp is null until here; clicks that use it are handled only after
		// onCreate.
		tcp = new TCPSocket(communicationReceiveHandler);
	}
	
	
	private void initData()
	{
		tv_backName.setText("路由设置");
		boolean on = sp.getBoolean("sw_group",false);
		sw_group.setChecked(on);
		boolean static_on = sp.getBoolean("sw_static",false);
		sw_static.setChecked(static_on);
		// The address block is visible only in static mode.
		ll_Routers_ip.setVisibility(static_on ? View.VISIBLE : View.GONE);
		
		// Name, password, the callback button and the static switch are usable only while the
		// group switch is on; the group listener keeps them in step afterwards.
		et_Routers_name.setEnabled(on);
		et_Routers_pwd.setEnabled(on);
		bt_callback.setEnabled(on);
		sw_static.setEnabled(on);
		
		et_Routers_ip.setText(sp.getString("et_Routers_ip", ""));
		et_Routers_msk.setText(sp.getString("et_Routers_msk", ""));
		et_Routers_lan.setText(sp.getString("et_Routers_lan", ""));
	} 
	
	private void initListener() {
		rl_back.setOnClickListener(this);
		bt_confirm.setOnClickListener(this);
		bt_callback.setOnClickListener(this);
		bt_cancel.setOnClickListener(this);

		sw_group.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				
				et_Routers_name.setEnabled(isChecked);
				et_Routers_pwd.setEnabled(isChecked);
				bt_callback.setEnabled(isChecked);
				sw_static.setEnabled(isChecked);
				sp.edit().putBoolean("sw_group", isChecked).commit();
				// Turning group off also turns static off and hides the address block, so static
				// mode is never left on after group is switched off.
				if(!isChecked)
				{
					ll_Routers_ip.setVisibility(View.GONE);
					sw_static.setChecked(false);
					sp.edit().putBoolean("sw_static", false).commit();
				}

			}
		});

		sw_static.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				ll_Routers_ip.setVisibility(isChecked ? View.VISIBLE : View.GONE);
				sp.edit().putBoolean("sw_static", isChecked).commit();

			}
		});
		
		// Each edit is saved at once, so the text survives leaving the screen; the setText in
		// initData also fires this with the stored value. The mask and gateway fields below work
		// the same way.
		et_Routers_ip.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
					sp.edit().putString("et_Routers_ip", s.toString()).commit();
			}
		});
		
		
		et_Routers_msk.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
					sp.edit().putString("et_Routers_msk", s.toString()).commit();
			}
		});
		
		
		et_Routers_lan.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
					sp.edit().putString("et_Routers_lan", s.toString()).commit();
			}
		});
		
	}

	private void initView() {
		rl_back = (LinearLayout) findViewById(R.id.btn_title_back);
		rl_Routers_set = (LinearLayout) findViewById(R.id.rl_Routers_set);

		tv_backName = (TextView) findViewById(R.id.tv_title_back);

		sw_group = (Switch) findViewById(R.id.sw_group);
		et_Routers_name = (EditText) findViewById(R.id.et_Routers_name);
		et_Routers_pwd = (EditText) findViewById(R.id.et_Routers_pwd);
		bt_confirm = (Button) findViewById(R.id.bt_confirm);
		bt_callback = (Button) findViewById(R.id.bt_callback);
		bt_cancel = (Button) findViewById(R.id.bt_cancel);
		sw_static = (Switch) findViewById(R.id.sw_static);
		et_Routers_ip = (EditText) findViewById(R.id.et_Routers_ip);
		et_Routers_msk = (EditText) findViewById(R.id.et_Routers_msk);
		et_Routers_lan = (EditText) findViewById(R.id.et_Routers_lan);
		ll_Routers_ip = (LinearLayout) findViewById(R.id.ll_Routers_ip);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_title_back:
			finish();
			break;
		case R.id.bt_callback:
			byte[] bt1 ={(byte) 0x91};
			tcp.sendCommand(bt1, 0);
			break;
		case R.id.bt_cancel:
			this.finish();
			break;
		case R.id.bt_confirm:
			
			// Read from preferences, which the switch listeners keep equal to the switches.
			boolean b_group = this.sp.getBoolean("sw_group", false);
			boolean b_static = this.sp.getBoolean("sw_static",false);
			
			String rName = "";
			String rPwd = "";
			// With group off, a fixed network name and password are used instead of the fields.
			if(b_group)
			{
				rName = et_Routers_name.getText().toString();
				rPwd = et_Routers_pwd.getText().toString();
			}else
			{
				rName ="HIWIFI_LED";
				rPwd = "12345678";
			}
			// An empty name stops here without any message.
			if(rName.length() < 1)
			{
				
				return;
			}
			
			String sIp = "";
			String sMsk ="";
			String sRouters ="";
			
			// Without static mode, fixed addresses are used instead of the three fields.
			if(b_static)
			{
				sIp = et_Routers_ip.getText().toString();
				sMsk = et_Routers_msk.getText().toString();
				sRouters = et_Routers_lan.getText().toString();
			}else
			{
				sIp = "192.168.0.68";
				sMsk ="255.255.255.255";
				sRouters ="192.168.0.1";
			}

			// Addresses are checked in the order IP, mask, gateway. The first failure shows its
			// own toast and nothing is sent.
			Byte[] ipBytes = toAddressBytes(sIp, "IP不正确");
			if(ipBytes == null)
			{
				return;
			}
			Byte[] maskBytes = toAddressBytes(sMsk, "子网掩码不正确");
			if(maskBytes == null)
			{
				return;
			}
			Byte[] gatewayBytes = toAddressBytes(sRouters, "网关不正确");
			if(gatewayBytes == null)
			{
				return;
			}
			
			byte[] bt2 ={(byte) 0x90};
			// The values are handed to tcp before the command byte is sent. The last argument is
			// true when static mode is off.
			tcp.setRouters(rName,rPwd,ipBytes,maskBytes,gatewayBytes,b_group,!b_static);
			tcp.sendCommand(bt2, 0);
			break;
		default:
			break;
		}

	}

	/*
	 * Each address must split into exactly four dotted parts. "1.2.3." splits into three
	 * parts and is rejected, and so is a part that is not a number from 0 to 255, as the
	 * empty one in "1..2.3" or 300. The byte cast keeps the low 8 bits, so 255 becomes -1.
	 * A rejected address shows its message and gives null.
	 */
	private Byte[] toAddressBytes(String address, String message)
	{
		String[] parts = address.split("\\.");
		Byte[] bytes = new Byte[4];
		if(parts.length==4)
		{
			for(int i=0;i<parts.length;i++)
			{
				// A part that is not one to three digits is mapped to 256, so the single range
				// check rejects it as well. For example, "abc" and "1234" both fail, while "007"
				// is accepted as 7.
				int octet = parts[i].matches("\\d{1,3}") ? Integer.parseInt(parts[i]) : 256;
				if(octet > 255)
				{
					Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
					return null;
				}
				bytes[i] = (byte)octet;
			}
		}else
		{
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			return null;
		}
		return bytes;
	}

	/*
	 * 从配置中读取路由名称和密码并显示
	 */
	public void setNameAndPwd()
	{
		
		// When nothing is stored, the placeholder becomes the field's actual text rather than a
		// hint.
		String s = this.sp.getString("routersName", "请输入");
		et_Routers_name.setText(s);
		
		s = this.sp.getString("routerspwd", "请输入");
		et_Routers_pwd.setText(s);
		
	}

}
