/*
 * Looks up the uid from the route, decides once whether it is the signed-in user, and reloads the
 * profile through ProfilePresenterImpl on every onResume. onUserInfo stores the bean and binds
 * header, details, album banner, room card and gift preview; the stored bean guards the edit, gift
 * and room clicks until it arrives. Follow and blacklist changes come back through onAttention and
 * onBlack, which update the isFollow and isBlack flags that choose the next request or menu label.
 */
package com.dornebex.mua.mine.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.adapter.PresentWallAdapter;
import com.dornebex.mua.mine.contact.ProfileContact;
import com.dornebex.mua.mine.databinding.ActivityProfileBinding;
import com.dornebex.mua.mine.presenter.ProfilePresenterImpl;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.stub.controller.RoomJoinController;
import com.dornebex.mua.stub.entity.PresentWallBean;
import com.dornebex.mua.stub.entity.ProfileBean;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.ArouterConst;
import com.dornebex.mua.stub.utils.ArouterUtils;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.SexResUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A user's profile: album banner, the room the user is in, details, gift wall, and for another
 * user follow, chat, blacklist and report; one's own profile offers editing instead.
 */
@Route(path = "/mine/profile")
public class ProfileActivity extends BaseActivity<ActivityProfileBinding, ProfilePresenterImpl> implements ProfileContact.IProfileView, ProfileContact.IBlackView {

    /**
     * Profile to show, injected by the router from the "uid" extra.
     */
    @Autowired(name = "uid")
    String uid;

    private ProfileBean mProfileBean;
    private PresentWallAdapter mGiftAdapter;
    private RoomJoinController mRoomJump;
    /**
     * Set once in initView; it picks the bottom bar and what the menu button does.
     */
    private boolean isSelf;
    /**
     * Chooses the code sent by the follow button and its label.
     */
    private boolean isFollow;
    /**
     * Chooses the first menu item's label and the request it sends.
     */
    private boolean isBlack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    protected void initView() {
        // With no signed-in user, every profile counts as someone else's.
        isSelf = UserUtils.getUser() != null && TextUtils.equals(uid, UserUtils.getUser().getUid());
        mRoomJump = new RoomJoinController();
        // One's own profile has no follow/chat bar; the menu edits instead.
        mBinding.bottomLayout.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        mBinding.isShowBottom.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        // The gift section starts hidden.
        mBinding.giftLayout.setVisibility(View.GONE);
        mGiftAdapter = new PresentWallAdapter(R.layout.item_present_wall);
        mBinding.gRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.gRecyclerView.setNestedScrollingEnabled(false);
        mBinding.gRecyclerView.setAdapter(mGiftAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each return so edits made on the edit screen show here.
        mPresenter.userInfo(uid);
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.backIv, v -> finish());
        subscribeClick(mBinding.operateLl, v -> {
            // Taps before the first profile loads are ignored, since edit and menu both need the
            // bean.
            if (mProfileBean == null) {
                return;
            }
            if (isSelf) {
                // The edit screen gets the whole bean as JSON; the reload in onResume shows its
                // changes.
                startActivity(ProfileEditActivity.newIntent(mContext, JsonConverter.toJson(mProfileBean)));
            } else {
                showOperateMenu();
            }
        });
        // Sends "2" when already following and "1" otherwise; onAttention then sets the button
        // from the returned status.
        subscribeClick(mBinding.followTv, v -> mPresenter.attentionMember(uid, isFollow ? "2" : "1"));
        subscribeClick(mBinding.chatTv, v -> PageJumpUtils.jumpToChat(uid));
        subscribeClick(mBinding.giftMore, v -> {
            if (mProfileBean != null) {
                startActivity(PresentWallActivity.newIntent(mContext, JsonConverter.toJson(mProfileBean.getGift_list())));
            }
        });
        subscribeClick(mBinding.voiceRoomCl, v -> {
            // A profile with no room id does nothing; bindRoom also hides the card in that case.
            if (mProfileBean != null && !TextUtils.isEmpty(mProfileBean.getUser_info().getRoom_id())) {
                mRoomJump.startJump(mProfileBean.getUser_info().getRoom_id(), mContext);
            }
        });
    }

    private void showOperateMenu() {
        // Item order fixes the meaning of which: 0 toggles the blacklist, any other index reports.
        String[] items = {isBlack ? "移出黑名单" : "拉黑", "举报"};
        new AlertDialog.Builder(mContext)
                .setItems(items, (dialog, which) -> {
                    if (which == 0) {
                        if (isBlack) {
                            // Blackout when the user is blacklisted, defriend otherwise; both
                            // answer through onBlack.
                            mPresenter.blackout(uid);
                        } else {
                            mPresenter.defriend(uid, 1);
                        }
                    } else {
                        ArouterUtils.build(ArouterConst.PAGE_REPORT).withString("uid", uid).navigation();
                    }
                })
                .show();
    }

    @Override
    public void onUserInfo(ProfileBean profileBean) {
        // A null answer or one without user info leaves the page and mProfileBean as they were.
        if (profileBean == null || profileBean.getUser_info() == null) {
            return;
        }
        mProfileBean = profileBean;
        ProfileBean.UserInfoBean info = profileBean.getUser_info();
        GlideUtils.circleImage(mBinding.headIv, info.getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        mBinding.nickTv.setText(info.getNickname());
        mBinding.titleNickTv.setText(info.getNickname());
        SexResUtils.setSexImg(mBinding.sexIv, info.getSex());
        mBinding.uidTv.setText("ID:" + info.getPretty_id());
        // Two spaces separate the counts, e.g. "关注 12  粉丝 3".
        mBinding.focusTv.setText(String.format(Locale.CHINA, "关注 %d  粉丝 %d", info.getFollow_num(), info.getFans_num()));
        // Only the signature line gets the placeholder; the detail row shows the intro as it is,
        // even when empty.
        mBinding.singTv.setText(TextUtils.isEmpty(info.getIntro()) ? "这个人很懒，什么都没有留下" : info.getIntro());
        mBinding.infoTv.setText(info.getIntro());
        mBinding.birthTv.setText(info.getBirthday());
        mBinding.xzTv.setText(info.getTwelve_animals());
        mBinding.cityTv.setText(info.getCity());
        mBinding.creationTimeTv.setText(info.getAddtime());
        // Only the string "1" counts as blacklisted or followed; any other value or null reads
        // false.
        isBlack = "1".equals(info.getIs_black());
        setFollow("1".equals(info.getIs_attention()));
        bindAlbum(profileBean.getMember_avatar(), info.getAvatar());
        bindRoom(info);
        bindGifts(profileBean.getGift_list());
    }

    private void setFollow(boolean follow) {
        isFollow = follow;
        mBinding.followTv.setText(follow ? "已关注" : "关注");
        mBinding.followTv.setSelected(follow);
    }

    private void bindAlbum(List<String> album, String avatar) {
        // Uses the album if it has entries, else the avatar alone; with neither the banner is left
        // as it was.
        List<String> images = new ArrayList<>();
        if (!CollectionUtils.isEmpty(album)) {
            images.addAll(album);
        } else if (!TextUtils.isEmpty(avatar)) {
            images.add(avatar);
        }
        if (images.isEmpty()) {
            return;
        }
        // The banner's coefficient sets how many times the list is repeated, e.g. 3 images and
        // coefficient 2 give 6 views loading images 0,1,2,0,1,2 via i % size.
        mBinding.SPbanner.initCoefficient(images.size());
        List<View> views = new ArrayList<>();
        for (int i = 0; i < images.size() * mBinding.SPbanner.getCoefficient(); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadImage(imageView, images.get(i % images.size()), R.drawable.ic_place, R.drawable.ic_place);
            views.add(imageView);
        }
        mBinding.SPbanner.addView(views);
        // Dots and autoplay only appear with more than one image; a single one stays still.
        mBinding.SPbanner.setNavLayoutVisible(images.size() > 1);
        mBinding.SPbanner.startPlay(images.size() > 1);
    }

    private void bindRoom(ProfileBean.UserInfoBean info) {
        // An empty or null room id hides the room card entirely.
        boolean inRoom = !TextUtils.isEmpty(info.getRoom_id());
        mBinding.voiceRoomCl.setVisibility(inRoom ? View.VISIBLE : View.GONE);
        if (inRoom) {
            mBinding.roomNameTv.setText(info.getRoom_name());
            GlideUtils.roundImage(mBinding.profileIv, info.getRoom_image(), R.drawable.ic_place, R.drawable.ic_place);
        }
    }

    private void bindGifts(List<PresentWallBean> gifts) {
        boolean empty = CollectionUtils.isEmpty(gifts);
        mBinding.noGift.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.gRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The count shows the full total even when fewer cells show, e.g. 12 gifts give "(12)" and
        // 8 cells.
        mBinding.giftCountTv.setText(String.format(Locale.CHINA, "(%d)", empty ? 0 : gifts.size()));
        // The first eight are copied into a new list rather than passing a view of the original.
        mGiftAdapter.setNewData(empty ? new ArrayList<>() : (gifts.size() > 8 ? new ArrayList<>(gifts.subList(0, 8)) : gifts));
    }

    @Override
    public void onBlack(boolean black) {
        isBlack = black;
        toastShort(black ? "已拉黑" : "已移出黑名单");
        // Blacklisting clears the follow state here; unblacklisting leaves the button as it is.
        if (black) {
            setFollow(false);
        }
    }

    @Override
    public void onAttention(String status) {
        // Status "1" means followed now; anything else is taken as unfollowed.
        setFollow("1".equals(status));
        toastShort("1".equals(status) ? "关注成功" : "取消关注成功");
        // The visitors list updates the row this profile was opened from.
        ClickEvent event = new ClickEvent();
        event.setClick(0x11);
        event.setDataS(status);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onDestroy() {
        // The room-join controller is destroyed before the activity's own teardown.
        mRoomJump.destroy();
        super.onDestroy();
    }
}
