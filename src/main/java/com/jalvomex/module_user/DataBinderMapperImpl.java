/*
 * Resolves Android data-binding objects for this module's layouts: given an inflated view and a
 * layout resource id, it picks the matching binding class and checks the view's root tag before
 * building it. The layoutIds table turns a resource id into a small local index from 1 to 20, and
 * that index drives the switch in getDataBinder. InnerLayoutIdLookup runs the other way, from a
 * tag string back to the resource id. InnerBrLookup names the binding variable ids, and
 * collectDependencies lists the mappers of other modules, which answer for layouts this class does
 * not know. Every table is filled in a static initializer when its class loads and is only read
 * afterwards.
 */
package com.jalvomex.module_user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_user.databinding.ActivityEditNameBindingImpl;
import com.jalvomex.module_user.databinding.ActivityEditorIntroductionBindingImpl;
import com.jalvomex.module_user.databinding.ActivityTopFansBindingImpl;
import com.jalvomex.module_user.databinding.CommonFragmentWebViewBindingImpl;
import com.jalvomex.module_user.databinding.ItemFriendBindingImpl;
import com.jalvomex.module_user.databinding.UserActivityDeleteAccountAgreementBindingImpl;
import com.jalvomex.module_user.databinding.UserFragmentAboutBindingImpl;
import com.jalvomex.module_user.databinding.UserFragmentAccountHasBeenBoundBindingImpl;
import com.jalvomex.module_user.databinding.UserFragmentAccountSecurityBindingImpl;
import com.jalvomex.module_user.databinding.UserFragmentBindMobileNumberBindingImpl;
import com.jalvomex.module_user.databinding.UserFragmentBlockedAccountsBindingImpl;
import com.jalvomex.module_user.databinding.UserFragmentChangePhoneNumberBindingImpl;
import com.jalvomex.module_user.databinding.UserFragmentDeleteAccountBindingImpl;
import com.jalvomex.module_user.databinding.UserFragmentLanguageBindingImpl;
import com.jalvomex.module_user.databinding.UserFragmentPromoBindingImpl;
import com.jalvomex.module_user.databinding.UserFragmentSettingBindingImpl;
import com.jalvomex.module_user.databinding.UserFragmentSettingNoticeBindingImpl;
import com.jalvomex.module_user.databinding.UserItemBlockedAccountsBindingImpl;
import com.jalvomex.module_user.databinding.UserLayoutDeleteAccountAfterBindingImpl;
import com.jalvomex.module_user.databinding.UserLayoutDeleteAccountFormerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, and all of its lookup state is static, so every instance
 * answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to local binding indices.
  public static final SparseIntArray layoutIds = new SparseIntArray(20);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // treats 0 as a layout that does not belong to this module. Each index must match a case in
    // the switch below, so adding a layout means a new put here, a new case there and a new tag
    // entry in InnerLayoutIdLookup.
    layoutIds.put(R.layout.activity_edit_name, 1);
    layoutIds.put(R.layout.activity_editor_introduction, 2);
    layoutIds.put(R.layout.activity_top_fans, 3);
    layoutIds.put(R.layout.common_fragment_web_view, 4);
    layoutIds.put(R.layout.item_friend, 5);
    layoutIds.put(R.layout.user_activity_delete_account_agreement, 6);
    layoutIds.put(R.layout.user_fragment_about, 7);
    layoutIds.put(R.layout.user_fragment_account_has_been_bound, 8);
    layoutIds.put(R.layout.user_fragment_account_security, 9);
    layoutIds.put(R.layout.user_fragment_bind_mobile_number, 10);
    layoutIds.put(R.layout.user_fragment_blocked_accounts, 11);
    layoutIds.put(R.layout.user_fragment_change_phone_number, 12);
    layoutIds.put(R.layout.user_fragment_delete_account, 13);
    layoutIds.put(R.layout.user_fragment_language, 14);
    layoutIds.put(R.layout.user_fragment_promo, 15);
    layoutIds.put(R.layout.user_fragment_setting, 16);
    layoutIds.put(R.layout.user_fragment_setting_notice, 17);
    layoutIds.put(R.layout.user_item_blocked_accounts, 18);
    layoutIds.put(R.layout.user_layout_delete_account_after, 19);
    layoutIds.put(R.layout.user_layout_delete_account_former, 20);
  }

  /**
   * Builds a new list on each call, holding new instances of three other mappers: the library's
   * base adapters mapper and the mappers of lib_common and lib_base. Layouts and variable ids from
   * those modules are resolved by them, not by this class.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvomex.lib_common.DataBinderMapperImpl());
    result.add(new com.welretra.lib_base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not listed; for example, 2 gives "viewmodel"
    // and 3 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns null when layoutId is not one of this module's layouts. For a known layout, the root
   * view's tag must equal that layout's tag string ending in "_0"; otherwise the method throws
   * rather than returning null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown resource id, get returns 0, which fails the greater-than-zero test and falls
    // through to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Without a tag a known layout cannot be checked, so a missing tag is an error here rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a layoutId of R.layout.user_fragment_language maps to 14, so case 14 compares the
      // tag with "layout/user_fragment_language_0" and builds UserFragmentLanguageBindingImpl from
      // the view and component.
      switch(localizedLayoutId) {
        case 1: {
          // equals is called on the string constant, so a tag of any type can be compared; a
          // non-String tag, or a string with other text, goes on to the throw below.
          if ("layout/activity_edit_name_0".equals(tag)) {
            return new ActivityEditNameBindingImpl(view, component);
          }
          // The message includes the tag that was actually found on the view.
          throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/activity_editor_introduction_0".equals(tag)) {
            return new ActivityEditorIntroductionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_editor_introduction is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/activity_top_fans_0".equals(tag)) {
            return new ActivityTopFansBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_top_fans is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/common_fragment_web_view_0".equals(tag)) {
            return new CommonFragmentWebViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for common_fragment_web_view is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/item_friend_0".equals(tag)) {
            return new ItemFriendBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_friend is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/user_activity_delete_account_agreement_0".equals(tag)) {
            return new UserActivityDeleteAccountAgreementBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_activity_delete_account_agreement is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/user_fragment_about_0".equals(tag)) {
            return new UserFragmentAboutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_fragment_about is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/user_fragment_account_has_been_bound_0".equals(tag)) {
            return new UserFragmentAccountHasBeenBoundBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_fragment_account_has_been_bound is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/user_fragment_account_security_0".equals(tag)) {
            return new UserFragmentAccountSecurityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_fragment_account_security is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/user_fragment_bind_mobile_number_0".equals(tag)) {
            return new UserFragmentBindMobileNumberBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_fragment_bind_mobile_number is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/user_fragment_blocked_accounts_0".equals(tag)) {
            return new UserFragmentBlockedAccountsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_fragment_blocked_accounts is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/user_fragment_change_phone_number_0".equals(tag)) {
            return new UserFragmentChangePhoneNumberBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_fragment_change_phone_number is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/user_fragment_delete_account_0".equals(tag)) {
            return new UserFragmentDeleteAccountBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_fragment_delete_account is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/user_fragment_language_0".equals(tag)) {
            return new UserFragmentLanguageBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_fragment_language is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/user_fragment_promo_0".equals(tag)) {
            return new UserFragmentPromoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_fragment_promo is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/user_fragment_setting_0".equals(tag)) {
            return new UserFragmentSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_fragment_setting is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/user_fragment_setting_notice_0".equals(tag)) {
            return new UserFragmentSettingNoticeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_fragment_setting_notice is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/user_item_blocked_accounts_0".equals(tag)) {
            return new UserItemBlockedAccountsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_item_blocked_accounts is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/user_layout_delete_account_after_0".equals(tag)) {
            return new UserLayoutDeleteAccountAfterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_layout_delete_account_after is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/user_layout_delete_account_former_0".equals(tag)) {
            return new UserLayoutDeleteAccountFormerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for user_layout_delete_account_former is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because the local ids run only from 1
    // to 20 and each of those cases either returns or throws.
    return null;
  }

  /**
   * Returns null for a null or empty array and for any layout not in layoutIds. For a known layout
   * it reads the tag of the first view and throws if that tag is null; when a tag is present it
   * returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its resource id through InnerLayoutIdLookup, and gives 0 for a
   * null tag or a tag that is not listed. Example: "layout/item_friend_0" gives
   * R.layout.item_friend, while "layout/item_friend_1" gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key returns 0 instead of throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds binding variable names keyed by their ids, with id 0 as "_all". "viewModel" and
   * "viewmodel" are separate entries with separate ids, since the strings differ in case.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Tag-to-resource table for the same twenty layouts as layoutIds. Each key is "layout/" plus the
   * layout name plus "_0", the same strings getDataBinder compares against, so this table and that
   * switch must be edited together.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_edit_name_0", com.jalvomex.module_user.R.layout.activity_edit_name);
      sKeys.put("layout/activity_editor_introduction_0", com.jalvomex.module_user.R.layout.activity_editor_introduction);
      sKeys.put("layout/activity_top_fans_0", com.jalvomex.module_user.R.layout.activity_top_fans);
      sKeys.put("layout/common_fragment_web_view_0", com.jalvomex.module_user.R.layout.common_fragment_web_view);
      sKeys.put("layout/item_friend_0", com.jalvomex.module_user.R.layout.item_friend);
      sKeys.put("layout/user_activity_delete_account_agreement_0", com.jalvomex.module_user.R.layout.user_activity_delete_account_agreement);
      sKeys.put("layout/user_fragment_about_0", com.jalvomex.module_user.R.layout.user_fragment_about);
      sKeys.put("layout/user_fragment_account_has_been_bound_0", com.jalvomex.module_user.R.layout.user_fragment_account_has_been_bound);
      sKeys.put("layout/user_fragment_account_security_0", com.jalvomex.module_user.R.layout.user_fragment_account_security);
      sKeys.put("layout/user_fragment_bind_mobile_number_0", com.jalvomex.module_user.R.layout.user_fragment_bind_mobile_number);
      sKeys.put("layout/user_fragment_blocked_accounts_0", com.jalvomex.module_user.R.layout.user_fragment_blocked_accounts);
      sKeys.put("layout/user_fragment_change_phone_number_0", com.jalvomex.module_user.R.layout.user_fragment_change_phone_number);
      sKeys.put("layout/user_fragment_delete_account_0", com.jalvomex.module_user.R.layout.user_fragment_delete_account);
      sKeys.put("layout/user_fragment_language_0", com.jalvomex.module_user.R.layout.user_fragment_language);
      sKeys.put("layout/user_fragment_promo_0", com.jalvomex.module_user.R.layout.user_fragment_promo);
      sKeys.put("layout/user_fragment_setting_0", com.jalvomex.module_user.R.layout.user_fragment_setting);
      sKeys.put("layout/user_fragment_setting_notice_0", com.jalvomex.module_user.R.layout.user_fragment_setting_notice);
      sKeys.put("layout/user_item_blocked_accounts_0", com.jalvomex.module_user.R.layout.user_item_blocked_accounts);
      sKeys.put("layout/user_layout_delete_account_after_0", com.jalvomex.module_user.R.layout.user_layout_delete_account_after);
      sKeys.put("layout/user_layout_delete_account_former_0", com.jalvomex.module_user.R.layout.user_layout_delete_account_former);
    }
  }
}
