/*
 * Finishes each entrance banner animation in RoomActivity and advances its queue. While the
 * activity is resumed, the banner stays up 3 seconds. It is then hidden, the head of
 * mEnterAnimation is removed and the next entry, if any, is shown. When the activity is not
 * resumed, the banner is hidden at once and the queue is left as it is.
 */
package com.dornebex.mua.voice.activity;

import android.view.View;
import android.view.animation.Animation;

import com.dornebex.mua.stub.utils.ViewBindUtils;
import com.dornebex.mua.voice.databinding.ActivityVoiceRoomBinding;

class EnterAnimationListener implements Animation.AnimationListener{
    final RoomActivity roomActivity;

    EnterAnimationListener(RoomActivity roomActivity) { this.roomActivity = roomActivity; }

    @Override
    public void onAnimationStart(Animation animation) {}
    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            roomActivity.mBinding.enterRoomFloat.clearAnimation();
            if (roomActivity.isResumed) {
                if (roomActivity.mHandler!=null) {
                    roomActivity.mHandler.postDelayed(() -> {
                        // Checked again because the activity may pause during the 3000 ms wait.
                        if (roomActivity.isResumed) {
                            ViewBindUtils.setVisible(roomActivity.mBinding.enterRoomFloatBg, false);
                            roomActivity.mBinding.enterRoomFloat.setVisibility(View.GONE);
                            if (roomActivity.mEnterAnimation.size()>0)
                                roomActivity.mEnterAnimation.remove(0);
                            // Cleared before the next entry is shown, marking that no banner is
                            // playing at this point.
                            roomActivity.isEnterAnimation = false;
                            if (roomActivity.mEnterAnimation.size()>0)
                                roomActivity.showEnterAnimation(roomActivity.mEnterAnimation.get(0));
                        }
                    }, 3000);
                }
            }else{
                ViewBindUtils.setVisible(roomActivity.mBinding.enterRoomFloatBg, false);
                roomActivity.mBinding.enterRoomFloat.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
