/*
 * Lets the user pick a local song from the list MusicUtils returns. An empty list hides the
 * RecyclerView and shows dataNull. Tapping a row posts a ClickEvent with code 19 on the default
 * EventBus, carrying that song's name, singer and path. The screen then closes so a subscriber can
 * act on the choice.
 */
package com.dornebex.mua.voice.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dornebex.mua.stub.controller.MusicUtils;
import com.dornebex.mua.stub.model.Song;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.MusicAdapter;
import com.dornebex.mua.voice.databinding.ActivityListMusicBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicListActivity extends BaseActivity<ActivityListMusicBinding, BasePresenter> {

    private MusicAdapter adapter;

    List<Song> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_music;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        list = new ArrayList<>();
        // The adapter and the click handler both read this one list reference, so a tapped
        // position indexes the same song the row shows.
        list = MusicUtils.getMusicData(this);
        // The two visibility calls mirror each other. Three songs show the list and hide dataNull,
        // and zero songs do the reverse.
        mBinding.recyclerView.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        mBinding.dataNull.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MusicAdapter(this, list);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setListener(position -> {
            ClickEvent clickEvent = new ClickEvent();
            // 19 is the click code subscribers match on. The name, singer and path go into dataS,
            // dataS2 and dataS3 in that order.
            clickEvent.setClick(19);
            clickEvent.setDataS(list.get(position).songName);
            clickEvent.setDataS2(list.get(position).singer);
            clickEvent.setDataS3(list.get(position).path);
            EventBus.getDefault().post(clickEvent);
            finish();
        });

    }
}
