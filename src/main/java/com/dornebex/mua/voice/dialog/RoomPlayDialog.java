/*
 * Shows a room's gameplay introduction with a title and body text, with hooks to change its
 * background and text colours.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogRoomPlayBinding;

/**
 * @Description 房间玩法
 */
public class RoomPlayDialog extends BaseDialog<DialogRoomPlayBinding> {

    public RoomPlayDialog(Context context) {
        super(context);
        // Exposes the dialog to the layout's data binding, so the layout can call close.
        mBinding.setDlg(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_play;
    }

    @Override
    protected float getWidthPercent() {
        return 0.78F;
    }

    public void close() {
        dismiss();
    }

    public void setBackground(int drawableRes) {
        mBinding.dialogRl.setBackgroundResource(drawableRes);
    }

    public void setPlayIntro(String title, String content) {
        mBinding.titleTv.setText(title);
        // The title is set on its view directly, while the body is handed to the layout as a
        // binding variable.
        mBinding.setPlayIntro(content);
    }

    public void setTextViewColor(){
        // Applies fixed colours: the FFEE8E colour resource to the title and white to the body.
        mBinding.titleTv.setTextColor(mContext.getResources().getColor(R.color.FFEE8E));
        mBinding.contentTv.setTextColor(mContext.getResources().getColor(R.color.white));
    }
}
