/*
 * Presenter base class that ties itself to a view's lifecycle, injects the view into its own
 * fields, and tracks Rx subscriptions so they end when the view is destroyed. If the view is a
 * LifecycleOwner, onAttach registers the presenter as its lifecycle observer. The ON_DESTROY
 * callback then unsubscribes everything and removes the observer. Subclasses add work through
 * addSubscription and get service interfaces from HttpHelper. transformer() runs upstream work on
 * the io scheduler and delivers results on the Android main thread.
 */
package com.dornebex.mua.stub.mvp;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.stub.network.HttpHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.lang.reflect.Field;

public class BasePresenter implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    private CompositeSubscription mCompositeSubscription;

    private void unsubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // Nulled so a later addSubscription creates a fresh container, since an unsubscribed
            // CompositeSubscription immediately unsubscribes anything added to it.
            mCompositeSubscription = null;
        }
    }

    protected void addSubscription(Subscription subscription) {
        // Created lazily, so a presenter with no subscriptions holds none.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }

        mCompositeSubscription.add(subscription);
    }

    protected <E> E getApi(Class<E> clazz) {
        return HttpHelper.instance().getApi(clazz);
    }

    public <T> T getApi(Class<T> clazz, int api_version) {
        return HttpHelper.instance().getApi(clazz, api_version);
    }

    protected final <S> Observable.Transformer<S, S> transformer() {
        return observable -> observable
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public <T extends IView> void onAttach(T view) {
        // Views that are not LifecycleOwners get no lifecycle callbacks, so onDestroy and its
        // unsubscribe never run for them.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }

        // getDeclaredFields sees only fields declared by the runtime class, not inherited ones.
        // Any such field whose type is the view's class or a supertype or interface of it gets the
        // view, including an Object-typed field. A field that cannot be set is logged and skipped.
        for(Field field : this.getClass().getDeclaredFields()) {
            if(field.getType().isAssignableFrom(view.getClass())) {
                try {
                    field.setAccessible(true);
                    field.set(this, view);
                    field.setAccessible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        unsubscribe();
        // Removing the observer stops further callbacks from this owner.
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public void onLifecycleChanged(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onStart(LifecycleOwner owner) {

    }

    @Override
    public void onStop(LifecycleOwner owner) {

    }
}
