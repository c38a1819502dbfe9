/*
 * Live voice-room contract. A single presenter covers leaving the room, room details and info,
 * seats, gifts, packs, emojis, banners, egg smashing, mora games, managers, follows, pricing and
 * room locking. IVoiceRoomView collects most results, while egg data goes to the separate
 * ISmashEggView. Several presenter methods return a boolean instead of delivering their result
 * through a callback.
 */
package com.dornebex.mua.voice.contact;

import com.dornebex.mua.stub.entity.EmojiBean;
import com.dornebex.mua.stub.entity.GiftBean;
import com.dornebex.mua.stub.entity.MoraGiftBean;
import com.dornebex.mua.stub.entity.MoraListBean;
import com.dornebex.mua.stub.entity.SmashParamBean;
import com.dornebex.mua.stub.entity.SmashedEggBean;
import com.dornebex.mua.stub.entity.VoiceBanner;
import com.dornebex.mua.stub.entity.socket.MultiSend;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.stub.entity.socket.RoomMIInfoBean;
import com.dornebex.mua.stub.model.RoomModel;
import com.dornebex.mua.stub.mvp.IView;

import java.util.List;

public class VoiceRoomContact {

    public interface VoiceRoomPresenter {

        void leaveRoom();

        void getUserInfo(String userid);

        void getRoomDetails(String roomId);

        boolean getMoraList(int param);

        void onMoraRecord(int param);

        void getRoomInfo(boolean param);

        void getSmashedEgg();

        boolean setRoomSmeGgConfig(int param);

        void getGifts();

        void getMePacks();

        void getEmojis();

        boolean smashEggs(String roomId, int param);

        boolean buyHammer(String roomId, int param);

        void getMoraGift(MoraListBean bean);

        void sendEmotion(String emoji);

        void getBanners();

        void multiSend(MultiSend send);

        void getRoomPassWord();

        void forbiddenMsg(String userId, boolean isMute);

        void refuseUpMicro(String userId);

        /**
         * These seat calls take an op code and a seat position, plus a user id or a time where
         * needed.
         */
        void toOnWheat(int op, int pos, String userId);

        void countDown(int op, int pos, int time);

        void cleanXd(int op, int pos);

        void openFree(boolean is);

        void openHeart(boolean is);

        void cancelSort();

        /**
         * Mora launch and battle calls take a seat position and user type, and return a boolean
         * like the other mora and egg requests.
         */
        boolean toLaunchMora(int pos, int userType);

        boolean toBattleMora(int pos, int userType);


        void onlineUser(int power);

        /**
         * The third argument is named position here, while the same-named method in
         * RoomManagerContact calls it onlineCount.
         */
        boolean setRoomManager(boolean is, String userId, int position);

        boolean isOnHostMicro(RoomModel model, String userId);

        void topMicro(String userId);

        /**
         * Every micro seat operation from here to unforbidMicro takes the same pair: a seat
         * position and a user type.
         */
        void upMicro(int pos, int userType);

        void downMicro(int pos, int userType);

        void lockMicro(int pos, int userType);

        void unlockMicro(int pos, int userType);

        void forbidMicro(int pos, int userType);

        void unforbidMicro(int pos, int userType);

        /**
         * Same signature as RoomManagerContact's search. Here the results come back through
         * onSearchManagers.
         */
        void searchManagers(String filter, String roomId);

        void removeRoom(String id);

        void removeAttentionRoom(String room);

        void saveRoomTag(String tag);

        void attentionRoom(String room);

        void attentionMember(String userId, String status);

        void unitPrice(String roomId, int count);

        void lockRoom(boolean is, String pwd);

    }

    public interface IVoiceRoomView extends IView {

        void onRoomDetail(RoomData data);

        /**
         * Takes the same MoraListBean type that getMoraGift accepts, along with the gift list.
         */
        void onMoraGift(List<MoraGiftBean> data, MoraListBean bean);

        void onGifts(List<GiftBean> gifts);

        void onMePacks(List<GiftBean> gifts);

        void onEmoJis(List<EmojiBean.EmoticonBean> gifts);

        void onBanners(List<VoiceBanner.BannerListBean> banners);

        void onMsgSend(int id);

        void onSearchManagers(List<RoomMIInfoBean.Admin> admins);

        void onRemoveAttentionRoom(String removeName);

        void onAttentionRoom(String data);

        void onAttentionMember(String data);
    }

    /**
     * Kept apart from IVoiceRoomView, so an egg screen can implement just these two callbacks.
     */
    public interface ISmashEggView extends IView {

        void onSmashedEgg(SmashedEggBean data);

        /**
         * Delivers a SmashParamBean along with an int type.
         */
        void onUnitPrice(SmashParamBean bean, int type);
    }

}
