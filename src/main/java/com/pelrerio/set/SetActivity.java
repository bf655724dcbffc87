/*
 * Presents a settings menu in which most rows launch another settings activity. onCreate inflates
 * the layout, initView looks up every row, and initListener then registers this activity as the
 * single click listener for all of them. onClick dispatches on the clicked view's id, and most
 * cases start an activity by explicit Intent. The data-clean row opens a confirmation dialog that
 * wipes app data and then ends the process. The feedback row opens a chat link only when findQQ
 * finds the target package installed. WifiJudge builds a separate dialog that can open the system
 * Wi-Fi settings.
 */
package com.pelrerio.set;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrerio.R;
import com.pelrerio.util.DataCleanManager;
import com.pelrerio.util.WifiState;

public class SetActivity extends Activity implements View.OnClickListener {

    private LinearLayout ll_back;
    private TextView tv_back;

    /**
     * Rows of the settings list, each bound in initView and matched by its layout id in onClick.
     */
    private RelativeLayout rl_open;
    private RelativeLayout rl_light;
    private RelativeLayout rl_ming;
    private RelativeLayout rl_pwd;
    private RelativeLayout rl_time;
    private RelativeLayout rl_font;
    private RelativeLayout rl_about;
    private RelativeLayout rl_save;
    private RelativeLayout rl_dataClean;
    private RelativeLayout rl_retrive_broatcast;
    private RelativeLayout rl_feedback;
    private RelativeLayout rl_gujian;
    private RelativeLayout rl_card_update;
    private RelativeLayout rl_computerData;
    private RelativeLayout rl_language;
    private RelativeLayout rl_group;
    private RelativeLayout rl_detection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题栏
        setContentView(R.layout.activity_set);
        initView();
        // initListener dereferences the views found by initView, so swapping these two calls would
        // throw NullPointerException.
        initListener();
    }

    private void initView(){
        tv_back = (TextView)findViewById(R.id.tv_title_back);
        ll_back = (LinearLayout)findViewById(R.id.btn_title_back);
        rl_open = (RelativeLayout)findViewById(R.id.rl_open);
        rl_light = (RelativeLayout)findViewById(R.id.rl_light);
        rl_ming = (RelativeLayout)findViewById(R.id.rl_ming);
        rl_pwd = (RelativeLayout)findViewById(R.id.rl_pwd);
        rl_time = (RelativeLayout)findViewById(R.id.rl_time);
        rl_font = (RelativeLayout)findViewById(R.id.rl_font);
        rl_about = (RelativeLayout)findViewById(R.id.rl_about);
        rl_save = (RelativeLayout)findViewById(R.id.rl_save);
        rl_retrive_broatcast = (RelativeLayout)findViewById(R.id.rl_retrive_broatcast);
        rl_dataClean = (RelativeLayout)findViewById(R.id.rl_dataClean);
        rl_feedback = (RelativeLayout)findViewById(R.id.rl_feedback);
        rl_gujian = (RelativeLayout)findViewById(R.id.rl_gujian);
        rl_card_update = (RelativeLayout)findViewById(R.id.rl_card_update);
        rl_computerData = (RelativeLayout)findViewById(R.id.rl_computer_data);
        rl_language = (RelativeLayout)findViewById(R.id.rl_language);
        rl_group = (RelativeLayout)findViewById(R.id.rl_group);
        rl_detection = (RelativeLayout)findViewById(R.id.rl_detection);
        tv_back.setText("功能");
    }

    /**
     * The positive button starts the system Wi-Fi settings screen through ACTION_WIFI_SETTINGS.
     * The negative button does nothing more, because an AlertDialog dismisses itself after any
     * button click.
     */
    public void WifiJudge() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.reminder));
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(getString(R.string.reminderMsg));
        builder.setPositiveButton(getString(R.string.setwifi), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                Intent wifiIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                startActivity(wifiIntent);
            }
        });
        builder.setNegativeButton(getString(R.string.close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
            }
        });
        // show() creates the dialog from the builder and displays it in one step.
        builder.show();
    }

    private void initListener() {
        // Every row shares this activity as its listener; a row left out here would never reach
        // onClick.
        ll_back.setOnClickListener(this);
        rl_open.setOnClickListener(this);
        rl_light.setOnClickListener(this);
        rl_ming.setOnClickListener(this);
        rl_pwd.setOnClickListener(this);
        rl_time.setOnClickListener(this);
        rl_font.setOnClickListener(this);
        rl_about.setOnClickListener(this);
        rl_save.setOnClickListener(this);
        rl_retrive_broatcast.setOnClickListener(this);
        rl_dataClean.setOnClickListener(this);
        rl_feedback.setOnClickListener(this);
        rl_gujian.setOnClickListener(this);
        rl_card_update.setOnClickListener(this);
        rl_computerData.setOnClickListener(this);
        rl_language.setOnClickListener(this);
        rl_group.setOnClickListener(this);
        rl_detection.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        WifiState.connSSIDName(SetActivity.this);
        // Each case matches an id looked up in initView; clicks on any other id fall through and
        // are ignored.
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
            case R.id.rl_open:
                startActivity(new Intent(this,SwitchScreen.class));
                break;

            case R.id.rl_light:
                startActivity(new Intent(this,LightChoose.class));
                break;

            case R.id.rl_ming:
                startActivity(new Intent(this,ChangeName.class));
                break;

            case R.id.rl_pwd:
                startActivity(new Intent(this,ChangePwd.class));
                break;

            case R.id.rl_time:
                startActivity(new Intent(this,JiaoTime.class));
                break;

            case R.id.rl_font:
                startActivity(new Intent(this,FontListView.class));
                break;

            case R.id.rl_about:
                startActivity(new Intent(this,VersionUpdate.class));
                break;
            case R.id.rl_save:
                startActivity(new Intent(this,SaveProject.class));
                break;
            case R.id.rl_dataClean:
                // Nothing is cleaned here; the data is removed only if the user confirms in
                // showAlertDialog.
                showAlertDialog();
                break;
            case R.id.rl_retrive_broatcast:
                startActivity(new Intent(this,RetriveBroadcast.class));
                break;
            case R.id.rl_feedback:
                // The chat Intent starts only when the package lookup succeeds. Devices without
                // that app get a toast instead of an ActivityNotFoundException from a URI scheme
                // nothing handles.
                if (findQQ("com.tencent.mobileqq")) {
                    // The action string equals Intent.ACTION_VIEW; the custom-scheme URI carries
                    // the numeric uin and version as fixed query values.
                    startActivity(new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="
                                    + "100000001"
                                    + "&version=1")));
                }else {
                    Toast.makeText(this,"本机未安装QQ应用",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_gujian:
                startActivity(new Intent(this,GuJian.class));
                break;
            case R.id.rl_card_update:
                startActivity(new Intent(this,CardUpdata.class));
                break;
            case R.id.rl_computer_data:
                startActivity(new Intent(this,ComputerData.class));
                break;
            case R.id.rl_language:
                startActivity(new Intent(this,LanguageActivity.class));
                break;
            case R.id.rl_group:
                startActivity(new Intent(this,Group.class));
                break;
            case R.id.rl_detection:
                startActivity(new Intent(this,CardDetection.class));
                break;


        }
    }


    /**
     * Confirmation for the data-clean row. OK runs DataCleanManager.cleanApplicationData and then
     * kills this app's own process. Cancel has an empty listener and only lets the dialog dismiss.
     */
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SetActivity.this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(getString(R.string.notice));
        builder.setMessage(getString(R.string.cleardata));
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                DataCleanManager.cleanApplicationData(SetActivity.this);
                // Ending the process straight after cleaning means in-memory state, such as static
                // fields, does not outlive the wiped data. Anything placed after this call would
                // not run.
                Process.killProcess(Process.myPid());
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * getApplicationInfo throws NameNotFoundException for an unknown package, which becomes false;
     * a successful lookup means true. A null or empty name returns false without querying
     * PackageManager. GET_UNINSTALLED_PACKAGES also matches packages that were uninstalled but
     * kept their data.
     */
    private boolean findQQ(String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            PackageManager packageManager = getPackageManager();
            packageManager.getApplicationInfo(
                    packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
