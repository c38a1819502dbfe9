/*
 * Turns the inflated root view of one of thirteen messaging layouts into its binding object, and
 * answers the reverse lookups the binding library makes. getDataBinder maps a resource layout id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a private index from 1 to 13, checks the root view's tag
 * against the one tag accepted for that layout, and builds the matching binding. getLayoutId maps
 * a tag back to a resource id through InnerLayoutIdLookup, and convertBrIdToString names variable
 * ids through InnerBrLookup. All three tables are static, are filled once at class load, and are
 * only read afterwards.
 */
package com.dornebex.mua.app.im;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.app.im.databinding.ActivityChatBindingImpl;
import com.dornebex.mua.app.im.databinding.ActivityDynamicMsgBindingImpl;
import com.dornebex.mua.app.im.databinding.ActivityMessageBindingImpl;
import com.dornebex.mua.app.im.databinding.ActivityMsgSettingBindingImpl;
import com.dornebex.mua.app.im.databinding.ActivityNoticeBindingImpl;
import com.dornebex.mua.app.im.databinding.FragmentChatBindingImpl;
import com.dornebex.mua.app.im.databinding.FragmentConversationBindingImpl;
import com.dornebex.mua.app.im.databinding.IncludeFuncLayoutBindingImpl;
import com.dornebex.mua.app.im.databinding.ItemConversationBindingImpl;
import com.dornebex.mua.app.im.databinding.ItemEmojiChatBindingImpl;
import com.dornebex.mua.app.im.databinding.LayoutEmojiBindingImpl;
import com.dornebex.mua.app.im.databinding.LayoutInputEmojiBindingImpl;
import com.dornebex.mua.app.im.databinding.LayoutVoiceRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and root view tags to its binding classes. Lookups for
 * layouts of other modules go to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes run from 1 to 13 with no gaps and no 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYDYNAMICMSG = 2;

  private static final int LAYOUT_ACTIVITYMESSAGE = 3;

  private static final int LAYOUT_ACTIVITYMSGSETTING = 4;

  private static final int LAYOUT_ACTIVITYNOTICE = 5;

  private static final int LAYOUT_FRAGMENTCHAT = 6;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 7;

  private static final int LAYOUT_INCLUDEFUNCLAYOUT = 8;

  private static final int LAYOUT_ITEMCONVERSATION = 9;

  private static final int LAYOUT_ITEMEMOJICHAT = 10;

  private static final int LAYOUT_LAYOUTEMOJI = 11;

  private static final int LAYOUT_LAYOUTINPUTEMOJI = 12;

  private static final int LAYOUT_LAYOUTVOICERECORD = 13;

  /**
   * The capacity of 13 matches the thirteen puts below; each resource layout id is put once, so
   * each maps to exactly one index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Adding a layout takes four matching edits: a new index constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. If the case is missing, a known layout
    // falls through the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.app.im.R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.app.im.R.layout.activity_dynamic_msg, LAYOUT_ACTIVITYDYNAMICMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.app.im.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.app.im.R.layout.activity_msg_setting, LAYOUT_ACTIVITYMSGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.app.im.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.app.im.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.app.im.R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.app.im.R.layout.include_func_layout, LAYOUT_INCLUDEFUNCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.app.im.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.app.im.R.layout.item_emoji_chat, LAYOUT_ITEMEMOJICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.app.im.R.layout.layout_emoji, LAYOUT_LAYOUTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.app.im.R.layout.layout_input_emoji, LAYOUT_LAYOUTINPUTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.app.im.R.layout.layout_voice_record, LAYOUT_LAYOUTVOICERECORD);
  }

  /**
   * Receives the root view of an inflated layout together with its resource id; the component is
   * passed unchanged to the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts of other modules give 0 here and return null, so the next mapper is asked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index means the layout belongs here, and each of the thirteen cases below
    // either returns a binding or throws.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; a known layout with an untagged root throws
      // RuntimeException instead of being passed on to another mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string. For example, fragment_chat (index 6)
      // builds FragmentChatBindingImpl only for "layout/fragment_chat_0", and any other tag throws
      // IllegalArgumentException quoting the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // equals is called on the literal, so the comparison works for any tag object; a tag
          // that is not a String simply fails it.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICMSG: {
          if ("layout/activity_dynamic_msg_0".equals(tag)) {
            return new ActivityDynamicMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGSETTING: {
          if ("layout/activity_msg_setting_0".equals(tag)) {
            return new ActivityMsgSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEFUNCLAYOUT: {
          if ("layout/include_func_layout_0".equals(tag)) {
            return new IncludeFuncLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_func_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATION: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJICHAT: {
          if ("layout/item_emoji_chat_0".equals(tag)) {
            return new ItemEmojiChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMOJI: {
          if ("layout/layout_emoji_0".equals(tag)) {
            return new LayoutEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTEMOJI: {
          if ("layout/layout_input_emoji_0".equals(tag)) {
            return new LayoutInputEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVOICERECORD: {
          if ("layout/layout_voice_record_0".equals(tag)) {
            return new LayoutVoiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_voice_record is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Whatever the input, this array form returns null or throws; it never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a merge root.
    if(views == null || views.length == 0) {
      // Null or empty arrays return before any lookup, so views[0] below always exists.
      return null;
    }
    // A known layout still has its first root's tag checked, so an untagged root throws here; a
    // tagged root, like any unknown layout, gives null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Unknown tags, including the tags of other modules' layouts, give 0; for example,
    // "layout/layout_emoji_0" gives R.layout.layout_emoji.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here; any other id, such as isPasswordLogin (9), which this module's BR
    // still declares, gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers are returned, in this order; unlike the app module's mapper, this list has no
    // kit mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.core.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.lib.svga.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.stub.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the single entry "_all" for id 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps a tag to its resource layout id, the reverse of the tag checks in getDataBinder, so
     * each tag string here must stay identical to the one its case compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_chat_0", com.dornebex.mua.app.im.R.layout.activity_chat);
      sKeys.put("layout/activity_dynamic_msg_0", com.dornebex.mua.app.im.R.layout.activity_dynamic_msg);
      sKeys.put("layout/activity_message_0", com.dornebex.mua.app.im.R.layout.activity_message);
      sKeys.put("layout/activity_msg_setting_0", com.dornebex.mua.app.im.R.layout.activity_msg_setting);
      sKeys.put("layout/activity_notice_0", com.dornebex.mua.app.im.R.layout.activity_notice);
      sKeys.put("layout/fragment_chat_0", com.dornebex.mua.app.im.R.layout.fragment_chat);
      sKeys.put("layout/fragment_conversation_0", com.dornebex.mua.app.im.R.layout.fragment_conversation);
      sKeys.put("layout/include_func_layout_0", com.dornebex.mua.app.im.R.layout.include_func_layout);
      sKeys.put("layout/item_conversation_0", com.dornebex.mua.app.im.R.layout.item_conversation);
      sKeys.put("layout/item_emoji_chat_0", com.dornebex.mua.app.im.R.layout.item_emoji_chat);
      sKeys.put("layout/layout_emoji_0", com.dornebex.mua.app.im.R.layout.layout_emoji);
      sKeys.put("layout/layout_input_emoji_0", com.dornebex.mua.app.im.R.layout.layout_input_emoji);
      sKeys.put("layout/layout_voice_record_0", com.dornebex.mua.app.im.R.layout.layout_voice_record);
    }
  }
}
