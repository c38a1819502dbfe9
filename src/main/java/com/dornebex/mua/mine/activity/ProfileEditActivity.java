/*
 * Lets the user edit their own profile (nickname, signature, birthday, city and an album of up to
 * three photos), starting from a ProfileBean passed as JSON in the launching intent or restored
 * from saved state. Nickname and signature go through EditActivity for a result, birthday through
 * a time picker and city through a dialog. Each choice is sent to the presenter, whose callbacks
 * update the views, the cached bean and the isEdit flag. Album changes pick photos, fetch an OSS
 * config if none is cached, upload each file on a background executor, then send the full
 * comma-joined key list to the presenter. When destroyed after any successful edit, it posts a
 * ClickEvent on EventBus.
 */
package com.dornebex.mua.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.dornebex.mua.core.utils.AppExecutors;
import com.dornebex.mua.core.utils.DateUtils;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.adapter.ProfileAvatarAdapter;
import com.dornebex.mua.mine.contact.ProfileEditContact;
import com.dornebex.mua.mine.databinding.ActivityProfileEditBinding;
import com.dornebex.mua.mine.dialog.CitySelectDlg;
import com.dornebex.mua.mine.presenter.ProfileEditPresenterImpl;
import com.dornebex.mua.mine.view.picker.builder.TimePickerBuilder;
import com.dornebex.mua.mine.view.picker.view.TimePickerView;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.dialog.PhotoDialog;
import com.dornebex.mua.stub.entity.OSSConfigBean;
import com.dornebex.mua.stub.entity.ProfileBean;
import com.dornebex.mua.stub.entity.UpdateBirBean;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.GridItemDecoration;
import com.dornebex.mua.stub.utils.OssUpUtil;
import com.dornebex.mua.stub.utils.SexResUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProfileEditActivity extends BaseActivity<ActivityProfileEditBinding, ProfileEditPresenterImpl> implements ProfileEditContact.IProfileEditView {

    /**
     * Key under which the profile JSON travels, both as an intent extra and in the saved-state
     * bundle.
     */
    private static final String extraProfileJson = "profileJson";

    private static final int REQUEST_CODE_NICK = 1;
    private static final int REQUEST_CODE_SIGN = 2;

    private AppExecutors mExecutors;
    private ProfileBean mProfileBean;
    private CitySelectDlg mCityDialog;
    private PhotoDialog mPhotoDialog;
    private ProfileAvatarAdapter mAdapter;
    private OSSConfigBean mOssBean;
    private String mProfileJson;
    /**
     * Set by every successful presenter callback; onDestroy reads it to decide whether to
     * broadcast a change.
     */
    private boolean isEdit;
    /**
     * Album slot the current add, replace or delete acts on, or -1 for none; uploadAlbum leaves
     * this slot out of the kept keys, and failures reset it to -1.
     */
    int mAlbumIndex = -1;

    /**
     * Upload callbacks post through this main-looper handler, so ossKeys and the views are only
     * touched on the main thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Collects the keys for the next album update: new upload keys first, then uploadAlbum puts
     * the kept existing keys in front of them.
     */
    List<String> ossKeys = new ArrayList<>();

    private void initRecyclerView() {
        mAdapter = new ProfileAvatarAdapter(mContext);
        // Tapping the empty add slot allows picking up to the free slots: with items [a, null] the
        // count is 2, so 3 - 1 = 2 photos; tapping a filled slot allows one photo to replace it.
        mAdapter.setOnItemClickListener((view, position) -> {
            mAlbumIndex = position;
            showPhotoDialog(TextUtils.isEmpty(mAdapter.getItem(position)) ? 3 - (mAdapter.getItemCount() - 1) : 1);
        });
        // A child click removes the slot: with no new keys, uploadAlbum just resubmits every other
        // non-empty item.
        mAdapter.setOnItemChildClickListener((view, position) -> {
            mAlbumIndex = position;
            ossKeys.clear();
            showProgress();
            uploadAlbum();
        });
        mBinding.avatarsRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.avatarsRv.addItemDecoration(new GridItemDecoration(3, ResUtils.dp2px(mContext, 4)));
        mBinding.avatarsRv.setNestedScrollingEnabled(false);
        mBinding.avatarsRv.setHasFixedSize(true);
        if (mBinding.avatarsRv.getItemAnimator() != null) mBinding.avatarsRv.getItemAnimator().setChangeDuration(0);
        mBinding.avatarsRv.setAdapter(mAdapter);
    }

    /**
     * Callers pass the profile as JSON; handleIntent parses it back into mProfileBean.
     */
    public static Intent newIntent(Context context, String profileJson) {
        Intent intent = new Intent(context, ProfileEditActivity.class);
        intent.putExtra(extraProfileJson, profileJson);
        return intent;
    }

    /**
     * A null entry is the adapter's add slot: a null list becomes [null], and a list under three
     * items with no null gets one appended, so a full album of three shows no add slot. The list
     * passed in is itself modified.
     */
    private void setNewData(List<String> albums) {
        if (albums == null) {
            albums = new ArrayList<>();
            albums.add(null);
        } else {
            if (albums.size() < 3 && !albums.contains(null)) {
                albums.add(null);
            }
        }
        mAdapter.setNewData(albums);
    }

    /**
     * The dialog is built once and reused; only the maximum selection count changes per call.
     */
    private void showPhotoDialog(int select) {
        if (mPhotoDialog == null) {
            mPhotoDialog = new PhotoDialog();
            mPhotoDialog.setEnableCrop(false);
            // Without a cached OSS config, the presenter fetches one first and onOssConfig carries
            // the same selection on to the upload.
            mPhotoDialog.setOnMultipleSelectedListener(selectedImages -> {
                showProgress();
                if (mOssBean == null) {
                    mPresenter.getOssConfig(selectedImages);
                } else {
                    upLoadHeadIv(mOssBean, selectedImages);
                }
            });
        }
        mPhotoDialog.setMaxSelectNum(select);
        mPhotoDialog.showAtBottom(getSupportFragmentManager());
    }

    /**
     * The picked date is formatted by DateUtils and sent to the presenter; the view changes only
     * when onBirthday reports success.
     */
    private void showTimer() {
        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {
            String birthday = DateUtils.getDate(date.getTime());
            mPresenter.updateBirthday(birthday);
        })
                .setContentTextSize(20)
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(ResUtils.getColor(mContext, R.color.black))
                .setTextColorOut(ResUtils.getColor(mContext, R.color.gray))
                .setDividerColor(ResUtils.getColor(mContext, R.color.transparent))
                .isCyclic(false)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        // Opens the picker on the saved birthday when there is one, otherwise on the picker's
        // default date.
        if (mProfileBean != null && !TextUtils.isEmpty(mProfileBean.getUser_info().getBirthday())) {
            Calendar parse = Calendar.getInstance();
            parse.setTimeInMillis(DateUtils.parseDate(mProfileBean.getUser_info().getBirthday()));
            pvTime.setDate(parse);
        }
        pvTime.show();
    }

    /**
     * Holds the most recently started upload task; each call to the single-path upLoadHeadIv
     * overwrites it.
     */
    OSSAsyncTask ossAsyncTask;

    /**
     * Uploads one file to the configured bucket; on success its key is added on the main thread,
     * and once the keys reach originalSize the whole album is submitted.
     */
    private void upLoadHeadIv(OSSConfigBean bean, String path) {
        OSS conf = OssUpUtil.getInstance().getOssConfig(mContext, bean.AccessKeyId, bean.AccessKeySecret, bean.SecurityToken, bean.Endpoint);
        ossAsyncTask = OssUpUtil.getInstance().upToOss(4, path, conf, bean.BucketName, new OssUpUtil.OssUpCallback() {
            @Override
            public void upProgress(long currentSize, long totalSize) {
            }

            @Override
            public void upOnFailure() {
                // Cancels and clears whatever task the field currently holds, then reports the
                // failure on the main thread.
                if (ossAsyncTask != null) {
                    ossAsyncTask.cancel();
                    ossAsyncTask = null;
                }
                mHandler.post(() -> {
                    hideProgress();
                    mAlbumIndex = -1;
                    ToastUtils.showToast("上传失败");
                });
            }

            @Override
            public void upSuccessFile(String fileKey) {
                mHandler.post(() -> {
                    ossKeys.add(fileKey);
                    // Compares against the batch size so the album is submitted once, after the
                    // last file of the batch: with two files the first key gives size 1 and waits,
                    // the second gives 2 and submits.
                    if (ossKeys.size() == originalSize) uploadAlbum();
                });
            }
        });
    }

    /**
     * Number of files in the current upload batch, set before any upload starts.
     */
    int originalSize;

    /**
     * Records the batch size and clears old keys before starting, so completion counting begins at
     * zero; the uploads are then started off the main thread on the disk IO executor.
     */
    private void upLoadHeadIv(OSSConfigBean bean, List<String> paths) {
        originalSize = paths.size();
        ossKeys.clear();
        mExecutors.diskIO().execute(() -> {
            for (String path : paths) {
                upLoadHeadIv(bean, path);
            }
        });
    }

    /**
     * Walking the adapter backwards and inserting each kept key at index 0 keeps the existing
     * order ahead of the new keys. With items [a, b, null], mAlbumIndex 2 and new key x, the list
     * becomes [a, b, x]; replacing slot 1 with y gives [a, y].
     */
    final void uploadAlbum() {
        for (int i = mAdapter.getItemCount() - 1; i >= 0; i--) {
            if (mAlbumIndex != i && !TextUtils.isEmpty(mAdapter.getItem(i))) {
                ossKeys.add(0, mAdapter.getItem(i));
            }
        }
        // Joins the keys with commas and no trailing separator, e.g. "a,b,x"; an empty key list
        // gives an empty string.
        StringBuilder album = new StringBuilder();
        for (int index = 0; index < ossKeys.size(); index++) {
            String ossKey = ossKeys.get(index);
            album.append(index == 0 ? "" : ",");
            album.append(ossKey);
        }
        mPresenter.uploadAlbum(album.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_edit;
    }

    @Override
    protected void handleIntent(Intent intent, boolean newIntent) {
        mProfileJson = intent.getStringExtra(extraProfileJson);
        if (!TextUtils.isEmpty(mProfileJson)) {
            mProfileBean = JsonConverter.fromJson(mProfileJson, ProfileBean.class);
        }
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        // Restores the bean saved by onSaveInstanceState, which includes edits made before the
        // activity was recreated.
        mProfileJson = savedInstanceState.getString(extraProfileJson);
        if (!TextUtils.isEmpty(mProfileJson)) {
            mProfileBean = JsonConverter.fromJson(mProfileJson, ProfileBean.class);
        }
    }

    @Override
    protected void initListener() {
        // EditActivity gets the current value as HINT, a title and a length limit (8 here, 25 for
        // the signature); the entered text comes back as INPUT in onActivityResult.
        subscribeClick(mBinding.nickLayout, o -> {
            String nick = mProfileBean == null ? "" : mProfileBean.getUser_info().getNickname();
            Intent intent = new Intent(mContext, EditActivity.class);
            intent.putExtra("HINT", nick);
            intent.putExtra("TITLE", "修改昵称");
            intent.putExtra("MAX", 8);
            ProfileEditActivity.this.startActivityForResult(intent, REQUEST_CODE_NICK);
        });
        subscribeClick(mBinding.signLayout, o -> {
            String sign = mProfileBean == null ? "" : mProfileBean.getUser_info().getIntro();
            Intent intent = new Intent(mContext, EditActivity.class);
            intent.putExtra("HINT", sign);
            intent.putExtra("TITLE", "设置个性签名");
            intent.putExtra("MAX", 25);
            ProfileEditActivity.this.startActivityForResult(intent, REQUEST_CODE_SIGN);
        });
        subscribeClick(mBinding.birLayout, o -> showTimer());
        subscribeClick(mBinding.cityLayout, o -> {
            if (mCityDialog == null) {
                mCityDialog = new CitySelectDlg(mContext);
                mCityDialog.setCitySelectedListener(city -> mPresenter.updateCity(city));
            }
            mCityDialog.showAtBottom();
        });
    }

    @Override
    protected ProfileEditPresenterImpl initPresenter() {
        return new ProfileEditPresenterImpl();
    }

    @Override
    protected void initView() {
        mExecutors = new AppExecutors();
        initRecyclerView();
        List<String> albums = null;
        if (mProfileBean != null) {
            ProfileBean.UserInfoBean info = mProfileBean.getUser_info();
            mBinding.nickTv.setText(info.getNickname());
            mBinding.signTv.setText(info.getIntro());
            mBinding.sexTv.setText(SexResUtils.getSex(info.getSex()));
            mBinding.uidTv.setText(info.getPretty_id());
            mBinding.birTv.setText(info.getBirthday());
            mBinding.xzTv.setText(info.getTwelve_animals());
            mBinding.cityTv.setText(info.getCity());

            albums = mProfileBean.getMember_avatar();
        }
        setNewData(albums);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The photo dialog receives every result before the RESULT_OK check, so it also sees
        // cancelled or failed requests.
        if (mPhotoDialog != null) mPhotoDialog.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit leaves everything unchanged, and nothing is sent to the presenter.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_CODE_NICK) {
            String content = data.getStringExtra("INPUT");
            mPresenter.updateNick(content);
        } else if (requestCode == REQUEST_CODE_SIGN) {
            String content = data.getStringExtra("INPUT");
            mPresenter.updateIntro(content);
        }
    }

    @Override
    public void onAlbum(List<String> albums) {
        hideProgress();
        // The presenter returns the new album list, which setNewData pads with an add slot when
        // fewer than three.
        isEdit = true;
        setNewData(albums);
    }

    @Override
    public void onAlbumError(String msg) {
        // Clears the pending slot so the next tap starts fresh.
        mAlbumIndex = -1;
        hideProgress();
        toastShort(msg);
    }

    @Override
    public void onBirthday(String birthday, UpdateBirBean info) {
        mBinding.birTv.setText(birthday);
        // Keeps the cached bean in step with the view, so saved state and the picker's preset date
        // reflect the new birthday.
        mProfileBean.getUser_info().setBirthday(birthday);
        if (info != null && info.getUser_info() != null) {
            // Updates the animal-sign text only when the response carries user info.
            mBinding.xzTv.setText(info.getUser_info().getTwelve_animals());
        }
        isEdit = true;
    }

    @Override
    public void onCity(String city) {
        mBinding.cityTv.setText(city);
        mProfileBean.getUser_info().setCity(city);
        isEdit = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event with click value 8 is posted only if some update succeeded while this screen
        // was open.
        if (isEdit) {
            ClickEvent event = new ClickEvent();
            event.setClick(8);
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onError(int type, String msg) {
        // Hides any upload or update progress before the base class handles the error.
        hideProgress();
        super.onError(type, msg);
    }

    @Override
    public void onIntro(String intro) {
        mBinding.signTv.setText(intro);
        mProfileBean.getUser_info().setIntro(intro);
        isEdit = true;
    }

    @Override
    public void onNick(String nick) {
        mBinding.nickTv.setText(nick);
        mProfileBean.getUser_info().setNickname(nick);
        // Besides the bean, the new nickname is also pushed to RoomController.
        RoomController.getInstance().updateSelfNick(nick);
        isEdit = true;
    }

    @Override
    public void onOssConfig(OSSConfigBean bean, List<String> selectedImages) {
        // Caches the config, even when it is null, so later selections skip the fetch only after a
        // non-null config has been returned.
        mOssBean = bean;
        if (bean != null) {
            upLoadHeadIv(bean, selectedImages);
        } else {
            hideProgress();
            mAlbumIndex = -1;
            toastShort("上传失败");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the bean with local edits applied, so recreation restores the edited profile
        // rather than the original intent JSON.
        if (mProfileBean != null) {
            outState.putString(extraProfileJson, JsonConverter.toJson(mProfileBean));
        }
    }

}
