/*
 * Draws its numeric entry as a row of boxes instead of the usual EditText look. onDraw paints one
 * rounded outline per digit slot; filled slots are outlined in the text colour and hold their
 * digit. A length filter keeps the text to CODE_LENGTH digits. A text watcher forwards each edit
 * to onInputChanged, which subclasses can override.
 */
package com.dornebex.mua.stub.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * PIN field drawn as CODE_LENGTH boxes, one digit per box. Every change is reported through
 * OnInputListener.afterTextChanged; when the last box is filled onInputComplete follows with the
 * whole code.
 */
public class PasswordEdit extends AppCompatEditText {
    protected static final int CODE_LENGTH = 4;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private final float mDensity;
    private OnInputListener mListener;

    public PasswordEdit(Context context) {
        this(context, null);
    }

    public PasswordEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(mDensity);
        // onDraw never calls super.onDraw, so the boxes are the only rendering of the text.
        // Turning off long-click keeps the selection and paste menu from appearing.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onInputChanged(s.toString());
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    /**
     * Called with the whole text after every change.
     */
    protected void onInputChanged(String text) {
        // With no listener, changes are ignored. afterTextChanged always comes first, and
        // onInputComplete fires on every change that leaves the text at full length, not only the
        // one that filled the last box.
        if (mListener == null) {
            return;
        }
        mListener.afterTextChanged(text);
        if (text.length() == CODE_LENGTH) {
            mListener.onInputComplete(text);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 10 * mDensity;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The box side is the smaller of the inner height and the width left after three 10dp gaps
        // split four ways, less one stroke width. With density 2, 300px wide and 100px high:
        // min(100, (300-60)/4) = 60, minus 2, gives 58px.
        float size = Math.min(height, (width - gap * (CODE_LENGTH - 1)) / CODE_LENGTH) - mDensity;
        // Centres the row: in the same example the leftover width is 300 - 4*58 - 60 = 8px, so the
        // first box starts 4px in from the left padding.
        float left = getPaddingLeft() + (width - size * CODE_LENGTH - gap * (CODE_LENGTH - 1)) / 2;
        float top = getPaddingTop() + (height - size) / 2;
        CharSequence text = getText() == null ? "" : getText();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < CODE_LENGTH; i++) {
            mBox.set(left, top, left + size, top + size);
            mBoxPaint.setColor(i < text.length() ? getCurrentTextColor() : 0xFFCCCCCC);
            canvas.drawRoundRect(mBox, 4 * mDensity, 4 * mDensity, mBoxPaint);
            if (i < text.length()) {
                // Shifts the baseline by half of ascent plus descent, so the glyph's vertical
                // middle sits on the box centre.
                float baseline = mBox.centerY() - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(text, i, i + 1, mBox.centerX(), baseline, textPaint);
            }
            left += size + gap;
        }
    }

    public interface OnInputListener {
        void onInputComplete(String pwd);

        void afterTextChanged(String pwd);
    }
}
