/*
 * Shows one post with a paged reply list, and lets the user comment, reply, like, follow, report,
 * block or delete the post. initView builds the list, the header and a full-screen comment popup,
 * then asks the presenter for the post detail and the report reasons. getDetailOk stores the post
 * in data and only then starts loading reply page 1, so the handlers that read data depend on it.
 * Each user action calls a presenter method, and the matching ...Ok callback updates data and the
 * header, then posts a ClickEvent on EventBus. type, commentId and replyId hold the current
 * comment target, which the Send button reads.
 */
package com.dornebex.mua.dynamic.activity;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.core.utils.UiUtils;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.adapter.EasyAdapter;
import com.dornebex.mua.dynamic.databinding.ActivityDynamicDetailsBinding;
import com.dornebex.mua.dynamic.dialog.DelDynamicDialog;
import com.dornebex.mua.dynamic.dialog.MoreDialog;
import com.dornebex.mua.dynamic.dialog.ReportDialog;
import com.dornebex.mua.dynamic.impl.DynamicClickListener;
import com.dornebex.mua.dynamic.presenter.DynamicContracts;
import com.dornebex.mua.dynamic.presenter.DynamicPresenter;
import com.dornebex.mua.dynamic.utils.SoftKeyBoardListener;
import com.dornebex.mua.dynamic.view.NewDynamicHeader;
import com.dornebex.mua.stub.dialog.UnauthorizedDialog;
import com.dornebex.mua.stub.entity.DynamicDetailReplylistBean;
import com.dornebex.mua.stub.entity.DynamicLisistBean;
import com.dornebex.mua.stub.entity.ReportListBean;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.AudioPlaybackManager;
import com.dornebex.mua.stub.utils.SignatureUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/dynamic/detail")
public class DynamicDetailsActivity extends BaseActivity<ActivityDynamicDetailsBinding,DynamicPresenter>implements TextWatcher
        , DynamicContracts.DynamicViewDetail, DynamicClickListener {
    /**
     * The post id sent with every presenter call that takes an article id.
     */
    @Autowired(name = "ID")
    String mArticleId;

    /**
     * When true, onResume opens the comment popup once after a delay and then clears the flag.
     */
    @Autowired(name = "ISCOMMENT")
    boolean isComment =false;

    /**
     * The 1-based reply page. Each load-more increments it, and a successful new reply resets it
     * to 1.
     */
    private int page = 1;
    PopupWindow mPopupWindow;
    EditText mCommentEdit;
    TextView mSendComment;
    DynamicLisistBean.ListEntity data;
    /**
     * 1 means a comment on the post and 2 means a reply to a reply. It is sent with the add-reply
     * request, and only type 2 sends commentId.
     */
    int type;
    String commentId,replyId;
    EasyAdapter mEasyAdapter;
    NewDynamicHeader newDynamicHeader;
    List<ReportListBean> reportList;
    DynamicDetailReplylistBean.ListEntity replyList;
    /**
     * True between onResume and onPause. showKeyboard does nothing while it is false.
     */
    boolean isResume;
    DelDynamicDialog delDynamicDialog;
    MoreDialog moreDialog;
    @Override
    protected void initView() {
        mBinding.titleBar.getLeftImg().setImageResource(R.drawable.ic_back_black);
        mBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.FFFFFF));
        mBinding.titleBar.getTitleTv().setTextColor(getResources().getColor(R.color.F999999));
        mBinding.titleBar.getRightTv().setVisibility(View.GONE);
        mBinding.titleBar.getRightImg().setVisibility(View.GONE);
        mBinding.titleBar.getRightTv().setTextColor(getResources().getColor(R.color.F66666));
        mEasyAdapter =new EasyAdapter(2,R.layout.dynamic_content);
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.aRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.aRecyclerView.setAdapter(mEasyAdapter);
        // This must run after the adapter is created above, because initHeaderView adds the header
        // view to mEasyAdapter.
        initHeaderView();
        initRefreshLayout();
        // The popup is full screen and focusable (last argument true), so its EditText can take
        // keyboard input.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_comment, null, false);
        ImageView headIv = popupView.findViewById(R.id.head_iv);
        GlideUtils.circleImage(headIv,UserUtils.getUser().getAvatar(),R.drawable.ic_place_avatar,R.drawable.ic_place_avatar);
        mCommentEdit = popupView.findViewById(R.id.put_content);
        mSendComment = popupView.findViewById(R.id.submit_tv);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setAnimationStyle(R.style.date_picker_dialog);
        // Losing focus hides the keyboard, closes the popup and clears the draft, so the next open
        // starts empty.
        mCommentEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                UiUtils.hideKeyboard(mCommentEdit);
                mPopupWindow.dismiss();
                mCommentEdit.setText("");
            }
        });
        mCommentEdit.addTextChangedListener(this);
        // Whitespace-only input only shows a toast. Otherwise the untrimmed text is sent, and
        // commentId is sent only for type 2, with "" in its place for type 1.
        mSendComment.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mCommentEdit.getText().toString().trim())){
                mPresenter.getDynamicAddReply(mArticleId,type,mCommentEdit.getText().toString(),type==2 ? commentId:"",replyId);
            }else {
                    ToastUtils.showToast("请输入评论内容");
            }
        });
        mEasyAdapter.setDynamicClick(this);
        // The bottom "add comment" bar always targets the post itself (type 1).
        subscribeClick(mBinding.addCommentLl,o -> {
            type =1;
            mCommentEdit.setHint("请输入评论");
            showKeyboard();
        });
        subscribeClick(mBinding.isLikeLl,o->{
            showProgress();
            // Requests the opposite state: is_enjoy 1 sends 2, and anything else sends 1.
            // data.is_enjoy is only flipped later, in toEnjoytDynamicOk.
            mPresenter.toEnjoytDynamic(data.forum_id,data.is_enjoy==1 ? 2:1);
        });
        subscribeClick(mBinding.titleBar.getRightTv(),o->{
            showDelDynamicDialog(data.forum_id);
        });
        subscribeClick(mBinding.titleBar.getRightImg(),o->{
            showMoreDialog(null);
        });
        // The two requests are independent. The report reasons only fill reportList, and the
        // report dialogs stay closed until that list arrives non-empty.
        showProgress();
        mPresenter.getDynamicDetail(mArticleId);
        mPresenter.getReportList();
         // Hiding the keyboard also closes the comment popup. The focus listener above clears the
         // text.
         SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
             @Override
             public void keyBoardHide(int height) {
                 mPopupWindow.dismiss();
             }

             @Override
             public void keyBoardShow(int height) {

             }
         });
    }

    /**
     * The dialog is created once and reused. Its listener is replaced on every call, so the
     * forum_id it captures is always current, and the delete result arrives in toDelMyDynamicOk.
     */
    private void showDelDynamicDialog(String forum_id) {
        if (delDynamicDialog==null){
            delDynamicDialog =new DelDynamicDialog(mContext);
        }
        delDynamicDialog.setCreatListener(new DelDynamicDialog.CreateListener() {
            @Override
            public void onCancle() {
                delDynamicDialog.dismiss();
            }

            @Override
            public void onDelDynamic() {
                showProgress();
                mPresenter.toDelMyDynamic(forum_id);
            }
        });
        delDynamicDialog.showAtBottom();
    }

    @SuppressLint("RestrictedApi")
    private void initHeaderView(){
        // The view is inflated with the RecyclerView's parent for layout params but not attached
        // (false), because the adapter owns it as a header.
        View view = getLayoutInflater().inflate(R.layout.dynamic_detial_head, (ViewGroup) mBinding.aRecyclerView.getParent(), false);
        newDynamicHeader =new NewDynamicHeader(this,view,0);
        mEasyAdapter.addHeaderView(view);
        newDynamicHeader.setDynamicClick(this);
    }
    private void initRefreshLayout() {
        // Refresh is always off. Load-more starts off and is switched by reply-list results.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        // page is incremented before the request. getDynamicReplyOk or showErrorMsg type 5 then
        // ends the load-more state.
        mBinding.refreshLayout.setOnLoadMoreListener(l -> {
            page++;
            loadDynamicReplyList();
        });
    }
    private void loadDynamicReplyList() {
        // The page size is a fixed "15", passed as a string. The null check skips loading when no
        // presenter is set.
        if (mPresenter!=null)
            mPresenter.getDynamicReplyList(mArticleId,page,"15");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_details;
    }
    @Override
    protected DynamicPresenter initPresenter() {
        return new DynamicPresenter(this,2);
    }

    /**
     * The popup is shown at once, while focus and the keyboard wait 100 ms in a posted runnable,
     * so the EditText is on screen before it asks for input.
     */
    private void showKeyboard(){
        if (isResume){
            mCommentEdit.postDelayed(()->{
                mCommentEdit.requestFocus();
                UiUtils.showKeyboard(mCommentEdit);
            },100);
            if (mPopupWindow!=null)
                mPopupWindow.showAtLocation(mBinding.dynamicDetail, Gravity.NO_GRAVITY, 0, Gravity.BOTTOM);
        }
    }
    /**
     * 动态详情中的点击回调
     */
    @Override
    public void onClick(int clickType, int position, String commentId) {
        // Cases 1 and 10 both toggle following the post's author: is_attention 1 sends 2, and
        // anything else sends 1. Any other clickType is ignored.
        switch (clickType){
            //关注/取关
            case 1:
                showProgress();
                mPresenter.toAttention(data.forum_uid,data.is_attention==1 ? 2:1);
                break;
            case 10:
                showProgress();
                mPresenter.toAttention(data.forum_uid,data.is_attention==1 ? 2:1);
                break;
                //回复点击
            case 20:
                // position is used as an index into the adapter's data list, and that item is cast
                // to a reply entity.
                replyList = (DynamicDetailReplylistBean.ListEntity) mEasyAdapter.getData().get(position);
                type =2;
                this.commentId =commentId;
                // commentId comes from the caller and replyId from the clicked reply. The hint
                // names the user being replied to.
                this.replyId =replyList.reply_id;
                mCommentEdit.setHint("回复" + replyList.reply_uid_nickname);
                showKeyboard();
                break;
                //举报评论
            case 21:
                replyList = (DynamicDetailReplylistBean.ListEntity) mEasyAdapter.getData().get(position);
                // When the report reasons are null or empty, the click does nothing.
                if (reportList !=null&&reportList.size()>0){
                    ReportDialog mDialog =new ReportDialog(mContext,1);
                    mDialog.setListData(reportList);
                    if (replyList !=null)
                        mDialog.setReportCredentials(replyList);
                    mDialog.getAdapter().setOnItemClickListener((adapter, view, position1) -> {
                        ReportListBean reportListBean = mDialog.getAdapter().getData().get(position1);
                        showProgress();
                        // Picking a reason reports the post id together with the clicked reply's
                        // id, then closes the dialog.
                        mPresenter.toReportDynamic(mArticleId,reportListBean.content,reportListBean.id,replyList ==null? "": replyList.reply_id);
                        mDialog.dismiss();
                    });
                    mDialog.showAtBottom();
                }
                break;
        }
    }
    @Override
    public void getDetailOk(DynamicLisistBean.ListEntity list) {
          hideProgress();
          // A null result only hides the progress indicator. Owner check: the owner sees the right
          // text (delete) and everyone else sees the right image (more), so exactly one is
          // visible.
          if (list!=null){
              data =list;
              mBinding.titleBar.getTitleTv().setText(data.topic_name);
              mBinding.isLikeIv.setBackgroundResource(data.is_enjoy==1 ? R.drawable.like:R.drawable.like_no);
              newDynamicHeader.setDetailData(list);
              mBinding.titleBar.getRightTv().setVisibility(data.forum_uid.equals(UserUtils.getUser().getUid()) ? View.VISIBLE:View.GONE);
              mBinding.titleBar.getRightImg().setVisibility(!data.forum_uid.equals(UserUtils.getUser().getUid()) ? View.VISIBLE:View.GONE);
              loadDynamicReplyList();
          }
    }

    @Override
    public void getDynamicReplyOk(DynamicDetailReplylistBean bean) {
        hideProgress();
        // Page 1 that is not empty replaces the list and enables load-more. An empty page 1 leaves
        // both unchanged. For later pages the spinner is stopped, and an empty page turns
        // load-more off. Example: page 1 returns 15 replies, so load-more is on; page 2 returns 0,
        // so it is switched off.
        if (page==1){
            if (bean.list.size()>0){
                mEasyAdapter.replaceData(bean.list);
                mBinding.refreshLayout.setEnableLoadMore(true);
            }
        }else {
            mBinding.refreshLayout.finishLoadMore();
            if (bean.list.size()>0){
                mEasyAdapter.addData(bean.list);
                mBinding.refreshLayout.setEnableLoadMore(true);
            }else
                mBinding.refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onFailure() {
          hideProgress();
    }

    @Override
    public void showErrorMsg(int type,String msg) {
        hideProgress();
        // 0 shows a toast and closes the screen, 900 opens UnauthorizedDialog, and 5 stops the
        // load-more spinner and then, like any other code, toasts msg.
        switch (type){
            case 0:
                ToastUtils.showToast("动态已删除");
                finish();
                break;
            case 900:
                new UnauthorizedDialog(mContext).show();
                break;
            case 5:
                mBinding.refreshLayout.finishLoadMore();
                // falls through to show the message
            default:
                ToastUtils.showToast(msg);
                break;
        }
    }

    @Override
    public void getReportListOk(List<ReportListBean> list) {
          // Stored as given. Both report paths check it for null and emptiness before use.
          reportList =list;
    }

    @Override
    public void toAddReplyOk() {
          hideProgress();
          //滑动到评论区
          mBinding.aRecyclerView.scrollToPosition(1);
          UiUtils.hideKeyboard(mCommentEdit);
          mCommentEdit.setText("");
          mPopupWindow.dismiss();
          // Resetting to page 1 makes getDynamicReplyOk replace the list, so the new reply shows
          // up instead of being appended.
          page =1;
          loadDynamicReplyList();
          newDynamicHeader.setAddReplyCount();
          // Click code 5 with the post id tells EventBus subscribers that a reply was added.
          ClickEvent replay =new ClickEvent();
          replay.setClick(5);
          replay.setDataS(data.forum_id);
          EventBus.getDefault().post(replay);
    }

    @Override
    public void toDelMyDynamicOk() {
          hideProgress();
          // The event, click code 3 with the post id, is posted before finish() so subscribers can
          // drop the deleted post.
          ClickEvent delete =new ClickEvent();
          delete.setClick(3);
          delete.setDataS(data.forum_id);
          EventBus.getDefault().post(delete);
          finish();
    }

    @Override
    public void toEnjoytDynamicOk(String msg) {
          hideProgress();
          // Any value other than 1 becomes 1, so the flip always ends at 0 or 1. The icon, the
          // text colour, the EventBus event (click code 1) and the header all use the new value.
          if (data.is_enjoy==1)
               data.is_enjoy =0;
          else
              data.is_enjoy =1;
          mBinding.isLikeIv.setBackgroundResource(data.is_enjoy==1 ?R.drawable.like : R.drawable.like_no);
          mBinding.isLikeTv.setTextColor(data.is_enjoy==1 ?mContext.getResources().getColor(R.color.FFA3A5) :mContext.getResources().getColor(R.color.CDCDCD));
          ClickEvent like =new ClickEvent();
          like.setClick(1);
          like.setData(data.is_enjoy);
          like.setDataS(data.forum_id);
          EventBus.getDefault().post(like);
          newDynamicHeader.setIsEnjoyt(data.is_enjoy);
    }

    @Override
    public void toReportDynamicOk() {
          hideProgress();
          ToastUtils.showToast("举报成功");
    }

    @Override
    public void toAttentionOk(String msg,String uuid) {
        hideProgress();
        // Same 0/1 flip as the like toggle. The event (click code 2) carries the author's uid, not
        // the post id.
        data.is_attention =data.is_attention ==1 ?0:1;
        newDynamicHeader.setIsAttention(data.is_attention);
        ClickEvent attention =new ClickEvent();
        attention.setClick(2);
        attention.setData(data.is_attention);
        attention.setDataS(data.forum_uid);
        EventBus.getDefault().post(attention);
    }

    /**
     * A null replylistEntity means reporting the post: ReportDialog gets mode 0 and the reply id
     * is "". Within this class it is only called with null.
     */
    private void showMoreDialog(DynamicDetailReplylistBean.ListEntity replylistEntity){
        if (moreDialog ==null)
            moreDialog =new MoreDialog(mContext);
        // The listener is replaced on every call, so it always captures the current
        // replylistEntity.
        moreDialog.setCreatListener(new MoreDialog.CreateListener() {
            @Override
            public void onReport() {
                moreDialog.dismiss();
                if (reportList!=null&&reportList.size()>0){
                    ReportDialog mReport =new ReportDialog(mContext,replylistEntity ==null ? 0:1);
                    mReport.setListData(reportList);
                    if (replylistEntity !=null)
                        mReport.setReportCredentials(replylistEntity);
                    mReport.getAdapter().setOnItemClickListener((adapter, view, position) -> {
                        ReportListBean reportListBean = mReport.getAdapter().getData().get(position);
                        showProgress();
                        mPresenter.toReportDynamic(mArticleId,reportListBean.content,reportListBean.id,replylistEntity ==null ? "": replylistEntity.reply_id);
                        mReport.dismiss();
                    });
                    mReport.showAtBottom();
                }

            }

            @Override
            public void onShielding() {
                showProgress();
                // Blocks the post's author, sending the uid and a signature built from it. The
                // result arrives in toDefriendOk.
                mPresenter.toDefriend(data.forum_uid,SignatureUtils.signWith(data.forum_uid));
            }
        });
        moreDialog.showAtBottom();
    }

    @Override
    public void toDefriendOk() {
          hideProgress();
          if (moreDialog!=null)
              moreDialog.dismiss();
          ToastUtils.showToast("拉黑成功");
          ClickEvent black =new ClickEvent();
          black.setClick(7);
          black.setDataS(data.forum_uid);
          EventBus.getDefault().post(black);
          finish();
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // 评论最多150字，超出部分截掉
        if (sequence.toString().length()>150){
            mCommentEdit.setText(sequence.toString().substring(0,150));
            mCommentEdit.setSelection(150);
            ToastUtils.showToast("评论动态至多150字");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume =true;
        // The 500 ms runnable checks isResume again. isComment is cleared only when the popup
        // actually opens, so a pause before the delay ends retries on the next resume.
        if (isComment){
              mBinding.aRecyclerView.postDelayed(()->{
                    if (isResume){
                        //评论当前帖子
                        type =1;
                        showKeyboard();
                        isComment =false;
                    }
              },500);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume =false;
        // Any audio playback is stopped whenever the screen leaves the foreground.
        AudioPlaybackManager.getInstance().stopAudio();
        newDynamicHeader.getPeterTimeCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed and dropped only if it is showing. The presenter is detached
        // afterwards.
        if (mPopupWindow!=null) {
            if (mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
                mPopupWindow=null;
            }
        }
        if (mPresenter!=null)
            mPresenter.detachView();
    }
}
