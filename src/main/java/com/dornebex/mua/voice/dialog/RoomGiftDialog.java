/*
 * Wraps the gift panel layout in a dialog and passes each setter straight on to the PresentView in
 * its binding, so that view holds the gift lists, pack, balance, recipients and send listener
 * while the dialog only opens and closes.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.stub.entity.GiftBean;
import com.dornebex.mua.stub.entity.socket.MicroUser;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogVoiceGiftBinding;
import com.dornebex.mua.voice.view.present.OnPresentListener;

import java.util.List;

/**
 * The room's gift panel at the bottom of the screen; the PresentView it holds does the work.
 */
public class RoomGiftDialog extends BaseDialog<DialogVoiceGiftBinding> {

    public RoomGiftDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice_gift;
    }

    @Override
    protected float getDimAmount() {
        // A dim amount of 0 asks BaseDialog to leave the room behind the panel undimmed.
        return 0f;
    }

    public void setOnPresentListener(OnPresentListener listener) {
        mBinding.presentView.setOnPresentListener(listener);
    }

    /**
     * One user as the recipient, while setMicroData below hands over the seat list; both go to the
     * PresentView, which decides how they combine.
     */
    public void setSingleData(MicroUser user) {
        mBinding.presentView.setSingleData(user);
    }

    public void setMicroData(List<RoomData.MicroInfosBean> list) {
        mBinding.presentView.setMicroData(list);
    }

    public void setBalance(String balance) {
        mBinding.presentView.setBalance(balance);
    }

    public void setGiftData(List<GiftBean> list) {
        mBinding.presentView.setGiftData(list);
    }

    public void setPackData(List<GiftBean> list) {
        mBinding.presentView.setPackData(list);
    }
}
