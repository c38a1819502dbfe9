/*
 * Contract for a user's rooms. One presenter serves two views: IVoiceView receives the user's own
 * rooms and manager-removal results. IFollowView receives the followed-room list fetched by page
 * and the id of a room removed from follows.
 */
package com.dornebex.mua.voice.contact;

import com.dornebex.mua.stub.entity.MineRooms;
import com.dornebex.mua.stub.mvp.IView;

public class VoiceContact {

    public interface VoicePresenter {

        void myRoom(String userid);

        void followlist(int page);

        void onRemoveAttentionRoom(String roomId);

        void removeManager(String roomid,String followuserid);
    }

    public interface IVoiceView extends IView {

        void onMyRoom(MineRooms room);

        void onRemoveManager(String data);
    }

    public interface IFollowView extends IView {

        void onFollowlist(MineRooms room);

        void getRemoveAttentionRoom(String roomid);
    }
}
