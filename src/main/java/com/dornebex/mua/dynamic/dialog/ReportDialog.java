/*
 * Lets the user pick a report reason. Three fixed rows, reportA, reportB and reportC, pass 0, 1
 * and 2 to onReportA on the registered listener and then dismiss the dialog. A RecyclerView driven
 * by an EasyAdapter lists the ReportListBean items supplied through setListData.
 * setReportCredentials can also fill a panel showing the reply being reported.
 */
package com.dornebex.mua.dynamic.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.adapter.EasyAdapter;
import com.dornebex.mua.dynamic.databinding.DialogReportBinding;
import com.dornebex.mua.stub.entity.DynamicDetailReplylistBean;
import com.dornebex.mua.stub.entity.ReportListBean;

import java.util.List;

/**
 * 举报对话框
 */
public class ReportDialog extends BaseDialog<DialogReportBinding> {

    private EasyAdapter<ReportListBean> mEasyAdapter;
    int mType;

    public EasyAdapter<ReportListBean> getAdapter() {
        return mEasyAdapter;
    }

    public ReportDialog(Context context, int type) {
        super(context);
        mType = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_report;
    }

    @Override
    protected void initListener() {
        // The adapter is created only here, so getAdapter returns null and setListData cannot work
        // until initListener has run.
        mEasyAdapter = new EasyAdapter(3, R.layout.item_report_list);
        mBinding.aRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.aRecyclerView.setAdapter(mEasyAdapter);
        mBinding.reportA.setOnClickListener((v) -> {
            // Each fixed row sends its own index before dismissing; for example, tapping reportB
            // sends 1.
            if (mListener != null) mListener.onReportA(0);
            dismiss();
        });
        mBinding.reportB.setOnClickListener((v) -> {
            if (mListener != null) mListener.onReportA(1);
            dismiss();
        });
        mBinding.reportC.setOnClickListener((v) -> {
            if (mListener != null) mListener.onReportA(2);
            dismiss();
        });
    }

    public void setReportCredentials(DynamicDetailReplylistBean.ListEntity listEntity) {
        // A null entry leaves the credentials panel as it was. Otherwise the panel is made visible
        // and filled with the nickname and content.
        if (listEntity != null) {
            mBinding.reportCredentialsRl.setVisibility(View.VISIBLE);
            mBinding.nameTv.setText(listEntity.reply_uid_nickname);
            mBinding.connect.setText(listEntity.reply_content);
            // A sex value of "1" selects the man drawable, and any other value selects the woman
            // drawable.
            mBinding.sexIv.setBackgroundResource(listEntity.reply_uid_sex.equals("1") ? R.drawable.man : R.drawable.woman);
        }
    }

    private CreateListener mListener;

    public void setCreatListener(CreateListener listener) {
        mListener = listener;
    }

    public void setListData(List<ReportListBean> datas) {
        mEasyAdapter.replaceData(datas);
    }

    public interface CreateListener {
        void onReportA(int type);
    }
}
