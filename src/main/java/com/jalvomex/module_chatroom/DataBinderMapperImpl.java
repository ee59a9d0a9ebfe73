/*
 * Connects this module's data-binding layouts to their generated binding classes. getDataBinder
 * turns a layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against the one expected string for that layout, and only then builds the
 * binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. collectDependencies lists the mappers of the other modules this one depends
 * on. Adding a layout means a new constant, an entry in both lookup tables and a new switch case,
 * all kept in step.
 */
package com.jalvomex.module_chatroom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_chatroom.databinding.ActivityChatRoomBindingImpl;
import com.jalvomex.module_chatroom.databinding.ChatDialogBlacklistChoiceBindingImpl;
import com.jalvomex.module_chatroom.databinding.ChatDialogBottomMoreBindingImpl;
import com.jalvomex.module_chatroom.databinding.ChatDialogJoinRoomLoadingBindingImpl;
import com.jalvomex.module_chatroom.databinding.ChatDialogMikePermissionBindingImpl;
import com.jalvomex.module_chatroom.databinding.ChatDialogMikePositionManagementBindingImpl;
import com.jalvomex.module_chatroom.databinding.ChatDialogOnlineListBindingImpl;
import com.jalvomex.module_chatroom.databinding.ChatDialogRoomTypeBindingImpl;
import com.jalvomex.module_chatroom.databinding.ChatDialogTopMoreBindingImpl;
import com.jalvomex.module_chatroom.databinding.ChatFragmentChangeRoomCoverBindingImpl;
import com.jalvomex.module_chatroom.databinding.ChatFragmentEditCharRoomAnnouncementBindingImpl;
import com.jalvomex.module_chatroom.databinding.ChatFragmentEditCharRoomNameBindingImpl;
import com.jalvomex.module_chatroom.databinding.ChatFragmentLeaderboardBindingImpl;
import com.jalvomex.module_chatroom.databinding.ChatItemLeaderboardManBindingImpl;
import com.jalvomex.module_chatroom.databinding.DialogRoomInfoBindingImpl;
import com.jalvomex.module_chatroom.databinding.DialogRoomInfoDetaiBindingImpl;
import com.jalvomex.module_chatroom.databinding.FragmentChooseListBindingImpl;
import com.jalvomex.module_chatroom.databinding.FragmentChoosesongSearchBindingImpl;
import com.jalvomex.module_chatroom.databinding.FragmentChoosesongViewBindingImpl;
import com.jalvomex.module_chatroom.databinding.FragmentClickedsongslistViewBindingImpl;
import com.jalvomex.module_chatroom.databinding.FragmentLianmaiMyMicBindingImpl;
import com.jalvomex.module_chatroom.databinding.ItemCreateChatRoomFooterBindingImpl;
import com.jalvomex.module_chatroom.databinding.ItemCreateRoomCoverBindingImpl;
import com.jalvomex.module_chatroom.databinding.ItemMessageBodyAtUserBindingImpl;
import com.jalvomex.module_chatroom.databinding.ItemMessageBodyTipBindingImpl;
import com.jalvomex.module_chatroom.databinding.LayoutMusiclrcDialogBindingImpl;
import com.jalvomex.module_chatroom.databinding.LayoutSwitchmusicDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
      /**
       * The local constants run from 1 to 27 and never use 0, because SparseIntArray.get returns 0
       * for a missing key, and getDataBinder reads 0 as a layout that does not belong to this
       * module.
       */
      private static final int LAYOUT_ACTIVITYCHATROOM = 1;
      private static final int LAYOUT_CHATDIALOGBLACKLISTCHOICE = 2;
      private static final int LAYOUT_CHATDIALOGBOTTOMMORE = 3;
      private static final int LAYOUT_CHATDIALOGJOINROOMLOADING = 4;
      private static final int LAYOUT_CHATDIALOGMIKEPERMISSION = 5;
      private static final int LAYOUT_CHATDIALOGMIKEPOSITIONMANAGEMENT = 6;
      private static final int LAYOUT_CHATDIALOGONLINELIST = 7;
      private static final int LAYOUT_CHATDIALOGROOMTYPE = 8;
      private static final int LAYOUT_CHATDIALOGTOPMORE = 9;
      private static final int LAYOUT_CHATFRAGMENTCHANGEROOMCOVER = 10;
      private static final int LAYOUT_CHATFRAGMENTEDITCHARROOMANNOUNCEMENT = 11;
      private static final int LAYOUT_CHATFRAGMENTEDITCHARROOMNAME = 12;
      private static final int LAYOUT_CHATFRAGMENTLEADERBOARD = 13;
      private static final int LAYOUT_CHATITEMLEADERBOARDMAN = 14;
      private static final int LAYOUT_DIALOGROOMINFO = 15;
      private static final int LAYOUT_DIALOGROOMINFODETAI = 16;
      private static final int LAYOUT_FRAGMENTCHOOSELIST = 17;
      private static final int LAYOUT_FRAGMENTCHOOSESONGSEARCH = 18;
      private static final int LAYOUT_FRAGMENTCHOOSESONGVIEW = 19;
      private static final int LAYOUT_FRAGMENTCLICKEDSONGSLISTVIEW = 20;
      private static final int LAYOUT_FRAGMENTLIANMAIMYMIC = 21;
      private static final int LAYOUT_ITEMCREATECHATROOMFOOTER = 22;
      private static final int LAYOUT_ITEMCREATEROOMCOVER = 23;
      private static final int LAYOUT_ITEMMESSAGEBODYATUSER = 24;
      private static final int LAYOUT_ITEMMESSAGEBODYTIP = 25;
      private static final int LAYOUT_LAYOUTMUSICLRCDIALOG = 26;
      private static final int LAYOUT_LAYOUTSWITCHMUSICDIALOG = 27;
      /**
       * Keyed by R.layout resource ids, with one of the constants above as each value; the
       * capacity of 27 equals the number of entries put below.
       */
      public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);
      static {
            // The resource ids are assigned by the build, so this table is filled at class load
            // rather than written as literals.
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.chat_dialog_blacklist_choice, LAYOUT_CHATDIALOGBLACKLISTCHOICE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.chat_dialog_bottom_more, LAYOUT_CHATDIALOGBOTTOMMORE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.chat_dialog_join_room_loading, LAYOUT_CHATDIALOGJOINROOMLOADING);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.chat_dialog_mike_permission, LAYOUT_CHATDIALOGMIKEPERMISSION);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.chat_dialog_mike_position_management, LAYOUT_CHATDIALOGMIKEPOSITIONMANAGEMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.chat_dialog_online_list, LAYOUT_CHATDIALOGONLINELIST);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.chat_dialog_room_type, LAYOUT_CHATDIALOGROOMTYPE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.chat_dialog_top_more, LAYOUT_CHATDIALOGTOPMORE);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.chat_fragment_change_room_cover, LAYOUT_CHATFRAGMENTCHANGEROOMCOVER);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.chat_fragment_edit_char_room_announcement, LAYOUT_CHATFRAGMENTEDITCHARROOMANNOUNCEMENT);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.chat_fragment_edit_char_room_name, LAYOUT_CHATFRAGMENTEDITCHARROOMNAME);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.chat_fragment_leaderboard, LAYOUT_CHATFRAGMENTLEADERBOARD);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.chat_item_leaderboard_man, LAYOUT_CHATITEMLEADERBOARDMAN);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.dialog_room_info, LAYOUT_DIALOGROOMINFO);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.dialog_room_info_detai, LAYOUT_DIALOGROOMINFODETAI);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.fragment_choose_list, LAYOUT_FRAGMENTCHOOSELIST);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.fragment_choosesong_search, LAYOUT_FRAGMENTCHOOSESONGSEARCH);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.fragment_choosesong_view, LAYOUT_FRAGMENTCHOOSESONGVIEW);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.fragment_clickedsongslist_view, LAYOUT_FRAGMENTCLICKEDSONGSLISTVIEW);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.fragment_lianmai_my_mic, LAYOUT_FRAGMENTLIANMAIMYMIC);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.item_create_chat_room_footer, LAYOUT_ITEMCREATECHATROOMFOOTER);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.item_create_room_cover, LAYOUT_ITEMCREATEROOMCOVER);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.item_message_body_at_user, LAYOUT_ITEMMESSAGEBODYATUSER);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.item_message_body_tip, LAYOUT_ITEMMESSAGEBODYTIP);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.layout_musiclrc_dialog, LAYOUT_LAYOUTMUSICLRCDIALOG);
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvomex.module_chatroom.R.layout.layout_switchmusic_dialog, LAYOUT_LAYOUTSWITCHMUSICDIALOG);
      }
      /**
       * Returns a binding for a single-root layout of this module, null for any layout it does not
       * know, and throws when the view's tag does not fit.
       */
      @Override
      public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
          int layoutId) {
        // Worked case: R.layout.dialog_room_info maps to 15, while an id from another module is
        // absent and yields 0. That makes the test below fail, so the method falls through to
        // return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          // The tag is read only after the layout is known to be this module's, so views from
          // other layouts are never checked here.
          final Object tag = view.getTag();
          if(tag == null) {
            // A null tag means the root view carries no data-binding tag at all, so no binding
            // class can be chosen.
            throw new RuntimeException("view must have a tag");
          }
          // Each case accepts exactly one tag, the layout name wrapped as "layout/<name>_0"; any
          // other tag on a known layout ends in that case's IllegalArgumentException.
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYCHATROOM: {
              // equals is called on the literal with the Object tag, so a tag that is not a String
              // never matches and goes to the exception.
              if ("layout/activity_chat_room_0".equals(tag)) {
                return new ActivityChatRoomBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
            }
            // Same pattern as the first case: a matching tag builds the generated Impl class from
            // the view and component, and anything else throws with the received tag in the
            // message.
            case  LAYOUT_CHATDIALOGBLACKLISTCHOICE: {
              if ("layout/chat_dialog_blacklist_choice_0".equals(tag)) {
                return new ChatDialogBlacklistChoiceBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for chat_dialog_blacklist_choice is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATDIALOGBOTTOMMORE: {
              if ("layout/chat_dialog_bottom_more_0".equals(tag)) {
                return new ChatDialogBottomMoreBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for chat_dialog_bottom_more is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATDIALOGJOINROOMLOADING: {
              if ("layout/chat_dialog_join_room_loading_0".equals(tag)) {
                return new ChatDialogJoinRoomLoadingBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for chat_dialog_join_room_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATDIALOGMIKEPERMISSION: {
              if ("layout/chat_dialog_mike_permission_0".equals(tag)) {
                return new ChatDialogMikePermissionBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for chat_dialog_mike_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATDIALOGMIKEPOSITIONMANAGEMENT: {
              if ("layout/chat_dialog_mike_position_management_0".equals(tag)) {
                return new ChatDialogMikePositionManagementBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for chat_dialog_mike_position_management is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATDIALOGONLINELIST: {
              if ("layout/chat_dialog_online_list_0".equals(tag)) {
                return new ChatDialogOnlineListBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for chat_dialog_online_list is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATDIALOGROOMTYPE: {
              if ("layout/chat_dialog_room_type_0".equals(tag)) {
                return new ChatDialogRoomTypeBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for chat_dialog_room_type is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATDIALOGTOPMORE: {
              if ("layout/chat_dialog_top_more_0".equals(tag)) {
                return new ChatDialogTopMoreBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for chat_dialog_top_more is invalid. Received: " + tag);
            }
            // The tag strings copy the resource file names exactly, including their spelling, so
            // renaming a layout file needs the tag here, the lookup keys and the constant updated
            // together.
            case  LAYOUT_CHATFRAGMENTCHANGEROOMCOVER: {
              if ("layout/chat_fragment_change_room_cover_0".equals(tag)) {
                return new ChatFragmentChangeRoomCoverBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for chat_fragment_change_room_cover is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATFRAGMENTEDITCHARROOMANNOUNCEMENT: {
              if ("layout/chat_fragment_edit_char_room_announcement_0".equals(tag)) {
                return new ChatFragmentEditCharRoomAnnouncementBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for chat_fragment_edit_char_room_announcement is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATFRAGMENTEDITCHARROOMNAME: {
              if ("layout/chat_fragment_edit_char_room_name_0".equals(tag)) {
                return new ChatFragmentEditCharRoomNameBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for chat_fragment_edit_char_room_name is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATFRAGMENTLEADERBOARD: {
              if ("layout/chat_fragment_leaderboard_0".equals(tag)) {
                return new ChatFragmentLeaderboardBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for chat_fragment_leaderboard is invalid. Received: " + tag);
            }
            case  LAYOUT_CHATITEMLEADERBOARDMAN: {
              if ("layout/chat_item_leaderboard_man_0".equals(tag)) {
                return new ChatItemLeaderboardManBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for chat_item_leaderboard_man is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGROOMINFO: {
              if ("layout/dialog_room_info_0".equals(tag)) {
                return new DialogRoomInfoBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_room_info is invalid. Received: " + tag);
            }
            // Worked case: for R.layout.dialog_room_info_detai the lookup gives 16, the root tag
            // must equal "layout/dialog_room_info_detai_0", and the result is a
            // DialogRoomInfoDetaiBindingImpl.
            case  LAYOUT_DIALOGROOMINFODETAI: {
              if ("layout/dialog_room_info_detai_0".equals(tag)) {
                return new DialogRoomInfoDetaiBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for dialog_room_info_detai is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHOOSELIST: {
              if ("layout/fragment_choose_list_0".equals(tag)) {
                return new FragmentChooseListBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_choose_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHOOSESONGSEARCH: {
              if ("layout/fragment_choosesong_search_0".equals(tag)) {
                return new FragmentChoosesongSearchBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_choosesong_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHOOSESONGVIEW: {
              if ("layout/fragment_choosesong_view_0".equals(tag)) {
                return new FragmentChoosesongViewBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_choosesong_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLICKEDSONGSLISTVIEW: {
              if ("layout/fragment_clickedsongslist_view_0".equals(tag)) {
                return new FragmentClickedsongslistViewBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_clickedsongslist_view is invalid. Received: " + tag);
            }
            // A tag belonging to a different known layout, such as "layout/fragment_choose_list_0"
            // arriving here, still throws, because each case compares only its own string.
            case  LAYOUT_FRAGMENTLIANMAIMYMIC: {
              if ("layout/fragment_lianmai_my_mic_0".equals(tag)) {
                return new FragmentLianmaiMyMicBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for fragment_lianmai_my_mic is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCREATECHATROOMFOOTER: {
              if ("layout/item_create_chat_room_footer_0".equals(tag)) {
                return new ItemCreateChatRoomFooterBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_create_chat_room_footer is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCREATEROOMCOVER: {
              if ("layout/item_create_room_cover_0".equals(tag)) {
                return new ItemCreateRoomCoverBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_create_room_cover is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMESSAGEBODYATUSER: {
              if ("layout/item_message_body_at_user_0".equals(tag)) {
                return new ItemMessageBodyAtUserBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_message_body_at_user is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMESSAGEBODYTIP: {
              if ("layout/item_message_body_tip_0".equals(tag)) {
                return new ItemMessageBodyTipBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for item_message_body_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTMUSICLRCDIALOG: {
              if ("layout/layout_musiclrc_dialog_0".equals(tag)) {
                return new LayoutMusiclrcDialogBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_musiclrc_dialog is invalid. Received: " + tag);
            }
            // Constant 27, the highest local id; a new layout would take 28 and need its own case
            // after this one.
            case  LAYOUT_LAYOUTSWITCHMUSICDIALOG: {
              if ("layout/layout_switchmusic_dialog_0".equals(tag)) {
                return new LayoutSwitchmusicDialogBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for layout_switchmusic_dialog is invalid. Received: " + tag);
            }
          }
        }
        // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known id either
        // returns a binding or throws in its case.
        return null;
      }

      /**
       * Overload for layouts inflated as several root views.
       */
      @Override
      public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
          int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
          return null;
        }
        // Only the first view's tag is checked, and only when the layout belongs to this module; a
        // known layout whose first view has no tag throws.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          final Object tag = views[0].getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
        // There is no switch here, so after the tag check this overload returns null for every
        // input, known layout or not.
        return null;
      }

      /**
       * Maps a root-view tag back to its layout resource id, for example
       * "layout/item_message_body_tip_0" to R.layout.item_message_body_tip.
       */
      @Override
      public final int getLayoutId(String tag) {
        // A null tag returns 0 at once; the HashMap would accept a null key but holds no entry for
        // it.
        if (tag == null) {
          return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag gives a null Integer, which is turned into 0 here instead of being
        // unboxed, so the caller gets 0 rather than a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
      }

      /**
       * Translates a BR field id to its name through InnerBrLookup: 0 gives "_all", and any other
       * id gives null, because SparseArray.get returns null for a missing key.
       */
      @Override
      public final String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
      }

      /**
       * Each call builds a new list with new mapper instances of the four other modules this one
       * depends on.
       */
      @Override
      public final List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 4 matches the four mappers added below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.jalvomex.lib_common.DataBinderMapperImpl());
        result.add(new com.jalvomex.module_game.DataBinderMapperImpl());
        result.add(new com.welretra.lib_base.DataBinderMapperImpl());
        return result;
      }

      /**
       * BR id to name table, read only by convertBrIdToString.
       */
      public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
          // "_all" at id 0 is the only entry, so every other id has no name here.
          sKeys.put(0, "_all");
        }
      }

      /**
       * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
       * compares; a key that differs from its case's literal would make getLayoutId and
       * getDataBinder disagree.
       */
      public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
          // Each value is the resource id whose local constant maps back to this same tag in
          // getDataBinder, so the two tables stay inverse entry for entry.
          sKeys.put("layout/activity_chat_room_0", com.jalvomex.module_chatroom.R.layout.activity_chat_room);
          sKeys.put("layout/chat_dialog_blacklist_choice_0", com.jalvomex.module_chatroom.R.layout.chat_dialog_blacklist_choice);
          sKeys.put("layout/chat_dialog_bottom_more_0", com.jalvomex.module_chatroom.R.layout.chat_dialog_bottom_more);
          sKeys.put("layout/chat_dialog_join_room_loading_0", com.jalvomex.module_chatroom.R.layout.chat_dialog_join_room_loading);
          sKeys.put("layout/chat_dialog_mike_permission_0", com.jalvomex.module_chatroom.R.layout.chat_dialog_mike_permission);
          sKeys.put("layout/chat_dialog_mike_position_management_0", com.jalvomex.module_chatroom.R.layout.chat_dialog_mike_position_management);
          sKeys.put("layout/chat_dialog_online_list_0", com.jalvomex.module_chatroom.R.layout.chat_dialog_online_list);
          sKeys.put("layout/chat_dialog_room_type_0", com.jalvomex.module_chatroom.R.layout.chat_dialog_room_type);
          sKeys.put("layout/chat_dialog_top_more_0", com.jalvomex.module_chatroom.R.layout.chat_dialog_top_more);
          sKeys.put("layout/chat_fragment_change_room_cover_0", com.jalvomex.module_chatroom.R.layout.chat_fragment_change_room_cover);
          sKeys.put("layout/chat_fragment_edit_char_room_announcement_0", com.jalvomex.module_chatroom.R.layout.chat_fragment_edit_char_room_announcement);
          sKeys.put("layout/chat_fragment_edit_char_room_name_0", com.jalvomex.module_chatroom.R.layout.chat_fragment_edit_char_room_name);
          sKeys.put("layout/chat_fragment_leaderboard_0", com.jalvomex.module_chatroom.R.layout.chat_fragment_leaderboard);
          sKeys.put("layout/chat_item_leaderboard_man_0", com.jalvomex.module_chatroom.R.layout.chat_item_leaderboard_man);
          sKeys.put("layout/dialog_room_info_0", com.jalvomex.module_chatroom.R.layout.dialog_room_info);
          sKeys.put("layout/dialog_room_info_detai_0", com.jalvomex.module_chatroom.R.layout.dialog_room_info_detai);
          sKeys.put("layout/fragment_choose_list_0", com.jalvomex.module_chatroom.R.layout.fragment_choose_list);
          sKeys.put("layout/fragment_choosesong_search_0", com.jalvomex.module_chatroom.R.layout.fragment_choosesong_search);
          sKeys.put("layout/fragment_choosesong_view_0", com.jalvomex.module_chatroom.R.layout.fragment_choosesong_view);
          sKeys.put("layout/fragment_clickedsongslist_view_0", com.jalvomex.module_chatroom.R.layout.fragment_clickedsongslist_view);
          sKeys.put("layout/fragment_lianmai_my_mic_0", com.jalvomex.module_chatroom.R.layout.fragment_lianmai_my_mic);
          sKeys.put("layout/item_create_chat_room_footer_0", com.jalvomex.module_chatroom.R.layout.item_create_chat_room_footer);
          sKeys.put("layout/item_create_room_cover_0", com.jalvomex.module_chatroom.R.layout.item_create_room_cover);
          sKeys.put("layout/item_message_body_at_user_0", com.jalvomex.module_chatroom.R.layout.item_message_body_at_user);
          sKeys.put("layout/item_message_body_tip_0", com.jalvomex.module_chatroom.R.layout.item_message_body_tip);
          sKeys.put("layout/layout_musiclrc_dialog_0", com.jalvomex.module_chatroom.R.layout.layout_musiclrc_dialog);
          sKeys.put("layout/layout_switchmusic_dialog_0", com.jalvomex.module_chatroom.R.layout.layout_switchmusic_dialog);
        }
      }
}
