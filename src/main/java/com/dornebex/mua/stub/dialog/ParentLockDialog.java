/*
 * Shows a parent-lock notice whose tip text is one of two string resources, chosen by setLockType.
 * Tapping the acknowledgement view closes it.
 */
package com.dornebex.mua.stub.dialog;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.databinding.DialogParentLockBinding;
import com.dornebex.mua.stub.utils.ViewBindUtils;

/**
 * 防沉迷弹窗
 */
public class ParentLockDialog extends BaseDialog<DialogParentLockBinding> {
    public ParentLockDialog(Context context) {
        super(context);
    }

    @Override
    protected float getWidthPercent() {
        return 0.74f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_parent_lock;
    }

    @Override
    protected void initListener() {
        // Uses the base class's initListener hook rather than the constructor to attach the
        // dismiss click.
        ViewBindUtils.RxClicks(mBinding.knownTv,v->{
            dismiss();
        });
    }

    /**
     * Passing true shows the room message and false shows the charge message. Each call overwrites
     * tipsTv, so the last call wins.
     */
    public void setLockType(boolean isRoom){
        if (isRoom){
            mBinding.tipsTv.setText(R.string.parent_lock_room);
        }else {
            mBinding.tipsTv.setText(R.string.parent_lock_charge);
        }
    }
}
