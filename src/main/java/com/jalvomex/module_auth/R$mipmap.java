/*
 * Holds the integer resource identifiers for this module's mipmap images, with one public static
 * final int per image, in a final class that cannot be instantiated. Each value is a compile-time
 * constant, so Java inlines it wherever it is read. A caller built against an older value keeps
 * that number until the caller is rebuilt, even if the field here changes. Values rise strictly in
 * declaration order, and the declarations follow the alphabetical order of their names. A name's
 * position in the list therefore matches its position among the numbers. No method or shared state
 * is involved, and callers only read the fields.
 */
package com.jalvomex.module_auth;

/**
 * The class is final and has only a private constructor, so it serves purely as a namespace for
 * the constants below and can neither be subclassed nor created.
 */
public final class R$mipmap {
    /**
     * This is the lowest value in the class. The next entry, back_white, is exactly one more:
     * 2131755008 + 1 = 2131755009.
     */
    public static final int anonymous_avatar = 2131755008;

    public static final int back_white = 2131755009;

    /**
     * The sequence jumps by 8 here (2131755017 − 2131755009), so the ids are not contiguous. Code
     * must name the field it needs rather than derive one id from another by adding an offset.
     */
    public static final int background_gift_panel_medium_button = 2131755017;

    public static final int background_gift_panel_send_button = 2131755018;

    public static final int background_gift_single = 2131755019;

    public static final int background_message_input_long = 2131755023;

    public static final int background_phone_number_login = 2131755025;

    public static final int background_share_poster = 2131755026;

    /**
     * This begins an unbroken run of six entries, 2131755035 through 2131755040, each one above
     * the one before. Elsewhere, neighbours can be further apart.
     */
    public static final int bg_check_in = 2131755035;

    public static final int bg_check_in_done = 2131755036;

    public static final int bg_check_in_item_active = 2131755037;

    public static final int bg_check_in_item_normal = 2131755038;

    public static final int bg_check_in_item_over = 2131755039;

    public static final int bg_check_in_succeed = 2131755040;

    public static final int bg_gift_track = 2131755048;

    public static final int bg_mini_profile_gift_normal = 2131755058;

    public static final int bg_mini_profile_gift_selected = 2131755059;

    /**
     * This entry and the next differ by one, with the no variant below the yes variant because it
     * sorts first. Use each field by name rather than computing one from the other.
     */
    public static final int confrim_no_bg = 2131755084;

    public static final int confrim_yes_bg = 2131755085;

    public static final int default_avatar = 2131755086;

    public static final int default_country_flag = 2131755087;

    public static final int gaiveup_ktv_bg = 2131755089;

    public static final int game_silver_coin_icon = 2131755093;

    public static final int girl_no_icon = 2131755100;

    public static final int gril_yes_icon = 2131755101;

    public static final int headview_close_mic = 2131755102;

    public static final int ic_barrage_checked = 2131755106;

    public static final int ic_barrage_uncheck = 2131755107;

    public static final int ic_button_edit = 2131755108;

    public static final int ic_circle_checked = 2131755109;

    public static final int ic_circle_uncheck = 2131755110;

    public static final int ic_close_round = 2131755111;

    /**
     * This entry is three above ic_close_round (2131755114 − 2131755111), another gap showing that
     * neighbouring names do not imply neighbouring numbers.
     */
    public static final int ic_diamond = 2131755114;

    public static final int ic_help_mark = 2131755116;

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
     * The three place icons are two apart each (2131755141, 2131755143, 2131755145). Names that
     * look ordinal still do not map to consecutive ids.
     */
    public static final int icon_1rd_place = 2131755141;

    public static final int icon_2rd_place = 2131755143;

    public static final int icon_3rd_place = 2131755145;

    public static final int icon_act_done_dark = 2131755147;

    public static final int icon_act_done_light = 2131755148;

    public static final int icon_act_dropdown = 2131755149;

    public static final int icon_act_step_dark = 2131755150;

    public static final int icon_act_step_light = 2131755151;

    /**
     * This entry is 25 above icon_act_step_light (2131755176 − 2131755151), one of the larger
     * steps in the list.
     */
    public static final int icon_add_attention = 2131755176;

    public static final int icon_all_button = 2131755178;

    public static final int icon_avatar_frame_copper = 2131755179;

    public static final int icon_avatar_frame_golden = 2131755181;

    public static final int icon_avatar_frame_silver = 2131755182;

    public static final int icon_blacklist = 2131755185;

    /**
     * The false entry sorts before the true one, so it holds the smaller id, 2131755186 against
     * 2131755187.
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

    public static final int icon_camera = 2131755198;

    public static final int icon_charm = 2131755199;

    public static final int icon_circle_checked = 2131755204;

    public static final int icon_circle_uncheck = 2131755205;

    public static final int icon_common_empty = 2131755206;

    public static final int icon_common_female = 2131755207;

    public static final int icon_common_female_background = 2131755208;

    public static final int icon_common_male = 2131755209;

    public static final int icon_common_male_background = 2131755210;

    public static final int icon_common_white_back = 2131755211;

    /**
     * This _ar entry is exactly one above icon_common_white_back because a longer name with the
     * same prefix sorts directly after it. The same pattern holds for
     * icon_user_linear_text_background_ar further down.
     */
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

    public static final int icon_eye_close = 2131755240;

    public static final int icon_eye_open = 2131755241;

    public static final int icon_follow_already = 2131755242;

    public static final int icon_follow_each_other = 2131755243;

    public static final int icon_follow_no_yet = 2131755244;

    public static final int icon_followed = 2131755245;

    /**
     * This entry is 8 above icon_followed (2131755253 − 2131755245), and the next,
     * icon_game_share_default, is 13 further on at 2131755266.
     */
    public static final int icon_game_diamond = 2131755253;

    public static final int icon_game_share_default = 2131755266;

    public static final int icon_gamfun_logo = 2131755269;

    public static final int icon_gamfun_text_style = 2131755270;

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

    /**
     * This entry is 20 above icon_gold_coins (2131755308 − 2131755288), one of the widest steps in
     * the class.
     */
    public static final int icon_kick_out = 2131755308;

    public static final int icon_language_select_no = 2131755309;

    public static final int icon_language_select_yes = 2131755310;

    public static final int icon_line = 2131755312;

    public static final int icon_load_failed_rounded = 2131755314;

    public static final int icon_login_facebook = 2131755316;

    public static final int icon_login_google = 2131755317;

    public static final int icon_login_phone = 2131755318;

    public static final int icon_logo_copy = 2131755319;

    public static final int icon_logo_facebook = 2131755320;

    public static final int icon_logo_google = 2131755321;

    public static final int icon_logo_instagram = 2131755322;

    public static final int icon_logo_messenger = 2131755323;

    public static final int icon_logo_whats_app = 2131755324;

    public static final int icon_message_bar_emoji = 2131755325;

    /**
     * This entry is 17 above icon_message_bar_emoji (2131755342 − 2131755325).
     */
    public static final int icon_mini_profile_gift_all = 2131755342;

    public static final int icon_mutual_follow = 2131755345;

    public static final int icon_online = 2131755348;

    public static final int icon_qr_scan = 2131755360;

    public static final int icon_quote_left = 2131755361;

    public static final int icon_quote_right = 2131755362;

    public static final int icon_recharge_button_background = 2131755363;

    public static final int icon_report = 2131755368;

    /**
     * The report icons pair each base name with a _dark name one above it, for example 2131755369
     * and 2131755370. The dark id is always the odd-positioned one of the pair only because of
     * sorting, not because of any rule in this class.
     */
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

    /**
     * This entry is 17 above icon_report_sell_coin_dark (2131755399 − 2131755382), followed by an
     * unbroken run up to icon_search_not_found at 2131755405.
     */
    public static final int icon_roulette_border = 2131755399;

    public static final int icon_roulette_crown = 2131755400;

    public static final int icon_roulette_default_bg = 2131755401;

    public static final int icon_roulette_default_head = 2131755402;

    public static final int icon_save_or_download = 2131755403;

    public static final int icon_search = 2131755404;

    public static final int icon_search_not_found = 2131755405;

    public static final int icon_selected_gift_background = 2131755409;

    public static final int icon_share_gamfun = 2131755414;

    public static final int icon_share_gamfun_logo = 2131755415;

    public static final int icon_share_poster = 2131755417;

    public static final int icon_share_room = 2131755418;

    public static final int icon_share_search_bar = 2131755419;

    public static final int icon_share_stars = 2131755420;

    public static final int icon_silver_coin = 2131755421;

    public static final int icon_silver_coin_medium = 2131755423;

    public static final int icon_slogan = 2131755424;

    public static final int icon_to_recharge_left = 2131755431;

    public static final int icon_to_recharge_right = 2131755432;

    public static final int icon_user_avatar_frame_demo = 2131755443;

    public static final int icon_user_linear_next = 2131755444;

    public static final int icon_user_linear_text_background = 2131755445;

    public static final int icon_user_linear_text_background_ar = 2131755446;

    public static final int icon_wallet_gold_coin = 2131755449;

    public static final int icon_wallet_silver_coin = 2131755451;

    public static final int icon_welcome_content = 2131755452;

    public static final int icon_welcome_logo = 2131755454;

    /**
     * The checked entry sorts before unchecked and holds the smaller id, 2131755455 against
     * 2131755456.
     */
    public static final int icon_welcome_rules_checked = 2131755455;

    public static final int icon_welcome_rules_unchecked = 2131755456;

    public static final int im_bg_receive = 2131755458;

    public static final int im_gamfun = 2131755459;

    public static final int im_icon_emoji = 2131755460;

    public static final int im_icon_follower = 2131755461;

    public static final int im_icon_offical = 2131755462;

    public static final int ktv_confrim_dialog_icon = 2131755467;

    public static final int ktv_confrim_tv_bg = 2131755468;

    public static final int ktv_delete_music_icon = 2131755469;

    public static final int ktv_recharge_icon = 2131755472;

    public static final int ktv_top_music_icon = 2131755480;

    public static final int male_icon = 2131755483;

    public static final int male_yes_icon = 2131755484;

    /**
     * This begins a contiguous run of six payment entries, 2131755491 through 2131755496.
     */
    public static final int payment_area_background = 2131755491;

    public static final int payment_button_background = 2131755492;

    public static final int payment_button_logo_google = 2131755493;

    public static final int payment_logo_google = 2131755494;

    public static final int payment_menu_checked = 2131755495;

    public static final int payment_menu_uncheck = 2131755496;

    public static final int test_card_frame = 2131755503;

    public static final int toast_error_icon = 2131755504;

    public static final int toast_yes_icon = 2131755505;

    /**
     * This is the highest value, 2131755511, which is 503 above anonymous_avatar while only 209
     * fields are declared. The numbers therefore cannot serve as indexes into this list.
     */
    public static final int welcome = 2131755511;

    /**
     * The constructor is private and empty, so no instance can be made from outside and all access
     * goes through the static fields.
     */
    private R$mipmap() {
    }
}
