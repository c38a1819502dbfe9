/*
 * Room search contract. The presenter searches by user and keyword, queries visited rooms and
 * calls getmoremsg for a user. IRoomSearchView has onRoomSearchs and onVisited, and
 * ISearchMoreView has onRoomMore; all three take RoomSearchs.
 */
package com.dornebex.mua.voice.contact;

import com.dornebex.mua.stub.entity.RoomSearchs;
import com.dornebex.mua.stub.mvp.IView;

public class RoomSearchContact {

    public interface RoomSearchPresenter {

        void roomSearch(String user, String keyword);

        void visited();

        void getmoremsg(String user);
    }

    public interface IRoomSearchView extends IView {

        void onRoomSearchs(RoomSearchs room);

        void onVisited(RoomSearchs room);
    }

    public interface ISearchMoreView extends IView {

        void onRoomMore(RoomSearchs room);
    }
}
