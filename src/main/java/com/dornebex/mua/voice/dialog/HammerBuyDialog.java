/*
 * Lets the user choose how many hammers to buy and shows the running cost. The count lives as text
 * in numberEdit and can be changed four ways: typing, the +/- buttons (step 5), preset cells (5,
 * 50, 100, 1000) or show() (reset to 10). Every change goes through the text watcher, which caps
 * the count at 10000 and sets amount = count × mPrice. The type passed in (1 or other) picks the
 * gold or silver title and key icons. setPrice must run before show, or the amount shown on
 * opening is computed with a price of 0.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.SmashParamBean;
import com.dornebex.mua.stub.utils.FormatUtils;
import com.dornebex.mua.stub.utils.GridItemDecoration;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogHammerBuyBinding;
import com.dornebex.mua.voice.databinding.ItemHammerNumBinding;

import java.util.Arrays;

public class HammerBuyDialog extends BaseDialog<DialogHammerBuyBinding> {

    private HammerNumAdapter mNumAdapter;
    private final int mDefaultNum = 10;
    private final int mInterval = 5;
    private OnHammerBuyListener mListener;
    /**
     * Unit price for the chosen egg type, written only by setPrice.
     */
    private int mPrice = 0;
    /**
     * Upper limit on the count, enforced in afterTextChanged.
     */
    private int max = 10000;
    int aSelectEggType;
    int mSelectEgg;

    public interface OnHammerBuyListener {
        void onBuy(String num);
    }

    public HammerBuyDialog(Context context,int aSelectEggType) {
        super(context);
        this.aSelectEggType = aSelectEggType;
        mBinding.icBuyHammerTitleIv.setBackgroundResource(aSelectEggType==1?R.drawable.ic_buy_hammer_title_gold:R.drawable.ic_buy_hammer_title_silver);
        addTextWatcher();
        initNumberRv();
        // Keeps the window from resizing or panning when the soft keyboard opens for numberEdit.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    private void addTextWatcher() {
        mBinding.numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String numeber = mBinding.numberEdit.getText().toString();
                // Text that fails FormatUtils.isNumber, such as an empty field, counts as 0, so
                // the amount shows 0.
                int number = FormatUtils.isNumber(numeber) ? Integer.parseInt(numeber) : 0;
                if (number > max) {
                    // Writing the cap back fires this watcher again with 10000, and that pass then
                    // fills in the amount. For example, typing 12000 becomes 10000 with amount
                    // 10000 × mPrice.
                    setHammerNumber(max);
                } else {
                    mBinding.amountTv.setText(String.valueOf(number * mPrice));
                }
            }
        });
    }

    private void initNumberRv() {
        mNumAdapter = new HammerNumAdapter(mContext,aSelectEggType);
        mNumAdapter.setOnItemClickListener((view, position) -> {
            String item = mNumAdapter.getItem(position);
            setHammerNumber(Integer.parseInt(item));
            // The highlight follows the tapped preset. Typing or using +/- leaves it where it was
            // until another preset is tapped.
            mNumAdapter.setSelectPos(mNumAdapter.getData().indexOf(item));
        });
        mBinding.hammerNumRv.setNestedScrollingEnabled(false);
        mBinding.hammerNumRv.setHasFixedSize(true);
        mBinding.hammerNumRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two-column grid with 16dp spacing passed to the decoration.
        mBinding.hammerNumRv.addItemDecoration(new GridItemDecoration(2, ResUtils.dp2px(mContext, 16)));
        mBinding.hammerNumRv.setAdapter(mNumAdapter);
        String[] data = {"5", "50", "100", "1000"};
        mNumAdapter.setNewData(Arrays.asList(data));
    }

    private void setHammerNumber(int number) {
        mBinding.numberEdit.setText(String.valueOf(number));
        // Puts the cursor at the end so further typing appends to the number.
        mBinding.numberEdit.setSelection(mBinding.numberEdit.getText().length());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_hammer_buy;
    }

    @Override
    protected void initListener() {
        mBinding.closeIv.setOnClickListener(view -> {
            dismiss();
        });
        mBinding.increaseIv.setOnClickListener(view -> {
            String numeber = mBinding.numberEdit.getText().toString();
            int number = FormatUtils.isNumber(numeber) ? Integer.parseInt(numeber) : 0;
            // No cap here; a result above 10000 is clamped by the text watcher.
            number += mInterval;
            setHammerNumber(number);
        });
        mBinding.reduceIv.setOnClickListener(view -> {
            String numeber = mBinding.numberEdit.getText().toString();
            int number = FormatUtils.isNumber(numeber) ? Integer.parseInt(numeber) : 0;
            // Counts below 5 are left unchanged instead of going negative, so 12 → 7 → 2 and then
            // stops.
            if (number >= mInterval) {
                number -= mInterval;
                setHammerNumber(number);
            }
        });
        mBinding.buyIv.setOnClickListener(view -> {
            String number = mBinding.numberEdit.getText().toString();
            // Empty or zero input shows a toast and does not call the listener. A valid count is
            // passed on as the raw text, and the dialog stays open.
            if (TextUtils.isEmpty(number) || FormatUtils.equalsZero(number)) {
                ToastUtils.showToast("请输入购买数量");
            } else {
                if (mListener != null) {
                    mListener.onBuy(number);

                }
            }

        });
    }

    public void setOnHammerBuyListener(OnHammerBuyListener listener) {
        this.mListener = listener;
    }

    @Override
    protected float getWidthPercent() {
        return 1;
    }

    @Override
    protected float getDimAmount() {
        return 0.74f;
    }

    private static class HammerNumAdapter extends BaseBindingAdapter<String, ItemHammerNumBinding> {
        /**
         * Index of the highlighted preset; -1 means none.
         */
        int pos = -1;
        int mSelectEgg;

        public HammerNumAdapter(Context context,int mSelectEgg) {
            super(context);
            this.mSelectEgg = mSelectEgg;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_hammer_num;
        }

        @Override
        protected void bind(BindingViewHolder<ItemHammerNumBinding> holder, String item) {
            holder.binding.hammerNumTv.setText(item);
            holder.binding.hammerNumTv.setText(item);
            holder.binding.icHammerTagIv.setBackgroundResource(mSelectEgg==1?R.drawable.smash_gold_key:R.drawable.smash_slider_key);
            holder.binding.getRoot().setSelected(holder.getAdapterPosition() == pos);

        }

        public void setSelectPos(int pos) {
            this.pos = pos;
            // A full rebind is needed so the old cell loses its selected state as well as the new
            // one gaining it.
            notifyDataSetChanged();
        }
    }

    public void setPrice(SmashParamBean bean, int i) {
        if (bean != null) {
            mSelectEgg=i;
            // Type 1 uses the color price and any other type uses the unit price. A null bean
            // leaves the current price unchanged.
            mPrice = i==1?bean.getColor_price():bean.getUnit_price();
        }
    }

    @Override
    public void show() {
        // Resets the count to 10 on every showing. Because this goes through the text watcher, the
        // amount is recomputed with the current price.
        setHammerNumber(mDefaultNum);
        super.show();
    }
}
