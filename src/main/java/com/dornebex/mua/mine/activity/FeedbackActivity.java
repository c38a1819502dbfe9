/*
 * Keeps a live character counter under the text box and sends the trimmed text through
 * SettingPresenterImpl when submit is tapped. The progress shown on submit is hidden by whichever
 * callback arrives: onFeedback opens the result page with its title and message as extras and
 * closes this screen, and onError passes on to the base handling.
 */
package com.dornebex.mua.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.contact.SettingContact;
import com.dornebex.mua.mine.databinding.ActivityFeedbackBinding;
import com.dornebex.mua.mine.presenter.SettingPresenterImpl;
import com.dornebex.mua.stub.mvp.BaseActivity;

import java.util.Locale;

/**
 * Feedback: a text with a counter and a submit button; once sent, the result page is shown and
 * this screen closes.
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, SettingPresenterImpl> implements SettingContact.IFeedbackView {

    /**
     * MAX appears only in the counter text here; nothing in this class stops input at that length.
     */
    private static final int MAX = 200;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected SettingPresenterImpl initPresenter() {
        return new SettingPresenterImpl();
    }

    @Override
    protected void initView() {
        mBinding.lengthTv.setText(String.format(Locale.CHINA, "0/%d", MAX));
        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, so "ab " shows 3/200 while only "ab" is sent.
                mBinding.lengthTv.setText(String.format(Locale.CHINA, "%d/%d", s.length(), MAX));
            }
        });
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.submitTv, v -> {
            String text = mBinding.editText.getText().toString().trim();
            // Hidden again in onFeedback or onError, so both callbacks must call hideProgress.
            showProgress();
            mPresenter.setFeedback(text);
        });
    }

    @Override
    public void onFeedback() {
        hideProgress();
        Intent intent = new Intent(mContext, FeedResultActivity.class);
        intent.putExtra("title", "意见反馈");
        intent.putExtra("content", "感谢您的反馈，我们会尽快处理");
        startActivity(intent);
        // Finishing here means back from the result page does not return to the sent form.
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        // Progress is hidden before the base handler runs, so the spinner never outlives an error.
        hideProgress();
        super.onError(code, msg);
    }
}
