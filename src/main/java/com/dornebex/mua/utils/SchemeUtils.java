/*
 * Stores a deep link in SPUtils under one key and later consumes it: onCreate reads and removes
 * the stored string and, for a "room" link with a numeric roomId, starts a room join through
 * RoomJoinController. Paths that finish handling post a ClickEvent with code 768, which
 * SchemeActivity uses to close itself; an expired-token error from the join instead stores the
 * link again and logs out. onNewIntent reruns the same handling, and onDestroy releases the join
 * controller.
 */
package com.dornebex.mua.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dornebex.mua.stub.controller.IRoomController;
import com.dornebex.mua.stub.controller.RoomJoinController;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.utils.FormatUtils;
import com.dornebex.mua.stub.utils.LogoutUtils;
import com.dornebex.mua.stub.utils.SPUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;

import org.greenrobot.eventbus.EventBus;

public class SchemeUtils {
    private static final String SCHEME_KEY = "scheme";
    private RoomJoinController mJoinController;
    private Context mContext;

    public static class SchemeExtra {
        private String roomId;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }
    }


    public SchemeUtils(Context context) {
        this.mContext = context;
    }

    public static void saveScheme(String data) {
        SPUtils.put(SCHEME_KEY, data);
    }

    private void sendSchemeComplete() {
        ClickEvent event = new ClickEvent();
        event.setClick(768);
        EventBus.getDefault().post(event);
    }

    public void onCreate() {
        String data = SPUtils.getString(SCHEME_KEY, "");
        // Removed at once so a link is handled only once; only the expired-token path puts it
        // back.
        SPUtils.remove(SCHEME_KEY);
        if (TextUtils.isEmpty(data)) {
            sendSchemeComplete();
            return;
        }
        // Drops everything from "=app_substr" on, e.g. "...&roomId=5&x=app_substr..." becomes
        // "...&roomId=5&x".
        if (data.contains("=app_substr")) {
            data = data.substring(0, data.indexOf("=app_substr"));
        }
        Uri uri = Uri.parse(data);
        String pageName = uri.getQueryParameter("pageName");
        String roomIdStr = uri.getQueryParameter("roomId");
        if (!TextUtils.isEmpty(pageName)) {
            switch (pageName) {
                case "room":
                    // A missing or non-numeric roomId ends handling without joining.
                    if (TextUtils.isEmpty(roomIdStr) || !FormatUtils.isNumber(roomIdStr)) {
                        sendSchemeComplete();
                        return;
                    }
                    // Kept across onNewIntent calls and released in onDestroy.
                    if (mJoinController == null) {
                        mJoinController = new RoomJoinController();
                    }
                    // The anonymous listener needs an effectively final copy, since data was
                    // reassigned above.
                    String newData = data;
                    mJoinController.startJump(roomIdStr, mContext, new IRoomController.JoinRoomListener() {
                        @Override
                        public void onError(int code, String msg) {
                            // Expired token: the link is stored again, so a later onCreate can
                            // find it, and no completion event is posted.
                            if (code == NewSubscriberCallBack.TOKEN_EXPIRED_CODE) {
                                SPUtils.put(SCHEME_KEY, newData);
                                LogoutUtils.logout();
                            } else {
                                // Any other error is treated as done.
                                onSuccess();
                            }

                        }

                        @Override
                        public void onSuccess() {
                            sendSchemeComplete();
                        }
                    });
                    break;
                default:
                    // Unknown page names complete without any action.
                    sendSchemeComplete();
                    break;
            }
        } else {
            sendSchemeComplete();
        }

    }

    public void onDestroy() {
        if (mJoinController != null) {
            mJoinController.destroy();
            mJoinController = null;
        }
    }

    public void onNewIntent() {
        // Reads only the stored link, so the caller must saveScheme the new one first, as
        // SchemeActivity.onNewIntent does.
        onCreate();
    }
}
