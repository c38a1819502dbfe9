/*
 * A general-purpose alert dialog on top of the base dialog's view binding, with an optional title,
 * message, close icon, divider line, and either one middle button or a left/right pair. Most
 * setters return the dialog itself, so a caller can chain configuration before showing it. The
 * title and message setters hide their view whenever the text is null or empty. All buttons get
 * their clicks through initButton, which passes the dialog to the caller's listener, or dismisses
 * it if no listener was given. setButton hides the side buttons and the side setters hide the
 * middle one, so the last call decides which layout shows.
 */
package com.dornebex.mua.stub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.databinding.DialogAlertBinding;
import com.dornebex.mua.stub.utils.ViewBindUtils;

/**
 * 一般弹窗
 */
public class AAlertDialog  extends BaseDialog<DialogAlertBinding> {
    public AAlertDialog(Context context) {
        super(context);
        // Uses mBinding straight after super(context), so the base constructor must already have
        // bound the layout. The close icon always dismisses, even while it is hidden until
        // setCloseVisible is called.
        ViewBindUtils.RxClicks(mBinding.closeIv, v -> {
            dismiss();
        });
    }
    @Override
    protected float getWidthPercent() {
        return 0.77f;
    }

    @Override
    protected float getDimAmount() {
        return 0.2f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_alert;
    }

    public TextView getMessageTv(){
        return mBinding.messageTv;
    }
    public TextView getTitleTv(){
        return mBinding.titleTv;
    }

    public void setLineVisible(boolean visible){
        ViewBindUtils.setVisible(mBinding.line,visible);
    }
    public AAlertDialog setCloseVisible(){
        ViewBindUtils.setVisible(mBinding.closeIv,true);
        return this;
    }
    /**
     * A null or empty title hides the title view, so calling setTitle("") removes the title row
     * from the dialog.
     */
    public AAlertDialog setTitle(String title){
        ViewBindUtils.setText(mBinding.titleTv,title);
        ViewBindUtils.setVisible(mBinding.titleTv,!TextUtils.isEmpty(title));
        return this;
    }
    public AAlertDialog setTitle(String title, int color){
        ViewBindUtils.setTextColor(mBinding.titleTv,color);
        ViewBindUtils.setText(mBinding.titleTv,title);
        ViewBindUtils.setVisible(mBinding.titleTv,!TextUtils.isEmpty(title));
        return this;
    }

    public AAlertDialog setTitle(String title,int color,float size){
        ViewBindUtils.setTextColor(mBinding.titleTv,color);
        ViewBindUtils.setText(mBinding.titleTv,title);
        ViewBindUtils.setVisible(mBinding.titleTv,!TextUtils.isEmpty(title));
        // The size is read as scaled pixels, so a value of 18 means 18sp and follows the user's
        // font-scale setting.
        mBinding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        return this;
    }
    public AAlertDialog setTitleSize(float size){
        mBinding.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        return this;
    }
    public AAlertDialog setMessage(String message){
        ViewBindUtils.setText(mBinding.messageTv,message);
        ViewBindUtils.setVisible(mBinding.messageTv,!TextUtils.isEmpty(message));
        return this;
    }
    public AAlertDialog setMessage(String message,int color){
        ViewBindUtils.setTextColor(mBinding.messageTv,color);
        ViewBindUtils.setText(mBinding.messageTv,message);
        ViewBindUtils.setVisible(mBinding.messageTv,!TextUtils.isEmpty(message));
        return this;
    }

    /**
     * The size parameter is an int here but is still applied as sp, so 14 becomes 14sp, the same
     * as setMessageSize(14f).
     */
    public AAlertDialog setMessage(String message,int color,int size){
        ViewBindUtils.setTextColor(mBinding.messageTv,color);
        ViewBindUtils.setText(mBinding.messageTv,message);
        ViewBindUtils.setVisible(mBinding.messageTv,!TextUtils.isEmpty(message));
        mBinding.messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        return this;
    }
    public AAlertDialog setMessageSize(float size){
        mBinding.messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
        return this;
    }

    public void setBackground(int background){
        mBinding.dialogBg.setBackgroundResource(background);
    }
    /**
     * The text is set with no emptiness check, so a null or empty title leaves the button blank
     * but visible.
     */
    private void initButton(Button button,String title,OnClickListener listener){
        button.setText(title);
        if (listener == null){
            listener = (view,dialog) -> {
                dismiss();
            };
        }
        // The listener parameter may be reassigned above, so it is not effectively final and
        // cannot be captured by the lambda. It is first copied into this final local.
        OnClickListener finalListener = listener;
        button.setOnClickListener(v -> {
            // Passes this dialog rather than the framework's own click target, so a listener can
            // dismiss or keep the dialog open as it chooses.
            finalListener.onClick(v,this);
        });
    }

    /**
     * The color is applied before delegating, and the delegate never resets it, so the color set
     * here stays on the middle button.
     */
    public AAlertDialog setButton(String title,int color, OnClickListener listener){
        ViewBindUtils.setTextColor(mBinding.middleButton,color);
        return setButton(title,listener);
    }
    public AAlertDialog setButton(String title, OnClickListener listener){
        // Turns on single-button mode: the middle button is shown and both side buttons are
        // hidden, which undoes any earlier setLeftButton or setRightButton.
        ViewBindUtils.setVisible(mBinding.middleButton,true);
        ViewBindUtils.setVisible(mBinding.leftButton,false);
        ViewBindUtils.setVisible(mBinding.rightButton,false);
        initButton(mBinding.middleButton,title,listener);
        return this;
    }

    public AAlertDialog setLeftButton(String title,int color,OnClickListener listener){
        ViewBindUtils.setTextColor(mBinding.leftButton,color);
        return setLeftButton(title,listener);
    }
    public AAlertDialog setLeftButton(String title,OnClickListener listener){
        // Only hides the middle button. The left button's own visibility comes from the layout or
        // from earlier calls.
        ViewBindUtils.setVisible(mBinding.middleButton,false);
        initButton(mBinding.leftButton,title,listener);
        return this;
    }
    public AAlertDialog setRightButton(String title,int color,OnClickListener listener){
        ViewBindUtils.setTextColor(mBinding.rightButton,color);
        return setRightButton(title,listener);
    }
    public AAlertDialog setRightButton(String title,OnClickListener listener){
        ViewBindUtils.setVisible(mBinding.middleButton,false);
        initButton(mBinding.rightButton,title,listener);
        return this;
    }

    /**
     * The callback gets both the clicked view and the dialog, so the handler decides whether to
     * dismiss.
     */
    public interface OnClickListener{
        void onClick(View v, Dialog dialog);
    }
}
