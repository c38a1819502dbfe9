/*
 * Reads the wallet through WalletPresenterImpl when the view is set up, shows coin, diamond and
 * rate, and sends an exchange after the user confirms an amount in a reused ExchangeDialog. The
 * presenter answers through onWallet and onExchanged; onExchanged hides the progress that the
 * confirm step showed, and either toasts the failure or refreshes the balances from the returned
 * wallet.
 */
package com.dornebex.mua.mine.activity;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.contact.WalletContact;
import com.dornebex.mua.mine.databinding.ActivityExchangeMdBinding;
import com.dornebex.mua.mine.dialog.ExchangeDialog;
import com.dornebex.mua.mine.presenter.WalletPresenterImpl;
import com.dornebex.mua.stub.entity.WalletBean;
import com.dornebex.mua.stub.mvp.BaseActivity;

/**
 * Exchange diamonds for UU coins at the server's rate (scale diamonds per coin), after a
 * confirmation.
 */
public class ExchangeMdActivity extends BaseActivity<ActivityExchangeMdBinding, WalletPresenterImpl> implements WalletContact.IMdExchangeView {

    private ExchangeDialog mDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_md;
    }

    @Override
    protected WalletPresenterImpl initPresenter() {
        return new WalletPresenterImpl();
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle("钻石兑换");
        mPresenter.initExchange();
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.exchangeTv, v -> {
            // The amount is read when the button is tapped and captured by the confirm callback,
            // so edits made while the dialog is open are not sent.
            String number = mBinding.numberEdit.getText().toString().trim();
            if (mDialog == null) {
                mDialog = new ExchangeDialog(mContext);
            }
            mDialog.setContent("确定用" + number + "钻石兑换UU币吗？");
            // The listener is replaced on each tap, so a reused dialog always sends the latest
            // amount.
            mDialog.setOnEnsureListener(() -> {
                showProgress();
                mPresenter.exchange(number);
            });
            mDialog.show();
        });
    }

    private void bindWallet(WalletBean bean) {
        mBinding.mdTv.setText(bean.getCoin());
        mBinding.diamondTv.setText(bean.getDiamond());
        // With no scale the rate label keeps whatever text it already had.
        if (bean.getScale() != null) {
            mBinding.scaleTv.setText(bean.getScale() + "钻石=1UU币");
        }
    }

    @Override
    public void onWallet(WalletBean walletBean) {
        bindWallet(walletBean);
    }

    @Override
    public void onExchanged(WalletBean walletBean, String msg) {
        hideProgress();
        // A null wallet marks failure, and the message explains why.
        if (walletBean == null) {
            toastShort(msg);
            return;
        }
        toastShort("兑换成功");
        // The amount is cleared only on success, so a failed exchange can be retried as typed.
        mBinding.numberEdit.setText("");
        bindWallet(walletBean);
    }
}
