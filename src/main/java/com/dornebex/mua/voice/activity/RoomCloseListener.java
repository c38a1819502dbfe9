/*
 * Handles the room close dialog's choices for RoomActivity: leaving, sharing the room, or
 * shrinking it to a mini view. Closing releases the RoomController singleton and then finishes the
 * activity. Both share paths build the same webpage content from the room name, the given url, the
 * share icon and the owner's head image, then pass it to the WeChat or QQ sender.
 */
package com.dornebex.mua.voice.activity;

import com.dornebex.mua.core.utils.QQUiListener;
import com.dornebex.mua.core.utils.ShareManager;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.controller.RoomMiniController;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.dialog.RoomCloseDialog;

class RoomCloseListener implements RoomCloseDialog.RoomCloseListener {

    final RoomActivity roomActivity;

    /**
     * Link placed in the shared webpage content.
     */
    final String url;

    RoomCloseListener(RoomActivity roomActivity, String url) {
        this.roomActivity = roomActivity;
        this.url = url;
    }

    @Override
    public void onCloseRoom() {
        RoomController.getInstance().release();
        roomActivity.finish();
    }

    //分享房间
    @Override
    public void onShareWX(int channel) {
        // The room name comes from mRoomData, while the owner's head url comes from mRoomModel.
        // The first argument is an empty string.
        ShareManager.ShareContentWebpage shareContentWebpage = (ShareManager.ShareContentWebpage)
                roomActivity.mShareManager.getShareContentWebpag("",
                        roomActivity.mRoomData.getRoomData().getRoomName(),
                        url,
                        R.drawable.ic_share,
                        roomActivity.mRoomModel.getRoomData().getRoomOwnerHeadUrl());
        // Channel 0 passes 0, and every other channel value passes 1.
        roomActivity.mShareManager.shareByWebchat(shareContentWebpage,
                channel == 0 ? 0 : 1);
    }

    @Override
    public void onShareQQ() {
        if (!roomActivity.mTencent.isSessionValid()) {
            // The QQ listener is created once and kept on the activity. Its callback hides the
            // progress indicator whatever result code arrives.
            if (roomActivity.mIUiListener == null) {
                roomActivity.mIUiListener = new QQUiListener(resaultCode -> roomActivity.hideProgress());
            }
            ShareManager.ShareContentWebpage shareContentWebpage = (ShareManager.ShareContentWebpage)
                    roomActivity.mShareManager.getShareContentWebpag("",
                            roomActivity.mRoomData.getRoomData().getRoomName(),
                            url,
                            R.drawable.ic_share,
                            roomActivity.mRoomModel.getRoomData().getRoomOwnerHeadUrl());
            // Shares through the activity's Tencent instance, using the QQ form of the same
            // webpage content.
            roomActivity.mTencent.shareToQQ(roomActivity, roomActivity.mShareManager.shareQQ(shareContentWebpage), roomActivity.mIUiListener);
        }
    }

    @Override
    public void onMiniRoom() {
        // Hands the activity to RoomMiniController and does not release RoomController as
        // onCloseRoom does.
        RoomMiniController.getInstance().mini(roomActivity);
    }
}
