/*
 * Wraps a single list of rank strings, stored and returned by reference.
 */
package com.dornebex.mua.stub.entity.socket;

import java.util.List;

public class RoomRanks {

    private List<String> Ranks;

    public List<String> getRanks() {
        return Ranks;
    }

    public void setRanks(List<String> ranks) {
        Ranks = ranks;
    }
}
