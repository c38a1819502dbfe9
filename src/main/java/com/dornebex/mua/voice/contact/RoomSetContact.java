/*
 * Room settings contract. The presenter sets the room name, the welcome text (passed as room_desc)
 * and the play text, and fetches a room's description. That description reaches the view through
 * onRoomDesc.
 */
package com.dornebex.mua.voice.contact;

import com.dornebex.mua.stub.entity.RoomDesc;
import com.dornebex.mua.stub.mvp.IView;

public class RoomSetContact {

    public interface RoomSetPresenter {

        void setRoomName(String room_name);

        void roomDesc(String roomId);

        void setRoomWel(String room_desc);

        void setRoomPlay(String room_play);

    }

    public interface IRoomSetView extends IView {

        void onRoomDesc(RoomDesc roomDesc);
    }
}
