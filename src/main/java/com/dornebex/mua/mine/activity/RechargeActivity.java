/*
 * Fetches the packages and, unless one was passed in, the balance; one package is kept selected in
 * a three-column grid. Recharge first checks parent mode, then asks Alipay or WeChat; the
 * presenter returns an order to onAliPay or onWeiXPay. A successful Alipay result, or a return
 * from the WeChat cashier, triggers a server status check; onRechargeOk then reloads the balance,
 * and onBalance shows it and sets it as the activity result.
 */
package com.dornebex.mua.mine.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.dornebex.mua.core.utils.AppExecutors;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.adapter.ChargesAdapter;
import com.dornebex.mua.mine.contact.WalletContact;
import com.dornebex.mua.mine.databinding.ActivityRechargeBinding;
import com.dornebex.mua.mine.dialog.ChargeTypeDialog;
import com.dornebex.mua.mine.presenter.WalletPresenterImpl;
import com.dornebex.mua.stub.apiaddress.AddressCenter;
import com.dornebex.mua.stub.dialog.ParentLockDialog;
import com.dornebex.mua.stub.entity.ChargeBean;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.entity.WalletBean;
import com.dornebex.mua.stub.entity.WxOrder;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

/**
 * Recharge UU coins: pick a package, choose Alipay or WeChat, pay, then the server confirms the
 * order. On success the new balance goes back to the caller (extra "BALANCE"). Parent mode locks
 * recharging.
 */
@Route(path = "/mine/recharge")
public class RechargeActivity extends BaseActivity<ActivityRechargeBinding, WalletPresenterImpl>
        implements WalletContact.IRechargeView, WalletContact.IBalanceView, WalletContact.IWalletView {

    /**
     * The balance to show; "" asks the server for it.
     */
    @Autowired(name = "balance")
    String balance;

    private ChargesAdapter mAdapter;
    private ChargeTypeDialog mTypeDialog;
    private ParentLockDialog mLockDialog;
    /**
     * Supplies the background thread that runs the blocking Alipay call.
     */
    private final AppExecutors mExecutors = new AppExecutors();
    /**
     * Posts the Alipay result back onto the main thread before it touches views or the presenter.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set while the WeChat cashier is open; its result is checked with the server on return.
     */
    private boolean mWaitWxPay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected WalletPresenterImpl initPresenter() {
        return new WalletPresenterImpl();
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle("充值");
        mAdapter = new ChargesAdapter(mContext);
        // Selection lives in the adapter; getChargeAmount later reads the selected package from
        // it.
        mAdapter.setOnItemClickListener((view, position) -> mAdapter.setSelectPos(position));
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Null or empty fetches the balance from the server; any other value is shown as passed.
        if (TextUtils.isEmpty(balance)) {
            mPresenter.getBalance();
        } else {
            mBinding.balanceTv.setText(balance);
        }
        mPresenter.chargeList();
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.protocolTv, v -> PageJumpUtils.jumpToWeb("充值协议", AddressCenter.getAddress().getApiUrl() + "h5/recharge_protocol.html"));
        subscribeClick(mBinding.rechargeTv, v -> {
            User user = UserUtils.getUser();
            // In parent mode only the lock dialog shows, and no payment type is offered.
            if (user != null && user.isOpenParent()) {
                if (mLockDialog == null) {
                    mLockDialog = new ParentLockDialog(mContext);
                    mLockDialog.setLockType(false);
                }
                mLockDialog.show();
                return;
            }
            // Created once; its listener reads the amount when a type is picked, so a later
            // package choice still applies.
            if (mTypeDialog == null) {
                mTypeDialog = new ChargeTypeDialog(mContext);
                mTypeDialog.setOnPayTypeListener(payType -> {
                    showProgress();
                    if (payType == ChargeTypeDialog.PAY_ALI) {
                        mPresenter.aliPay(mAdapter.getChargeAmount());
                    } else {
                        mPresenter.weixPay(mAdapter.getChargeAmount());
                    }
                });
            }
            mTypeDialog.showAtBottom();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before checking, so one cashier trip leads to one status check, not one per
        // resume.
        if (mWaitWxPay) {
            mWaitWxPay = false;
            mPresenter.checkRechargeStatus();
        }
    }

    @Override
    public void onCharges(List<ChargeBean.ChargeListBean> charges) {
        mAdapter.setNewData(charges);
    }

    @Override
    public void onAliPay(String orderInfo) {
        hideProgress();
        // The SDK blocks while its cashier is open, so it runs off the main thread.
        mExecutors.networkIO().execute(() -> {
            // Runs on the background thread and returns only when the Alipay cashier closes,
            // giving a result map.
            Map<String, String> result = new PayTask(this).payV2(orderInfo, true);
            mHandler.post(() -> {
                // Only resultStatus "9000" goes on to the server check; any other value shows the
                // not-completed toast.
                if ("9000".equals(result.get("resultStatus"))) {
                    showProgress();
                    mPresenter.checkRechargeStatus();
                } else {
                    toastShort("支付未完成");
                }
            });
        });
    }

    @Override
    public void onWeiXPay(WxOrder order) {
        hideProgress();
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, order.getAppid());
        api.registerApp(order.getAppid());
        // Without WeChat installed the order is dropped and mWaitWxPay stays false, so no check
        // follows.
        if (!api.isWXAppInstalled()) {
            toastShort("请先安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = order.getAppid();
        req.partnerId = order.getPartnerid();
        req.prepayId = order.getPrepayid();
        req.packageValue = order.getPackageX();
        req.nonceStr = order.getNoncestr();
        req.timeStamp = order.getTimestamp();
        req.sign = order.getSign();
        // Set only if sendReq succeeds, so onResume checks the server only after the cashier was
        // really opened.
        mWaitWxPay = api.sendReq(req);
    }

    @Override
    public void onRechargeOk() {
        hideProgress();
        toastShort("充值成功");
        // Reloading the balance lets onBalance refresh the display and the result handed back.
        mPresenter.getBalance();
    }

    @Override
    public void onTransMoney() {
    }

    @Override
    public void onBalance(WalletBean walletBean) {
        // The field is updated too, so it holds the latest balance shown.
        balance = walletBean.getCoin();
        mBinding.balanceTv.setText(balance);
        Intent data = new Intent();
        data.putExtra("BALANCE", balance);
        // Reset on every balance answer, so the caller gets the latest value in "BALANCE".
        setResult(RESULT_OK, data);
    }

    @Override
    public void onBalanceError(String msg) {
        toastShort(msg);
    }

    @Override
    public void onError(int code, String msg) {
        // Hides any progress left by a payment or status request before the base error handling.
        hideProgress();
        super.onError(code, msg);
    }
}
