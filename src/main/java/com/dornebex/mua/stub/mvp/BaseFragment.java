package com.dornebex.mua.stub.mvp;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.stub.event.BindEventBus;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * Base of the fragments. The presenter is made and attached once, in onCreate; the view is
 * inflated through data binding each time it is created, then initView and initListener run. A
 * lazy fragment (isLazyView) runs them only once it is visible to the user. Classes marked with
 * @BindEventBus are registered with EventBus while they exist.
 */
public abstract class BaseFragment<B extends ViewDataBinding, P extends BasePresenter> extends Fragment implements IView {

    protected final String TAG = getClass().getSimpleName();

    public B mBinding;
    public P mPresenter;
    public Context mContext;
    /**
     * The fragment's arguments.
     */
    protected Bundle mBundle;

    private boolean mViewInited;
    private Dialog mProgressDialog;

    protected abstract int getLayoutId();

    /**
     * May return null for a fragment without a presenter.
     */
    protected abstract P initPresenter();

    protected abstract void initView(View rootView);

    protected void initListener() {

    }

    /**
     * True to wait with initView until the fragment is visible (e.g. a ViewPager page).
     */
    protected boolean isLazyView() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate, so mBundle is null before then.
        mBundle = getArguments();
        // The presenter outlives the view: onCreateView may run again without a new presenter
        // being made.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.onAttach(this);
        }
        // Registered before any view exists, so subscriber methods must not assume mBinding is
        // set.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment that is not lazy sets up at once; a lazy one does so only if it is already
        // visible, otherwise setUserVisibleHint does it later.
        if (!isLazyView() || getUserVisibleHint()) {
            initViewOnce();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists or after it is gone, so both checks are
        // needed before setting up.
        if (isVisibleToUser && mBinding != null && getView() != null) {
            initViewOnce();
        }
    }

    private void initViewOnce() {
        // Guards against onViewCreated and setUserVisibleHint both setting up the same view.
        if (!mViewInited) {
            mViewInited = true;
            initView(mBinding.getRoot());
            initListener();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismiss before the view goes, so the dialog window does not leak.
        hideProgress();
        // Reset so that a recreated view is set up again.
        mViewInited = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Uses the same check as onCreate; the two must stay in step, or EventBus keeps the
        // fragment or rejects a second register.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Shows the message as a toast.
     */
    @Override
    public void onError(int code, String msg) {
        toastShort(msg);
    }

    @Override
    public void showProgress() {
        // mContext is set in onAttach; before that there is no context to build the dialog with.
        if (mContext == null) {
            return;
        }
        // Built with the activity's helper on first use and reused afterwards.
        if (mProgressDialog == null) {
            mProgressDialog = BaseActivity.createProgressDialog(mContext);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void toastShort(String msg) {
        ToastUtils.showToast(msg);
    }

    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Clicks within Const.VIEW_THROTTLE_TIME of the last handled one are dropped.
     */
    protected void subscribeClick(View view, Action1<View> action) {
        BaseActivity.throttleClick(view, action);
    }
}
