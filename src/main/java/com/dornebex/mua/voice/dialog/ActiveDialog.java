/*
 * Shows a full-width promotional popup whose image and action are set through setActiveData.
 * Tapping the background closes it. The action button opens the item's web link if it has one,
 * then closes the popup either way. Call setActiveData before the user can tap the button, because
 * that is the only place the button gets a click handler.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.entity.ActiveBean;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.ViewUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogHomeActiveBinding;

public class ActiveDialog extends BaseDialog<DialogHomeActiveBinding> {

    public ActiveDialog(Context context) {
        super(context);
        // mBinding is read right after super(context), so this relies on the base constructor
        // having already created the binding. The layout flags let the decor view draw under the
        // status bar while keeping insets stable.
        ViewUtils.setViewSize(mBinding.activeIv, 360, 335);
        Window window = getWindow();
        View view = window.getDecorView();
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_active;
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }

    @Override
    protected void initListener() {
        mBinding.bgView.setOnClickListener(view -> {
                    dismiss();
                }
        );
        mBinding.activeIv.setOnClickListener(view -> {
        });
    }

    public void setActiveData(ActiveBean.ActiveListBean data) {
        GlideUtils.loadImage(mBinding.activeIv, data.getImages());
        // Each call replaces the previous handler, so the button always acts on the most recently
        // passed item.
        mBinding.actionBtn.setOnClickListener(view -> {
            String linkUrl = data.getLink_url();
            // An empty or null link only closes the popup, with no navigation.
            if (!TextUtils.isEmpty(linkUrl)) {
                PageJumpUtils.jumpToWeb(linkUrl);
            }
            dismiss();
        });
    }
}
