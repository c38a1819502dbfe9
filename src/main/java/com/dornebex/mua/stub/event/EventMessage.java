/*
 * Plain event carrier: an int code and an untyped payload, both public.
 */
package com.dornebex.mua.stub.event;

/**
 * 中心消息类
 */

public class EventMessage {
    public int what;
    public Object obj;
}
