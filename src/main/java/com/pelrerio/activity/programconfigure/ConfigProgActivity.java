/*
 * Edits the playback settings of one entry in the shared MyApp.JmUrlList, chosen by the
 * "jiemupeizhi" int extra. Each onResume looks up the views, fills them from that entry and only
 * then attaches listeners, so on the first resume the fill writes nothing back. After that, every
 * click, check change, spinner pick or picker result is written straight into the entry. Date rows
 * open ChooseDateUtil with a ChooseDateInterface callback, and time rows open a TimePickerDialog.
 * onPause folds the separate mode values and weekday values into two summed fields of the same
 * entry, so those sums show edits made here only once the screen pauses.
 */
package com.pelrerio.activity.programconfigure;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.pelrerio.R;
import com.pelrerio.url.ChineseString;
import com.pelrerio.util.MyApp;

/**
 * Acts as the single click listener and check listener for its own views, and both handlers
 * dispatch on view id.
 */
public class ConfigProgActivity extends Activity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private LinearLayout ll_progtam_back;//返回
    private LinearLayout ll_stard_date;//开始日期
    private LinearLayout ll_end_date;//结束日期
    private LinearLayout ll_stard_time;//开始时间
    private LinearLayout ll_end_time;//结束时间
    private LinearLayout ll_date_show;//显示日期选择数据
    private LinearLayout ll_time_show;//显示时间选择数据
    private LinearLayout ll_week_show;//显示星期选择数据
    private Spinner spinner_frequency;//频率
    private RadioButton rb_infinite;//无限循环播放
    private RadioButton rb_frequency;//按照次数播放
    private CheckBox cb_date;//日期
    private CheckBox cb_time;//时间
    private CheckBox cb_week;//星期
    private CheckBox cb_week_monday;//星期一
    private CheckBox cb_week_tuesday;//星期二
    private CheckBox cb_week_wednesday;//星期三
    private CheckBox cb_week_thursday;//星期四
    private CheckBox cb_week_firday;//星期五
    private CheckBox cb_week_saturday;//星期六
    private CheckBox cb_week_sunday;//星期日
    private TextView tv_stard_date;//开始的日期
    private TextView tv_end_date;//结束的日期
    private TextView tv_stard_time;//开始的时间
    private TextView tv_end_time;//结束的时间
    private int start_hour = 12;
    private int start_minute = 0;
    private int end_hour = 12;
    private int end_minute = 0;
    /**
     * Rebuilt on every initData call over the static label array in ChineseString.
     */
    private ArrayAdapter<String> spinner_Adapter;
    /**
     * Index into MyApp.JmUrlList of the entry being edited. It is reread from the intent on every
     * onResume and is 0 when the extra is absent.
     */
    private int mJiemupeizhi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the layout is set here. View lookup, filling and listener setup happen in onResume,
        // so they repeat each time the screen returns to the foreground.
        setContentView(R.layout.activity_progtam_configure);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mJiemupeizhi = getIntent().getIntExtra("jiemupeizhi", 0);
        // Order matters: views must be bound before initData uses them. Listeners come last so
        // that the setChecked calls in initData reach no handler on the first pass. On later
        // resumes the listeners from earlier passes are still attached to the same views.
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onPause() {
        // Runs on every pause, including after finish from the back row, so both combined fields
        // are recomputed whenever the screen leaves the foreground.
        super.onPause();

        //用来设置播放方式
        Integer m_week = MyApp.JmUrlList.get(mJiemupeizhi).getJm_play_m_week();
        Integer m_time = MyApp.JmUrlList.get(mJiemupeizhi).getJm_play_m_time();
        Integer m_data = MyApp.JmUrlList.get(mJiemupeizhi).getJm_play_m_data();
        // onCheckedChanged stores each mode field as 2 for date, 4 for time or 8 for week when on,
        // and 0 when off, so the sum is a bit mask. For example, date and week on gives 2 + 0 + 8
        // = 10.
        MyApp.JmUrlList.get(mJiemupeizhi).setJm_play_m(m_data + m_time + m_week);
        Integer disenab_w_yi = MyApp.JmUrlList.get(mJiemupeizhi).getDisenab_w_yi();
        Integer disenab_w_er = MyApp.JmUrlList.get(mJiemupeizhi).getDisenab_w_er();
        Integer disenab_w_san = MyApp.JmUrlList.get(mJiemupeizhi).getDisenab_w_san();
        Integer disenab_w_si = MyApp.JmUrlList.get(mJiemupeizhi).getDisenab_w_si();
        Integer disenab_w_wu = MyApp.JmUrlList.get(mJiemupeizhi).getDisenab_w_wu();
        Integer disenab_w_liu = MyApp.JmUrlList.get(mJiemupeizhi).getDisenab_w_liu();
        Integer disenab_w_qi = MyApp.JmUrlList.get(mJiemupeizhi).getDisenab_w_qi();
        // Weekday fields hold Monday 2 through Sunday 128, one distinct bit each, so the sum is a
        // mask of the chosen days. For example, Monday and Friday give 2 + 32 = 34.
        MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w(
                disenab_w_yi + disenab_w_er + disenab_w_san +
                        disenab_w_si + disenab_w_wu + disenab_w_liu + disenab_w_qi
        );
    }

    /**
     * Binds every widget field and must run before initData and initListener, which both
     * dereference these fields.
     */
    private void initView() {
        ll_progtam_back = (LinearLayout) this.findViewById(R.id.ll_progtam_back);//返回
        ll_stard_date = (LinearLayout) this.findViewById(R.id.ll_stard_date);//开始日期
        ll_end_date = (LinearLayout) this.findViewById(R.id.ll_end_date);//结束日期
        ll_stard_time = (LinearLayout) this.findViewById(R.id.ll_stard_time);//开始时间
        ll_end_time = (LinearLayout) this.findViewById(R.id.ll_end_time);//结束时间
        ll_date_show = (LinearLayout) this.findViewById(R.id.ll_date_show);//日期属性展示
        ll_time_show = (LinearLayout) this.findViewById(R.id.ll_time_show);//时间属性展示
        ll_week_show = (LinearLayout) this.findViewById(R.id.ll_week_show);//星期属性展示
        spinner_frequency = (Spinner) this.findViewById(R.id.spinner_frequency);//频率
        rb_infinite = (RadioButton) this.findViewById(R.id.rb_infinite);//无限播放
        rb_frequency = (RadioButton) this.findViewById(R.id.rb_frequency);//次数播放
        cb_date = (CheckBox) this.findViewById(R.id.cb_date);//按照日期播放
        cb_time = (CheckBox) this.findViewById(R.id.cb_time);//按照时间播放
        cb_week = (CheckBox) this.findViewById(R.id.cb_week);//按照星期播放
        cb_week_monday = (CheckBox) this.findViewById(R.id.cb_week_monday);//按照星期一播放
        cb_week_tuesday = (CheckBox) this.findViewById(R.id.cb_week_tuesday);//按照星期二播放
        cb_week_wednesday = (CheckBox) this.findViewById(R.id.cb_week_wednesday);//按照星期三播放
        cb_week_thursday = (CheckBox) this.findViewById(R.id.cb_week_thursday);//按照星期四播放
        cb_week_firday = (CheckBox) this.findViewById(R.id.cb_week_firday);//按照星期五播放
        cb_week_saturday = (CheckBox) this.findViewById(R.id.cb_week_saturday);//按照星期六播放
        cb_week_sunday = (CheckBox) this.findViewById(R.id.cb_week_sunday);//按照星期日播放
        tv_stard_date = (TextView) this.findViewById(R.id.tv_stard_date);//开始日期
        tv_end_date = (TextView) this.findViewById(R.id.tv_end_date);//结束日期
        tv_stard_time = (TextView) this.findViewById(R.id.tv_stard_time);//开始时间
        tv_end_time = (TextView) this.findViewById(R.id.tv_end_time);//结束时间
    }

    /**
     * Fills the widgets from the selected entry in this order: the count spinner, the
     * infinite/count radio pair, then the date, time and week sections, each shown or hidden to
     * match its flag.
     */
    private void initData() {
        //初始化频率下拉框
        for (int kk = 1; kk <= 255; kk++) {
            // Rewrites all 255 labels in the static array on each call, each padded with three
            // spaces: index 0 holds "   1" and index 254 holds "   255". The array needs at least
            // 255 slots.
            ChineseString.Spinner_subStopConfig[kk - 1] = "   " + String.valueOf(kk);
        }
        // The adapter shows the array as is, so spinner position p stands for a play count of p +
        // 1, the mapping used by the selection calls below and by the item listener.
        spinner_Adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item,
                ChineseString.Spinner_subStopConfig);
        spinner_Adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        //获取数据赋值
        spinner_frequency.setAdapter(spinner_Adapter);//频率下拉框
        // The two radio buttons are set from two separate flags of the entry, and the blocks below
        // may then override what these lines set.
        rb_infinite.setChecked(MyApp.JmUrlList.get(mJiemupeizhi).getIsWuXianXunHuan());//无限循环播放
        rb_frequency.setChecked(MyApp.JmUrlList.get(mJiemupeizhi).getIsCiShuBoFang());//按照次数播放
        // With more than one entry in the list, count mode is forced on the buttons and the
        // spinner is shown. On the first resume no listener is attached yet, so only the buttons
        // change, not the entry's own flags.
        if (MyApp.JmUrlList.size() > 1) {
            rb_frequency.setChecked(true);//多个节目时按照次数播放
            rb_infinite.setChecked(false);//取消无限循环播放
            spinner_frequency.setVisibility(View.VISIBLE);//设置频率下拉框显示
            // A stored count c selects position c - 1, so a count of 3 selects "   3".
            spinner_frequency.setSelection(MyApp.JmUrlList.get(mJiemupeizhi).getJm_play_c() - 1, true);//默认选中项
        }

        // Runs after the list-size check, so a stored count mode also shows the spinner and
        // selects the stored count when there is a single entry.
        if (MyApp.JmUrlList.get(mJiemupeizhi).getIsCiShuBoFang()) {//次数播放
            spinner_frequency.setVisibility(View.VISIBLE);//设置频率下拉框显示
            spinner_frequency.setSelection(MyApp.JmUrlList.get(mJiemupeizhi).getJm_play_c() - 1, true);//默认选中项
        }
        //按照日期播放
        if (MyApp.JmUrlList.get(mJiemupeizhi).getIsAnZhaoDataBoFang()) {//按照日期播放
            cb_date.setChecked(true);
            ll_date_show.setVisibility(View.VISIBLE);
            //初始化开始日期
            Integer start_y = MyApp.JmUrlList.get(mJiemupeizhi).getStart_y();
            Integer start_m = MyApp.JmUrlList.get(mJiemupeizhi).getStart_m();
            Integer start_d = MyApp.JmUrlList.get(mJiemupeizhi).getStart_d();
            // Zero fields show fallback values in the label only and are not stored. An all-zero
            // start shows "2017/6/1" and an all-zero end shows "2017/6/2".
            if (start_y == 0) {
                start_y = 2017;
            }
            if (start_m == 0) {
                start_m = 6;
            }
            if (start_d == 0) {
                start_d = 1;
            }
            // Year/month/day is written without padding, and the date chooser later splits this
            // same text on "/".
            tv_stard_date.setText(start_y + "/" + start_m + "/" + start_d);
            //展示结束日期
            Integer end_y = MyApp.JmUrlList.get(mJiemupeizhi).getEnd_y();
            Integer end_m = MyApp.JmUrlList.get(mJiemupeizhi).getEnd_m();
            Integer end_d = MyApp.JmUrlList.get(mJiemupeizhi).getEnd_d();
            if (end_y == 0) {
                end_y = 2017;
            }
            if (end_m == 0) {
                end_m = 6;
            }
            if (end_d == 0) {
                end_d = 2;
            }
            tv_end_date.setText(end_y + "/" + end_m + "/" + end_d);
        } else {//不按照日期播放
            cb_date.setChecked(false);
            ll_date_show.setVisibility(View.GONE);
        }
        //按照时间播放
        if (MyApp.JmUrlList.get(mJiemupeizhi).getIsAnZhaoTimeBoFang()) {//按照时间播放
            cb_time.setChecked(true);
            ll_time_show.setVisibility(View.VISIBLE);
            //展示开始时间
            Integer start_h = MyApp.JmUrlList.get(mJiemupeizhi).getStart_h();
            Integer start_mi = MyApp.JmUrlList.get(mJiemupeizhi).getStart_mi();
            // A negative hour shows as 6. The minute is checked for a negative value only when the
            // hour is not negative.
            if (start_h < 0) {
                start_h = 6;
            } else if (start_mi < 0) {
                start_mi = 0;
            }
            // Values print unpadded, so hour 9 and minute 5 show as "9:5".
            tv_stard_time.setText(start_h + ":" + start_mi);
            //展示结束时间
            Integer end_h = MyApp.JmUrlList.get(mJiemupeizhi).getEnd_h();
            Integer end_mi = MyApp.JmUrlList.get(mJiemupeizhi).getEnd_mi();
            // A stored end hour of 0 shows as 18.
            if (end_h == 0) {
                end_h = 18;
            } else if (end_mi == 0) {
                end_mi = 0;
            }
            tv_end_time.setText(end_h + ":" + end_mi);
        } else {//不按照时间播放
            cb_time.setChecked(false);
            ll_time_show.setVisibility(View.GONE);
        }
        //按星期播放
        if (MyApp.JmUrlList.get(mJiemupeizhi).getIsAnZhaoWeekBoFang()) {//按照星期播放
            cb_week.setChecked(true);
            ll_week_show.setVisibility(View.VISIBLE);

            // A day box is checked only when its field equals that day's exact bit (Monday 2,
            // Tuesday 4, up to Sunday 128). Any other value, including 0, leaves it unchecked.
            if (MyApp.JmUrlList.get(mJiemupeizhi).getDisenab_w_yi() == 2) {//星期一
                cb_week_monday.setChecked(true);
            } else {
                cb_week_monday.setChecked(false);
            }
            if (MyApp.JmUrlList.get(mJiemupeizhi).getDisenab_w_er() == 4) {//星期二
                cb_week_tuesday.setChecked(true);
            } else {
                cb_week_tuesday.setChecked(false);
            }
            if (MyApp.JmUrlList.get(mJiemupeizhi).getDisenab_w_san() == 8) {//星期三
                cb_week_wednesday.setChecked(true);
            } else {
                cb_week_wednesday.setChecked(false);
            }
            if (MyApp.JmUrlList.get(mJiemupeizhi).getDisenab_w_si() == 16) {//星期四
                cb_week_thursday.setChecked(true);
            } else {
                cb_week_thursday.setChecked(false);
            }
            if (MyApp.JmUrlList.get(mJiemupeizhi).getDisenab_w_wu() == 32) {//星期五
                cb_week_firday.setChecked(true);
            } else {
                cb_week_firday.setChecked(false);
            }
            if (MyApp.JmUrlList.get(mJiemupeizhi).getDisenab_w_liu() == 64) {//星期六
                cb_week_saturday.setChecked(true);
            } else {
                cb_week_saturday.setChecked(false);
            }
            if (MyApp.JmUrlList.get(mJiemupeizhi).getDisenab_w_qi() == 128) {//星期日
                cb_week_sunday.setChecked(true);
            } else {
                cb_week_sunday.setChecked(false);
            }
        } else {//不按照星期播放
            cb_week.setChecked(false);
            ll_week_show.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
        // All rows and check boxes route to this activity's onClick and onCheckedChanged, which
        // tell them apart by view id.
        ll_progtam_back.setOnClickListener(this);//返回
        ll_stard_date.setOnClickListener(this);//开始日期
        ll_end_date.setOnClickListener(this);//结束日期
        ll_stard_time.setOnClickListener(this);//开始时间
        ll_end_time.setOnClickListener(this);//结束时间
        rb_infinite.setOnCheckedChangeListener(this);//无限播放
        rb_frequency.setOnCheckedChangeListener(this);//按次数播放
        spinner_frequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {//频率下拉框
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner position p is stored as play count p + 1, so the first item saves 1 and
                // the last saves 255.
                MyApp.JmUrlList.get(mJiemupeizhi).setJm_play_c(position + 1);//设置播放频率
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cb_date.setOnCheckedChangeListener(this);//日期播放
        cb_time.setOnCheckedChangeListener(this);//时间播放
        cb_week.setOnCheckedChangeListener(this);//星期播放
        cb_week_monday.setOnCheckedChangeListener(this);//星期一
        cb_week_tuesday.setOnCheckedChangeListener(this);//星期二
        cb_week_wednesday.setOnCheckedChangeListener(this);//星期三
        cb_week_thursday.setOnCheckedChangeListener(this);//星期四
        cb_week_firday.setOnCheckedChangeListener(this);//星期五
        cb_week_saturday.setOnCheckedChangeListener(this);//星期六
        cb_week_sunday.setOnCheckedChangeListener(this);//星期日
    }


    @Override
    public void onClick(View v) {
        // The back row finishes the activity, which triggers onPause. Each date or time row opens
        // a chooser whose result updates both its label and the entry.
        switch (v.getId()) {
            case R.id.ll_progtam_back://返回
                finish();
                break;
            case R.id.ll_stard_date://开始日期
                ChooseDateUtil dialogUtil = new ChooseDateUtil();
                // The current label split on "/" seeds the chooser, so "2017/6/1" becomes {"2017",
                // "6", "1"}. On confirm, elements 0, 1 and 2 of the returned array become the
                // label and the entry's start year, month and day.
                dialogUtil.createDialog(ConfigProgActivity.this, tv_stard_date.getText().toString().split("/"), new
                        ChooseDateInterface() {
                            @Override
                            public void sure(int[] date) {
                                tv_stard_date.setText(date[0] + "/" + date[1] + "/" + date[2]);//设置日期
                                MyApp.JmUrlList.get(mJiemupeizhi).setStart_y(date[0]);
                                MyApp.JmUrlList.get(mJiemupeizhi).setStart_m(date[1]);
                                MyApp.JmUrlList.get(mJiemupeizhi).setStart_d(date[2]);
                            }
                        });
                break;
            case R.id.ll_end_date://结束日期
                // Same flow as the start date, but writes the entry's end year, month and day.
                ChooseDateUtil dialogUtil1 = new ChooseDateUtil();
                dialogUtil1.createDialog(ConfigProgActivity.this, tv_end_date.getText().toString().split("/"), new
                        ChooseDateInterface() {
                            @Override
                            public void sure(int[] date) {
                                tv_end_date.setText(date[0] + "/" + date[1] + "/" + date[2]);//设置日期
                                MyApp.JmUrlList.get(mJiemupeizhi).setEnd_y(date[0]);
                                MyApp.JmUrlList.get(mJiemupeizhi).setEnd_m(date[1]);
                                MyApp.JmUrlList.get(mJiemupeizhi).setEnd_d(date[2]);
                            }
                        });
                break;
            case R.id.ll_stard_time://开始时间
                // The picker always opens at 12:00 in 24-hour mode, not at the stored start time.
                // start_hour and start_minute only mirror the last pick.
                TimePickerDialog dialog1 = new TimePickerDialog(ConfigProgActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The pick goes to both the label and the entry's start hour and minute.
                        // The time mode flag is not touched here.
                        start_hour = hourOfDay;
                        start_minute = minute;
                        tv_stard_time.setText(start_hour + ":" + start_minute);
                        MyApp.JmUrlList.get(mJiemupeizhi).setStart_h(start_hour);
                        MyApp.JmUrlList.get(mJiemupeizhi).setStart_mi(start_minute);

                    }
                }, 12, 0, true);
                dialog1.show();
                break;
            case R.id.ll_end_time://结束时间
                // Like the start picker, this opens at 12:00 in 24-hour mode. end_hour and
                // end_minute only mirror the last pick.
                TimePickerDialog dialog = new TimePickerDialog(ConfigProgActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The pick goes to both the label and the entry's end hour and minute.
                        end_hour = hourOfDay;
                        end_minute = minute;
                        tv_end_time.setText(end_hour + ":" + end_minute);
                        MyApp.JmUrlList.get(mJiemupeizhi).setEnd_h(end_hour);
                        MyApp.JmUrlList.get(mJiemupeizhi).setEnd_mi(end_minute);
                    }
                }, 12, 0, true);
                dialog.show();
                break;
            default:
                break;
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also runs when code changes a check state, for example when one radio button unchecks
        // the other, which re-enters here with isChecked false.
        switch (buttonView.getId()) {
            case R.id.rb_infinite://无限播放
                if (isChecked) {
                    MyApp.JmUrlList.get(mJiemupeizhi).setIsWuXianXunHuan(true);
                    // Unchecking the count button re-enters this method and clears its flag, which
                    // keeps the two radio flags exclusive after a user check.
                    rb_frequency.setChecked(false);//取消按照次数播放
                    spinner_frequency.setVisibility(View.GONE);//关闭下拉框显示
                    // The count is cleared to 0 and is set again only when the spinner item
                    // listener fires.
                    MyApp.JmUrlList.get(mJiemupeizhi).setJm_play_c(0);
                } else {
                    MyApp.JmUrlList.get(mJiemupeizhi).setIsWuXianXunHuan(false);
                }
                break;
            case R.id.rb_frequency://按照次数播放
                if (isChecked) {
                    MyApp.JmUrlList.get(mJiemupeizhi).setIsCiShuBoFang(true);
                    rb_infinite.setChecked(false);//取消无限循环播放
                    // Only the spinner is shown here. The count itself is written by the spinner's
                    // item listener.
                    spinner_frequency.setVisibility(View.VISIBLE);//设置频率下拉框显示
                } else {
                    MyApp.JmUrlList.get(mJiemupeizhi).setIsCiShuBoFang(false);
                }
                break;
            case R.id.cb_date://按照日期播放
                if (isChecked) {
                    ll_date_show.setVisibility(View.VISIBLE);
                    // The mode values 2, 4 and 8 are the bits that onPause adds into the combined
                    // mode field, and unchecking stores 0 instead.
                    MyApp.JmUrlList.get(mJiemupeizhi).setJm_play_m_data(2);
                    MyApp.JmUrlList.get(mJiemupeizhi).setIsAnZhaoDataBoFang(true);
                } else {//取消日期播放
                    ll_date_show.setVisibility(View.GONE);
                    MyApp.JmUrlList.get(mJiemupeizhi).setJm_play_m_data(0);
                    MyApp.JmUrlList.get(mJiemupeizhi).setIsAnZhaoDataBoFang(false);
                }
                break;
            case R.id.cb_time://按照时间播放
                if (isChecked) {
                    ll_time_show.setVisibility(View.VISIBLE);
                    MyApp.JmUrlList.get(mJiemupeizhi).setJm_play_m_time(4);
                    MyApp.JmUrlList.get(mJiemupeizhi).setIsAnZhaoTimeBoFang(true);
                } else {//取消时间播放
                    ll_time_show.setVisibility(View.GONE);
                    MyApp.JmUrlList.get(mJiemupeizhi).setJm_play_m_time(0);
                    MyApp.JmUrlList.get(mJiemupeizhi).setIsAnZhaoTimeBoFang(false);
                }
                break;
            case R.id.cb_week://按照星期播放
                if (isChecked) {
                    ll_week_show.setVisibility(View.VISIBLE);
                    MyApp.JmUrlList.get(mJiemupeizhi).setJm_play_m_week(8);
                    MyApp.JmUrlList.get(mJiemupeizhi).setIsAnZhaoWeekBoFang(true);
                } else {//取消星期播放
                    ll_week_show.setVisibility(View.GONE);
                    MyApp.JmUrlList.get(mJiemupeizhi).setJm_play_m_week(0);
                    MyApp.JmUrlList.get(mJiemupeizhi).setIsAnZhaoWeekBoFang(false);
                }
                break;
            case R.id.cb_week_monday://按照星期一播放
                if (isChecked) {
                    // Each weekday box stores its own bit when checked, from Monday 2 doubling up
                    // to Sunday 128, or 0 when cleared. onPause sums these bits.
                    MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w_yi(2);
                } else {//取消星期一播放
                    MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w_yi(0);
                }
                break;
            case R.id.cb_week_tuesday://按照星期二播放
                if (isChecked) {
                    MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w_er(4);
                } else {//取消星期二播放
                    MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w_er(0);
                }
                break;
            case R.id.cb_week_wednesday://按照星期三播放
                if (isChecked) {
                    MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w_san(8);
                } else {//取消星期三播放
                    MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w_san(0);
                }
                break;
            case R.id.cb_week_thursday://按照星期四播放
                if (isChecked) {
                    MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w_si(16);
                } else {//取消星期四播放
                    MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w_si(0);
                }
                break;
            case R.id.cb_week_firday://按照星期五播放
                if (isChecked) {
                    MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w_wu(32);
                } else {//取消星期五播放
                    MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w_wu(0);
                }
                break;
            case R.id.cb_week_saturday://按照星期六播放
                if (isChecked) {
                    MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w_liu(64);
                } else {//取消星期六播放
                    MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w_liu(0);
                }
                break;
            case R.id.cb_week_sunday://按照星期日播放
                if (isChecked) {
                    // Sunday holds the highest bit, 128, so all seven days checked sum to 254 in
                    // onPause.
                    MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w_qi(128);
                } else {//取消星期日播放
                    MyApp.JmUrlList.get(mJiemupeizhi).setDisenab_w_qi(0);
                }
                break;
            default:
                break;
        }

    }
}
