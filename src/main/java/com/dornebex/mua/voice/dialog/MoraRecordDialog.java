/*
 * Shows a closable, paged list of the user's mora results. Pages are pushed in from outside:
 * setNewData for page 0 and addData for later ones. setTotalPage decides whether scrolling to the
 * end asks the OnLoadMoreListener for another page. The isRefresh flag is only stored here, so a
 * caller can tell a first page from an appended one. OMoraRecordAdapter binds each record to a row
 * showing the gift icon, the time, the outcome text and a count.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.socket.MoraRecordBean;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.stub.utils.TimeUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogMoraRecordBinding;
import com.dornebex.mua.voice.databinding.ItemMoraRecordBinding;

import java.util.List;

import org.joda.time.DateTime;

@SuppressWarnings({"RedundantCast", "unchecked"})
public class MoraRecordDialog extends BaseDialog<DialogMoraRecordBinding> {
    // Zero-based index of the last page loaded; reset by setNewData and raised before each
    // load-more request.
    private int pageNumber;
    private OMoraRecordAdapter mAdapter;
    // Set by setTotalPage and false until it is first called, so no further page is requested
    // before then.
    private boolean hasMore;
    private OnLoadMoreListener mListener;
    private boolean isRefresh;

    public MoraRecordDialog(Context context) {
        super(context);
        initRecyclerView();
    }

    @Override
    protected float getWidthPercent() {
        return 0.87f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mora_record;
    }

    @Override
    protected void initListener() {
        mBinding.closeIv.setOnClickListener(v -> dismiss());
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OMoraRecordAdapter(mContext);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {


                // Asks for the next page only when the list stops at its bottom and hasMore is
                // true; pageNumber is raised before the call.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {

                    if (mListener != null && hasMore) {
                        mListener.onLoadMore(++pageNumber);
                    }

                }
            }
        });
    }

    // An empty or null list shows the no-records view; a non-empty one hides that view and shows
    // the list.
    public void setNewData(List<MoraRecordBean.DatasEntity> records) {
        pageNumber = 0;
        mAdapter.setNewData(records);
        if (!CollectionUtils.isEmpty(records)) {
            mBinding.moraRecordNo.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            mBinding.moraRecordNo.setVisibility(View.VISIBLE);
        }
    }

    // Leaves the empty view as it is, so appending never toggles visibility.
    public void addData(List<MoraRecordBean.DatasEntity> records) {
        mAdapter.addData(records);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mListener = listener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int pageNumber);
    }

    // Compares the current index with the given total: with pageNumber 0 and a total of 3, more
    // pages are allowed; with pageNumber 3 and a total of 3, they stop.
    public void setTotalPage(int totalPage) {
        hasMore = pageNumber < totalPage;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public static class OMoraRecordAdapter extends BaseBindingAdapter<MoraRecordBean.DatasEntity, ItemMoraRecordBinding> {

        public OMoraRecordAdapter(Context context) {
            super(context);
        }

        @Override
        protected void bind(BindingViewHolder<ItemMoraRecordBinding> holder, MoraRecordBean.DatasEntity item) {
            GlideUtils.loadImage(holder.binding.giftIv, item.getGiftIcon(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            // Wraps the record's time in a Joda DateTime and passes its epoch milliseconds, as a
            // decimal string, to TimeUtils.stampToTime for display.
            String time = TimeUtils.stampToTime("" + new DateTime(item.getTime()).toDate().getTime());
            // Result 0 shows the win text with X2, 1 shows the loss text with X1 and 2 shows the
            // draw text with X1; any other value sets neither text.
            switch (item.getResult()) {
                case 0:
                    holder.binding.count.setText("X2");
                    holder.binding.timeTv.setText(Html.fromHtml(time + "猜拳<font color=\"#FF0000\"> 获胜</font>，赢得"));
                    break;
                case 1:
                    holder.binding.count.setText("X1");
                    holder.binding.timeTv.setText(Html.fromHtml(time + "猜拳<font color=\"#00FFC6\"> 失败</font>，失去"));
                    break;
                case 2:
                    holder.binding.timeTv.setText(Html.fromHtml(time + "猜拳<font color=\"#E8E8E8\"> 平局</font>，返还"));
                    holder.binding.count.setText("X1");
                    break;
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_mora_record;
        }
    }
}
