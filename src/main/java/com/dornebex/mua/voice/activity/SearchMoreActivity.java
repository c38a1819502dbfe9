/*
 * Lists every search result of one kind. The "kind" extra decides which adapter is built and the
 * title. The "keyword" extra is passed to the presenter's getmoremsg. onRoomMore fills the same
 * adapter choice and switches between the list and the empty view. A room tap joins the room and a
 * person tap opens the profile.
 */
package com.dornebex.mua.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dornebex.mua.stub.controller.RoomJoinController;
import com.dornebex.mua.stub.entity.RoomSearchs;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.MemberSearchAdapter;
import com.dornebex.mua.voice.contact.RoomSearchContact;
import com.dornebex.mua.voice.databinding.ActivitySearchMoreBinding;
import com.dornebex.mua.voice.presenter.RoomSearchPresenterImpl;

import java.util.List;

/**
 * Every result of one kind (rooms or people) for a search word.
 */
public class SearchMoreActivity extends BaseActivity<ActivitySearchMoreBinding, RoomSearchPresenterImpl> implements RoomSearchContact.ISearchMoreView {

    public static final int KIND_ROOM = 1;
    public static final int KIND_PEOPLE = 2;

    private int mKind;
    private RoomSearchActivity.SearchRoomAdapter mRoomAdapter;
    private MemberSearchAdapter mPeopleAdapter;
    private RoomJoinController mRoomJump;

    public static Intent newIntent(Context context, String keyword, int kind) {
        return new Intent(context, SearchMoreActivity.class).putExtra("keyword", keyword).putExtra("kind", kind);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_more;
    }

    @Override
    protected RoomSearchPresenterImpl initPresenter() {
        return new RoomSearchPresenterImpl();
    }

    @Override
    protected void initView() {
        mRoomJump = new RoomJoinController();
        // A missing kind means rooms, and any value other than KIND_ROOM shows people.
        mKind = getIntent().getIntExtra("kind", KIND_ROOM);
        mBinding.titleBar.setTitle(mKind == KIND_ROOM ? "房间" : "用户");
        mBinding.searchRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Only one adapter is created and the other stays null. onRoomMore picks by the same
        // mKind, so the two always match.
        if (mKind == KIND_ROOM) {
            mRoomAdapter = new RoomSearchActivity.SearchRoomAdapter(mContext);
            mRoomAdapter.setOnItemClickListener((view, position) -> mRoomJump.startJump(mRoomAdapter.getItem(position).getRoom_id(), mContext));
            mBinding.searchRv.setAdapter(mRoomAdapter);
        } else {
            mPeopleAdapter = new MemberSearchAdapter(mContext);
            mPeopleAdapter.setOnItemClickListener((view, position) -> PageJumpUtils.jumpToProfile(mPeopleAdapter.getItem(position).getUid()));
            mBinding.searchRv.setAdapter(mPeopleAdapter);
        }
        // The keyword goes out as received and may be null if the caller had none.
        mPresenter.getmoremsg(getIntent().getStringExtra("keyword"));
    }

    @Override
    public void onRoomMore(RoomSearchs room) {
        List<?> list;
        if (mKind == KIND_ROOM) {
            mRoomAdapter.setNewData(room != null ? room.getRoom_list() : null);
            // Emptiness is read from the adapter's data after setNewData, not from the response,
            // which may be null.
            list = mRoomAdapter.getData();
        } else {
            mPeopleAdapter.setNewData(room != null ? room.getMember_list() : null);
            list = mPeopleAdapter.getData();
        }
        // The empty view and the list are always shown one at a time.
        mBinding.emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.searchRv.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The join controller is released before the base teardown runs.
        mRoomJump.destroy();
        super.onDestroy();
    }
}
