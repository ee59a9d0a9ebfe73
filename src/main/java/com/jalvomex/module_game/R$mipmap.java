/*
 * Maps the names of the module's mipmap images to the integer ids that Android resource lookups
 * take, so code can pass a constant instead of resolving a name string at run time. Every member
 * is a public static final int set from a literal. That makes it a compile-time constant that
 * javac copies into each class reading it, so a changed value reaches callers only after they are
 * recompiled. The class keeps no state, needs no call order and cannot be instantiated.
 */
package com.jalvomex.module_game;

/**
 * Each constant is a plain int, so nothing stops a caller from passing an id from another resource
 * class, such as R$raw, where a mipmap id is expected. The mismatch compiles and only shows when
 * the lookup runs. Being constant expressions, the values can also serve as case labels in a
 * switch statement.
 */
public final class R$mipmap {
  /**
   * Worked example of the standard Android id layout: 2131755008 is 0x7F100000. Its top byte 0x7F
   * names the package, the next byte 0x10 the resource type, and the low 16 bits the entry, here
   * 0. Every id in this class lies between 0x7F100000 and 0x7F1001F8, so all of them share the
   * type byte 0x10.
   */
  public static final int anonymous_avatar = 2131755008;
  
  /**
   * The values rise down the list in the same order as the names sort alphabetically. back_white
   * is 2131755009, one above anonymous_avatar, and the ic_ names sit below the icon_ names because
   * the underscore sorts before the letter o.
   */
  public static final int back_white = 2131755009;
  
  public static final int background_gift_panel_medium_button = 2131755017;
  
  public static final int background_gift_panel_send_button = 2131755018;
  
  public static final int background_gift_single = 2131755019;
  
  public static final int background_message_input_long = 2131755023;
  
  public static final int background_share_poster = 2131755026;
  
  /**
   * The six bg_check_in names share a prefix, so they occupy the unbroken entries 0x23 to 0x28,
   * which is 2131755035 through 2131755040. Each check-in state is its own image, and choosing
   * among them is up to the code that reads these ids.
   */
  public static final int bg_check_in = 2131755035;
  
  public static final int bg_check_in_done = 2131755036;
  
  public static final int bg_check_in_item_active = 2131755037;
  
  public static final int bg_check_in_item_normal = 2131755038;
  
  public static final int bg_check_in_item_over = 2131755039;
  
  public static final int bg_check_in_succeed = 2131755040;
  
  public static final int bg_dialog_btn_cancel = 2131755042;
  
  public static final int bg_dialog_btn_update = 2131755043;
  
  public static final int bg_dialog_update = 2131755044;
  
  public static final int bg_gift_track = 2131755048;
  
  /**
   * The normal and selected looks are two separate ids, 2131755058 and 2131755059. A view that
   * shows selection has to switch between these two constants itself.
   */
  public static final int bg_mini_profile_gift_normal = 2131755058;
  
  public static final int bg_mini_profile_gift_selected = 2131755059;
  
  public static final int common_pic_loadfail = 2131755083;
  
  /**
   * Worked entry number: default_avatar is 2131755086. Subtracting the first id, 2131755008, gives
   * 78, or 0x4E, so its hex form is 0x7F10004E.
   */
  public static final int default_avatar = 2131755086;
  
  public static final int default_country_flag = 2131755087;
  
  public static final int delete_gameuser_icon = 2131755088;
  
  public static final int gaiveup_ktv_bg = 2131755089;
  
  public static final int game_add_user_icon = 2131755090;
  
  public static final int game_flying_chess_back = 2131755091;
  
  public static final int game_room_mute_head = 2131755092;
  
  public static final int game_silver_coin_icon = 2131755093;
  
  public static final int game_silver_next_icon = 2131755094;
  
  public static final int game_wroom_null_back = 2131755095;
  
  public static final int gamegroup_group_bg_icon = 2131755096;
  
  public static final int gamegroup_group_item_no = 2131755097;
  
  public static final int gamegroup_group_item_yes = 2131755098;
  
  public static final int gameroom_raiders_icon = 2131755099;
  
  public static final int headview_close_mic = 2131755102;
  
  public static final int ic_barrage_checked = 2131755106;
  
  public static final int ic_barrage_uncheck = 2131755107;
  
  public static final int ic_button_edit = 2131755108;
  
  public static final int ic_circle_checked = 2131755109;
  
  public static final int ic_circle_uncheck = 2131755110;
  
  public static final int ic_close_round = 2131755111;
  
  public static final int ic_diamond = 2131755114;
  
  public static final int ic_help_mark = 2131755116;
  
  /**
   * ic_launcher is 2131755117, or 0x7F10006D, and follows the usual Android launcher icon name
   * within the mipmap type. The constant by itself only identifies the image and does not set
   * anything.
   */
  public static final int ic_launcher = 2131755117;
  
  public static final int ic_message_checked = 2131755118;
  
  public static final int ic_message_uncheck = 2131755119;
  
  public static final int ic_mini_profile_follow = 2131755120;
  
  public static final int ic_mini_profile_followed = 2131755121;
  
  public static final int ic_mini_profile_force_hang_up = 2131755122;
  
  public static final int ic_mini_profile_go_profile = 2131755123;
  
  public static final int ic_mini_profile_greeting = 2131755124;
  
  public static final int ic_mini_profile_hang_up = 2131755125;
  
  public static final int ic_mini_profile_invite = 2131755126;
  
  public static final int ic_mini_profile_mute = 2131755127;
  
  public static final int ic_mini_profile_muted = 2131755128;
  
  public static final int ic_mini_profile_reply = 2131755129;
  
  public static final int ic_mini_profile_report = 2131755130;
  
  public static final int ic_mini_profile_share = 2131755131;
  
  public static final int ic_mini_profile_top_frame = 2131755132;
  
  public static final int ic_transfer = 2131755135;
  
  /**
   * Each place icon is followed directly by its _ar counterpart, one id higher: 2131755141 and
   * 2131755142, and likewise for second and third place. Appending _ar sorts straight after the
   * base name. Picking which of the pair to show is left to the code that reads them.
   */
  public static final int icon_1rd_place = 2131755141;
  
  public static final int icon_1rd_place_ar = 2131755142;
  
  public static final int icon_2rd_place = 2131755143;
  
  public static final int icon_2rd_place_ar = 2131755144;
  
  public static final int icon_3rd_place = 2131755145;
  
  public static final int icon_3rd_place_ar = 2131755146;
  
  public static final int icon_act_done_dark = 2131755147;
  
  public static final int icon_act_done_light = 2131755148;
  
  public static final int icon_act_dropdown = 2131755149;
  
  public static final int icon_act_step_dark = 2131755150;
  
  public static final int icon_act_step_light = 2131755151;
  
  public static final int icon_add_attention = 2131755176;
  
  public static final int icon_all_button = 2131755178;
  
  public static final int icon_avatar_frame_copper = 2131755179;
  
  public static final int icon_avatar_frame_golden = 2131755181;
  
  public static final int icon_avatar_frame_silver = 2131755182;
  
  public static final int icon_backpack = 2131755183;
  
  public static final int icon_blacklist = 2131755185;
  
  /**
   * In each false/true pair the _false name sorts first, so its id is the lower one: 2131755186
   * against 2131755187.
   */
  public static final int icon_bottom_recharge_false = 2131755186;
  
  public static final int icon_bottom_recharge_true = 2131755187;
  
  public static final int icon_button_add_to_blacklist = 2131755188;
  
  public static final int icon_button_check_in = 2131755189;
  
  public static final int icon_button_mall = 2131755190;
  
  public static final int icon_button_more_actions = 2131755191;
  
  public static final int icon_button_report = 2131755192;
  
  public static final int icon_button_search = 2131755193;
  
  public static final int icon_button_settings = 2131755194;
  
  public static final int icon_button_share = 2131755195;
  
  public static final int icon_button_wallet = 2131755196;
  
  public static final int icon_button_wallet_small = 2131755197;
  
  public static final int icon_charm = 2131755199;
  
  public static final int icon_circle_checked = 2131755204;
  
  public static final int icon_circle_uncheck = 2131755205;
  
  public static final int icon_common_empty = 2131755206;
  
  public static final int icon_common_female = 2131755207;
  
  public static final int icon_common_female_background = 2131755208;
  
  public static final int icon_common_male = 2131755209;
  
  public static final int icon_common_male_background = 2131755210;
  
  public static final int icon_common_white_back = 2131755211;
  
  public static final int icon_common_white_back_ar = 2131755212;
  
  public static final int icon_crown_copper = 2131755218;
  
  public static final int icon_crown_gold = 2131755219;
  
  public static final int icon_crown_silver = 2131755220;
  
  public static final int icon_default_empty = 2131755221;
  
  public static final int icon_default_gift_image = 2131755222;
  
  public static final int icon_diamond = 2131755232;
  
  public static final int icon_edit_clear = 2131755236;
  
  public static final int icon_edit_silver_coin_exchange = 2131755237;
  
  public static final int icon_empty_button_background = 2131755238;
  
  public static final int icon_exchange_next = 2131755239;
  
  public static final int icon_follow_already = 2131755242;
  
  public static final int icon_follow_each_other = 2131755243;
  
  public static final int icon_follow_no_yet = 2131755244;
  
  public static final int icon_followed = 2131755245;
  
  public static final int icon_game_default_ma = 2131755252;
  
  public static final int icon_game_diamond = 2131755253;
  
  public static final int icon_game_failed_load = 2131755254;
  
  public static final int icon_game_mode = 2131755255;
  
  public static final int icon_game_mode_selected = 2131755256;
  
  public static final int icon_game_mode_tag = 2131755257;
  
  public static final int icon_game_room_close = 2131755258;
  
  /**
   * The game room toggles come as no/yes pairs for audio, mic and music. They fill six consecutive
   * ids, 2131755259 to 2131755264, with each _no one below its _yes.
   */
  public static final int icon_game_room_game_audio_no = 2131755259;
  
  public static final int icon_game_room_game_audio_yes = 2131755260;
  
  public static final int icon_game_room_game_mic_no = 2131755261;
  
  public static final int icon_game_room_game_mic_yes = 2131755262;
  
  public static final int icon_game_room_game_music_no = 2131755263;
  
  public static final int icon_game_room_game_music_yes = 2131755264;
  
  public static final int icon_game_room_user_number_bg = 2131755265;
  
  public static final int icon_game_share_default = 2131755266;
  
  public static final int icon_game_take_number = 2131755267;
  
  public static final int icon_game_team = 2131755268;
  
  public static final int icon_gamfun_logo = 2131755269;
  
  public static final int icon_gift_newbie = 2131755271;
  
  public static final int icon_gift_panel_all_checked = 2131755272;
  
  public static final int icon_gift_panel_all_uncheck = 2131755273;
  
  public static final int icon_gift_panel_host_uncheck = 2131755274;
  
  public static final int icon_gift_panel_label_discount = 2131755275;
  
  public static final int icon_gift_panel_label_promotion = 2131755276;
  
  public static final int icon_gift_panel_right_arrow = 2131755277;
  
  public static final int icon_gift_panel_send_button_dark = 2131755278;
  
  public static final int icon_gift_track_arrow = 2131755282;
  
  public static final int icon_gold_coin = 2131755284;
  
  public static final int icon_gold_coin_big = 2131755286;
  
  public static final int icon_gold_coin_medium = 2131755287;
  
  public static final int icon_gold_coins = 2131755288;
  
  public static final int icon_invitation_game = 2131755301;
  
  public static final int icon_invitation_game_default = 2131755302;
  
  public static final int icon_invite_flying_fail = 2131755303;
  
  public static final int icon_invite_flying_success = 2131755304;
  
  public static final int icon_invite_success = 2131755305;
  
  public static final int icon_join_the_game = 2131755307;
  
  public static final int icon_kick_out = 2131755308;
  
  public static final int icon_language_select_no = 2131755309;
  
  public static final int icon_language_select_yes = 2131755310;
  
  public static final int icon_leave_the_game = 2131755311;
  
  public static final int icon_load_failed_rounded = 2131755314;
  
  public static final int icon_logo_copy = 2131755319;
  
  public static final int icon_logo_facebook = 2131755320;
  
  public static final int icon_logo_instagram = 2131755322;
  
  public static final int icon_logo_messenger = 2131755323;
  
  public static final int icon_logo_whats_app = 2131755324;
  
  public static final int icon_message_bar_emoji = 2131755325;
  
  public static final int icon_mini_profile_gift_all = 2131755342;
  
  public static final int icon_mutual_follow = 2131755345;
  
  public static final int icon_online = 2131755348;
  
  public static final int icon_qr_scan = 2131755360;
  
  public static final int icon_quote_left = 2131755361;
  
  public static final int icon_quote_right = 2131755362;
  
  public static final int icon_recharge_button_background = 2131755363;
  
  public static final int icon_reject_ludo_game_button = 2131755367;
  
  /**
   * icon_report at 2131755368 is followed by seven report categories, each paired with a _dark
   * form one id above it. Together they fill fourteen consecutive entries, 2131755369 to
   * 2131755382. Light and dark forms are separate images, so themed code must choose the id
   * itself.
   */
  public static final int icon_report = 2131755368;
  
  public static final int icon_report_fake_news = 2131755369;
  
  public static final int icon_report_fake_news_dark = 2131755370;
  
  public static final int icon_report_hack = 2131755371;
  
  public static final int icon_report_hack_dark = 2131755372;
  
  public static final int icon_report_insult = 2131755373;
  
  public static final int icon_report_insult_dark = 2131755374;
  
  public static final int icon_report_insult_religion = 2131755375;
  
  public static final int icon_report_insult_religion_dark = 2131755376;
  
  public static final int icon_report_other = 2131755377;
  
  public static final int icon_report_other_dark = 2131755378;
  
  public static final int icon_report_porn = 2131755379;
  
  public static final int icon_report_porn_dark = 2131755380;
  
  public static final int icon_report_sell_coin = 2131755381;
  
  public static final int icon_report_sell_coin_dark = 2131755382;
  
  public static final int icon_roulette_border = 2131755399;
  
  public static final int icon_roulette_crown = 2131755400;
  
  public static final int icon_roulette_default_bg = 2131755401;
  
  public static final int icon_roulette_default_head = 2131755402;
  
  public static final int icon_save_or_download = 2131755403;
  
  public static final int icon_search_not_found = 2131755405;
  
  public static final int icon_selected_gift_background = 2131755409;
  
  public static final int icon_share_gamfun = 2131755414;
  
  public static final int icon_share_gamfun_logo = 2131755415;
  
  public static final int icon_share_poster = 2131755417;
  
  public static final int icon_share_room = 2131755418;
  
  public static final int icon_share_search_bar = 2131755419;
  
  public static final int icon_share_stars = 2131755420;
  
  /**
   * The silver coin image comes in more than one size under distinct names: icon_silver_coin here
   * and icon_silver_coin_medium below it. Each size has its own id, so using another size means
   * picking another constant.
   */
  public static final int icon_silver_coin = 2131755421;
  
  public static final int icon_silver_coin_medium = 2131755423;
  
  public static final int icon_slogan = 2131755424;
  
  public static final int icon_start_gama_no = 2131755426;
  
  public static final int icon_start_gama_yes = 2131755427;
  
  public static final int icon_to_recharge_left = 2131755431;
  
  public static final int icon_to_recharge_right = 2131755432;
  
  /**
   * The use_props names end in _no, _select_no, _select_yes and _yes. Because they sort in that
   * order, their ids run from 2131755439 to 2131755442, right after icon_use_props at 2131755438.
   */
  public static final int icon_use_props = 2131755438;
  
  public static final int icon_use_props_no = 2131755439;
  
  public static final int icon_use_props_select_no = 2131755440;
  
  public static final int icon_use_props_select_yes = 2131755441;
  
  public static final int icon_use_props_yes = 2131755442;
  
  public static final int icon_user_avatar_frame_demo = 2131755443;
  
  public static final int icon_user_linear_next = 2131755444;
  
  public static final int icon_user_linear_text_background = 2131755445;
  
  public static final int icon_user_linear_text_background_ar = 2131755446;
  
  public static final int icon_wallet_gold_coin = 2131755449;
  
  public static final int icon_wallet_silver_coin = 2131755451;
  
  public static final int icon_welcome_game = 2131755453;
  
  public static final int icon_xingxing_props = 2131755457;
  
  public static final int im_bg_receive = 2131755458;
  
  public static final int im_gamfun = 2131755459;
  
  public static final int im_icon_emoji = 2131755460;
  
  public static final int im_icon_follower = 2131755461;
  
  public static final int im_icon_offical = 2131755462;
  
  public static final int invitation_game_group_bg = 2131755463;
  
  public static final int join_gamegroup_bg = 2131755464;
  
  public static final int ktv_confrim_dialog_icon = 2131755467;
  
  public static final int ktv_confrim_tv_bg = 2131755468;
  
  public static final int ktv_delete_music_icon = 2131755469;
  
  public static final int ktv_recharge_icon = 2131755472;
  
  public static final int ktv_top_music_icon = 2131755480;
  
  public static final int payment_area_background = 2131755491;
  
  public static final int payment_button_background = 2131755492;
  
  public static final int payment_button_logo_google = 2131755493;
  
  public static final int payment_logo_google = 2131755494;
  
  /**
   * As with the other checked/uncheck pairs, the checked form sorts first and takes the lower id:
   * 2131755495 against 2131755496.
   */
  public static final int payment_menu_checked = 2131755495;
  
  public static final int payment_menu_uncheck = 2131755496;
  
  public static final int please_captain_bg = 2131755497;
  
  public static final int selector_plance_no = 2131755499;
  
  public static final int selector_plance_yes = 2131755500;
  
  public static final int test_card_frame = 2131755503;
  
  public static final int toast_error_icon = 2131755504;
  
  public static final int toast_yes_icon = 2131755505;
  
  /**
   * wheat_close_icon, 2131755512 or 0x7F1001F8, carries the highest entry in the class, 504 above
   * the first.
   */
  public static final int wheat_close_icon = 2131755512;
  
  /**
   * The private constructor is the only constructor, so no instance can be made from outside.
   * Because the class is also final, no subclass can be declared, and members are read statically
   * as R$mipmap.name.
   */
  private R$mipmap() {}
}
