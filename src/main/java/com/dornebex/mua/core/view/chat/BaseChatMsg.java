package com.dornebex.mua.core.view.chat;

/**
 * Base of the messages a SimpleChatView shows.
 */
public class BaseChatMsg {
}
