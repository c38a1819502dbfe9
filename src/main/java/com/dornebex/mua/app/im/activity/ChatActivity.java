package com.dornebex.mua.app.im.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.app.im.R;
import com.dornebex.mua.app.im.databinding.ActivityChatBinding;
import com.dornebex.mua.app.im.fragment.ChatFragment;
import com.dornebex.mua.mqtt.msg.MQCons;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;

/**
 * Private chat with one user (route extra "userId"): hosts the ChatFragment, which does the work.
 */
@Route(path = "/message/chat")
public class ChatActivity extends BaseActivity<ActivityChatBinding, BasePresenter> {

    /**
     * Filled from the intent extra "userId" by ChatActivity$$ARouter$$Autowired.
     */
    @Autowired
    String userId;

    private ChatFragment mChatFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The fragment gets the user id and chat type as arguments; a null userId is passed on as
        // it is.
        mChatFragment = new ChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putInt("chatType", MQCons.CHAT_SINGLE);
        mChatFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.chat_container, mChatFragment)
                .commit();
    }

    /**
     * The fragment closes its emoji panel first; only when it does not take the press does the
     * screen close.
     */
    @Override
    public void onBackPressed() {
        // mChatFragment is set in initView, so a back press relies on initView having run.
        if (!mChatFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
