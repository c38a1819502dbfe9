package com.dornebex.mua.mine.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.dornebex.mua.mine.databinding.ToastMarkBinding;

/**
 * A toast with the toast_mark view (a mark and the text), shown in the middle of the screen.
 */
public class MarkToast {

    public static Toast makeCustomText(Context context, String text, int duration) {
        ToastMarkBinding binding = ToastMarkBinding.inflate(LayoutInflater.from(context));
        binding.contentTv.setText(text);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(binding.getRoot());
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
