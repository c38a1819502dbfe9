/*
 * A single process-wide instance that turns each youth-mode or parent-mode action into a message
 * with a fixed what code and hands it to its one EventCenter, which notifies the registered
 * observers. An observer receives only posts made after addObserver and until removeObserver.
 * Apart from the constants, the instance and the center, it holds no state.
 */
package com.dornebex.mua.stub.event;

/**
 * App-wide events for the youth and parent modes, posted through one EventCenter. The what values
 * are the ones the observers switch on.
 */
public class EventController {

    /**
     * The seven codes run from 100 to 106 in order: youth-mode events are 100 to 103 and
     * parent-mode events 104 to 106.
     */
    public static final int OPEN_YOUNGER = 100;
    public static final int CLOSE_YOUNGER = 101;
    public static final int MODIFY_YOUNGER = 102;
    public static final int UNLOCK_YOUNGER = 103;
    public static final int OPEN_PARENT = 104;
    public static final int CLOSE_PARENT = 105;
    public static final int MODIFY_PARENT = 106;

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final EventController sController = new EventController();

    private final EventCenter mEventCenter = new EventCenter();

    private EventController() {
    }

    public static EventController getEventController() {
        return sController;
    }

    public void addObserver(IEventObserver observer) {
        mEventCenter.addObserver(observer);
    }

    public void removeObserver(IEventObserver observer) {
        mEventCenter.removeObserver(observer);
    }

    public void openYounger() {
        post(OPEN_YOUNGER);
    }

    public void closeYounger() {
        post(CLOSE_YOUNGER);
    }

    public void modifyYounger() {
        post(MODIFY_YOUNGER);
    }

    public void unlockYounger() {
        post(UNLOCK_YOUNGER);
    }

    public void openParent() {
        post(OPEN_PARENT);
    }

    public void closeParent() {
        post(CLOSE_PARENT);
    }

    public void modifyParent() {
        post(MODIFY_PARENT);
    }

    /**
     * Builds a fresh EventMessage on each call and sets only what, so closeParent, for example,
     * sends what 105; any other fields are left as constructed.
     */
    private void post(int what) {
        EventMessage msg = new EventMessage();
        msg.what = what;
        mEventCenter.notifyObservers(msg);
    }
}
