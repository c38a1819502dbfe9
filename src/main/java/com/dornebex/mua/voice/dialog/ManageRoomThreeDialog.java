/*
 * Shows an HTML-formatted message in a dialog 77% of the screen wide. Its single confirm button
 * only closes it.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;
import android.text.Html;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogManageThreeRoomBinding;

public class ManageRoomThreeDialog extends BaseDialog<DialogManageThreeRoomBinding> {


    public ManageRoomThreeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_manage_three_room;
    }

    @Override
    protected void initListener() {
        mBinding.confirm.setOnClickListener(view -> {
            dismiss();
        });
    }


    public void setContentText(String content) {
        // Html.fromHtml renders tags in the content as styled text instead of showing them
        // literally.
        mBinding.title.setText(Html.fromHtml(content));
    }

    @Override
    protected float getWidthPercent() {
        return 0.77f;
    }
}
