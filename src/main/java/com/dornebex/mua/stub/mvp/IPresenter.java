package com.dornebex.mua.stub.mvp;

import android.arch.lifecycle.c_2;
import android.arch.lifecycle.d_2;
import android.arch.lifecycle.e_2;
import android.arch.lifecycle.l;

/**
 * Each annotation binds a method to one lifecycle event; onLifecycleChanged receives every event
 * as well as the specific callback.
 */
public interface IPresenter extends d_2 {
    @l(a = c_2.a_2.ON_ANY)
    void onLifecycleChanged(e_2 owner, c_2.a_2 event);

    @l(a = c_2.a_2.ON_CREATE)
    void onCreate(e_2 owner);

    @l(a = c_2.a_2.ON_START)
    void onStart(e_2 owner);

    @l(a = c_2.a_2.ON_RESUME)
    void onResume(e_2 owner);

    @l(a = c_2.a_2.ON_PAUSE)
    void onPause(e_2 owner);

    @l(a = c_2.a_2.ON_STOP)
    void onStop(e_2 owner);

    @l(a = c_2.a_2.ON_DESTROY)
    void onDestroy(e_2 owner);

    <T extends IView> void onAttach(T view);
}
