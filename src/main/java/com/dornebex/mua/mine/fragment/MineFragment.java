package com.dornebex.mua.mine.fragment;

import android.content.Intent;
import android.view.View;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.activity.FollowFanActivity;
import com.dornebex.mua.mine.activity.PersonalLevelActivity;
import com.dornebex.mua.mine.activity.ProfileEditActivity;
import com.dornebex.mua.mine.activity.SettingActivity;
import com.dornebex.mua.mine.activity.VisitorsActivity;
import com.dornebex.mua.mine.activity.WalletActivity;
import com.dornebex.mua.mine.contact.ProfileContact;
import com.dornebex.mua.mine.databinding.FragmentMineBinding;
import com.dornebex.mua.mine.presenter.ProfilePresenterImpl;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.stub.entity.ProfileBean;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.event.BindEventBus;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.stub.utils.ArouterConst;
import com.dornebex.mua.stub.utils.ArouterUtils;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.SexResUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "Me" tab: the signed-in user's header and counts, and the entries to the profile, follows
 * and fans, visitors, wallet, posts, level, dress-up bag, room background, settings, customer
 * service, rooms, fans ranking, verification, youth and parent modes. Refreshed each time it shows
 * and after a profile edit (ClickEvent 8).
 */
@BindEventBus
public class MineFragment extends BaseFragment<FragmentMineBinding, ProfilePresenterImpl> implements ProfileContact.IProfileView {

    private ProfileBean mProfileBean;
    /**
     * The new-visitor count, kept for the view made after the bottom bar asked to show it.
     */
    private int mVisitorHit;

    public MineFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    protected void initView(View rootView) {
        bindModes();
        onShowVisitorHit(mVisitorHit);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        User user = UserUtils.getUser();
        if (user != null) {
            mPresenter.userInfo(user.getUid());
        }
        if (mBinding != null) {
            bindModes();
        }
    }

    /**
     * Youth and parent mode states, as the signed-in user carries them.
     */
    private void bindModes() {
        User user = UserUtils.getUser();
        boolean younger = user != null && user.isOpenYounger();
        boolean parent = user != null && user.isOpenParent();
        mBinding.youngerTv.setText(younger ? "已开启" : "未开启");
        mBinding.youngerTv.setSelected(younger);
        mBinding.parentTv.setText(parent ? "已开启" : "未开启");
        mBinding.parentTv.setSelected(parent);
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.headerLayout, v -> PageJumpUtils.jumpToProfile(UserUtils.getUser().getUid()));
        subscribeClick(mBinding.editIv, v -> {
            if (mProfileBean != null) {
                startActivity(ProfileEditActivity.newIntent(mContext, JsonConverter.toJson(mProfileBean)));
            }
        });
        subscribeClick(mBinding.followNumTv, v -> startActivity(FollowFanActivity.newIntent(mContext, 0)));
        subscribeClick(mBinding.followTv, v -> startActivity(FollowFanActivity.newIntent(mContext, 0)));
        subscribeClick(mBinding.fsNumTv, v -> startActivity(FollowFanActivity.newIntent(mContext, 1)));
        subscribeClick(mBinding.fsTv, v -> startActivity(FollowFanActivity.newIntent(mContext, 1)));
        subscribeClick(mBinding.visitorNumTv, v -> openVisitors());
        subscribeClick(mBinding.visitorTv, v -> openVisitors());
        subscribeClick(mBinding.walletTv, v -> startActivity(new Intent(mContext, WalletActivity.class)));
        subscribeClick(mBinding.dynamicLayout, v -> ArouterUtils.navigation(ArouterConst.PAGE_MY_DYNAMIC));
        subscribeClick(mBinding.levelLayout, v -> {
            if (mProfileBean != null) {
                ProfileBean.UserInfoBean info = mProfileBean.getUser_info();
                startActivity(PersonalLevelActivity.newIntent(mContext, info.getAvatar(), info.getLv_dengji()));
            }
        });
        subscribeClick(mBinding.zbTv, v -> ArouterUtils.navigation(ArouterConst.PAGE_ME_PACK));
        subscribeClick(mBinding.packTv, v -> ArouterUtils.navigation(ArouterConst.PAGE_ME_PACK));
        subscribeClick(mBinding.ghTv, v -> toastShort("敬请期待"));
        subscribeClick(mBinding.yqTv, v -> toastShort("敬请期待"));
        subscribeClick(mBinding.assistLayout, v -> ArouterUtils.build(ArouterConst.PAGE_ASSIST).withInt("type", 1).navigation());
        subscribeClick(mBinding.settingTv, v -> startActivity(new Intent(mContext, SettingActivity.class)));
        subscribeClick(mBinding.qyTv, v -> Unicorn.openServiceActivity(mContext, "客服", new ConsultSource("mine", "我的", null)));
        subscribeClick(mBinding.myRoom, v -> ArouterUtils.navigation(ArouterConst.PAGE_MINE_ROOM));
        subscribeClick(mBinding.fansRankLayout, v -> ArouterUtils.navigation(ArouterConst.PAGE_FANS_RANK));
        subscribeClick(mBinding.authLayout, v -> PageJumpUtils.jumpToAuth(1));
        subscribeClick(mBinding.youngerLayout, v -> ArouterUtils.build(ArouterConst.PAGE_YOUNGER)
                .withBoolean("open", UserUtils.getUser().isOpenYounger()).navigation());
        subscribeClick(mBinding.parentLayout, v -> ArouterUtils.build(ArouterConst.PAGE_PARENT)
                .withBoolean("open", UserUtils.getUser().isOpenParent()).navigation());
    }

    /**
     * Opening the visitors clears the new-visitor mark here and, through ClickEvent 18, on the
     * bottom bar.
     */
    private void openVisitors() {
        onShowVisitorHit(0);
        ClickEvent event = new ClickEvent();
        event.setClick(18);
        EventBus.getDefault().post(event);
        startActivity(new Intent(mContext, VisitorsActivity.class));
    }

    /**
     * Shows the new-visitor mark with the count (none when 0).
     */
    public void onShowVisitorHit(int count) {
        mVisitorHit = count;
        if (mBinding == null) {
            return;
        }
        mBinding.visitorHit.setText(String.valueOf(count));
        mBinding.visitorHit.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUserInfo(ProfileBean profileBean) {
        if (profileBean == null || profileBean.getUser_info() == null || mBinding == null) {
            return;
        }
        mProfileBean = profileBean;
        ProfileBean.UserInfoBean info = profileBean.getUser_info();
        GlideUtils.circleImage(mBinding.avatarIv, info.getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        mBinding.nickTv.setText(info.getNickname());
        SexResUtils.setSexImg(mBinding.sexIv, info.getSex());
        mBinding.uidTv.setText("ID:" + info.getPretty_id());
        mBinding.followNumTv.setText(String.valueOf(info.getFollow_num()));
        mBinding.fsNumTv.setText(String.valueOf(info.getFans_num()));
        mBinding.visitorNumTv.setText(String.valueOf(info.getVisitor_num()));
        mBinding.levelTv.setText("LV." + info.getLv_dengji());
        boolean auth = "1".equals(info.getIs_auth());
        mBinding.authTv.setText(auth ? "已认证" : "未认证");
        mBinding.authTv.setSelected(auth);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        // 8: the profile was edited.
        if (event.getClick() == 8) {
            refresh();
        }
    }
}
