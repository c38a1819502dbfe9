/*
 * Keeps observers as map keys with a dummy value and hands each posted message to every registered
 * one, in no fixed order.
 */
package com.dornebex.mua.stub.event;

import java.util.concurrent.ConcurrentHashMap;

public class EventCenter {
    private ConcurrentHashMap<IEventObserver, Integer> observers;

    public EventCenter(){
        observers = new ConcurrentHashMap<>();
    }

    public void addObserver(IEventObserver observer)
    {
        // Adding the same observer again only overwrites its entry, so it is still notified once.
        observers.put(observer,0);
    }

    public void notifyObservers(EventMessage msg){
        for (IEventObserver observer:observers.keySet())
        {
            observer.onEventReceived(msg);
        }
    }

    public void release(){
        observers.clear();
    }

    public void removeObserver(IEventObserver observer) {
        observers.remove(observer);
    }
}
