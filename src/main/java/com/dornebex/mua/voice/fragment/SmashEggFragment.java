/*
 * Runs the smash-egg game as a full-screen dialog over a room screen. The user picks one of two
 * egg kinds, buys hammers, and smashes 1, 5, 25 or 100 eggs at a time. Button clicks send requests
 * through the presenter. Replies come back in two ways: as websocket messages, which
 * dispatchMessage routes by MsgId, and as presenter callbacks (onUnitPrice, onSmashedEgg). The
 * shared mSelectEgg decides which egg every request and dialog refers to. Price parameters in
 * mSmashParam are fetched lazily and cached until the dialog is dismissed. One main-thread Handler
 * holds both the button re-enable timeout and the delayed result handling.
 */
package com.dornebex.mua.voice.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

import com.dornebex.mua.core.dialog.BaseDialogFragment;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.core.websocket.WsocketListener;
import com.dornebex.mua.core.websocket.WsocketManager;
import com.dornebex.mua.stub.dialog.AAlertDialog;
import com.dornebex.mua.stub.dialog.AutoHideLoading;
import com.dornebex.mua.stub.entity.SmashParamBean;
import com.dornebex.mua.stub.entity.SmashedEggBean;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.stub.entity.socket.SmashBean;
import com.dornebex.mua.stub.entity.socket.SmashResultBean;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.svga.ISVGAParser;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.activity.RoomActivity;
import com.dornebex.mua.voice.adapter.RoomColorEggAdapter;
import com.dornebex.mua.voice.adapter.RoomGolEggAdapter;
import com.dornebex.mua.voice.contact.VoiceRoomContact;
import com.dornebex.mua.voice.databinding.FragmentSmashEggBinding;
import com.dornebex.mua.voice.dialog.HammerBuyDialog;
import com.dornebex.mua.voice.dialog.SmashDescDialog;
import com.dornebex.mua.voice.dialog.SmashResultDialog;
import com.dornebex.mua.voice.presenter.VoiceRoomPresenterImpl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import okhttp3.Response;

/**
 * The host must be a RoomActivity, because onAttach casts the context to it. The websocket
 * listener lives from onActivityCreated until onDestroy.
 */
public class SmashEggFragment extends BaseDialogFragment<FragmentSmashEggBinding> implements DialogInterface.OnDismissListener, VoiceRoomContact.ISmashEggView {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smash_egg;
    }

    /**
     * Supplied through setRoomData. Hammer counts, bean balance and the can-break flag are written
     * back into this object.
     */
    private RoomData mRoomData;
    /**
     * Bound to the main looper, so posted runnables may touch views. Calling
     * removeCallbacksAndMessages(null) clears the timeout and any pending delayed smashEnd
     * together.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays 0 until a selector is tapped. After that it is 1 for the gold egg and 2 for the colour
     * egg, and it is passed as-is to the presenter and to the dialogs.
     */
    private int mSelectEgg;

    private HammerBuyDialog mBuyDialog;
    private SmashResultDialog mResultDialog;
    private SmashDescDialog mDescDialog;

    private VoiceRoomPresenterImpl mPresenter;
    @Override
    protected int getThemeResId() {
        return R.style.FullscreenDialog;
    }

    private RoomActivity mActivity;
    private AAlertDialog mAlertDialog;
    /**
     * Stays null until onUnitPrice delivers it. onDismiss clears it, so the next opening fetches
     * it again.
     */
    private SmashParamBean mSmashParam;

    RoomGolEggAdapter mEggOneAdapter;
    RoomColorEggAdapter mEggTwoAdapter;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e(TAG, "onActivityCreated: " );
        // Registered here and removed in onDestroy, so messages keep arriving between onPause and
        // onStop.
        WsocketManager.create().addWsocketListener(mWsocketListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: " );
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: " );
    }

    @Override
    public void onAttach(Context context) {
        // Stored before super so that mActivity is set as soon as attachment begins. A host of any
        // other type throws ClassCastException here.
        mActivity = (RoomActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy: " );
        // Closes any purchase loading still showing, so it does not outlive the fragment.
        hideLoading();
        WsocketManager.create().removeWsocketListener(mWsocketListener);
        super.onDestroy();
    }




    @Override
    protected void initListener() {
        mBinding.eggCloseIv.setOnClickListener(v -> dismiss());
        mBinding.eggCloseIvA.setOnClickListener(v -> dismiss());
        // Dialog type codes follow showDialog: 1 is the hammer purchase, 2 the smash result, 3 the
        // description.
        mBinding.eggHelpIv.setOnClickListener(v -> getParamAndShowDialog(3));

        mBinding.smashEggIv.setOnClickListener(v -> smashEgg(1));
        mBinding.smashEgg5.setOnClickListener(v -> smashEgg(5));
        mBinding.smashEgg25.setOnClickListener(v -> smashEgg(25));
        mBinding.smashEgg100.setOnClickListener(v -> smashEgg(100));

        mBinding.hammerBuyIv.setOnClickListener(v -> getParamAndShowDialog(1));
        // mSelectEgg is set before the request because the reply (MsgId 84) reads it to pick the
        // artwork. The presenter is sent 1 for gold and 0 for colour, which differs from the local
        // 1/2 values.
        mBinding.selGolEggIv.setOnClickListener(v -> {
            mSelectEgg = 1;
            mPresenter.setRoomSmeGgConfig(1);
        });
        mBinding.selColorEggIv.setOnClickListener(v -> {
            mSelectEgg = 2;
            mPresenter.setRoomSmeGgConfig(0);
        });
    }



    @Override
    protected void initView() {
        mPresenter = new VoiceRoomPresenterImpl();
        mPresenter.onAttach(this);

        // Only the egg selector shows at first. The smashing area appears once MsgId 84 reports
        // success.
        mBinding.goldEggsCl.setVisibility(View.GONE);
        mBinding.selEggLl.setVisibility(View.VISIBLE);
        GlideUtils.loadRes(mBinding.selGolEggIv, R.drawable.smash_gold_box_a);
        GlideUtils.loadRes(mBinding.selColorEggIv, R.drawable.smash_slider_box_b);


        mEggOneAdapter = new RoomGolEggAdapter(R.layout.item_smash_egg_result);
        mBinding.goldGiftRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.goldGiftRv.setAdapter(mEggOneAdapter);

        mEggTwoAdapter = new RoomColorEggAdapter(R.layout.item_smash_egg_result);
        mBinding.colorGiftRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mBinding.colorGiftRv.setAdapter(mEggTwoAdapter);

        // Asks for both prize lists. They arrive in onSmashedEgg.
        getLoadData();
    }

    @Override
    protected float getDimAmount() {
        return 0.74f;
    }


    public void setRoomData(RoomData roomData) {
        mRoomData = roomData;
    }

    /**
     * Shows the count and copies it into mRoomData. When mSelectEgg is 1 it goes to the
     * colored-hammer field; otherwise it goes to the plain hammer field.
     */
    private void updateHammerNum(int count) {
        mBinding.hammerNumTv.setText(String.valueOf(count));
        if (mRoomData != null) {
            if (mSelectEgg == 1) {
                mRoomData.setColoredHammers(count);
            } else {
                mRoomData.setHammers(count);
            }
        }
    }

    /**
     * Acts only when the presenter reports that the request was issued. All four buttons are then
     * disabled, and a 5000 ms timeout re-enables them if no result message arrives. The tap time
     * is recorded so dispatchMessage can keep the animation running for at least minDuration.
     */
    private void smashEgg(int count) {
        if (mPresenter.smashEggs(String.valueOf(count), mSelectEgg)) {
            // Clears everything pending on mHandler before the new timeout is posted, so only one
            // timeout exists.
            mHandler.removeCallbacksAndMessages(null);
            if (mSmashRunnable == null) {
                mSmashRunnable = () -> {
                    setSmashEnable(true);
                };
            }
            mHandler.postDelayed(mSmashRunnable, 5000);


            setSmashEnable(false);
            mPreSmashTime = System.currentTimeMillis();

            // Swaps the static egg for the animated GIF view. smashEnd swaps them back.
            mBinding.smashEggIv.setVisibility(View.GONE);
            if (mSmashParser == null) {
                mSmashParser = new ISVGAParser(mContext);
            }
            mBinding.smashEggActionSv.setVisibility(View.VISIBLE);
            GlideUtils.loadGif(mBinding.smashEggActionSv, R.drawable.open_big_fudai);

        }
    }

    private Runnable mSmashRunnable;
    private void setSmashEnable(boolean enable) {
        mBinding.smashEggIv.setEnabled(enable);
        mBinding.smashEgg5.setEnabled(enable);
        mBinding.smashEgg25.setEnabled(enable);
        mBinding.smashEgg100.setEnabled(enable);
    }

    /**
     * The result dialog is built once, with the egg kind current at that moment, and is reused
     * with fresh data afterwards.
     */
    private void showResultDialog(List<SmashBean> list) {
        if (mResultDialog == null) {
            mResultDialog = new SmashResultDialog(mContext, mSelectEgg);
        }
        mResultDialog.setData(list);
        getParamAndShowDialog(2);
    }

    private long mPreSmashTime = 0;
    private final int minDuration = 1600;//最短开蛋播放动画时长
    /**
     * Restores the static egg image for the current kind and parses the result. It then cancels
     * the timeout and re-enables the buttons before branching on the Success value, so every
     * branch leaves the buttons usable.
     */
    private void smashEnd(String msg) {
        mBinding.smashEggActionSv.setVisibility(View.GONE);
        mBinding.smashEggIv.setVisibility(View.VISIBLE);
        GlideUtils.loadRes(mBinding.smashEggIv,mSelectEgg == 1 ? R.drawable.smash_gold_box : R.drawable.smash_slider_box);
        SmashResultBean bean = JsonConverter.fromJson(msg, SmashResultBean.class);
        int success = bean.getSuccess();
        mHandler.removeCallbacksAndMessages(null);
        setSmashEnable(true);
        if (success == 1) {//成功
            updateHammerNum(bean.getHarmmers());
            showResultDialog(bean.getGifts());
        } else if (success == 3) {
            showAlert("开福袋需要剪刀", "请先购买剪刀~", "去购买", (v, dlg) -> {
                dlg.dismiss();
                getParamAndShowDialog(1);
            });
        } else if (success == 10) {
            // Code 10 ends the game and closes this dialog.
            stopSmashEgg();
        }
    }

    /**
     * A single loading instance is created on first use. It is shown while a hammer purchase is in
     * flight and hidden when MsgId 65 arrives.
     */
    private void showLoading() {
        if (mLoading == null) {
            mLoading = new AutoHideLoading(mContext);
            mLoading.mDimAmount = 0.74f;
        }
        mLoading.show();
    }

    private void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    public void getLoadData() {
        mPresenter.getSmashedEgg();
    }

    private AutoHideLoading mLoading;//购买剪刀过程中loading
    private WsocketListener mWsocketListener = new WsocketListener() {
        @Override
        public void onMessage(String msg) {
            dispatchMessage(msg);
        }

        @Override
        public void onOpen(Response response) {
            Log.e(TAG, "onOpen: " );
        }
    };

    /**
     * MsgId must be present in every message. Success is optional and defaults to 1 when absent,
     * so a message without it takes the success branches.
     */
    private void dispatchMessage(String msg) {
        JsonObject json = new JsonParser().parse(msg).getAsJsonObject();
        int msgId = json.get("MsgId").getAsInt();
        int code = 1;
        if (json.has("Success")) {
            code = json.get("Success").getAsInt();
        }
        switch (msgId) {
            case 66://开福袋结果
                // Example: a result arriving 600 ms after the tap with code 1 gives duration 600,
                // which is under 1600, so smashEnd runs 1000 ms later. A result at 2000 ms, or any
                // code 3 result, is handled at once.
                long duration = System.currentTimeMillis() - mPreSmashTime;
                if (code != 3 && duration < minDuration) {//非剪刀不足且小于动画播放时间，则等待动画播放完毕后执行数据处理
                    mHandler.postDelayed(() -> {
                        smashEnd(msg);
                    }, minDuration - duration);
                } else {
                    smashEnd(msg);
                }
                break;
            case 65://购买剪刀结果
                hideLoading();
                if (code == 1) {
                    // "Harmmers" is the key exactly as the server sends it. Reading it assumes it
                    // is present whenever the purchase succeeds.
                    int count = json.get("Harmmers").getAsInt();
                    updateHammerNum(count);
                    if (json.has("Beans")) {
                        String balance = json.get("Beans").getAsString();
                        mRoomData.setBalance(balance);
                    }
                    ToastUtils.showToast("购买成功");
                    // Closes the purchase dialog only on success. On code 3 it stays open under
                    // the recharge alert.
                    mBuyDialog.dismiss();
                } else if (code == 3) {
                    showAlert("UU币不足", "请先充值UU币购买剪刀", "去充值", (v, dlg) -> {
                        dlg.dismiss();
                        // Leaves the room screen for recharge, passing an empty extra argument.
                        PageJumpUtils.jumpToRecharge(getActivity(), "");
                    });
                } else if (code == 10) {
                    mBuyDialog.dismiss();
                    stopSmashEgg();
                }

                break;
            case 84://设置房间金蛋颜色
                // On success this updates the count and switches from the selector to the smashing
                // area. The title, egg image and key icon are chosen by mSelectEgg, as set by the
                // selector click. The case has no break but falls only into default, which just
                // breaks.
                if (code == 1) {
                    int hammers = json.get("Harmmers").getAsInt();
                    updateHammerNum(hammers);
                    if (mSelectEgg == 1) {//金蛋
                        mBinding.eggTitleIv.setBackgroundResource(R.drawable.smash_eggs_title_gol_iv);
                        GlideUtils.loadRes(mBinding.smashEggIv, R.drawable.smash_gold_box);
                        mBinding.selEggLl.setVisibility(View.GONE);
                        mBinding.goldEggsCl.setVisibility(View.VISIBLE);
                        mBinding.eggCloseIvA.setVisibility(View.GONE);
                        mBinding.hammerNumTv.setText(hammers + "");
                        Drawable keyDrawable = getResources().getDrawable(R.drawable.smash_gold_key);
                        mBinding.icEggNumTv.setCompoundDrawablesWithIntrinsicBounds(null, keyDrawable, null, null);
                    } else {//彩蛋
                        mBinding.eggTitleIv.setBackgroundResource(R.drawable.smash_eggs_title_color_iv);
                        GlideUtils.loadRes(mBinding.smashEggIv, R.drawable.smash_slider_box);
                        mBinding.selEggLl.setVisibility(View.GONE);
                        mBinding.eggCloseIvA.setVisibility(View.GONE);
                        mBinding.goldEggsCl.setVisibility(View.VISIBLE);
                        mBinding.hammerNumTv.setText(hammers + "");
                        Drawable keyDrawable = getResources().getDrawable(R.drawable.smash_slider_key);
                        mBinding.icEggNumTv.setCompoundDrawablesWithIntrinsicBounds(null, keyDrawable, null, null);
                    }
                }
            default:
                break;
        }
    }


    /**
     * Marks the room as unable to break eggs and asks the activity to refresh its egg entry. It
     * then shows the ended toast and closes this dialog.
     */
    private void stopSmashEgg() {
        mRoomData.setCanBreakEgg(false);
        mActivity.initGoldEgg();
        ToastUtils.showToast("该活动已结束");
        dismiss();
    }

    /**
     * One alert instance is reused and fully reconfigured on every call. The left button has no
     * listener, and the right button runs the caller's action.
     */
    private void showAlert(String title, String msg, String positive, AAlertDialog.OnClickListener listener) {
        if (mAlertDialog == null) {
            mAlertDialog = new AAlertDialog(mContext);
        }
        mAlertDialog.setDimAmount(0.74f);
        mAlertDialog.setTitle(title, R.color.primary_black, 19f);
        mAlertDialog.setMessage(msg, R.color.degree_gray, 13);
        mAlertDialog.setLeftButton("再等等", R.color.de_gray, null);
        mAlertDialog.setRightButton(positive, R.color.primary_red, listener);
        mAlertDialog.show();
    }

    /**
     * Shows the dialog at once when parameters are cached. Otherwise the presenter fetches prices
     * for the current egg, and onUnitPrice calls back with the same type.
     */
    private void getParamAndShowDialog(int type) {
        if (mSmashParam != null) {
            showDialog(type);
        } else {
            mPresenter.unitPrice(""+mSelectEgg, type);
        }
    }

    private void showDialog(int type) {
        switch (type) {
            case 1:
                if (mBuyDialog == null) {
                    mBuyDialog = new HammerBuyDialog(mContext, mSelectEgg);
                    // The listener is attached once, when the dialog is created. It reads
                    // mSelectEgg at click time, and it shows loading only when the presenter
                    // accepts the purchase.
                    mBuyDialog.setOnHammerBuyListener(count -> {
                        if (mPresenter.buyHammer(count, mSelectEgg)) {
                            showLoading();
                        }
                    });
                }
                // The price is reapplied on every show, because mSmashParam may have been
                // refetched.
                mBuyDialog.setPrice(mSmashParam, mSelectEgg);
                mBuyDialog.show();
                break;
            case 2:
                if (mSmashParam != null) {
                    // Copies the maximum pack count from the cached parameters. When they are
                    // absent, the dialog keeps its previous value.
                    mResultDialog.setMaxPackCount(mSmashParam.getMax_packnum());
                }
                mResultDialog.show();
                break;
            case 3:
                if (mDescDialog == null) {
                    mDescDialog = new SmashDescDialog(mContext, mSelectEgg);
                }
                mDescDialog.setData(mSmashParam);
                mDescDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Drops the cached price, description dialog and purchase dialog, so a reopened dialog
     * rebuilds them for whichever egg is then selected. The result and alert dialogs are kept.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mSmashParam = null;
        mDescDialog = null;
        mBuyDialog = null;
        mSmashParser = null;
        System.gc();
    }

    ISVGAParser mSmashParser;
    @Override
    public void onUnitPrice(SmashParamBean smashParam, int type) {
        mSmashParam = smashParam;
        showDialog(type);
    }

    @Override
    public void onSmashedEgg(SmashedEggBean eggBean) {
        if(!CollectionUtils.isEmpty(eggBean.one_egg.list)){
            mBinding.colorEggBeanTv.setText(eggBean.one_egg.price+"UU币");
            mEggTwoAdapter.replaceData(eggBean.one_egg.list);
        }

        if(!CollectionUtils.isEmpty(eggBean.color_egg.list)){
            mBinding.golEggBeanTv.setText(eggBean.color_egg.price+"UU币");
            mEggOneAdapter.replaceData(eggBean.color_egg.list);
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
