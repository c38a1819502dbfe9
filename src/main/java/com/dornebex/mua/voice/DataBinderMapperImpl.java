/*
 * Turns an Android layout resource id plus its inflated root view into the binding object for one
 * of 78 layouts, and answers the reverse and side lookups that go with it. getDataBinder maps the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 78. It then checks the
 * root view's tag against the one string that layout expects and constructs the matching binding,
 * returning null for ids it does not know. getLayoutId maps a tag string back to a resource id,
 * and convertBrIdToString maps a small integer id to a property name. All shared state is static,
 * filled once in static initializers and only read after that.
 */
package com.dornebex.mua.voice;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.voice.databinding.ActivityFansRankBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityGameShaBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityGameXqBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityListMusicBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityMineRoomsBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityMyRoomsBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityRankBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityRoomCreateBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityRoomForbiddenBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityRoomManagersBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityRoomModeSetBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityRoomNameSetBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityRoomRankBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityRoomReportBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityRoomSearchBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityRoomSetBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityRoomWelSetBindingImpl;
import com.dornebex.mua.voice.databinding.ActivitySearchMoreBindingImpl;
import com.dornebex.mua.voice.databinding.ActivityVoiceRoomBindingImpl;
import com.dornebex.mua.voice.databinding.DialogEmojiBindingImpl;
import com.dornebex.mua.voice.databinding.DialogHammerBuyBindingImpl;
import com.dornebex.mua.voice.databinding.DialogHomeActiveBindingImpl;
import com.dornebex.mua.voice.databinding.DialogInputTextBindingImpl;
import com.dornebex.mua.voice.databinding.DialogManageRoomBindingImpl;
import com.dornebex.mua.voice.databinding.DialogManageSearchRoomBindingImpl;
import com.dornebex.mua.voice.databinding.DialogManageThreeRoomBindingImpl;
import com.dornebex.mua.voice.databinding.DialogManageTwoRoomBindingImpl;
import com.dornebex.mua.voice.databinding.DialogMicroSortBindingImpl;
import com.dornebex.mua.voice.databinding.DialogMicroTimerBindingImpl;
import com.dornebex.mua.voice.databinding.DialogMoraBattleBindingImpl;
import com.dornebex.mua.voice.databinding.DialogMoraBindingImpl;
import com.dornebex.mua.voice.databinding.DialogMoraRecordBindingImpl;
import com.dornebex.mua.voice.databinding.DialogOnlineAccountBindingImpl;
import com.dornebex.mua.voice.databinding.DialogRoomCloseBindingImpl;
import com.dornebex.mua.voice.databinding.DialogRoomOwnerBindingImpl;
import com.dornebex.mua.voice.databinding.DialogRoomPlayBindingImpl;
import com.dornebex.mua.voice.databinding.DialogSmashDescBindingImpl;
import com.dornebex.mua.voice.databinding.DialogSmashResultBindingImpl;
import com.dornebex.mua.voice.databinding.DialogSortManageBindingImpl;
import com.dornebex.mua.voice.databinding.DialogUserAvatarBindingImpl;
import com.dornebex.mua.voice.databinding.DialogVoiceGiftBindingImpl;
import com.dornebex.mua.voice.databinding.FragmentDatingHomeBindingImpl;
import com.dornebex.mua.voice.databinding.FragmentFansRankBindingImpl;
import com.dornebex.mua.voice.databinding.FragmentMineRoomsBindingImpl;
import com.dornebex.mua.voice.databinding.FragmentRankBindingImpl;
import com.dornebex.mua.voice.databinding.FragmentRoomBindingImpl;
import com.dornebex.mua.voice.databinding.FragmentRoomRankBindingImpl;
import com.dornebex.mua.voice.databinding.FragmentSmashEggBindingImpl;
import com.dornebex.mua.voice.databinding.FragmentVoiceBindingImpl;
import com.dornebex.mua.voice.databinding.ItemEmojiBindingImpl;
import com.dornebex.mua.voice.databinding.ItemHammerNumBindingImpl;
import com.dornebex.mua.voice.databinding.ItemMicroSortBindingImpl;
import com.dornebex.mua.voice.databinding.ItemMineRoomBindingImpl;
import com.dornebex.mua.voice.databinding.ItemMoraGiftListBindingImpl;
import com.dornebex.mua.voice.databinding.ItemMoraListBindingImpl;
import com.dornebex.mua.voice.databinding.ItemMoraRecordBindingImpl;
import com.dornebex.mua.voice.databinding.ItemMpUserBindingImpl;
import com.dornebex.mua.voice.databinding.ItemMusicListviewBindingImpl;
import com.dornebex.mua.voice.databinding.ItemOnlineAccountBindingImpl;
import com.dornebex.mua.voice.databinding.ItemRankingBindingImpl;
import com.dornebex.mua.voice.databinding.ItemRoomAccountBindingImpl;
import com.dornebex.mua.voice.databinding.ItemRoomBindingImpl;
import com.dornebex.mua.voice.databinding.ItemRoomGiftBindingImpl;
import com.dornebex.mua.voice.databinding.ItemRoomMicroBindingImpl;
import com.dornebex.mua.voice.databinding.ItemRoomModeBindingImpl;
import com.dornebex.mua.voice.databinding.ItemRoomOwnerListBindingImpl;
import com.dornebex.mua.voice.databinding.ItemRoomTagBindingImpl;
import com.dornebex.mua.voice.databinding.ItemSearchPeopleBindingImpl;
import com.dornebex.mua.voice.databinding.ItemSearchRoomBindingImpl;
import com.dornebex.mua.voice.databinding.ItemSendNumberBindingImpl;
import com.dornebex.mua.voice.databinding.ItemSmashEggResultBindingImpl;
import com.dornebex.mua.voice.databinding.ItemSmashResultBindingImpl;
import com.dornebex.mua.voice.databinding.ItemSmashRewardBindingImpl;
import com.dornebex.mua.voice.databinding.ItemVoiceHotBindingImpl;
import com.dornebex.mua.voice.databinding.LayoutPresentViewBindingImpl;
import com.dornebex.mua.voice.databinding.LayoutRankViewBindingImpl;
import com.dornebex.mua.voice.databinding.LayoutRoomMsgHeaderBindingImpl;
import com.dornebex.mua.voice.databinding.LayoutRoomRankBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves binding lookups through three static tables: resource id to local index in
 * INTERNAL_LAYOUT_ID_LOOKUP, tag string to resource id in InnerLayoutIdLookup, and integer id to
 * property name in InnerBrLookup. Instances have no fields of their own, so every instance behaves
 * identically and reads the same tables. collectDependencies returns four other mapper instances
 * for the caller to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes run from 1 to 78 with no gaps and no zero. Zero is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as a
   * layout it does not own. Adding a layout needs four things: the next free number, a put in the
   * static block, a case in the switch, and a matching key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYFANSRANK = 1;

  private static final int LAYOUT_ACTIVITYGAMESHA = 2;

  private static final int LAYOUT_ACTIVITYGAMEXQ = 3;

  private static final int LAYOUT_ACTIVITYLISTMUSIC = 4;

  private static final int LAYOUT_ACTIVITYMINEROOMS = 5;

  private static final int LAYOUT_ACTIVITYMYROOMS = 6;

  private static final int LAYOUT_ACTIVITYRANK = 7;

  private static final int LAYOUT_ACTIVITYROOMCREATE = 8;

  private static final int LAYOUT_ACTIVITYROOMFORBIDDEN = 9;

  private static final int LAYOUT_ACTIVITYROOMMANAGERS = 10;

  private static final int LAYOUT_ACTIVITYROOMMODESET = 11;

  private static final int LAYOUT_ACTIVITYROOMNAMESET = 12;

  private static final int LAYOUT_ACTIVITYROOMRANK = 13;

  private static final int LAYOUT_ACTIVITYROOMREPORT = 14;

  private static final int LAYOUT_ACTIVITYROOMSEARCH = 15;

  private static final int LAYOUT_ACTIVITYROOMSET = 16;

  private static final int LAYOUT_ACTIVITYROOMWELSET = 17;

  private static final int LAYOUT_ACTIVITYSEARCHMORE = 18;

  private static final int LAYOUT_ACTIVITYVOICEROOM = 19;

  /**
   * Indexes 20 to 41 are the dialog_ layouts. The numbers follow the alphabetical order of the
   * layout names, so dialog_mora gets 30 and dialog_mora_battle gets 31. The order carries no
   * meaning for lookups; only being unique and above zero matters.
   */
  private static final int LAYOUT_DIALOGEMOJI = 20;

  private static final int LAYOUT_DIALOGHAMMERBUY = 21;

  private static final int LAYOUT_DIALOGHOMEACTIVE = 22;

  private static final int LAYOUT_DIALOGINPUTTEXT = 23;

  private static final int LAYOUT_DIALOGMANAGEROOM = 24;

  private static final int LAYOUT_DIALOGMANAGESEARCHROOM = 25;

  private static final int LAYOUT_DIALOGMANAGETHREEROOM = 26;

  private static final int LAYOUT_DIALOGMANAGETWOROOM = 27;

  private static final int LAYOUT_DIALOGMICROSORT = 28;

  private static final int LAYOUT_DIALOGMICROTIMER = 29;

  private static final int LAYOUT_DIALOGMORA = 30;

  private static final int LAYOUT_DIALOGMORABATTLE = 31;

  private static final int LAYOUT_DIALOGMORARECORD = 32;

  private static final int LAYOUT_DIALOGONLINEACCOUNT = 33;

  private static final int LAYOUT_DIALOGROOMCLOSE = 34;

  private static final int LAYOUT_DIALOGROOMOWNER = 35;

  private static final int LAYOUT_DIALOGROOMPLAY = 36;

  private static final int LAYOUT_DIALOGSMASHDESC = 37;

  private static final int LAYOUT_DIALOGSMASHRESULT = 38;

  private static final int LAYOUT_DIALOGSORTMANAGE = 39;

  private static final int LAYOUT_DIALOGUSERAVATAR = 40;

  private static final int LAYOUT_DIALOGVOICEGIFT = 41;

  /**
   * Indexes 42 to 49 are the fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTDATINGHOME = 42;

  private static final int LAYOUT_FRAGMENTFANSRANK = 43;

  private static final int LAYOUT_FRAGMENTMINEROOMS = 44;

  private static final int LAYOUT_FRAGMENTRANK = 45;

  private static final int LAYOUT_FRAGMENTROOM = 46;

  private static final int LAYOUT_FRAGMENTROOMRANK = 47;

  private static final int LAYOUT_FRAGMENTSMASHEGG = 48;

  private static final int LAYOUT_FRAGMENTVOICE = 49;

  /**
   * Indexes 50 to 74 are the item_ layouts, 25 in all, the largest group.
   */
  private static final int LAYOUT_ITEMEMOJI = 50;

  private static final int LAYOUT_ITEMHAMMERNUM = 51;

  private static final int LAYOUT_ITEMMICROSORT = 52;

  private static final int LAYOUT_ITEMMINEROOM = 53;

  private static final int LAYOUT_ITEMMORAGIFTLIST = 54;

  private static final int LAYOUT_ITEMMORALIST = 55;

  private static final int LAYOUT_ITEMMORARECORD = 56;

  private static final int LAYOUT_ITEMMPUSER = 57;

  private static final int LAYOUT_ITEMMUSICLISTVIEW = 58;

  private static final int LAYOUT_ITEMONLINEACCOUNT = 59;

  private static final int LAYOUT_ITEMRANKING = 60;

  private static final int LAYOUT_ITEMROOM = 61;

  private static final int LAYOUT_ITEMROOMACCOUNT = 62;

  private static final int LAYOUT_ITEMROOMGIFT = 63;

  private static final int LAYOUT_ITEMROOMMICRO = 64;

  private static final int LAYOUT_ITEMROOMMODE = 65;

  private static final int LAYOUT_ITEMROOMOWNERLIST = 66;

  private static final int LAYOUT_ITEMROOMTAG = 67;

  private static final int LAYOUT_ITEMSEARCHPEOPLE = 68;

  private static final int LAYOUT_ITEMSEARCHROOM = 69;

  private static final int LAYOUT_ITEMSENDNUMBER = 70;

  private static final int LAYOUT_ITEMSMASHEGGRESULT = 71;

  private static final int LAYOUT_ITEMSMASHRESULT = 72;

  private static final int LAYOUT_ITEMSMASHREWARD = 73;

  private static final int LAYOUT_ITEMVOICEHOT = 74;

  /**
   * Indexes 75 to 78 are the layout_ prefixed layouts. 78 is both the highest index and the number
   * of layouts this mapper handles.
   */
  private static final int LAYOUT_LAYOUTPRESENTVIEW = 75;

  private static final int LAYOUT_LAYOUTRANKVIEW = 76;

  private static final int LAYOUT_LAYOUTROOMMSGHEADER = 77;

  private static final int LAYOUT_LAYOUTROOMRANK = 78;

  /**
   * Maps an R.layout resource id to the local index above. The 78 is only the starting capacity
   * and matches the number of puts below; SparseIntArray grows if more are added. It keeps keys
   * sorted and finds them by binary search, so the order of the puts does not affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table. A
    // second put for the same resource id would replace the earlier index rather than add a new
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_rank, LAYOUT_ACTIVITYFANSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_sha, LAYOUT_ACTIVITYGAMESHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_xq, LAYOUT_ACTIVITYGAMEXQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_music, LAYOUT_ACTIVITYLISTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_rooms, LAYOUT_ACTIVITYMINEROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_rooms, LAYOUT_ACTIVITYMYROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_create, LAYOUT_ACTIVITYROOMCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_forbidden, LAYOUT_ACTIVITYROOMFORBIDDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_managers, LAYOUT_ACTIVITYROOMMANAGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_mode_set, LAYOUT_ACTIVITYROOMMODESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_name_set, LAYOUT_ACTIVITYROOMNAMESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_rank, LAYOUT_ACTIVITYROOMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_report, LAYOUT_ACTIVITYROOMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_search, LAYOUT_ACTIVITYROOMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_set, LAYOUT_ACTIVITYROOMSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_wel_set, LAYOUT_ACTIVITYROOMWELSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_more, LAYOUT_ACTIVITYSEARCHMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_room, LAYOUT_ACTIVITYVOICEROOM);
    // From here the dialog_ resource ids map to 20 through 41. Each constant must match the case
    // in getDataBinder that builds the same layout's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emoji, LAYOUT_DIALOGEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hammer_buy, LAYOUT_DIALOGHAMMERBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_active, LAYOUT_DIALOGHOMEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_text, LAYOUT_DIALOGINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manage_room, LAYOUT_DIALOGMANAGEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manage_search_room, LAYOUT_DIALOGMANAGESEARCHROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manage_three_room, LAYOUT_DIALOGMANAGETHREEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manage_two_room, LAYOUT_DIALOGMANAGETWOROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_micro_sort, LAYOUT_DIALOGMICROSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_micro_timer, LAYOUT_DIALOGMICROTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mora, LAYOUT_DIALOGMORA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mora_battle, LAYOUT_DIALOGMORABATTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mora_record, LAYOUT_DIALOGMORARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_online_account, LAYOUT_DIALOGONLINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_close, LAYOUT_DIALOGROOMCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_owner, LAYOUT_DIALOGROOMOWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_play, LAYOUT_DIALOGROOMPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smash_desc, LAYOUT_DIALOGSMASHDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_smash_result, LAYOUT_DIALOGSMASHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort_manage, LAYOUT_DIALOGSORTMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_avatar, LAYOUT_DIALOGUSERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_gift, LAYOUT_DIALOGVOICEGIFT);
    // The fragment_ resource ids map to 42 through 49.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dating_home, LAYOUT_FRAGMENTDATINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_rank, LAYOUT_FRAGMENTFANSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_rooms, LAYOUT_FRAGMENTMINEROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room, LAYOUT_FRAGMENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_rank, LAYOUT_FRAGMENTROOMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_smash_egg, LAYOUT_FRAGMENTSMASHEGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice, LAYOUT_FRAGMENTVOICE);
    // The item_ resource ids map to 50 through 74.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hammer_num, LAYOUT_ITEMHAMMERNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_micro_sort, LAYOUT_ITEMMICROSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_room, LAYOUT_ITEMMINEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mora_gift_list, LAYOUT_ITEMMORAGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mora_list, LAYOUT_ITEMMORALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mora_record, LAYOUT_ITEMMORARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mp_user, LAYOUT_ITEMMPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_listview, LAYOUT_ITEMMUSICLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_account, LAYOUT_ITEMONLINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room, LAYOUT_ITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_account, LAYOUT_ITEMROOMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_gift, LAYOUT_ITEMROOMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_micro, LAYOUT_ITEMROOMMICRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_mode, LAYOUT_ITEMROOMMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_owner_list, LAYOUT_ITEMROOMOWNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_tag, LAYOUT_ITEMROOMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_people, LAYOUT_ITEMSEARCHPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_room, LAYOUT_ITEMSEARCHROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_number, LAYOUT_ITEMSENDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smash_egg_result, LAYOUT_ITEMSMASHEGGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smash_result, LAYOUT_ITEMSMASHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_smash_reward, LAYOUT_ITEMSMASHREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_hot, LAYOUT_ITEMVOICEHOT);
    // The last four puts map the layout_ resource ids to 75 through 78, ending with
    // layout_room_rank at 78.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_present_view, LAYOUT_LAYOUTPRESENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rank_view, LAYOUT_LAYOUTRANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_msg_header, LAYOUT_LAYOUTROOMMSGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_rank, LAYOUT_LAYOUTROOMRANK);
  }

  /**
   * Builds the binding for a single root view in two steps. layoutId is first turned into a local
   * index, then the view's tag is compared with the one string that layout expects. It returns
   * null when layoutId is not in the table, which covers 0 and any id that is not registered here.
   * For a known id it either returns a new binding built from component and view or throws; it
   * never returns null in that case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key yields 0. R.layout.item_room gives 61, while an id unknown here gives 0, and
    // the method goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only values 1 to 78, so 0 is the only result that skips this block.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read here. The index comes from layoutId, not from the tag;
      // the tag is used only to confirm that the view matches that layout.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected here with a RuntimeException. An unknown
      // layout with no tag just returns null, because this check sits inside the index test.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 78 has its own case, and each case either returns or throws. No case
      // falls through to the next one, and none reaches the null return at the end.
      switch(localizedLayoutId) {
        // Worked path: for layoutId R.layout.activity_fans_rank the table gives 1 and this case
        // runs. A root tag of "layout/activity_fans_rank_0" builds an ActivityFansRankBindingImpl.
        // The same literal is the key that InnerLayoutIdLookup maps back to this resource id, so
        // the two must change together.
        case  LAYOUT_ACTIVITYFANSRANK: {
          // Calling equals on the String literal returns false for any tag that is not a String,
          // even one whose toString prints the same text.
          if ("layout/activity_fans_rank_0".equals(tag)) {
            // A new binding instance is created on every call; this mapper keeps no record of the
            // bindings it has returned.
            return new ActivityFansRankBindingImpl(component, view);
          }
          // The message names the layout and adds the received tag by string concatenation. A
          // wrong tag such as "layout/activity_rank_0" on this layout therefore appears word for
          // word in the exception.
          throw new IllegalArgumentException("The tag for activity_fans_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMESHA: {
          if ("layout/activity_game_sha_0".equals(tag)) {
            return new ActivityGameShaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_sha is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEXQ: {
          if ("layout/activity_game_xq_0".equals(tag)) {
            return new ActivityGameXqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_xq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTMUSIC: {
          if ("layout/activity_list_music_0".equals(tag)) {
            return new ActivityListMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEROOMS: {
          if ("layout/activity_mine_rooms_0".equals(tag)) {
            return new ActivityMineRoomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_rooms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYROOMS: {
          if ("layout/activity_my_rooms_0".equals(tag)) {
            return new ActivityMyRoomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_rooms is invalid. Received: " + tag);
        }
        // activity_rank and activity_room_rank are separate layouts with indexes 7 and 13. Because
        // equals compares whole strings, neither case accepts the other's tag.
        case  LAYOUT_ACTIVITYRANK: {
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMCREATE: {
          if ("layout/activity_room_create_0".equals(tag)) {
            return new ActivityRoomCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMFORBIDDEN: {
          if ("layout/activity_room_forbidden_0".equals(tag)) {
            return new ActivityRoomForbiddenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_forbidden is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMMANAGERS: {
          if ("layout/activity_room_managers_0".equals(tag)) {
            return new ActivityRoomManagersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_managers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMMODESET: {
          if ("layout/activity_room_mode_set_0".equals(tag)) {
            return new ActivityRoomModeSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_mode_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMNAMESET: {
          if ("layout/activity_room_name_set_0".equals(tag)) {
            return new ActivityRoomNameSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_name_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMRANK: {
          if ("layout/activity_room_rank_0".equals(tag)) {
            return new ActivityRoomRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMREPORT: {
          if ("layout/activity_room_report_0".equals(tag)) {
            return new ActivityRoomReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMSEARCH: {
          if ("layout/activity_room_search_0".equals(tag)) {
            return new ActivityRoomSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMSET: {
          if ("layout/activity_room_set_0".equals(tag)) {
            return new ActivityRoomSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMWELSET: {
          if ("layout/activity_room_wel_set_0".equals(tag)) {
            return new ActivityRoomWelSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_wel_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMORE: {
          if ("layout/activity_search_more_0".equals(tag)) {
            return new ActivitySearchMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_more is invalid. Received: " + tag);
        }
        // Index 19 is the last activity_ entry; index 20 starts the dialog_ cases.
        case  LAYOUT_ACTIVITYVOICEROOM: {
          if ("layout/activity_voice_room_0".equals(tag)) {
            return new ActivityVoiceRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_room is invalid. Received: " + tag);
        }
        // First dialog_ case. The check works as for activities: only the exact tag built from
        // this layout's name is accepted.
        case  LAYOUT_DIALOGEMOJI: {
          if ("layout/dialog_emoji_0".equals(tag)) {
            return new DialogEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHAMMERBUY: {
          if ("layout/dialog_hammer_buy_0".equals(tag)) {
            return new DialogHammerBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hammer_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEACTIVE: {
          if ("layout/dialog_home_active_0".equals(tag)) {
            return new DialogHomeActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_active is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTTEXT: {
          if ("layout/dialog_input_text_0".equals(tag)) {
            return new DialogInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMANAGEROOM: {
          if ("layout/dialog_manage_room_0".equals(tag)) {
            return new DialogManageRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manage_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMANAGESEARCHROOM: {
          if ("layout/dialog_manage_search_room_0".equals(tag)) {
            return new DialogManageSearchRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manage_search_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMANAGETHREEROOM: {
          if ("layout/dialog_manage_three_room_0".equals(tag)) {
            return new DialogManageThreeRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manage_three_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMANAGETWOROOM: {
          if ("layout/dialog_manage_two_room_0".equals(tag)) {
            return new DialogManageTwoRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manage_two_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMICROSORT: {
          if ("layout/dialog_micro_sort_0".equals(tag)) {
            return new DialogMicroSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_micro_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMICROTIMER: {
          if ("layout/dialog_micro_timer_0".equals(tag)) {
            return new DialogMicroTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_micro_timer is invalid. Received: " + tag);
        }
        // dialog_mora (30) and dialog_mora_battle (31) share a prefix, but equals compares whole
        // strings. A "layout/dialog_mora_battle_0" tag arriving with index 30 throws here instead
        // of building the battle binding.
        case  LAYOUT_DIALOGMORA: {
          if ("layout/dialog_mora_0".equals(tag)) {
            return new DialogMoraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mora is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORABATTLE: {
          if ("layout/dialog_mora_battle_0".equals(tag)) {
            return new DialogMoraBattleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mora_battle is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORARECORD: {
          if ("layout/dialog_mora_record_0".equals(tag)) {
            return new DialogMoraRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mora_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONLINEACCOUNT: {
          if ("layout/dialog_online_account_0".equals(tag)) {
            return new DialogOnlineAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_online_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMCLOSE: {
          if ("layout/dialog_room_close_0".equals(tag)) {
            return new DialogRoomCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_close is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMOWNER: {
          if ("layout/dialog_room_owner_0".equals(tag)) {
            return new DialogRoomOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMPLAY: {
          if ("layout/dialog_room_play_0".equals(tag)) {
            return new DialogRoomPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMASHDESC: {
          if ("layout/dialog_smash_desc_0".equals(tag)) {
            return new DialogSmashDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_smash_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSMASHRESULT: {
          if ("layout/dialog_smash_result_0".equals(tag)) {
            return new DialogSmashResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_smash_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSORTMANAGE: {
          if ("layout/dialog_sort_manage_0".equals(tag)) {
            return new DialogSortManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sort_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERAVATAR: {
          if ("layout/dialog_user_avatar_0".equals(tag)) {
            return new DialogUserAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVOICEGIFT: {
          if ("layout/dialog_voice_gift_0".equals(tag)) {
            return new DialogVoiceGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_voice_gift is invalid. Received: " + tag);
        }
        // First fragment_ case, index 42.
        case  LAYOUT_FRAGMENTDATINGHOME: {
          if ("layout/fragment_dating_home_0".equals(tag)) {
            return new FragmentDatingHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dating_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFANSRANK: {
          if ("layout/fragment_fans_rank_0".equals(tag)) {
            return new FragmentFansRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fans_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEROOMS: {
          if ("layout/fragment_mine_rooms_0".equals(tag)) {
            return new FragmentMineRoomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_rooms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        // fragment_room (46) and fragment_room_rank (47) differ only by a suffix; only the exact
        // tag for the index found from layoutId passes.
        case  LAYOUT_FRAGMENTROOM: {
          if ("layout/fragment_room_0".equals(tag)) {
            return new FragmentRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMRANK: {
          if ("layout/fragment_room_rank_0".equals(tag)) {
            return new FragmentRoomRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMASHEGG: {
          if ("layout/fragment_smash_egg_0".equals(tag)) {
            return new FragmentSmashEggBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smash_egg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICE: {
          if ("layout/fragment_voice_0".equals(tag)) {
            return new FragmentVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice is invalid. Received: " + tag);
        }
        // First item_ case, index 50. The item_ cases run through index 74.
        case  LAYOUT_ITEMEMOJI: {
          if ("layout/item_emoji_0".equals(tag)) {
            return new ItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAMMERNUM: {
          if ("layout/item_hammer_num_0".equals(tag)) {
            return new ItemHammerNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hammer_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMICROSORT: {
          if ("layout/item_micro_sort_0".equals(tag)) {
            return new ItemMicroSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_micro_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEROOM: {
          if ("layout/item_mine_room_0".equals(tag)) {
            return new ItemMineRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORAGIFTLIST: {
          if ("layout/item_mora_gift_list_0".equals(tag)) {
            return new ItemMoraGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mora_gift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORALIST: {
          if ("layout/item_mora_list_0".equals(tag)) {
            return new ItemMoraListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mora_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORARECORD: {
          if ("layout/item_mora_record_0".equals(tag)) {
            return new ItemMoraRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mora_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMPUSER: {
          if ("layout/item_mp_user_0".equals(tag)) {
            return new ItemMpUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mp_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICLISTVIEW: {
          if ("layout/item_music_listview_0".equals(tag)) {
            return new ItemMusicListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_music_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINEACCOUNT: {
          if ("layout/item_online_account_0".equals(tag)) {
            return new ItemOnlineAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_online_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKING: {
          if ("layout/item_ranking_0".equals(tag)) {
            return new ItemRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
        }
        // Index 61 accepts only "layout/item_room_0". A view inflated from item_room_account
        // arrives with index 62, not 61, because the index comes from layoutId rather than from
        // the tag.
        case  LAYOUT_ITEMROOM: {
          if ("layout/item_room_0".equals(tag)) {
            return new ItemRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMACCOUNT: {
          if ("layout/item_room_account_0".equals(tag)) {
            return new ItemRoomAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMGIFT: {
          if ("layout/item_room_gift_0".equals(tag)) {
            return new ItemRoomGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMMICRO: {
          if ("layout/item_room_micro_0".equals(tag)) {
            return new ItemRoomMicroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_micro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMMODE: {
          if ("layout/item_room_mode_0".equals(tag)) {
            return new ItemRoomModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMOWNERLIST: {
          if ("layout/item_room_owner_list_0".equals(tag)) {
            return new ItemRoomOwnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_owner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMTAG: {
          if ("layout/item_room_tag_0".equals(tag)) {
            return new ItemRoomTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPEOPLE: {
          if ("layout/item_search_people_0".equals(tag)) {
            return new ItemSearchPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHROOM: {
          if ("layout/item_search_room_0".equals(tag)) {
            return new ItemSearchRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDNUMBER: {
          if ("layout/item_send_number_0".equals(tag)) {
            return new ItemSendNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMASHEGGRESULT: {
          if ("layout/item_smash_egg_result_0".equals(tag)) {
            return new ItemSmashEggResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smash_egg_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMASHRESULT: {
          if ("layout/item_smash_result_0".equals(tag)) {
            return new ItemSmashResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smash_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMASHREWARD: {
          if ("layout/item_smash_reward_0".equals(tag)) {
            return new ItemSmashRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_smash_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICEHOT: {
          if ("layout/item_voice_hot_0".equals(tag)) {
            return new ItemVoiceHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice_hot is invalid. Received: " + tag);
        }
        // Indexes 75 to 78, the layout_ prefixed layouts, follow the same pattern.
        case  LAYOUT_LAYOUTPRESENTVIEW: {
          if ("layout/layout_present_view_0".equals(tag)) {
            return new LayoutPresentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_present_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANKVIEW: {
          if ("layout/layout_rank_view_0".equals(tag)) {
            return new LayoutRankViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rank_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROOMMSGHEADER: {
          if ("layout/layout_room_msg_header_0".equals(tag)) {
            return new LayoutRoomMsgHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_msg_header is invalid. Received: " + tag);
        }
        // Highest index, 78. A layout added later needs index 79 and a case here as well as a
        // table entry. Without the case, getDataBinder passes the table check, finds no matching
        // case, and returns null.
        case  LAYOUT_LAYOUTROOMRANK: {
          if ("layout/layout_room_rank_0".equals(tag)) {
            return new LayoutRoomRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_rank is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index is 0, that is, when layoutId is not registered here. The null
    // tells the caller this mapper has no binding for that id.
    return null;
  }

  /**
   * Variant for a layout given as several root views. For any id registered here it either throws
   * on an untagged first view or returns null, because the switch below has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is touched. That guarantees views[0]
    // exists below; without this check an empty array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 for unknown ids, 1 to 78 for registered ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a registered layout whose first root view has no tag
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so every registered layout with a tagged first view falls
      // through to return null. The single-view method is the only one here that constructs
      // bindings.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Works in the reverse direction, mapping a tag string back to an R.layout id. It returns 0 both
   * for a null tag and for a tag with no entry, so 0 means not found, as it does for local
   * indexes.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but this early return makes null give 0 without touching
    // InnerLayoutIdLookup, so that class is not initialized by a null call.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact. "layout/item_room_0" yields R.layout.item_room, while
    // "layout/item_room_1" or "item_room" yields null and so 0. Checking for null before unboxing
    // keeps a missing key from raising NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for an integer id in InnerBrLookup, with no fallback text for unknown
   * ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. So 3 gives "searching", 0 gives "_all", and
    // 9 or any negative id gives null, which callers must handle.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns four other mappers in a fixed order: the library baseAdapters mapper first, then three
   * from sibling packages. Each call builds a new ArrayList holding new instances, so a caller can
   * change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the number of adds; a fifth entry would just grow the
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.core.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.lib.svga.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.stub.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the integer-to-name table for convertBrIdToString. As a nested class, its static block
   * runs on first access to sKeys, not when the outer class loads, so the table is built only when
   * a name is first requested.
   */
  private static class InnerBrLookup {
    /**
     * Holds nine entries, keys 0 through 8 with no gaps. The constructor argument is only an
     * initial capacity; the puts below, not the capacity, decide which ids resolve.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Key 0 maps to "_all" and the other keys map to named properties. Each key appears once; a
      // repeated put would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "manager");
      sKeys.put(2, "playIntro");
      sKeys.put(3, "searching");
      sKeys.put(4, "isUpMicro");
      sKeys.put(5, "isManager");
      sKeys.put(6, "isMine");
      sKeys.put(7, "dlg");
      // Key 8 is the largest, so ids of 9 and above resolve to null in convertBrIdToString.
      sKeys.put(8, "isSelf");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId. It is built on the first lookup with a
   * non-null tag, because the null check in getLayoutId returns before this class is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 78 up to 128 buckets. With the default load factor of 0.75 the
     * resize threshold is 96, so the 78 entries below fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key is the literal that getDataBinder compares against for that layout. Each value is
      // the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same local index. If a key here
      // and the literal in the switch drift apart, getLayoutId would resolve a tag that
      // getDataBinder then rejects, or the other way round.
      sKeys.put("layout/activity_fans_rank_0", R.layout.activity_fans_rank);
      sKeys.put("layout/activity_game_sha_0", R.layout.activity_game_sha);
      sKeys.put("layout/activity_game_xq_0", R.layout.activity_game_xq);
      sKeys.put("layout/activity_list_music_0", R.layout.activity_list_music);
      sKeys.put("layout/activity_mine_rooms_0", R.layout.activity_mine_rooms);
      sKeys.put("layout/activity_my_rooms_0", R.layout.activity_my_rooms);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_room_create_0", R.layout.activity_room_create);
      sKeys.put("layout/activity_room_forbidden_0", R.layout.activity_room_forbidden);
      sKeys.put("layout/activity_room_managers_0", R.layout.activity_room_managers);
      sKeys.put("layout/activity_room_mode_set_0", R.layout.activity_room_mode_set);
      sKeys.put("layout/activity_room_name_set_0", R.layout.activity_room_name_set);
      sKeys.put("layout/activity_room_rank_0", R.layout.activity_room_rank);
      sKeys.put("layout/activity_room_report_0", R.layout.activity_room_report);
      sKeys.put("layout/activity_room_search_0", R.layout.activity_room_search);
      sKeys.put("layout/activity_room_set_0", R.layout.activity_room_set);
      sKeys.put("layout/activity_room_wel_set_0", R.layout.activity_room_wel_set);
      sKeys.put("layout/activity_search_more_0", R.layout.activity_search_more);
      sKeys.put("layout/activity_voice_room_0", R.layout.activity_voice_room);
      // The dialog_ tags start here, 22 entries matching local indexes 20 to 41.
      sKeys.put("layout/dialog_emoji_0", R.layout.dialog_emoji);
      sKeys.put("layout/dialog_hammer_buy_0", R.layout.dialog_hammer_buy);
      sKeys.put("layout/dialog_home_active_0", R.layout.dialog_home_active);
      sKeys.put("layout/dialog_input_text_0", R.layout.dialog_input_text);
      sKeys.put("layout/dialog_manage_room_0", R.layout.dialog_manage_room);
      sKeys.put("layout/dialog_manage_search_room_0", R.layout.dialog_manage_search_room);
      sKeys.put("layout/dialog_manage_three_room_0", R.layout.dialog_manage_three_room);
      sKeys.put("layout/dialog_manage_two_room_0", R.layout.dialog_manage_two_room);
      sKeys.put("layout/dialog_micro_sort_0", R.layout.dialog_micro_sort);
      sKeys.put("layout/dialog_micro_timer_0", R.layout.dialog_micro_timer);
      sKeys.put("layout/dialog_mora_0", R.layout.dialog_mora);
      sKeys.put("layout/dialog_mora_battle_0", R.layout.dialog_mora_battle);
      sKeys.put("layout/dialog_mora_record_0", R.layout.dialog_mora_record);
      sKeys.put("layout/dialog_online_account_0", R.layout.dialog_online_account);
      sKeys.put("layout/dialog_room_close_0", R.layout.dialog_room_close);
      sKeys.put("layout/dialog_room_owner_0", R.layout.dialog_room_owner);
      sKeys.put("layout/dialog_room_play_0", R.layout.dialog_room_play);
      sKeys.put("layout/dialog_smash_desc_0", R.layout.dialog_smash_desc);
      sKeys.put("layout/dialog_smash_result_0", R.layout.dialog_smash_result);
      sKeys.put("layout/dialog_sort_manage_0", R.layout.dialog_sort_manage);
      sKeys.put("layout/dialog_user_avatar_0", R.layout.dialog_user_avatar);
      sKeys.put("layout/dialog_voice_gift_0", R.layout.dialog_voice_gift);
      // The fragment_ tags, eight entries matching local indexes 42 to 49.
      sKeys.put("layout/fragment_dating_home_0", R.layout.fragment_dating_home);
      sKeys.put("layout/fragment_fans_rank_0", R.layout.fragment_fans_rank);
      sKeys.put("layout/fragment_mine_rooms_0", R.layout.fragment_mine_rooms);
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_room_0", R.layout.fragment_room);
      sKeys.put("layout/fragment_room_rank_0", R.layout.fragment_room_rank);
      sKeys.put("layout/fragment_smash_egg_0", R.layout.fragment_smash_egg);
      sKeys.put("layout/fragment_voice_0", R.layout.fragment_voice);
      // The item_ tags, 25 entries matching local indexes 50 to 74.
      sKeys.put("layout/item_emoji_0", R.layout.item_emoji);
      sKeys.put("layout/item_hammer_num_0", R.layout.item_hammer_num);
      sKeys.put("layout/item_micro_sort_0", R.layout.item_micro_sort);
      sKeys.put("layout/item_mine_room_0", R.layout.item_mine_room);
      sKeys.put("layout/item_mora_gift_list_0", R.layout.item_mora_gift_list);
      sKeys.put("layout/item_mora_list_0", R.layout.item_mora_list);
      sKeys.put("layout/item_mora_record_0", R.layout.item_mora_record);
      sKeys.put("layout/item_mp_user_0", R.layout.item_mp_user);
      sKeys.put("layout/item_music_listview_0", R.layout.item_music_listview);
      sKeys.put("layout/item_online_account_0", R.layout.item_online_account);
      sKeys.put("layout/item_ranking_0", R.layout.item_ranking);
      sKeys.put("layout/item_room_0", R.layout.item_room);
      sKeys.put("layout/item_room_account_0", R.layout.item_room_account);
      sKeys.put("layout/item_room_gift_0", R.layout.item_room_gift);
      sKeys.put("layout/item_room_micro_0", R.layout.item_room_micro);
      sKeys.put("layout/item_room_mode_0", R.layout.item_room_mode);
      sKeys.put("layout/item_room_owner_list_0", R.layout.item_room_owner_list);
      sKeys.put("layout/item_room_tag_0", R.layout.item_room_tag);
      sKeys.put("layout/item_search_people_0", R.layout.item_search_people);
      sKeys.put("layout/item_search_room_0", R.layout.item_search_room);
      sKeys.put("layout/item_send_number_0", R.layout.item_send_number);
      sKeys.put("layout/item_smash_egg_result_0", R.layout.item_smash_egg_result);
      sKeys.put("layout/item_smash_result_0", R.layout.item_smash_result);
      sKeys.put("layout/item_smash_reward_0", R.layout.item_smash_reward);
      sKeys.put("layout/item_voice_hot_0", R.layout.item_voice_hot);
      sKeys.put("layout/layout_present_view_0", R.layout.layout_present_view);
      sKeys.put("layout/layout_rank_view_0", R.layout.layout_rank_view);
      sKeys.put("layout/layout_room_msg_header_0", R.layout.layout_room_msg_header);
      // Last of the 78 entries, one tag per layout, so the size of this map equals the number of
      // local indexes.
      sKeys.put("layout/layout_room_rank_0", R.layout.layout_room_rank);
    }
  }
}
