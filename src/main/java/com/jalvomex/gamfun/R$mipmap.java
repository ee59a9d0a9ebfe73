/*
 * Maps each mipmap resource name to the int id that Android resource lookups take, in a holder of
 * static constants that is never instantiated and has no state. Values rise by exactly one per
 * field, from 0x7f100000 on the first to 0x7f1001f9 on the last, so the 506 fields fill one
 * unbroken block, and the low 16 bits of each id equal that field's zero-based position. An id
 * from here is the kind of value that platform methods taking a resource id, such as
 * Context.getDrawable or ImageView.setImageResource, expect. Nothing here loads or checks an
 * image, so an unknown id only fails when such a lookup runs.
 */
package com.jalvomex.gamfun;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated and serves only as a namespace. Every field is a static final int set from a
 * literal, which makes it a compile-time constant. javac copies such a value into each class that
 * reads it, so a class compiled against an older copy keeps the old number until it is recompiled
 * as well.
 */
public final class R$mipmap {
  /**
   * Under the Android resource id layout, 0x7f100000 splits into a package byte 0x7f, a type byte
   * 0x10 and an entry index 0x0000. Every field below shares the 0x7f10 upper half, so only the
   * low 16 bits tell them apart, and this first field takes index zero.
   */
  public static final int anonymous_avatar = 0x7f100000;
  public static final int back_white = 0x7f100001;
  /**
   * Ids follow name order, which is why the background_ names come before banner_ and bg_: "backg"
   * sorts before "bann", and that sorts before "bg". This field is entry 2, that is 0x7f100000 +
   * 2.
   */
  public static final int background_auth_sign_in = 0x7f100002;
  public static final int background_check_in_button = 0x7f100003;
  public static final int background_check_in_frame = 0x7f100004;
  /**
   * A _dark name gets its own id, one past background_checked_in_button's neighbour in name order.
   * No field here links a dark id to a light one, so any choice between them is made by the code
   * that reads the ids.
   */
  public static final int background_checked_in_button_dark = 0x7f100005;
  public static final int background_exchange_banner = 0x7f100006;
  public static final int background_friend_header = 0x7f100007;
  public static final int background_gift_message = 0x7f100008;
  public static final int background_gift_panel_medium_button = 0x7f100009;
  /**
   * Worked example: the low half 0x000a is 10 in decimal, and counting from anonymous_avatar at 0,
   * this is the eleventh field. The next field, background_gift_single, is 0x000b.
   */
  public static final int background_gift_panel_send_button = 0x7f10000a;
  public static final int background_gift_single = 0x7f10000b;
  public static final int background_message_bar = 0x7f10000c;
  public static final int background_message_content = 0x7f10000d;
  public static final int background_message_input = 0x7f10000e;
  /**
   * background_message_input_long follows background_message_input directly, because a name sorts
   * right after its own prefix. The two ids therefore differ by exactly one: 0x0e and 0x0f.
   */
  public static final int background_message_input_long = 0x7f10000f;
  public static final int background_online_counter = 0x7f100010;
  public static final int background_phone_number_login = 0x7f100011;
  public static final int background_share_poster = 0x7f100012;
  public static final int background_system_message_title = 0x7f100013;
  public static final int background_wallet_diamond_income = 0x7f100014;
  public static final int background_wallet_item_diamond = 0x7f100015;
  public static final int banner_top_fans = 0x7f100016;
  /**
   * The bg_ block starts at entry 0x17, which is 23, right after banner_top_fans. bg_ names and
   * background_ names are separate entries with separate ids, even where the words look alike,
   * such as bg_check_in and background_check_in_frame.
   */
  public static final int bg_anchorman_duration = 0x7f100017;
  public static final int bg_button_dark_short = 0x7f100018;
  public static final int bg_chat_barrage = 0x7f100019;
  public static final int bg_chat_bubble = 0x7f10001a;
  public static final int bg_check_in = 0x7f10001b;
  /**
   * The bg_check_in family sorts as check_in, check_in_done, check_in_item_active,
   * check_in_item_normal, check_in_item_over, check_in_succeed, which runs from 0x1b to 0x20. Each
   * state is its own id, and nothing here relates one state to another.
   */
  public static final int bg_check_in_done = 0x7f10001c;
  public static final int bg_check_in_item_active = 0x7f10001d;
  public static final int bg_check_in_item_normal = 0x7f10001e;
  public static final int bg_check_in_item_over = 0x7f10001f;
  public static final int bg_check_in_succeed = 0x7f100020;
  public static final int bg_denied_avatar = 0x7f100021;
  public static final int bg_dialog_btn_cancel = 0x7f100022;
  public static final int bg_dialog_btn_update = 0x7f100023;
  public static final int bg_dialog_update = 0x7f100024;
  public static final int bg_flychess_banner = 0x7f100025;
  public static final int bg_frame_banner = 0x7f100026;
  public static final int bg_gift_banner = 0x7f100027;
  public static final int bg_gift_track = 0x7f100028;
  public static final int bg_history_diamonds = 0x7f100029;
  public static final int bg_history_gold_coins = 0x7f10002a;
  public static final int bg_history_silver_coins = 0x7f10002b;
  /**
   * The active and normal variants differ by one, 0x2c and 0x2d, only because "active" sorts
   * before "normal". They are not paired in any other way here.
   */
  public static final int bg_image_button_active = 0x7f10002c;
  public static final int bg_image_button_normal = 0x7f10002d;
  public static final int bg_main_activity = 0x7f10002e;
  public static final int bg_main_bottom_tab = 0x7f10002f;
  public static final int bg_mall_banner = 0x7f100030;
  public static final int bg_mini_profile_banner = 0x7f100031;
  public static final int bg_mini_profile_gift_normal = 0x7f100032;
  public static final int bg_mini_profile_gift_selected = 0x7f100033;
  public static final int bg_on_more_action_click = 0x7f100034;
  public static final int bg_profile_chatroom_frame = 0x7f100035;
  public static final int bg_profile_say_hi = 0x7f100036;
  public static final int bg_profile_user_info = 0x7f100037;
  /**
   * The three bg_receipt_ parts appear as bottom, midden, top. That is alphabetical order, not
   * their order on screen, so the numeric order of these ids says nothing about layout.
   */
  public static final int bg_receipt_bottom = 0x7f100038;
  public static final int bg_receipt_midden = 0x7f100039;
  public static final int bg_receipt_top = 0x7f10003a;
  public static final int bg_recharge_item = 0x7f10003b;
  public static final int bg_ride_ribbon = 0x7f10003c;
  public static final int bg_room_cover = 0x7f10003d;
  public static final int bg_settlement_item = 0x7f10003e;
  public static final int bg_vehicles_banner = 0x7f10003f;
  public static final int bg_wallet_banner = 0x7f100040;
  public static final int bg_wallet_coins = 0x7f100041;
  public static final int bg_wallet_diamonds = 0x7f100042;
  public static final int bg_wallet_sliver = 0x7f100043;
  /**
   * chatoom_song_num_bg sorts ahead of every chatroom_ name because "chato" comes before "chatr".
   * The name must be used exactly as written, since the field name is the only handle to this id.
   */
  public static final int chatoom_song_num_bg = 0x7f100044;
  public static final int chatroom_ktv_music_icon = 0x7f100045;
  public static final int chatroom_ktv_pick_bg = 0x7f100046;
  public static final int chatroom_song_icon = 0x7f100047;
  public static final int choosesong_song_no_bg = 0x7f100048;
  public static final int choosesong_song_yes_bg = 0x7f100049;
  public static final int chosses_search_back_icon = 0x7f10004a;
  /**
   * common_pic_loadfail is entry 0x4b, placed among the c names. It is a different id from
   * icon_game_failed_load and icon_load_failed_rounded further down.
   */
  public static final int common_pic_loadfail = 0x7f10004b;
  public static final int confrim_no_bg = 0x7f10004c;
  public static final int confrim_yes_bg = 0x7f10004d;
  /**
   * default_avatar, anonymous_avatar and bg_denied_avatar are three unrelated ids, at 0x4e, 0x00
   * and 0x21. Swapping one name for another compiles without error but selects a different image.
   */
  public static final int default_avatar = 0x7f10004e;
  /**
   * default_country_flag and icon_country_algeria are the only two fields whose names contain
   * "country". Their ids are far apart, 0x4f and 0xcd, because they sit under different prefixes.
   */
  public static final int default_country_flag = 0x7f10004f;
  public static final int delete_gameuser_icon = 0x7f100050;
  public static final int gaiveup_ktv_bg = 0x7f100051;
  public static final int game_add_user_icon = 0x7f100052;
  public static final int game_flying_chess_back = 0x7f100053;
  public static final int game_room_mute_head = 0x7f100054;
  public static final int game_silver_coin_icon = 0x7f100055;
  public static final int game_silver_next_icon = 0x7f100056;
  public static final int game_wroom_null_back = 0x7f100057;
  public static final int gamegroup_group_bg_icon = 0x7f100058;
  public static final int gamegroup_group_item_no = 0x7f100059;
  public static final int gamegroup_group_item_yes = 0x7f10005a;
  public static final int gameroom_raiders_icon = 0x7f10005b;
  public static final int girl_no_icon = 0x7f10005c;
  public static final int gril_yes_icon = 0x7f10005d;
  public static final int headview_close_mic = 0x7f10005e;
  public static final int home_no_icon = 0x7f10005f;
  public static final int home_off_icon = 0x7f100060;
  /**
   * The ic_ block, from ic_anchor_transaction_enter to ic_wallet_silver, sorts before every icon_
   * name. "ic_" comes ahead of "ico" because the underscore sorts before the letter o.
   */
  public static final int ic_anchor_transaction_enter = 0x7f100061;
  public static final int ic_barrage_checked = 0x7f100062;
  public static final int ic_barrage_uncheck = 0x7f100063;
  public static final int ic_button_edit = 0x7f100064;
  public static final int ic_circle_checked = 0x7f100065;
  public static final int ic_circle_uncheck = 0x7f100066;
  public static final int ic_close_round = 0x7f100067;
  public static final int ic_copy = 0x7f100068;
  public static final int ic_date_picker = 0x7f100069;
  /**
   * ic_diamond (0x7f10006a) and icon_diamond (0x7f1000e0) are distinct resources. The same goes
   * for ic_circle_checked and icon_circle_checked, and ic_wallet_coins and icon_wallet_gold_coin,
   * so the prefix must match exactly.
   */
  public static final int ic_diamond = 0x7f10006a;
  public static final int ic_filter_picker = 0x7f10006b;
  public static final int ic_help_mark = 0x7f10006c;
  /**
   * ic_launcher, like every other field here, gets its number from its position in name order.
   * Anything that keeps the raw value 0x7f10006d instead of referring to the field can drift out
   * of step once entries are added before it.
   */
  public static final int ic_launcher = 0x7f10006d;
  public static final int ic_message_checked = 0x7f10006e;
  public static final int ic_message_uncheck = 0x7f10006f;
  public static final int ic_mini_profile_follow = 0x7f100070;
  public static final int ic_mini_profile_followed = 0x7f100071;
  public static final int ic_mini_profile_force_hang_up = 0x7f100072;
  public static final int ic_mini_profile_go_profile = 0x7f100073;
  public static final int ic_mini_profile_greeting = 0x7f100074;
  public static final int ic_mini_profile_hang_up = 0x7f100075;
  public static final int ic_mini_profile_invite = 0x7f100076;
  public static final int ic_mini_profile_mute = 0x7f100077;
  public static final int ic_mini_profile_muted = 0x7f100078;
  public static final int ic_mini_profile_reply = 0x7f100079;
  public static final int ic_mini_profile_report = 0x7f10007a;
  public static final int ic_mini_profile_share = 0x7f10007b;
  public static final int ic_mini_profile_top_frame = 0x7f10007c;
  public static final int ic_preview = 0x7f10007d;
  public static final int ic_props_use_label = 0x7f10007e;
  public static final int ic_transfer = 0x7f10007f;
  public static final int ic_transfer_in = 0x7f100080;
  public static final int ic_transfer_out = 0x7f100081;
  public static final int ic_wallet_coins = 0x7f100082;
  public static final int ic_wallet_diamond = 0x7f100083;
  public static final int ic_wallet_silver = 0x7f100084;
  /**
   * Digits sort before letters, so icon_1rd_place through icon_3rd_place_ar open the icon_ block.
   * Each _ar variant is the base id plus one, for example 0x85 and 0x86.
   */
  public static final int icon_1rd_place = 0x7f100085;
  public static final int icon_1rd_place_ar = 0x7f100086;
  public static final int icon_2rd_place = 0x7f100087;
  public static final int icon_2rd_place_ar = 0x7f100088;
  public static final int icon_3rd_place = 0x7f100089;
  public static final int icon_3rd_place_ar = 0x7f10008a;
  public static final int icon_act_done_dark = 0x7f10008b;
  public static final int icon_act_done_light = 0x7f10008c;
  public static final int icon_act_dropdown = 0x7f10008d;
  public static final int icon_act_step_dark = 0x7f10008e;
  public static final int icon_act_step_light = 0x7f10008f;
  public static final int icon_action_autorenew = 0x7f100090;
  /**
   * icon_action_battery is the base at 0x91, and the nine level variants follow it in steps of
   * one. For example, icon_action_battery_50 is 0x91 + 5 = 0x96. The levels rise by 10 while the
   * ids rise by 1, and this relation holds only as the block stands.
   */
  public static final int icon_action_battery = 0x7f100091;
  public static final int icon_action_battery_10 = 0x7f100092;
  public static final int icon_action_battery_20 = 0x7f100093;
  public static final int icon_action_battery_30 = 0x7f100094;
  public static final int icon_action_battery_40 = 0x7f100095;
  public static final int icon_action_battery_50 = 0x7f100096;
  public static final int icon_action_battery_60 = 0x7f100097;
  public static final int icon_action_battery_70 = 0x7f100098;
  public static final int icon_action_battery_80 = 0x7f100099;
  public static final int icon_action_battery_90 = 0x7f10009a;
  public static final int icon_action_brightness = 0x7f10009b;
  public static final int icon_action_fast_forward = 0x7f10009c;
  public static final int icon_action_fast_rewind = 0x7f10009d;
  public static final int icon_action_fullscreen = 0x7f10009e;
  public static final int icon_action_fullscreen_exit = 0x7f10009f;
  /**
   * lock_close comes before lock_open, and fullscreen before fullscreen_exit. In each pair the
   * first name sorts lower, so the ids give no hint of which state is the default.
   */
  public static final int icon_action_lock_close = 0x7f1000a0;
  public static final int icon_action_lock_open = 0x7f1000a1;
  public static final int icon_action_pause = 0x7f1000a2;
  public static final int icon_action_play_arrow = 0x7f1000a3;
  public static final int icon_action_replay = 0x7f1000a4;
  public static final int icon_action_volume_off = 0x7f1000a5;
  public static final int icon_action_volume_up = 0x7f1000a6;
  public static final int icon_activity_gain = 0x7f1000a7;
  public static final int icon_add_attention = 0x7f1000a8;
  public static final int icon_agree_wheat = 0x7f1000a9;
  public static final int icon_all_button = 0x7f1000aa;
  /**
   * The avatar frame tiers appear as copper, gold, golden, silver. That is alphabetical, so gold
   * (0xac) and golden (0xad) are adjacent but separate ids, and the numeric order is not a rank
   * order.
   */
  public static final int icon_avatar_frame_copper = 0x7f1000ab;
  public static final int icon_avatar_frame_gold = 0x7f1000ac;
  public static final int icon_avatar_frame_golden = 0x7f1000ad;
  public static final int icon_avatar_frame_silver = 0x7f1000ae;
  public static final int icon_backpack = 0x7f1000af;
  public static final int icon_binding_phone_number_success = 0x7f1000b0;
  public static final int icon_blacklist = 0x7f1000b1;
  /**
   * The recharge pair ends in false and true. "false" sorts first, so true is false + 1 (0xb2 and
   * 0xb3).
   */
  public static final int icon_bottom_recharge_false = 0x7f1000b2;
  public static final int icon_bottom_recharge_true = 0x7f1000b3;
  public static final int icon_button_add_to_blacklist = 0x7f1000b4;
  public static final int icon_button_check_in = 0x7f1000b5;
  public static final int icon_button_mall = 0x7f1000b6;
  public static final int icon_button_more_actions = 0x7f1000b7;
  public static final int icon_button_report = 0x7f1000b8;
  public static final int icon_button_search = 0x7f1000b9;
  public static final int icon_button_settings = 0x7f1000ba;
  public static final int icon_button_share = 0x7f1000bb;
  public static final int icon_button_wallet = 0x7f1000bc;
  public static final int icon_button_wallet_small = 0x7f1000bd;
  public static final int icon_camera = 0x7f1000be;
  public static final int icon_charm = 0x7f1000bf;
  public static final int icon_chat_room_bone = 0x7f1000c0;
  public static final int icon_check_in_item_flag = 0x7f1000c1;
  public static final int icon_checked_in_center_image = 0x7f1000c2;
  public static final int icon_checked_in_item_flag_dark = 0x7f1000c3;
  public static final int icon_circle_checked = 0x7f1000c4;
  public static final int icon_circle_uncheck = 0x7f1000c5;
  public static final int icon_common_empty = 0x7f1000c6;
  public static final int icon_common_female = 0x7f1000c7;
  public static final int icon_common_female_background = 0x7f1000c8;
  public static final int icon_common_male = 0x7f1000c9;
  public static final int icon_common_male_background = 0x7f1000ca;
  public static final int icon_common_white_back = 0x7f1000cb;
  public static final int icon_common_white_back_ar = 0x7f1000cc;
  public static final int icon_country_algeria = 0x7f1000cd;
  public static final int icon_cover_checked = 0x7f1000ce;
  public static final int icon_create_button_background = 0x7f1000cf;
  public static final int icon_create_room_footer_backpack = 0x7f1000d0;
  public static final int icon_create_room_footer_mall = 0x7f1000d1;
  /**
   * The crowns run copper, gold, silver at 0xd2 through 0xd4, a different tier set from the avatar
   * frames above, which also include golden.
   */
  public static final int icon_crown_copper = 0x7f1000d2;
  public static final int icon_crown_gold = 0x7f1000d3;
  public static final int icon_crown_silver = 0x7f1000d4;
  public static final int icon_default_empty = 0x7f1000d5;
  public static final int icon_default_gift_image = 0x7f1000d6;
  public static final int icon_default_room_type_background = 0x7f1000d7;
  public static final int icon_default_user_name_background = 0x7f1000d8;
  public static final int icon_delete = 0x7f1000d9;
  public static final int icon_delete_account_button_bg = 0x7f1000da;
  public static final int icon_delete_account_cancel_button_bg = 0x7f1000db;
  public static final int icon_delete_account_confirm_button_bg = 0x7f1000dc;
  public static final int icon_delete_account_red_tips = 0x7f1000dd;
  public static final int icon_delete_account_user_bottom_bg = 0x7f1000de;
  public static final int icon_delete_account_yellow_tips = 0x7f1000df;
  /**
   * Four icon_diamond variants (plain, golden_color, medium, diamonds_has) sit at 0xe0 through
   * 0xe3. They are separate from ic_diamond, icon_game_diamond and ic_wallet_diamond.
   */
  public static final int icon_diamond = 0x7f1000e0;
  public static final int icon_diamond_golden_color = 0x7f1000e1;
  public static final int icon_diamond_medium = 0x7f1000e2;
  public static final int icon_diamonds_has = 0x7f1000e3;
  public static final int icon_edit_clear = 0x7f1000e4;
  public static final int icon_edit_silver_coin_exchange = 0x7f1000e5;
  public static final int icon_empty_button_background = 0x7f1000e6;
  public static final int icon_exchange_next = 0x7f1000e7;
  public static final int icon_eye_close = 0x7f1000e8;
  public static final int icon_eye_open = 0x7f1000e9;
  public static final int icon_follow_already = 0x7f1000ea;
  public static final int icon_follow_each_other = 0x7f1000eb;
  public static final int icon_follow_no_yet = 0x7f1000ec;
  public static final int icon_followed = 0x7f1000ed;
  public static final int icon_frame_avatar_background = 0x7f1000ee;
  public static final int icon_frame_item_background = 0x7f1000ef;
  public static final int icon_frame_item_label = 0x7f1000f0;
  public static final int icon_frame_item_price = 0x7f1000f1;
  public static final int icon_friend_list_empty = 0x7f1000f2;
  public static final int icon_game = 0x7f1000f3;
  public static final int icon_game_default_ma = 0x7f1000f4;
  public static final int icon_game_diamond = 0x7f1000f5;
  public static final int icon_game_failed_load = 0x7f1000f6;
  public static final int icon_game_mode = 0x7f1000f7;
  public static final int icon_game_mode_selected = 0x7f1000f8;
  public static final int icon_game_mode_tag = 0x7f1000f9;
  public static final int icon_game_room_close = 0x7f1000fa;
  /**
   * The game room audio, mic and music icons come as _no/_yes pairs. Within each pair _yes is _no
   * + 1: audio 0xfb/0xfc, mic 0xfd/0xfe, music 0xff/0x100. The last pair crosses into the 0x01xx
   * range, which changes nothing about how it is used.
   */
  public static final int icon_game_room_game_audio_no = 0x7f1000fb;
  public static final int icon_game_room_game_audio_yes = 0x7f1000fc;
  public static final int icon_game_room_game_mic_no = 0x7f1000fd;
  public static final int icon_game_room_game_mic_yes = 0x7f1000fe;
  public static final int icon_game_room_game_music_no = 0x7f1000ff;
  public static final int icon_game_room_game_music_yes = 0x7f100100;
  public static final int icon_game_room_user_number_bg = 0x7f100101;
  public static final int icon_game_share_default = 0x7f100102;
  public static final int icon_game_take_number = 0x7f100103;
  public static final int icon_game_team = 0x7f100104;
  public static final int icon_gamfun_logo = 0x7f100105;
  public static final int icon_gamfun_text_style = 0x7f100106;
  public static final int icon_gift_newbie = 0x7f100107;
  /**
   * The gift panel check icons cover all_checked, all_uncheck and host_uncheck. A name such as
   * host_checked does not exist here, so code that builds names from a state would find no such
   * field.
   */
  public static final int icon_gift_panel_all_checked = 0x7f100108;
  public static final int icon_gift_panel_all_uncheck = 0x7f100109;
  public static final int icon_gift_panel_host_uncheck = 0x7f10010a;
  public static final int icon_gift_panel_label_discount = 0x7f10010b;
  public static final int icon_gift_panel_label_promotion = 0x7f10010c;
  public static final int icon_gift_panel_right_arrow = 0x7f10010d;
  public static final int icon_gift_panel_send_button_dark = 0x7f10010e;
  public static final int icon_gift_panel_view_page_current_dot = 0x7f10010f;
  public static final int icon_gift_panel_view_page_other_dot = 0x7f100110;
  public static final int icon_gift_panel_view_page_select_tip = 0x7f100111;
  public static final int icon_gift_track_arrow = 0x7f100112;
  public static final int icon_gold_and_silver_coins = 0x7f100113;
  /**
   * The gold coin family has seven entries spread across icon_gold_and_silver_coins,
   * icon_gold_coin and its background, big and medium variants, icon_gold_coins, and
   * icon_wallet_gold_coin further down. Each is a separate id.
   */
  public static final int icon_gold_coin = 0x7f100114;
  public static final int icon_gold_coin_background = 0x7f100115;
  public static final int icon_gold_coin_big = 0x7f100116;
  public static final int icon_gold_coin_medium = 0x7f100117;
  public static final int icon_gold_coins = 0x7f100118;
  public static final int icon_hang_up_button = 0x7f100119;
  public static final int icon_header_title_bottom_mark = 0x7f10011a;
  public static final int icon_home_app_name = 0x7f10011b;
  public static final int icon_home_create_chatroom = 0x7f10011c;
  public static final int icon_home_leaderboard = 0x7f10011d;
  public static final int icon_home_list_type_chat = 0x7f10011e;
  public static final int icon_home_list_type_game = 0x7f10011f;
  public static final int icon_home_list_type_ktv = 0x7f100120;
  public static final int icon_home_search = 0x7f100121;
  public static final int icon_horizontal_empty_avatar = 0x7f100122;
  public static final int icon_horizontal_empty_user_name = 0x7f100123;
  public static final int icon_horizontal_label = 0x7f100124;
  public static final int icon_invitation_game = 0x7f100125;
  public static final int icon_invitation_game_default = 0x7f100126;
  public static final int icon_invite_flying_fail = 0x7f100127;
  public static final int icon_invite_flying_success = 0x7f100128;
  public static final int icon_invite_success = 0x7f100129;
  public static final int icon_join_chat_button = 0x7f10012a;
  public static final int icon_join_the_game = 0x7f10012b;
  public static final int icon_kick_out = 0x7f10012c;
  /**
   * icon_language_select_no and _yes follow the usual pattern: "no" sorts before "yes", so yes is
   * no + 1 (0x12d and 0x12e).
   */
  public static final int icon_language_select_no = 0x7f10012d;
  public static final int icon_language_select_yes = 0x7f10012e;
  public static final int icon_leave_the_game = 0x7f10012f;
  public static final int icon_line = 0x7f100130;
  public static final int icon_live_show_frame = 0x7f100131;
  public static final int icon_load_failed_rounded = 0x7f100132;
  public static final int icon_log_out_background = 0x7f100133;
  /**
   * The icon_login_ and icon_logo_ entries are independent ids with no shared base. The three
   * icon_select_*_yes fields further down have no matching _no fields in this block.
   */
  public static final int icon_login_facebook = 0x7f100134;
  public static final int icon_login_google = 0x7f100135;
  public static final int icon_login_phone = 0x7f100136;
  public static final int icon_logo_copy = 0x7f100137;
  public static final int icon_logo_facebook = 0x7f100138;
  public static final int icon_logo_google = 0x7f100139;
  public static final int icon_logo_instagram = 0x7f10013a;
  public static final int icon_logo_messenger = 0x7f10013b;
  public static final int icon_logo_whats_app = 0x7f10013c;
  public static final int icon_message_bar_emoji = 0x7f10013d;
  public static final int icon_message_bar_fun = 0x7f10013e;
  public static final int icon_message_bar_gift_button = 0x7f10013f;
  public static final int icon_message_bar_mic = 0x7f100140;
  /**
   * The mic icons cover lock and unlock states in big and small sizes, plus mute, muted, normal
   * and other states. Big and small of one state are not adjacent: icon_mic_lock_big is 0x141
   * while icon_mic_unlock_big is 0x14b.
   */
  public static final int icon_mic_lock_big = 0x7f100141;
  public static final int icon_mic_lock_small = 0x7f100142;
  public static final int icon_mic_mute_button = 0x7f100143;
  public static final int icon_mic_mute_small = 0x7f100144;
  public static final int icon_mic_no_click = 0x7f100145;
  public static final int icon_mic_not_muted = 0x7f100146;
  public static final int icon_mic_position_owner = 0x7f100147;
  public static final int icon_mic_sofa = 0x7f100148;
  public static final int icon_mic_status_muted = 0x7f100149;
  public static final int icon_mic_status_normal = 0x7f10014a;
  public static final int icon_mic_unlock_big = 0x7f10014b;
  public static final int icon_mic_unlock_small = 0x7f10014c;
  public static final int icon_mike_permission = 0x7f10014d;
  public static final int icon_mini_profile_gift_all = 0x7f10014e;
  public static final int icon_mini_size_button = 0x7f10014f;
  public static final int icon_more_button = 0x7f100150;
  public static final int icon_mutual_follow = 0x7f100151;
  public static final int icon_network_error_rounded = 0x7f100152;
  public static final int icon_notice_background = 0x7f100153;
  public static final int icon_online = 0x7f100154;
  public static final int icon_open_mic_button = 0x7f100155;
  public static final int icon_profile_birthday = 0x7f100156;
  public static final int icon_profile_chatroom_banner_background = 0x7f100157;
  public static final int icon_profile_chatroom_join = 0x7f100158;
  public static final int icon_profile_follow_him = 0x7f100159;
  public static final int icon_profile_following = 0x7f10015a;
  public static final int icon_profile_high_and_weight = 0x7f10015b;
  public static final int icon_profile_industry = 0x7f10015c;
  public static final int icon_profile_open_chatroom = 0x7f10015d;
  public static final int icon_profile_region = 0x7f10015e;
  public static final int icon_profile_say_hi = 0x7f10015f;
  public static final int icon_qr_scan = 0x7f100160;
  public static final int icon_quote_left = 0x7f100161;
  public static final int icon_quote_right = 0x7f100162;
  public static final int icon_recharge_button_background = 0x7f100163;
  public static final int icon_recharge_double = 0x7f100164;
  public static final int icon_recharge_sale = 0x7f100165;
  public static final int icon_refuse_wheat = 0x7f100166;
  public static final int icon_reject_ludo_game_button = 0x7f100167;
  public static final int icon_report = 0x7f100168;
  /**
   * Each icon_report_ reason has a light id and a _dark id, and the dark id is always the light id
   * plus one. For example, icon_report_hack is 0x16b and icon_report_hack_dark is 0x16c.
   * icon_report itself, at 0x168, has no dark variant.
   */
  public static final int icon_report_fake_news = 0x7f100169;
  public static final int icon_report_fake_news_dark = 0x7f10016a;
  public static final int icon_report_hack = 0x7f10016b;
  public static final int icon_report_hack_dark = 0x7f10016c;
  public static final int icon_report_insult = 0x7f10016d;
  public static final int icon_report_insult_dark = 0x7f10016e;
  public static final int icon_report_insult_religion = 0x7f10016f;
  public static final int icon_report_insult_religion_dark = 0x7f100170;
  public static final int icon_report_other = 0x7f100171;
  public static final int icon_report_other_dark = 0x7f100172;
  public static final int icon_report_porn = 0x7f100173;
  public static final int icon_report_porn_dark = 0x7f100174;
  public static final int icon_report_sell_coin = 0x7f100175;
  public static final int icon_report_sell_coin_dark = 0x7f100176;
  public static final int icon_right_white_next = 0x7f100177;
  public static final int icon_room = 0x7f100178;
  public static final int icon_room_avatar_bone = 0x7f100179;
  public static final int icon_room_blacklist = 0x7f10017a;
  public static final int icon_room_close = 0x7f10017b;
  public static final int icon_room_more = 0x7f10017c;
  public static final int icon_room_owner_flag = 0x7f10017d;
  public static final int icon_room_report = 0x7f10017e;
  public static final int icon_room_roulette = 0x7f10017f;
  public static final int icon_room_setting = 0x7f100180;
  /**
   * The room type icons come in _no/_yes pairs for chat, game and ktv at 0x181 through 0x186. The
   * icon_home_list_type_ entries for the same three words are a separate set with one id each.
   */
  public static final int icon_room_type_chat_no = 0x7f100181;
  public static final int icon_room_type_chat_yes = 0x7f100182;
  public static final int icon_room_type_game_no = 0x7f100183;
  public static final int icon_room_type_game_yes = 0x7f100184;
  public static final int icon_room_type_ktv_no = 0x7f100185;
  public static final int icon_room_type_ktv_yes = 0x7f100186;
  /**
   * The four icon_roulette_ entries are separate from icon_room_roulette at 0x17f. Name order
   * places that one among the icon_room_ fields instead.
   */
  public static final int icon_roulette_border = 0x7f100187;
  public static final int icon_roulette_crown = 0x7f100188;
  public static final int icon_roulette_default_bg = 0x7f100189;
  public static final int icon_roulette_default_head = 0x7f10018a;
  public static final int icon_save_or_download = 0x7f10018b;
  public static final int icon_search = 0x7f10018c;
  public static final int icon_search_not_found = 0x7f10018d;
  public static final int icon_select_facebook_yes = 0x7f10018e;
  public static final int icon_select_google_yes = 0x7f10018f;
  public static final int icon_select_phone_yes = 0x7f100190;
  public static final int icon_selected_gift_background = 0x7f100191;
  public static final int icon_selected_props = 0x7f100192;
  public static final int icon_share_button = 0x7f100193;
  public static final int icon_share_copy_link = 0x7f100194;
  public static final int icon_share_facebook = 0x7f100195;
  public static final int icon_share_gamfun = 0x7f100196;
  public static final int icon_share_gamfun_logo = 0x7f100197;
  public static final int icon_share_generate_poster = 0x7f100198;
  public static final int icon_share_poster = 0x7f100199;
  public static final int icon_share_room = 0x7f10019a;
  public static final int icon_share_search_bar = 0x7f10019b;
  public static final int icon_share_stars = 0x7f10019c;
  public static final int icon_silver_coin = 0x7f10019d;
  public static final int icon_silver_coin_background = 0x7f10019e;
  public static final int icon_silver_coin_medium = 0x7f10019f;
  public static final int icon_slogan = 0x7f1001a0;
  public static final int icon_sofa_locked = 0x7f1001a1;
  /**
   * icon_start_gama_no and _yes are kept exactly as spelled. Any reference has to use this
   * spelling, since the field name is the only handle to the id.
   */
  public static final int icon_start_gama_no = 0x7f1001a2;
  public static final int icon_start_gama_yes = 0x7f1001a3;
  public static final int icon_swipe_delete = 0x7f1001a4;
  public static final int icon_system_message_avatar = 0x7f1001a5;
  public static final int icon_theme_item_label = 0x7f1001a6;
  public static final int icon_to_recharge_left = 0x7f1001a7;
  public static final int icon_to_recharge_right = 0x7f1001a8;
  /**
   * The top fans rank icons appear as one, three, two (0x1a9, 0x1aa, 0x1ab) because the words sort
   * alphabetically. Picking a rank by adding an offset to rank_one would land on the wrong image.
   */
  public static final int icon_top_fans_rank_one = 0x7f1001a9;
  public static final int icon_top_fans_rank_three = 0x7f1001aa;
  public static final int icon_top_fans_rank_two = 0x7f1001ab;
  public static final int icon_top_list = 0x7f1001ac;
  public static final int icon_under_wheat = 0x7f1001ad;
  public static final int icon_use_props = 0x7f1001ae;
  /**
   * In the use_props group, no, select_no, select_yes and yes interleave (0x1af through 0x1b2)
   * because "no" < "select" < "yes". icon_use_props_no and icon_use_props_yes are therefore not
   * adjacent.
   */
  public static final int icon_use_props_no = 0x7f1001af;
  public static final int icon_use_props_select_no = 0x7f1001b0;
  public static final int icon_use_props_select_yes = 0x7f1001b1;
  public static final int icon_use_props_yes = 0x7f1001b2;
  public static final int icon_user_avatar_frame_demo = 0x7f1001b3;
  public static final int icon_user_linear_next = 0x7f1001b4;
  public static final int icon_user_linear_text_background = 0x7f1001b5;
  /**
   * The _ar variant sits directly after its base, icon_user_linear_text_background, as the _ar
   * entries of the place icons and of icon_common_white_back do.
   */
  public static final int icon_user_linear_text_background_ar = 0x7f1001b6;
  public static final int icon_view_props_button = 0x7f1001b7;
  public static final int icon_wallet_exchange_arrow = 0x7f1001b8;
  public static final int icon_wallet_gold_coin = 0x7f1001b9;
  public static final int icon_wallet_item_price_background = 0x7f1001ba;
  public static final int icon_wallet_silver_coin = 0x7f1001bb;
  public static final int icon_welcome_content = 0x7f1001bc;
  public static final int icon_welcome_game = 0x7f1001bd;
  public static final int icon_welcome_logo = 0x7f1001be;
  public static final int icon_welcome_rules_checked = 0x7f1001bf;
  public static final int icon_welcome_rules_unchecked = 0x7f1001c0;
  public static final int icon_xingxing_props = 0x7f1001c1;
  /**
   * The im_ entries come after every icon_ name because "im" sorts after "ic". They are entries
   * 0x1c2 through 0x1c6.
   */
  public static final int im_bg_receive = 0x7f1001c2;
  public static final int im_gamfun = 0x7f1001c3;
  public static final int im_icon_emoji = 0x7f1001c4;
  public static final int im_icon_follower = 0x7f1001c5;
  public static final int im_icon_offical = 0x7f1001c6;
  public static final int invitation_game_group_bg = 0x7f1001c7;
  public static final int join_gamegroup_bg = 0x7f1001c8;
  /**
   * The ktv_ entries run from 0x1c9 to 0x1d9 in name order. Other ktv-related names, such as
   * chatroom_ktv_music_icon, room_ktv_empty_bg and serch_ktv_icon, sit elsewhere because their
   * prefix decides where they fall.
   */
  public static final int ktv_chooselist_dou_icon = 0x7f1001c9;
  public static final int ktv_choosesong_ding_icon = 0x7f1001ca;
  public static final int ktv_confrim_dialog_icon = 0x7f1001cb;
  public static final int ktv_confrim_tv_bg = 0x7f1001cc;
  public static final int ktv_delete_music_icon = 0x7f1001cd;
  public static final int ktv_music_lrcconfirm = 0x7f1001ce;
  public static final int ktv_play_icon = 0x7f1001cf;
  public static final int ktv_recharge_icon = 0x7f1001d0;
  public static final int ktv_search_bg = 0x7f1001d1;
  public static final int ktv_search_delete = 0x7f1001d2;
  public static final int ktv_search_icon = 0x7f1001d3;
  public static final int ktv_search_tv_bg = 0x7f1001d4;
  public static final int ktv_song_tab_bg = 0x7f1001d5;
  public static final int ktv_switch_room_dialog_icon = 0x7f1001d6;
  public static final int ktv_toggle_icon = 0x7f1001d7;
  public static final int ktv_top_music_icon = 0x7f1001d8;
  public static final int ktv_tuning_icon = 0x7f1001d9;
  public static final int main_tab_background = 0x7f1001da;
  public static final int male_icon = 0x7f1001db;
  public static final int male_yes_icon = 0x7f1001dc;
  /**
   * message_ and mine_ use a no/off suffix pair, like home_no_icon and home_off_icon. In each of
   * these pairs "no" sorts first, so off is no + 1.
   */
  public static final int message_no_icon = 0x7f1001dd;
  public static final int message_off_icon = 0x7f1001de;
  public static final int mine_no_icon = 0x7f1001df;
  public static final int mine_off_icon = 0x7f1001e0;
  public static final int music_lrc_dialog_bg = 0x7f1001e1;
  public static final int music_song_file_icon = 0x7f1001e2;
  public static final int payment_area_background = 0x7f1001e3;
  public static final int payment_button_background = 0x7f1001e4;
  /**
   * payment_button_logo_google and payment_logo_google are two ids a few entries apart (0x1e5 and
   * 0x1e6), not one image under two names.
   */
  public static final int payment_button_logo_google = 0x7f1001e5;
  public static final int payment_logo_google = 0x7f1001e6;
  public static final int payment_menu_checked = 0x7f1001e7;
  public static final int payment_menu_uncheck = 0x7f1001e8;
  public static final int please_captain_bg = 0x7f1001e9;
  public static final int room_ktv_empty_bg = 0x7f1001ea;
  public static final int selector_plance_no = 0x7f1001eb;
  public static final int selector_plance_yes = 0x7f1001ec;
  public static final int serch_ktv_icon = 0x7f1001ed;
  public static final int songmusic_icon = 0x7f1001ee;
  public static final int test_card_frame = 0x7f1001ef;
  /**
   * toast_error_icon and toast_yes_icon are adjacent ids, 0x1f0 and 0x1f1, only because they share
   * a prefix.
   */
  public static final int toast_error_icon = 0x7f1001f0;
  public static final int toast_yes_icon = 0x7f1001f1;
  public static final int user_edit_profile_image_bg = 0x7f1001f2;
  public static final int user_editname_clear_icon = 0x7f1001f3;
  public static final int user_editprofile_head_icon = 0x7f1001f4;
  public static final int user_editprofile_to_icon = 0x7f1001f5;
  public static final int user_orange_tips = 0x7f1001f6;
  /**
   * welcome is a field of its own at 0x1f7. It is unrelated to the icon_welcome_ entries, which
   * sort much earlier under icon_.
   */
  public static final int welcome = 0x7f1001f7;
  public static final int wheat_close_icon = 0x7f1001f8;
  /**
   * This is the last entry: 0x1f9 is 505, so the block holds 506 ids from 0x7f100000 to
   * 0x7f1001f9, and nothing uses the low half beyond that.
   */
  public static final int wheat_ktv_def_icon = 0x7f1001f9;

  /**
   * With the private constructor in place, the fields can be reached only through the class name,
   * for example R$mipmap.welcome.
   */
  private R$mipmap() {}
}
