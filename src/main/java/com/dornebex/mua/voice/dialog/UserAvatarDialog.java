/*
 * Shows a dialog card for one user on a voice-room microphone seat and turns taps on its views
 * into calls on an OnAvatarListener. setData fills the card from a MicroUser and picks which
 * control groups show and which action views are marked selected. It decides this from the
 * viewer's chairman level, the target's identity, whether the target is on the mic and the room
 * type. onClick then reads those selected flags as permission gates before calling the listener,
 * and dismisses the dialog after any tap. Taps that read the stored MicroUser need setData to have
 * accepted a user first.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.entity.socket.MicroUser;
import com.dornebex.mua.stub.utils.DialogAvatarDecoration;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.stub.utils.ViewBindUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogUserAvatarBinding;

/**
 * Relies on BaseDialog to inflate getLayoutId() into mBinding before this constructor's body runs.
 */
public class UserAvatarDialog extends BaseDialog<DialogUserAvatarBinding> {

    /**
     * Set only when setData accepts a user; stays null until then, and a rejected setData keeps
     * the previous user.
     */
    private MicroUser mMicroUser;
    /**
     * Cached target id; the mute and remove callbacks use it, while the other callbacks read the
     * id through mMicroUser.
     */
    private String mMicroUserId;
    private OnAvatarListener mListener;
    private DialogAvatarDecoration mAvatarDecoration;

    public UserAvatarDialog(Context context) {
        super(context);
        // Hands this dialog to the layout's binding variable so the layout's expressions can reach
        // it.
        mBinding.setDlg(this);
        mAvatarDecoration = new DialogAvatarDecoration();
        // Any dismissal, including the one at the end of onClick, notifies the decoration helper.
        setOnDismissListener(di -> mAvatarDecoration.OnDialogDissmiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_avatar;
    }

    public MicroUser getMicroUser() {
        return mMicroUser;
    }

    @Override
    protected float getWidthPercent() {
        return 0.78f;
    }

    /**
     * The first if/else-if chain covers close, profile, follow, gift and the viewer's own mic
     * button; the later independent ifs cover moderation actions. Every path ends at the final
     * dismiss().
     */
    public void onClick(View v) {
        if (v == mBinding.closeIv) {
            dismiss();
        } else if (v == mBinding.avatarIv || v == mBinding.infoTv) {
            if (mListener != null)
                mListener.onProfile(mMicroUser.getUser().getUserId());
        } else if (v == mBinding.followTv) {
            // The follow type is always passed as the fixed string "1".
            if (mListener != null)
                mListener.onFollow(mMicroUser.getUser().getUserId(), "1");
        } else if (v == mBinding.handselTv) {
            if (mListener != null)
                mListener.onSendGift(mMicroUser.getUser().getUserId());
        } else if (v == mBinding.downMicroMine) {
            // The selected flag was set from the micro argument in setData, so a viewer who is on
            // the mic (micro true) makes this call onUpDownMicro(true).
            if (mListener != null)
                mListener.onUpDownMicro(mBinding.downMicroMine.isSelected());
        }
        if (v == mBinding.downMpTv) {
            if (mListener != null)
                mListener.onForceDownMp(mMicroUser.getUser().getUserId(), mMicroUser.getType(), mMicroUser.getNumber());
        }
        // Both mute views send the flag as it was before the tap, leaving the toggle to the
        // listener.
        if (v == mBinding.forbiddenTv || v == mBinding.speakTv) {
            if (mListener != null)
                mListener.onForbidden(mMicroUserId, mMicroUser.isIsDisableMsg());
        }
        // The gate checks removeTv's selected state even when removeRoom was tapped. setData
        // selects it, and only chairman level 1 clears it, so a level 1 viewer gets the toast
        // instead.
        if (v == mBinding.removeTv || v == mBinding.removeRoom) {
            if (mListener != null) {
                if (mBinding.removeTv.isSelected()) {
                    mListener.onRemove(mMicroUserId);
                } else ToastUtils.showToast("权限不足");
            }
        }
        // Same gate as remove: a level 1 viewer sees the toast, and any other level reaches
        // onCleanHeart with the seat type and number.
        if (v == mBinding.cleanHeartTv) {
            if (mListener != null) {
                if (mBinding.cleanHeartTv.isSelected())
                    mListener.onCleanHeart(mMicroUser.getType(), mMicroUser.getNumber());
                else ToastUtils.showToast("权限不足");
            }
        }
        // setData shows only one of these two views depending on roomType, and both lead to the
        // same timer callback.
        if ((v == mBinding.timeTv || v == mBinding.timeTvOne)) {
            if (mListener != null) {
                mListener.onDownTimer(mMicroUser.getType(), mMicroUser.getNumber());
            }
        }
        // Passes the current disabled-mic flag, so the listener sees the state before the tap.
        if (v == mBinding.closeMpTv) {
            if (mListener != null)
                mListener.onCloseMicro(mMicroUser.isIsDisabledMicro(), mMicroUser.getType(), mMicroUser.getNumber());
        }
        // Among the setData branches that set it, only chairman 3 with target identity 0 or 1
        // selects setManagerTv. Branches that don't touch it keep whatever state it had before.
        if (v == mBinding.setManagerTv) {
            if (mListener != null) {
                if (mBinding.setManagerTv.isSelected())
                    mListener.onSetManager(mMicroUser.getUser().getUserId(), mMicroUser.getUser().getName());
                else ToastUtils.showToast("权限不足");
            }
        }
        // setData selects setHostTv for chairman 2 with identity 0, and for chairman 3 with
        // identity 0 or 2. Every other branch that sets it clears it, so the toast appears.
        if (v == mBinding.setHostTv) {
            if (mListener != null) {
                if (mBinding.setHostTv.isSelected()) {
                    mListener.onSetHost(mMicroUser.getUser().getUserId(), mMicroUser.getUser().getName());
                } else ToastUtils.showToast("权限不足/已经是主持了");
            }
        }
        // Reached after every tap, so the dialog closes whether or not a callback fired.
        dismiss();
    }

    /**
     * Proceeds only with a logged-in user, a non-null microUser and getSuccess() == 1. Otherwise
     * no view or field changes.
     */
    public void setData(int chairman, boolean micro, MicroUser microUser, int roomType) {
        User user = UserUtils.getUser();
        if (user != null && microUser != null && microUser.getSuccess() == 1) {
            mMicroUser = microUser;
            mMicroUserId = mMicroUser.getUser().getUserId();
            GlideUtils.circleImage(mBinding.avatarIv, mMicroUser.getUser().getHeadImageUrl(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            mBinding.nickTv.setText(mMicroUser.getUser().getName());
            mBinding.uidTv.setText("ID: " + mMicroUser.getUser().getPrettyId());
            // Sex 1 gets the boy icon and any other value the girl icon, but the view shows only
            // for 1 or 2. So sex 0 hides the icon.
            mBinding.sexIv.setImageResource(mMicroUser.getSex() == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
            ViewBindUtils.setVisible(mBinding.sexIv, mMicroUser.getSex() == 1 || mMicroUser.getSex() == 2);
            mBinding.levelTv.setText("LV" + mMicroUser.getLevel());
            // With no head border, the frame animation view is stopped instead of being given new
            // images.
            if (mMicroUser.getUser().getHeadBoarder() != null) {
                mAvatarDecoration.addDecoration(mBinding.prettyAvatarIv, mMicroUser.getUser().getHeadBoarder().Png, mBinding.prettyAvatarSvga, mMicroUser.getUser().getHeadBoarder().Svga);
            } else mBinding.prettyAvatarSvga.stopAnimation();
            boolean disableMsg = mMicroUser.isIsDisableMsg();
            // Both mute views share one label and selected state, so either view can be the one
            // the layout shows.
            mBinding.forbiddenTv.setText(disableMsg ? "取消禁言" : "禁言");
            mBinding.forbiddenTv.setSelected(disableMsg);
            mBinding.speakTv.setText(disableMsg ? "取消禁言" : "禁言");
            mBinding.speakTv.setSelected(disableMsg);
            // The follow button hides once the viewer already follows the target.
            ViewBindUtils.setVisible(mBinding.followTv, !mMicroUser.isIsAttention());
            boolean disabledMicro = mMicroUser.isIsDisabledMicro();
            mBinding.closeMpTv.setText(disabledMicro ? "取消闭麦" : "闭麦");
            mBinding.closeMpTv.setSelected(disabledMicro);
            // roomType 2 hides clean-heart and shows timeTvOne in place of timeTv. Any other value
            // shows cleanHeartTv and timeTv and hides timeTvOne.
            mBinding.cleanHeartTv.setVisibility(roomType == 2 ? View.GONE : View.VISIBLE);
            mBinding.timeTvOne.setVisibility(roomType == 2 ? View.VISIBLE : View.GONE);
            mBinding.timeTv.setVisibility(roomType == 2 ? View.GONE : View.VISIBLE);
            // Resets the remove and clean-heart gates to allowed before the role switch, so a
            // value left from an earlier call does not carry over. Only the chairman 1 branch
            // clears them.
            mBinding.removeTv.setClickable(true);
            mBinding.cleanHeartTv.setClickable(true);
            mBinding.removeTv.setSelected(true);
            mBinding.cleanHeartTv.setSelected(true);
            // TextUtils.equals treats two nulls as equal and one null as unequal. The else branch
            // handles a viewer opening their own card.
            if (!TextUtils.equals(user.getUid(), microUser.getUser().getUserId())) {
                switch (chairman) {
                    // Level 0 shows only the centre group; managerLayout and the manager/host
                    // gates keep their previous state.
                    case 0:
                        mBinding.downMicroMine.setVisibility(View.GONE);
                        mBinding.centerLayout.setVisibility(View.VISIBLE);
                        mBinding.hostLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        mBinding.removeTv.setSelected(false);
                        mBinding.cleanHeartTv.setSelected(false);
                        // Target identities 1, 2 and 3 get the same centre-only layout; only
                        // identity 0 reaches the manager/host groups.
                        switch (microUser.getUserIdentity()) {
                            case 1:
                                mBinding.downMicroMine.setVisibility(View.GONE);
                                mBinding.centerLayout.setVisibility(View.VISIBLE);
                                mBinding.hostLayout.setVisibility(View.GONE);
                                break;
                            case 2:
                            case 3:
                                mBinding.downMicroMine.setVisibility(View.GONE);
                                mBinding.centerLayout.setVisibility(View.VISIBLE);
                                mBinding.hostLayout.setVisibility(View.GONE);
                                break;
                            case 0:
                                mBinding.setManagerTv.setSelected(false);
                                mBinding.setHostTv.setSelected(false);
                                // Off the mic the manager group shows; on the mic the host group
                                // shows instead.
                                if (!microUser.isIsOnMicro()) {
                                    mBinding.downMicroMine.setVisibility(View.GONE);
                                    mBinding.centerLayout.setVisibility(View.VISIBLE);
                                    mBinding.hostLayout.setVisibility(View.GONE);
                                    mBinding.managerLayout.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.centerLayout.setVisibility(View.VISIBLE);
                                    mBinding.downMicroMine.setVisibility(View.GONE);
                                    mBinding.hostLayout.setVisibility(View.VISIBLE);
                                    mBinding.managerLayout.setVisibility(View.GONE);
                                }
                                break;
                        }
                        break;
                    case 2:
                        switch (microUser.getUserIdentity()) {
                            // Level 2 may set an identity-0 target as host but not as manager.
                            case 0:
                                mBinding.setHostTv.setSelected(true);
                                mBinding.setManagerTv.setSelected(false);
                                if (!microUser.isIsOnMicro()) {
                                    mBinding.downMicroMine.setVisibility(View.GONE);
                                    mBinding.centerLayout.setVisibility(View.VISIBLE);
                                    mBinding.hostLayout.setVisibility(View.GONE);
                                    mBinding.managerLayout.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.centerLayout.setVisibility(View.VISIBLE);
                                    mBinding.downMicroMine.setVisibility(View.GONE);
                                    mBinding.hostLayout.setVisibility(View.VISIBLE);
                                    mBinding.managerLayout.setVisibility(View.GONE);
                                }
                                break;
                            case 1:
                                mBinding.setManagerTv.setSelected(false);
                                mBinding.setHostTv.setSelected(false);
                                if (!microUser.isIsOnMicro()) {
                                    mBinding.downMicroMine.setVisibility(View.GONE);
                                    mBinding.centerLayout.setVisibility(View.VISIBLE);
                                    mBinding.hostLayout.setVisibility(View.GONE);
                                    mBinding.managerLayout.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.centerLayout.setVisibility(View.VISIBLE);
                                    mBinding.downMicroMine.setVisibility(View.GONE);
                                    mBinding.hostLayout.setVisibility(View.VISIBLE);
                                    mBinding.managerLayout.setVisibility(View.GONE);
                                }
                                break;
                            // Identities 2 and 3 get the centre group only, and the gates keep
                            // their previous state.
                            case 2:
                            case 3:
                                mBinding.downMicroMine.setVisibility(View.GONE);
                                mBinding.centerLayout.setVisibility(View.VISIBLE);
                                mBinding.hostLayout.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case 3:
                        // Identity 3, or any other value, matches no case here and leaves the
                        // gates unchanged before the mic check below.
                        switch (microUser.getUserIdentity()) {
                            case 0:
                                mBinding.downMicroMine.setVisibility(View.GONE);
                                mBinding.centerLayout.setVisibility(View.VISIBLE);
                                mBinding.hostLayout.setVisibility(View.VISIBLE);
                                mBinding.setHostTv.setSelected(true);
                                mBinding.setManagerTv.setSelected(true);
                                break;
                            case 1:
                                mBinding.downMicroMine.setVisibility(View.GONE);
                                mBinding.centerLayout.setVisibility(View.VISIBLE);
                                mBinding.hostLayout.setVisibility(View.VISIBLE);
                                mBinding.setHostTv.setSelected(false);
                                mBinding.setManagerTv.setSelected(true);
                                break;
                            case 2:
                                mBinding.downMicroMine.setVisibility(View.GONE);
                                mBinding.centerLayout.setVisibility(View.VISIBLE);
                                mBinding.hostLayout.setVisibility(View.VISIBLE);
                                mBinding.setHostTv.setSelected(true);
                                mBinding.setManagerTv.setSelected(false);
                                break;
                        }
                        // This check runs after the identity switch and overrides its hostLayout
                        // choice. For example, identity 1 off the mic first gets hostLayout
                        // visible, then hidden here with managerLayout shown.
                        if (!microUser.isIsOnMicro()) {
                            mBinding.downMicroMine.setVisibility(View.GONE);
                            mBinding.hostLayout.setVisibility(View.GONE);
                            mBinding.managerLayout.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.downMicroMine.setVisibility(View.GONE);
                            mBinding.hostLayout.setVisibility(View.VISIBLE);
                            mBinding.managerLayout.setVisibility(View.GONE);
                        }
                        break;
                }
            } else {
                // For the viewer's own card only the mic button shows. micro true gives the "下麦"
                // label and the selected state that onClick forwards to onUpDownMicro.
                mBinding.downMicroMine.setText(micro ? "下麦" : "上麦");
                mBinding.downMicroMine.setSelected(micro);
                mBinding.downMicroMine.setVisibility(View.VISIBLE);
                mBinding.centerLayout.setVisibility(View.GONE);
                mBinding.managerLayout.setVisibility(View.GONE);
                mBinding.hostLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds one listener; a later call replaces it, and null makes every action tap just dismiss.
     */
    public void setOnAvatarListener(OnAvatarListener listener) {
        mListener = listener;
    }

    /**
     * Each callback receives ids and seat data read from the MicroUser given to setData; the
     * dialog itself changes no server or room state.
     */
    public interface OnAvatarListener {

        void onDownTimer(int microType, int microId);

        void onProfile(String uid);

        void onUpDownMicro(boolean down);

        /**
         * off is the target's mute flag before the tap.
         */
        void onForbidden(String uid, boolean off);

        /**
         * onOff is the target's disabled-mic flag before the tap.
         */
        void onCloseMicro(boolean onOff, int microType, int microId);

        void onFollow(String uid, String type);

        void onSendGift(String uid);

        void onForceDownMp(String uid, int microType, int microId);

        void onRemove(String uid);

        void onCleanHeart( int microType, int microId);

        void onSetManager(String uid, String name);

        /**
         * Despite its parameter name, this receives the target's user id from mMicroUser,
         * alongside the display name.
         */
        void onSetHost(String mMicroUserId, String name);
    }
}
