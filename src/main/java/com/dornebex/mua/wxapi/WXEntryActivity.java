package com.dornebex.mua.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dornebex.mua.stub.utils.eventbus.ClickEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls back here (the SDK requires this class name in the application's package) with the
 * answer to LoginActivity's sign-in request; an accepted sign-in posts ClickEvent 200 with the
 * authorization code in dataS, which LoginActivity exchanges for a login.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mWxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false);
        mWxApi.handleIntent(getIntent(), this);
        // The activity shows nothing. It finishes as soon as the result is handed on.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest callback.
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an accepted sign-in is relayed. Cancelled or denied sign-ins, and other response
        // types, post nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ClickEvent event = new ClickEvent();
            event.setClick(200);
            event.setDataS(((SendAuth.Resp) resp).code);
            EventBus.getDefault().post(event);
        }
    }
}
