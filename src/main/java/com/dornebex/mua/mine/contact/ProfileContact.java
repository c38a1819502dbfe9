package com.dornebex.mua.mine.contact;

import com.dornebex.mua.stub.entity.FollowFanBean;
import com.dornebex.mua.stub.entity.OSSConfigBean;
import com.dornebex.mua.stub.entity.ProfileBean;
import com.dornebex.mua.stub.entity.VisitorBean;
import com.dornebex.mua.stub.mvp.IView;

/**
 * A user's profile, the blacklist, follows and fans, visitors and the avatar upload.
 */
public class ProfileContact {

    public interface ProfilePresenter {

        void userInfo(String uid);

        void blackout(String uid);

        void defriend(String uid, int blackout);

        /**
         * The first argument is the list: "1" the users I follow, "2" my fans.
         */
        void getFollowFans(String uid, int page);

        /**
         * type "1" follows, "2" unfollows.
         */
        void attentionMember(String uid, String type);

        void getVisitorsList(int page);

        void getOssConfig(String filePath);

        void uploadAvatar(String object, String path);
    }

    public interface IProfileView extends IView {

        void onUserInfo(ProfileBean profileBean);
    }

    public interface IBlackView extends IView {

        /**
         * true when the user was put on the blacklist, false when taken off.
         */
        void onBlack(boolean black);

        void onAttention(String status);
    }

    /**
     * onError's code is 1 when the first page failed and 2 when a later page failed.
     */
    public interface IFollowersView extends IView {

        void onFollowFans(FollowFanBean followFanBean);

        void onAttention(String status);
    }

    /**
     * onError's code is 1 when the first page failed and 2 when a later page failed.
     */
    public interface IVisitorsView extends IView {

        void onVisitorsList(VisitorBean visitorBean);

        void onAttention(String status);
    }

    public interface IUploadAvatarView extends IView {

        /**
         * Carries the local path along with the upload settings.
         */
        void onOssConfig(OSSConfigBean ossConfigBean, String path);

        void onUploadAvatar(String path);
    }
}
