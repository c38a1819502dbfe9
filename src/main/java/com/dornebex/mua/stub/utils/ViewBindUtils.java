package com.dornebex.mua.stub.utils;

import android.os.Build;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import rx.functions.Action1;

/**
 * View setters that do nothing when the view is null.
 */
public class ViewBindUtils {

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows a view that is not visible and hides one that is.
     */
    public static void setVisible(View view) {
        if (view != null) {
            // INVISIBLE counts as not visible, so it turns VISIBLE; VISIBLE turns GONE.
            setVisible(view, view.getVisibility() != View.VISIBLE);
        }
    }

    /**
     * Sets the text when the view is a TextView.
     */
    public static void setText(View view, CharSequence text) {
        // Null and non-TextView views are ignored; TextView subclasses such as EditText and Button
        // qualify.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * Sets the text colour from a colour resource id.
     */
    public static void setTextColor(TextView view, int colorRes) {
        if (view != null) {
            // colorRes must be a resource id, not a colour int; an unknown id throws
            // Resources.NotFoundException.
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setHtml(TextView view, String html) {
        if (view == null) {
            return;
        }
        // A null html clears the text.
        if (html == null) {
            view.setText(null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            view.setText(Html.fromHtml(html));
        }
    }

    public static void setEnable(View view, boolean enable) {
        if (view != null) {
            view.setEnabled(enable);
        }
    }

    public static void setImageRes(ImageView view, int res) {
        if (view != null) {
            view.setImageResource(res);
        }
    }

    /**
     * Click listener that passes the clicked view on, dropping clicks that come within
     * {@link Const#VIEW_THROTTLE_TIME} ms of the last one it passed.
     */
    public static void RxClicks(View view, final Action1<View> action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // State belongs to this listener, so each view throttles on its own.
            private long mLastClick;

            @Override
            public void onClick(View v) {
                // elapsedRealtime is monotonic, so a wall-clock change cannot block or release
                // clicks.
                long now = SystemClock.elapsedRealtime();
                // 0 means no click yet, so the first click always passes. Dropped clicks do not
                // move the window; only passed ones do.
                if (mLastClick != 0 && now - mLastClick < Const.VIEW_THROTTLE_TIME) {
                    return;
                }
                mLastClick = now;
                if (action != null) {
                    action.call(v);
                }
            }
        });
    }
}
