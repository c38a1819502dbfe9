package com.dornebex.mua.stub.mvp;

import android.arch.lifecycle.c_2;
import android.arch.lifecycle.e_2;

import com.dornebex.mua.stub.network.HttpHelper;

import d.a.b.a_2;
import d.d_2;
import d.h.b_2;
import d.k;

import java.lang.reflect.Field;

/**
 * Base for presenters that is tied to a view's lifecycle and holds subscriptions until that
 * lifecycle is destroyed.
 */
public class BasePresenter implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    private b_2 mCompositeSubscription;

    private void unsubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // Cleared so a later addSubscription creates a fresh container instead of using the
            // one already unsubscribed.
            mCompositeSubscription = null;
        }
    }

    /**
     * The container is created lazily, so a presenter with no subscriptions allocates nothing.
     */
    protected void addSubscription(k subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new b_2();
        }

        mCompositeSubscription.a(subscription);
    }

    protected <E> E getApi(Class<E> clazz) {
        return HttpHelper.instance().getApi(clazz);
    }

    public <T> T getApi(Class<T> clazz, int api_version) {
        return HttpHelper.instance().getApi(clazz, 1);
    }

    protected final <S> d_2.c_2<S, S> transformer() {
        return observable -> observable
                .b(d.g.a_2.b())
                .a(a_2.a());
    }

    @Override
    public <T extends IView> void onAttach(T view) {
        // Only views that own a lifecycle register this presenter, so only those views reach
        // onDestroy and its cleanup.
        if (view instanceof e_2) {
            ((e_2) view).getLifecycle().a(this);
        }

        // Injects the view into every field declared on the concrete class whose type accepts it;
        // fields of superclasses are not scanned.
        for(Field field : this.getClass().getDeclaredFields()) {
            if(field.getType().isAssignableFrom(view.getClass())) {
                try {
                    field.setAccessible(true);
                    field.set(this, view);
                    field.setAccessible(false);
                } catch (Exception e) {
                    // A failed injection is only logged, which leaves that field unset.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(e_2 owner) {

    }

    @Override
    public void onDestroy(e_2 owner) {
        // Subscriptions are dropped before the observer is removed, so no work keeps running after
        // the owner is destroyed.
        unsubscribe();
        owner.getLifecycle().b(this);
    }

    @Override
    public void onLifecycleChanged(e_2 owner, c_2.a_2 event) {

    }

    @Override
    public void onPause(e_2 owner) {

    }

    @Override
    public void onResume(e_2 owner) {

    }

    @Override
    public void onStart(e_2 owner) {

    }

    @Override
    public void onStop(e_2 owner) {

    }
}
