/*
 * A dialog with two buttons. The join button opens the "/mine/younger" route through ArouterUtils
 * and then closes the dialog. The other button only closes it.
 */
package com.dornebex.mua.kit.view;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.kit.R;
import com.dornebex.mua.stub.databinding.DialogAntiAlertBinding;
import com.dornebex.mua.stub.utils.ArouterUtils;
import com.dornebex.mua.stub.utils.ViewBindUtils;

public class YoungerAntiAlert extends BaseDialog<DialogAntiAlertBinding>{
    public YoungerAntiAlert(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anti_alert;
    }

    @Override
    protected float getWidthPercent() {
        return 0.74f;
    }

    @Override
    protected void initListener() {
        ViewBindUtils.RxClicks(mBinding.joinYoungerTv, o -> {
            // Navigation is requested first, and the dialog is dismissed only after the route has
            // been started.
            ArouterUtils.build("/mine/younger").navigation();
            dismiss();
        });
        ViewBindUtils.RxClicks(mBinding.knownTv, o -> dismiss());
    }
}
