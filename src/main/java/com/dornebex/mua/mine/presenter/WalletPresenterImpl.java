/*
 * Drives wallet screens: recharge through two payment channels, recharge status checks, diamond
 * transfers, charge options, MD exchange, balance lookup and paged transaction details. Each
 * method builds one request from the HttpHelper singleton's RetrofitApi, composes it with the base
 * transformer, registers it with addSubscription and passes the result to one of five optional
 * view fields, which are null-checked because onDestroy clears them. The only shared mutable state
 * is pageNumber, which refresh resets and loadMore advances for both detail types, so callers must
 * refresh a type before paging it with loadMore.
 */
package com.dornebex.mua.mine.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.mine.contact.WalletContact;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.ChargeBean;
import com.dornebex.mua.stub.entity.MDRecord;
import com.dornebex.mua.stub.entity.WalletBean;
import com.dornebex.mua.stub.entity.WalletRecord;
import com.dornebex.mua.stub.entity.WxOrder;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.UserUtils;

import java.util.List;

import rx.Subscription;

public class WalletPresenterImpl extends BasePresenter implements WalletContact.WalletPresenter{
    private WalletContact.IWalletView mWalletView;
    private WalletContact.IWalletDetailView mDetailView;
    private WalletContact.IBalanceView mBalanceView;
    private WalletContact.IRechargeView mRechargeView;
    private WalletContact.IMdExchangeView mExchangeView;
    /**
     * Page last requested for the detail list; it starts at 1, is set back to 1 by refresh, moves
     * up on loadMore and back down when that load fails, so a failed loadMore leaves it where it
     * was.
     */
    private int pageNumber=1;

    @Override
    public void aliPay(String price) {
        // The uid comes from the stored user; if UserUtils.getUser() returns null this line throws
        // before any request is made, and the same holds for weixPay.
        String uid= UserUtils.getUser().getUid();
        // Besides price, channel name and uid, the call passes the fixed strings "1" and "0";
        // weixPay sends the same two values with the "weixin" channel.
        Subscription subscription= HttpHelper.instance().getApi(RetrofitApi.class)
                .alipay(price,"alipay","1","0",uid)
                .compose(this.transformer()).subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mRechargeView!=null)
                            mRechargeView.onError(code,message);
                    }

                    @Override
                    protected void onSuccess(String info) {
                        // On success the response string itself is the payload passed to onAliPay,
                        // whereas weixPay receives a parsed WxOrder.
                        if(mRechargeView!=null)
                            mRechargeView.onAliPay(info);
                    }
                });
        this.addSubscription(subscription);
    }

    @Override
    public void weixPay(String price) {
        String uid=UserUtils.getUser().getUid();
        Subscription subscription= HttpHelper.instance().getApi(RetrofitApi.class)
                .wxpay(price,"weixin","1","0",uid)
                .compose(this.transformer()).subscribe(new NewSubscriberCallBack<WxOrder>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mRechargeView!=null)
                            mRechargeView.onError(code,message);
                    }

                    @Override
                    protected void onSuccess(WxOrder info) {
                        if(mRechargeView!=null)
                            mRechargeView.onWeiXPay(info);
                    }
                });
        this.addSubscription(subscription);
    }

    @Override
    public void checkRechargeStatus() {
        // The status response body is ignored; any success is reported as onRechargeOk and any
        // failure through onError.
        Subscription subscription= HttpHelper.instance().getApi(RetrofitApi.class).checkSatus()
                .compose(this.transformer()).subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mWalletView!=null)
                            mWalletView.onError(code,message);
                    }

                    @Override
                    protected void onSuccess(String o) {
                        if(mWalletView!=null)
                            mWalletView.onRechargeOk();
                    }
                });
        this.addSubscription(subscription);
    }

    @Override
    public void transferDiamond(int money, int desuid) {
        // money and desuid are passed as ints with no local validation; the server's answer alone
        // decides success.
        Subscription subscription= HttpHelper.instance().getApi(RetrofitApi.class)
                .transferDiamod(money,desuid)
                .compose(this.transformer()).subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mWalletView!=null)
                            mWalletView.onError(code,message);
                    }

                    @Override
                    protected void onSuccess(String info) {
                        if(mWalletView!=null)
                            mWalletView.onTransMoney();
                    }
                });
        this.addSubscription(subscription);
    }

    @Override
    public void chargeList() {
        Subscription subscription= HttpHelper.instance().getApi(RetrofitApi.class).chargelist()
                .compose(transformer()).subscribe(new NewSubscriberCallBack<ChargeBean>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mRechargeView!=null)
                            mRechargeView.onError(code,message);
                    }

                    @Override
                    protected void onSuccess(ChargeBean info) {
                        // Only the charge list is passed on, unwrapped from the ChargeBean.
                        if(mRechargeView!=null)
                            mRechargeView.onCharges(info.getCharge_list());
                    }
                });
        this.addSubscription(subscription);
    }

    @Override
    public void initExchange() {
        Subscription subscription= HttpHelper.instance().getApi(RetrofitApi.class).initExchange()
                .compose(this.transformer()).subscribe(new NewSubscriberCallBack<WalletBean>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mExchangeView!=null)
                            mExchangeView.onError(code,message);
                    }

                    @Override
                    protected void onSuccess(WalletBean info) {
                        if(mExchangeView!=null)
                            mExchangeView.onWallet(info);
                    }
                });
        this.addSubscription(subscription);
    }

    @Override
    public void exchange(String number) {
        Subscription subscription= HttpHelper.instance().getApi(RetrofitApi.class).mdExchange(number)
                .compose(this.transformer()).subscribe(new NewSubscriberCallBack<WalletBean>() {
                    @Override
                    protected void onError(int code, String message) {
                        // Exchange failures go through onExchanged rather than onError: a null
                        // bean marks failure and carries the message, while success passes the
                        // bean with an empty message.
                        if(mExchangeView!=null)
                            mExchangeView.onExchanged(null,message);
                    }

                    @Override
                    protected void onSuccess(WalletBean info) {
                        if(mExchangeView!=null)
                            mExchangeView.onExchanged(info,"");
                    }
                });
        this.addSubscription(subscription);
    }

    @Override
    public void getBalance() {
        Subscription subscription= HttpHelper.instance().getApi(RetrofitApi.class).wallet()
                .compose(this.transformer()).subscribe(new NewSubscriberCallBack<WalletBean>() {
                    @Override
                    protected void onError(int code, String message) {
                        // Balance errors drop the numeric code and pass only the message to a
                        // dedicated onBalanceError.
                        if(mBalanceView!=null)
                            mBalanceView.onBalanceError(message);
                    }

                    @Override
                    protected void onSuccess(WalletBean info) {
                        if(mBalanceView!=null)
                            mBalanceView.onBalance(info);
                    }
                });
        this.addSubscription(subscription);
    }

    @Override
    public void refresh(String type) {
        // Resetting before the request means a refresh always asks for page 1, and a later
        // loadMore continues from 2.
        pageNumber=1;
        Subscription subscription;
        // "MD" selects the MD details, anything else the diamond details
        if("MD".equals(type))
            subscription= HttpHelper.instance().getApi(RetrofitApi.class).mbdetails(pageNumber)
                    .compose(this.transformer()).subscribe(new NewSubscriberCallBack<MDRecord>() {
                        @Override
                        protected void onError(int code, String message) {
                            // Refresh failures use error code 1 and leave pageNumber at 1.
                            if(mDetailView!=null)
                                mDetailView.onError(1,message);
                        }

                        @Override
                        protected void onSuccess(MDRecord record) {
                            List<WalletRecord> list=record.getMoney_record();
                            MDRecord.PageInfoBean pageInfo= record.getPageInfo();
                            // The second argument says whether more pages exist: page 2 of
                            // totalPage 3 gives true, page 3 of 3 gives false.
                            if(mDetailView!=null)
                                mDetailView.onRefresh(list,pageInfo.getPage()<pageInfo.getTotalPage());
                        }
                    });
        else
            subscription= HttpHelper.instance().getApi(RetrofitApi.class).diamondtails(pageNumber)
                    .compose(this.transformer()).subscribe(new NewSubscriberCallBack<MDRecord>() {
                        @Override
                        protected void onError(int code, String message) {
                            if(mDetailView!=null)
                                mDetailView.onError(1,message);
                        }

                        @Override
                        protected void onSuccess(MDRecord record) {
                            List<WalletRecord> list=record.getMoney_record();
                            MDRecord.PageInfoBean pageInfo= record.getPageInfo();
                            if(mDetailView!=null)
                                mDetailView.onRefresh(list,pageInfo.getPage()<pageInfo.getTotalPage());
                        }
                    });
        // Only one of the two subscriptions is created per call, and whichever it is gets
        // registered here.
        this.addSubscription(subscription);

    }

    @Override
    public void loadMore(String type) {
        // The counter is advanced before the request so the call asks for the next page, for
        // example from 1 to 2 after a refresh; it is shared by the MD and diamond lists, so it
        // assumes the last refresh was for the same type.
        pageNumber+=1;
        Subscription subscription;
        // As in refresh, any type other than "MD", null included, falls to the diamond endpoint.
        if("MD".equals(type))
            subscription=HttpHelper.instance().getApi(RetrofitApi.class).mbdetails(pageNumber)
                .compose(this.transformer()).subscribe(new NewSubscriberCallBack<MDRecord>() {
                    @Override
                    protected void onError(int code, String message) {
                        // roll back the page so the next attempt asks for it again
                        pageNumber-=1;
                        // Load-more failures are reported with code 2, which distinguishes them
                        // from refresh failures.
                        if(mDetailView!=null)
                            mDetailView.onError(2,message);
                    }

                    @Override
                    protected void onSuccess(MDRecord record) {
                        List<WalletRecord> list=record.getMoney_record();
                        MDRecord.PageInfoBean pageInfo= record.getPageInfo();
                        if(mDetailView!=null)
                            mDetailView.onLoadMore(list,pageInfo.getPage()<pageInfo.getTotalPage());
                    }
                });
        else
            subscription=HttpHelper.instance().getApi(RetrofitApi.class).diamondtails(pageNumber)
                    .compose(this.transformer()).subscribe(new NewSubscriberCallBack<MDRecord>() {
                        @Override
                        protected void onError(int code, String message) {
                            // The diamond branch undoes the increment the same way: a failed
                            // request for page 3 sets the counter back to 2, so the next loadMore
                            // asks for page 3 again.
                            pageNumber-=1;
                            if(mDetailView!=null)
                                mDetailView.onError(2,message);
                        }

                        @Override
                        protected void onSuccess(MDRecord record) {
                            List<WalletRecord> list=record.getMoney_record();
                            MDRecord.PageInfoBean pageInfo= record.getPageInfo();
                            // Success leaves pageNumber at the page just loaded and reports
                            // through onLoadMore rather than onRefresh, with the same
                            // page-versus-totalPage test.
                            if(mDetailView!=null)
                                mDetailView.onLoadMore(list,pageInfo.getPage()<pageInfo.getTotalPage());
                        }
                    });
        this.addSubscription(subscription);
    }


    @Override
    public void onDestroy(LifecycleOwner owner) {
        // All five views are cleared before the base onDestroy, so late callbacks reach no view,
        // though a failed load-more still rolls pageNumber back.
        mDetailView=null;
        mWalletView=null;
        mBalanceView=null;
        mRechargeView=null;
        mExchangeView=null;
        super.onDestroy(owner);
    }
}
