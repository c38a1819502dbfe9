/*
 * String constants naming tracked user events, such as registration, login, recharge, joining a
 * room and sending gifts or messages.
 */
package com.dornebex.mua.stub.utils;

public interface MobConst {

  String EVENT_REGISTER = "EVENT_REGISTER";
  String EVENT_LOGIN = "EVENT_OPEN_YOUNGER";
  String EVENT_RECHARGE = "EVENT_RECHARGE";
  String EVENT_JOIN_ROOM = "JOIN_ROOM";
  String EVENT_EXIT = "EVENT_EXIT";

  String CHECK_MICRO = "CHECK_MICRO"; // 抱上麦
  String UP_MICRO_PHONE = "UP_MICRO_PHONE";
  String SEND_GIFT = "SEND_GIFT";
  String SEND_MESSAGE = "SEND_MESSAGE";
  String SEND_EMOJI = "SEND_EMOJI";

}
