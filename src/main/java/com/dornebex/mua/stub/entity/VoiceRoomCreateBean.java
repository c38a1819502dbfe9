/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.dornebex.mua.stub.entity;

public class VoiceRoomCreateBean {
}
