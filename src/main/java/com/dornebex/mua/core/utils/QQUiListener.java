/*
 * Adapts Tencent's IUiListener to a QQUICallBack: each outcome shows a toast, then passes 0 for
 * completion or 1 for both cancel and error, so the callback cannot tell those two apart.
 */
package com.dornebex.mua.core.utils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QQUiListener implements IUiListener {

    /**
     * Must be non-null, because every callback dereferences it.
     */
    private QQUICallBack mQQUiCallBack;

    public QQUiListener(QQUICallBack mQQUiCallBack) {
        this.mQQUiCallBack = mQQUiCallBack;
    }

    @Override
    public void onCancel() {
        ToastUtils.showToast("分享取消");
        mQQUiCallBack.onState(1);
    }

    @Override
    public void onComplete(Object response) {
        ToastUtils.showToast("分享成功");
        mQQUiCallBack.onState(0);
    }

    @Override
    public void onError(UiError e) {
        ToastUtils.showToast("分享失败");
        mQQUiCallBack.onState(1);
    }
}
