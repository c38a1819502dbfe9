package com.dornebex.mua.mine.contact;

import com.dornebex.mua.stub.entity.ChargeBean;
import com.dornebex.mua.stub.entity.WalletBean;
import com.dornebex.mua.stub.entity.WalletRecord;
import com.dornebex.mua.stub.entity.WxOrder;
import com.dornebex.mua.stub.mvp.IView;

import java.util.List;

/**
 * Wallet: balances, recharge, diamond transfer and exchange, and the record lists.
 */
public class WalletContact {

    public interface WalletPresenter {

        void aliPay(String price);

        void weixPay(String price);

        void checkRechargeStatus();

        /**
         * The amount comes first, then the user id. WalletActivity calls it as (amount, targetId),
         * taken from the transfer dialog.
         */
        void transferDiamond(int money, int desuid);

        void chargeList();

        void initExchange();

        void exchange(String number);

        void getBalance();

        /**
         * type "MD" for the UU coin records, anything else for the diamond records.
         */
        void refresh(String type);

        /**
         * Takes the same type values as refresh.
         */
        void loadMore(String type);
    }

    public interface IWalletView extends IView {

        void onRechargeOk();

        void onTransMoney();
    }

    /**
     * onError's code is 1 when a refresh failed and 2 when a load-more failed.
     */
    public interface IWalletDetailView extends IView {

        void onRefresh(List<WalletRecord> list, boolean canLoadMore);

        void onLoadMore(List<WalletRecord> list, boolean canLoadMore);
    }

    /**
     * Failures come as onBalanceError, with the message only.
     */
    public interface IBalanceView {

        /**
         * This interface does not extend IView, so no onError reaches it.
         */
        void onBalance(WalletBean walletBean);

        void onBalanceError(String msg);
    }

    public interface IRechargeView extends IView {

        void onAliPay(String orderInfo);

        void onWeiXPay(WxOrder wxOrder);

        void onCharges(List<ChargeBean.ChargeListBean> charges);
    }

    public interface IMdExchangeView extends IView {

        void onWallet(WalletBean walletBean);

        /**
         * walletBean is null when the exchange failed; msg then says why.
         */
        void onExchanged(WalletBean walletBean, String msg);
    }
}
