/*
 * Callbacks a view provides to report coded errors and to show or hide progress.
 */
package com.dornebex.mua.stub.mvp;

public interface IView {
    void onError(int code, String msg);
    void showProgress();
    void hideProgress();
}
