/*
 * Ranking contract. The presenter takes a ranking type with start and end strings, or a room id
 * for fan ranks. Total-rank results are delivered through ITotalRankView and fan ranks through
 * IFansRankView.
 */
package com.dornebex.mua.voice.contact;

import com.dornebex.mua.stub.entity.FansRankBean;
import com.dornebex.mua.stub.entity.TotalRank;
import com.dornebex.mua.stub.mvp.IView;

import java.util.List;

public class RankContact {

    public interface RankPresenter {

        boolean ranklist(String type, String start,String end);

        void totalRanks(String type,String start,String end);

        void fansRanks(String roomid);

    }

    public interface ITotalRankView extends IView {

        void onTotalRanks(List<TotalRank> totalRanks);

    }

    public interface IFansRankView extends IView {

        void onFansRanks(List<FansRankBean> fansRanks);
    }
}
