/*
 * Carries out the room owner panel's actions for RoomActivity through its presenter. Locking acts
 * on the room's current lock flag. An avatar tap opens the avatar dialog for the given owner id.
 * The follow button follows or unfollows the room according to whether attentionTv is selected.
 */
package com.dornebex.mua.voice.activity;

import com.dornebex.mua.stub.dialog.RoomPasswordInputDialog;
import com.dornebex.mua.voice.databinding.ActivityVoiceRoomBinding;
import com.dornebex.mua.voice.dialog.RoomOwnerDialog;
import com.dornebex.mua.voice.presenter.VoiceRoomPresenterImpl;

class RoomOwnerListener implements RoomOwnerDialog.OnOwnerClickListener {
    final RoomActivity roomActivity;

    RoomOwnerListener(RoomActivity roomActivity) {
        this.roomActivity = roomActivity;
    }

    @Override
    public void onLockRoom() {//房间上锁
        // An unlocked room is locked directly with an empty password. A locked room first asks for
        // a password and then unlocks with it.
        if (!roomActivity.mRoomModel.getRoomData().getRoomData().isRoomLock()) {//未上锁
            roomActivity.mPresenter.lockRoom(true, "");
        } else {//已上锁
            RoomPasswordInputDialog dialog = new RoomPasswordInputDialog(roomActivity.mContext);
            dialog.setOnDlgListener(password -> {//同意的点击事件
                roomActivity.mPresenter.lockRoom(false, password);
            });
            dialog.show();
        }
    }


    //点击头像
    @Override
    public void onShowAvatarDialog(String ownerId) {
        // The avatar dialog is built and shown by the activity itself.
        roomActivity.initAvatarDialog(ownerId);
    }

    @Override
    public void AttentionRoom() {
        // The selected state of attentionTv stands for already following, so a tap while selected
        // unfollows. Progress is shown before either request.
        if (roomActivity.mBinding.attentionTv.isSelected()) {//取消关注
            roomActivity.showProgress();
            roomActivity.mPresenter.removeAttentionRoom(roomActivity.mRoomId);
        } else {//关注
            roomActivity.showProgress();
            roomActivity.mPresenter.attentionRoom(roomActivity.mRoomId);
        }

    }
}
