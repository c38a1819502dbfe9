/*
 * Converts Chinese text to pinyin by asking HanziToPinyin for tokens and joining them. Each token
 * adds its pinyin target, or its original source text when it has no pinyin.
 */
package com.dornebex.mua.stub.utils;

import android.text.TextUtils;

import com.dornebex.mua.mqtt.utils.CollectionUtils;

import java.util.ArrayList;

public class HanziUtils {

  public static String hanzi2Pinyin(String hanzi){

    // Null or empty input is returned as is.
    if (TextUtils.isEmpty(hanzi)) {
      return hanzi;
    }

    StringBuilder sb = new StringBuilder();
    ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(hanzi);
    if (!CollectionUtils.isEmpty(tokens) ) {
      for (HanziToPinyin.Token token : tokens) {
        // type 2: token has a pinyin target
        if (2 == token.type) {
          sb.append(token.target);
        } else {
          sb.append(token.source);
        }
      }
      // If no tokens come back, the input string is returned unchanged.
      hanzi = sb.toString();
    }

    return hanzi;
  }

}
