/*
 * Sends profile-related requests for a user (profile info, blocking and unblocking, follow and fan
 * lists, follow actions, visitor lists, upload configuration and avatar setting) and routes each
 * result to one of five optional view callbacks held in fields. Every request follows one pattern:
 * build the call from the RetrofitApi interface, apply the base class transformer(), subscribe
 * with a NewSubscriberCallBack, and hand the Subscription to addSubscription so the base class
 * holds it. Each callback checks its view for null before using it, so results that arrive after
 * onDestroy has cleared the fields are dropped rather than delivered.
 */
package com.dornebex.mua.mine.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.mine.contact.ProfileContact;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.FollowFanBean;
import com.dornebex.mua.stub.entity.OSSConfigBean;
import com.dornebex.mua.stub.entity.ProfileBean;
import com.dornebex.mua.stub.entity.VisitorBean;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.SignatureUtils;

import rx.Subscription;

public class ProfilePresenterImpl extends BasePresenter implements ProfileContact.ProfilePresenter{
    /**
     * Each view field is optional; a null field means results meant for that screen are ignored,
     * which is why every callback below tests it first.
     */
    private ProfileContact.IProfileView mView;
    private ProfileContact.IBlackView mIBlackView;
    private ProfileContact.IFollowersView mIFollowersView;
    private ProfileContact.IVisitorsView mIVisitorsView;
    private ProfileContact.IUploadAvatarView mAvatarView;

    @Override
    public void userInfo(String uid) {
        // The uid is sent together with a signature computed from that same uid, so both arguments
        // must come from one value.
        Subscription subscription=getApi(RetrofitApi.class).userInfo(uid,SignatureUtils.signWith(uid))
                .compose(transformer()).subscribe(new NewSubscriberCallBack<ProfileBean>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mView!=null)
                            mView.onError(code,message);
                    }

                    @Override
                    protected void onSuccess(ProfileBean info) {
                        if(mView!=null){
                            mView.onUserInfo(info);
                        }
                    }
                });
        // Each method ends this way, so the base class holds every request this presenter starts.
        addSubscription(subscription);
    }

    @Override
    public void blackout(String uid) {
        Subscription subscription=getApi(RetrofitApi.class).blackout(uid,SignatureUtils.signWith(uid))
                .compose(transformer()).subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mIBlackView!=null){
                            mIBlackView.onError(code,message);
                        }
                    }

                    @Override
                    protected void onSuccess(String info) {
                        if(mIBlackView!=null){
                            // A successful blackout reports false to onBlack, while defriend below
                            // reports true; the view tells the two outcomes apart only by this
                            // flag.
                            mIBlackView.onBlack(false);
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void defriend(String uid, int blackout) {
        Subscription subscription=getApi(RetrofitApi.class).defriend(uid,SignatureUtils.signWith(uid))
                .compose(transformer()).subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mIBlackView!=null){
                            mIBlackView.onError(code,message);
                        }
                    }

                    @Override
                    protected void onSuccess(String info) {
                        if(mIBlackView!=null){
                            mIBlackView.onBlack(true);
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // The view references are cleared before the base class is told about the destroy, so any
        // callback that fires afterwards sees null and does nothing.
        mView=null;
        mIBlackView=null;
        mIFollowersView=null;
        mIVisitorsView=null;
        mAvatarView=null;
        super.onDestroy(owner);
    }

    @Override
    public void getFollowFans(String uid,final int page) {
        // Unlike userInfo and blackout, this request carries no signature; page is declared final
        // because the anonymous callback reads it to pick the error code.
        Subscription subscription=getApi(RetrofitApi.class).getFollowFans(uid,page)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<FollowFanBean>() {
                    @Override
                    protected void onError(int code, String message) {
                        // 1 = first page failed, 2 = a later page failed
                        if(mIFollowersView!=null){
                            mIFollowersView.onError(page==1?1:2,message);
                        }
                    }

                    @Override
                    protected void onSuccess(FollowFanBean info) {
                        if(mIFollowersView!=null){
                            mIFollowersView.onFollowFans(info);
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void attentionMember(String uid, String type) {
        // The follow result goes to every non-null view among the block, followers and visitors
        // views; if several are set, each gets the same call.
        Subscription subscription=getApi(RetrofitApi.class).attention_member(uid,type)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mIBlackView!=null)
                            mIBlackView.onError(code,message);
                        if(mIFollowersView!=null)
                            mIFollowersView.onError(code,message);
                        if(mIVisitorsView!=null)
                            mIVisitorsView.onError(code,message);
                    }

                    @Override
                    protected void onSuccess(String info) {
                        // The view receives back the same type string it passed in, not anything
                        // parsed from the response.
                        if(mIBlackView!=null)
                            mIBlackView.onAttention(type);
                        if(mIFollowersView!=null)
                            mIFollowersView.onAttention(type);
                        if(mIVisitorsView!=null)
                            mIVisitorsView.onAttention(type);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getVisitorsList(final int page) {
        // This call uses the two-argument getApi overload with 1; errors use the same page-based
        // code as getFollowFans, 1 for the first page and 2 for later pages.
        Subscription subscription=getApi(RetrofitApi.class,1).visitorMember(page)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<VisitorBean>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mIVisitorsView!=null)
                            mIVisitorsView.onError(page==1?1:2,message);
                    }

                    @Override
                    protected void onSuccess(VisitorBean visitorBean) {
                        if(mIVisitorsView!=null){
                            mIVisitorsView.onVisitorsList(visitorBean);
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void getOssConfig(final String filePath) {
        // The API is obtained from the HttpHelper singleton directly rather than the inherited
        // getApi; the result is still composed and tracked the same way.
        Subscription subscription=HttpHelper.instance().getApi(RetrofitApi.class).getOssConfig()
                .compose(transformer()).subscribe(new NewSubscriberCallBack<OSSConfigBean>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mAvatarView!=null)
                            mAvatarView.onError(code,message);
                    }

                    @Override
                    protected void onSuccess(OSSConfigBean ossConfigBean) {
                        // filePath is never sent in the request; it is only carried through to the
                        // view together with the returned config.
                        if(mAvatarView!=null)
                            mAvatarView.onOssConfig(ossConfigBean,filePath);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void uploadAvatar(String object, final String path) {
        // Only object is sent; path is kept so that on success the view receives the path it
        // passed in, and the response string is ignored.
        Subscription subscription=HttpHelper.instance().getApi(RetrofitApi.class).setavatar(object)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mAvatarView!=null)
                            mAvatarView.onError(code,message);
                    }

                    @Override
                    protected void onSuccess(String s) {
                        if(mAvatarView!=null)
                            mAvatarView.onUploadAvatar(path);
                    }
                });
        addSubscription(subscription);
    }
}
