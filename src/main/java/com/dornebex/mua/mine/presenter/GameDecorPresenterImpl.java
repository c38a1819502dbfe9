/*
 * Loads the user's bag and equips or removes props for the decoration screen. getMyBag fetches a
 * BaoBaoBean and passes it to the decor view. wareProp sends a prop id and status and, on success,
 * echoes the id, status and type back to the ware view. Both calls use getApi with a second
 * argument of 1 and are registered through addSubscription. onDestroy clears both view slots so
 * that late replies are ignored.
 */
package com.dornebex.mua.mine.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.mine.contact.GameDecorContact;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.BaoBaoBean;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;

public class GameDecorPresenterImpl extends BasePresenter implements GameDecorContact.GameDecorPresenter {

    private GameDecorContact.IGameDecorView mDecorView;
    private GameDecorContact.IWareView mWareView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mDecorView = null;
        mWareView = null;
        super.onDestroy(owner);
    }

    @Override
    public void getMyBag() {
        addSubscription(getApi(RetrofitApi.class, 1).mybag().compose(transformer())
                .subscribe(new NewSubscriberCallBack<BaoBaoBean>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mDecorView != null) {
                            mDecorView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(BaoBaoBean baoBaoBean) {
                        // A null body is dropped silently, so the view gets neither onMyBag nor
                        // onError for it.
                        if (mDecorView != null && baoBaoBean != null) {
                            mDecorView.onMyBag(baoBaoBean);
                        }
                    }
                }));
    }

    @Override
    public void wareProp(final String propid, final int status, final int type) {
        // Only propid and status are sent. type is captured through the final parameter and only
        // carried into onWare.
        addSubscription(getApi(RetrofitApi.class, 1).setprop(propid, status)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mWareView != null) {
                            mWareView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(String s) {
                        if (mWareView != null) {
                            mWareView.onWare(propid, status, type);
                        }
                    }
                }));
    }
}
