/*
 * Shows a gift preview in a popup 177dp wide with no background mask. initView binds the image and
 * two text views from the layout. setData loads the image, sets the name and writes an HTML line
 * saying by how much the value raises or lowers the host's charm.
 */
package com.dornebex.mua.voice.view.present;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.core.dialog.BasePopupWindow;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.stub.utils.ViewBindUtils;
import com.dornebex.mua.voice.R;

import java.util.Locale;

public class GiftIntroPopupWindow extends BasePopupWindow {
    private ImageView mGiftIv;
    private TextView mIntroTv;
    private TextView mNameTv;

    public GiftIntroPopupWindow(Context context) {
        super(context);
    }

    protected int getLayoutId() {
        return R.layout.layout_gift_intro_popup;
    }

    protected boolean hasMask() {
        return false;
    }

    protected void initView() {
        this.mGiftIv = findViewById(R.id.gift_iv);
        this.mNameTv = findViewById(R.id.gift_name_tv);
        this.mIntroTv = findViewById(R.id.gift_intro_tv);
    }

    protected int initWidth() {
        return ResUtils.dp2px(this.mContext, 177.0f);
    }

    public void setData(String imageUrl, String name, int charmValue) {
        GlideUtils.loadImage(this.mGiftIv, imageUrl);
        this.mNameTv.setText(name);
        // The sign picks the wording and its colour, and only the magnitude is printed, so -5 uses
        // the first template and shows 5.
        String template = charmValue < 0 ? "给主播<font color=\"#00D386\">降低%d</font>魅力值" : "给主播<font color=\"#F8705F\">增加%d</font>魅力值";
        ViewBindUtils.setHtml(this.mIntroTv, String.format(Locale.CHINA, template, Math.abs(charmValue)));
    }
}
