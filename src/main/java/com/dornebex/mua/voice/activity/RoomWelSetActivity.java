/*
 * Edits one room text. handleIntent reads the kind and the current text, initView shows them, and
 * the overridden finish sends the edit through RoomSetPresenterImpl. The result is saved whenever
 * the screen closes by any path that calls finish, so no save button is needed.
 */
package com.dornebex.mua.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ActivityRoomWelSetBinding;
import com.dornebex.mua.voice.presenter.RoomSetPresenterImpl;

/**
 * Edits the room's welcome text (TYPE_WELCOME) or its play intro (TYPE_PLAY). As in
 * RoomNameSetActivity, a changed, non-empty text is sent when the screen closes.
 */
public class RoomWelSetActivity extends BaseActivity<ActivityRoomWelSetBinding, RoomSetPresenterImpl> {

    public static final int TYPE_WELCOME = 0;
    public static final int TYPE_PLAY = 1;

    private int mType;
    private String mText;

    public static Intent newIntent(Context context, int type, String text) {
        return new Intent(context, RoomWelSetActivity.class).putExtra("TYPE", type).putExtra("TEXT", text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_wel_set;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        // A missing TYPE extra falls back to editing the welcome text.
        mType = intent.getIntExtra("TYPE", TYPE_WELCOME);
        mText = intent.getStringExtra("TEXT");
    }

    @Override
    protected RoomSetPresenterImpl initPresenter() {
        return new RoomSetPresenterImpl();
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(mType == TYPE_PLAY ? "玩法介绍" : "欢迎语");
        mBinding.roomSetEdit.setText(mText);
        // The cursor is moved to the end of the prefilled text.
        mBinding.roomSetEdit.setSelection(mBinding.roomSetEdit.getText().length());
    }

    @Override
    public void finish() {
        String text = mBinding.roomSetEdit.getText().toString().trim();
        // The edit is trimmed but mText is not. For example, an original " hi" compared with "hi"
        // counts as changed and is sent, while an empty edit is never sent.
        if (!TextUtils.isEmpty(text) && !TextUtils.equals(text, mText)) {
            if (mType == TYPE_PLAY) {
                mPresenter.setRoomPlay(text);
            } else {
                mPresenter.setRoomWel(text);
            }
        }
        // The screen always closes, whether or not anything was sent.
        super.finish();
    }
}
