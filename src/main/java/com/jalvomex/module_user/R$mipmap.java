/*
 * Holds named integer identifiers as constants of a final class that cannot be instantiated, so
 * other code refers to each entry by name rather than by number. Most fields get their value
 * inline, while a second group is declared blank and assigned in the static initializer. Both
 * groups share one ascending numbering, in which the shown names, sorted alphabetically, get
 * rising values. Nothing here has behaviour or mutable state; the only runtime work is the static
 * initializer, which runs once, on first use of the class, before any blank field can be read.
 */
package com.jalvomex.module_user;

/**
 * Declared final and holding only static members, so it acts as a namespace of constants; the
 * private constructor means no code outside it can create an instance or subclass it.
 */
public final class R$mipmap {
    /**
     * Each inline initializer is a constant expression, which makes these fields compile-time
     * constants. The Java compiler copies the number into every class that reads the field, so a
     * changed value only reaches callers once they are recompiled too. The same rule lets these
     * fields serve as switch case labels and annotation values.
     */
    public static final int anonymous_avatar = 2131755008;
    public static final int back_white = 2131755009;
    public static final int background_auth_sign_in = 2131755010;
    public static final int background_check_in_button = 2131755011;
    public static final int background_check_in_frame = 2131755012;
    public static final int background_checked_in_button_dark = 2131755013;
    public static final int background_exchange_banner = 2131755014;
    public static final int background_friend_header = 2131755015;
    /**
     * Numbers rise in alphabetical order of the names but are not contiguous:
     * background_friend_header holds 2131755015 and this field 2131755017, so 2131755016 belongs
     * to no field in this class. Code must not assume that an entry's neighbour is its value plus
     * one.
     */
    public static final int background_gift_panel_medium_button = 2131755017;
    public static final int background_gift_panel_send_button = 2131755018;
    public static final int background_gift_single = 2131755019;
    public static final int background_message_input_long = 2131755023;
    public static final int background_share_poster = 2131755026;
    public static final int background_wallet_diamond_income = 2131755028;
    public static final int background_wallet_item_diamond = 2131755029;
    public static final int banner_top_fans = 2131755030;
    public static final int bg_anchorman_duration = 2131755031;
    public static final int bg_button_dark_short = 2131755032;
    /**
     * The value 2131755035 follows 2131755032 above, so 2131755033 and 2131755034 are held by no
     * field; gaps like this recur throughout, so lookups must go by name and never by counting
     * from a known value.
     */
    public static final int bg_check_in = 2131755035;
    public static final int bg_check_in_done = 2131755036;
    public static final int bg_check_in_item_active = 2131755037;
    public static final int bg_check_in_item_normal = 2131755038;
    public static final int bg_check_in_item_over = 2131755039;
    public static final int bg_check_in_succeed = 2131755040;
    /**
     * The next three numbers, 2131755049 to 2131755051, go to the blank bg_history_* fields
     * assigned in the static block, which sort between bg_gift_track and bg_image_button_active.
     * The two groups form one sequence even though they are declared apart.
     */
    public static final int bg_gift_track = 2131755048;
    public static final int bg_image_button_active = 2131755052;
    public static final int bg_image_button_normal = 2131755053;
    public static final int bg_mini_profile_gift_normal = 2131755058;
    public static final int bg_mini_profile_gift_selected = 2131755059;
    public static final int bg_receipt_bottom = 2131755064;
    public static final int bg_receipt_midden = 2131755065;
    public static final int bg_receipt_top = 2131755066;
    public static final int bg_recharge_item = 2131755067;
    public static final int bg_settlement_item = 2131755070;
    public static final int bg_wallet_banner = 2131755072;
    public static final int bg_wallet_coins = 2131755073;
    public static final int bg_wallet_diamonds = 2131755074;
    public static final int bg_wallet_sliver = 2131755075;
    /**
     * Jumps from 2131755075 to 2131755086, so the ten numbers from 2131755076 to 2131755085 have
     * no field here.
     */
    public static final int default_avatar = 2131755086;
    public static final int default_country_flag = 2131755087;
    public static final int gaiveup_ktv_bg = 2131755089;
    public static final int game_silver_coin_icon = 2131755093;
    public static final int headview_close_mic = 2131755102;
    public static final int ic_barrage_checked = 2131755106;
    public static final int ic_barrage_uncheck = 2131755107;
    public static final int ic_button_edit = 2131755108;
    public static final int ic_circle_checked = 2131755109;
    public static final int ic_circle_uncheck = 2131755110;
    public static final int ic_close_round = 2131755111;
    public static final int ic_copy = 2131755112;
    public static final int ic_date_picker = 2131755113;
    public static final int ic_filter_picker = 2131755115;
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
    public static final int ic_wallet_coins = 2131755138;
    public static final int ic_wallet_diamond = 2131755139;
    public static final int ic_wallet_silver = 2131755140;
    /**
     * The three place icons sit two apart, at 2131755141, 2131755143 and 2131755145, and the
     * numbers between them have no field in this class.
     */
    public static final int icon_1rd_place = 2131755141;
    public static final int icon_2rd_place = 2131755143;
    public static final int icon_3rd_place = 2131755145;
    public static final int icon_act_done_dark = 2131755147;
    public static final int icon_act_done_light = 2131755148;
    public static final int icon_act_dropdown = 2131755149;
    public static final int icon_act_step_dark = 2131755150;
    public static final int icon_act_step_light = 2131755151;
    public static final int icon_action_autorenew = 2131755152;
    public static final int icon_action_battery = 2131755153;
    /**
     * Every suffix from 10 to 90 has two digits, so text order and numeric order agree, and the
     * nine values run in steps of one from 2131755154 to 2131755162.
     */
    public static final int icon_action_battery_10 = 2131755154;
    public static final int icon_action_battery_20 = 2131755155;
    public static final int icon_action_battery_30 = 2131755156;
    public static final int icon_action_battery_40 = 2131755157;
    public static final int icon_action_battery_50 = 2131755158;
    public static final int icon_action_battery_60 = 2131755159;
    public static final int icon_action_battery_70 = 2131755160;
    public static final int icon_action_battery_80 = 2131755161;
    public static final int icon_action_battery_90 = 2131755162;
    /**
     * The values jump from 2131755162 to 2131755166 here. The numbers 2131755163 to 2131755165
     * belong to icon_action_brightness, icon_action_fast_forward and icon_action_fast_rewind,
     * which are set in the static block.
     */
    public static final int icon_action_fullscreen = 2131755166;
    public static final int icon_action_fullscreen_exit = 2131755167;
    public static final int icon_action_lock_close = 2131755168;
    public static final int icon_action_lock_open = 2131755169;
    public static final int icon_action_pause = 2131755170;
    public static final int icon_action_play_arrow = 2131755171;
    public static final int icon_action_replay = 2131755172;
    public static final int icon_add_attention = 2131755176;
    public static final int icon_all_button = 2131755178;
    public static final int icon_avatar_frame_copper = 2131755179;
    public static final int icon_avatar_frame_golden = 2131755181;
    public static final int icon_avatar_frame_silver = 2131755182;
    public static final int icon_binding_phone_number_success = 2131755184;
    public static final int icon_blacklist = 2131755185;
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
    public static final int icon_check_in_item_flag = 2131755201;
    public static final int icon_checked_in_center_image = 2131755202;
    public static final int icon_checked_in_item_flag_dark = 2131755203;
    public static final int icon_circle_checked = 2131755204;
    public static final int icon_circle_uncheck = 2131755205;
    public static final int icon_common_empty = 2131755206;
    public static final int icon_common_female = 2131755207;
    public static final int icon_common_female_background = 2131755208;
    public static final int icon_common_male = 2131755209;
    public static final int icon_common_male_background = 2131755210;
    /**
     * Follows icon_common_male_background at 2131755210, with 2131755211 and 2131755212 going to
     * the icon_common_white_back pair set in the static block.
     */
    public static final int icon_country_algeria = 2131755213;
    public static final int icon_crown_copper = 2131755218;
    public static final int icon_crown_gold = 2131755219;
    public static final int icon_crown_silver = 2131755220;
    public static final int icon_default_empty = 2131755221;
    public static final int icon_default_gift_image = 2131755222;
    public static final int icon_delete_account_button_bg = 2131755226;
    public static final int icon_delete_account_cancel_button_bg = 2131755227;
    public static final int icon_delete_account_confirm_button_bg = 2131755228;
    public static final int icon_delete_account_red_tips = 2131755229;
    public static final int icon_delete_account_user_bottom_bg = 2131755230;
    public static final int icon_delete_account_yellow_tips = 2131755231;
    public static final int icon_diamond = 2131755232;
    public static final int icon_diamond_medium = 2131755234;
    public static final int icon_diamonds_has = 2131755235;
    public static final int icon_edit_clear = 2131755236;
    public static final int icon_edit_silver_coin_exchange = 2131755237;
    public static final int icon_empty_button_background = 2131755238;
    public static final int icon_exchange_next = 2131755239;
    public static final int icon_eye_close = 2131755240;
    public static final int icon_eye_open = 2131755241;
    /**
     * icon_follow_already, icon_follow_each_other and icon_follow_no_yet take 2131755242 to
     * 2131755244, just before this field, because an underscore sorts before the letter e.
     */
    public static final int icon_followed = 2131755245;
    public static final int icon_game_diamond = 2131755253;
    public static final int icon_game_share_default = 2131755266;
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
    public static final int icon_gold_and_silver_coins = 2131755283;
    public static final int icon_gold_coin_background = 2131755285;
    public static final int icon_gold_coin_big = 2131755286;
    public static final int icon_gold_coin_medium = 2131755287;
    public static final int icon_gold_coins = 2131755288;
    public static final int icon_header_title_bottom_mark = 2131755290;
    public static final int icon_kick_out = 2131755308;
    public static final int icon_live_show_frame = 2131755313;
    public static final int icon_load_failed_rounded = 2131755314;
    public static final int icon_log_out_background = 2131755315;
    public static final int icon_logo_copy = 2131755319;
    public static final int icon_logo_facebook = 2131755320;
    public static final int icon_logo_instagram = 2131755322;
    public static final int icon_logo_messenger = 2131755323;
    public static final int icon_logo_whats_app = 2131755324;
    public static final int icon_message_bar_emoji = 2131755325;
    public static final int icon_mini_profile_gift_all = 2131755342;
    public static final int icon_mutual_follow = 2131755345;
    public static final int icon_network_error_rounded = 2131755346;
    public static final int icon_notice_background = 2131755347;
    public static final int icon_online = 2131755348;
    public static final int icon_qr_scan = 2131755360;
    public static final int icon_quote_left = 2131755361;
    public static final int icon_quote_right = 2131755362;
    public static final int icon_recharge_button_background = 2131755363;
    public static final int icon_report = 2131755368;
    /**
     * From here the report icons alternate between a plain entry and a _dark entry. Each pair
     * takes two consecutive numbers, such as 2131755369 and 2131755370.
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
    public static final int icon_silver_coin_background = 2131755422;
    public static final int icon_silver_coin_medium = 2131755423;
    public static final int icon_slogan = 2131755424;
    public static final int icon_swipe_delete = 2131755428;
    public static final int icon_to_recharge_left = 2131755431;
    public static final int icon_to_recharge_right = 2131755432;
    public static final int icon_top_fans_rank_one = 2131755433;
    public static final int icon_top_fans_rank_three = 2131755434;
    public static final int icon_top_fans_rank_two = 2131755435;
    public static final int icon_user_avatar_frame_demo = 2131755443;
    public static final int icon_user_linear_next = 2131755444;
    public static final int icon_wallet_exchange_arrow = 2131755448;
    public static final int icon_wallet_gold_coin = 2131755449;
    public static final int icon_wallet_item_price_background = 2131755450;
    public static final int icon_wallet_silver_coin = 2131755451;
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
    public static final int main_tab_background = 2131755482;
    public static final int payment_area_background = 2131755491;
    public static final int payment_button_background = 2131755492;
    public static final int payment_button_logo_google = 2131755493;
    public static final int payment_logo_google = 2131755494;
    public static final int payment_menu_checked = 2131755495;
    public static final int payment_menu_uncheck = 2131755496;
    public static final int test_card_frame = 2131755503;
    public static final int toast_error_icon = 2131755504;
    public static final int toast_yes_icon = 2131755505;
    public static final int user_edit_profile_image_bg = 2131755506;
    public static final int user_editname_clear_icon = 2131755507;
    public static final int user_editprofile_head_icon = 2131755508;
    public static final int user_editprofile_to_icon = 2131755509;
    /**
     * The highest inline value, 2131755510; every blank field below is given a lower number than
     * this.
     */
    public static final int user_orange_tips = 2131755510;
    /**
     * From here on, fields are declared without an initializer. As blank finals they must be
     * assigned exactly once, which the static block does, and the compiler rejects the class if
     * any is left unassigned or is set twice. They are not constant variables, so callers read
     * them at run time instead of having them copied in, and they cannot be used as switch case
     * labels.
     */
    public static final int bg_history_diamonds;
    public static final int bg_history_gold_coins;
    public static final int bg_history_silver_coins;
    public static final int ic_diamond;
    public static final int ic_transfer_in;
    public static final int ic_transfer_out;
    public static final int icon_action_brightness;
    public static final int icon_action_fast_forward;
    public static final int icon_action_fast_rewind;
    public static final int icon_action_volume_off;
    public static final int icon_action_volume_up;
    public static final int icon_common_white_back;
    public static final int icon_common_white_back_ar;
    public static final int icon_follow_already;
    public static final int icon_follow_each_other;
    public static final int icon_follow_no_yet;
    public static final int icon_friend_list_empty;
    public static final int icon_gold_coin;
    public static final int icon_language_select_no;
    public static final int icon_language_select_yes;
    public static final int icon_recharge_double;
    public static final int icon_recharge_sale;
    public static final int icon_select_facebook_yes;
    public static final int icon_select_google_yes;
    public static final int icon_select_phone_yes;
    public static final int icon_silver_coin;
    public static final int icon_user_linear_text_background;
    public static final int icon_user_linear_text_background_ar;

    static {
        // Runs once, when the class is first initialized, for example on the first read of one of
        // these blank fields; reading an inline constant from another class does not trigger it,
        // since that value was copied in at compile time. Every number assigned here fills a gap
        // in the inline sequence, for example 2131755049 falls between 2131755048 and 2131755052,
        // so no two fields in the class share a value.
        bg_history_diamonds = 2131755049;
        bg_history_gold_coins = 2131755050;
        bg_history_silver_coins = 2131755051;
        // The value 2131755114 sits between ic_date_picker at 2131755113 and ic_filter_picker at
        // 2131755115, matching where ic_diamond sorts by name.
        ic_diamond = 2131755114;
        ic_transfer_in = 2131755136;
        ic_transfer_out = 2131755137;
        icon_action_brightness = 2131755163;
        icon_action_fast_forward = 2131755164;
        icon_action_fast_rewind = 2131755165;
        icon_action_volume_off = 2131755173;
        icon_action_volume_up = 2131755174;
        // The _ar variant sorts right after its base name, so the pair takes 2131755211 and
        // 2131755212.
        icon_common_white_back = 2131755211;
        icon_common_white_back_ar = 2131755212;
        icon_follow_already = 2131755242;
        icon_follow_each_other = 2131755243;
        icon_follow_no_yet = 2131755244;
        icon_friend_list_empty = 2131755250;
        // Set to 2131755284, which lies between icon_gold_and_silver_coins at 2131755283 and
        // icon_gold_coin_background at 2131755285.
        icon_gold_coin = 2131755284;
        icon_language_select_no = 2131755309;
        icon_language_select_yes = 2131755310;
        // These two take 2131755364 and 2131755365, between icon_recharge_button_background and
        // icon_report, and that leaves 2131755366 and 2131755367 without a field.
        icon_recharge_double = 2131755364;
        icon_recharge_sale = 2131755365;
        // Three consecutive values, 2131755406 to 2131755408, come before
        // icon_selected_gift_background at 2131755409 because select_ sorts before selecte.
        icon_select_facebook_yes = 2131755406;
        icon_select_google_yes = 2131755407;
        icon_select_phone_yes = 2131755408;
        icon_silver_coin = 2131755421;
        icon_user_linear_text_background = 2131755445;
        // The last assignment, after which each blank final declared above holds its value and
        // initialization of the class is complete.
        icon_user_linear_text_background_ar = 2131755446;
    }

    /**
     * Private and empty, so no instance is ever made and all access goes through the static
     * fields.
     */
    private R$mipmap() {
    }
}
