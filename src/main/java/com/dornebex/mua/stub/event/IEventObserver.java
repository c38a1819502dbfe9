/*
 * Callback that EventCenter invokes with each message passed to notifyObservers.
 */
package com.dornebex.mua.stub.event;

public interface IEventObserver {
    void onEventReceived(EventMessage msg);
}
