/*
 * Drives a voice room screen over two channels. Data reads and follow actions go through
 * RetrofitApi observables, whose callbacks deliver to mVoiceRoomView or, for egg-smashing data, to
 * mSmashEggView. Room commands are built as JSON objects carrying a numeric MsgId and written to
 * the room connection through RoomController. Most commands go through sendMessage, which first
 * reports the MsgId to the view through onMsgSend; a few use sendMessageNoLoading or call
 * RoomController directly and skip that report. Both view fields are cleared in onDestroy, and
 * each callback that reaches a view checks it for null first, so late responses are dropped.
 */
package com.dornebex.mua.voice.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.text.TextUtils;
import android.util.Log;

import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.entity.EmojiBean;
import com.dornebex.mua.stub.entity.GiftBean;
import com.dornebex.mua.stub.entity.GiftInfoBean;
import com.dornebex.mua.stub.entity.MoraGiftBean;
import com.dornebex.mua.stub.entity.MoraListBean;
import com.dornebex.mua.stub.entity.SmashParamBean;
import com.dornebex.mua.stub.entity.SmashedEggBean;
import com.dornebex.mua.stub.entity.VoiceBanner;
import com.dornebex.mua.stub.entity.socket.MultiSend;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.stub.entity.socket.RoomMIInfoBean;
import com.dornebex.mua.stub.model.RoomModel;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.mvp.ResponseModel;
import com.dornebex.mua.stub.utils.SignatureUtils;
import com.dornebex.mua.voice.contact.VoiceRoomContact;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

public class VoiceRoomPresenterImpl extends BasePresenter implements VoiceRoomContact
        .VoiceRoomPresenter{
    /**
     * Receives the HTTP read results, follow-action results and command notifications. It is null
     * once onDestroy has run.
     */
    private VoiceRoomContact.IVoiceRoomView mVoiceRoomView;
    /**
     * Receives only the smashed-egg data and unit-price answers, including their errors, which
     * therefore never reach mVoiceRoomView.
     */
    private VoiceRoomContact.ISmashEggView mSmashEggView;
    @SuppressWarnings("unused")
    private static final String TAG = "VoiceRoomPresenterImpl";

    @Override
    public void getBanners() {
        /**
         * 获取房间的banner
         */
        addSubscription(getApi(RetrofitApi.class).bannerlist(2 + "").compose(transformer())
                .subscribe(new NewSubscriberCallBack<VoiceBanner>() {
                    @Override
                    protected void onSuccess(VoiceBanner voiceBanner) {
                        List<VoiceBanner.BannerListBean> result = null;
                        if (voiceBanner != null){
                            result = voiceBanner.getBannerList();
                        }
                        if (mVoiceRoomView != null) {
                            mVoiceRoomView.onBanners(result);
                        }
                    }

                    @Override
                    protected void onError(int code, String info) {
                        if (null != mVoiceRoomView) {
                            mVoiceRoomView.onError(code, info);
                        }
                    }
                }));
    }

    @Override
    public void getEmojis() {
        /**
         * 获取表情的接口请求
         */
        addSubscription(getApi(RetrofitApi.class).getEmoJis(1 + "", SignatureUtils.signWith(1 + "")).compose
                (transformer())
                .subscribe(new NewSubscriberCallBack<EmojiBean>() {
                    @Override
                    protected void onError(int code, String info) {
                        if (null != mVoiceRoomView) {
                            mVoiceRoomView.onError(code, info);
                        }
                    }

                    @Override
                    protected void onSuccess(EmojiBean emojiBean) {
                        List<EmojiBean.EmoticonBean> result = null;
                        if (emojiBean != null){
                            result = emojiBean.getEmoticon_list();
                        }
                        if (mVoiceRoomView != null) {
                            mVoiceRoomView.onEmoJis(result);
                        }
                    }
                }));
    }

    @Override
    public void getGifts() {
        /**
         * 获取礼物
         */
        addSubscription(getApi(RetrofitApi.class).getGifts(1 + "", SignatureUtils.signWith(1 + "")).compose
                (transformer())
                .subscribe(new NewSubscriberCallBack<GiftInfoBean>() {
                    @Override
                    protected void onError(int code, String info) {
                        if (null != mVoiceRoomView) {
                            mVoiceRoomView.onError(code, info);
                        }
                    }

                    @Override
                    protected void onSuccess(GiftInfoBean giftInfoBean) {
                        List<GiftBean> result = null;
                        if (giftInfoBean != null){
                            result = giftInfoBean.getGift_info();
                        }
                        if (mVoiceRoomView != null) {
                            mVoiceRoomView.onGifts(result);
                        }
                    }
                }));
    }

    @Override
    public void getMePacks() {
        /**
         * 获取用户背包的接口
         */
        addSubscription(getApi(RetrofitApi.class).getMePacks(SignatureUtils.signByToken()).compose
                        (transformer())
                .subscribe(new NewSubscriberCallBack<List<GiftBean>>() {

                    @Override
                    protected void onError(int code, String info) {
                        if (null != mVoiceRoomView) {
                            mVoiceRoomView.onError(code, info);
                        }
                    }

                    @Override
                    protected void onSuccess(List<GiftBean> packs) {
                        if (mVoiceRoomView != null) {
                            mVoiceRoomView.onMePacks(packs);
                        }
                    }
                }));
    }

    /**
     * Tells the view which command id is about to go out. Only sendMessage calls it.
     */
    private void postMsgId(int id) {
        if (null != mVoiceRoomView) {
            mVoiceRoomView.onMsgSend(id);
        }
    }

    /**
     * Parses the outgoing JSON back to read MsgId, so data must be a JSON object with an integer
     * MsgId; otherwise Gson throws before anything is sent. The view is notified before
     * sendRoomMsg runs, so it hears of a command even when the send returns false. For example,
     * cancelSort's payload {"MsgId":53} first yields onMsgSend(53) and then the send.
     */
    private boolean sendMessage(String data) {
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(data).getAsJsonObject();
        int msgId = object.get("MsgId").getAsInt();
        postMsgId(msgId);
        return RoomController.getInstance().sendRoomMsg(data);
    }

    /**
     * Sends the payload as is, without parsing it or calling onMsgSend, so it accepts any string.
     * The boolean is RoomController's send result.
     */
    private boolean sendMessageNoLoading(String data) {
        return RoomController.getInstance().sendRoomMsg(data);
    }

    @Override
    public void attentionMember(String UserId, String roomid) {
        // The view is fed from the ResponseModel overload, so it gets the server's desc text. The
        // plain String overload is left empty.
        addSubscription(getApi(RetrofitApi.class).attention_member(UserId,roomid).compose
                (transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String result) {

                    }

                    @Override
                    protected void onSuccess(ResponseModel<String> msg) {
                        if (null != mVoiceRoomView && msg != null) {
                            mVoiceRoomView.onAttentionMember(msg.desc);
                        }
                    }
                    @Override
                    protected void onError(int code, String desc) {
                        if (null != mVoiceRoomView) {
                            mVoiceRoomView.onError(code, desc);
                        }
                    }
                }));
    }
    @Override
    public void attentionRoom(String Id) {    //关注房间
        // Same callback pattern as attentionMember: onAttentionRoom receives msg.desc, and the
        // String overload does nothing.
        addSubscription(getApi(RetrofitApi.class,1).attentionroom(Id).compose
                (transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String result) {

                    }

                    @Override
                    protected void onSuccess(ResponseModel<String> msg) {
                        if (null != mVoiceRoomView && msg != null) {
                            mVoiceRoomView.onAttentionRoom(msg.desc);
                        }
                    }

                    @Override
                    protected void onError(int code, String desc) {
                        if (null != mVoiceRoomView) {
                            mVoiceRoomView.onError( code, desc);
                        }
                    }
                }));
    }

    @Override
    public boolean buyHammer(String count, int EggType) {
        Log.i("setPrice","setPrice  buyHammer: "+EggType);
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 65);
        object.addProperty("Count", count);
        // Any EggType other than 1 is sent as 0, so 1 gives 1 and 2 gives 0. Count is a String, so
        // it goes out as a JSON string such as "10".
        object.addProperty("EggType", EggType == 1 ? 1:0);

        return sendMessageNoLoading(object.toString());   //不显示loading
    }

    @Override
    public void cancelSort() {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 53);
        // The void commands, this one included, discard the boolean that sendRoomMsg returns.
        sendMessage(object.toString());
    }

    @Override
    public void cleanXd(int level, int number) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 36);
        // Level and Number are passed through unchanged. The same pair is used by countDown,
        // downMicro, forbidMicro, lockMicro, unlockMicro, unforbidMicro, upMicro and toOnWheat.
        object.addProperty("Level",level);
        object.addProperty("Number",number);
        sendMessage(object.toString());
    }

    @Override
    public void countDown(int level, int number, int time) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 38);
        object.addProperty("Level",level);
        object.addProperty("Number",number);
        // time is sent unchanged under Duration, with no unit conversion here.
        object.addProperty("Duration",time);
        sendMessage(object.toString());
    }

    @Override
    public void downMicro(int level, int number) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 8);
        object.addProperty("Level", level);
        object.addProperty("Number", number);
        sendMessage(object.toString());
    }

    @Override
    public void forbidMicro(int level, int number) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 10);
        object.addProperty("Level", level);
        object.addProperty("Number", number);
        sendMessage(object.toString());
    }

    @Override
    public void forbiddenMsg(String userId, boolean isForbice) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 28);
        // Gson writes the flag as JSON true or false, next to the target user's Id.
        object.addProperty("IsDisableMsg", isForbice);
        object.addProperty("Id", userId);
        sendMessage(object.toString());
    }

    @Override
    public void getSmashedEgg() {
        // Egg data and its errors go only to mSmashEggView.
        addSubscription(getApi(RetrofitApi.class).getSmashedEgg(SignatureUtils.signByToken()).compose
                (transformer())
                .subscribe(new NewSubscriberCallBack<SmashedEggBean>() {
                    @Override
                    protected void onError(int code, String info) {
                        if (null != mSmashEggView) {
                            mSmashEggView.onError(code, info);
                        }
                    }

                    @Override
                    protected void onSuccess(SmashedEggBean smashedEggBean) {
                        if (mSmashEggView != null) {
                            mSmashEggView.onSmashedEgg(smashedEggBean);
                        }
                    }
                }));
    }

    @Override
    public void getUserInfo(String id) {
        JsonObject object = new JsonObject();
        // Only the request is sent here; no reply for it is handled in this class.
        object.addProperty("MsgId", 46);
        object.addProperty("UserId", id);
        sendMessage(object.toString());
    }

    @Override
    public boolean isOnHostMicro(RoomModel roomModel, String id) {
        // Each link from room to host micro to user is checked, so a missing room, host micro or
        // user returns false instead of throwing.
        if (roomModel == null || roomModel.getHostMicro() == null || roomModel.getHostMicro()
                .getUser() == null) {
            return false;
        }
        // TextUtils.equals is null-safe and treats two nulls as equal, so a host user with no id
        // matches an id of null. Otherwise the two strings must match exactly.
        return TextUtils.equals(roomModel.getHostMicro().getUser().getUserId(), id);
    }

    @Override
    public void leaveRoom() {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 3);
        // Leaving uses the path without onMsgSend and ignores whether the send succeeded.
        sendMessageNoLoading(object.toString());
    }

    @Override
    public void lockMicro(int level, int number) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 14);
        object.addProperty("Level", level);
        object.addProperty("Number", number);
        sendMessage(object.toString());
    }

    @Override
    public void lockRoom(boolean isLock, String pwd) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 33);
        object.addProperty("IsLock", isLock);
        // pwd is added as given, with no check against isLock.
        object.addProperty("Password", pwd);
        sendMessage(object.toString());
    }

    @Override
    public void multiSend(MultiSend sendGift) {
        // MsgId is written into the caller's MultiSend object before serialization, so that object
        // still holds 29 afterwards. sendMessage then reads 29 back out of the JSON that
        // JsonConverter produced.
        sendGift.setMsgId(29);
        String data = JsonConverter.toJson(sendGift);
        sendMessage(data);
    }



    @Override
    public void onDestroy(LifecycleOwner owner) {
        this.mVoiceRoomView = null;
        this.mSmashEggView = null;
        super.onDestroy(owner);
    }

    @Override
    public void onMoraRecord(int fristpage) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 81);
        // The page goes out under PageIndex, while onlineUser sends the same kind of argument
        // under the key Index.
        object.addProperty("PageIndex", fristpage);
        sendMessage(object.toString());
    }

    @Override
    public void onlineUser(int fristpage) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 57);
        object.addProperty("Index", fristpage);
        sendMessage(object.toString());
    }

    @Override
    public void openFree(boolean isOpen) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 24);
        // The switch goes out as a JSON boolean under IsFreeMicro; openHeart does the same under
        // IsHeadBeat.
        object.addProperty("IsFreeMicro", isOpen);
        sendMessage(object.toString());
    }

    @Override
    public void openHeart(boolean isOpen) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 26);
        object.addProperty("IsHeadBeat", isOpen);
        sendMessage(object.toString());
    }

    @Override
    public void refuseUpMicro(String id) {
        JsonObject object = new JsonObject();
        // refuseUpMicro and topMicro each send only the target user, under Id, with different
        // MsgId values (23 and 22).
        object.addProperty("MsgId", 23);
        object.addProperty("Id", id);
        sendMessage(object.toString());
    }

    @Override
    public void removeAttentionRoom(String roomid) {
        /**
         * 取消关注房间
         */
        addSubscription(getApi(RetrofitApi.class, 1).removeattentionroom(roomid).compose
                (transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String result) {
                    }

                    @Override
                    protected void onSuccess(ResponseModel<String> msg) {
                        if (null != mVoiceRoomView && msg != null) {
                            mVoiceRoomView.onRemoveAttentionRoom(msg.desc);
                        }
                    }

                    @Override
                    protected void onError(int code, String desc) {
                        if (null != mVoiceRoomView) {
                            mVoiceRoomView.onError( code, desc);
                        }
                    }
                }));
    }

    @Override
    public void removeRoom(String userId) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 5);
        object.addProperty("UserId", userId);
        sendMessage(object.toString());
    }

    @Override
    public void saveRoomTag(String id) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 43);
        object.addProperty("TagId", id);
        sendMessage(object.toString());
    }

    @Override
    public void searchManagers(String roomid, String keyword) {
        // Only roomid is signed; keyword goes out unsigned. A null body gives onSearchManagers a
        // null list.
        addSubscription(getApi(RetrofitApi.class).searchManagers(roomid, keyword, SignatureUtils.signWith(roomid)).compose
                        (transformer())
                .subscribe(new NewSubscriberCallBack<RoomMIInfoBean>() {
                    @Override
                    protected void onError(int code, String info) {
                        if (null != mVoiceRoomView) {
                            mVoiceRoomView.onError(code, info);
                        }
                    }

                    @Override
                    protected void onSuccess(RoomMIInfoBean roomManager) {
                        List<RoomMIInfoBean.Admin> result = null;
                        if (roomManager != null){
                            result = roomManager.getAdministrators();
                        }
                        if (null != mVoiceRoomView) {
                            mVoiceRoomView.onSearchManagers(result);
                        }
                    }
                }));
    }

    @Override
    public void sendEmotion(String emojiId) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 61);
        object.addProperty("EmoticonId", emojiId);
        sendMessage(object.toString());
    }

    @Override
    public boolean setRoomManager(boolean isGive, String administratorId, int changeType) {
        // Goes straight to RoomController, like sendMessageNoLoading, so the view gets no
        // onMsgSend and the caller gets the send result. isGive goes under IsSet and changeType
        // under Identity.
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 31);
        object.addProperty("IsSet", isGive);
        object.addProperty("Identity", changeType);
        object.addProperty("UserId", administratorId);
        return RoomController.getInstance().sendRoomMsg(object.toString());
    }

    @Override
    public boolean setRoomSmeGgConfig(int eggType) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 84);
        object.addProperty("EggType", eggType);
        // Unlike buyHammer and smashEggs, eggType is sent unchanged here, not folded to 0 or 1.
        // The view is notified through sendMessage before the send.
        return sendMessage(object.toString());
    }

    @Override
    public boolean smashEggs(String count, int eggType) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 66);
        object.addProperty("Count", count);
        // Same 1-or-0 folding of eggType as buyHammer. The two payloads differ only in MsgId, 66
        // here and 65 there.
        object.addProperty("EggType", eggType == 1 ? 1:0);
        return sendMessageNoLoading(object.toString());
    }

    @Override
    public boolean toBattleMora(int finger, int battleId) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 77);
        object.addProperty("Finger", finger);
        object.addProperty("Id", battleId);
        // The returned boolean is RoomController's send result, which arrives after the view has
        // already been notified with 77.
        return sendMessage(object.toString());
    }

    @Override
    public boolean toLaunchMora(int giftCount, int giftId) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 75);
        object.addProperty("Finger", giftCount);
        object.addProperty("GiftId", giftId);
        return sendMessage(object.toString());
    }

    @Override
    public void toOnWheat(int level, int number, String userid) {
        JsonObject object = new JsonObject();
        // Uses the same MsgId 6 as upMicro and adds TargetUserId. Without that field the payload
        // would match upMicro's.
        object.addProperty("MsgId", 6);
        object.addProperty("Level", level);
        object.addProperty("Number", number);
        object.addProperty("TargetUserId", userid);
        sendMessage(object.toString());
    }

    @Override
    public void topMicro(String userId) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 22);
        object.addProperty("Id", userId);
        sendMessage(object.toString());
    }

    @Override
    public void unforbidMicro(int level, int number) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 11);
        object.addProperty("Level", level);
        object.addProperty("Number", number);
        sendMessage(object.toString());
    }

    @Override
    public void unitPrice(String count, int action) {
        // action is not sent to the server. It is captured by the callback and handed back with
        // the price through onUnitPrice, so each answer carries the action it was requested for.
        addSubscription(getApi(RetrofitApi.class).unitPrice(SignatureUtils.signByToken(),count).compose
                (transformer())
                .subscribe(new NewSubscriberCallBack<SmashParamBean>() {
                    @Override
                    protected void onError(int code, String info) {
                        if (null != mSmashEggView) {
                            mSmashEggView.onError( code, info);
                        }
                    }

                    @Override
                    protected void onSuccess(SmashParamBean smashParamBean) {
                        if (mSmashEggView != null) {
                            mSmashEggView.onUnitPrice(smashParamBean,action);
                        }
                    }
                }));
    }

    @Override
    public void unlockMicro(int level, int number) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 15);
        object.addProperty("Level", level);
        object.addProperty("Number", number);
        sendMessage(object.toString());
    }

    @Override
    public void upMicro(int level, int number) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 6);
        object.addProperty("Level", level);
        object.addProperty("Number", number);
        sendMessage(object.toString());
    }

    @Override
    public void getRoomInfo(boolean loading) {
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 83);
        // loading picks the path: true reports MsgId 83 to the view through sendMessage, while
        // false sends the same payload without that report.
        if (loading) {
            sendMessage(object.toString());
        } else {
            sendMessageNoLoading(object.toString());
        }
    }

    @Override
    public void getRoomDetails(String roomid) {
        // Room details come over HTTP rather than the room connection used by getRoomInfo, and are
        // delivered through onRoomDetail.
        addSubscription(getApi(RetrofitApi.class,1).getRoomDetails(roomid).compose(transformer())
                .subscribe(new NewSubscriberCallBack<RoomData>() {
                    @Override
                    protected void onError(int code, String info) {
                        if (null != mVoiceRoomView) {
                            mVoiceRoomView.onError(code, info);
                        }
                    }

                    @Override
                    protected void onSuccess(RoomData result) {
                        if (null != mVoiceRoomView) {
                            mVoiceRoomView.onRoomDetail(result);
                        }
                    }
                }));
    }

    @Override
    public void getMoraGift(MoraListBean mMoraListItem) {
        // mMoraListItem is not part of the request. It is captured by the callback and returned
        // alongside the gift list through onMoraGift.
        addSubscription(getApi(RetrofitApi.class,1).getMoraGift().compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<MoraGiftBean>>() {
                    @Override
                    protected void onError(int code, String info) {
                        if (null != mVoiceRoomView) {
                            mVoiceRoomView.onError(code, info);
                        }
                    }

                    @Override
                    protected void onSuccess(List<MoraGiftBean> result) {
                        if (null != mVoiceRoomView) {
                            mVoiceRoomView.onMoraGift(result, mMoraListItem);
                        }
                    }
                }));
    }

    /**
     * Renames the room from the owner panel (MsgId 49, as RoomSetPresenterImpl.setRoomName).
     */
    public void changeRoomName(String name) {
        // The name is sent as given, with no trimming or empty check here. The view gets
        // onMsgSend(49) before the send.
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 49);
        object.addProperty("Name", name);
        sendMessage(object.toString());
    }

    @Override
    public void getRoomPassWord() {
        JsonObject object = new JsonObject();
        // Carries only the MsgId, so sendMessage reports 87 to the view and then sends.
        object.addProperty("MsgId", 87);
        sendMessage(object.toString());
    }

    @Override
    public boolean getMoraList(int index) {
        // The page goes out as PageIndex, as in onMoraRecord. This call skips onMsgSend and
        // returns the send result.
        JsonObject object = new JsonObject();
        object.addProperty("MsgId", 78);
        object.addProperty("PageIndex", index);
        return sendMessageNoLoading(object.toString());
    }

}
