package com.dornebex.mua.mine.contact;

import com.dornebex.mua.stub.entity.OSSConfigBean;
import com.dornebex.mua.stub.entity.UpdateBirBean;
import com.dornebex.mua.stub.mvp.IView;

import java.util.List;

/**
 * Editing one's own profile: each field is saved on its own, the album as the whole list of keys.
 */
public class ProfileEditContact {

    public interface ProfileEditPresenter {

        void updateBirthday(String birthday);

        void updateCity(String city);

        void updateIntro(String intro);

        void updateNick(String nickName);

        /**
         * imgs: the album's object keys or URLs, comma separated.
         */
        void uploadAlbum(String imgs);

        void getOssConfig(List<String> paths);
    }

    public interface IProfileEditView extends IView {

        void onBirthday(String birthday, UpdateBirBean info);

        void onCity(String city);

        void onIntro(String intro);

        void onNick(String nick);

        /**
         * The album comes back as a list, while uploadAlbum sends it as one comma-separated
         * string.
         */
        void onAlbum(List<String> albums);

        void onAlbumError(String msg);

        /**
         * Delivers a path list together with the upload settings, the same shape as getOssConfig's
         * argument.
         */
        void onOssConfig(OSSConfigBean bean, List<String> paths);
    }
}
