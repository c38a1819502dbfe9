/*
 * Shows a room's owner, name, id, fans, follow state, managers and hosts, and gives staff the
 * room's switches; it changes nothing itself and reports each action to one of two listener
 * interfaces. The caller sets the presenter and listeners, then calls setData with the room and
 * its admin list. setData fills the views, keeps the room and the viewer's identity, and for staff
 * starts a tag request whose subscription is cancelled on the next request or on dismiss. Tapping
 * an empty admin place opens a PersonnelSearchDialog, kept in a field so setSearchManagers can
 * pass search results to it.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.UiUtils;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.entity.RoomTags;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.stub.entity.socket.RoomMIInfoBean;
import com.dornebex.mua.stub.model.RoomModel;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.ArouterUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.activity.RoomManagersActivity;
import com.dornebex.mua.voice.activity.RoomSetActivity;
import com.dornebex.mua.voice.adapter.RoomEasyAdapter;
import com.dornebex.mua.voice.adapter.RoomTagsAdapter;
import com.dornebex.mua.voice.databinding.DialogRoomOwnerBinding;
import com.dornebex.mua.voice.presenter.VoiceRoomPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The room's info and owner panel: the owner, the room's name, id, fans and follow state, its
 * managers and hosts. Staff (identity 2 manager, 3 owner) also get the room switches: lock, free
 * mic, heart values, the tag, the settings screen, and adding managers (owner) or hosts.
 */
public class RoomOwnerDialog extends BaseDialog<DialogRoomOwnerBinding> {

    /**
     * RoomMIInfoBean.Admin.Permmision of a host and of a manager.
     */
    private static final int PERMISSION_HOST = 1;
    private static final int PERMISSION_MANAGER = 2;

    private VoiceRoomPresenterImpl mPresenter;
    private OnOperateDlgListener mOperateListener;
    private OnOwnerClickListener mOwnerListener;
    private RoomEasyAdapter mManagerAdapter;
    private RoomEasyAdapter mHostAdapter;
    private RoomTagsAdapter mTagsAdapter;
    private PersonnelSearchDialog mSearchDialog;
    private Subscription mTagsSubscription;
    private RoomData mRoomData;
    private int mIdentity;
    private int mAttention;

    /**
     * Builds the three lists once, so later setData calls only swap their data: two horizontal
     * rows for managers and hosts and a four-column grid for tags.
     */
    public RoomOwnerDialog(Context context) {
        super(context);
        mManagerAdapter = new RoomEasyAdapter(0, R.layout.item_room_owner_list);
        mBinding.managerRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.managerRv.setAdapter(mManagerAdapter);
        mHostAdapter = new RoomEasyAdapter(1, R.layout.item_room_owner_list);
        mBinding.hostRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.hostRv.setAdapter(mHostAdapter);
        mTagsAdapter = new RoomTagsAdapter(mContext);
        mBinding.tagRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.tagRv.setAdapter(mTagsAdapter);
        // Each row passes its own permission, so onAdminClick knows which kind of admin the empty
        // place would add.
        mManagerAdapter.setOnItemClickListener((adapter, view, position) -> onAdminClick(mManagerAdapter.getItem(position), PERMISSION_MANAGER));
        mHostAdapter.setOnItemClickListener((adapter, view, position) -> onAdminClick(mHostAdapter.getItem(position), PERMISSION_HOST));
        mTagsAdapter.setOnItemClickListener((view, position) -> {
            // The tag is marked selected at once, before any answer to the change comes back.
            mTagsAdapter.setSelectPos(position);
            if (mOperateListener != null) {
                // type_id is a string, and parseInt needs it to hold a plain integer.
                mOperateListener.onRoomTag(Integer.parseInt(mTagsAdapter.getItem(position).type_id));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_owner;
    }

    /**
     * Most actions that leave the panel call dismiss() first, so the next screen or dialog is not
     * opened beneath it.
     */
    @Override
    protected void initListener() {
        mBinding.avatarIv.setOnClickListener(v -> {
            if (mOwnerListener != null && mRoomData != null) {
                dismiss();
                mOwnerListener.onShowAvatarDialog(mRoomData.getRoomData().getOwnerUserId());
            }
        });
        mBinding.attentionTv.setOnClickListener(v -> {
            // The follow state picks the listener: when followed (1), a tap unfollows through the
            // operate listener; otherwise it follows through the owner listener, so both listeners
            // are needed for the button to work both ways.
            if (mAttention == 1) {
                if (mOperateListener != null) {
                    mOperateListener.removeAttentionRoom();
                }
            } else if (mOwnerListener != null) {
                mOwnerListener.AttentionRoom();
            }
        });
        // The room name is sent only on the keyboard's Done action; other editor actions return
        // false and are left to the system.
        mBinding.roomNameEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String name = mBinding.roomNameEdit.getText().toString().trim();
                UiUtils.hideKeyboard(mBinding.roomNameEdit);
                // Nothing is sent for a blank name, for a name equal to the current one, or before
                // setData; Done is still consumed and the keyboard hidden.
                if (!TextUtils.isEmpty(name) && mRoomData != null && !TextUtils.equals(name, mRoomData.getRoomData().getRoomName())
                        && mOperateListener != null) {
                    mOperateListener.onRoomName(name);
                }
                return true;
            }
            return false;
        });
        mBinding.lockTv.setOnClickListener(v -> {
            dismiss();
            if (mOwnerListener != null) {
                mOwnerListener.onLockRoom();
            }
        });
        mBinding.freeMicTv.setOnClickListener(v -> {
            // The selected state is the switch's only store: it is flipped locally and then
            // reported as 1 (free mic) or 0, with no check that the change took effect.
            boolean free = !mBinding.freeMicTv.isSelected();
            mBinding.freeMicTv.setSelected(free);
            if (mOperateListener != null) {
                mOperateListener.onMicSort(free ? 1 : 0);
            }
        });
        mBinding.heartTv.setOnClickListener(v -> {
            // Same local toggle for heart values, reported as a boolean.
            boolean open = !mBinding.heartTv.isSelected();
            mBinding.heartTv.setSelected(open);
            if (mOperateListener != null) {
                mOperateListener.onHeart(open);
            }
        });
        mBinding.roomSetTv.setOnClickListener(v -> {
            dismiss();
            // Both settings screens get the room id and the viewer's identity, so they can limit
            // what a manager may change.
            mContext.startActivity(RoomSetActivity.newIntent(mContext, getRoomId(), mIdentity));
        });
        mBinding.managerMoreTv.setOnClickListener(v -> {
            dismiss();
            mContext.startActivity(RoomManagersActivity.newIntent(mContext, getRoomId(), mIdentity));
        });
        mBinding.fansTv.setOnClickListener(v -> {
            dismiss();
            ArouterUtils.build("/voice/fansrank/").navigation(mContext);
        });
        // Cancels a tag request still in flight, so its answer does not refill the grid of a
        // closed panel.
        setOnDismissListener(d -> {
            if (mTagsSubscription != null) {
                mTagsSubscription.unsubscribe();
            }
        });
    }

    private String getRoomId() {
        // Empty string until setData has been given a room.
        return mRoomData == null ? "" : mRoomData.getRoomData().getId();
    }

    /**
     * A filled place opens that person's card; the empty place at the end adds a manager (owner
     * only) or a host (owner and managers) through the personnel search.
     */
    private void onAdminClick(Object item, int permission) {
        if (item instanceof RoomMIInfoBean.Admin) {
            if (mOwnerListener != null) {
                dismiss();
                mOwnerListener.onShowAvatarDialog(((RoomMIInfoBean.Admin) item).getUserId());
            }
            return;
        }
        // Adding a manager needs the owner (3); adding a host needs identity 2 or more. A manager
        // (2) tapping the empty manager place returns here, but tapping the empty host place goes
        // on, since 2 < 2 is false.
        if (permission == PERMISSION_MANAGER ? mIdentity != 3 : mIdentity < 2) {
            return;
        }
        // A new search dialog each time; the field keeps only the latest, which setSearchManagers
        // writes to.
        mSearchDialog = new PersonnelSearchDialog(mContext, getRoomId());
        mSearchDialog.initView(mIdentity, permission);
        mSearchDialog.setPresenter(mPresenter);
        // The returned user id is not used: the listener gets only the list that changed (2
        // manager, 1 host), so the caller can reload it.
        mSearchDialog.setCreatListener(userId -> {
            if (mOperateListener != null) {
                mOperateListener.onMoreManager(permission);
            }
        });
        mSearchDialog.setOnDismissListener(null);
        mSearchDialog.show();
    }

    public void setPresenter(VoiceRoomPresenterImpl presenter) {
        mPresenter = presenter;
    }

    public void setOnOperateDlgListener(OnOperateDlgListener listener) {
        mOperateListener = listener;
    }

    public void setOnOwnerClickListener(OnOwnerClickListener listener) {
        mOwnerListener = listener;
    }

    /**
     * The room is stored before the null check, so after setData(null) the clicks see no room,
     * while views and identity keep their earlier values.
     */
    public void setData(RoomData roomData, List<RoomMIInfoBean.Admin> admins) {
        mRoomData = roomData;
        if (roomData == null) {
            return;
        }
        mIdentity = roomData.getUserIdentity();
        // Staff are identities 2 and 3; they may rename the room, see the manager section and get
        // the tags.
        boolean staff = mIdentity == 2 || mIdentity == 3;
        GlideUtils.circleImage(mBinding.avatarIv, roomData.getRoomOwnerHeadUrl(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        mBinding.nickTv.setText(roomData.getRoomOwnerNickName());
        String prettyId = roomData.getRoomData().getPrettyId();
        // The pretty id wins when it is set; with an empty pretty id and id 1234, the label reads
        // "ID:1234".
        mBinding.roomIdTv.setText("ID:" + (TextUtils.isEmpty(prettyId) ? roomData.getRoomData().getId() : prettyId));
        mBinding.fansTv.setText("粉丝 " + roomData.getFansCount());
        mBinding.roomNameEdit.setText(roomData.getRoomData().getRoomName());
        mBinding.roomNameEdit.setEnabled(staff);
        setAttentionRoom(roomData.getIsAttentionRoom());
        mBinding.managerLayout.setVisibility(staff ? View.VISIBLE : View.GONE);
        // The label names the action a tap would take: unlock when the room is locked, lock
        // otherwise.
        mBinding.lockTv.setText(roomData.getRoomData().isRoomLock() ? "解锁" : "锁房");
        RoomModel model = RoomController.getInstance().getRoomModel();
        // The free mic switch is on only when a room model exists and is not in forbidden mode;
        // without a model it shows off.
        mBinding.freeMicTv.setSelected(model != null && !model.isForbiddenMode());

        // Admins whose permission is neither 1 nor 2 are dropped. For admins [manager A, host B,
        // manager C], managers becomes [A, C, null] and hosts [B, null], so each row always holds
        // at least the add place.
        List<Object> managers = new ArrayList<>();
        List<Object> hosts = new ArrayList<>();
        if (admins != null) {
            for (RoomMIInfoBean.Admin admin : admins) {
                if (admin.getPermmision() == PERMISSION_MANAGER) {
                    managers.add(admin);
                } else if (admin.getPermmision() == PERMISSION_HOST) {
                    hosts.add(admin);
                }
            }
        }
        // The empty place that adds one (RoomEasyAdapter draws it only for those who may add).
        managers.add(null);
        hosts.add(null);
        mManagerAdapter.setIdentity(mIdentity);
        mManagerAdapter.setNewData(managers);
        mHostAdapter.setIdentity(mIdentity);
        mHostAdapter.setNewData(hosts);
        // getModeName is compared with the tags' type_name, so it serves as the name of the
        // current tag.
        if (staff) {
            loadTags(roomData.getModeName());
        }
    }

    /**
     * The tags of the room's mode (the mode holding the current tag), the current one selected.
     */
    private void loadTags(String current) {
        // Cancels an earlier request, so an older, slower answer cannot overwrite the tags of a
        // newer setData.
        if (mTagsSubscription != null) {
            mTagsSubscription.unsubscribe();
        }
        mTagsSubscription = HttpHelper.instance().getApi(RetrofitApi.class, 1).taglist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<RoomTags>() {
                    @Override
                    protected void onSuccess(RoomTags roomTags) {
                        if (roomTags == null || roomTags.mode_list == null) {
                            return;
                        }
                        // Stays empty when no mode holds the current tag name, and the grid is
                        // then cleared.
                        List<RoomTags.ModeListBean.TypeListBean> types = new ArrayList<>();
                        // Each mode is scanned, and any mode whose list contains the current name
                        // replaces types, so if several modes match, the last one wins.
                        for (RoomTags.ModeListBean mode : roomTags.mode_list) {
                            if (mode.type_list == null) {
                                continue;
                            }
                            for (RoomTags.ModeListBean.TypeListBean type : mode.type_list) {
                                if (TextUtils.equals(type.type_name, current)) {
                                    types = mode.type_list;
                                }
                            }
                        }
                        mTagsAdapter.setNewData(types);
                        // Selects the entry named like the current tag; with duplicate names, the
                        // last one stays selected.
                        for (int i = 0; i < types.size(); i++) {
                            if (TextUtils.equals(types.get(i).type_name, current)) {
                                mTagsAdapter.setSelectPos(i);
                            }
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                    }
                });
    }

    public void setSearchManagers(List<RoomMIInfoBean.Admin> list) {
        // Results are passed on only while the search dialog is open; those arriving after it
        // closes are dropped.
        if (mSearchDialog != null && mSearchDialog.isShowing()) {
            mSearchDialog.setSearchManagers(list);
        }
    }

    /**
     * 1 followed, 0 not.
     */
    public void setAttentionRoom(int attention) {
        // Any value other than 1 shows as not followed, and the next tap then asks to follow.
        mAttention = attention;
        mBinding.attentionTv.setText(attention == 1 ? "已关注" : "关注");
        mBinding.attentionTv.setSelected(attention == 1);
    }

    /**
     * Room settings the panel changes.
     */
    public interface OnOperateDlgListener {
        void onSearch();

        void onRoomName(String roomName);

        void removeAttentionRoom();

        /**
         * After a manager (2) or host (1) was set or unset from the search.
         */
        void onMoreManager(int type);

        /**
         * 1 free mic on, 0 off.
         */
        void onMicSort(int micStatus);

        void onHeart(boolean open);

        void onRoomTag(int tag);
    }

    /**
     * Actions on the owner's side of the panel.
     */
    public interface OnOwnerClickListener {
        void onLockRoom();

        void onShowAvatarDialog(String ownerId);

        void AttentionRoom();
    }
}
