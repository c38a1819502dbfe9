/*
 * Shows a three-column grid of six built-in background images and, when one is tapped, asks for
 * confirmation before storing the chosen drawable id in shared preferences. The type value from
 * the launching intent decides both the dialog message and the preference key: 1 saves under
 * "UserRoomBg", 2 under "TingRoomBg", and any other value closes the dialog without saving.
 * initView reads type, builds the list and adapter in initData, then attaches the grid layout
 * manager. One dialog instance is created on the first tap and reused.
 */
package com.dornebex.mua.mine.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.core.utils.LogUtils;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ActivityAssistBinding;
import com.dornebex.mua.stub.dialog.AAlertDialog;
import com.dornebex.mua.stub.entity.RoomBgBean;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.utils.SharedPrefrencesUtil;
import com.dornebex.mua.stub.utils.WrapGridLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: AssistActivity
 * @Description: 背景设置界面
 */
@Route(path = "/mine/assist")
public class AssistActivity extends BaseActivity<ActivityAssistBinding, BasePresenter> {
    /**
     * The adapter holds the same list reference, and onBindViewHolder reads items from this field
     * directly.
     */
    List<RoomBgBean> list;
    AssitAdapter assitAdapter;

    @Autowired(name = "type")//0=默认  1=个人背景 2=厅背景
    int type;
    /**
     * Its buttons are rebound on each showRechargeTip call, so the latest tap decides what gets
     * saved.
     */
    AAlertDialog mAlertDlg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assist;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Re-reads the extra with default 0, replacing the injected value; only 1 or 2 lead to a
        // save.
        type = getIntent().getIntExtra("type", 0);
        initData();
        mBinding.recyclerView.setLayoutManager(new WrapGridLayoutManager(mContext, 3));

    }

    private void initData() {
        list = new ArrayList<>();
        list.clear();
        // Each entry pairs an index, a label and a drawable id; the drawable id is the value
        // stored when it is chosen.
        list.add(new RoomBgBean(0, "系统背景", R.drawable.layout_bg_00));
        list.add(new RoomBgBean(1, "背景1", R.drawable.layout_bg_01));
        list.add(new RoomBgBean(2, "背景2", R.drawable.layout_bg_02));
        list.add(new RoomBgBean(3, "背景3", R.drawable.layout_bg_03));
        list.add(new RoomBgBean(4, "背景4", R.drawable.layout_bg_04));
        list.add(new RoomBgBean(5, "背景5", R.drawable.layout_bg_05));
        LogUtils.aTag("dev_list", list.size() + "==" + new Gson().toJson(list));
        assitAdapter = new AssitAdapter(list);
        mBinding.recyclerView.setAdapter(assitAdapter);
    }

    class AssitAdapter extends RecyclerView.Adapter<AssitAdapter.Holder> {
        List<RoomBgBean> roomBgBeans = new ArrayList<>();
        /**
         * Computed once per adapter from the screen size and applied to every cell.
         */
        private final int SINGLE_WIDTH, SINGLE_HEIGHT;

        public AssitAdapter(List<RoomBgBean> roomBgBeans) {
            this.roomBgBeans.clear();
            this.roomBgBeans = roomBgBeans;
            // Screen width minus two 10dp margins and a further 20dp, split into three columns; if
            // dp2px yields 30 and 60 pixels, a 1080px screen gives (1080 - 30*2 - 60) / 3 = 320px.
            SINGLE_WIDTH = (mContext.getResources().getDisplayMetrics().widthPixels - ResUtils.dp2px(mContext, 10) * 2 - ResUtils.dp2px(mContext, 20)) / 3;
            // The height is a third of the screen height, independent of the width, so cells are
            // generally not square.
            SINGLE_HEIGHT = mContext.getResources().getDisplayMetrics().heightPixels / 3;
        }

        @Override
        public int getItemCount() {
            return roomBgBeans.size();
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int i) {
            // Forces each image to the precomputed cell size, overriding whatever the item layout
            // declared.
            ViewGroup.LayoutParams para = holder.img.getLayoutParams();
            para.width = SINGLE_WIDTH;
            para.height = SINGLE_HEIGHT;
            holder.img.setLayoutParams(para);
            holder.img.setImageResource(list.get(i).getBg_id());
            holder.tv.setText(list.get(i).getBg_name());
            // The lambda captures position i as bound and passes that entry's drawable id to the
            // confirmation dialog.
            holder.img.setOnClickListener(v -> {
                showRechargeTip(list.get(i).getBg_id());
            });
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // With a null parent, the root's XML layout params are not applied; the image size is
            // set in onBindViewHolder instead.
            return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_assist, null));
        }

        public class Holder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView tv;

            public Holder(@NonNull View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.item_img);
                tv = itemView.findViewById(R.id.item_name);
            }
        }
    }

    private void showRechargeTip(int bg_id) {
        if (mAlertDlg == null) {
            mAlertDlg = new AAlertDialog(mContext);
        }
        // For types other than 1 and 2 no message is set here, so the dialog shows whatever
        // message it already had.
        if (type == 1) {
            mAlertDlg.setMessage("是否修改房间背景", R.color.gray, 16);
        } else if (type == 2) {
            mAlertDlg.setMessage("是否设置该背景为厅内背景?", R.color.gray, 16);
        }
        // The listener is replaced on every call, so it captures the bg_id of the latest tap.
        mAlertDlg.setRightButton("确定", R.color.gray, (view, dialog) -> {
            dialog.dismiss();
            String keyRoom = "";
            if (type == 1) {//个人
                keyRoom = "UserRoomBg";
            } else if (type == 2) {//厅
                keyRoom = "TingRoomBg";
            } else {
                // Any other type returns without saving; the dialog is already dismissed.
                return;
            }
            // Inside the lambda, `this` is still the activity, which is passed along with
            // "roomBg", the chosen key and bg_id.
            SharedPrefrencesUtil.saveData(this, "roomBg", keyRoom, bg_id);
        });
        mAlertDlg.setLeftButton("取消", R.color.gray, (view, dialog) -> dialog.dismiss());
        mAlertDlg.setLineVisible(false);
        mAlertDlg.show();
    }
}
