/*
 * Finishes each room radio banner animation in RoomActivity and moves to the next queued item. It
 * clears the animations on the float, its background and the message text. While the activity is
 * resumed, it waits 5 seconds, hides the float, drops the head of mRoomRadioList, resets
 * isPlayRoomRadio and shows the next item if one remains. When the activity is not resumed, it
 * hides the float at once and leaves the queue as it is.
 */
package com.dornebex.mua.voice.activity;

import android.view.View;
import android.view.animation.Animation;

import com.dornebex.mua.voice.databinding.ActivityVoiceRoomBinding;

class RadioAnimationListener implements Animation.AnimationListener{
    final RoomActivity roomActivity;

    RadioAnimationListener(RoomActivity roomActivity) { this.roomActivity = roomActivity; }

    @Override
    public void onAnimationStart(Animation animation) {}
    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            // All three animated views are cleared, not just the container.
            roomActivity.mBinding.roomRadioFloat.clearAnimation();
            roomActivity.mBinding.radioFloatingBg.clearAnimation();
            roomActivity.mBinding.tvMsg.clearAnimation();
            if (roomActivity.isResumed) {
                if (roomActivity.mHandler!=null) {
                    roomActivity.mHandler.postDelayed(() -> {
                        // Checked again because the activity may pause during the 5000 ms wait.
                        if (roomActivity.isResumed) {
                            roomActivity.mBinding.roomRadioFloat.setVisibility(View.GONE);
                            if (roomActivity.mRoomRadioList.size()>0)
                                roomActivity.mRoomRadioList.remove(0);
                            // Reset before the next item is shown, marking that no radio banner is
                            // playing at this point.
                            roomActivity.isPlayRoomRadio = false;
                            if (roomActivity.mRoomRadioList.size()>0)
                                roomActivity.showRoomRadio(roomActivity.mRoomRadioList.get(0));
                        }
                    }, 5000);
                }
            }else
                roomActivity.mBinding.roomRadioFloat.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
