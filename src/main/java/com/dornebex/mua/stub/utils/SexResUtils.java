package com.dornebex.mua.stub.utils;

import android.view.View;
import android.widget.ImageView;

import com.dornebex.mua.stub.R;

/**
 * Sex codes as the server sends them: "1" male, "2" female, anything else (e.g. "0") not given.
 */
public class SexResUtils {

    /**
     * Display label for a sex code; null and any unknown code give the third label.
     */
    public static String getSex(String sex) {
        if ("1".equals(sex)) {
            return "男";
        } else if ("2".equals(sex)) {
            return "女";
        }
        return "保密";
    }

    /**
     * Shows the male or female icon, and hides the view for any other code.
     */
    public static void setSexImg(ImageView view, String sex) {
        if ("1".equals(sex)) {
            view.setImageResource(R.drawable.ic_sex_boy);
            view.setVisibility(View.VISIBLE);
        } else if ("2".equals(sex)) {
            view.setImageResource(R.drawable.ic_sex_girl);
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the icon's space collapses.
            view.setVisibility(View.GONE);
        }
    }
}
