/*
 * Lets the user edit a room name. The current name arrives as the "NAME" extra and is shown in the
 * edit field with the cursor at its end. When the screen closes, a changed, non-empty name is
 * passed to the presenter's setRoomName. The field name holds the starting value that finish
 * compares against.
 */
package com.dornebex.mua.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ActivityRoomNameSetBinding;
import com.dornebex.mua.voice.presenter.RoomSetPresenterImpl;

public class RoomNameSetActivity extends BaseActivity<ActivityRoomNameSetBinding, RoomSetPresenterImpl> {

    private String name;

    /**
     * Start the screen with this intent so the starting name is stored under the same "NAME" key
     * that handleIntent reads.
     */
    public static Intent newIntent(Context context, String name) {
        Intent intent = new Intent(context, RoomNameSetActivity.class);
        intent.putExtra("NAME", name);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_name_set;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isHasSavedInstanceState) {
        name = intent.getStringExtra("NAME");
    }

    @Override
    protected RoomSetPresenterImpl initPresenter() {
        return new RoomSetPresenterImpl();
    }

    @Override
    protected void initView() {
        mBinding.roomNameEdit.setText(name);
        // Puts the cursor after the last character, for example at index 5 for a five-character
        // name.
        mBinding.roomNameEdit.setSelection(mBinding.roomNameEdit.getText().length());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("NAME", name);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        String voiceTitle = mBinding.roomNameEdit.getText().toString();
        // Example: with a starting name of "Room", the text "Room" or "" makes no call, while
        // "Room2" calls setRoomName("Room2"). The screen closes in every case.
        if (!TextUtils.isEmpty(voiceTitle)) {
            if (!TextUtils.equals(name, voiceTitle)) {
                mPresenter.setRoomName(voiceTitle);
            }
        }
        super.finish();
    }
}
