/*
 * Lets the user create a room and then joins it. initView builds two four-column grids and asks
 * the presenter for the tag data. onRoomTags fills the mode grid and shows the first mode's tags.
 * Tapping a mode marks it and swaps in that mode's tags. create() checks the input, shows progress
 * and hands the name, the selected tag and the password to the presenter. The progress is hidden
 * by whichever callback answers: onRoomCreated, onCreateFailure or onError. A created room is then
 * joined through RoomJoinController.
 */
package com.dornebex.mua.voice.activity;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.dornebex.mua.stub.controller.IRoomController;
import com.dornebex.mua.stub.controller.RoomJoinController;
import com.dornebex.mua.stub.entity.RoomTags;
import com.dornebex.mua.stub.entity.VoiceRoomBean;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.RoomModeAdapter;
import com.dornebex.mua.voice.adapter.RoomTagsAdapter;
import com.dornebex.mua.voice.contact.RoomCreateContact;
import com.dornebex.mua.voice.databinding.ActivityRoomCreateBinding;
import com.dornebex.mua.voice.presenter.RoomCreatePresenterImpl;

/**
 * Creates a room: a name, a mode with one of its tags, and an optional password. The new room is
 * entered right away.
 */
public class RoomCreateActivity extends BaseActivity<ActivityRoomCreateBinding, RoomCreatePresenterImpl> implements RoomCreateContact.IRoomCreateView {

    private RoomModeAdapter mModeAdapter;
    private RoomTagsAdapter mTagsAdapter;
    private RoomJoinController mRoomJump;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_create;
    }

    @Override
    protected RoomCreatePresenterImpl initPresenter() {
        return new RoomCreatePresenterImpl();
    }

    @Override
    protected void initView() {
        // The join controller lives as long as the screen and is released in onDestroy.
        mRoomJump = new RoomJoinController();
        mModeAdapter = new RoomModeAdapter(mContext);
        mBinding.modeRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.modeRv.setAdapter(mModeAdapter);
        mTagsAdapter = new RoomTagsAdapter(mContext);
        mBinding.tagRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.tagRv.setAdapter(mTagsAdapter);
        mPresenter.getTagsList();
    }

    @Override
    protected void initListener() {
        mModeAdapter.setOnItemClickListener((view, position) -> {
            mModeAdapter.setSelectPos(position);
            // A mode tap replaces the whole tag grid with that mode's type_list, so a tag chosen
            // under the old mode no longer shows.
            mTagsAdapter.setNewData(mModeAdapter.getItem(position).type_list);
        });
        mTagsAdapter.setOnItemClickListener((view, position) -> mTagsAdapter.setSelectPos(position));
        subscribeClick(mBinding.createBtn, v -> create());
    }

    private void create() {
        String name = mBinding.roomNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toastShort("请输入房间名称");
            return;
        }
        // This checks only that the current mode offers any tags at all; which tag is chosen is
        // left to getSelectTag.
        if (mTagsAdapter.getItemCount() == 0) {
            toastShort("请选择房间标签");
            return;
        }
        showProgress();
        // The chosen tag's id names the mode too (RoomCreateContact: the mode id comes from
        // RoomTagsAdapter.getSelectTag).
        mPresenter.create(name, mTagsAdapter.getSelectTag(), mBinding.roomPwdEdit.getText().toString().trim());
    }

    @Override
    public void onRoomTags(RoomTags roomTags) {
        // A null response or a null mode list leaves both grids as they were.
        if (roomTags == null || roomTags.mode_list == null) {
            return;
        }
        mModeAdapter.setNewData(roomTags.mode_list);
        // With an empty mode list the tag grid is not touched.
        if (!roomTags.mode_list.isEmpty()) {
            mTagsAdapter.setNewData(roomTags.mode_list.get(0).type_list);
        }
    }

    @Override
    public void onRoomCreated(VoiceRoomBean.RoomInfoBean roomInfo) {
        hideProgress();
        // With no room info the spinner is gone but the screen stays open, so the user can try
        // again.
        if (roomInfo == null) {
            return;
        }
        // This screen closes whichever way the join ends; on an error the message is shown first.
        mRoomJump.startJump(roomInfo.getRoom_id(), mContext, new IRoomController.JoinRoomListener() {
            @Override
            public void onError(int code, String msg) {
                toastShort(msg);
                finish();
            }

            @Override
            public void onSuccess() {
                finish();
            }
        });
    }

    @Override
    public void onCreateFailure(int code, String msg) {
        hideProgress();
        toastShort(msg);
    }

    @Override
    public void onError(int code, String msg) {
        // Hiding progress before the base handling keeps the spinner started in create() from
        // lingering after a failed request.
        hideProgress();
        super.onError(code, msg);
    }

    @Override
    protected void onDestroy() {
        // The join controller is released before the base teardown runs.
        mRoomJump.destroy();
        super.onDestroy();
    }
}
