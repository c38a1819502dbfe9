/*
 * Shows the fragment_dating_home layout with a DatingPresenterImpl presenter. In initView it loads
 * a font from the app assets and applies it to two text views. Its listener setup and onResume add
 * nothing to the base class.
 */
package com.dornebex.mua.voice.fragment;

import android.graphics.Typeface;
import android.view.View;

import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.contact.DatingContact;
import com.dornebex.mua.voice.databinding.FragmentDatingHomeBinding;
import com.dornebex.mua.voice.presenter.DatingPresenterImpl;

public class DaTingFragment extends BaseFragment<FragmentDatingHomeBinding, DatingPresenterImpl> implements DatingContact.IDatingView {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dating_home;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected DatingPresenterImpl initPresenter() {
        return new DatingPresenterImpl();
    }

    @Override
    protected void initView(View rootView) {
        // mContext must already be set by the base class when initView runs, because its assets
        // supply the font file; both text views share the one Typeface object.
        Typeface mTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DroidSans.ttf");
        mBinding.text1.setTypeface(mTypeface);
        mBinding.text2.setTypeface(mTypeface);
    }

    @Override
    public void onResume() {
        super.onResume();


    }
}
