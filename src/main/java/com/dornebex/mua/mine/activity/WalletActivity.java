/*
 * Shows the user's coin and diamond balances and starts the wallet actions: coin recharge, diamond
 * exchange, diamond transfer and the records page. The presenter fetches balances on every resume
 * and again after a recharge or transfer succeeds. Each answer fills both balance labels and
 * stores the coin figure that is handed to the recharge page. A transfer runs from a dialog whose
 * confirm button checks and parses the input, shows progress and calls the presenter. That
 * progress is hidden again by either onTransMoney or onError.
 */
package com.dornebex.mua.mine.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.contact.WalletContact;
import com.dornebex.mua.mine.databinding.ActivityWalletBinding;
import com.dornebex.mua.mine.presenter.WalletPresenterImpl;
import com.dornebex.mua.stub.dialog.TransferDiamondDialog;
import com.dornebex.mua.stub.entity.WalletBean;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.PageJumpUtils;

/**
 * The wallet: UU coin and diamond balances, UU coin recharge, diamond exchange and transfer; a
 * balance card opens the records.
 */
public class WalletActivity extends BaseActivity<ActivityWalletBinding, WalletPresenterImpl>
        implements WalletContact.IBalanceView, WalletContact.IWalletView {

    private TransferDiamondDialog mTransferDialog;
    /**
     * Coin balance as last received. It stays "" until the first balance answer arrives, so a
     * recharge opened before then is handed an empty string.
     */
    private String mCoin = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected WalletPresenterImpl initPresenter() {
        return new WalletPresenterImpl();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recharge and exchange change the balances, so they are read again on each return.
        mPresenter.getBalance();
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.mdRechargeTv, v -> PageJumpUtils.jumpToRecharge(this, mCoin));
        subscribeClick(mBinding.diamondRechargeTv, v -> startActivity(new Intent(mContext, ExchangeMdActivity.class)));
        subscribeClick(mBinding.diamondTransferTv, v -> showTransferDialog());
        // Both balance cards open the same records page.
        subscribeClick(mBinding.mdLayout, v -> startActivity(new Intent(mContext, WalletRecordActivity.class)));
        subscribeClick(mBinding.diamondLayout, v -> startActivity(new Intent(mContext, WalletRecordActivity.class)));
    }

    private void showTransferDialog() {
        // The dialog is built on first use only. Later taps reshow the same instance with its
        // listeners already in place.
        if (mTransferDialog == null) {
            mTransferDialog = new TransferDiamondDialog(mContext);
            mTransferDialog.setLeftButton(null);
            mTransferDialog.setRightButton((userId, money, dialog) -> {
                // The isEmpty checks are needed because isDigitsOnly("") is true. The digit checks
                // rule out signs, spaces and decimal points before parsing.
                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(money)
                        || !TextUtils.isDigitsOnly(userId) || !TextUtils.isDigitsOnly(money)) {
                    toastShort("请输入用户ID和转赠数量");
                    return;
                }
                int amount;
                int targetId;
                // Digit-only input can still overflow an int: "3000000000" throws here and gets
                // the same toast as empty input.
                try {
                    amount = Integer.parseInt(money);
                    targetId = Integer.parseInt(userId);
                } catch (NumberFormatException e) {
                    toastShort("请输入用户ID和转赠数量");
                    return;
                }
                // Progress shown here stays up until onTransMoney or onError hides it.
                showProgress();
                mPresenter.transferDiamond(amount, targetId);
            });
        }
        mTransferDialog.show();
    }

    @Override
    public void onBalance(WalletBean walletBean) {
        mCoin = walletBean.getCoin();
        mBinding.balanceMdTv.setText(walletBean.getCoin());
        mBinding.diamondTv.setText(walletBean.getDiamond());
    }

    @Override
    public void onBalanceError(String msg) {
        toastShort(msg);
    }

    @Override
    public void onRechargeOk() {
        mPresenter.getBalance();
    }

    @Override
    public void onTransMoney() {
        hideProgress();
        toastShort("转赠成功");
        if (mTransferDialog != null) {
            mTransferDialog.dismiss();
        }
        // Fetches the balances again so the diamond label reflects the transfer.
        mPresenter.getBalance();
    }

    @Override
    public void onError(int code, String msg) {
        // Hides the transfer progress whatever the failure was, then leaves the code and message
        // to the base class.
        hideProgress();
        super.onError(code, msg);
    }
}
