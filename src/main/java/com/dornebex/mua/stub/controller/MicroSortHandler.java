/*
 * Keeps an ordered queue of microphone-order entries, each wrapping a RoomData.MicroOrder, and
 * answers queue positions by user id. Positions are 1-based, and 0 means not found or no list yet.
 * Every method except getSorts locks on the handler. The list is created lazily, so each method
 * treats a null list as empty.
 */
package com.dornebex.mua.stub.controller;

import android.text.TextUtils;

import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.entity.socket.MicroSort;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.stub.utils.UserUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class MicroSortHandler {

    /**
     * Null until the first add or bulk replace, and clearSorts empties it but keeps the same list
     * object.
     */
    private List<MicroSort> mSorts;

    public synchronized void addMicroSort(MicroSort sort) {
        if (mSorts == null) {
            mSorts = new ArrayList<>();
        }
        mSorts.add(sort);
    }

    /**
     * Swaps in a new list built in the given order. A null argument keeps the current list, while
     * an empty one leaves the queue empty.
     */
    public synchronized void addMicroSorts(List<RoomData.MicroOrder> microNewOrder) {
        if (microNewOrder != null) {
            List<MicroSort> sortList = new ArrayList<>();
            for (RoomData.MicroOrder order : microNewOrder) {
                MicroSort microSort = new MicroSort();
                microSort.setMicroOrderData(order);
                sortList.add(microSort);
            }
            mSorts = sortList;
        }
    }

    public synchronized void clearSorts() {
        if (mSorts != null) {
            mSorts.clear();
        }
    }

    /**
     * indexOf relies on MicroSort equality. For example, the third entry gives 3, and an absent
     * entry gives -1 + 1 = 0, the same as for a null list or a null sort.
     */
    public synchronized int getSort(MicroSort sort) {
        return (mSorts != null && sort != null) ? mSorts.indexOf(sort) + 1 : 0;
    }

    /**
     * Returns the live list without taking the lock, so callers that iterate or change it do so
     * outside the handler's synchronization.
     */
    public List<MicroSort> getSorts() {
        return mSorts;
    }

    /**
     * userId must be non-null because equals is called on it. The first match wins, so if a user
     * appears twice the earlier position is returned.
     */
    public synchronized int indexOfSort(String userId) {
        if (mSorts != null) {
            for (int i = 0; i < mSorts.size(); i++) {
                if (userId.equals(mSorts.get(i).getMicroOrderData().getUser().getUserId())) {
                    return i + 1;
                }
            }
        }
        return 0;
    }

    /**
     * Removes only the first entry for that user. TextUtils.equals lets a null userId match an
     * entry whose user id is null.
     */
    public synchronized void removeMicroSort(String userId) {
        if (mSorts != null) {
            ListIterator<MicroSort> it = mSorts.listIterator();
            while (it.hasNext()) {
                MicroSort next = it.next();
                if (TextUtils.equals(
                        next.getMicroOrderData().getUser().getUserId(),
                        userId)) {
                    it.remove();
                    return;
                }
            }
        }
    }

    /**
     * Gives false when no user is stored or no list exists, and otherwise matches on the stored
     * user's uid.
     */
    public synchronized boolean sortContainsMySelf() {
        User user = UserUtils.getUser();
        if (mSorts != null && user != null) {
            for (MicroSort sort : mSorts) {
                if (user.getUid().equals(sort.getMicroOrderData().getUser().getUserId())) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Moves the first matching entry to the front and shifts the earlier entries back by one, so
     * [A, B, C] topped with C becomes [C, A, B]. An unknown id changes nothing.
     */
    public synchronized void topMicroSort(String userId) {
        if (mSorts != null) {
            MicroSort target = null;
            for (MicroSort sort : mSorts) {
                if (userId.equals(sort.getMicroOrderData().getUser().getUserId())) {
                    target = sort;
                    break;
                }
            }
            if (target != null) {
                mSorts.remove(target);
                mSorts.add(0, target);
            }
        }
    }
}
