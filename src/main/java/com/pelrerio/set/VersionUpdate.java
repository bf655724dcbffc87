/*
 * Fills two labels: the application's label from its ApplicationInfo, and a prefix string followed
 * by the versionName of the app's own package. The back bar only closes the screen; nothing here
 * contacts the card or checks for updates.
 */
package com.pelrerio.set;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrerio.R;

/**
 * About screen: the app's name and its version name from the package info.
 */
public class VersionUpdate extends Activity implements View.OnClickListener {

    private LinearLayout ll_back;
    private TextView tv_back;
    private TextView tv_app_name;
    private TextView tv_version_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_version_update);
        initView();
        initData();
    }

    private void initView() {
        tv_back = (TextView) findViewById(R.id.tv_title_back);
        ll_back = (LinearLayout) findViewById(R.id.btn_title_back);
        tv_app_name = (TextView) findViewById(R.id.tv_app_name);
        tv_version_name = (TextView) findViewById(R.id.tv_version_name);
        tv_back.setText(getString(R.string.version_update_title));
        ll_back.setOnClickListener(this);
    }

    private void initData() {
        PackageManager packageManager = getPackageManager();
        tv_app_name.setText(getApplicationInfo().loadLabel(packageManager));
        try {
            // Flag 0 asks only for the basic package info. If the lookup throws
            // NameNotFoundException, the version label keeps whatever the layout gave it.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            tv_version_name.setText(getString(R.string.version_update_version) + packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_back:
                finish();
                break;
        }
    }
}
