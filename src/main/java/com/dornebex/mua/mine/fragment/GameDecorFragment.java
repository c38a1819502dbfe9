/*
 * Shows the user's decoration bag as tabs backed by a ViewPager, above a preview of the worn
 * avatar frame, voice wave and entry animation. initView asks the presenter for the bag. onMyBag
 * stores it in mBaoBean, passes the category lists to the pager adapter and applies every worn
 * item from the "全部" category to the preview. When AttireFragment posts an AttireWareEvent,
 * onEvent updates the is_ware flags in every matching category, re-applies the changed item to the
 * preview and resets the pager data. mBaoBean is the single shared state that both paths read and
 * change.
 */
package com.dornebex.mua.mine.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.adapter.AttireVpAdapter;
import com.dornebex.mua.mine.contact.GameDecorContact;
import com.dornebex.mua.mine.databinding.FragmentGameDecorBinding;
import com.dornebex.mua.mine.entity.AttireWareEvent;
import com.dornebex.mua.mine.presenter.GameDecorPresenterImpl;
import com.dornebex.mua.stub.entity.BaoBaoBean;
import com.dornebex.mua.stub.entity.GiftBean;
import com.dornebex.mua.stub.entity.socket.SoundWaveBean;
import com.dornebex.mua.stub.event.BindEventBus;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.stub.utils.AvatarDecoration;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.stub.utils.ViewUtils;
import com.dornebex.mua.stub.utils.span.LevelResUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class GameDecorFragment extends BaseFragment<FragmentGameDecorBinding, GameDecorPresenterImpl> implements GameDecorContact.IGameDecorView {

    private AttireVpAdapter mAdapter;
    private AvatarDecoration mAvatarDecoration;
    private BaoBaoBean mBaoBean;
    /**
     * Caches one styled TextView per tab title, so selecting a tab again reuses its view.
     */
    private Map<CharSequence, TextView> mTabs;

    public GameDecorFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_decor;
    }

    @Override
    protected GameDecorPresenterImpl initPresenter() {
        return new GameDecorPresenterImpl();
    }


    @Override
    protected void initView(View rootView) {
        ViewUtils.setViewSize(mBinding.previewLayout, 341, 196);
        initTabLayout();
        mAvatarDecoration = new AvatarDecoration(this);
        mAdapter = new AttireVpAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(mAdapter);
        // Keeps up to four pages on each side alive, so category grids are not rebuilt while
        // swiping.
        mBinding.viewPager.setOffscreenPageLimit(4);
        // initTabLayout has already run, so the selection listener is attached when the tabs are
        // created from the adapter.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mPresenter.getMyBag();
    }

    private void initTabLayout() {
        mTabs = new HashMap<>();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ResUtils.dp2px(mContext, 2));
        mBinding.tabLayout.setSelectedTabIndicator(drawable);
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets a bold, black, 16sp custom view. Unselecting it clears the
                // custom view, which restores the default tab look.
                TextView textView = mTabs.get(tab.getText());
                if (textView == null) {
                    textView = new TextView(mContext);
                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    textView.setTextColor(ResUtils.getColor(mContext, R.color.black));
                    textView.setText(tab.getText());
                    mTabs.put(tab.getText(), textView);
                }
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView((View) null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        mBinding.tabLayout.addOnTabSelectedListener(listener);
    }

    private void bindDecor() {
        if (mBaoBean == null || mBaoBean.zb == null || CollectionUtils.isEmpty(mBaoBean.zb.prop)) {
            return;
        }
        for (BaoBaoBean.AttireBean bean : mBaoBean.zb.prop) {
            if (CollectionUtils.isEmpty(bean.plist)) {
                continue;
            }
            // Only the category named "全部" is scanned for worn items, and the loop stops after it,
            // so other categories never bind the preview here.
            if ("全部".equals(bean.name)) {
                for (GiftBean giftBean : bean.plist) {
                    if (giftBean.getIs_ware() == 1) {
                        bindDecor(giftBean);
                    }
                }
                break;
            }
        }
    }

    private void bindDecor(GiftBean bean) {
        // For each type, the is_ware flag decides whether the preview element is shown or hidden.
        boolean ware = bean.getIs_ware() == 1;
        switch (bean.getType()) {
            case 1: //头像框
                if (ware) {
                    // Type 1 is the avatar frame: a static image plus an SVGA animation, both
                    // handled by AvatarDecoration.
                    mAvatarDecoration.addDecoration(mBinding.prettyAvatarIv, bean.getGift_image(), mBinding.prettyAvatarSvga, bean.getGift_animation());
                } else {
                    mBinding.prettyAvatarIv.setVisibility(View.GONE);
                    mBinding.prettyAvatarSvga.stopAnimation();
                    mBinding.prettyAvatarSvga.setVisibility(View.GONE);
                }
                break;
            case 2: //语音
                if (ware) {
                    // Type 2 is the voice wave. Its colour string comes from the prop_info JSON
                    // and is parsed with Color.parseColor.
                    SoundWaveBean waveBean = JsonConverter.fromJson(bean.getProp_info(), SoundWaveBean.class);
                    mBinding.soundWave.setVisibility(View.VISIBLE);
                    mBinding.soundWave.setColor(Color.parseColor(waveBean.getColor()));
                    mBinding.soundWave.setAutoSpeed(true);
                    mBinding.soundWave.start();
                } else {
                    mBinding.soundWave.stop();
                    mBinding.soundWave.setVisibility(View.GONE);
                }
                break;
            case 3: //进场
                // Type 3 is the entry animation, built from the user's avatar, nickname, level and
                // the item image.
                if (ware) {
                    mBinding.joinAnimLayout.setVisibility(View.VISIBLE);
                    GlideUtils.circleImage(mBinding.joinAvatarIv, mBaoBean.zb.avatar,
                            R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                    String nick = mBaoBean.zb.nickname;
                    // Nicknames longer than three characters are cut; for example, "abcdef"
                    // becomes "abc...".
                    if (!TextUtils.isEmpty(nick) && nick.length() > 3) {
                        nick = nick.substring(0, 3) + "...";
                    }
                    mBinding.nickTv.setText(nick);
                    mBinding.levelTv.setBackgroundResource(LevelResUtils.getLevelRes(mBaoBean.zb.lv_dengji));
                    // Both the level badge background and its text come from lv_dengji.
                    mBinding.levelTv.setText("LV." + mBaoBean.zb.lv_dengji);
                    GlideUtils.loadImage(mBinding.animIv, bean.getGift_image());
                } else {
                    mBinding.joinAnimLayout.setVisibility(View.GONE);

                }
                break;
            // Other types have no preview and are ignored.
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AttireWareEvent event) {
        String propID = event.getPropid();
        int action = event.getAction();
        int type = event.getType();
        if (mBaoBean == null || mBaoBean.zb == null || CollectionUtils.isEmpty(mBaoBean.zb.prop)) {
            return;
        }
        for (BaoBaoBean.AttireBean attireBean : mBaoBean.zb.prop) {
            if (CollectionUtils.isEmpty(attireBean.plist)) {
                continue;
            }
            // Each category's first item gives that category's type. Categories of another type
            // are skipped, while the "全部" category is always scanned.
            GiftBean checkedBean = attireBean.plist.get(0);
            if (!"全部".equals(attireBean.name) && checkedBean.getType() != type) {
                continue;
            }
            for (GiftBean giftBean : attireBean.plist) {
                // Within a matching category, every item of the event's type is reset to 0 except
                // the one whose id matches, which takes the event's action. This keeps at most one
                // item per type worn. For example, wearing frame B while A is worn sets A to 0 and
                // B to 1, and bindDecor(B) shows B; a remove event carries action 0, so bindDecor
                // hides the element.
                if (type == giftBean.getType()) {
                    if (TextUtils.equals(giftBean.getGift_id(), propID)) {
                        giftBean.setIs_ware(action);
                        bindDecor(giftBean);
                    } else {
                        giftBean.setIs_ware(0);
                    }
                }
            }
        }
        // Resets the pager with the changed lists, so each grid shows the new worn flags.
        mAdapter.setNewData(mBaoBean.zb.prop, mBaoBean.zb.avatar);
    }

    @Override
    public void onMyBag(BaoBaoBean data) {
        mBaoBean = data;
        GlideUtils.circleImage(mBinding.avatarIv, mBaoBean.zb.avatar,
                R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        mAdapter.setNewData(mBaoBean.zb.prop, mBaoBean.zb.avatar);
        // Runs after the adapter is filled, so the preview matches the flags the grids show.
        bindDecor();
    }

}
