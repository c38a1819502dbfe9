/*
 * Home screen contract. The presenter requests room modes, activities, banners and a hot-room page
 * selected by a page index string. The view receives each result through its matching callback:
 * modes to onRoomModes, banners to onBanners, hot rooms to setHotData.
 */
package com.dornebex.mua.voice.contact;

import com.dornebex.mua.stub.entity.ActiveBean;
import com.dornebex.mua.stub.entity.HomeInfo;
import com.dornebex.mua.stub.entity.RoomModes;
import com.dornebex.mua.stub.entity.VoiceBanner;
import com.dornebex.mua.stub.mvp.IView;

import java.util.List;

public class HomeContact {

    public interface IHomeView extends IView {

        void onRoomModes(List<RoomModes.RoomModeBean> modes);

        void onActives(ActiveBean.ActiveListBean activeList);

        void onBanners(List<VoiceBanner.BannerListBean> bannerList);

        void setHotData(List<HomeInfo.RoomBean> room);
    }

    public interface HomePresenter {

        void getRoomModes();

        void getActiveList();

        void getBanners();

        void onHotList(String pageIndex);

    }

}
