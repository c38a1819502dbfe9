/*
 * Lets the user compose a post with up to 5000 characters of text, up to six images, one recorded
 * voice clip and a tag and topic, then publish it through the presenter. Publishing checks a
 * one-minute rate limit, non-empty content and the agreement box. A text-only post is sent at
 * once; otherwise a storage config is fetched, images and voice upload on background threads, and
 * whichever upload callback finishes last sends the post with the collected keys. Those callbacks
 * share imgKeyList as a lock, along with selectList, mVoicePath and mObjectKeyVoice. EventBus
 * events deliver the recorded clip (6) and the chosen topic (16); success posts event 4 and closes
 * the screen.
 */
package com.dornebex.mua.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.bumptech.glide.Glide;
import com.dornebex.mua.core.utils.LogUtils;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.adapter.AddGridImageAdapter;
import com.dornebex.mua.dynamic.databinding.ActivityReleaseDynamicBinding;
import com.dornebex.mua.dynamic.dialog.AddPictureDialog;
import com.dornebex.mua.dynamic.presenter.DynamicContracts;
import com.dornebex.mua.dynamic.presenter.DynamicPresenter;
import com.dornebex.mua.dynamic.utils.FullyGridLayoutManager;
import com.dornebex.mua.dynamic.utils.PeterTimeCountRefresh;
import com.dornebex.mua.dynamic.utils.SharePDataBaseUtils;
import com.dornebex.mua.dynamic.view.audioRecord.AudioRecordJumpUtil;
import com.dornebex.mua.stub.apiaddress.AddressCenter;
import com.dornebex.mua.stub.controller.RoomMiniController;
import com.dornebex.mua.stub.dialog.AAlertDialog;
import com.dornebex.mua.stub.dialog.UnauthorizedDialog;
import com.dornebex.mua.stub.entity.DynamicEditSaveBean;
import com.dornebex.mua.stub.entity.DynamicTagTopicBean;
import com.dornebex.mua.stub.entity.OSSConfigBean;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.AudioPlaybackManager;
import com.dornebex.mua.stub.utils.GlideEngine;
import com.dornebex.mua.stub.utils.OssUpUtil;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.TimeUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Keeps the whole draft in fields and serves as the presenter's view (getTopicTag, getOSSConfigOk,
 * addDynamicOk, showErrorMsg), as the editor's TextWatcher and as the listener for voice playback
 * events.
 */
public class ReleaseDynamicActivity extends BaseActivity<ActivityReleaseDynamicBinding, DynamicPresenter> implements TextWatcher,
        DynamicContracts.ReleaseDynamicView, AudioPlaybackManager.OnPlayingListener {

    /**
     * Filled together by getOSSConfigOk from the config bean and passed unchanged to
     * OssUpUtil.getOssConfig in both upload threads; mExpiration takes the bean's Endpoint field.
     */
    String mAccessKeyId;
    String mAccessKeySecret;
    String mExpiration;
    boolean isSaveDynamic;
    /**
     * Created anew on each playback start in onStartPlay and cancelled in onComplete and
     * onStopPlay.
     */
    PeterTimeCountRefresh mVoiceCountdown;
    /**
     * Built once on first use in showBlackDlg and reused; each show sets its message and buttons
     * again.
     */
    AAlertDialog mAlertDialog;

    DynamicEditSaveBean mDynamicEdit;

    /**
     * Starts from the intent extra, may be replaced by the default from getTopicTag or by a
     * topic-picker event, and is sent with every addDynamic call.
     */
    String mTopicId;
    private String mTopicName;
    private String mTagName;

    /**
     * Cap on selected images, used for the picker's maximum, the adapter's maximum and every check
     * before the add dialog opens.
     */
    private int imgCount = 6;
    /**
     * 选择好的图片列表
     */
    List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Shows selectList as a grid with an add tile; its click callbacks come back through
     * onAddPicClickListener.
     */
    AddGridImageAdapter mAddGridImageAdapter;

    /**
     * Opens the gallery only while below the cap; the permission rationale continues straight
     * away. The current selection is passed in pre-checked, so the picker returns the full new
     * selection rather than additions, and maxSelectNum is the total cap, not the slots left. The
     * result arrives in onActivityResult under CHOOSE_REQUEST.
     */
    private void openPhoto() {
        if (selectList.size() < imgCount) {
            AndPermission.with(mContext)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                    .rationale((context, data, executor) -> executor.execute())
                    .onGranted(data -> PictureSelector.create(ReleaseDynamicActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_QQ_style)
                            .enableCrop(false)// 裁剪
                            .compress(true)// 压缩
                            .maxSelectNum(imgCount)
                            .minSelectNum(1)
                            .isGif(true)
                            .imageSpanCount(3)
                            .selectionMode(2)
                            .circleDimmedLayer(false)
                            .previewImage(true)
                            .selectionMedia(selectList)
                            .minimumCompressSize(500)// 小于500kb的图片不压缩
                            .setTitleBarBackgroundColor(Color.WHITE)
                            .setStatusBarColorPrimaryDark(Color.WHITE)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST))

                    .start();
        } else {
            ToastUtils.showToast("最多只能选6张哦");
        }
    }

    /**
     * Same permission flow as openPhoto but opens the camera; it uses the same request code, so a
     * captured photo goes through the same result path and replaces selectList.
     */
    private void cameraPhoto() {
        if (selectList.size() < imgCount) {
            AndPermission.with(mContext)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                    .rationale((context, data, executor) -> executor.execute())
                    .onGranted(data -> PictureSelector.create(ReleaseDynamicActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .theme(R.style.picture_QQ_style)
                            .enableCrop(false)// 裁剪
                            .compress(true)// 压缩
                            .maxSelectNum(imgCount)
                            .minSelectNum(1)
                            .imageSpanCount(3)
                            .selectionMode(2)
                            .circleDimmedLayer(false)
                            .previewImage(true)
                            .selectionMedia(selectList)
                            .minimumCompressSize(500)// 小于500kb的图片不压缩
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST))

                    .start();
        } else {
            ToastUtils.showToast("最多只能选6张哦");
        }
    }

    /**
     * Three-column grid. The adapter gets the current selectList object, so when onActivityResult
     * replaces selectList with a new list it must hand that list to the adapter again.
     */
    private void initRecyclerView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(ReleaseDynamicActivity.this,
                3, 1, false);
        mBinding.imgRv.setLayoutManager(manager);
        mAddGridImageAdapter = new AddGridImageAdapter(ReleaseDynamicActivity.this, onAddPicClickListener);
        mAddGridImageAdapter.setList(selectList);
        mAddGridImageAdapter.setSelectMax(imgCount);
        mBinding.imgRv.setAdapter(mAddGridImageAdapter);
    }

    /**
     * The add tile repeats the cap check before showing the source dialog; the delete tile hides
     * the grid once selectList is empty and refreshes the publish button.
     */
    private AddGridImageAdapter.onAddPicClickListener onAddPicClickListener = new AddGridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (selectList.size() < imgCount) {
                showAddImgDialog();
            } else {
                ToastUtils.showToast("最多只能选" + imgCount + "张哦");
            }
        }

        @Override
        public void onDelPicClick() {
            mBinding.imgRv.setVisibility(selectList.size() > 0 ? View.VISIBLE : View.GONE);
            setReleaseBtStatus();
        }
    };

    private int themeId;
    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        mTagName = intent.getStringExtra("TAG");
        mTopicName = intent.getStringExtra("TOPIC");
        mTopicId = intent.getStringExtra("TOPIC_ID");
    }

    /**
     * The extra keys here must match those read in handleIntent.
     */
    public static Intent newIntent(Context context, String tag, String topic, String topicID) {
        Intent intent = new Intent(context, ReleaseDynamicActivity.class);
        intent.putExtra("TAG", tag);
        intent.putExtra("TOPIC", topic);
        intent.putExtra("TOPIC_ID", topicID);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_dynamic;
    }

    @Override
    protected DynamicPresenter initPresenter() {
        return new DynamicPresenter(this, 1);
    }

    @Override
    protected void initView() {
        themeId = R.style.picture_default_style;
        // 返回键

        mBinding.tvTitle.getLeftImg().setVisibility(View.GONE);
        mBinding.tvTitle.getLeftVolleyImg().setVisibility(View.VISIBLE);
        mBinding.tvTitle.getLeftVolleyImg().setImageResource(R.drawable.ic_back_black);
        mBinding.tvTitle.setBackgroundColor(getResources().getColor(R.color.FFFFFF));

        mBinding.tvTitle.getRightTv().setTextColor(getResources().getColor(R.color.CDCDCD));
        mBinding.tvTitle.getRightTv().setClickable(false);

        // Tag and topic rows are shown only when a tag name came with the intent; the topic gets a
        // '#' prefix, so "travel" shows as "#travel".
        if (!TextUtils.isEmpty(mTagName)) {
            mBinding.dynamicTagTv.setVisibility(View.VISIBLE);
            mBinding.dynamicTagTv.setText(mTagName);
            mBinding.dynamicTopicTv.setVisibility(View.VISIBLE);
            mBinding.dynamicTopicTv.setText("#" + mTopicName);
        }

        // 初始化图片
        initRecyclerView();

        // 按钮加载图片
        Glide.with(ReleaseDynamicActivity.this)
                .load(R.drawable.suspend)
                .into(mBinding.suspendVoice);
        // 初始化 是否同意动态
        mBinding.agreeDynamicCh.setChecked(SharePDataBaseUtils.getAgreement(ReleaseDynamicActivity.this));

        org.greenrobot.eventbus.EventBus.getDefault().register(ReleaseDynamicActivity.this);

        mPresenter.loadTopicTag();
    }

    @Override
    public void getTopicTag(DynamicTagTopicBean bean) {
        if (bean != null && TextUtils.isEmpty(mTagName)) {
            mTopicId = bean.default_topic_id;
            mTopicName = bean.default_topic_name;
            mTagName = bean.default_tag_name;
            mBinding.dynamicTagTv.setText(mTopicName);
        }
    }

    @Override
    protected void initListener() {
        // 返回键
        subscribeClick(mBinding.tvTitle.getLeftVolleyImg(), unit -> onBackPressed());
        // 发布
        subscribeClick(mBinding.tvTitle.getRightTv(), unit -> {
            // The minutes since the last successful post use integer division, so 59,999 ms gives
            // 0 and is refused while 60,000 ms gives 1 and passes. The timestamp is saved in
            // addDynamicOk.
            if ((System.currentTimeMillis() - SharePDataBaseUtils.getDynamicTiem(ReleaseDynamicActivity.this)) / 1000 / 60 >= 1) {
                // 内容不能空
                if (TextUtils.isEmpty(mBinding.textEt.getText().toString()) &&
                        TextUtils.isEmpty(mVoicePath) && selectList.size() <= 0) {
                    ToastUtils.showToast("不能发布空内容");
                } else {
                    if (mBinding.agreeDynamicCh.isChecked()) {
                        showProgress();
                        isSaveDynamic = true;
                        // Text-only posts skip storage entirely and go to the presenter with empty
                        // image, voice and duration arguments.
                        if (TextUtils.isEmpty(mVoicePath) && selectList.size() <= 0) {
                            mPresenter.addDynamic(mBinding.textEt.getText().toString(), "", "", "", mSecurityToken, mTopicId);
                        } else {
                            // With media, uploads start only after the config arrives in
                            // getOSSConfigOk.
                            mPresenter.getOssConfig();
                        }
                    } else {
                        ToastUtils.showToast("发布动态前请同意《动态发布准则》");
                    }
                }
            } else {
                ToastUtils.showToast("发布过于频繁");
            }
        });

        // Same cap check as the adapter's add tile, so both entry points open the same dialog.
        subscribeClick(mBinding.addDynamicImg, unit -> {
            if (selectList.size() < imgCount) {
                showAddImgDialog();
            } else {
                ToastUtils.showToast("最多只能选" + imgCount + "张哦");
            }

        });

        // 添加语音
        subscribeClick(mBinding.addVoice, unit -> {
            // Only one clip is allowed; it must be deleted before another can be recorded.
            if (!TextUtils.isEmpty(mVoicePath)) {
                ToastUtils.showToast("至多一段语音");
            } else {
                // 判断有没有打开房间 没有 才加,有房间 询问是否要关闭并返回动态添加
                // 判断有没有最小化房间
                if (!RoomMiniController.getInstance().isMini()) {
                    AudioRecordJumpUtil.startRecordAudio(ReleaseDynamicActivity.this);
                } else {
                    // 询问是否关闭当前房间
                    showBlackDlg();
                }
            }
        });

        // 同意发布协议
        mBinding.agreeDynamicTv.setText(Html.fromHtml("同意并遵守<font color=\"#FFA3C3\"><u>《动态信息发布准则》</u></font>"));
        // Opens the rules page at the address supplied by AddressCenter.
        subscribeClick(mBinding.agreeDynamicTv, unit -> PageJumpUtils.jumpToWeb(AddressCenter.getAddress().getReleaseDynamic()));
        // A checked box also writes the agreement flag, so the next launch starts checked.
        subscribeClick(mBinding.agreeDynamicCh, unit -> {
            // 选中
            if (mBinding.agreeDynamicCh.isChecked()) {
                mBinding.agreeDynamicCh.setChecked(true);
                SharePDataBaseUtils.saveAgreement(ReleaseDynamicActivity.this, true);
            } else {
                mBinding.agreeDynamicCh.setChecked(false);
            }
        });
        // 播放动态语音
        subscribeClick(mBinding.suspendVoice, unit -> {
            // Taps do nothing without a clip; with a minimized room the same close-room dialog as
            // recording is shown instead of playing.
            if (!TextUtils.isEmpty(mVoicePath)) {
                if (!RoomMiniController.getInstance().isMini()) {
                    AudioPlaybackManager.getInstance().playAudio(mVoicePath, ReleaseDynamicActivity.this);
                } else {
                    showBlackDlg();
                }
            }
        });
        // Stops playback before removing the clip. The File is built before mVoicePath is cleared
        // because it needs the path, and the path is cleared before setReleaseBtStatus so the
        // button reflects the removal.
        subscribeClick(mBinding.deleteVoice, unit -> {
            // 直接删除 停止播放
            AudioPlaybackManager.getInstance().stopAudio();
            mBinding.voiceLl.setVisibility(View.GONE);
            File voiceFile = new File(mVoicePath);
            mVoicePath = "";
            setReleaseBtStatus();
            if (voiceFile.exists()) {
                voiceFile.delete();
            }
        });

        // Every edit runs onTextChanged, which refreshes the button and enforces the length cap.
        mBinding.textEt.addTextChangedListener(ReleaseDynamicActivity.this);

        // 点击图片
        mAddGridImageAdapter.setOnItemClickListener((position, v) -> {
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_IMAGE:
                        PictureSelector.create(ReleaseDynamicActivity.this)
                                .themeStyle(R.style.picture_QQ_style)
                                .isNotPreviewDownload(true)
                                .setTitleBarBackgroundColor(Color.WHITE)
                                .setStatusBarColorPrimaryDark(Color.WHITE)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                    default:
                        break;
                }
            }
        });

        // 添加话题
        subscribeClick(mBinding.dynamicTopicLl, unit -> {
            // 话题选择
            PageJumpUtils.jumpToDynamicTopicSelect("", "");
        });
    }

    /**
     * Created once on first use; its listener routes the two choices to openPhoto and cameraPhoto.
     */
    AddPictureDialog aDelDynamicDialog;
    private void showAddImgDialog() {
        if (aDelDynamicDialog == null) {
            aDelDynamicDialog = new AddPictureDialog(mContext);
            aDelDynamicDialog.setCreatListener(new AddPictureDialog.CreateListener() {
                @Override
                public void onPhoto() {
                    openPhoto();
                }

                @Override
                public void oncCamera() {
                    cameraPhoto();
                }
            });
        }
        aDelDynamicDialog.showAtBottom();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    mAddGridImageAdapter.setList(selectList);
                    mAddGridImageAdapter.notifyDataSetChanged();
                    mBinding.imgRv.setVisibility(mAddGridImageAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    setReleaseBtStatus();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Set from the config bean and sent with every post, including text-only posts.
     */
    String mSecurityToken = "";
    /**
     * Set by event 6, cleared on delete, on discard of an empty clip and after a successful post;
     * both null and empty mean no clip, since every check uses TextUtils.isEmpty.
     */
    String mVoicePath;
    /**
     * Clip length in whole seconds, stored as text and parsed by the playback callbacks.
     */
    String mVoiceDuration;
    /**
     * Storage key of the uploaded clip; stays empty until the voice upload succeeds, which the
     * image callbacks use as the signal that voice is done.
     */
    String mObjectKeyVoice;
    /**
     * Handle of the most recently started upload from either path; each new upload overwrites it.
     */
    OSSAsyncTask ossAsyncTask;
    String mBucketname;
    /**
     * Keys of uploaded images in completion order, and the lock shared by every upload callback.
     */
    List<String> imgKeyList = new ArrayList<>();
    @Override
    public void getOSSConfigOk(OSSConfigBean ossConfigBean) {
        if (ossConfigBean != null) {
            mSecurityToken = ossConfigBean.SecurityToken;
            mAccessKeyId = ossConfigBean.AccessKeyId;
            mAccessKeySecret = ossConfigBean.AccessKeySecret;
            mExpiration = ossConfigBean.Endpoint;
            mBucketname = ossConfigBean.BucketName;
        }
        if (selectList.size() > 0) {
            upLoadImg();
        }
        // 语音
        if (!TextUtils.isEmpty(mVoicePath)) {
            // A retry uploads the voice again: the key of an earlier attempt must not let the
            // image callbacks send the post before this upload is in.
            mObjectKeyVoice = "";
            upLoadVoice(mVoicePath);
        }
    }

    /**
     * 上传图片
     */
    private void upLoadImg() {
        // One thread builds the storage client and queues every image upload. The key list is
        // cleared first so a retry counts from zero.
        new Thread(() -> {
            OSS oss = OssUpUtil.getInstance().getOssConfig(ReleaseDynamicActivity.this, mAccessKeyId, mAccessKeySecret, mSecurityToken, mExpiration);
            // 1. 如果均上传完毕 置空新建上传列表
            // 2. 多次上传避免相同 创建新的上传列表
            imgKeyList.clear();
            for (int i = 0; i < selectList.size(); i++) {
                // 处理本地已删除的图片
                File localImageFile = new File(selectList.get(i).getPath());
                // A missing local file is removed and i stepped back so the element shifted into
                // its slot is not skipped: with [A,B,C] and B gone, B is removed at i=1, i becomes
                // 0, the loop moves to 1 and uploads C.
                if (!localImageFile.exists()) {
                    selectList.remove(i);
                    i--;
                } else {
                    ossAsyncTask = OssUpUtil.getInstance().upToOss(0, selectList.get(i).getPath(), oss, mBucketname, new OssUpUtil.OssUpCallback() {
                        @Override
                        public void upOnFailure() {
                            // Any single failed upload ends the attempt: the progress indicator is
                            // hidden, the tracked task is handled through its cancel() method and the
                            // handle is cleared, and the user is told to retry.
                            hideProgress();
                            if (ossAsyncTask != null) {
                                ossAsyncTask.cancel();
                                ossAsyncTask = null;
                            }
                            ToastUtils.showToast("发布失败");
                        }

                        @Override
                        public void upProgress(long currentSize, long totalSize) {

                        }

                        @Override
                        public void upSuccessFile(String ossObjectKey) {
                            // Callbacks come on the SDK's threads: adding the key and checking for
                            // the last part share one lock with the voice callback, so the post is
                            // sent once.
                            synchronized (imgKeyList) {
                                imgKeyList.add(ossObjectKey);
                                // 最后一张图片
                                if (!TextUtils.isEmpty(mVoicePath)) {
                                    // 最后一段图片 最后一段语音
                                    if (!TextUtils.isEmpty(mObjectKeyVoice) && imgKeyList.size() == selectList.size()) {
                                        // 发布动态
                                        mPresenter.addDynamic(mBinding.textEt.getText().toString(),
                                                getFilePath(), mObjectKeyVoice, mVoiceDuration, mSecurityToken, mTopicId);
                                    }
                                } else {
                                    // 最后一段图片
                                    if (imgKeyList.size() == selectList.size()) {
                                        // 发布动态
                                        mPresenter.addDynamic(mBinding.textEt.getText().toString(),
                                                getFilePath(), "", "", mSecurityToken, mTopicId);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private void upLoadVoice(String path) {
        // Runs on its own thread in parallel with upLoadImg and overwrites ossAsyncTask with its
        // own task.
        new Thread(() -> {
            OSS oss = OssUpUtil.getInstance().getOssConfig(ReleaseDynamicActivity.this, mAccessKeyId, mAccessKeySecret, mSecurityToken, mExpiration);
            ossAsyncTask = OssUpUtil.getInstance().upToOss(1, path, oss, mBucketname, new OssUpUtil.OssUpCallback() {
            @Override
            public void upOnFailure() {
                hideProgress();
                if (ossAsyncTask != null) {
                    ossAsyncTask.cancel();
                    ossAsyncTask = null;
                }
                ToastUtils.showToast("发布失败");
            }

            @Override
            public void upProgress(long currentSize, long totalSize) {

            }
            @Override
            public void upSuccessFile(String ossObjectKey) {
                // Under the image callbacks' lock, so the two sides never both send the post.
                synchronized (imgKeyList) {
                    mObjectKeyVoice = ossObjectKey;
                    if (!TextUtils.isEmpty(mObjectKeyVoice)) {
                        // With images present, the post goes out only if all image keys are already
                        // in. Otherwise the last image callback sends it, using mObjectKeyVoice.
                        if (selectList.size() > 0) {
                            // 最后一段图片
                            if (imgKeyList.size() == selectList.size()) {
                                // 发布动态
                                mPresenter.addDynamic(mBinding.textEt.getText().toString(), getFilePath(),
                                        mObjectKeyVoice, mVoiceDuration, mSecurityToken, mTopicId);
                            }
                        } else {
                            // 发布动态 没有图片
                            mPresenter.addDynamic(mBinding.textEt.getText().toString(), "",
                                    mObjectKeyVoice, mVoiceDuration, mSecurityToken, mTopicId);
                        }

                    }
                }
            }
        });
        }).start();
    }

    @Override
    public void addDynamicOk() {
        hideProgress();
        ToastUtils.showToast("动态审核中");
        SharePDataBaseUtils.saveDynamicTiem(ReleaseDynamicActivity.this, System.currentTimeMillis());
        // 删除本地保存动态
        SharePDataBaseUtils.delDynamicEdit(ReleaseDynamicActivity.this);
        ClickEvent event = new ClickEvent();
        // 发布成功的界面刷新
        event.setClick(4);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);

        // 清空列表 防止上传多次出错
        imgKeyList.clear();
        if (!TextUtils.isEmpty(mVoicePath)) {
            // 删除local文件
            File voiceFile = new File(mVoicePath);
            if (voiceFile.exists()) {
                voiceFile.delete();
            }
        }
        mVoicePath = "";
        mVoiceDuration = "";
        mObjectKeyVoice = "";
        isSaveDynamic = false;
        // Cancels the last tracked upload task and drops the handle.
        if (ossAsyncTask != null) {
            ossAsyncTask.cancel();
            ossAsyncTask = null;
        }
        finish();
    }

    /**
     * 图片key 逗号分割
     */
    final String getFilePath() {
        String path = "";
        for (int i = 0; i < imgKeyList.size(); i++) {
            if (TextUtils.isEmpty(path)) {
                path = imgKeyList.get(i);
            } else {
                path = path + "," + imgKeyList.get(i);
            }
        }
        return path;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        setReleaseBtStatus();
        // 超过5000
        if (charSequence.toString().length() > 5000) {
            mBinding.textEt.setText(charSequence.toString().substring(0, 5000));
            mBinding.textEt.setSelection(5000);
            ToastUtils.showToast("您最多能输入5000个字");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


    /**
     * Whitespace-only text counts as empty here because it is trimmed, so it leaves the button
     * disabled. Any non-empty content turns the button dark and clickable and sets isSaveDynamic.
     */
    private void setReleaseBtStatus() {
        if (TextUtils.isEmpty(mBinding.textEt.getText().toString().trim()) &&
                TextUtils.isEmpty(mVoicePath) && selectList.size() <= 0) {

            mBinding.tvTitle.getRightTv().setTextColor(getResources().getColor(R.color.CDCDCD));
            mBinding.tvTitle.getRightTv().setClickable(false);
        } else {

            mBinding.tvTitle.getRightTv().setTextColor(getResources().getColor(R.color.F333333));
            mBinding.tvTitle.getRightTv().setClickable(true);
            isSaveDynamic = true;
        }
    }
    /**
     * 显示错误信息
     */
    @Override
    public void showErrorMsg(int code, String error) {
        hideProgress();
        if (code == 900) {
            new UnauthorizedDialog(mContext).show();
        } else {
            ToastUtils.showToast(error);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AudioPlaybackManager.getInstance().stopAudio();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(ReleaseDynamicActivity.this);
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        String voiceTimeStr;
        switch (event.getClick()) {
            case 6:
                // Replaces any earlier path with the new clip's path.
                mVoicePath = event.getDataS();
                mVoiceDuration = "";
                int duration = AudioPlaybackManager.getDuration(mVoicePath);
                // Duration arrives in milliseconds and is floored to whole seconds, so 12750 ms
                // gives 12. mVoiceDuration holds this number as text, which the playback callbacks
                // parse.
                int seconds = duration / 1000;
                mVoiceDuration = "" + Math.round(seconds);
                // A clip with no measurable length is discarded, its file deleted and its path
                // cleared. The method returns before the voice row is shown or the button state is
                // updated.
                if (duration <= 0) {
                    mBinding.voiceLl.setVisibility(View.GONE);
                    File voiceFile = new File(mVoicePath);
                    if (voiceFile.exists()) {
                        voiceFile.delete();
                    }
                    mVoicePath = "";
                    return;
                }
                // Only a clip with a positive length reaches here: the button is refreshed, the
                // voice row shown and its length written as formatted time.
                setReleaseBtStatus();
                mBinding.voiceLl.setVisibility(View.VISIBLE);
                voiceTimeStr = TimeUtils.formatTime(seconds);
                mBinding.voiceTime.setText(voiceTimeStr);
                break;

            case 16:
                // Uses slots 1 to 3: slot 1 is the tag name shown, slot 2 the topic id and slot 3
                // the topic name. An empty slot 1 or 3 falls back to the stored tag or topic name,
                // and the id changes only when slot 3 is non-empty. The array needs at least four
                // entries.
                String[] dataM = event.getDataM();
                if (!TextUtils.isEmpty(dataM[1])) {
                    mBinding.dynamicTagTv.setText(dataM[1]);
                } else {
                    mBinding.dynamicTagTv.setText(mTagName);
                }
                if (!TextUtils.isEmpty(dataM[3])) {
                    mTopicId = dataM[2];
                    mBinding.dynamicTopicTv.setVisibility(View.VISIBLE);
                    mBinding.dynamicTopicTv.setText("#" + dataM[3]);
                } else {
                    mBinding.dynamicTopicTv.setVisibility(View.VISIBLE);
                    mBinding.dynamicTopicTv.setText("#" + mTopicName);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    // 播放
    @Override
    public void onStartPlay() {
        LogUtils.d(TAG, "onStartPlay");
        Glide.with(ReleaseDynamicActivity.this).asGif()
                .load(R.drawable.voice_play)
                .into(mBinding.suspendVoice);
        // The countdown runs the clip length plus one second and ticks every second, so "12" gives
        // 13000 ms. mVoiceDuration must parse as a number.
        mVoiceCountdown = new PeterTimeCountRefresh(Long.parseLong(mVoiceDuration) * 1000 + 1000, 1000, mBinding.voiceTime, null);
        mVoiceCountdown.start();
    }

    @Override
    public void onComplete() {
        LogUtils.d(TAG, "onComplete");
        Glide.with(ReleaseDynamicActivity.this)
                .load(R.drawable.suspend)
                .into(mBinding.suspendVoice);
        if (mVoiceCountdown != null) {
            mVoiceCountdown.cancel();
        }
        mBinding.voiceTime.setText(TimeUtils.formatTime(Integer.parseInt(mVoiceDuration)));

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onStopPlay() {
        LogUtils.d(TAG, "onStopPlay");
        Glide.with(ReleaseDynamicActivity.this)
                .load(R.drawable.suspend)
                .into(mBinding.suspendVoice);
        if (mVoiceCountdown != null) {
            mVoiceCountdown.cancel();
        }
        mBinding.voiceTime.setText(TimeUtils.formatTime(Integer.parseInt(mVoiceDuration)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        AudioPlaybackManager.getInstance().stopAudio();
    }

    private void toSaveDynamic() {
        DynamicEditSaveBean bean = SharePDataBaseUtils.getDynamicEdit(ReleaseDynamicActivity.this);
        if (bean == null) {
            bean = new DynamicEditSaveBean();
        }
        bean.aContent = mBinding.textEt.getText().toString();
        bean.aVoicePath = mVoicePath;
        bean.aImageList = selectList;
        SharePDataBaseUtils.saveDynamicEdit(ReleaseDynamicActivity.this, bean);
    }

    /**
     * 提示收听语音前需关闭当前已开启的房间
     */
    private void showBlackDlg() {
        if (mAlertDialog == null) {
            mAlertDialog = new AAlertDialog(mContext);
        }
        mAlertDialog.getTitleTv().setVisibility(View.GONE);
        mAlertDialog.getMessageTv().setTextColor(Color.BLACK);
        mAlertDialog.setMessage("您收听动态语音将关闭当前已开启房间，是否关闭？");
        mAlertDialog.getMessageTv().setGravity(Gravity.LEFT);
        mAlertDialog.setLeftButton("再想想", R.color.F8494FF, null);
        mAlertDialog.setRightButton("确认", R.color.F8494FF, (view, dialog) -> {
            dialog.dismiss();
            // 关闭房间
            RoomMiniController.getInstance().destroy();
        });
        mAlertDialog.show();
    }
}
