/*
 * Serves several lists with one BaseQuickAdapter subclass: the type passed to the constructor
 * picks, in convert, which bind routine fills each row. Each routine casts the item to the bean
 * class it expects. Types 2 and 3 bind comment and report rows, 7 and 9 show a topic name after
 * "#", and 8 shows a tag name. Comment rows also pass clicks and long presses to a
 * DynamicClickListener, which must be set through setDynamicClick before the user taps.
 */
package com.dornebex.mua.dynamic.adapter;

import com.dornebex.mua.core.utils.DateUtils;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.impl.DynamicClickListener;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;
import com.dornebex.mua.stub.entity.DynamicDetailReplylistBean;
import com.dornebex.mua.stub.entity.DynamicTagTopicBean;
import com.dornebex.mua.stub.entity.ReportListBean;
import com.dornebex.mua.stub.utils.PageJumpUtils;

public class EasyAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Fixed at construction; the data must hold the bean class that matches it, or the cast in the
     * chosen routine throws ClassCastException.
     */
    private int mType;

    public EasyAdapter(int type, int layoutResId) {
        super(layoutResId);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {

        // There is no default case, so any other type leaves the row's views as they were
        // inflated.
        switch (mType) {
            //动态评论列表
            case 2:
                toDynamicCommentList(holder, item, 1);
                break;
            //动态举报列表
            case 3:
                toDynamicReportList(holder, item, 1);
                break;
            case 7:
                toDynamicHead(holder, item);
                break;
            case 8:
                toDynamicTagSelect(holder, item);
                break;
            case 9:
                toDynamicTopicSelect(holder, item);
                break;
        }
    }

    private void toDynamicHead(BaseViewHolder holder, Object item) {
        DynamicTagTopicBean.HotTopicListBean bean = (DynamicTagTopicBean.HotTopicListBean) item;
        holder.setText(R.id.dynamic_topic, "#" + bean.topic_name);
    }
    private void toDynamicTopicSelect(BaseViewHolder holder, Object item) {
        DynamicTagTopicBean.TagListBean.TopicListBean bean = (DynamicTagTopicBean.TagListBean.TopicListBean) item;
        holder.setText(R.id.dynamic_topic, "#" + bean.topic_name);
    }

    /**
     * Shows only the report's content text in the report view.
     */
    private void toDynamicReportList(BaseViewHolder holder, Object item, int i) {
        ReportListBean bean = (ReportListBean) item;
        holder.setText(R.id.report, bean.content);
    }

    private void toDynamicTagSelect(BaseViewHolder holder, Object item) {
        DynamicTagTopicBean.TagListBean bean = (DynamicTagTopicBean.TagListBean) item;
        holder.setText(R.id.dynamic_topic, "#" + bean.tag_name);
    }

    private void toDynamicCommentList(BaseViewHolder holder, Object item, int position) {
        // Declared final so the click lambdas below can read this row's entity.
        final DynamicDetailReplylistBean.ListEntity entity = (DynamicDetailReplylistBean.ListEntity) item;

        GlideUtils.circleImage(holder.getView(R.id.head_iv), entity.reply_uid_avatar, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);

        String content = entity.reply_content;
        // Builds the reply form; e.g. at-nickname "nick" and content "hi" give " 回复 nick:hi".
        String reply = " 回复 " + entity.reply_atuid_atnickname + ":" + entity.reply_content;
        //判断是评论，还是回复

        if (entity.reply_type.equals("1"))//评论
            holder.setText(R.id.content_tv, content);
        else
            holder.setText(R.id.content_tv, reply);//回复

        // Sex "1" picks the man drawable and any other value picks the woman drawable; equals is
        // called on the field, so a null sex throws.
        holder.getView(R.id.sex_iv).setBackgroundResource(entity.reply_uid_sex.equals("1") ? R.drawable.man : R.drawable.woman);
        holder.setText(R.id.name_tv, entity.reply_uid_nickname);
        // Parses createtime with the given pattern, then DateUtils turns the date into display
        // text.
        holder.setText(R.id.time_tv, DateUtils.getTimeFormatText(DateUtils.parseDate(entity.createtime, "yyyy-MM-dd HH:mm:ss")));


        // Sends event code 20 with the layout position minus the offset (1 here, so layout
        // position 3 reports 2) and the replier's uid.
        holder.itemView.setOnClickListener(v -> {
            aDynamicClickListener.onClick(20, holder.getLayoutPosition() - position, entity.reply_uid);
        });
        //items的长按事件
        holder.itemView.setOnLongClickListener(v -> {
            // Long press sends code 21 with the same adjusted index, but passes the reply id
            // instead of the uid.
            aDynamicClickListener.onClick(21, holder.getLayoutPosition() - position, entity.reply_id);
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        });
        // A tap on the avatar opens the replier's profile directly and does not go through the
        // listener.
        holder.getView(R.id.head_iv).setOnClickListener(v -> {
            PageJumpUtils.jumpToProfile(entity.reply_uid);
        });
    }


    /**
     * Null until setDynamicClick is called; the comment-row lambdas read it only when the tap
     * happens.
     */
    private DynamicClickListener aDynamicClickListener;

    public void setDynamicClick(DynamicClickListener aDynamicClickListener) {
        this.aDynamicClickListener = aDynamicClickListener;
    }
}
