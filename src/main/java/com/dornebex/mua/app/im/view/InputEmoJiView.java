/*
 * A chat input bar that switches between text entry, a hold-to-talk voice button and an emoji
 * panel, and reports sent text, emoticons and voice clips to a ChatInputMenuListener.
 * attachEmotionKeyboard must be called before the emoji button, the text field touch handler or
 * closeBottomAndKeyboard are used, because it supplies the activity and the content view that
 * lockContentHeight and unlockContentHeightDelayed resize. A global layout listener measures the
 * soft keyboard height, saves it through SPUtils and gives the emoji panel that height, so the
 * panel takes the keyboard's place. While the panel and the keyboard swap, the content view is
 * locked to a fixed height and is later given back its weight. Voice clips arrive through the
 * VoiceRecorderCallback once attachRecorderView has been called.
 */
package com.dornebex.mua.app.im.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.app.im.databinding.LayoutInputEmojiBinding;
import com.dornebex.mua.core.utils.KeyboardUtils;
import com.dornebex.mua.stub.entity.EmojiBean;
import com.dornebex.mua.stub.utils.SPUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * Title:输入表情/文本/发送音频/更多view
 */
public class InputEmoJiView extends LinearLayout implements EmoJiLayout.EmoJiVpAdapter.OnEmoJiSelectedListener, VoiceRecorderView.VoiceRecorderCallback {

    private static final String TAG = "InputEmoJiView";

    private static final String SHARE_PREFERENCE_SOFT_INPUT_HEIGHT = "soft_input_height";

    private LayoutInputEmojiBinding mBinding;
    private Context mContext;
    /**
     * The last measured keyboard height in pixels. It is 0 while the keyboard is hidden.
     */
    private int keyboardHeight;
    /**
     * The last seen bottom of the visible window frame. It starts at 0, so the first layout pass
     * is always measured.
     */
    private int usableHeightPrevious;
    /**
     * The activity's root layout, the first child of android.R.id.content, which is used to
     * measure how much of the window the keyboard covers.
     */
    private View mChildOfContent;
    /**
     * The chat content area above the input bar, resized by the lock and unlock methods. It is
     * null until attachEmotionKeyboard runs.
     */
    private View mContentView;
    private Activity mActivity;
    private ChatInputMenuListener mInputMenuListener;

    public InputEmoJiView(Context context) {
        this(context, null);
    }

    public InputEmoJiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputEmoJiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_input_emoji, this, true);
        initListener();
    }

    private void initListener() {
        mBinding.elEmotion.setEmoJiSelectedListener(this);
        // Asks for RECORD_AUDIO through AndPermission. The rationale step continues at once, and
        // only a grant toggles between the voice button and the text field. A denial leaves the UI
        // unchanged.
        mBinding.ivAudio.setOnClickListener(v -> AndPermission.with(mContext)
                .permission("android.permission.RECORD_AUDIO")
                .rationale((context, data, executor) -> executor.execute())
                .onGranted(data -> {
                    if (mBinding.btnAudio.isShown()) {
                        hideAudioButton();
                        KeyboardUtils.showSoftInput(mBinding.etContent);
                    } else {
                        showAudioButton();
                        hideEmotionLayout();
                        hideMoreLayout();
                    }
                })
                .onDenied(data -> {

                })
                .start());
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is shown only when the text has non-whitespace characters. Text
                // that is only spaces keeps it hidden.
                if (mBinding.etContent.getText().toString().trim().length() > 0) {
                    mBinding.btnSend.setVisibility(VISIBLE);
                } else {
                    mBinding.btnSend.setVisibility(GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.btnSend.setOnClickListener(v -> {
            String content = mBinding.etContent.getText().toString();
            // The untrimmed text is sent. The field is cleared before the listener runs, which
            // also hides the send button through the text watcher.
            if (!TextUtils.isEmpty(content)) {
                mBinding.etContent.setText("");
                if (mInputMenuListener != null) {
                    mInputMenuListener.onSendMessage(content);
                }
            }
        });

        mBinding.etContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger up the emoji panel is closed and, after 200 ms, the content area is
                // unlocked. This gives the keyboard that the tap opens time to appear first.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (mBinding.elEmotion.isShown()) {
                        hideEmotionLayout();
                    }
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            unlockContentHeightDelayed();
                        }
                    }, 200L);
                }
                // Returns false so the EditText still handles the touch itself, placing the cursor
                // and opening the keyboard.
                return false;
            }
        });

        mBinding.ivEmo.setOnClickListener(v -> {
            if (!mBinding.elEmotion.isShown()) {
                // The content height is locked before the keyboard is hidden so the content does
                // not jump while the panel takes its place. If the keyboard is not up yet, the
                // lock is applied 200 ms later instead.
                if (KeyboardUtils.isSoftInputVisible(mActivity)) {
                    lockContentHeight();
                } else {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lockContentHeight();
                        }
                    }, 200L);
                }
                showEmotionLayout();
                hideMoreLayout();
                hideAudioButton();
                KeyboardUtils.hideSoftInput(mBinding.etContent);
            } else {
                hideEmotionLayout();
                hideMoreLayout();
                hideAudioButton();
                KeyboardUtils.showSoftInput(mBinding.etContent);
                // The content area is unlocked 200 ms after the keyboard is shown again, so it
                // expands only once the keyboard occupies the space.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        unlockContentHeightDelayed();
                    }
                }, 200);
            }
        });
    }

    public void setEmoJiData(List<EmojiBean.EmoticonBean> list) {
        mBinding.elEmotion.setEmoJiData(list);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void attachRecorderView(VoiceRecorderView recorderView) {
        // A null recorder is ignored, and the voice button then has no touch handling.
        if (recorderView != null) {
            recorderView.setVoiceRecorderCallback(this);
            // All touches on the voice button go to the recorder, which reports back through
            // onVoiceRecordComplete.
            mBinding.btnAudio.setOnTouchListener(recorderView::onPressToSpeakBtnTouch);
            mBinding.btnAudio.getPaint().setFakeBoldText(true);
        }
    }

    public void closeBottomAndKeyboard() {
        hideEmotionLayout();
        hideMoreLayout();
        // 隐藏软件盘
        KeyboardUtils.hideSoftInput(mBinding.etContent);
        // Unlocks immediately, without the 200 ms delay used elsewhere, because no keyboard is
        // being shown.
        unlockContentHeightDelayed();
    }

    /**
     * 锁定内容区高度
     */
    final void lockContentHeight() {
        LayoutParams params = (LayoutParams) mContentView.getLayoutParams();
        // Fixes the current measured height and drops the weight to 0. With that, the LinearLayout
        // no longer stretches the content as the space below changes.
        params.height = mContentView.getHeight();
        params.weight = 0.0F;
    }

    public void setKeyBoardHeight(int height) {
        // Only positive heights are stored, so a hidden keyboard (difference 0) never overwrites
        // the saved value.
        if(height > 0) {
            SPUtils.put(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, height);
        }
    }

    public int getKeyBoardHeight() {
        // Defaults to 0 when no height has been stored yet.
        return SPUtils.getInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, 0);
    }

    /**
     * 隐藏语音按键（如点击Audio显示，点击键盘 隐藏）
     */
    private void hideAudioButton() {
        mBinding.btnAudio.setVisibility(GONE);
        mBinding.etContent.setVisibility(VISIBLE);
        mBinding.ivAudio.setImageResource(R.drawable.ic_chat_voice);
    }

    /**
     * 显示语音按键
     */
    private void showAudioButton() {
        mBinding.btnAudio.setVisibility(VISIBLE);
        mBinding.etContent.setVisibility(GONE);
        mBinding.ivAudio.setImageResource(R.drawable.ic_chat_keyboard);
        // Switching to voice also closes the emoji panel, the more panel and the keyboard, and
        // unlocks the content height.
        closeBottomAndKeyboard();
    }

    /**
     * 隐藏表情选择布局
     */
    private void hideEmotionLayout() {
        mBinding.elEmotion.setVisibility(GONE);
        mBinding.ivEmo.setImageResource(R.drawable.ic_chat_emo);
    }

    /**
     * 显示表情选择布局
     */
    private void showEmotionLayout() {
        mBinding.elEmotion.setVisibility(VISIBLE);
        mBinding.ivEmo.setImageResource(R.drawable.ic_chat_keyboard);
    }

    private void showMoreLayout() {
        mBinding.llMore.getRoot().setVisibility(VISIBLE);
    }

    private void hideMoreLayout() {
        mBinding.llMore.getRoot().setVisibility(GONE);
    }

    public boolean isEmoJiShown() {
        // When the panel is visible, this closes it together with the keyboard and returns true.
        // Otherwise it changes nothing and returns the panel's current shown state.
        if (mBinding.elEmotion.isShown()) {
            closeBottomAndKeyboard();
            return true;
        }
        return mBinding.elEmotion.isShown();
    }

    /**
     * 解除内容区高度锁定
     */
    public void unlockContentHeightDelayed() {
        LayoutParams params = (LayoutParams) mContentView.getLayoutParams();
        // A height of 0 with weight 1 lets the content take all the space the LinearLayout has
        // left over.
        params.height = 0;
        params.weight = 1.0F;
        mContentView.setLayoutParams(params);
    }


    public void attachEmotionKeyboard(Activity activity, View contentView) {
        mActivity = activity;
        mContentView = contentView;
        addOnGlobalLayoutListener();
        int keyboardHeight = getKeyBoardHeight();
        // With no saved height (0), the panel keeps its layout height until the keyboard has been
        // measured once.
        if (keyboardHeight > 0) {
            ViewGroup.LayoutParams params = mBinding.elEmotion.getLayoutParams();
            params.height = keyboardHeight;
            mBinding.elEmotion.setLayoutParams(params);
        }
    }

    /**
     * 监听软键盘高度变化
     */
    private void addOnGlobalLayoutListener() {
        mChildOfContent = ((FrameLayout)mActivity.findViewById(android.R.id.content)).getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                mChildOfContent.getWindowVisibleDisplayFrame(r);
                // r.bottom is the lowest visible pixel of the window. With a root height of 1920
                // and r.bottom of 1100, the difference is 820, which is taken as the keyboard
                // height.
                int usableHeightNow = r.bottom;
                Log.d(TAG, "onGlobalLayout: usableHeightNow = " + usableHeightNow);

                // Only changes in the visible bottom are evaluated, so ordinary relayouts with the
                // same frame do nothing.
                if (usableHeightNow != usableHeightPrevious) {
                    int rootViewHeight = mChildOfContent.getHeight();
                    int heightDifference = Math.abs(rootViewHeight - usableHeightNow);
                    usableHeightPrevious = usableHeightNow;
                    // A hidden keyboard gives a difference of 0. That is recorded in
                    // keyboardHeight, but the panel height and the saved value are left as they
                    // were.
                    if(keyboardHeight != heightDifference) {
                        keyboardHeight = heightDifference;
                        Log.d(TAG, "onGlobalLayout: " + keyboardHeight);
                        if(keyboardHeight > 0) {
                            setKeyBoardHeight(keyboardHeight);
                            ViewGroup.LayoutParams params = mBinding.elEmotion.getLayoutParams();
                            params.height = keyboardHeight;
                            mBinding.elEmotion.setLayoutParams(params);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onEmoJiSelected(EmojiBean.EmoticonBean bean) {
        if (mInputMenuListener != null) {
            mInputMenuListener.onSendEmoJiMsg(bean);
        }
    }

    @Override
    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
        // Resets the voice button's pressed look and label after each finished recording, before
        // the clip is passed on.
        mBinding.btnAudio.setPressed(false);
        mBinding.btnAudio.setText("按住  说话");
        if (mInputMenuListener != null) {
            mInputMenuListener.onSendVoiceMsg(voiceFilePath, voiceTimeLength);
        }
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        mInputMenuListener = listener;
    }

    public interface ChatInputMenuListener {

        void onSendMessage(String string);

        void onSendEmoJiMsg(EmojiBean.EmoticonBean string);

        void onSendVoiceMsg(String voiceFilePath, int timeValue);
    }
}
