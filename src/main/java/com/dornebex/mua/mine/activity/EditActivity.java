/*
 * A single-field text editor. The caller passes a title, initial text and a maximum length. When
 * the title bar's right item is tapped, non-empty text is returned in the "INPUT" result extra.
 * The three values come from the intent or from a saved bundle, and onSaveInstanceState writes
 * them back so they survive recreation. initView applies them to the title bar, the edit box and a
 * live "current/max" counter.
 */
package com.dornebex.mua.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ActivityEditBinding;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;

import java.util.Locale;

/**
 * @ClassName: EditActivity
 * @Description: 编辑界面
 */
public class EditActivity extends BaseActivity<ActivityEditBinding, BasePresenter> {
    /**
     * hint is put into the field as real initial text, not shown as a placeholder.
     */
    private String title, hint;
    private int max;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isLaunched) {
        hint = intent.getStringExtra("HINT");
        title = intent.getStringExtra("TITLE");
        // A missing MAX gives 0, and LengthFilter(0) then rejects any typed input.
        max = intent.getIntExtra("MAX", 0);
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        // Uses the same keys that onSaveInstanceState writes, so a restored screen gets back the
        // values it had.
        hint = savedInstanceState.getString("HINT");
        title = savedInstanceState.getString("TITLE");
        max = savedInstanceState.getInt("MAX", 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("HINT", hint);
        outState.putString("TITLE", title);
        outState.putInt("MAX", max);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(title);
        mBinding.editText.setText(hint);
        // Places the cursor after the prefilled text.
        mBinding.editText.setSelection(mBinding.editText.length());
        // The filter is set after setText, so prefilled text longer than max is kept as is; only
        // later edits are limited.
        mBinding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // The counter starts from the prefilled length, or 0 if there is none; for example, hint
        // "abc" with max 20 shows 3/20.
        mBinding.lengthTv.setText(String.format(Locale.CHINA, "%d/%d", hint != null ? hint.length() : 0, max));
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter after every edit, including deletions.
                mBinding.lengthTv.setText(s.length() + "/" + max);
            }
        });
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.titleBar.getRightTv(), view -> {
            String editText = mBinding.editText.getText().toString();
            // Empty text skips setResult, so the caller gets no INPUT; the screen finishes either
            // way.
            if (!TextUtils.isEmpty(editText)) {
                // Reuses the launching intent, so its extras, such as TITLE, go back to the caller
                // alongside INPUT.
                Intent intent = getIntent();
                if (intent == null) {
                    intent = new Intent();
                }
                intent.putExtra("INPUT", editText);
                setResult(RESULT_OK, intent);
            }
            finish();
        });
    }
}
