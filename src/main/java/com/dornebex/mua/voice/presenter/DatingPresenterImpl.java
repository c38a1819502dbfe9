/*
 * Keeps a home view reference whose only handling here is being cleared when the lifecycle owner
 * is destroyed, before the base presenter's own teardown runs.
 */
package com.dornebex.mua.voice.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.voice.contact.DatingContact;
import com.dornebex.mua.voice.contact.HomeContact;

public class DatingPresenterImpl extends BasePresenter implements DatingContact.DatingPresenter {
    private HomeContact.IHomeView mHomeView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mHomeView = null;
        super.onDestroy(owner);
    }
}
