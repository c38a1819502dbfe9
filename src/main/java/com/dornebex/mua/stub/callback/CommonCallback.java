package com.dornebex.mua.stub.callback;

/**
 * Result callback; onError is optional to override.
 */
public abstract class CommonCallback<T> {

    public abstract void onSuccess(T result);

    /**
     * Empty by default, so an error is dropped unless a subclass overrides this.
     */
    public void onError(String errMsg) {

    }
}
