/*
 * Holds three lists of TotalRank entries, named like, rich and union. Each list is stored and
 * returned by reference through its getter and setter.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

public class RankList {

    /**
     * Each list stays null until its setter runs, so callers need a null check before they
     * iterate.
     */
    private List<TotalRank> like_list;
    private List<TotalRank> rich_list;
    private List<TotalRank> union_list;

    public List<TotalRank> getLike_list() {
        return like_list;
    }

    public List<TotalRank> getRich_list() {
        return rich_list;
    }

    public List<TotalRank> getUnion_list() {
        return union_list;
    }

    public void setLike_list(List<TotalRank> like_list) {
        this.like_list = like_list;
    }

    public void setRich_list(List<TotalRank> rich_list) {
        this.rich_list = rich_list;
    }

    public void setUnion_list(List<TotalRank> union_list) {
        this.union_list = union_list;
    }
}
