/*
 * Attaches a press-and-hold gift preview to a view. The public showIntroPopup takes its image,
 * name and number from a GiftBean and passes them to the private overload, which installs two
 * listeners. A long click shows the preview above the view, and lifting or cancelling the touch
 * dismisses it. The popup is built on the first long click and reused afterwards.
 */
package com.dornebex.mua.voice.view.present;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.stub.entity.GiftBean;
import com.dornebex.mua.stub.utils.ScreenUtils;

public class GiftIntroHandler {
    private Context mContext;
    /**
     * Built on the first long click and shared by every view this handler serves, so only one
     * preview exists per handler.
     */
    private GiftIntroPopupWindow mPopupWindow;

    public GiftIntroHandler(Context context) {
        this.mContext = context;
    }

    private void dismissPopup() {
        if (this.mPopupWindow != null) {
            this.mPopupWindow.dismiss();
        }
    }

    /**
     * Only installs listeners, and nothing appears until a long press. Calling it again on the
     * same view replaces both earlier listeners.
     */
    private void showIntroPopup(final View view, final String imageUrl, final String name, final int charmValue) {
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    GiftIntroHandler.this.dismissPopup();
                }
                // Returning false leaves the touch unconsumed, so the view's normal click and
                // long-click handling still runs.
                return false;
            }
        });
        view.setOnLongClickListener(
                v -> {
                    if (GiftIntroHandler.this.mPopupWindow == null) {
                        GiftIntroHandler.this.mPopupWindow = new GiftIntroPopupWindow(GiftIntroHandler.this.mContext);
                    }
                    GiftIntroHandler.this.mPopupWindow.setData(imageUrl, name, charmValue);
                    // Measuring with zero specs gives the content's natural height before the
                    // popup has been shown, for the offset below.
                    GiftIntroHandler.this.mPopupWindow.getContentView().measure(0, 0);
                    // The negative offset lifts the popup above the anchor by the view's height,
                    // the popup's height and a 20dp gap; with a 100px view, a 200px popup and a
                    // 60px gap it is -360.
                    int yOffset = -((view.getHeight() + GiftIntroHandler.this.mPopupWindow.getContentView().getMeasuredHeight()) + ResUtils.dp2px(GiftIntroHandler.this.mContext, 20.0f));
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    int screenWidth = ScreenUtils.getScreenWidth(GiftIntroHandler.this.mContext);
                    // The popup shifts left only if it would pass the right screen edge; with the
                    // view at x 900, width 500 and a 1080 screen it overflows by 320, so the
                    // offset is -320.
                    int xOffset = (location[0] + GiftIntroHandler.this.mPopupWindow.getWidth()) - screenWidth > 0 ? (screenWidth - location[0]) - GiftIntroHandler.this.mPopupWindow.getWidth() : 0;
                    GiftIntroHandler.this.mPopupWindow.showAsDropDown(view, xOffset, yOffset);
                    return false;
                });
    }

    public void showIntroPopup(View view, GiftBean giftBean) {
        showIntroPopup(view, giftBean.getGift_image(), giftBean.getGift_name(), giftBean.getGift_number());
    }
}
