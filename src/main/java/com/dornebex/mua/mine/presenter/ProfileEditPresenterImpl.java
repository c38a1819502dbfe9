/*
 * Edits the user's profile. Birthday, city, intro and nickname each go out as a one-field JSON
 * string from StringUtils.constructJson, sent to updateUserInfo with a signature from
 * SignatureUtils.signByToken. Album upload, OSS config retrieval and avatar upload use their own
 * endpoints. Every result goes to the single mEditView, which is null-checked because onDestroy
 * clears it. getOssConfig returns the caller's paths along with the config, so the view receives
 * both in one callback.
 */
package com.dornebex.mua.mine.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.mine.contact.ProfileEditContact;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.OSSConfigBean;
import com.dornebex.mua.stub.entity.UpdateBirBean;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.SignatureUtils;
import com.dornebex.mua.stub.utils.StringUtils;

import java.io.File;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class ProfileEditPresenterImpl extends BasePresenter
        implements ProfileEditContact.ProfileEditPresenter {

    private ProfileEditContact.IProfileEditView mEditView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Releasing the view here turns every later reply into a no-op through the null checks.
        mEditView = null;
        super.onDestroy(owner);
    }

    @Override
    public void updateBirthday(final String birthday) {
        // Of the four field updates, only birthday passes the server's UpdateBirBean to the view
        // along with the sent value. City, intro and nickname return just the string that was
        // sent.
        String json = StringUtils.constructJson("birthday", birthday);
        // These requests reach the API through HttpHelper.instance(), not the inherited getApi
        // that uploadAvatar uses. The signature is computed at call time, once per request.
        addSubscription(HttpHelper.instance().getApi(RetrofitApi.class)
                .updateUserInfo(json, SignatureUtils.signByToken()).compose(transformer())
                .subscribe(new NewSubscriberCallBack<UpdateBirBean>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mEditView != null) {
                            mEditView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(UpdateBirBean bean) {
                        if (mEditView != null) {
                            mEditView.onBirthday(birthday, bean);
                        }
                    }
                }));
    }

    @Override
    public void updateCity(final String city) {
        String json = StringUtils.constructJson("city", city);
        addSubscription(HttpHelper.instance().getApi(RetrofitApi.class)
                .updateUserInfo(json, SignatureUtils.signByToken()).compose(transformer())
                .subscribe(new NewSubscriberCallBack<UpdateBirBean>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mEditView != null) {
                            mEditView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(UpdateBirBean bean) {
                        // The bean is ignored here, and the view gets back the city string it
                        // asked to save.
                        if (mEditView != null) {
                            mEditView.onCity(city);
                        }
                    }
                }));
    }

    @Override
    public void updateIntro(final String intro) {
        String json = StringUtils.constructJson("intro", intro);
        addSubscription(HttpHelper.instance().getApi(RetrofitApi.class)
                .updateUserInfo(json, SignatureUtils.signByToken()).compose(transformer())
                .subscribe(new NewSubscriberCallBack<UpdateBirBean>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mEditView != null) {
                            mEditView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(UpdateBirBean bean) {
                        if (mEditView != null) {
                            // As with city, the intro echoed back is the caller's own string, not
                            // a value read from the reply.
                            mEditView.onIntro(intro);
                        }
                    }
                }));
    }

    @Override
    public void updateNick(final String nickName) {
        // The JSON key is "nickname". The parameter's spelling does not matter, only this key
        // reaches the server.
        String json = StringUtils.constructJson("nickname", nickName);
        addSubscription(HttpHelper.instance().getApi(RetrofitApi.class)
                .updateUserInfo(json, SignatureUtils.signByToken()).compose(transformer())
                .subscribe(new NewSubscriberCallBack<UpdateBirBean>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mEditView != null) {
                            mEditView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(UpdateBirBean bean) {
                        if (mEditView != null) {
                            mEditView.onNick(nickName);
                        }
                    }
                }));
    }

    @Override
    public void uploadAlbum(String imgs) {
        // imgs is sent as one string, and the reply is a list of image strings handed to the view
        // unchanged.
        addSubscription(
                HttpHelper.instance().getApi(RetrofitApi.class, 1).uploadAlbum(imgs).compose(
                        transformer())
                        .subscribe(new NewSubscriberCallBack<List<String>>() {
                            @Override
                            protected void onError(int errorCode, String msg) {
                                if (mEditView != null) {
                                    // Album failures call onAlbumError with the message only,
                                    // dropping the error code that every other failure in this
                                    // file passes on.
                                    mEditView.onAlbumError(msg);
                                }
                            }

                            @Override
                            protected void onSuccess(List<String> imageList) {
                                if (mEditView != null) {
                                    mEditView.onAlbum(imageList);
                                }
                            }
                        }));
    }

    @Override
    public void getOssConfig(final List<String> paths) {
        // paths is not sent. The final parameter is captured only so that it can be returned
        // alongside the config.
        addSubscription(HttpHelper.instance().getApi(RetrofitApi.class)
                .getOssConfig().compose(transformer()).subscribe(new NewSubscriberCallBack<OSSConfigBean>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mEditView != null) {
                            mEditView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(OSSConfigBean bean) {
                        if (mEditView != null) {
                            mEditView.onOssConfig(bean, paths);
                        }
                    }
                }));
    }


    public void uploadAvatar(String path, String signature) {
        /* 构造图片参数对象 */
        File file = new File(path);
        // The file is not opened here. RequestBody.create only reads it when the body is written,
        // so a missing or unreadable file shows up when the request is sent, not at this line.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("signature", signature)
                .addFormDataPart("avatar", file.getName(), RequestBody.create(MediaType.get("image/*"), file))
                .build();
        addSubscription(getApi(RetrofitApi.class).uploadAvatar(body)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mEditView != null) {
                            // Upload failures reach the view through the shared onError with code
                            // and message.
                            mEditView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(String s) {

                    }
                }));
    }
}
