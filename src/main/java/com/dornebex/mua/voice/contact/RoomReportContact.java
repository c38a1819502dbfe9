/*
 * Reporting contract. The presenter loads report data for a user, reports a room with a reason and
 * files a complaint about a user. The view receives the report data and callbacks carrying the
 * reported room or user id.
 */
package com.dornebex.mua.voice.contact;

import com.dornebex.mua.stub.entity.ReportsBean;
import com.dornebex.mua.stub.mvp.IView;

public class RoomReportContact {

    public interface RoomReportPresenter {

        void getReports(String userId);

        void reportRoom(String roomId, String reason);

        void complain(String userId,String content);

    }

    public interface IRoomReportView extends IView {

        void onReports(ReportsBean reports);

        void onReportRoom(String roomId);

        void onReportUser(String userId);

    }

}
