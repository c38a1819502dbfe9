/*
 * Chat view and presenter interfaces. The presenter's refresh and loadMore take an MQConversation
 * and line up by name with the view's onRefresh and onLoadMore, which receive MQMessage lists.
 * getEmoJis lines up with onEmoJis, and hasMore returns its answer directly.
 */
package com.dornebex.mua.app.im.contact;

import com.dornebex.mua.mqtt.msg.MQConversation;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.stub.entity.EmojiBean;
import com.dornebex.mua.stub.mvp.IView;

import java.util.List;

public class ChatContact {
    public interface IChatView extends IView {
        void onRefresh(List<MQMessage> list);

        void onLoadMore(List<MQMessage> list);

        void onEmoJis(List<EmojiBean.EmoticonBean> list);
    }

    public interface ChatPresenter {
        void refresh(MQConversation conversation);

        boolean hasMore(MQConversation conversation);

        void loadMore(MQConversation conversation);

        void getEmoJis();
    }
}
