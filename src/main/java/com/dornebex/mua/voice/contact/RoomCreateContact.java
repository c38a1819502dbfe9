/*
 * Room creation contract. The presenter loads tags and creates a room from a name, mode id and
 * password. The view receives the tags, the created room's info, or a failure code with its
 * message.
 */
package com.dornebex.mua.voice.contact;

import com.dornebex.mua.stub.entity.RoomTags;
import com.dornebex.mua.stub.entity.VoiceRoomBean;
import com.dornebex.mua.stub.mvp.IView;

/**
 * 创建房间
 */
public class RoomCreateContact {

    public interface RoomCreatePresenter {

        void getTagsList();

        void create(String name, String mode_id, String room_pwd);

    }

    public interface IRoomCreateView extends IView {

        void onRoomTags(RoomTags roomTags);

        void onRoomCreated(VoiceRoomBean.RoomInfoBean roomInfo);

        void onCreateFailure(int code, String msg);

    }

}
