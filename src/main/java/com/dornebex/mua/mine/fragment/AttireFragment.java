/*
 * Shows one decoration category as a three-column grid, built from an attire JSON string and an
 * avatar URL passed in the fragment arguments. Tapping an item asks the presenter to flip whether
 * that item is worn, unless it is type 0 or has expired. The presenter answers through onWare,
 * which posts an AttireWareEvent on the default EventBus; GameDecorFragment receives it and
 * updates its preview and lists. A progress indicator is shown before each request and hidden in
 * both onWare and onError.
 */
package com.dornebex.mua.mine.fragment;

import android.os.Bundle;
import android.view.View;

import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.adapter.AttireAdapter;
import com.dornebex.mua.mine.contact.GameDecorContact;
import com.dornebex.mua.mine.databinding.FragmentAttireBinding;
import com.dornebex.mua.mine.entity.AttireWareEvent;
import com.dornebex.mua.mine.presenter.GameDecorPresenterImpl;
import com.dornebex.mua.stub.entity.BaoBaoBean;
import com.dornebex.mua.stub.entity.GiftBean;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.stub.utils.GridItemDecoration;
import com.dornebex.mua.stub.utils.ViewBindUtils;
import com.dornebex.mua.stub.utils.WrapGridLayoutManager;

public class AttireFragment extends BaseFragment<FragmentAttireBinding, GameDecorPresenterImpl> implements GameDecorContact.IWareView {

    private AttireAdapter mAdapter;
    private BaoBaoBean.AttireBean mAttireBean;
    private String mAvatarUrl;
    /**
     * Set once the grid spacing decoration has been added, so initRecyclerView adds it only on its
     * first run for this instance.
     */
    private boolean addItemDecored;

    public AttireFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attire;
    }

    @Override
    protected GameDecorPresenterImpl initPresenter() {
        return new GameDecorPresenterImpl();
    }

    @Override
    protected void initView(View rootView) {
        // The keys match those written by setArgumentData. The avatar URL must be read before
        // initRecyclerView, because the adapter is built with it.
        String json = mBundle.getString("attire");
        mAvatarUrl = mBundle.getString("avatar");
        mAttireBean = JsonConverter.fromJson(json, BaoBaoBean.AttireBean.class);
        initRecyclerView();
        mAdapter.setNewData(mAttireBean.plist);
        // Exactly one of the grid and the empty-list text is visible.
        ViewBindUtils.setVisible(mBinding.recyclerView, !CollectionUtils.isEmpty(mAttireBean.plist));
        ViewBindUtils.setVisible(mBinding.noHasTv, CollectionUtils.isEmpty(mAttireBean.plist));
    }

    private void initRecyclerView() {
        mAdapter = new AttireAdapter(mContext, this, mAvatarUrl);
        mAdapter.setOnItemClickListener((srcView, position) -> {
            GiftBean bean = mAdapter.getItem(position);
            // Type 0 items cannot be worn or removed, so the tap is ignored.
            if (bean.getType() == 0) {
                return;
            }
            // An endtime of 0 or less means no expiry. For example, endtime 100 with server_time
            // 200 shows the expiry toast and sends no request.
            if (bean.getEndtime() > 0 && bean.getEndtime() < bean.getServer_time()) {
                ToastUtils.showToast("装备失效咯，积极参加活动可以获得更多哦");
                return;
            }
            showProgress();
            // The requested action is the opposite of the current flag: is_ware 1 sends 0
            // (remove), and any other value sends 1 (wear). The item's own flag is not changed
            // here; it is updated when GameDecorFragment handles the resulting event.
            mPresenter.wareProp(bean.getGift_id(), bean.getIs_ware() == 1 ? 0 : 1,
                    bean.getType());
        });
        mBinding.recyclerView.setLayoutManager(new WrapGridLayoutManager(mContext, 3));
        if (!addItemDecored) {
            mBinding.recyclerView.addItemDecoration(new GridItemDecoration(3, ResUtils.dp2px(mContext, 18)));
            addItemDecored = true;
        }
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onError(int type, String error) {
        // Hides the progress shown by the click handler before the base class handles the error.
        hideProgress();
        super.onError(type, error);
    }

    @Override
    public void onWare(String propID, int action, int type) {
        hideProgress();
        AttireWareEvent event = new AttireWareEvent();
        event.setPropid(propID);
        event.setAction(action);
        event.setType(type);
        // GameDecorFragment.onEvent receives this on the main thread and applies the new state.
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    public static BaseFragment newInstance(String attire, String avatarUrl) {
        AttireFragment fragment = new AttireFragment();
        AttireFragment.setArgumentData(fragment, attire, avatarUrl);
        return fragment;
    }

    /**
     * Reuses an existing arguments bundle if there is one, overwriting both keys; otherwise it
     * creates and attaches a new bundle.
     */
    public static void setArgumentData(AttireFragment fragment, String data, String avatar) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            Bundle bundle = new Bundle();
            bundle.putString("attire", data);
            bundle.putString("avatar", avatar);
            fragment.setArguments(bundle);
        } else {
            arguments.putString("attire", data);
            arguments.putString("avatar", avatar);
        }
    }
}
