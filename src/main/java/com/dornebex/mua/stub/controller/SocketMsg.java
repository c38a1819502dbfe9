package com.dornebex.mua.stub.controller;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a {@link RoomMessage} handler for the socket messages with this msgId, parsed into
 * value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SocketMsg {
    /**
     * The type the message body is parsed into before the handler is called.
     */
    Class<?> value();

    /**
     * The socket message id this handler answers.
     */
    int msgId();
}
