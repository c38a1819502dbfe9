/*
 * Searches for rooms and people. initView sets up three lists (visited rooms, found rooms, found
 * people) and asks the presenter for the visited rooms. The keyboard's search action runs
 * search(). search() stores the word and calls roomSearch with TYPE_ALL. The presenter answers
 * through onVisited and onRoomSearchs, which fill the adapters and toggle each section's
 * visibility. The "more" links pass the stored word on to SearchMoreActivity. Visited and found
 * rooms share SearchRoomAdapter, which is public so SearchMoreActivity can reuse it.
 */
package com.dornebex.mua.voice.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.UiUtils;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.controller.RoomJoinController;
import com.dornebex.mua.stub.entity.HomeInfo;
import com.dornebex.mua.stub.entity.RoomSearchs;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.MemberSearchAdapter;
import com.dornebex.mua.voice.contact.RoomSearchContact;
import com.dornebex.mua.voice.databinding.ActivityRoomSearchBinding;
import com.dornebex.mua.voice.databinding.ItemSearchRoomBinding;
import com.dornebex.mua.voice.presenter.RoomSearchPresenterImpl;

import java.util.List;

/**
 * Search for rooms and people. Before a search it lists the rooms visited lately; a search shows
 * the first matches of each kind, "more" opens SearchMoreActivity for one kind. A room tap joins
 * the room, a person tap opens the profile.
 */
public class RoomSearchActivity extends BaseActivity<ActivityRoomSearchBinding, RoomSearchPresenterImpl> implements RoomSearchContact.IRoomSearchView {

    /**
     * Search type sent with roomSearch: rooms and people together.
     */
    static final String TYPE_ALL = "1";

    private SearchRoomAdapter mVisitedAdapter;
    private SearchRoomAdapter mRoomAdapter;
    private MemberSearchAdapter mPeopleAdapter;
    private RoomJoinController mRoomJump;
    /**
     * This holds the last word that passed the check in search(). It stays null until then, so a
     * "more" tap before any search sends a null keyword.
     */
    private String mKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_search;
    }

    @Override
    protected RoomSearchPresenterImpl initPresenter() {
        return new RoomSearchPresenterImpl();
    }

    @Override
    protected void initView() {
        mRoomJump = new RoomJoinController();
        mVisitedAdapter = new SearchRoomAdapter(mContext);
        mBinding.visitedRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.visitedRv.setAdapter(mVisitedAdapter);
        mRoomAdapter = new SearchRoomAdapter(mContext);
        mBinding.roomRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.roomRv.setAdapter(mRoomAdapter);
        mPeopleAdapter = new MemberSearchAdapter(mContext);
        mBinding.peopleRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.peopleRv.setAdapter(mPeopleAdapter);
        // The visited rooms are requested as soon as the screen is built; onVisited shows them.
        mPresenter.visited();
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.cancelTv, v -> finish());
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed. Returning false for other actions
            // leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        // Both room lists join the tapped room by its id through the shared controller.
        mVisitedAdapter.setOnItemClickListener((view, position) -> mRoomJump.startJump(mVisitedAdapter.getItem(position).getRoom_id(), mContext));
        mRoomAdapter.setOnItemClickListener((view, position) -> mRoomJump.startJump(mRoomAdapter.getItem(position).getRoom_id(), mContext));
        mPeopleAdapter.setOnItemClickListener((view, position) -> PageJumpUtils.jumpToProfile(mPeopleAdapter.getItem(position).getUid()));
        subscribeClick(mBinding.roomMoreTv, v -> startActivity(SearchMoreActivity.newIntent(mContext, mKeyword, SearchMoreActivity.KIND_ROOM)));
        subscribeClick(mBinding.peopleMoreTv, v -> startActivity(SearchMoreActivity.newIntent(mContext, mKeyword, SearchMoreActivity.KIND_PEOPLE)));
    }

    private void search() {
        String keyword = mBinding.searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            toastShort("请输入搜索内容");
            return;
        }
        // The word is stored only after the empty check, so a blank search leaves the previous
        // keyword for the "more" links.
        mKeyword = keyword;
        UiUtils.hideKeyboard(mBinding.searchEdit);
        mPresenter.roomSearch(TYPE_ALL, keyword);
    }

    @Override
    public void onRoomSearchs(RoomSearchs room) {
        List<HomeInfo.RoomBean> rooms = room != null ? room.getRoom_list() : null;
        List<RoomSearchs.MemberListBean> people = room != null ? room.getMember_list() : null;
        // Once a search answers, the visited section is hidden and no code shown here brings it
        // back.
        mBinding.visitedLayout.setVisibility(View.GONE);
        mRoomAdapter.setNewData(rooms);
        mPeopleAdapter.setNewData(people);
        // A null response counts as empty for both kinds. For example, rooms but no people shows
        // only the room section, and the empty view appears only when both lists are empty.
        mBinding.roomLayout.setVisibility(CollectionUtils.isEmpty(rooms) ? View.GONE : View.VISIBLE);
        mBinding.peopleLayout.setVisibility(CollectionUtils.isEmpty(people) ? View.GONE : View.VISIBLE);
        mBinding.emptyView.setVisibility(CollectionUtils.isEmpty(rooms) && CollectionUtils.isEmpty(people) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onVisited(RoomSearchs room) {
        List<HomeInfo.RoomBean> rooms = room != null ? room.getRoom_list() : null;
        mVisitedAdapter.setNewData(rooms);
        // The visited section shows only when the list has at least one room.
        mBinding.visitedLayout.setVisibility(CollectionUtils.isEmpty(rooms) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        mRoomJump.destroy();
        // The join controller is released before the base teardown runs.
        super.onDestroy();
    }

    /**
     * A found or visited room: cover, name, id, tag and lock.
     */
    public static class SearchRoomAdapter extends BaseBindingAdapter<HomeInfo.RoomBean, ItemSearchRoomBinding> {

        public SearchRoomAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_search_room;
        }

        @Override
        protected void bind(BindingViewHolder<ItemSearchRoomBinding> holder, HomeInfo.RoomBean item) {
            GlideUtils.roundImage(holder.binding.avatarIv, item.getRoom_image(), R.drawable.ic_place, R.drawable.ic_place, 6);
            holder.binding.nameTv.setText(item.getRoom_name());
            holder.binding.uidTv.setText("ID: " + item.getRoom_id());
            holder.binding.tagTv.setText(item.getRoom_tags());
            // The tag label is hidden when the tags text is null or empty.
            holder.setVisible(holder.binding.tagTv, !TextUtils.isEmpty(item.getRoom_tags()));
            // The lock icon shows only when room_lock is exactly "1"; any other value, null
            // included, hides it.
            holder.setVisible(holder.binding.lockIv, TextUtils.equals("1", item.getRoom_lock()));
        }
    }
}
