/*
 * Shows the list of open mora games in a room, lets the user start one or answer one through
 * MoraBattleDialog, and shows the user's own history in MoraRecordDialog. List pages come in from
 * outside through setNewData and addData, after being asked for through the OnLoadMoreListener.
 * Live changes arrive as WebSocket messages, which the listener registered in show() passes to
 * dispatchMessage until the dialog is dismissed. The presenter must be set before show() and
 * before the record button is tapped, since both pass it on or call it. pageNumber, aMoraBattleId
 * and the record dialog are shared by the click handlers, the socket handler and the scroll
 * listener.
 */
package com.dornebex.mua.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.core.websocket.WsocketListener;
import com.dornebex.mua.core.websocket.WsocketManager;
import com.dornebex.mua.stub.entity.MoraGiftBean;
import com.dornebex.mua.stub.entity.MoraListBean;
import com.dornebex.mua.stub.entity.socket.MoraRecordBean;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.MoraDialogListAdapter;
import com.dornebex.mua.voice.databinding.DialogMoraBinding;
import com.dornebex.mua.voice.presenter.VoiceRoomPresenterImpl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import okhttp3.Response;

@SuppressWarnings({"RedundantCast", "unchecked"})
public class MoraListDialog extends BaseDialog<DialogMoraBinding> {
    // Zero-based index of the last list page asked for; the data observer recomputes it from the
    // item count, setNewData resets it to 0, and addData steps it back after an empty page.
    private int pageNumber;
    // Receives the next page index when the list is scrolled to its end; without it, scrolling
    // loads nothing.
    private OnLoadMoreListener mListener;
    private VoiceRoomPresenterImpl mPresenter;
    private boolean isRefresh;
    private Context mContext;
    // Id of the game the user last chose to answer, kept so message 77 can remove that row; reset
    // to -1 after each 77 message.
    private int aMoraBattleId;

    public MoraListDialog(Context context) {
        super(context);
        this.mContext = context;

        // initView needs mContext, so it runs only after the field is set.
        initView();
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mora;
    }

    MoraDialogListAdapter mMoraDialogListAdapter;

    MoraBattleDialog mMoraBattleDialog;
    MoraRecordDialog mMoraRecordDialog;

    private void initView() {
        // Starts in the empty state; the data observer switches to the list once items exist.
        mBinding.one.setVisibility(View.VISIBLE);
        mBinding.twoRv.setVisibility(View.GONE);
        if (mMoraBattleDialog == null) {
            mMoraBattleDialog = new MoraBattleDialog(mContext);
        }

        // Undoes what show() and the list set up: socket delivery to this dialog stops, the
        // adapter's timers stop, and the record dialog is dropped so the next tap builds a new
        // one.
        setOnDismissListener(dialog -> {
            WsocketManager.create().removeWsocketListener(mWsocketListener);

            if (mMoraDialogListAdapter != null) {
                mMoraDialogListAdapter.cancelAllTimers();
            }
            if (mMoraRecordDialog != null) {
                mMoraRecordDialog.dismiss();
                mMoraRecordDialog = null;
            }
        });
        mBinding.explain.setOnClickListener(v -> {
            RoomPlayDialog mRoomPlayDialog = new RoomPlayDialog(mContext);
            mRoomPlayDialog.setPlayIntro("玩法说明",
                    "1.您与其他用户之间的互动游戏要购买特定礼物能参与\n" +
                            "2.游戏胜利将获得对方购买的礼物\n" +
                            "3.游戏失败将失去您所购买的礼物\n" +
                            "4.平局或30分钟内无人应战，礼物将退回给您（礼物进入背包）");
            mRoomPlayDialog.setBackground(R.drawable.mora_record_er_bg);
            mRoomPlayDialog.setTextViewColor();
            mRoomPlayDialog.show();
        });

        // The record dialog is built once per showing, with a load-more listener that asks the
        // presenter for the requested page. Each tap marks it as refreshing and asks for page 0,
        // and the reply, handled as message 81, replaces its rows and shows it.
        mBinding.record.setOnClickListener(v -> {
            if (mMoraRecordDialog == null) {
                mMoraRecordDialog = new MoraRecordDialog(mContext);
                mMoraRecordDialog.setOnLoadMoreListener(number -> {
                    mPresenter.onMoraRecord(number);
                });
            }
            mMoraRecordDialog.setRefresh(true);
            mPresenter.onMoraRecord(0);

        });

        mBinding.launch.setOnClickListener(v -> {
            // Page 1 opens the battle dialog without a selected game; the row click sets page 2
            // together with the chosen game's details.
            mMoraBattleDialog.setSelectMoraPage(1);
            mMoraBattleDialog.showAtBottom();
        });

        // Same action as the launch button.
        mBinding.oneLaunch.setOnClickListener(v -> {
            mMoraBattleDialog.setSelectMoraPage(1);
            mMoraBattleDialog.showAtBottom();
        });

        initRecyclerView();
    }

    public void setPresenter(VoiceRoomPresenterImpl presenter) {
        this.mPresenter = presenter;
    }

    private WsocketListener mWsocketListener = new WsocketListener() {
        @Override
        public void onMessage(String text) {
            dispatchMessage(text);
        }

        @Override
        public void onOpen(Response response) {
            Log.e(TAG, "onOpen: ");
        }
    };

    // Parses each socket text as a JSON object and acts on its MsgId; a missing Success counts as
    // 1, and ids other than 76, 77 and 81 are ignored.
    private void dispatchMessage(String text) {
        JsonObject jsonObject = new JsonParser().parse(text).getAsJsonObject();
        int msgId = jsonObject.get("MsgId").getAsInt();

        int success = 1;
        if (jsonObject.has("Success")) {
            success = jsonObject.get("Success").getAsInt();
        }
        switch (msgId) {
            // 76 appends the game in Item to the list, but only when Success is 1.
            case 76:
                if (success == 1) {
                    if (jsonObject.has("Item")) {
                        MoraListBean.FingerGameListEntity entity = JsonConverter.fromJson(jsonObject.get("Item").toString(), MoraListBean.FingerGameListEntity.class);
                        mMoraDialogListAdapter.addData(entity);
                    }
                }
                break;
            // 77 removes the row whose id matches aMoraBattleId when Success is 1 or 5. It reloads
            // from page 0 if fewer than four rows remain; for example, removing one of four rows
            // leaves three and triggers the reload.
            case 77:
                if (success == 1 || success == 5) {
                    for (int i = 0; i < mMoraDialogListAdapter.getData().size(); i++) {
                        if (((MoraListBean.FingerGameListEntity) mMoraDialogListAdapter.getData().get(i)).getId() == aMoraBattleId) {
                            mMoraDialogListAdapter.remove(i);
                            break;
                        }
                    }
                    if (mMoraDialogListAdapter.getItemCount() < 4) {
                        setRefresh(true);
                        mPresenter.getMoraList(0);
                    }
                }
                // Cleared whatever Success was, so a later 77 cannot remove a stale row.
                aMoraBattleId = -1;
                break;
            case 81:
                // 81 carries one page of the user's records.
                MoraRecordBean mMoraRecordBean = JsonConverter.fromJson(text, MoraRecordBean.class);
                boolean isActFinish = true;
                // A context that is not an Activity counts as finishing, so the record dialog is
                // then never filled or shown.
                if (mContext instanceof Activity) {
                    isActFinish = ((Activity) mContext).isFinishing();
                }
                if (mMoraRecordDialog != null && !isActFinish) {
                    // The first reply after a record tap replaces the rows and clears the flag;
                    // later replies are further pages and are appended.
                    if (mMoraRecordDialog.isRefresh()) {
                        mMoraRecordDialog.setNewData(mMoraRecordBean.getDatas());
                        mMoraRecordDialog.setRefresh(false);
                    } else {
                        mMoraRecordDialog.addData(mMoraRecordBean.getDatas());
                    }
                    mMoraRecordDialog.setTotalPage(mMoraRecordBean.getPageTotalCount());
                    mMoraRecordDialog.show();
                }
                break;
        }
    }

    private void initRecyclerView() {
        int layoutID = R.layout.item_mora_list;
        mMoraDialogListAdapter = new MoraDialogListAdapter(mContext, layoutID);
        mBinding.twoRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.twoRv.setAdapter(mMoraDialogListAdapter);
        mMoraDialogListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                int itemCount = mMoraDialogListAdapter.getItemCount();
                // Treats four items as one page: 9 items give (9 - 1) / 4 = 2, 4 items give 0, and
                // no items give 0.
                pageNumber = itemCount > 0 ? (itemCount - 1) / 4 : 0;
                if (!CollectionUtils.isEmpty(mMoraDialogListAdapter.getData())) {
                    mBinding.one.setVisibility(View.GONE);
                    mBinding.twoRv.setVisibility(View.VISIBLE);
                    mBinding.launch.setVisibility(View.VISIBLE);
                } else {
                    mBinding.one.setVisibility(View.VISIBLE);
                    mBinding.launch.setVisibility(View.GONE);
                }
            }
        });

        // Tapping battle on the user's own game only shows a toast. On another user's game it
        // fills the battle dialog with that game's details and remembers its id for message 77.
        mMoraDialogListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.battle) {
                MoraListBean.FingerGameListEntity itemData = (MoraListBean.FingerGameListEntity) mMoraDialogListAdapter.getData().get(position);
                if (itemData.getUserId().equals(UserUtils.getUser().getUid())) {
                    ToastUtils.showToast("这是您发起的猜拳");
                } else {
                    mMoraBattleDialog.setSelectMoraBattle(itemData.getId(), itemData.getNickName(), itemData.getHeadImage()
                            , itemData.getGiftName(), itemData.getGiftIconUrl(), itemData.getGiftCoin());
                    mMoraBattleDialog.setSelectMoraPage(2);
                    mMoraBattleDialog.showAtBottom();
                    aMoraBattleId = itemData.getId();
                }
            }
        });

        mBinding.twoRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires once the list stops at its bottom; there is no more-pages check, so each
                // such stop asks for the next index.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    if (mListener != null) {
                        mListener.onLoadMore(++pageNumber);
                    }

                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mListener = listener;
    }

    public void setNewData(List<MoraListBean.FingerGameListEntity> moraLists) {
        pageNumber = 0;
        mMoraDialogListAdapter.replaceData(moraLists);
    }

    public void addData(List<MoraListBean.FingerGameListEntity> moraLists) {
        // An empty page steps pageNumber back, so the next scroll asks for the same index again;
        // for example, 2 requests 3, gets nothing and returns to 2.
        if (CollectionUtils.isEmpty(moraLists)) {
            pageNumber--;
        } else {
            mMoraDialogListAdapter.addData(moraLists);
        }

    }

    public void setMoraGiftData(List<MoraGiftBean> mData) {
        mMoraBattleDialog.setMoraGiftData(mData);
    }

    // Returns the battle dialog's getBattleGestures result, or false when there is no battle
    // dialog.
    public boolean gettMoraGiftData() {
        if (mMoraBattleDialog != null) {
            return mMoraBattleDialog.getBattleGestures();
        } else {
            return false;
        }
    }

    @Override
    public void show() {
        super.show();
        // Registers on every show; the dismiss listener removes it.
        WsocketManager.create().addWsocketListener(mWsocketListener);
        // Passes on the presenter given to setPresenter, so that call must come first.
        mMoraBattleDialog.setPresenter(mPresenter);

    }

    public void setRoomData(RoomData roomData) {
        mMoraBattleDialog.setRoomData(roomData);
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    // The flag is only stored here; case 77 sets it before reloading page 0.
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public static interface OnLoadMoreListener {
        void onLoadMore(int pageNumber);
    }
}
