/*
 * Turns the actions picked in the user avatar dialog into calls on the owning RoomActivity and its
 * presenter. Most callbacks pass their user id, role and seat straight to one presenter method.
 * Gift sending first checks the parent and younger-mode locks, then checks whether the target is
 * still on a mic. The timer action opens a dialog kept on the activity and sends the chosen time
 * as a countdown.
 */
package com.dornebex.mua.voice.activity;

import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.voice.dialog.MicroTimerDialog;
import com.dornebex.mua.voice.dialog.UserAvatarDialog;
import com.dornebex.mua.voice.presenter.VoiceRoomPresenterImpl;

class AvatarDialogListener implements UserAvatarDialog.OnAvatarListener {
    final RoomActivity roomActivity;

    AvatarDialogListener(RoomActivity roomActivity) { this.roomActivity = roomActivity; }

    @Override
    public void onProfile(String userId) {
        PageJumpUtils.jumpToProfile(userId);
    }

    @Override
    public void onSendGift(String userId) {
        // Either lock mode blocks gifting and shows the lock prompt instead.
        if (roomActivity.mUser.isOpenParent() || roomActivity.mUser.isOpenYounger())
            roomActivity.showParentLock();
        else {
            // Gifts go only to a user RoomController still reports on a mic. Otherwise a toast
            // says the user is no longer on the mic.
            if (RoomController.getInstance().isOnMicro(userId))
                roomActivity.showGiftDialog(true);
            else roomActivity.toastShort("用户已不在麦上");
        }
    }

    @Override
    public void onSetManager(String userId, String name) {//设置房间的管理员
        // Uses the same presenter call as onSetHost. Only the last argument differs: 2 here and 1
        // for the host.
        roomActivity.mPresenter.setRoomManager(true, userId, 2);
    }

    @Override
    public void onSetHost(String userId, String name) {//设置房主
        roomActivity.mPresenter.setRoomManager(true, userId, 1);
    }

    @Override
    public void onCloseMicro(boolean isRemove, int role, int seat) {
        // When isRemove is true, the ban on that seat's mic is lifted; when false, it is imposed.
        if (isRemove) {
            roomActivity.mPresenter.unforbidMicro(role, seat);
        } else {
            roomActivity.mPresenter.forbidMicro(role, seat);
        }
    }

    @Override
    public void onForceDownMp(String userId, int role, int seat) {//房主踢人下麦
        roomActivity.mPresenter.downMicro(role, seat);
    }

    @Override
    public void onFollow(String userId, String name) {//关注/取消关注
        roomActivity.mPresenter.attentionMember(userId, name);
    }

    @Override
    public void onUpDownMicro(boolean isOnMicro) {
        // A user already on a mic gets showAudience. Otherwise the broadcast role is requested
        // with arguments 0 and 100.
        if (isOnMicro)
            roomActivity.showAudience();
        else{
            roomActivity.setRoleBroadcast( 0, 100);
        }
    }

    @Override
    public void onDownTimer(int role, int seat) {
        // The timer dialog is created once and reused. Each call rebinds its listener so the
        // chosen time reaches this role and seat.
        if (roomActivity.mTimerDialog == null) {
            roomActivity.mTimerDialog = new MicroTimerDialog(roomActivity.mContext);
        }
        roomActivity.mTimerDialog.setOnTimerListener(time -> roomActivity.mPresenter.countDown(role, seat, time));
        roomActivity.mTimerDialog.show();
    }

    @Override
    public void onCleanHeart(int role, int seat) {
        roomActivity.mPresenter.cleanXd(role, seat);
    }


    @Override
    public void onForbidden(String accId, boolean isSelected) {
        // The flag is inverted, so a selected state is passed to forbiddenMsg as false.
        roomActivity.mPresenter.forbiddenMsg(accId, !isSelected);
    }

    @Override
    public void onRemove(String uid) {
        roomActivity.mPresenter.removeRoom(uid);
    }
}
