/*
 * Routed update screen that receives a download url, asks for storage write permission and, once
 * it is granted, shows an UpdateDialog for that url. Install results come back through
 * onActivityResult and go to the same dialog, which is dismissed when the activity is destroyed.
 */
package com.dornebex.mua.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.mine.dialog.UpdateDialog;

@Route(path = "/mine/update")
public class UpdateActivity extends FragmentActivity {

    @Autowired
    String url;

    private UpdateDialog mUpdateDialog;

    /**
     * Creates one dialog per activity and sets the url again each time before showing it.
     */
    private void showUpdateDialog() {
        if (mUpdateDialog == null) {
            mUpdateDialog = new UpdateDialog(this);
        }

        mUpdateDialog.setUpdateUrl(url);

        mUpdateDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only REQUEST_INSTALL results are handled: OK runs the permission check and install
        // again, and cancel resets the dialog's views. The null checks cover the case where the
        // dialog was never shown.
        if (resultCode == RESULT_OK && requestCode == UpdateDialog.REQUEST_INSTALL) {
            if (mUpdateDialog != null)
                mUpdateDialog.checkPermissionAndInstall();
        } else if (resultCode == RESULT_CANCELED && requestCode == UpdateDialog.REQUEST_INSTALL) {//用户取消安装
            if (mUpdateDialog != null) {
                mUpdateDialog.resetViewStatus();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.c.a.b_2.a(this);
        super.onCreate(savedInstanceState);
        // Injection runs before the permission request because showUpdateDialog reads url.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        com.yanzhenjie.permission.AndPermission.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale((context, permissions, executor) -> {
                    // Continues the request at once, without showing an explanation.
                    executor.execute();
                })
                .onGranted(permissions -> showUpdateDialog())
                .onDenied(permissions -> {
                })
                .start();
    }

    @Override
    protected void onDestroy() {
        if (mUpdateDialog != null) {
            mUpdateDialog.dismiss();
            mUpdateDialog = null;
        }
        super.onDestroy();
    }
}
