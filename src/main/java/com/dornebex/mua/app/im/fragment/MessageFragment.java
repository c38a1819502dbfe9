package com.dornebex.mua.app.im.fragment;

/**
 * The messages tab of the main screen (and the list of MessageActivity): the conversation list.
 */
public class MessageFragment extends ConversationFragment {
}
