/*
 * Declares the app's server endpoints for Retrofit, which builds the implementation from these
 * annotations. Each method is a POST whose relative path resolves against the Retrofit base URL.
 * The result arrives as an RxJava 1 Observable of ResponseModel wrapping the typed payload, and
 * each subscription to that Observable makes one request. Methods marked @FormUrlEncoded send
 * their @Field values as an application/x-www-form-urlencoded body, and methods without parameters
 * send no fields. uploadAvatar alone sends a prebuilt multipart body.
 */
package com.dornebex.mua.stub.api;

import com.dornebex.mua.stub.entity.ActiveBean;
import com.dornebex.mua.stub.entity.AttenDynamicBean;
import com.dornebex.mua.stub.entity.BaoBaoBean;
import com.dornebex.mua.stub.entity.ChargeBean;
import com.dornebex.mua.stub.entity.DynamicDetailReplylistBean;
import com.dornebex.mua.stub.entity.DynamicLisistBean;
import com.dornebex.mua.stub.entity.DynamicTagTopicBean;
import com.dornebex.mua.stub.entity.EmojiBean;
import com.dornebex.mua.stub.entity.FansRankBean;
import com.dornebex.mua.stub.entity.FollowFanBean;
import com.dornebex.mua.stub.entity.GiftBean;
import com.dornebex.mua.stub.entity.GiftInfoBean;
import com.dornebex.mua.stub.entity.MDRecord;
import com.dornebex.mua.stub.entity.MineRooms;
import com.dornebex.mua.stub.entity.MoraGiftBean;
import com.dornebex.mua.stub.entity.MqttTokenBean;
import com.dornebex.mua.stub.entity.NightLockBean;
import com.dornebex.mua.stub.entity.OSSConfigBean;
import com.dornebex.mua.stub.entity.ProfileBean;
import com.dornebex.mua.stub.entity.ReportListBean;
import com.dornebex.mua.stub.entity.ReportsBean;
import com.dornebex.mua.stub.entity.RoomDesc;
import com.dornebex.mua.stub.entity.RoomModes;
import com.dornebex.mua.stub.entity.RoomSearchs;
import com.dornebex.mua.stub.entity.RoomTags;
import com.dornebex.mua.stub.entity.RoomsBean;
import com.dornebex.mua.stub.entity.SmashParamBean;
import com.dornebex.mua.stub.entity.SmashedEggBean;
import com.dornebex.mua.stub.entity.StartPageBean;
import com.dornebex.mua.stub.entity.TotalRank;
import com.dornebex.mua.stub.entity.UpdateBirBean;
import com.dornebex.mua.stub.entity.UserBean;
import com.dornebex.mua.stub.entity.VisitorBean;
import com.dornebex.mua.stub.entity.VoiceBanner;
import com.dornebex.mua.stub.entity.VoiceRoomBean;
import com.dornebex.mua.stub.entity.WalletBean;
import com.dornebex.mua.stub.entity.WxOrder;
import com.dornebex.mua.stub.entity.YoungerTimeBean;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.stub.entity.socket.RoomMIInfoBean;
import com.dornebex.mua.stub.mvp.ResponseModel;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The app's HTTP API. Every call is a POST under api/v1/ named after the method in lower case.
 * signWith(...) values go in the field "sign", signByToken() values in "sign_token".
 */
public interface RetrofitApi {

    // ---------------------------------------------------------------- start, login, main

    @POST("api/v1/autologin")
    Observable<ResponseModel<UserBean>> autologin();

    /**
     * Takes no parameters, so the POST goes out with no form fields; the payload is read as
     * StartPageBean.
     */
    @POST("api/v1/toloadad")
    Observable<ResponseModel<StartPageBean>> toLoadAD();

    @FormUrlEncoded
    @POST("api/v1/sendsms")
    Observable<ResponseModel<String>> sendSMS(@Field("phone") String phoneNum, // "phone" is a choice (caller: phoneNum)
                                              @Field("phone_type") String phone_type);

    /**
     * The caller serializes its data into one string sent under the key json; the reply is read as
     * a UserBean.
     */
    @FormUrlEncoded
    @POST("api/v1/updatesex")
    Observable<ResponseModel<UserBean>> updatesex(@Field("json") String json);

    /**
     * Four form fields in this order; any of them passed as null is left out of the request
     * entirely.
     */
    @FormUrlEncoded
    @POST("api/v1/thirdlogin")
    Observable<ResponseModel<UserBean>> thirdlogin(@Field("login_methods") String login_methods,
                                                   @Field("userid") String userid,
                                                   @Field("phone") String phone,
                                                   @Field("password") String password);

    // Fields follow what BindPhoneActivity sends by position (type, phone, SMS code, third-party token).
    @FormUrlEncoded
    @POST("api/v1/register")
    Observable<ResponseModel<UserBean>> register(@Field("reg_methods") String reg_methods,
                                                 @Field("phone") String phone,
                                                 @Field("captcha") String captcha,
                                                 @Field("userid") String userid);

    /**
     * No fields; the ResponseModel payload is a plain String.
     */
    @POST("api/v1/checkpop")
    Observable<ResponseModel<String>> checkPop();

    /**
     * Parameterless POST whose payload is converted into YoungerTimeBean.
     */
    @POST("api/v1/checklock")
    Observable<ResponseModel<YoungerTimeBean>> checkLock();

    /**
     * Parameterless POST whose payload is converted into NightLockBean.
     */
    @POST("api/v1/checkconslock")
    Observable<ResponseModel<NightLockBean>> checkConsLock();

    /**
     * Sends the single field token and reads the reply as MqttTokenBean.
     */
    @FormUrlEncoded
    @POST("api/v1/setptoken")
    Observable<ResponseModel<MqttTokenBean>> setptoken(@Field("token") String token);

    /**
     * No fields; the payload maps to OSSConfigBean.
     */
    @POST("api/v1/getossconfig")
    Observable<ResponseModel<OSSConfigBean>> getOssConfig();

    // ---------------------------------------------------------------- voice

    @POST("api/v1/activelist")
    Observable<ResponseModel<ActiveBean>> activelist();

    // "type" is a choice (callers pass "1" for home, "2" for the room)
    @FormUrlEncoded
    @POST("api/v1/bannerlist")
    Observable<ResponseModel<VoiceBanner>> bannerlist(@Field("type") String type);

    /**
     * The sign_token value is computed by the caller; this method only places it in the form.
     */
    @FormUrlEncoded
    @POST("api/v1/getroommodes")
    Observable<ResponseModel<RoomModes>> getRoomModes(@Field("sign_token") String sign_token);

    // "page" is a choice (callers: pageNumber, 1)
    @FormUrlEncoded
    @POST("api/v1/getroomlist")
    Observable<ResponseModel<RoomsBean>> getRoomList(@Field("tag") String tag, @Field("page") int pageNumber);

    // the second and third values are the chosen tag (type) id and the room password (RoomCreateContact.create)
    @FormUrlEncoded
    @POST("api/v1/createroom")
    Observable<ResponseModel<VoiceRoomBean>> createroom(@Field("name") String name,
                                                        @Field("mode_id") String msg,
                                                        @Field("room_pwd") String tags);

    /**
     * No fields; the payload is read as RoomTags.
     */
    @POST("api/v1/taglist")
    Observable<ResponseModel<RoomTags>> taglist();

    /**
     * Retrofit percent-encodes form values, so the keyword can be passed as typed, spaces and
     * non-ASCII text included.
     */
    @FormUrlEncoded
    @POST("api/v1/searchmanagers")
    Observable<ResponseModel<RoomMIInfoBean>> searchManagers(@Field("roomid") String roomid,
                                                             @Field("keyword") String keyword,
                                                             @Field("sign") String sign);

    // "curTime" follows ChatPresenterImpl's name for the value (always "1")
    @FormUrlEncoded
    @POST("api/v1/getemojis")
    Observable<ResponseModel<EmojiBean>> getEmoJis(@Field("curTime") String curTime, @Field("sign") String sign);

    /**
     * The same curTime and sign pair as getEmoJis, answered with GiftInfoBean.
     */
    @FormUrlEncoded
    @POST("api/v1/getgifts")
    Observable<ResponseModel<GiftInfoBean>> getGifts(@Field("curTime") String curTime, @Field("sign") String sign);

    // room gateway "host:port[:gateToken]" for RoomJoinController
    @FormUrlEncoded
    @POST("api/v1/getgateway")
    Observable<ResponseModel<String>> getgateway(@Field("roomid") String roomid);

    /**
     * The payload is declared as a list, so the converter has to read an array into GiftBean
     * items.
     */
    @FormUrlEncoded
    @POST("api/v1/getmepacks")
    Observable<ResponseModel<List<GiftBean>>> getMePacks(@Field("sign_token") String sign_token);

    // "uid"/"type" are a choice (voice calls them UserId/roomid, mine uid/type; the value is "1" follow / "2" unfollow)
    @FormUrlEncoded
    @POST("api/v1/attention_member")
    Observable<ResponseModel<String>> attention_member(@Field("uid") String uid, @Field("type") String type);

    /**
     * The Java parameter Id is sent under the lowercase key roomid.
     */
    @FormUrlEncoded
    @POST("api/v1/attentionroom")
    Observable<ResponseModel<String>> attentionroom(@Field("roomid") String Id); // "roomid" is a choice (caller: Id)

    /**
     * Counterpart of attentionroom, using the same roomid key.
     */
    @FormUrlEncoded
    @POST("api/v1/removeattentionroom")
    Observable<ResponseModel<String>> removeattentionroom(@Field("roomid") String roomid);

    /**
     * Only the sign_token field is sent; the payload is read as SmashedEggBean.
     */
    @FormUrlEncoded
    @POST("api/v1/getsmashedegg")
    Observable<ResponseModel<SmashedEggBean>> getSmashedEgg(@Field("sign_token") String sign_token);

    /**
     * count is declared as String, so callers turn numbers into text themselves before calling.
     */
    @FormUrlEncoded
    @POST("api/v1/unitprice")
    Observable<ResponseModel<SmashParamBean>> unitPrice(@Field("sign_token") String sign_token,
                                                        @Field("count") String count);

    /**
     * The payload is read as the socket-package RoomData type.
     */
    @FormUrlEncoded
    @POST("api/v1/getroomdetails")
    Observable<ResponseModel<RoomData>> getRoomDetails(@Field("roomid") String roomid);

    /**
     * No fields; the payload is a list of MoraGiftBean.
     */
    @POST("api/v1/getmoragift")
    Observable<ResponseModel<List<MoraGiftBean>>> getMoraGift();

    /**
     * The room id goes under the key id here, not roomid as in the other room calls.
     */
    @FormUrlEncoded
    @POST("api/v1/room_detail")
    Observable<ResponseModel<RoomDesc>> room_detail(@Field("id") String id, @Field("sign") String sign);

    /**
     * Three form fields in the order type, sign_token, roomid; the payload is a list of TotalRank.
     */
    @FormUrlEncoded
    @POST("api/v1/ranklist")
    Observable<ResponseModel<List<TotalRank>>> ranklist(@Field("type") String type,
                                                        @Field("sign_token") String sign_token,
                                                        @Field("roomid") String roomid);

    /**
     * The Java parameter roomId is sent under the key roomid; only the annotation decides the key.
     */
    @FormUrlEncoded
    @POST("api/v1/fansranks")
    Observable<ResponseModel<List<FansRankBean>>> fansRanks(@Field("sign_token") String sign_token,
                                                            @Field("roomid") String roomId);

    /**
     * The form key is exactly fristpage; renaming the Java parameter leaves it unchanged, only
     * editing the annotation changes it.
     */
    @FormUrlEncoded
    @POST("api/v1/myroom")
    Observable<ResponseModel<MineRooms>> myRoom(@Field("fristpage") String fristpage,
                                                @Field("sign_token") String sign_token);

    /**
     * page is a String here, while the other paged calls take an int.
     */
    @FormUrlEncoded
    @POST("api/v1/followlist")
    Observable<ResponseModel<MineRooms>> followlist(@Field("page") String page);

    /**
     * Three fields: roomid, userid and a caller-computed sign.
     */
    @FormUrlEncoded
    @POST("api/v1/removemanager")
    Observable<ResponseModel<String>> removeManager(@Field("roomid") String roomid,
                                                    @Field("userid") String userid,
                                                    @Field("sign") String sign);

    /**
     * Sends id and msg only, with no sign field, unlike complain.
     */
    @FormUrlEncoded
    @POST("api/v1/report_room")
    Observable<ResponseModel<String>> report_room(@Field("id") String id, @Field("msg") String msg);

    /**
     * Sends type with sign_token; the payload is read as ReportsBean.
     */
    @FormUrlEncoded
    @POST("api/v1/getreports")
    Observable<ResponseModel<ReportsBean>> getReports(@Field("type") String type,
                                                      @Field("sign_token") String sign_token);

    /**
     * The same id and msg keys as report_room, plus a sign field.
     */
    @FormUrlEncoded
    @POST("api/v1/complain")
    Observable<ResponseModel<String>> complain(@Field("id") String id,
                                               @Field("msg") String msg,
                                               @Field("sign") String sign);

    /**
     * type and id go out as form fields; the payload is read as RoomSearchs.
     */
    @FormUrlEncoded
    @POST("api/v1/roomsearch")
    Observable<ResponseModel<RoomSearchs>> roomSearch(@Field("type") String type, @Field("id") String id);

    /**
     * One keyword field, answered with the same RoomSearchs type as roomSearch.
     */
    @FormUrlEncoded
    @POST("api/v1/getmoremsg")
    Observable<ResponseModel<RoomSearchs>> getmoremsg(@Field("keyword") String keyword);

    /**
     * No fields; it shares the RoomSearchs payload type with roomSearch and getmoremsg.
     */
    @POST("api/v1/visited")
    Observable<ResponseModel<RoomSearchs>> visited();

    // ---------------------------------------------------------------- messages

    @FormUrlEncoded
    @POST("api/v1/fansmenusatatus")
    Observable<ResponseModel<String>> fansmenusatatus(@Field("close") String close);

    // "uid" is a choice (ConversationPresenterImpl names the uid nowTime)
    @FormUrlEncoded
    @POST("api/v1/userinfo")
    Observable<ResponseModel<ProfileBean>> userInfo(@Field("uid") String uid, @Field("sign") String sign);

    // ---------------------------------------------------------------- mine

    @FormUrlEncoded
    @POST("api/v1/updateuserinfo")
    Observable<ResponseModel<UpdateBirBean>> updateUserInfo(@Field("json") String json,
                                                            @Field("sign_token") String sign_token);

    /**
     * All images travel in the one string field imgs; the reply is a list of strings.
     */
    @FormUrlEncoded
    @POST("api/v1/uploadalbum")
    Observable<ResponseModel<List<String>>> uploadAlbum(@Field("imgs") String imgs);

    // The one multipart call: parts "signature" and "avatar" (file), built by ProfileEditPresenterImpl.
    @POST("api/v1/uploadavatar")
    Observable<ResponseModel<String>> uploadAvatar(@Body MultipartBody body);

    /**
     * Sends a single field under the key object.
     */
    @FormUrlEncoded
    @POST("api/v1/setavatar")
    Observable<ResponseModel<String>> setavatar(@Field("object") String object);

    /**
     * No fields; the payload is read as BaoBaoBean.
     */
    @POST("api/v1/mybag")
    Observable<ResponseModel<BaoBaoBean>> mybag();

    /**
     * status is an int, written as its decimal text, so 1 is sent as status=1.
     */
    @FormUrlEncoded
    @POST("api/v1/setprop")
    Observable<ResponseModel<String>> setprop(@Field("propid") String propid, @Field("status") int status);

    /**
     * uid plus a caller-computed sign; defriend has the same shape.
     */
    @FormUrlEncoded
    @POST("api/v1/blackout")
    Observable<ResponseModel<String>> blackout(@Field("uid") String uid, @Field("sign") String sign);

    /**
     * The same uid and sign fields as blackout, on a different path.
     */
    @FormUrlEncoded
    @POST("api/v1/defriend")
    Observable<ResponseModel<String>> defriend(@Field("uid") String uid, @Field("sign") String sign);

    // "type"/"page" are a choice (callers pass "1" follows / "2" fans, then the page)
    @FormUrlEncoded
    @POST("api/v1/getfollowfans")
    Observable<ResponseModel<FollowFanBean>> getFollowFans(@Field("type") String type, @Field("page") int page);

    /**
     * page is an int; the payload is read as VisitorBean.
     */
    @FormUrlEncoded
    @POST("api/v1/visitormember")
    Observable<ResponseModel<VisitorBean>> visitorMember(@Field("page") int page);

    // "pay_type", "num", "is_h5" are a choice (callers send the literals "alipay"/"weixin", "1", "0")
    @FormUrlEncoded
    @POST("api/v1/alipay")
    Observable<ResponseModel<String>> alipay(@Field("price") String price,
                                             @Field("pay_type") String pay_type,
                                             @Field("num") String num,
                                             @Field("is_h5") String is_h5,
                                             @Field("uid") String uid);

    /**
     * The same five fields as alipay; only the path and the payload type (WxOrder instead of
     * String) differ.
     */
    @FormUrlEncoded
    @POST("api/v1/wxpay")
    Observable<ResponseModel<WxOrder>> wxpay(@Field("price") String price,
                                             @Field("pay_type") String pay_type,
                                             @Field("num") String num,
                                             @Field("is_h5") String is_h5,
                                             @Field("uid") String uid);

    /**
     * No fields; the payload is a plain String.
     */
    @POST("api/v1/checksatus")
    Observable<ResponseModel<String>> checkSatus();

    /**
     * Both values are ints, so money 100 and desuid 12345 produce the body money=100&desuid=12345.
     */
    @FormUrlEncoded
    @POST("api/v1/transferdiamod")
    Observable<ResponseModel<String>> transferDiamod(@Field("money") int money, @Field("desuid") int desuid);

    /**
     * No fields; the payload is read as ChargeBean.
     */
    @POST("api/v1/chargelist")
    Observable<ResponseModel<ChargeBean>> chargelist();

    /**
     * initExchange, mdExchange and wallet all answer with WalletBean.
     */
    @POST("api/v1/initexchange")
    Observable<ResponseModel<WalletBean>> initExchange();

    /**
     * number is sent as text, so the caller formats the amount itself.
     */
    @FormUrlEncoded
    @POST("api/v1/mdexchange")
    Observable<ResponseModel<WalletBean>> mdExchange(@Field("number") String number);

    /**
     * No fields; the payload is read as WalletBean.
     */
    @POST("api/v1/wallet")
    Observable<ResponseModel<WalletBean>> wallet();

    /**
     * page is an int; the payload is read as MDRecord, as in diamondtails.
     */
    @FormUrlEncoded
    @POST("api/v1/mbdetails")
    Observable<ResponseModel<MDRecord>> mbdetails(@Field("page") int pageNumber);

    /**
     * Same shape as mbdetails on a different path.
     */
    @FormUrlEncoded
    @POST("api/v1/diamondtails")
    Observable<ResponseModel<MDRecord>> diamondtails(@Field("page") int pageNumber);

    /**
     * The parameter named sign is sent under the key sign_token.
     */
    @FormUrlEncoded
    @POST("api/v1/setfeedback")
    Observable<ResponseModel<String>> setFeedback(@Field("feedback") String feedback,
                                                  @Field("sign_token") String sign);

    /**
     * No fields; the payload is a plain String.
     */
    @POST("api/v1/logout")
    Observable<ResponseModel<String>> logout();

    // Real-name verification (PresentIdentityAuthActivity): the user's name and ID card number.
    @FormUrlEncoded
    @POST("api/v1/identityauth")
    Observable<ResponseModel<String>> identityAuth(@Field("name") String name, @Field("idcard") String idcard);

    /**
     * No fields; the payload is a plain String.
     */
    @POST("api/v1/accountclear")
    Observable<ResponseModel<String>> accountClear();

    // youth (child) mode

    @FormUrlEncoded
    @POST("api/v1/checkmopwd")
    Observable<ResponseModel<String>> checkMoPwd(@Field("password") String password);

    /**
     * Parameterless status check; the reply payload is a String.
     */
    @POST("api/v1/checkmostatus")
    Observable<ResponseModel<String>> checkMoStatus();

    /**
     * The key here is pwd, while checkMoPwd sends its value under password.
     */
    @FormUrlEncoded
    @POST("api/v1/closemonitoring")
    Observable<ResponseModel<String>> closeMonitoring(@Field("pwd") String pwd);

    /**
     * The payload is declared as Object, so callers get no typed result from it.
     */
    @FormUrlEncoded
    @POST("api/v1/setchildpwd")
    Observable<ResponseModel<Object>> setChildPwd(@Field("pwd") String pwd);

    /**
     * A single pwd field; the payload is a String.
     */
    @FormUrlEncoded
    @POST("api/v1/startteenagers")
    Observable<ResponseModel<String>> startTeenagers(@Field("pwd") String pwd);

    /**
     * Sends pwd, while checkMoPwd uses the key password.
     */
    @FormUrlEncoded
    @POST("api/v1/upcheckmopwd")
    Observable<ResponseModel<String>> upCheckMoPwd(@Field("pwd") String pwd);

    /**
     * A single pwd field; the payload is a String.
     */
    @FormUrlEncoded
    @POST("api/v1/upchildpwd")
    Observable<ResponseModel<String>> upChildPwd(@Field("pwd") String pwd);

    // parent mode

    @FormUrlEncoded
    @POST("api/v1/checkpapwd")
    Observable<ResponseModel<String>> checkPaPwd(@Field("password") String password);

    /**
     * Parameterless status check; the reply payload is a String.
     */
    @POST("api/v1/checkparstatus")
    Observable<ResponseModel<String>> checkParStatus();

    /**
     * The key here is pwd, while checkPaPwd uses password.
     */
    @FormUrlEncoded
    @POST("api/v1/closeparent")
    Observable<ResponseModel<String>> closeParent(@Field("pwd") String pwd);

    /**
     * Unlike setChildPwd, the payload here is declared as String.
     */
    @FormUrlEncoded
    @POST("api/v1/setparentpwd")
    Observable<ResponseModel<String>> setParentPwd(@Field("pwd") String pwd);

    /**
     * Sends password, while the matching youth-mode call upCheckMoPwd sends pwd.
     */
    @FormUrlEncoded
    @POST("api/v1/upcheckpapwd")
    Observable<ResponseModel<String>> upCheckPaPwd(@Field("password") String password);

    /**
     * A single pwd field; the payload is a String.
     */
    @FormUrlEncoded
    @POST("api/v1/upparentpwd")
    Observable<ResponseModel<String>> upParentPwd(@Field("pwd") String pwd);

    // ---------------------------------------------------------------- dynamic
    // Dynamic field names are a choice, taken from the keys of the beans the values come from
    // (forum_id, forum_uid, reply_id, tid, page/pagenum of DynamicLisistBean).

    @POST("api/v1/loadtopictag")
    Observable<ResponseModel<DynamicTagTopicBean>> loadTopicTag();

    // Callers send page, page size ("10"), topic id ("0" for all).
    @FormUrlEncoded
    @POST("api/v1/getdynamiclist")
    Observable<ResponseModel<DynamicLisistBean>> getDynamicList(@Field("page") String pageNum,
                                                                @Field("pagenum") String pageSize,
                                                                @Field("tid") String tagId);

    // Callers send page, page size ("10").
    @FormUrlEncoded
    @POST("api/v1/getmydynamiclist")
    Observable<ResponseModel<DynamicLisistBean>> getMyDynamicList(@Field("page") String pageNum,
                                                                  @Field("pagenum") String pageSize);

    /**
     * The payload is the nested ListEntity type, a single post rather than a list page.
     */
    @FormUrlEncoded
    @POST("api/v1/getdynamicdetail")
    Observable<ResponseModel<DynamicLisistBean.ListEntity>> getDynamicDetail(@Field("forum_id") String dynamicId);

    // Callers send post id, page, page size ("15").
    @FormUrlEncoded
    @POST("api/v1/getdynamicreplylist")
    Observable<ResponseModel<DynamicDetailReplylistBean>> getDynamicReplyList(@Field("forum_id") String dynamicId,
                                                                              @Field("page") String pageNum,
                                                                              @Field("pagenum") String pageSize);

    // By position as DynamicPresenter sends: post id, type ("1" comment / "2" reply), text,
    // at-uid ("" for a comment), the replied comment's reply_id.
    @FormUrlEncoded
    @POST("api/v1/getdynamicaddreply")
    Observable<ResponseModel<AttenDynamicBean>> getDynamicAddReply(@Field("forum_id") String dynamicId,
                                                                   @Field("reply_type") String type,
                                                                   @Field("reply_content") String content,
                                                                   @Field("reply_atuid") String atUid,
                                                                   @Field("reply_id") String replyId);

    // By position as the screens send: post author uid, "1" follow / "2" unfollow.
    @FormUrlEncoded
    @POST("api/v1/toattention")
    Observable<ResponseModel<String>> toAttention(@Field("uid") String userId, @Field("type") String type);

    // "1" like / "2" unlike.
    @FormUrlEncoded
    @POST("api/v1/toenjoytdynamic")
    Observable<ResponseModel<String>> toEnjoytDynamic(@Field("forum_id") String dynamicId, @Field("type") String type);

    /**
     * Sends forum_id only; the reply is read as AttenDynamicBean.
     */
    @FormUrlEncoded
    @POST("api/v1/todelmydynamic")
    Observable<ResponseModel<AttenDynamicBean>> toDelMyDynamic(@Field("forum_id") String dynamicId);

    /**
     * No fields; the payload is a list of ReportListBean.
     */
    @POST("api/v1/getreportlist")
    Observable<ResponseModel<List<ReportListBean>>> getReportList();

    // By position as the screens send: post id, reason text, reason id, reported comment's reply_id ("" for the post).
    @FormUrlEncoded
    @POST("api/v1/toreportdynamic")
    Observable<ResponseModel<AttenDynamicBean>> toReportDynamic(@Field("forum_id") String dynamicId,
                                                                @Field("content") String reason,
                                                                @Field("report_id") String reasonId,
                                                                @Field("reply_id") String replyId);

    // By position as the screens send: post author uid, signWith(uid).
    @FormUrlEncoded
    @POST("api/v1/todefriend")
    Observable<ResponseModel<String>> toDefriend(@Field("uid") String userId, @Field("sign") String sign);

    // By position as ReleaseDynamicActivity sends: text, image object keys (comma separated),
    // voice object key, voice seconds, OSS security token, topic id.
    @FormUrlEncoded
    @POST("api/v1/adddynamic")
    Observable<ResponseModel<String>> addDynamic(@Field("forum_content") String content,
                                                 @Field("forum_image") String imageKeys,
                                                 @Field("forum_voice") String voiceKey,
                                                 @Field("forum_voice_time") String voiceTime,
                                                 @Field("security_token") String securityToken,
                                                 @Field("tid") String topicId);
}
