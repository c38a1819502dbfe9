/*
 * Room manager contract. The presenter lists managers, searches by filter within a room, and calls
 * setRoomManager with an append flag, user id and online count. Search results reach the view as
 * admin entries.
 */
package com.dornebex.mua.voice.contact;

import com.dornebex.mua.stub.entity.socket.RoomMIInfoBean;
import com.dornebex.mua.stub.mvp.IView;

import java.util.List;

public class RoomManagerContact {

    public interface RoomManagerPresenter {

        void getManagers();

        void searchManagers(String filter, String roomId);

        boolean setRoomManager(boolean append, String userid, int onlineCount);

    }

    public interface IRoomManagerView extends IView {

        void onSearchManager(List<RoomMIInfoBean.Admin> admins);

    }
}
