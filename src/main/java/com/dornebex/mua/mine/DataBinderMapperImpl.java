/*
 * Resolves layout resource ids and layout tag strings of this module to view-binding objects, and
 * names the other mappers whose layouts are looked up alongside it. A layout resource id is first
 * turned into a small local id through a static sparse table, and a switch on that local id builds
 * the matching binding class once the root view's tag is confirmed. A second, string-keyed table
 * maps each tag back to its layout resource id, so a tag read from a view can be fed to
 * getDataBinder. Both tables and the switch must list the same 44 layouts for lookups in either
 * direction to agree.
 */
package com.dornebex.mua.mine;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.mine.databinding.ActivityAssistBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityBaoBaoBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityEditBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityExchangeMdBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityFeedResultBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityFeedbackBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityFollowFanBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityIdentityAuthBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityParentBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityParentPwdEnsureBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityParentPwdInputBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityPersonalLevelBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityPresentWallBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityProfileBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityProfileEditBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityRechargeBindingImpl;
import com.dornebex.mua.mine.databinding.ActivitySettingBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityVisitorsBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityWalletBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityWalletRecordBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityWebBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityYoungerPwdEnsureBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityYoungerPwdInputBindingImpl;
import com.dornebex.mua.mine.databinding.ActivityYoungersBindingImpl;
import com.dornebex.mua.mine.databinding.DialogChargeTypeBindingImpl;
import com.dornebex.mua.mine.databinding.DialogCitySelectBindingImpl;
import com.dornebex.mua.mine.databinding.DialogExchangeBindingImpl;
import com.dornebex.mua.mine.databinding.DialogUnautherrorBindingImpl;
import com.dornebex.mua.mine.databinding.DialogUpdateBindingImpl;
import com.dornebex.mua.mine.databinding.FragmentAttireBindingImpl;
import com.dornebex.mua.mine.databinding.FragmentFanBindingImpl;
import com.dornebex.mua.mine.databinding.FragmentFollowBindingImpl;
import com.dornebex.mua.mine.databinding.FragmentGameDecorBindingImpl;
import com.dornebex.mua.mine.databinding.FragmentMdBindingImpl;
import com.dornebex.mua.mine.databinding.FragmentMineBindingImpl;
import com.dornebex.mua.mine.databinding.ItemAssistBindingImpl;
import com.dornebex.mua.mine.databinding.ItemChargesBindingImpl;
import com.dornebex.mua.mine.databinding.ItemFansBindingImpl;
import com.dornebex.mua.mine.databinding.ItemFollowsBindingImpl;
import com.dornebex.mua.mine.databinding.ItemMeAttireBindingImpl;
import com.dornebex.mua.mine.databinding.ItemProfileAvatarBindingImpl;
import com.dornebex.mua.mine.databinding.ItemVisitorsBindingImpl;
import com.dornebex.mua.mine.databinding.ItemWalletRecordBindingImpl;
import com.dornebex.mua.mine.databinding.ToastMarkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup goes through static tables, so one instance can serve any
 * number of callers and calls may arrive in any order. Its answers cover only the layouts listed
 * here; a layout id it does not know yields null from getDataBinder and 0 from getLayoutId.
 * Supporting a new layout takes four matching edits: a constant, an entry in each table, and a
 * case in the single-view switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 44 and serve only as switch keys. They must stay distinct and above
   * zero, because the lookup table reports a missing key as 0 and getDataBinder treats any value
   * of 0 or less as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYASSIST = 1;

  private static final int LAYOUT_ACTIVITYBAOBAO = 2;

  private static final int LAYOUT_ACTIVITYEDIT = 3;

  private static final int LAYOUT_ACTIVITYEXCHANGEMD = 4;

  /**
   * Feedback takes 6 and feed result takes 5, the reverse of their declaration order. Only
   * distinctness and positivity matter, so the order in which these constants are declared has no
   * effect on lookups.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYFEEDRESULT = 5;

  private static final int LAYOUT_ACTIVITYFOLLOWFAN = 7;

  private static final int LAYOUT_ACTIVITYIDENTITYAUTH = 8;

  private static final int LAYOUT_ACTIVITYPARENT = 9;

  private static final int LAYOUT_ACTIVITYPARENTPWDENSURE = 10;

  private static final int LAYOUT_ACTIVITYPARENTPWDINPUT = 11;

  private static final int LAYOUT_ACTIVITYPERSONALLEVEL = 12;

  private static final int LAYOUT_ACTIVITYPRESENTWALL = 13;

  private static final int LAYOUT_ACTIVITYPROFILE = 14;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 15;

  private static final int LAYOUT_ACTIVITYRECHARGE = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYVISITORS = 18;

  private static final int LAYOUT_ACTIVITYWALLET = 19;

  private static final int LAYOUT_ACTIVITYWALLETRECORD = 20;

  private static final int LAYOUT_ACTIVITYWEB = 21;

  private static final int LAYOUT_ACTIVITYYOUNGERPWDENSURE = 22;

  private static final int LAYOUT_ACTIVITYYOUNGERPWDINPUT = 23;

  private static final int LAYOUT_ACTIVITYYOUNGERS = 24;

  private static final int LAYOUT_DIALOGCHARGETYPE = 25;

  private static final int LAYOUT_DIALOGCITYSELECT = 26;

  private static final int LAYOUT_DIALOGEXCHANGE = 27;

  private static final int LAYOUT_DIALOGUNAUTHERROR = 28;

  private static final int LAYOUT_DIALOGUPDATE = 29;

  private static final int LAYOUT_FRAGMENTATTIRE = 30;

  private static final int LAYOUT_FRAGMENTFAN = 31;

  private static final int LAYOUT_FRAGMENTFOLLOW = 32;

  private static final int LAYOUT_FRAGMENTGAMEDECOR = 33;

  private static final int LAYOUT_FRAGMENTMD = 34;

  private static final int LAYOUT_FRAGMENTMINE = 35;

  private static final int LAYOUT_ITEMASSIST = 36;

  private static final int LAYOUT_ITEMCHARGES = 37;

  private static final int LAYOUT_ITEMFANS = 38;

  private static final int LAYOUT_ITEMFOLLOWS = 39;

  private static final int LAYOUT_ITEMMEATTIRE = 40;

  private static final int LAYOUT_ITEMPROFILEAVATAR = 41;

  private static final int LAYOUT_ITEMVISITORS = 42;

  private static final int LAYOUT_ITEMWALLETRECORD = 43;

  /**
   * Highest local id; it equals the number of layouts and the initial capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_TOASTMARK = 44;

  /**
   * Maps a layout resource id from this module's R class to the local id above. A SparseIntArray
   * keeps int keys without boxing, and the capacity of 44 matches the entry count, so filling it
   * in the static block does not force a regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put pairs one layout resource with its local id. A resource id missing from this block
    // makes getDataBinder return null for that layout even when the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_assist, LAYOUT_ACTIVITYASSIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_bao_bao, LAYOUT_ACTIVITYBAOBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_exchange_md, LAYOUT_ACTIVITYEXCHANGEMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_feed_result, LAYOUT_ACTIVITYFEEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_follow_fan, LAYOUT_ACTIVITYFOLLOWFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_identity_auth, LAYOUT_ACTIVITYIDENTITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_parent, LAYOUT_ACTIVITYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_parent_pwd_ensure, LAYOUT_ACTIVITYPARENTPWDENSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_parent_pwd_input, LAYOUT_ACTIVITYPARENTPWDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_personal_level, LAYOUT_ACTIVITYPERSONALLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_present_wall, LAYOUT_ACTIVITYPRESENTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_visitors, LAYOUT_ACTIVITYVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_wallet_record, LAYOUT_ACTIVITYWALLETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_younger_pwd_ensure, LAYOUT_ACTIVITYYOUNGERPWDENSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_younger_pwd_input, LAYOUT_ACTIVITYYOUNGERPWDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.activity_youngers, LAYOUT_ACTIVITYYOUNGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.dialog_charge_type, LAYOUT_DIALOGCHARGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.dialog_city_select, LAYOUT_DIALOGCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.dialog_exchange, LAYOUT_DIALOGEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.dialog_unautherror, LAYOUT_DIALOGUNAUTHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.fragment_attire, LAYOUT_FRAGMENTATTIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.fragment_fan, LAYOUT_FRAGMENTFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.fragment_game_decor, LAYOUT_FRAGMENTGAMEDECOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.fragment_md, LAYOUT_FRAGMENTMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.item_assist, LAYOUT_ITEMASSIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.item_charges, LAYOUT_ITEMCHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.item_fans, LAYOUT_ITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.item_follows, LAYOUT_ITEMFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.item_me_attire, LAYOUT_ITEMMEATTIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.item_profile_avatar, LAYOUT_ITEMPROFILEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.item_visitors, LAYOUT_ITEMVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.item_wallet_record, LAYOUT_ITEMWALLETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.mine.R.layout.toast_mark, LAYOUT_TOASTMARK);
  }

  /**
   * Builds the binding for a single-root layout in three steps. It maps layoutId to a local id,
   * reads the root view's tag, and requires that tag to equal the one string accepted for that
   * layout. A layout outside this module returns null, a view with no tag raises RuntimeException,
   * and a tag that does not match raises IllegalArgumentException. The component is handed
   * unchanged to the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, so an unknown layoutId gives 0 here and
    // skips straight to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so a view of a foreign
      // layout with no tag returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId = R.layout.activity_profile maps to local id 14, so with a tag of
      // "layout/activity_profile_0" the call returns a new ActivityProfileBindingImpl bound to the
      // view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASSIST: {
          // The check calls equals on the literal rather than on the tag, so a tag that is not a
          // String, such as an Integer, compares false and ends in the exception below instead of
          // a ClassCastException.
          if ("layout/activity_assist_0".equals(tag)) {
            return new ActivityAssistBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag names another layout or variant, for
          // example "layout/activity_edit_0" passed with R.layout.activity_assist. The received
          // tag is put into the message so the mismatch is visible in the exception.
          throw new IllegalArgumentException("The tag for activity_assist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAOBAO: {
          if ("layout/activity_bao_bao_0".equals(tag)) {
            return new ActivityBaoBaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bao_bao is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEMD: {
          if ("layout/activity_exchange_md_0".equals(tag)) {
            return new ActivityExchangeMdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_md is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDRESULT: {
          if ("layout/activity_feed_result_0".equals(tag)) {
            return new ActivityFeedResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWFAN: {
          if ("layout/activity_follow_fan_0".equals(tag)) {
            return new ActivityFollowFanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_fan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTITYAUTH: {
          if ("layout/activity_identity_auth_0".equals(tag)) {
            return new ActivityIdentityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENT: {
          if ("layout/activity_parent_0".equals(tag)) {
            return new ActivityParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENTPWDENSURE: {
          if ("layout/activity_parent_pwd_ensure_0".equals(tag)) {
            return new ActivityParentPwdEnsureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent_pwd_ensure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENTPWDINPUT: {
          if ("layout/activity_parent_pwd_input_0".equals(tag)) {
            return new ActivityParentPwdInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent_pwd_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALLEVEL: {
          if ("layout/activity_personal_level_0".equals(tag)) {
            return new ActivityPersonalLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESENTWALL: {
          if ("layout/activity_present_wall_0".equals(tag)) {
            return new ActivityPresentWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_present_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEEDIT: {
          if ("layout/activity_profile_edit_0".equals(tag)) {
            return new ActivityProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORS: {
          if ("layout/activity_visitors_0".equals(tag)) {
            return new ActivityVisitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETRECORD: {
          if ("layout/activity_wallet_record_0".equals(tag)) {
            return new ActivityWalletRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_record is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_web looks up to 21, so this case runs, and a view tagged
        // "layout/activity_web_0" yields an ActivityWebBindingImpl. Any other tag on that view
        // throws.
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUNGERPWDENSURE: {
          if ("layout/activity_younger_pwd_ensure_0".equals(tag)) {
            return new ActivityYoungerPwdEnsureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_younger_pwd_ensure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUNGERPWDINPUT: {
          if ("layout/activity_younger_pwd_input_0".equals(tag)) {
            return new ActivityYoungerPwdInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_younger_pwd_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUNGERS: {
          if ("layout/activity_youngers_0".equals(tag)) {
            return new ActivityYoungersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youngers is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHARGETYPE: {
          if ("layout/dialog_charge_type_0".equals(tag)) {
            return new DialogChargeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_charge_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCITYSELECT: {
          if ("layout/dialog_city_select_0".equals(tag)) {
            return new DialogCitySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_city_select is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGE: {
          if ("layout/dialog_exchange_0".equals(tag)) {
            return new DialogExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNAUTHERROR: {
          if ("layout/dialog_unautherror_0".equals(tag)) {
            return new DialogUnautherrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unautherror is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTIRE: {
          if ("layout/fragment_attire_0".equals(tag)) {
            return new FragmentAttireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attire is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAN: {
          if ("layout/fragment_fan_0".equals(tag)) {
            return new FragmentFanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEDECOR: {
          if ("layout/fragment_game_decor_0".equals(tag)) {
            return new FragmentGameDecorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_decor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMD: {
          if ("layout/fragment_md_0".equals(tag)) {
            return new FragmentMdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_md is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSIST: {
          if ("layout/item_assist_0".equals(tag)) {
            return new ItemAssistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHARGES: {
          if ("layout/item_charges_0".equals(tag)) {
            return new ItemChargesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charges is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANS: {
          if ("layout/item_fans_0".equals(tag)) {
            return new ItemFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWS: {
          if ("layout/item_follows_0".equals(tag)) {
            return new ItemFollowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follows is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEATTIRE: {
          if ("layout/item_me_attire_0".equals(tag)) {
            return new ItemMeAttireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_attire is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEAVATAR: {
          if ("layout/item_profile_avatar_0".equals(tag)) {
            return new ItemProfileAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISITORS: {
          if ("layout/item_visitors_0".equals(tag)) {
            return new ItemVisitorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visitors is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETRECORD: {
          if ("layout/item_wallet_record_0".equals(tag)) {
            return new ItemWalletRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_record is invalid. Received: " + tag);
        }
        // Last case, local id 44. Every one of the 44 constants has exactly one case in this
        // switch, each with the same check-then-construct shape.
        case  LAYOUT_TOASTMARK: {
          if ("layout/toast_mark_0".equals(tag)) {
            return new ToastMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_mark is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0 or less, which here means the layout is absent from
    // INTERNAL_LAYOUT_ID_LOOKUP. Each known local id either returns a binding or throws inside its
    // case.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. It checks the array, maps the
   * layout id the same way as the single-view method, and requires a tag on the first view. Its
   * switch has no cases, so every input that gets past those checks comes back as null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag raises
      // RuntimeException even though no binding would be built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch is empty, so control passes straight to the null return below for every local
      // id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its layout resource id. A null tag or a tag not in
   * the table gives 0. Example: "layout/toast_mark_0" returns R.layout.toast_mark, and passing
   * that id to getDataBinder selects local id 44 and, for a view carrying the same tag, builds a
   * ToastMarkBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null before touching the map. The nested lookup class is therefore not loaded
    // when the only calls pass null.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag. The ternary turns that into 0, and only a
    // non-null value is unboxed, which keeps a NullPointerException from escaping.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name. The table holds only id 0, named "_all", so
   * any other id returns null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding a fresh instance of each of the four other mappers
   * named here, so layouts from those modules can be resolved as well. Callers may change the
   * returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, so the list does not grow while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.core.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.lib.svga.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.stub.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested class it is initialised on the first read of
   * sKeys, which happens inside convertBrIdToString, so the table is not built until that method
   * is called.
   */
  private static class InnerBrLookup {
    /**
     * Sized for two entries although the static block adds only one. The size is a capacity hint
     * and does not limit how many entries the array can hold.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table. Java initialises a nested class on first use, so this map
   * of 44 entries is filled when getLayoutId first gets a non-null tag, not when the outer class
   * loads. Its keys must be the same strings the single-view switch compares against; otherwise a
   * tag that getLayoutId accepts would be rejected by getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Keys take the form "layout/" + layout name + "_0". Each value is the same R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to a local id, which is what lets a result from getLayoutId
      // be passed back to getDataBinder.
      sKeys.put("layout/activity_assist_0", com.dornebex.mua.mine.R.layout.activity_assist);
      sKeys.put("layout/activity_bao_bao_0", com.dornebex.mua.mine.R.layout.activity_bao_bao);
      sKeys.put("layout/activity_edit_0", com.dornebex.mua.mine.R.layout.activity_edit);
      sKeys.put("layout/activity_exchange_md_0", com.dornebex.mua.mine.R.layout.activity_exchange_md);
      sKeys.put("layout/activity_feed_result_0", com.dornebex.mua.mine.R.layout.activity_feed_result);
      sKeys.put("layout/activity_feedback_0", com.dornebex.mua.mine.R.layout.activity_feedback);
      sKeys.put("layout/activity_follow_fan_0", com.dornebex.mua.mine.R.layout.activity_follow_fan);
      sKeys.put("layout/activity_identity_auth_0", com.dornebex.mua.mine.R.layout.activity_identity_auth);
      sKeys.put("layout/activity_parent_0", com.dornebex.mua.mine.R.layout.activity_parent);
      sKeys.put("layout/activity_parent_pwd_ensure_0", com.dornebex.mua.mine.R.layout.activity_parent_pwd_ensure);
      sKeys.put("layout/activity_parent_pwd_input_0", com.dornebex.mua.mine.R.layout.activity_parent_pwd_input);
      sKeys.put("layout/activity_personal_level_0", com.dornebex.mua.mine.R.layout.activity_personal_level);
      sKeys.put("layout/activity_present_wall_0", com.dornebex.mua.mine.R.layout.activity_present_wall);
      sKeys.put("layout/activity_profile_0", com.dornebex.mua.mine.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_edit_0", com.dornebex.mua.mine.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_recharge_0", com.dornebex.mua.mine.R.layout.activity_recharge);
      sKeys.put("layout/activity_setting_0", com.dornebex.mua.mine.R.layout.activity_setting);
      sKeys.put("layout/activity_visitors_0", com.dornebex.mua.mine.R.layout.activity_visitors);
      sKeys.put("layout/activity_wallet_0", com.dornebex.mua.mine.R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_record_0", com.dornebex.mua.mine.R.layout.activity_wallet_record);
      sKeys.put("layout/activity_web_0", com.dornebex.mua.mine.R.layout.activity_web);
      sKeys.put("layout/activity_younger_pwd_ensure_0", com.dornebex.mua.mine.R.layout.activity_younger_pwd_ensure);
      sKeys.put("layout/activity_younger_pwd_input_0", com.dornebex.mua.mine.R.layout.activity_younger_pwd_input);
      sKeys.put("layout/activity_youngers_0", com.dornebex.mua.mine.R.layout.activity_youngers);
      sKeys.put("layout/dialog_charge_type_0", com.dornebex.mua.mine.R.layout.dialog_charge_type);
      sKeys.put("layout/dialog_city_select_0", com.dornebex.mua.mine.R.layout.dialog_city_select);
      sKeys.put("layout/dialog_exchange_0", com.dornebex.mua.mine.R.layout.dialog_exchange);
      sKeys.put("layout/dialog_unautherror_0", com.dornebex.mua.mine.R.layout.dialog_unautherror);
      sKeys.put("layout/dialog_update_0", com.dornebex.mua.mine.R.layout.dialog_update);
      sKeys.put("layout/fragment_attire_0", com.dornebex.mua.mine.R.layout.fragment_attire);
      sKeys.put("layout/fragment_fan_0", com.dornebex.mua.mine.R.layout.fragment_fan);
      sKeys.put("layout/fragment_follow_0", com.dornebex.mua.mine.R.layout.fragment_follow);
      sKeys.put("layout/fragment_game_decor_0", com.dornebex.mua.mine.R.layout.fragment_game_decor);
      sKeys.put("layout/fragment_md_0", com.dornebex.mua.mine.R.layout.fragment_md);
      sKeys.put("layout/fragment_mine_0", com.dornebex.mua.mine.R.layout.fragment_mine);
      sKeys.put("layout/item_assist_0", com.dornebex.mua.mine.R.layout.item_assist);
      sKeys.put("layout/item_charges_0", com.dornebex.mua.mine.R.layout.item_charges);
      sKeys.put("layout/item_fans_0", com.dornebex.mua.mine.R.layout.item_fans);
      sKeys.put("layout/item_follows_0", com.dornebex.mua.mine.R.layout.item_follows);
      sKeys.put("layout/item_me_attire_0", com.dornebex.mua.mine.R.layout.item_me_attire);
      sKeys.put("layout/item_profile_avatar_0", com.dornebex.mua.mine.R.layout.item_profile_avatar);
      sKeys.put("layout/item_visitors_0", com.dornebex.mua.mine.R.layout.item_visitors);
      sKeys.put("layout/item_wallet_record_0", com.dornebex.mua.mine.R.layout.item_wallet_record);
      sKeys.put("layout/toast_mark_0", com.dornebex.mua.mine.R.layout.toast_mark);
    }
  }
}
