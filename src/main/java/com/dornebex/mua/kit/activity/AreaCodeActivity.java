/*
 * Loads the area codes and flattens them into list items in which group heads sit among the
 * country rows. It fills the RecyclerView and builds a letter column in which each letter scrolls
 * to the head of its group. Tapping a row returns that item's code as the result and closes the
 * screen.
 */
package com.dornebex.mua.kit.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.dornebex.mua.kit.R;
import com.dornebex.mua.kit.databinding.ActivityAreaCodeBinding;
import com.dornebex.mua.kit.view.areacode.AreaCode;
import com.dornebex.mua.kit.view.areacode.AreaCodeAdapter;
import com.dornebex.mua.kit.view.areacode.AreaCodeDividerDecoration;
import com.dornebex.mua.kit.view.areacode.AreaCodeItem;
import com.dornebex.mua.kit.view.areacode.DataSource;
import com.dornebex.mua.kit.view.areacode.LinearLayoutManagerWithSmoothScroller;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;

import java.util.List;

/**
 * Picks a country dialling code from the asset list (internationalCode.json), grouped by the
 * pinyin initial of the country name, with a letter index that scrolls to each group. Started for
 * result; the picked code ("+86" form) comes back in the extra "AreaCode".
 */
public class AreaCodeActivity extends BaseActivity<ActivityAreaCodeBinding, BasePresenter> {

    public static final String EXTRA_AREA_CODE = "AreaCode";

    private AreaCodeAdapter mAdapter;
    private List<AreaCodeItem> mItems;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_code;
    }

    @Override
    protected BasePresenter initPresenter() {
        // Nothing here calls the server, so no presenter is created.
        return null;
    }

    @Override
    protected void initView() {
        List<AreaCode> areaCodes = DataSource.getAreaCodeList(mContext);
        // Kept as a field because scrollToGroup uses its indices as adapter positions; that holds
        // as long as the adapter shows this same list in this order.
        mItems = DataSource.getAreaCodeItemList(areaCodes);
        mAdapter = new AreaCodeAdapter(mContext);
        mBinding.areaCodeRv.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(mContext));
        mBinding.areaCodeRv.addItemDecoration(new AreaCodeDividerDecoration(
                new ColorDrawable(ContextCompat.getColor(mContext, R.color.app_divider)),
                ResUtils.dp2px(mContext, 16), ResUtils.dp2px(mContext, 32)));
        mBinding.areaCodeRv.setAdapter(mAdapter);
        mAdapter.setNewData(mItems);

        // One TextView per index entry, added in the order of getIndexList, so the column follows
        // that order.
        for (String index : DataSource.getIndexList(areaCodes)) {
            TextView indexTv = new TextView(mContext);
            indexTv.setText(index);
            indexTv.setGravity(Gravity.CENTER);
            indexTv.setTextColor(ContextCompat.getColor(mContext, R.color.app_text_light));
            int padding = ResUtils.dp2px(mContext, 2);
            indexTv.setPadding(padding, padding, padding, padding);
            // Each lambda keeps its own loop value, so a tap on "B" searches for the group "B".
            indexTv.setOnClickListener(v -> scrollToGroup(index));
            mBinding.indexLayout.addView(indexTv);
        }
    }

    @Override
    protected void initListener() {
        // The adapter keeps each row's item in the row's tag.
        mAdapter.setOnItemClickListener((view, position) -> {
            AreaCodeItem item = (AreaCodeItem) view.getTag();
            // The caller reads the code under EXTRA_AREA_CODE; finish returns control to it at
            // once.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_AREA_CODE, item.data.getCode()));
            finish();
        });
    }

    private void scrollToGroup(String index) {
        // Linear scan that stops at the first head whose group name matches; if no head matches,
        // nothing scrolls.
        for (int i = 0; i < mItems.size(); i++) {
            AreaCodeItem item = mItems.get(i);
            if (item.isHead() && TextUtils.equals(index, item.getGroupName())) {
                // Goes through the smooth-scrolling layout manager set in initView.
                mBinding.areaCodeRv.smoothScrollToPosition(i);
                return;
            }
        }
    }
}
