/*
 * Holds the integer resource IDs for this module's mipmap images, with one public static final int
 * per image, so code can refer to an image without a file path. An ID is passed to the Android
 * resource system, for example through Resources.getDrawable or ImageView.setImageResource. The
 * resource system then picks the variant that suits the device's screen density at runtime, so one
 * constant covers every density. All values share the 0x7f10 upper half, and they rise in step
 * with the alphabetical order of the names. The fields are compile-time constants, so Java copies
 * their values into calling classes, and a changed value only reaches callers that are recompiled.
 */
package com.jalvomex.module_mall;

/**
 * Final, with a private constructor, so the class acts only as a namespace of constants and cannot
 * be extended.
 */
public final class R$mipmap {
  /**
   * Lowest value in the listing, 0x7f100000; the low 16 bits act as the entry index and start at
   * zero here.
   */
  public static final int anonymous_avatar=0x7f100000;

  public static final int back_white=0x7f100001;

  /**
   * The value jumps from 0x7f100001 to 0x7f100009, so the indexes are not consecutive. Never
   * derive one ID from another by adding an offset, and never loop over a numeric range expecting
   * each value to be declared.
   */
  public static final int background_gift_panel_medium_button=0x7f100009;

  public static final int background_gift_panel_send_button=0x7f10000a;

  public static final int background_gift_single=0x7f10000b;

  public static final int background_message_input_long=0x7f10000f;

  public static final int background_share_poster=0x7f100012;

  public static final int bg_chat_barrage=0x7f100019;

  public static final int bg_chat_bubble=0x7f10001a;

  public static final int bg_check_in=0x7f10001b;

  public static final int bg_check_in_done=0x7f10001c;

  public static final int bg_check_in_item_active=0x7f10001d;

  public static final int bg_check_in_item_normal=0x7f10001e;

  public static final int bg_check_in_item_over=0x7f10001f;

  public static final int bg_check_in_succeed=0x7f100020;

  public static final int bg_flychess_banner=0x7f100025;

  public static final int bg_frame_banner=0x7f100026;

  public static final int bg_gift_track=0x7f100028;

  public static final int bg_mall_banner=0x7f100030;

  public static final int bg_mini_profile_banner=0x7f100031;

  public static final int bg_mini_profile_gift_normal=0x7f100032;

  public static final int bg_mini_profile_gift_selected=0x7f100033;

  public static final int bg_room_cover=0x7f10003d;

  public static final int bg_vehicles_banner=0x7f10003f;

  /**
   * Because it is a compile-time constant, this value can serve as a case label in a switch, which
   * is how callers can branch on which image they were handed.
   */
  public static final int default_avatar=0x7f10004e;

  public static final int default_country_flag=0x7f10004f;

  public static final int gaiveup_ktv_bg=0x7f100051;

  public static final int game_silver_coin_icon=0x7f100055;

  public static final int headview_close_mic=0x7f10005e;

  /**
   * The checked and uncheck forms sit on the adjacent values 0x7f100062 and 0x7f100063 only
   * because their names sort next to each other. Choose between them with an explicit condition,
   * not arithmetic, since a new name sorting between them would shift the numbering.
   */
  public static final int ic_barrage_checked=0x7f100062;

  public static final int ic_barrage_uncheck=0x7f100063;

  public static final int ic_button_edit=0x7f100064;

  public static final int ic_circle_checked=0x7f100065;

  public static final int ic_circle_uncheck=0x7f100066;

  public static final int ic_close_round=0x7f100067;

  public static final int ic_diamond=0x7f10006a;

  public static final int ic_help_mark=0x7f10006c;

  public static final int ic_launcher=0x7f10006d;

  public static final int ic_message_checked=0x7f10006e;

  public static final int ic_message_uncheck=0x7f10006f;

  public static final int ic_mini_profile_follow=0x7f100070;

  public static final int ic_mini_profile_followed=0x7f100071;

  public static final int ic_mini_profile_force_hang_up=0x7f100072;

  public static final int ic_mini_profile_go_profile=0x7f100073;

  public static final int ic_mini_profile_greeting=0x7f100074;

  public static final int ic_mini_profile_hang_up=0x7f100075;

  public static final int ic_mini_profile_invite=0x7f100076;

  public static final int ic_mini_profile_mute=0x7f100077;

  public static final int ic_mini_profile_muted=0x7f100078;

  public static final int ic_mini_profile_reply=0x7f100079;

  public static final int ic_mini_profile_report=0x7f10007a;

  public static final int ic_mini_profile_share=0x7f10007b;

  public static final int ic_mini_profile_top_frame=0x7f10007c;

  public static final int ic_preview=0x7f10007d;

  public static final int ic_props_use_label=0x7f10007e;

  public static final int ic_transfer=0x7f10007f;

  /**
   * The three place icons step by two: icon_1rd_place is 0x7f100085, icon_2rd_place is 0x7f100087
   * and icon_3rd_place is 0x7f100089. A rank cannot be turned into an ID by adding it to a base
   * value, because rank 2 would give 0x7f100086. A switch or a lookup table is needed.
   */
  public static final int icon_1rd_place=0x7f100085;

  public static final int icon_2rd_place=0x7f100087;

  public static final int icon_3rd_place=0x7f100089;

  public static final int icon_act_done_dark=0x7f10008b;

  public static final int icon_act_done_light=0x7f10008c;

  public static final int icon_act_dropdown=0x7f10008d;

  public static final int icon_act_step_dark=0x7f10008e;

  public static final int icon_act_step_light=0x7f10008f;

  public static final int icon_activity_gain=0x7f1000a7;

  public static final int icon_add_attention=0x7f1000a8;

  public static final int icon_all_button=0x7f1000aa;

  public static final int icon_avatar_frame_copper=0x7f1000ab;

  public static final int icon_avatar_frame_golden=0x7f1000ad;

  public static final int icon_avatar_frame_silver=0x7f1000ae;

  public static final int icon_blacklist=0x7f1000b1;

  public static final int icon_bottom_recharge_false=0x7f1000b2;

  public static final int icon_bottom_recharge_true=0x7f1000b3;

  public static final int icon_button_add_to_blacklist=0x7f1000b4;

  public static final int icon_button_check_in=0x7f1000b5;

  public static final int icon_button_mall=0x7f1000b6;

  public static final int icon_button_more_actions=0x7f1000b7;

  public static final int icon_button_report=0x7f1000b8;

  public static final int icon_button_search=0x7f1000b9;

  public static final int icon_button_settings=0x7f1000ba;

  public static final int icon_button_share=0x7f1000bb;

  public static final int icon_button_wallet=0x7f1000bc;

  public static final int icon_button_wallet_small=0x7f1000bd;

  public static final int icon_charm=0x7f1000bf;

  public static final int icon_circle_checked=0x7f1000c4;

  public static final int icon_circle_uncheck=0x7f1000c5;

  public static final int icon_common_empty=0x7f1000c6;

  public static final int icon_common_female=0x7f1000c7;

  public static final int icon_common_female_background=0x7f1000c8;

  public static final int icon_common_male=0x7f1000c9;

  public static final int icon_common_male_background=0x7f1000ca;

  public static final int icon_common_white_back=0x7f1000cb;

  /**
   * The _ar form has its own value, 0x7f1000cc, separate from icon_common_white_back at
   * 0x7f1000cb. Android picks resource alternatives by directory qualifiers, not by suffixes in
   * the name, so the calling code must choose between the two itself.
   */
  public static final int icon_common_white_back_ar=0x7f1000cc;

  public static final int icon_crown_copper=0x7f1000d2;

  public static final int icon_crown_gold=0x7f1000d3;

  public static final int icon_crown_silver=0x7f1000d4;

  public static final int icon_default_empty=0x7f1000d5;

  public static final int icon_default_gift_image=0x7f1000d6;

  public static final int icon_diamond=0x7f1000e0;

  public static final int icon_edit_clear=0x7f1000e4;

  public static final int icon_edit_silver_coin_exchange=0x7f1000e5;

  public static final int icon_empty_button_background=0x7f1000e6;

  public static final int icon_exchange_next=0x7f1000e7;

  public static final int icon_follow_already=0x7f1000ea;

  public static final int icon_follow_each_other=0x7f1000eb;

  public static final int icon_follow_no_yet=0x7f1000ec;

  public static final int icon_followed=0x7f1000ed;

  public static final int icon_frame_avatar_background=0x7f1000ee;

  public static final int icon_frame_item_background=0x7f1000ef;

  public static final int icon_frame_item_label=0x7f1000f0;

  public static final int icon_frame_item_price=0x7f1000f1;

  public static final int icon_game_diamond=0x7f1000f5;

  public static final int icon_game_share_default=0x7f100102;

  public static final int icon_gamfun_logo=0x7f100105;

  public static final int icon_gift_newbie=0x7f100107;

  public static final int icon_gift_panel_all_checked=0x7f100108;

  public static final int icon_gift_panel_all_uncheck=0x7f100109;

  public static final int icon_gift_panel_host_uncheck=0x7f10010a;

  public static final int icon_gift_panel_label_discount=0x7f10010b;

  public static final int icon_gift_panel_label_promotion=0x7f10010c;

  public static final int icon_gift_panel_right_arrow=0x7f10010d;

  public static final int icon_gift_panel_send_button_dark=0x7f10010e;

  public static final int icon_gift_track_arrow=0x7f100112;

  public static final int icon_gold_coin=0x7f100114;

  /**
   * The coin size variants are distinct resources with distinct IDs. Density scaling happens
   * within each single ID, not across these constants, so a caller wanting a bigger coin must name
   * that constant rather than rely on the device density.
   */
  public static final int icon_gold_coin_big=0x7f100116;

  public static final int icon_gold_coin_medium=0x7f100117;

  public static final int icon_gold_coins=0x7f100118;

  public static final int icon_kick_out=0x7f10012c;

  public static final int icon_language_select_no=0x7f10012d;

  public static final int icon_language_select_yes=0x7f10012e;

  public static final int icon_load_failed_rounded=0x7f100132;

  public static final int icon_logo_copy=0x7f100137;

  public static final int icon_logo_facebook=0x7f100138;

  public static final int icon_logo_instagram=0x7f10013a;

  public static final int icon_logo_messenger=0x7f10013b;

  public static final int icon_logo_whats_app=0x7f10013c;

  public static final int icon_message_bar_emoji=0x7f10013d;

  public static final int icon_mini_profile_gift_all=0x7f10014e;

  public static final int icon_mutual_follow=0x7f100151;

  public static final int icon_online=0x7f100154;

  public static final int icon_qr_scan=0x7f100160;

  public static final int icon_quote_left=0x7f100161;

  public static final int icon_quote_right=0x7f100162;

  public static final int icon_recharge_button_background=0x7f100163;

  public static final int icon_report=0x7f100168;

  public static final int icon_report_fake_news=0x7f100169;

  /**
   * Each report icon and its _dark form are two separate constants, for example icon_report_hack
   * at 0x7f10016b and icon_report_hack_dark at 0x7f10016c. A night-mode resource qualifier would
   * not switch between them, so the calling code decides which variant to load.
   */
  public static final int icon_report_fake_news_dark=0x7f10016a;

  public static final int icon_report_hack=0x7f10016b;

  public static final int icon_report_hack_dark=0x7f10016c;

  public static final int icon_report_insult=0x7f10016d;

  public static final int icon_report_insult_dark=0x7f10016e;

  public static final int icon_report_insult_religion=0x7f10016f;

  public static final int icon_report_insult_religion_dark=0x7f100170;

  public static final int icon_report_other=0x7f100171;

  public static final int icon_report_other_dark=0x7f100172;

  public static final int icon_report_porn=0x7f100173;

  public static final int icon_report_porn_dark=0x7f100174;

  public static final int icon_report_sell_coin=0x7f100175;

  public static final int icon_report_sell_coin_dark=0x7f100176;

  public static final int icon_right_white_next=0x7f100177;

  public static final int icon_roulette_border=0x7f100187;

  public static final int icon_roulette_crown=0x7f100188;

  public static final int icon_roulette_default_bg=0x7f100189;

  public static final int icon_roulette_default_head=0x7f10018a;

  public static final int icon_save_or_download=0x7f10018b;

  public static final int icon_search_not_found=0x7f10018d;

  public static final int icon_selected_gift_background=0x7f100191;

  public static final int icon_selected_props=0x7f100192;

  public static final int icon_share_gamfun=0x7f100196;

  public static final int icon_share_gamfun_logo=0x7f100197;

  public static final int icon_share_poster=0x7f100199;

  public static final int icon_share_room=0x7f10019a;

  public static final int icon_share_search_bar=0x7f10019b;

  public static final int icon_share_stars=0x7f10019c;

  public static final int icon_silver_coin=0x7f10019d;

  public static final int icon_silver_coin_medium=0x7f10019f;

  public static final int icon_slogan=0x7f1001a0;

  public static final int icon_theme_item_label=0x7f1001a6;

  public static final int icon_to_recharge_left=0x7f1001a7;

  public static final int icon_to_recharge_right=0x7f1001a8;

  public static final int icon_user_avatar_frame_demo=0x7f1001b3;

  public static final int icon_user_linear_next=0x7f1001b4;

  public static final int icon_user_linear_text_background=0x7f1001b5;

  /**
   * This is another name-suffixed variant with its own value, 0x7f1001b6, one above the plain form
   * at 0x7f1001b5. Switching between them is left to the caller in the same way.
   */
  public static final int icon_user_linear_text_background_ar=0x7f1001b6;

  public static final int icon_view_props_button=0x7f1001b7;

  public static final int icon_wallet_gold_coin=0x7f1001b9;

  public static final int icon_wallet_silver_coin=0x7f1001bb;

  public static final int im_bg_receive=0x7f1001c2;

  public static final int im_gamfun=0x7f1001c3;

  public static final int im_icon_emoji=0x7f1001c4;

  public static final int im_icon_follower=0x7f1001c5;

  public static final int im_icon_offical=0x7f1001c6;

  public static final int ktv_confrim_dialog_icon=0x7f1001cb;

  public static final int ktv_confrim_tv_bg=0x7f1001cc;

  public static final int ktv_delete_music_icon=0x7f1001cd;

  public static final int ktv_recharge_icon=0x7f1001d0;

  public static final int ktv_top_music_icon=0x7f1001d8;

  public static final int payment_area_background=0x7f1001e3;

  public static final int payment_button_background=0x7f1001e4;

  public static final int payment_button_logo_google=0x7f1001e5;

  public static final int payment_logo_google=0x7f1001e6;

  public static final int payment_menu_checked=0x7f1001e7;

  public static final int payment_menu_uncheck=0x7f1001e8;

  public static final int test_card_frame=0x7f1001ef;

  public static final int toast_error_icon=0x7f1001f0;

  /**
   * Highest value in the listing, 0x7f1001f1. Any added constant has to equal the ID that the
   * resource system compiled into the package. Passing a value it does not know makes lookups such
   * as Resources.getDrawable throw Resources.NotFoundException.
   */
  public static final int toast_yes_icon=0x7f1001f1;

  /**
   * Private, so no instance can be created and every use goes through the static fields.
   */
  private R$mipmap() {
  }
}
