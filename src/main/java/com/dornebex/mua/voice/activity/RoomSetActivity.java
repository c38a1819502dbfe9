/*
 * Shows a room's settings as rows that each open an editor. handleIntent keeps the room id and the
 * caller's identity. Every onResume asks the presenter for the room description again. onRoomDesc
 * stores the result and fills the rows, and the click handlers pass the stored values on to the
 * editors. The background choice is saved locally instead of being sent to the presenter.
 */
package com.dornebex.mua.voice.activity;

import android.content.Context;
import android.content.Intent;

import com.dornebex.mua.stub.dialog.AbsDialog;
import com.dornebex.mua.stub.entity.RoomDesc;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.SharedPrefrencesUtil;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.contact.RoomSetContact;
import com.dornebex.mua.voice.databinding.ActivityRoomSetBinding;
import com.dornebex.mua.voice.presenter.RoomSetPresenterImpl;

/**
 * The room's settings: name, play intro, welcome text, background, managers, mode and banned
 * users; each row opens its own screen. The values are read again whenever the screen shows.
 */
public class RoomSetActivity extends BaseActivity<ActivityRoomSetBinding, RoomSetPresenterImpl> implements RoomSetContact.IRoomSetView {

    private String mRoomId;
    private int mIdentity;
    /**
     * This stays null until the first onRoomDesc, and the row clicks rely on it for their current
     * values.
     */
    private RoomDesc mRoomDesc;

    public static Intent newIntent(Context context, String roomId, int identity) {
        return new Intent(context, RoomSetActivity.class).putExtra("roomId", roomId).putExtra("identity", identity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_set;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        mRoomId = intent.getStringExtra("roomId");
        // The identity defaults to 0 when the extra is missing, and it is only passed on to the
        // managers screen.
        mIdentity = intent.getIntExtra("identity", 0);
    }

    @Override
    protected RoomSetPresenterImpl initPresenter() {
        return new RoomSetPresenterImpl();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets changes made on a child screen, such as a new name or
        // welcome text, show once the user comes back.
        mPresenter.roomDesc(mRoomId);
    }

    @Override
    protected void initListener() {
        // Before the description arrives, mRoomDesc is null and each text editor opens with an
        // empty string.
        subscribeClick(mBinding.roomNameLayout, v -> startActivity(RoomNameSetActivity.newIntent(mContext, mRoomDesc == null ? "" : mRoomDesc.getRoom_name())));
        subscribeClick(mBinding.playIntroLayout, v -> startActivity(RoomWelSetActivity.newIntent(mContext, RoomWelSetActivity.TYPE_PLAY, mRoomDesc == null ? "" : mRoomDesc.getRoom_desc())));
        subscribeClick(mBinding.welLayout, v -> startActivity(RoomWelSetActivity.newIntent(mContext, RoomWelSetActivity.TYPE_WELCOME, mRoomDesc == null ? "" : mRoomDesc.getRoom_welcome())));
        subscribeClick(mBinding.bgLayout, v -> showBgDialog());
        subscribeClick(mBinding.managerNumLayout, v -> startActivity(RoomManagersActivity.newIntent(mContext, mRoomId, mIdentity)));
        // The mode screen gets no extras, not even the room id.
        subscribeClick(mBinding.translateLayout, v -> startActivity(new Intent(mContext, RoomModeSetActivity.class)));
        subscribeClick(mBinding.forbiddenLayout, v -> startActivity(RoomForbiddenActivity.newIntent(mContext, mRoomId)));
    }

    /**
     * The room background the user sees (RoomActivity reads "roomBg"/"UserRoomBg"; 0 is the
     * default of the room's mode).
     */
    private void showBgDialog() {
        AbsDialog dialog = new AbsDialog(mContext);
        dialog.addBody("默认背景", (view, d) -> SharedPrefrencesUtil.saveData(mContext, "roomBg", "UserRoomBg", 0));
        dialog.addBody("星空背景", (view, d) -> SharedPrefrencesUtil.saveData(mContext, "roomBg", "UserRoomBg", R.drawable.layout_bg_00));
        dialog.addBody("电台背景", (view, d) -> SharedPrefrencesUtil.saveData(mContext, "roomBg", "UserRoomBg", R.drawable.room_radio_bg));
        // Cancel has no listener, so it only closes the dialog.
        dialog.addBodyNoLine("取消", null);
        dialog.showAtBottom();
    }

    @Override
    public void onRoomDesc(RoomDesc roomDesc) {
        // A null description keeps the rows and mRoomDesc as they were.
        if (roomDesc == null) {
            return;
        }
        mRoomDesc = roomDesc;
        mBinding.roomNameTv.setText(roomDesc.getRoom_name());
        mBinding.playTv.setText(roomDesc.getRoom_desc());
        mBinding.welTv.setText(roomDesc.getRoom_welcome());
        // The manager count is an int, so it is turned into a string before it is set.
        mBinding.managerNumTv.setText(String.valueOf(roomDesc.getManager_num()));
    }
}
