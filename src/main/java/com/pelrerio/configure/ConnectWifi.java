/*
 * Activity screen where the user picks a Wi-Fi or wired connection and edits an IPv4 address,
 * subnet, gateway, port, six MAC parts and a service address and port, each kept in the private
 * "main" SharedPreferences file. onCreate binds views in initView, attaches listeners in
 * initListener, then restores saved values in initData, so the restore runs through the same
 * handlers that process user edits. Each EditText has its own TextWatcherClass, whose number
 * selects a case in afterTextChanged that checks the text and commits it under the field's key,
 * falling back to a fixed default. The connection mode is stored under "wifi_net_id": 1 for Wi-Fi,
 * 2 for wired, 3 for wired with broadcast checked. initData, the radio group listener and the
 * broadcast checkbox listener all rewrite it.
 */
package com.pelrerio.configure;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.pelrerio.R;

/**
 * 连接设置界面
 */

public class ConnectWifi extends Activity implements View.OnClickListener{

    /**
     * Preferences file read in initData and in the radio listener, and written by every handler.
     * Each write uses commit, which saves synchronously, so a value is already stored before the
     * next listener reads it.
     */
    private SharedPreferences main;
    /**
     * The two choices in rg_wifi_net. Their view ids are compared with the id stored under
     * "wifi_net" to decide whether the screen starts in Wi-Fi or wired mode.
     */
    private RadioButton rb_wifi,rb_net;
    /**
     * Containers whose visibility follows the user's choices. The radio group switches lr_wifi and
     * lr_net, the broadcast box hides ll_start_ip_service when checked, and the service box shows
     * ll_service_show when checked. btn_wifi_back acts as the back control.
     */
    private LinearLayout btn_wifi_back,lr_wifi,lr_net,ll_service_show,ll_start_ip_service;
    private RadioGroup rg_wifi_net;
    /**
     * Twenty-four inputs, each paired in initListener with a TextWatcherClass numbered 1 to 24 in
     * declaration order. The IP, subnet, gateway, service octets and both ports are stored as
     * ints, and the MAC parts as strings.
     */
    private EditText et_ip_one,et_ip_two,et_ip_three,et_ip_four,et_subnet_one,et_subnet_two,et_subnet_three,et_subnet_four,
            et_gateway_one,et_gateway_two,et_gateway_three,et_gateway_four,et_ip_port,et_mac_one,et_mac_two,et_mac_three,
            et_mac_four,et_mac_five,et_mac_six,et_service_one,et_service_two,et_service_three,et_service_four,et_service_port;
    /**
     * Opens the system Wi-Fi settings on click, and plays the animation from startAnimation.
     */
    private ImageButton ib_dianyidian;
    /**
     * cb_start_service controls ll_service_show. cb_broadcast chooses between modes 3 and 2 while
     * wired is selected.
     */
    private CheckBox cb_start_service,cb_broadcast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_connect_wifi);
        main = this.getSharedPreferences("main", Context.MODE_PRIVATE);
        // initView must come first, because initListener and initData dereference the view fields
        // it fills.
        initView();
        initListener();
        // initData runs after initListener, so its setText and check calls reach listeners that are
        // already attached. Every restored field passes through its TextWatcher and is written
        // back to preferences, and checking the stored radio button can fire the group listener.
        // Running initData before initListener would skip those write-backs.
        initData();
        // Plays the button animation once on entry. The radio listener replays it whenever Wi-Fi
        // is chosen.
        startAnimation();
    }

    private void initData() {
        //设置WIFI和网线的数据
        int rb_id_wifi = main.getInt("wifi_net",rb_wifi.getId());
        // The stored value is a view id written by the radio listener. Only a match with rb_net
        // selects wired. Any other value, including the default rb_wifi id, falls to the Wi-Fi
        // branch.
        if (rb_id_wifi==rb_net.getId()){
            // Mode 2 is written first and then replaced below by 3 or 2 from the broadcast flag,
            // the same sequence as the radio listener. The final mode therefore depends only on
            // that flag.
            main.edit().putInt("wifi_net_id",2).commit();
            rg_wifi_net.check(rb_id_wifi);
            // The broadcast flag defaults to true, so a wired setup whose box was never touched
            // ends in mode 3 with the start-IP panel hidden. Visibility and mode are also set
            // directly here, so the outcome does not depend on whether setChecked triggers the
            // checkbox listener.
            boolean isChecked = main.getBoolean("ll_start_ip_service", true);
            cb_broadcast.setChecked(isChecked);
            if (isChecked){
                ll_start_ip_service.setVisibility(View.GONE);
                main.edit().putInt("wifi_net_id",3).commit();
            }else {
                ll_start_ip_service.setVisibility(View.VISIBLE);
                main.edit().putInt("wifi_net_id",2).commit();
            }
        }else {
            // An unmatched stored id is replaced by the Wi-Fi button's id before that button is
            // checked.
            rb_id_wifi = rb_wifi.getId();
            main.edit().putInt("wifi_net_id",1).commit();
            rg_wifi_net.check(rb_id_wifi);
        }
        // Each int is turned into text by string concatenation. Each setText runs that field's
        // watcher, which parses the text and commits the same value back under the same key.
        et_ip_one.setText(""+main.getInt("et_ip_one",192));
        et_ip_two.setText(""+main.getInt("et_ip_two",168));
        et_ip_three.setText(""+main.getInt("et_ip_three",0));
        et_ip_four.setText(""+main.getInt("et_ip_four",3));
        et_subnet_one.setText(""+main.getInt("et_subnet_one",255));
        et_subnet_two.setText(""+main.getInt("et_subnet_two",255));
        et_subnet_three.setText(""+main.getInt("et_subnet_three",255));
        et_subnet_four.setText(""+main.getInt("et_subnet_four",0));
        et_gateway_one.setText(""+main.getInt("et_gateway_one",192));
        et_gateway_two.setText(""+main.getInt("et_gateway_two",168));
        et_gateway_three.setText(""+main.getInt("et_gateway_three",0));
        et_gateway_four.setText(""+main.getInt("et_gateway_four",1));
        et_ip_port.setText(""+main.getInt("et_ip_port",4612));
        // MAC parts are kept as strings, so leading zeros and letters such as "0e" survive. Their
        // watchers store whatever text is present without parsing it.
        et_mac_one.setText(main.getString("et_mac_one","00"));
        et_mac_two.setText(main.getString("et_mac_two","0e"));
        et_mac_three.setText(main.getString("et_mac_three","1e"));
        et_mac_four.setText(main.getString("et_mac_four","2e"));
        et_mac_five.setText(main.getString("et_mac_five","00"));
        et_mac_six.setText(main.getString("et_mac_six","01"));
        et_service_one.setText(""+main.getInt("et_service_one",192));
        et_service_two.setText(""+main.getInt("et_service_two",168));
        et_service_three.setText(""+main.getInt("et_service_three",0));
        et_service_four.setText(""+main.getInt("et_service_four",32));
        et_service_port.setText(""+main.getInt("et_service_port",5001));
        // The service panel defaults to hidden. As with broadcast, visibility is set here directly
        // alongside setChecked.
        boolean isChecked = main.getBoolean("ll_service_show", false);
        cb_start_service.setChecked(isChecked);
        if (isChecked){
            ll_service_show.setVisibility(View.VISIBLE);
        }else {
            ll_service_show.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches every listener on this screen. Each handler writes to preferences at once, so a
     * change is persisted immediately, whether the user typed it or initData set it.
     */
    private void initListener() {
        // Checking broadcast stores mode 3 and hides the start-IP panel; unchecking stores mode 2
        // and shows it. The flag is kept under "ll_start_ip_service", which both initData and the
        // radio group listener read back.
        cb_broadcast.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    main.edit().putInt("wifi_net_id",3).commit();
                    ll_start_ip_service.setVisibility(View.GONE);
                    main.edit().putBoolean("ll_start_ip_service",true).commit();
                }else {
                    main.edit().putInt("wifi_net_id",2).commit();
                    ll_start_ip_service.setVisibility(View.VISIBLE);
                    main.edit().putBoolean("ll_start_ip_service",false).commit();
                }
            }
        });
        // Each watcher's number must match its EditText. afterTextChanged picks the field to read
        // by that number and ignores the Editable it receives, so a wrong pairing would check and
        // store another field's text under another key.
        et_ip_one.addTextChangedListener(new TextWatcherClass(1));
        et_ip_two.addTextChangedListener(new TextWatcherClass(2));
        et_ip_three.addTextChangedListener(new TextWatcherClass(3));
        et_ip_four.addTextChangedListener(new TextWatcherClass(4));
        et_subnet_one.addTextChangedListener(new TextWatcherClass(5));
        et_subnet_two.addTextChangedListener(new TextWatcherClass(6));
        et_subnet_three.addTextChangedListener(new TextWatcherClass(7));
        et_subnet_four.addTextChangedListener(new TextWatcherClass(8));
        et_gateway_one.addTextChangedListener(new TextWatcherClass(9));
        et_gateway_two.addTextChangedListener(new TextWatcherClass(10));
        et_gateway_three.addTextChangedListener(new TextWatcherClass(11));
        et_gateway_four.addTextChangedListener(new TextWatcherClass(12));
        et_ip_port.addTextChangedListener(new TextWatcherClass(13));
        et_mac_one.addTextChangedListener(new TextWatcherClass(14));
        et_mac_two.addTextChangedListener(new TextWatcherClass(15));
        et_mac_three.addTextChangedListener(new TextWatcherClass(16));
        et_mac_four.addTextChangedListener(new TextWatcherClass(17));
        et_mac_five.addTextChangedListener(new TextWatcherClass(18));
        et_mac_six.addTextChangedListener(new TextWatcherClass(19));
        et_service_one.addTextChangedListener(new TextWatcherClass(20));
        et_service_two.addTextChangedListener(new TextWatcherClass(21));
        et_service_three.addTextChangedListener(new TextWatcherClass(22));
        et_service_four.addTextChangedListener(new TextWatcherClass(23));
        et_service_port.addTextChangedListener(new TextWatcherClass(24));
        // The service panel's visibility and its saved flag change together, so initData restores
        // the same state next time.
        cb_start_service.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    ll_service_show.setVisibility(View.VISIBLE);
                    main.edit().putBoolean("ll_service_show", true).commit();
                }else {
                    ll_service_show.setVisibility(View.GONE);
                    main.edit().putBoolean("ll_service_show", false).commit();
                }
            }
        });
        // Both clicks go to this activity's onClick, which dispatches on the view id.
        ib_dianyidian.setOnClickListener(this);
        btn_wifi_back.setOnClickListener(this);
        // Selecting Wi-Fi stores mode 1 and replays the button animation. Selecting wired stores 2
        // and then settles on 3 or 2 from the saved broadcast flag, the same way initData does.
        rg_wifi_net.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's id is stored under "wifi_net" so initData can restore the
                // choice. An id matching neither button changes nothing.
                if(rb_wifi.getId() == checkedId)
                {
                    // Only one of the two setting panels is shown at a time: lr_wifi for Wi-Fi,
                    // lr_net for wired.
                    lr_wifi.setVisibility(View.VISIBLE);
                    lr_net.setVisibility(View.GONE);
                    main.edit().putInt("wifi_net",checkedId).commit();
                    main.edit().putInt("wifi_net_id",1).commit();
                    startAnimation();
                }else if (rb_net.getId() == checkedId) {
                    lr_wifi.setVisibility(View.GONE);
                    lr_net.setVisibility(View.VISIBLE);
                    main.edit().putInt("wifi_net", checkedId).commit();
                    main.edit().putInt("wifi_net_id", 2).commit();
                    // The same default of true as in initData keeps the two paths in agreement.
                    // For example, if broadcast was saved as false, choosing wired gives mode 2
                    // with the start-IP panel shown.
                    boolean isChecked = main.getBoolean("ll_start_ip_service", true);
                    cb_broadcast.setChecked(isChecked);
                    if (isChecked){
                        ll_start_ip_service.setVisibility(View.GONE);
                        main.edit().putInt("wifi_net_id",3).commit();
                    }else {
                        ll_start_ip_service.setVisibility(View.VISIBLE);
                        main.edit().putInt("wifi_net_id",2).commit();
                    }
                }
            }
        });

    }

    /**
     * Binds each field to its layout view. rb_wifi and rb_net come from ids wifi_comt and
     * net_comt, and lr_wifi and lr_net from rl_wifi and rl_net. Each cast must match the view type
     * declared in activity_connect_wifi.
     */
    private void initView() {
        ib_dianyidian = (ImageButton) findViewById(R.id.ib_dianyidian);
        btn_wifi_back = (LinearLayout) findViewById(R.id.btn_wifi_back);
        rg_wifi_net= (RadioGroup) findViewById(R.id.rg_wifi_net);
        rb_wifi = (RadioButton) findViewById(R.id.wifi_comt);
        rb_net = (RadioButton) findViewById(R.id.net_comt);
        lr_wifi = (LinearLayout)findViewById(R.id.rl_wifi);
        lr_net = (LinearLayout)findViewById(R.id.rl_net);

        et_ip_one = (EditText) findViewById(R.id.et_ip_one);
        et_ip_two = (EditText) findViewById(R.id.et_ip_two);
        et_ip_three = (EditText) findViewById(R.id.et_ip_three);
        et_ip_four = (EditText) findViewById(R.id.et_ip_four);

        et_subnet_one = (EditText) findViewById(R.id.et_subnet_one);
        et_subnet_two = (EditText) findViewById(R.id.et_subnet_two);
        et_subnet_three = (EditText) findViewById(R.id.et_subnet_three);
        et_subnet_four = (EditText) findViewById(R.id.et_subnet_four);

        et_gateway_one = (EditText) findViewById(R.id.et_gateway_one);
        et_gateway_two = (EditText) findViewById(R.id.et_gateway_two);
        et_gateway_three = (EditText) findViewById(R.id.et_gateway_three);
        et_gateway_four = (EditText) findViewById(R.id.et_gateway_four);

        et_ip_port = (EditText) findViewById(R.id.et_ip_port);

        et_mac_one = (EditText) findViewById(R.id.et_mac_one);
        et_mac_two = (EditText) findViewById(R.id.et_mac_two);
        et_mac_three = (EditText) findViewById(R.id.et_mac_three);
        et_mac_four = (EditText) findViewById(R.id.et_mac_four);
        et_mac_five = (EditText) findViewById(R.id.et_mac_five);
        et_mac_six = (EditText) findViewById(R.id.et_mac_six);

        et_service_one = (EditText) findViewById(R.id.et_service_one);
        et_service_two = (EditText) findViewById(R.id.et_service_two);
        et_service_three = (EditText) findViewById(R.id.et_service_three);
        et_service_four = (EditText) findViewById(R.id.et_service_four);
        et_service_port = (EditText) findViewById(R.id.et_service_port);

        cb_start_service = (CheckBox) findViewById(R.id.cb_start_service);
        cb_broadcast = (CheckBox) findViewById(R.id.cb_broadcast);

        ll_service_show = (LinearLayout) findViewById(R.id.ll_service_show);
        ll_start_ip_service = (LinearLayout) findViewById(R.id.ll_start_ip_service);
    }

    @Override
    public void onClick(View v) {
        // Handles the two registered clicks, and ignores any other id.
        switch (v.getId()){
            case R.id.ib_dianyidian:
                // Opens the system Wi-Fi settings screen.
                Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                break;
            case R.id.btn_wifi_back:
                // Closes the screen. The listeners have already committed every value, so nothing
                // is saved here.
                this.finish();
                break;
        }
    }

    /**
     * 开启按钮动画
     */
    private void startAnimation() {
        // Loads R.anim.myanim anew on each call and starts it on the button, replacing any
        // animation already set on that view.
        Animation shake = AnimationUtils.loadAnimation(this,R.anim.myanim);//加载动画资源文件
        ib_dianyidian.startAnimation(shake); //给组件播放动画效果
    }


    /**
     * 内部类监听输入框的变化
     */
    private class TextWatcherClass implements TextWatcher {

        /**
         * Index from 1 to 24, assigned in initListener, that selects the case run in
         * afterTextChanged.
         */
        private int number;

        private TextWatcherClass(int number) {
            this.number = number;
        }

        /**
         * Only afterTextChanged does work. The other two callbacks are required by TextWatcher and
         * left empty.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each numeric case follows one pattern: empty text stores the default, a value from 0
            // to 255 is stored as typed, and anything else shows a toast and resets the box to the
            // default. The reset calls setText, which runs this watcher again on the default text.
            // For example, typing 300 in the second IP box shows the toast and sets the text to
            // 168. The nested call stores 168, then the outer call stores 168 again.
            switch (number){
                case 1:
                    String ip_one = et_ip_one.getText().toString();
                    // Empty input stores the field's default but leaves the box empty, so the user
                    // can clear it and retype. The default only reappears in the box the next time
                    // initData runs.
                    if ("".equals(ip_one)){
                        main.edit().putInt("et_ip_one",192).commit();
                    }else if (Integer.parseInt(ip_one)>=0&&Integer.parseInt(ip_one)<=255){
                        main.edit().putInt("et_ip_one",Integer.parseInt(ip_one)).commit();
                    }else{
                        // Only this first-octet toast appends the parsed value, so entering 256
                        // shows the message followed by 256.
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255"+Integer.parseInt(ip_one),Toast.LENGTH_SHORT).show();
                        et_ip_one.setText("192");
                        main.edit().putInt("et_ip_one",192).commit();
                    }
                    break;
                case 2:
                    String ip_two = et_ip_two.getText().toString();
                    if ("".equals(ip_two)){
                        main.edit().putInt("et_ip_two",168).commit();
                    }else if (Integer.parseInt(ip_two)>=0&&Integer.parseInt(ip_two)<=255){
                        main.edit().putInt("et_ip_two",Integer.parseInt(ip_two)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_ip_two.setText("168");
                        main.edit().putInt("et_ip_two",168).commit();
                    }
                    break;
                case 3:
                    String ip_three = et_ip_three.getText().toString();
                    if ("".equals(ip_three)){
                        main.edit().putInt("et_ip_three",0).commit();
                    }else if (Integer.parseInt(ip_three)>=0&&Integer.parseInt(ip_three)<=255){
                        main.edit().putInt("et_ip_three",Integer.parseInt(ip_three)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_ip_three.setText("0");
                        main.edit().putInt("et_ip_three",0).commit();
                    }
                    break;
                case 4:
                    String ip_four = et_ip_four.getText().toString();
                    if ("".equals(ip_four)){
                        main.edit().putInt("et_ip_four",3).commit();
                    }else if (Integer.parseInt(ip_four)>=0&&Integer.parseInt(ip_four)<=255){
                        main.edit().putInt("et_ip_four",Integer.parseInt(ip_four)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_ip_four.setText("3");
                        main.edit().putInt("et_ip_four",3).commit();
                    }
                    break;
                case 5:
                    String subnet_one = et_subnet_one.getText().toString();
                    if ("".equals(subnet_one)){
                        // Unlike the other numeric fields, empty input here also writes 255 back
                        // into the box, so the first mask octet never stays blank. That setText
                        // re-enters this case with "255" and stores it again.
                        et_subnet_one.setText("255");
                        main.edit().putInt("et_subnet_one",255).commit();
                    }else if (Integer.parseInt(subnet_one)>=0&&Integer.parseInt(subnet_one)<=255){
                        main.edit().putInt("et_subnet_one",Integer.parseInt(subnet_one)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_subnet_one.setText("255");
                        main.edit().putInt("et_subnet_one",255).commit();
                    }
                    break;
                case 6:
                    String subnet_two = et_subnet_two.getText().toString();
                    if ("".equals(subnet_two)){
                        main.edit().putInt("et_subnet_two",255).commit();
                    }else if (Integer.parseInt(subnet_two)>=0&&Integer.parseInt(subnet_two)<=255){
                        main.edit().putInt("et_subnet_two",Integer.parseInt(subnet_two)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_subnet_two.setText("255");
                        main.edit().putInt("et_subnet_two",255).commit();
                    }
                    break;
                case 7:
                    String subnet_three = et_subnet_three.getText().toString();
                    if ("".equals(subnet_three)){
                        main.edit().putInt("et_subnet_three",255).commit();
                    }else if (Integer.parseInt(subnet_three)>=0&&Integer.parseInt(subnet_three)<=255){
                        main.edit().putInt("et_subnet_three",Integer.parseInt(subnet_three)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_subnet_three.setText("255");
                        main.edit().putInt("et_subnet_three",255).commit();
                    }
                    break;
                case 8:
                    String subnet_four = et_subnet_four.getText().toString();
                    // The last mask octet defaults to 0, which with the three 255 defaults gives
                    // 255.255.255.0.
                    if ("".equals(subnet_four)){
                        main.edit().putInt("et_subnet_four",0).commit();
                    }else if (Integer.parseInt(subnet_four)>=0&&Integer.parseInt(subnet_four)<=255){
                        main.edit().putInt("et_subnet_four",Integer.parseInt(subnet_four)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_subnet_four.setText("0");
                        main.edit().putInt("et_subnet_four",0).commit();
                    }
                    break;
                case 9:
                    String gateway_one = et_gateway_one.getText().toString();
                    if ("".equals(gateway_one)){
                        main.edit().putInt("et_gateway_one",192).commit();
                    }else if (Integer.parseInt(gateway_one)>=0&&Integer.parseInt(gateway_one)<=255){
                        main.edit().putInt("et_gateway_one",Integer.parseInt(gateway_one)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_gateway_one.setText("192");
                        main.edit().putInt("et_gateway_one",192).commit();
                    }
                    break;
                case 10:
                    String gateway_two = et_gateway_two.getText().toString();
                    if ("".equals(gateway_two)){
                        main.edit().putInt("et_gateway_two",168).commit();
                    }else if (Integer.parseInt(gateway_two)>=0&&Integer.parseInt(gateway_two)<=255){
                        main.edit().putInt("et_gateway_two",Integer.parseInt(gateway_two)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_gateway_two.setText("168");
                        main.edit().putInt("et_gateway_two",168).commit();
                    }
                    break;
                case 11:
                    String gateway_three = et_gateway_three.getText().toString();
                    if ("".equals(gateway_three)){
                        main.edit().putInt("et_gateway_three",0).commit();
                    }else if (Integer.parseInt(gateway_three)>=0&&Integer.parseInt(gateway_three)<=255){
                        main.edit().putInt("et_gateway_three",Integer.parseInt(gateway_three)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_gateway_three.setText("0");
                        main.edit().putInt("et_gateway_three",0).commit();
                    }
                    break;
                case 12:
                    String gateway_four = et_gateway_four.getText().toString();
                    if ("".equals(gateway_four)){
                        main.edit().putInt("et_gateway_four",1).commit();
                    }else if (Integer.parseInt(gateway_four)>=0&&Integer.parseInt(gateway_four)<=255){
                        main.edit().putInt("et_gateway_four",Integer.parseInt(gateway_four)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_gateway_four.setText("1");
                        main.edit().putInt("et_gateway_four",1).commit();
                    }
                    break;
                case 13:
                    String ip_port = et_ip_port.getText().toString();
                    if ("".equals(ip_port)){
                        // The port is bound to 0 to 65535 instead of the 0 to 255 octet bound;
                        // empty input stores 4612.
                        main.edit().putInt("et_ip_port",4612).commit();
                    }else if (Integer.parseInt(ip_port)<=65535){
                        main.edit().putInt("et_ip_port",Integer.parseInt(ip_port)).commit();
                    }else{
                        // For example, 70000 exceeds 65535, so the toast shows and the box resets
                        // to 4612. The re-entered watcher then stores that value.
                        Toast.makeText(ConnectWifi.this,"输入有误！不能超过65535",Toast.LENGTH_SHORT).show();
                        et_ip_port.setText("4612");
                        main.edit().putInt("et_ip_port",4612).commit();
                    }
                    break;
                case 14:
                    String mac_one = et_mac_one.getText().toString();
                    // Empty input stores "0" for this part. Any non-empty text is committed as
                    // typed, with no length or character check.
                    if ("".equals(mac_one)){
                        main.edit().putString("et_mac_one","0").commit();
                    }else{
                        main.edit().putString("et_mac_one",mac_one).commit();
                    }
                    break;
                case 15:
                    String mac_two = et_mac_two.getText().toString();
                    if ("".equals(mac_two)){
                        main.edit().putString("et_mac_two","0e").commit();
                    }else{
                        main.edit().putString("et_mac_two",mac_two).commit();
                    }
                    break;
                case 16:
                    String mac_three = et_mac_three.getText().toString();
                    if ("".equals(mac_three)){
                        main.edit().putString("et_mac_three","1e").commit();
                    }else{
                        main.edit().putString("et_mac_three",mac_three).commit();
                    }
                    break;
                case 17:
                    String mac_four = et_mac_four.getText().toString();
                    if ("".equals(mac_four)){
                        main.edit().putString("et_mac_four","2e").commit();
                    }else{
                        main.edit().putString("et_mac_four",mac_four).commit();
                    }
                    break;
                case 18:
                    String mac_five = et_mac_five.getText().toString();
                    if ("".equals(mac_five)){
                        main.edit().putString("et_mac_five","0").commit();
                    }else{
                        main.edit().putString("et_mac_five",mac_five).commit();
                    }
                    break;
                case 19:
                    String mac_six = et_mac_six.getText().toString();
                    if ("".equals(mac_six)){
                        // Empty input stores "1" here, and "0" in cases 14 and 18. These MAC
                        // fallbacks go only to preferences and are never written into the box.
                        main.edit().putString("et_mac_six","1").commit();
                    }else{
                        main.edit().putString("et_mac_six",mac_six).commit();
                    }
                    break;
                case 20:
                    String service_one = et_service_one.getText().toString();
                    // The service address cases 20 to 23 repeat the octet pattern with defaults
                    // 192, 168, 0 and 32, the same defaults initData uses.
                    if ("".equals(service_one)){
                        main.edit().putInt("et_service_one",192).commit();
                    }else if (Integer.parseInt(service_one)>=0&&Integer.parseInt(service_one)<=255){
                        main.edit().putInt("et_service_one",Integer.parseInt(service_one)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_service_one.setText("192");
                        main.edit().putInt("et_service_one",192).commit();
                    }
                    break;
                case 21:
                    String service_two = et_service_two.getText().toString();
                    if ("".equals(service_two)){
                        main.edit().putInt("et_service_two",168).commit();
                    }else if (Integer.parseInt(service_two)>=0&&Integer.parseInt(service_two)<=255){
                        main.edit().putInt("et_service_two",Integer.parseInt(service_two)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_service_two.setText("168");
                        main.edit().putInt("et_service_two",168).commit();
                    }
                    break;
                case 22:
                    String service_three = et_service_three.getText().toString();
                    if ("".equals(service_three)){
                        main.edit().putInt("et_service_three",0).commit();
                    }else if (Integer.parseInt(service_three)>=0&&Integer.parseInt(service_three)<=255){
                        main.edit().putInt("et_service_three",Integer.parseInt(service_three)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_service_three.setText("0");
                        main.edit().putInt("et_service_three",0).commit();
                    }
                    break;
                case 23:
                    String service_four = et_service_four.getText().toString();
                    if ("".equals(service_four)){
                        main.edit().putInt("et_service_four",32).commit();
                    }else if (Integer.parseInt(service_four)>=0&&Integer.parseInt(service_four)<=255){
                        main.edit().putInt("et_service_four",Integer.parseInt(service_four)).commit();
                    }else{
                        Toast.makeText(ConnectWifi.this,"输入有误！大于0且不能超过255",Toast.LENGTH_SHORT).show();
                        et_service_four.setText("32");
                        main.edit().putInt("et_service_four",32).commit();
                    }
                    break;
                case 24:
                    String service_port = et_service_port.getText().toString();
                    if ("".equals(service_port)){
                        // Empty input stores 5001; other text is stored as typed when it is a port,
                        // at most 65535, without the octet bound.
                        main.edit().putInt("et_service_port",5001).commit();
                    }else if (Integer.parseInt(service_port)<=65535){
                        main.edit().putInt("et_service_port",Integer.parseInt(service_port)).commit();
                    }else{
                        // For example, entering 99999 resets the box to 5001 with a toast, and the
                        // nested watcher call commits 5001.
                        Toast.makeText(ConnectWifi.this,"输入有误！不能超过65535",Toast.LENGTH_SHORT).show();
                        et_service_port.setText("5001");
                        main.edit().putInt("et_service_port",5001).commit();
                    }
                    break;
            }
        }
    }
}
