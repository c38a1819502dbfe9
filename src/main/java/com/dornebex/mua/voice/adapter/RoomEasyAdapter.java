/*
 * Renders a row of room admin avatar slots, where a null entry stands for an empty seat. The
 * constructor fixes the layout mode: 0 for the manager row and 1 for the host row. setIdentity
 * holds the viewer's identity, 0 to 3. convert dispatches on the mode, and each mode's method then
 * switches on the identity. Together they choose whether an empty seat is cleared, left alone or
 * drawn as the add_host button. Filled seats always get the user's round head image.
 */
package com.dornebex.mua.voice.adapter;

import android.widget.ImageView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.LogUtils;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;
import com.dornebex.mua.stub.entity.socket.RoomMIInfoBean;
import com.dornebex.mua.voice.R;

public class RoomEasyAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime. With any value other than 0 or 1, convert binds nothing at
     * all.
     */
    private int mType;

    public RoomEasyAdapter(int type, int layoutResId) {
        super(layoutResId);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // No default branch, so an unknown mode leaves the recycled row as it was.
        switch (mType) {
            case 0:
                toOwnerManagerItem(helper, item);
                break;

            case 1:
                toOwnerHostItem(helper, item);
                break;
        }
    }

    /**
     * In mode 0, a null entry becomes an add slot only when identity is 3. For identities 0 and 1 a
     * null entry clears the avatar; for identity 2 it is left untouched.
     */
    private void toOwnerManagerItem(BaseViewHolder helper, Object item) {
        // Casting null is legal, which is how empty seats reach the null checks below. A non-null
        // item that is not an Admin throws ClassCastException.
        RoomMIInfoBean.Admin mItem = (RoomMIInfoBean.Admin) item;
        LogUtils.i("RoomEasyAdapter---toOwnerManagerItem----", (mItem != null) + "===" + mIdentity);
        // The identity is read at bind time. Only rows bound after setIdentity reflect a change.
        switch (mIdentity) {
            case 0:
            case 1:
                if (mItem == null) {
                    ImageView avatarIv = helper.getView(R.id.avatar_iv);
                    avatarIv.setImageDrawable(null);
                    return;
                } else {
                    ImageView avatarIv = helper.getView(R.id.avatar_iv);
                    GlideUtils.circleImage(avatarIv, mItem.getHeadImg(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                }
                break;

            case 2:
                if (mItem == null) {
                    return;
                } else {
                    ImageView avatarIv = helper.getView(R.id.avatar_iv);
                    GlideUtils.circleImage(avatarIv, mItem.getHeadImg(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                }
                break;

            case 3:
                // Example: mode 0, identity 3, item null gives the add_host picture. The same null
                // item with identity 1 gives an empty avatar.
                if (mItem == null) {
                    ImageView avatarIv = helper.getView(R.id.avatar_iv);
                    // add_host is given as both the placeholder and the error drawable, so the
                    // slot shows that picture instead of a head image.
                    GlideUtils.circleImage(avatarIv, "", R.drawable.add_host, R.drawable.add_host);
                } else {
                    ImageView avatarIv = helper.getView(R.id.avatar_iv);
                    GlideUtils.circleImage(avatarIv, mItem.getHeadImg(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                }
                break;
        }
    }

    /**
     * In mode 1, identities 2 and 3 both see an empty slot as an add button. Identities 0 and 1
     * see nothing for it: the avatar is cleared.
     */
    private void toOwnerHostItem(BaseViewHolder helper, Object item) {
        RoomMIInfoBean.Admin mItem = (RoomMIInfoBean.Admin) item;
        LogUtils.i("RoomEasyAdapter---toOwnerHostItem----", (mItem != null) + "]==" + mIdentity);
        // Unlike mode 0, identity 2 also gets an add slot here, so hosts can be added by
        // identities 2 and 3.
        switch (mIdentity) {
            case 0:
            case 1:
                if (mItem == null) {
                    ImageView avatarIv = helper.getView(R.id.avatar_iv);
                    avatarIv.setImageDrawable(null);
                    return;
                } else {
                    ImageView avatarIv = helper.getView(R.id.avatar_iv);
                    GlideUtils.circleImage(avatarIv, mItem.getHeadImg(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                }
                break;

            case 2:
                if (mItem == null) {
                    ImageView avatarIv = helper.getView(R.id.avatar_iv);
                    GlideUtils.circleImage(avatarIv, "", R.drawable.add_host, R.drawable.add_host);
                } else {
                    ImageView avatarIv = helper.getView(R.id.avatar_iv);
                    GlideUtils.circleImage(avatarIv, mItem.getHeadImg(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                }
                break;

            case 3:
                if (mItem == null) {
                    ImageView avatarIv = helper.getView(R.id.avatar_iv);
                    GlideUtils.circleImage(avatarIv, "", R.drawable.add_host, R.drawable.add_host);
                } else {
                    ImageView avatarIv = helper.getView(R.id.avatar_iv);
                    GlideUtils.circleImage(avatarIv, mItem.getHeadImg(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                }
                break;
        }
    }

    /**
     * Starts at 0, so before setIdentity every empty seat is cleared. Values outside 0 to 3 leave
     * the avatar view untouched.
     */
    private int mIdentity;

    /**
     * Stores the identity only. No refresh is requested, so the caller must trigger a rebind for
     * shown rows to change.
     */
    public void setIdentity(int identity) {
        LogUtils.i("RoomEasyAdapter---setIdentity----", identity);
        mIdentity = identity;
    }

}
