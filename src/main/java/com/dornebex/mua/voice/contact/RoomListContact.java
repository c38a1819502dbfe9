/*
 * Paged room list contract. The presenter refreshes by type or loads more from a start position.
 * The view's onRefresh and onLoadMore each take the rooms plus a flag saying whether more remain.
 */
package com.dornebex.mua.voice.contact;

import com.dornebex.mua.stub.entity.HomeInfo;
import com.dornebex.mua.stub.mvp.IView;

import java.util.List;

public class RoomListContact {

    public interface RoomListPresenter {

        void refresh(String type);

        void loadMore(String startPos);

    }

    public interface IRoomListView extends IView {

        void onLoadMore(List<HomeInfo.RoomBean> room, boolean hasMore);

        void onRefresh(List<HomeInfo.RoomBean> room, boolean hasMore);

    }

}
