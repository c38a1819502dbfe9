/*
 * The same refresh, hasMore and loadMore shape as the chat interfaces, without emoji loading.
 * Presenter methods take an MQConversation, view callbacks receive MQMessage lists, and hasMore
 * returns a boolean directly.
 */
package com.dornebex.mua.app.im.contact;

import com.dornebex.mua.mqtt.msg.MQConversation;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.stub.mvp.IView;

import java.util.List;

public class SystemMsgContact {
    public interface ISystemMsgView extends IView {
        void onRefresh(List<MQMessage> list);

        void onLoadMore(List<MQMessage> list);
    }

    public interface SystemMsgPresenter {
        void refresh(MQConversation conversation);

        boolean hasMore(MQConversation conversation);

        void loadMore(MQConversation conversation);
    }
}
