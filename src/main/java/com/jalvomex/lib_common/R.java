package com.jalvomex.lib_common;

public final class R {
    private R() {}

    public static final class string {
        public static final int Are_you_sure_you_want_to_delete_this_item = 2132017153;

        public static final int Are_you_sure_you_want_to_empty_the_cart = 2132017154;

        public static final int Facebook = 2132017158;

        public static final int Unlocked_successfully = 2132017181;

        public static final int You_have_successfully_purchased_this_product = 2132017183;

        public static final int abc_action_bar_home_description = 2132017184;

        public static final int abc_action_bar_up_description = 2132017185;

        public static final int abc_action_menu_overflow_description = 2132017186;

        public static final int abc_action_mode_done = 2132017187;

        public static final int abc_activity_chooser_view_see_all = 2132017188;

        public static final int abc_activitychooserview_choose_application = 2132017189;

        public static final int abc_capital_off = 2132017190;

        public static final int abc_capital_on = 2132017191;

        public static final int abc_menu_alt_shortcut_label = 2132017192;

        public static final int abc_menu_ctrl_shortcut_label = 2132017193;

        public static final int abc_menu_delete_shortcut_label = 2132017194;

        public static final int abc_menu_enter_shortcut_label = 2132017195;

        public static final int abc_menu_function_shortcut_label = 2132017196;

        public static final int abc_menu_meta_shortcut_label = 2132017197;

        public static final int abc_menu_shift_shortcut_label = 2132017198;

        public static final int abc_menu_space_shortcut_label = 2132017199;

        public static final int abc_menu_sym_shortcut_label = 2132017200;

        public static final int abc_prepend_shortcut_label = 2132017201;

        public static final int abc_search_hint = 2132017202;

        public static final int abc_searchview_description_clear = 2132017203;

        public static final int abc_searchview_description_query = 2132017204;

        public static final int abc_searchview_description_search = 2132017205;

        public static final int abc_searchview_description_submit = 2132017206;

        public static final int abc_searchview_description_voice = 2132017207;

        public static final int abc_shareactionprovider_share_with = 2132017208;

        public static final int abc_shareactionprovider_share_with_application = 2132017209;

        public static final int abc_toolbar_collapse_description = 2132017210;

        public static final int about = 2132017211;

        public static final int about_page_title = 2132017212;

        public static final int account = 2132017213;

        public static final int account_balance = 2132017214;

        public static final int account_deletion_agreement = 2132017215;

        public static final int account_information = 2132017216;

        public static final int account_not_exist = 2132017217;

        public static final int account_security_page_title = 2132017218;

        public static final int acquire = 2132017219;

        public static final int activity_gain = 2132017229;

        public static final int add_to_blacklist = 2132017230;

        public static final int agree = 2132017231;

        public static final int all = 2132017234;

        public static final int all_notifications = 2132017236;

        public static final int amount = 2132017237;

        public static final int anchor_leave_room_warning = 2132017238;

        public static final int and = 2132017239;

        public static final int androidx_startup = 2132017240;

        public static final int app_name = 2132017243;

        public static final int app_need_read_write_permissions = 2132017244;

        public static final int app_prohibits_double_opening = 2132017245;

        public static final int app_quit = 2132017246;

        public static final int app_version = 2132017247;

        public static final int appbar_scrolling_view_behavior = 2132017248;

        public static final int application_required = 2132017249;

        public static final int application_required_tip = 2132017250;

        public static final int applied_successfully = 2132017251;

        public static final int apply = 2132017252;

        public static final int applying_this_setting_will_restart_the_app = 2132017253;

        public static final int arabic = 2132017254;

        public static final int are_you_close_game = 2132017255;

        public static final int auth_failed_pls_try_again = 2132017258;

        public static final int auth_sign_in = 2132017259;

        public static final int authentication = 2132017260;

        public static final int avatar_create = 2132017261;

        public static final int avatar_frame = 2132017262;

        public static final int avatar_to_create = 2132017263;

        public static final int back = 2132017264;

        public static final int backpack = 2132017265;

        public static final int backpack_is_empty = 2132017266;

        public static final int balance = 2132017267;

        public static final int banner_adapter_null_error = 2132017268;

        public static final int be_prepared = 2132017269;

        public static final int better_results = 2132017270;

        public static final int bind_account_success = 2132017271;

        public static final int bind_mobile_number_page_title = 2132017272;

        public static final int bind_third_party_account_page_title = 2132017273;

        public static final int binding_phone_number_success = 2132017274;

        public static final int binding_phone_number_success_content = 2132017275;

        public static final int birthday = 2132017276;

        public static final int blackout_method_1 = 2132017277;

        public static final int blackout_method_2 = 2132017278;

        public static final int blackout_method_3 = 2132017279;

        public static final int blackout_method_4 = 2132017280;

        public static final int blackout_method_select = 2132017281;

        public static final int blocked_accounts = 2132017282;

        public static final int blocked_accounts_add_time = 2132017283;

        public static final int blocked_accounts_list_are_empty = 2132017284;

        public static final int bottom_sheet_behavior = 2132017285;

        public static final int bottomsheet_action_collapse = 2132017286;

        public static final int bottomsheet_action_expand = 2132017287;

        public static final int bottomsheet_action_expand_halfway = 2132017288;

        public static final int bottomsheet_drag_handle_clicked = 2132017289;

        public static final int bottomsheet_drag_handle_content_description = 2132017290;

        public static final int brvah_load_complete = 2132017291;

        public static final int brvah_load_end = 2132017292;

        public static final int brvah_load_failed = 2132017293;

        public static final int brvah_loading = 2132017294;

        public static final int bubble_hello = 2132017295;

        public static final int bullet_dialog_checkbox_msg = 2132017296;

        public static final int bullet_dialog_msg = 2132017297;

        public static final int bullet_price_tip = 2132017298;

        public static final int button_refuse = 2132017301;

        public static final int buy_chese_pieces = 2132017303;

        public static final int buy_frame = 2132017304;

        public static final int buy_now = 2132017305;

        public static final int buy_theme = 2132017306;

        public static final int buy_vehicle = 2132017307;

        public static final int call_duration_minutes = 2132017309;

        public static final int can_not_login = 2132017313;

        public static final int can_not_login_by_facebook_please_check_network_status = 2132017314;

        public static final int can_not_login_by_google_please_check_network_status = 2132017315;

        public static final int can_not_receiver_sms_code = 2132017316;

        public static final int cancel = 2132017317;

        public static final int cancel_payment = 2132017318;

        public static final int caution = 2132017319;

        public static final int change_facebook_account_tips_one = 2132017320;

        public static final int change_facebook_account_tips_two = 2132017321;

        public static final int change_google_account_tips_one = 2132017322;

        public static final int change_google_account_tips_two = 2132017323;

        public static final int change_huawei_account_tips_one = 2132017324;

        public static final int change_huawei_account_tips_two = 2132017325;

        public static final int change_password_succeed = 2132017326;

        public static final int change_phone_account_tips_one = 2132017327;

        public static final int change_phone_account_tips_three = 2132017328;

        public static final int change_phone_account_tips_two = 2132017329;

        public static final int change_phone_number_page_title = 2132017330;

        public static final int change_phone_number_tip = 2132017331;

        public static final int change_the_already_bound_mobile_number = 2132017332;

        public static final int change_to = 2132017333;

        public static final int character_counter_content_description = 2132017334;

        public static final int character_counter_overflowed_content_description = 2132017335;

        public static final int character_counter_pattern = 2132017336;

        public static final int chat_barrage = 2132017337;

        public static final int chat_bubble = 2132017338;

        public static final int chat_room_affiche = 2132017339;

        public static final int chat_room_announcement = 2132017340;

        public static final int chat_room_cover = 2132017341;

        public static final int chat_room_general_list = 2132017342;

        public static final int chat_room_setting = 2132017343;

        public static final int chat_room_welcome_tip = 2132017344;

        public static final int chatroom = 2132017345;

        public static final int chatroom_has_been_closed = 2132017346;

        public static final int chatroom_host = 2132017347;

        public static final int chatroom_name = 2132017348;

        public static final int check_in_day = 2132017349;

        public static final int check_in_received = 2132017350;

        public static final int check_in_title = 2132017351;

        public static final int chess_pieces = 2132017352;

        public static final int chessboard = 2132017353;

        public static final int chinese = 2132017354;

        public static final int choose_your_desired_silver_reward = 2132017355;

        public static final int chose = 2132017356;

        public static final int classic_mode = 2132017357;

        public static final int clear = 2132017358;

        public static final int clear_cache = 2132017359;

        public static final int clear_cache_tips = 2132017360;

        public static final int clear_text = 2132017361;

        public static final int clear_text_end_icon_content_description = 2132017362;

        public static final int clicked = 2132017363;

        public static final int close_room = 2132017364;

        public static final int coin_balance_not_enough = 2132017365;

        public static final int coins = 2132017366;

        public static final int com_facebook_device_auth_instructions = 2132017368;

        public static final int com_facebook_image_download_unknown_error = 2132017369;

        public static final int com_facebook_internet_permission_error_message = 2132017370;

        public static final int com_facebook_internet_permission_error_title = 2132017371;

        public static final int com_facebook_like_button_liked = 2132017372;

        public static final int com_facebook_like_button_not_liked = 2132017373;

        public static final int com_facebook_loading = 2132017374;

        public static final int com_facebook_loginview_cancel_action = 2132017375;

        public static final int com_facebook_loginview_log_in_button = 2132017376;

        public static final int com_facebook_loginview_log_in_button_continue = 2132017377;

        public static final int com_facebook_loginview_log_in_button_long = 2132017378;

        public static final int com_facebook_loginview_log_out_action = 2132017379;

        public static final int com_facebook_loginview_log_out_button = 2132017380;

        public static final int com_facebook_loginview_logged_in_as = 2132017381;

        public static final int com_facebook_loginview_logged_in_using_facebook = 2132017382;

        public static final int com_facebook_send_button_text = 2132017383;

        public static final int com_facebook_share_button_text = 2132017384;

        public static final int com_facebook_smart_device_instructions = 2132017385;

        public static final int com_facebook_smart_device_instructions_or = 2132017386;

        public static final int com_facebook_smart_login_confirmation_cancel = 2132017387;

        public static final int com_facebook_smart_login_confirmation_continue_as = 2132017388;

        public static final int com_facebook_smart_login_confirmation_title = 2132017389;

        public static final int com_facebook_tooltip_default = 2132017390;

        public static final int come_and_start_your_fun_live_broadcast = 2132017391;

        public static final int common_google_play_services_enable_button = 2132017392;

        public static final int common_google_play_services_enable_text = 2132017393;

        public static final int common_google_play_services_enable_title = 2132017394;

        public static final int common_google_play_services_install_button = 2132017395;

        public static final int common_google_play_services_install_text = 2132017396;

        public static final int common_google_play_services_install_title = 2132017397;

        public static final int common_google_play_services_notification_channel_name = 2132017398;

        public static final int common_google_play_services_notification_ticker = 2132017399;

        public static final int common_google_play_services_unknown_issue = 2132017400;

        public static final int common_google_play_services_unsupported_text = 2132017401;

        public static final int common_google_play_services_update_button = 2132017402;

        public static final int common_google_play_services_update_text = 2132017403;

        public static final int common_google_play_services_update_title = 2132017404;

        public static final int common_google_play_services_updating_text = 2132017405;

        public static final int common_google_play_services_wear_update_text = 2132017406;

        public static final int common_open_on_phone = 2132017407;

        public static final int common_signin_button_text = 2132017408;

        public static final int common_signin_button_text_long = 2132017409;

        public static final int complete = 2132017410;

        public static final int confirm = 2132017411;

        public static final int confirm_change_binding_account_countdown = 2132017412;

        public static final int confirm_the_transfer_title = 2132017414;

        public static final int connection_failed = 2132017415;

        public static final int connection_timeout = 2132017416;

        public static final int consume = 2132017417;

        public static final int contact_number = 2132017418;

        public static final int contact_us_via_whatsapp = 2132017420;

        public static final int continue_to = 2132017421;

        public static final int convert_to_avatar_image = 2132017422;

        public static final int convert_to_original_avatar = 2132017423;

        public static final int copy = 2132017424;

        public static final int copy_link = 2132017425;

        public static final int copy_toast_msg = 2132017426;

        public static final int country_id_cannot_be_empty = 2132017427;

        public static final int country_region = 2132017428;

        public static final int create_avatar = 2132017429;

        public static final int create_room = 2132017430;

        public static final int current_login_account = 2132017431;

        public static final int daily = 2132017434;

        public static final int daily_check_in = 2132017435;

        public static final int data_parsing_error = 2132017436;

        public static final int date = 2132017437;

        public static final int day = 2132017438;

        public static final int day_top = 2132017439;

        public static final int days = 2132017440;

        public static final int default_country_code = 2132017441;

        public static final int default_country_name = 2132017442;

        public static final int default_gift_name = 2132017443;

        public static final int default_notification_channel_id = 2132017444;

        public static final int define_roundedimageview = 2132017446;

        public static final int define_zxingandroidembedded = 2132017447;

        public static final int delete = 2132017448;

        public static final int delete_account = 2132017449;

        public static final int delete_account_agreement_terms = 2132017450;

        public static final int delete_account_details_content_content1 = 2132017451;

        public static final int delete_account_details_content_content2 = 2132017452;

        public static final int delete_account_info_content = 2132017453;

        public static final int delete_account_info_title = 2132017454;

        public static final int delete_account_page_title = 2132017455;

        public static final int delete_account_tip = 2132017456;

        public static final int delete_all = 2132017457;

        public static final int delete_my_account = 2132017458;

        public static final int deleting_the_account_tip = 2132017459;

        public static final int diamond_exchange_confirm = 2132017460;

        public static final int diamond_redeem = 2132017461;

        public static final int diamonds = 2132017462;

        public static final int disable_running_on_simulator = 2132017466;

        public static final int do_u_force_user_leave_mic = 2132017467;

        public static final int do_you_want_kick_user_from_room = 2132017468;

        public static final int do_you_want_to_close_room = 2132017469;

        public static final int do_you_want_to_close_the_mic = 2132017470;

        public static final int dummy_user_id = 2132017472;

        public static final int dummy_user_name = 2132017473;

        public static final int duration = 2132017474;

        public static final int edit_avatar = 2132017491;

        public static final int edit_avatar_status = 2132017492;

        public static final int edit_information = 2132017493;

        public static final int edit_nickname = 2132017494;

        public static final int edit_photos = 2132017495;

        public static final int edit_your_intro = 2132017496;

        public static final int edit_your_intro_default = 2132017497;

        public static final int eight = 2132017498;

        public static final int empty = 2132017499;

        public static final int english = 2132017500;

        public static final int error_a11y_label = 2132017501;

        public static final int error_icon_content_description = 2132017502;

        public static final int event = 2132017503;

        public static final int exchange = 2132017504;

        public static final int exchange_limit = 2132017505;

        public static final int exchange_silver_coin = 2132017506;

        public static final int exchange_silver_coin_amount_error = 2132017507;

        public static final int exchange_silver_tip_txt_1 = 2132017508;

        public static final int exchange_silver_tip_txt_2 = 2132017509;

        public static final int exchange_silver_tip_txt_3 = 2132017510;

        public static final int exchange_sliver = 2132017511;

        public static final int exit_room = 2132017512;

        public static final int exo_controls_cc_disabled_description = 2132017513;

        public static final int exo_controls_cc_enabled_description = 2132017514;

        public static final int exo_controls_custom_playback_speed = 2132017515;

        public static final int exo_controls_fastforward_description = 2132017516;

        public static final int exo_controls_fullscreen_enter_description = 2132017517;

        public static final int exo_controls_fullscreen_exit_description = 2132017518;

        public static final int exo_controls_hide = 2132017519;

        public static final int exo_controls_next_description = 2132017520;

        public static final int exo_controls_overflow_hide_description = 2132017521;

        public static final int exo_controls_overflow_show_description = 2132017522;

        public static final int exo_controls_pause_description = 2132017523;

        public static final int exo_controls_play_description = 2132017524;

        public static final int exo_controls_playback_speed = 2132017525;

        public static final int exo_controls_previous_description = 2132017526;

        public static final int exo_controls_repeat_all_description = 2132017527;

        public static final int exo_controls_repeat_off_description = 2132017528;

        public static final int exo_controls_repeat_one_description = 2132017529;

        public static final int exo_controls_rewind_description = 2132017530;

        public static final int exo_controls_seek_bar_description = 2132017531;

        public static final int exo_controls_settings_description = 2132017532;

        public static final int exo_controls_show = 2132017533;

        public static final int exo_controls_shuffle_off_description = 2132017534;

        public static final int exo_controls_shuffle_on_description = 2132017535;

        public static final int exo_controls_stop_description = 2132017536;

        public static final int exo_controls_time_placeholder = 2132017537;

        public static final int exo_controls_vr_description = 2132017538;

        public static final int exo_download_completed = 2132017539;

        public static final int exo_download_description = 2132017540;

        public static final int exo_download_downloading = 2132017541;

        public static final int exo_download_failed = 2132017542;

        public static final int exo_download_notification_channel_name = 2132017543;

        public static final int exo_download_paused = 2132017544;

        public static final int exo_download_paused_for_network = 2132017545;

        public static final int exo_download_paused_for_wifi = 2132017546;

        public static final int exo_download_removing = 2132017547;

        public static final int exo_item_list = 2132017548;

        public static final int exo_track_bitrate = 2132017549;

        public static final int exo_track_mono = 2132017550;

        public static final int exo_track_resolution = 2132017551;

        public static final int exo_track_role_alternate = 2132017552;

        public static final int exo_track_role_closed_captions = 2132017553;

        public static final int exo_track_role_commentary = 2132017554;

        public static final int exo_track_role_supplementary = 2132017555;

        public static final int exo_track_selection_auto = 2132017556;

        public static final int exo_track_selection_none = 2132017557;

        public static final int exo_track_selection_title_audio = 2132017558;

        public static final int exo_track_selection_title_text = 2132017559;

        public static final int exo_track_selection_title_video = 2132017560;

        public static final int exo_track_stereo = 2132017561;

        public static final int exo_track_surround = 2132017562;

        public static final int exo_track_surround_5_point_1 = 2132017563;

        public static final int exo_track_surround_7_point_1 = 2132017564;

        public static final int exo_track_unknown = 2132017565;

        public static final int expand_button_title = 2132017566;

        public static final int expired = 2132017567;

        public static final int expires = 2132017568;

        public static final int exposed_dropdown_menu_content_description = 2132017569;

        public static final int fab_transformation_scrim_behavior = 2132017570;

        public static final int fab_transformation_sheet_behavior = 2132017571;

        public static final int facebook_app_id = 2132017572;

        public static final int facebook_client_token = 2132017573;

        public static final int facebook_login_protocol_scheme = 2132017574;

        public static final int failure = 2132017575;

        public static final int fake_news = 2132017576;

        public static final int fallback_menu_item_copy_link = 2132017577;

        public static final int fallback_menu_item_open_in_browser = 2132017578;

        public static final int fallback_menu_item_share_link = 2132017579;

        public static final int fans = 2132017580;

        public static final int fcm_fallback_notification_channel_label = 2132017581;

        public static final int feedback_hint = 2132017582;

        public static final int feedback_sub_hint = 2132017583;

        public static final int feedback_sub_title = 2132017584;

        public static final int fill_in = 2132017586;

        public static final int fill_new_mobile_number_tip = 2132017587;

        public static final int five = 2132017588;

        public static final int flash_sale = 2132017589;

        public static final int flying_game_dialog_tip = 2132017590;

        public static final int follow = 2132017591;

        public static final int follow_already = 2132017592;

        public static final int follow_information = 2132017593;

        public static final int follower = 2132017594;

        public static final int followers_and_fans = 2132017595;

        public static final int following = 2132017596;

        public static final int forget_the_password = 2132017597;

        public static final int forming_team = 2132017598;

        public static final int four = 2132017599;

        public static final int friend = 2132017600;

        public static final int friend_updates = 2132017601;

        public static final int from = 2132017602;

        public static final int game = 2132017603;

        public static final int game_mode = 2132017604;

        public static final int game_resources_failed = 2132017605;

        public static final int game_room_not_support = 2132017606;

        public static final int games = 2132017607;

        public static final int gamfun = 2132017608;

        public static final int gamfun_ad = 2132017609;

        public static final int gamfun_official = 2132017610;

        public static final int gamfun_promo = 2132017611;

        public static final int gender = 2132017613;

        public static final int gender_female = 2132017614;

        public static final int gender_male = 2132017615;

        public static final int generate_poster = 2132017616;

        public static final int get_sms_code = 2132017617;

        public static final int gold_coin = 2132017620;

        public static final int gold_coin_is_not_enough_go_recharge = 2132017621;

        public static final int google_ads_app_id = 2132017622;

        public static final int google_ads_app_test_id = 2132017623;

        public static final int google_ads_banner_id = 2132017624;

        public static final int google_ads_banner_test_id = 2132017625;

        public static final int google_ads_open_id = 2132017626;

        public static final int google_app_huawei_store = 2132017628;

        public static final int google_pay = 2132017631;

        public static final int google_server_client_id = 2132017632;

        public static final int greeting = 2132017634;

        public static final int hacking = 2132017636;

        public static final int hang_up = 2132017637;

        public static final int has_cancelled_your_invitation = 2132017641;

        public static final int he_country_code_cannot_be_empty = 2132017645;

        public static final int he_did_not_say_anything = 2132017646;

        public static final int height_weight = 2132017647;

        public static final int here_is_the_introduction = 2132017648;

        public static final int hide_bottom_view_on_scroll_behavior = 2132017649;

        public static final int host_invite_you_to_chat = 2132017650;

        public static final int how_to_pay_for_the_purchase = 2132017651;

        public static final int how_to_purchase_coins = 2132017652;

        public static final int hr = 2132017653;

        public static final int huawei_pay = 2132017654;

        public static final int i_agree_to_the = 2132017655;

        public static final int i_fly_the_plane = 2132017656;

        public static final int i_fly_the_plane_centen = 2132017657;

        public static final int icon_content_description = 2132017658;

        public static final int im_login_retry_tip = 2132017660;

        public static final int in_app_exchange = 2132017661;

        public static final int in_app_recharge = 2132017662;

        public static final int income = 2132017663;

        public static final int income_history_tip = 2132017664;

        public static final int indicator_color_error = 2132017665;

        public static final int industry = 2132017666;

        public static final int input_announcemen_hint = 2132017667;

        public static final int input_phone_number = 2132017668;

        public static final int input_room_name_hint = 2132017669;

        public static final int input_sms_verification_code = 2132017670;

        public static final int input_user_name = 2132017671;

        public static final int input_your_keywords = 2132017672;

        public static final int insufficient_gold_recharge_now = 2132017673;

        public static final int introduce = 2132017674;

        public static final int invitation_mode = 2132017675;

        public static final int invite = 2132017676;

        public static final int invite_the_captain = 2132017677;

        public static final int invites_you_to_join_centent = 2132017678;

        public static final int item_view_role_description = 2132017680;

        public static final int items_in_total = 2132017681;

        public static final int its_your_turn = 2132017682;

        public static final int join_chatroom = 2132017683;

        public static final int join_room_by_msg = 2132017684;

        public static final int join_room_msg = 2132017685;

        public static final int join_the_game = 2132017686;

        public static final int kick_out = 2132017687;

        public static final int kick_you_off_the_team = 2132017688;

        public static final int kind_tips = 2132017689;

        public static final int ktv = 2132017690;

        public static final int ktv_Liked = 2132017691;

        public static final int ktv_are_you_sure_you_want_to_delete_this_song = 2132017692;

        public static final int ktv_giveup = 2132017693;

        public static final int ktv_insufficient_balance = 2132017694;

        public static final int ktv_isang = 2132017695;

        public static final int ktv_list = 2132017696;

        public static final int ktv_lrc_loading = 2132017697;

        public static final int ktv_recharge = 2132017698;

        public static final int ktv_recommend = 2132017699;

        public static final int ktv_search = 2132017700;

        public static final int ktv_search_empty = 2132017701;

        public static final int ktv_sing = 2132017702;

        public static final int ktv_singing = 2132017703;

        public static final int ktv_successfully_deleted = 2132017704;

        public static final int ktv_switch_ktv = 2132017705;

        public static final int ktv_switch_music_content = 2132017706;

        public static final int ktv_top_song_content = 2132017707;

        public static final int ktv_top_song_success = 2132017708;

        public static final int last_use = 2132017709;

        public static final int leave_the_game = 2132017710;

        public static final int liberal_mode = 2132017711;

        public static final int library_roundedimageview_author = 2132017712;

        public static final int library_roundedimageview_authorWebsite = 2132017713;

        public static final int library_roundedimageview_isOpenSource = 2132017714;

        public static final int library_roundedimageview_libraryDescription = 2132017715;

        public static final int library_roundedimageview_libraryName = 2132017716;

        public static final int library_roundedimageview_libraryVersion = 2132017717;

        public static final int library_roundedimageview_libraryWebsite = 2132017718;

        public static final int library_roundedimageview_licenseId = 2132017719;

        public static final int library_roundedimageview_repositoryLink = 2132017720;

        public static final int library_zxingandroidembedded_author = 2132017721;

        public static final int library_zxingandroidembedded_authorWebsite = 2132017722;

        public static final int library_zxingandroidembedded_isOpenSource = 2132017723;

        public static final int library_zxingandroidembedded_libraryDescription = 2132017724;

        public static final int library_zxingandroidembedded_libraryName = 2132017725;

        public static final int library_zxingandroidembedded_libraryVersion = 2132017726;

        public static final int library_zxingandroidembedded_libraryWebsite = 2132017727;

        public static final int library_zxingandroidembedded_licenseId = 2132017728;

        public static final int library_zxingandroidembedded_repositoryLink = 2132017729;

        public static final int limited = 2132017730;

        public static final int live_show_duration_history_tip = 2132017731;

        public static final int login_is_invalid = 2132017732;

        public static final int login_out = 2132017733;

        public static final int logout_confirm_message = 2132017734;

        public static final int ludo_props = 2132017736;

        public static final int m3_ref_typeface_brand_medium = 2132017737;

        public static final int m3_ref_typeface_brand_regular = 2132017738;

        public static final int m3_ref_typeface_plain_medium = 2132017739;

        public static final int m3_ref_typeface_plain_regular = 2132017740;

        public static final int m3_sys_motion_easing_emphasized = 2132017741;

        public static final int m3_sys_motion_easing_emphasized_accelerate = 2132017742;

        public static final int m3_sys_motion_easing_emphasized_decelerate = 2132017743;

        public static final int m3_sys_motion_easing_emphasized_path_data = 2132017744;

        public static final int m3_sys_motion_easing_legacy = 2132017745;

        public static final int m3_sys_motion_easing_legacy_accelerate = 2132017746;

        public static final int m3_sys_motion_easing_legacy_decelerate = 2132017747;

        public static final int m3_sys_motion_easing_linear = 2132017748;

        public static final int m3_sys_motion_easing_standard = 2132017749;

        public static final int m3_sys_motion_easing_standard_accelerate = 2132017750;

        public static final int m3_sys_motion_easing_standard_decelerate = 2132017751;

        public static final int mall = 2132017752;

        public static final int material_clock_display_divider = 2132017753;

        public static final int material_clock_toggle_content_description = 2132017754;

        public static final int material_hour_24h_suffix = 2132017755;

        public static final int material_hour_selection = 2132017756;

        public static final int material_hour_suffix = 2132017757;

        public static final int material_minute_selection = 2132017758;

        public static final int material_minute_suffix = 2132017759;

        public static final int material_motion_easing_accelerated = 2132017760;

        public static final int material_motion_easing_decelerated = 2132017761;

        public static final int material_motion_easing_emphasized = 2132017762;

        public static final int material_motion_easing_linear = 2132017763;

        public static final int material_motion_easing_standard = 2132017764;

        public static final int material_slider_range_end = 2132017765;

        public static final int material_slider_range_start = 2132017766;

        public static final int material_slider_value = 2132017767;

        public static final int material_timepicker_am = 2132017768;

        public static final int material_timepicker_clock_mode_description = 2132017769;

        public static final int material_timepicker_hour = 2132017770;

        public static final int material_timepicker_minute = 2132017771;

        public static final int material_timepicker_pm = 2132017772;

        public static final int material_timepicker_select_time = 2132017773;

        public static final int material_timepicker_text_input_mode_description = 2132017774;

        public static final int message = 2132017775;

        public static final int mic_panel_my_mic = 2132017776;

        public static final int mic_panel_set_up = 2132017777;

        public static final int mic_panel_waiting = 2132017778;

        public static final int mike_method = 2132017779;

        public static final int mike_permission = 2132017780;

        public static final int min = 2132017781;

        public static final int mini_frame = 2132017782;

        public static final int mini_profile = 2132017783;

        public static final int minute = 2132017784;

        public static final int mobile_number_reg_not_supported = 2132017785;

        public static final int month = 2132017786;

        public static final int moon = 2132017787;

        public static final int more_themes = 2132017788;

        public static final int mtrl_badge_numberless_content_description = 2132017793;

        public static final int mtrl_checkbox_button_icon_path_checked = 2132017794;

        public static final int mtrl_checkbox_button_icon_path_group_name = 2132017795;

        public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132017796;

        public static final int mtrl_checkbox_button_icon_path_name = 2132017797;

        public static final int mtrl_checkbox_button_path_checked = 2132017798;

        public static final int mtrl_checkbox_button_path_group_name = 2132017799;

        public static final int mtrl_checkbox_button_path_name = 2132017800;

        public static final int mtrl_checkbox_button_path_unchecked = 2132017801;

        public static final int mtrl_checkbox_state_description_checked = 2132017802;

        public static final int mtrl_checkbox_state_description_indeterminate = 2132017803;

        public static final int mtrl_checkbox_state_description_unchecked = 2132017804;

        public static final int mtrl_chip_close_icon_content_description = 2132017805;

        public static final int mtrl_exceed_max_badge_number_content_description = 2132017806;

        public static final int mtrl_exceed_max_badge_number_suffix = 2132017807;

        public static final int mtrl_picker_a11y_next_month = 2132017808;

        public static final int mtrl_picker_a11y_prev_month = 2132017809;

        public static final int mtrl_picker_announce_current_range_selection = 2132017810;

        public static final int mtrl_picker_announce_current_selection = 2132017811;

        public static final int mtrl_picker_announce_current_selection_none = 2132017812;

        public static final int mtrl_picker_cancel = 2132017813;

        public static final int mtrl_picker_confirm = 2132017814;

        public static final int mtrl_picker_date_header_selected = 2132017815;

        public static final int mtrl_picker_date_header_title = 2132017816;

        public static final int mtrl_picker_date_header_unselected = 2132017817;

        public static final int mtrl_picker_day_of_week_column_header = 2132017818;

        public static final int mtrl_picker_end_date_description = 2132017819;

        public static final int mtrl_picker_invalid_format = 2132017820;

        public static final int mtrl_picker_invalid_format_example = 2132017821;

        public static final int mtrl_picker_invalid_format_use = 2132017822;

        public static final int mtrl_picker_invalid_range = 2132017823;

        public static final int mtrl_picker_navigate_to_current_year_description = 2132017824;

        public static final int mtrl_picker_navigate_to_year_description = 2132017825;

        public static final int mtrl_picker_out_of_range = 2132017826;

        public static final int mtrl_picker_range_header_only_end_selected = 2132017827;

        public static final int mtrl_picker_range_header_only_start_selected = 2132017828;

        public static final int mtrl_picker_range_header_selected = 2132017829;

        public static final int mtrl_picker_range_header_title = 2132017830;

        public static final int mtrl_picker_range_header_unselected = 2132017831;

        public static final int mtrl_picker_save = 2132017832;

        public static final int mtrl_picker_start_date_description = 2132017833;

        public static final int mtrl_picker_text_input_date_hint = 2132017834;

        public static final int mtrl_picker_text_input_date_range_end_hint = 2132017835;

        public static final int mtrl_picker_text_input_date_range_start_hint = 2132017836;

        public static final int mtrl_picker_text_input_day_abbr = 2132017837;

        public static final int mtrl_picker_text_input_month_abbr = 2132017838;

        public static final int mtrl_picker_text_input_year_abbr = 2132017839;

        public static final int mtrl_picker_today_description = 2132017840;

        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132017841;

        public static final int mtrl_picker_toggle_to_day_selection = 2132017842;

        public static final int mtrl_picker_toggle_to_text_input_mode = 2132017843;

        public static final int mtrl_picker_toggle_to_year_selection = 2132017844;

        public static final int mtrl_switch_thumb_group_name = 2132017845;

        public static final int mtrl_switch_thumb_path_checked = 2132017846;

        public static final int mtrl_switch_thumb_path_morphing = 2132017847;

        public static final int mtrl_switch_thumb_path_name = 2132017848;

        public static final int mtrl_switch_thumb_path_pressed = 2132017849;

        public static final int mtrl_switch_thumb_path_unchecked = 2132017850;

        public static final int mtrl_switch_track_decoration_path = 2132017851;

        public static final int mtrl_switch_track_path = 2132017852;

        public static final int mtrl_timepicker_cancel = 2132017853;

        public static final int mtrl_timepicker_confirm = 2132017854;

        public static final int must_agree_the_login_rules_and_more = 2132017855;

        public static final int mute = 2132017856;

        public static final int my_announcement = 2132017857;

        public static final int my_chat_room = 2132017858;

        public static final int my_fans_with_args = 2132017859;

        public static final int my_follow_anyone_with_args = 2132017860;

        public static final int my_friends_with_args = 2132017861;

        public static final int my_gold_coin = 2132017862;

        public static final int my_good_friend = 2132017863;

        public static final int my_introduce = 2132017864;

        public static final int my_nickname = 2132017865;

        public static final int my_silver_coin = 2132017866;

        public static final int my_themes = 2132017867;

        public static final int native_body = 2132017868;

        public static final int native_headline = 2132017869;

        public static final int native_media_view = 2132017870;

        public static final int network_busy_try_again_pls = 2132017873;

        public static final int network_error = 2132017874;

        public static final int network_error_try_again = 2132017875;

        public static final int network_lost_room_will_closed = 2132017876;

        public static final int next = 2132017879;

        public static final int next_step_delete_my_account = 2132017880;

        public static final int nickname = 2132017881;

        public static final int nickname_not_allow = 2132017882;

        public static final int nine = 2132017883;

        public static final int no_application_required = 2132017885;

        public static final int no_application_required_tip = 2132017886;

        public static final int no_can_invite_yourself = 2132017888;

        public static final int no_followers = 2132017889;

        public static final int no_mic_permission = 2132017890;

        public static final int no_storage_permission = 2132017892;

        public static final int not_enough_gifts = 2132017895;

        public static final int not_have_target_app = 2132017896;

        public static final int not_opened_the_current_country_region = 2132017897;

        public static final int not_results_found = 2132017898;

        public static final int not_set = 2132017899;

        public static final int not_switch_ktv_to_chatroom = 2132017900;

        public static final int notice_page_title = 2132017901;

        public static final int notification = 2132017902;

        public static final int notifications_close = 2132017903;

        public static final int notifications_permission_confirm = 2132017904;

        public static final int notifications_permission_decline = 2132017905;

        public static final int notifications_permission_title = 2132017906;

        public static final int notifications_turn_on = 2132017907;

        public static final int number_is_registered_please_login = 2132017908;

        public static final int offline_notification_text = 2132017909;

        public static final int offline_notification_title = 2132017910;

        public static final int offline_opt_in_confirm = 2132017911;

        public static final int offline_opt_in_confirmation = 2132017912;

        public static final int offline_opt_in_decline = 2132017913;

        public static final int offline_opt_in_message = 2132017914;

        public static final int offline_opt_in_title = 2132017915;

        public static final int ok = 2132017916;

        public static final int one = 2132017917;

        public static final int online = 2132017918;

        public static final int online_num = 2132017919;

        public static final int online_user = 2132017920;

        public static final int only_people_i_follow = 2132017921;

        public static final int open = 2132017922;

        public static final int open_facebook = 2132017923;

        public static final int open_google = 2132017924;

        public static final int open_huawei = 2132017925;

        public static final int or = 2132017926;

        public static final int other = 2132017927;

        public static final int other_way_to_login = 2132017928;

        public static final int password_length_required = 2132017929;

        public static final int password_length_tip = 2132017930;

        public static final int password_toggle_content_description = 2132017931;

        public static final int path_password_eye = 2132017932;

        public static final int path_password_eye_mask_strike_through = 2132017933;

        public static final int path_password_eye_mask_visible = 2132017934;

        public static final int path_password_strike_through = 2132017935;

        public static final int payment_failed = 2132017936;

        public static final int people_i_follow = 2132017937;

        public static final int permanent = 2132017938;

        public static final int permissions_request_failed = 2132017939;

        public static final int permissionx_access_background_location = 2132017940;

        public static final int permissionx_body_sensor_background = 2132017941;

        public static final int permissionx_manage_external_storage = 2132017942;

        public static final int permissionx_post_notification = 2132017943;

        public static final int permissionx_request_install_packages = 2132017944;

        public static final int permissionx_system_alert_window = 2132017945;

        public static final int permissionx_write_settings = 2132017946;

        public static final int personal_abuse = 2132017947;

        public static final int personal_details = 2132017948;

        public static final int personal_information = 2132017949;

        public static final int phone_number_is_not_registered_please_get_new_one = 2132017950;

        public static final int photo_save_failed = 2132017951;

        public static final int photo_saved_successfully = 2132017952;

        public static final int pickerview_cancel = 2132017953;

        public static final int pickerview_day = 2132017954;

        public static final int pickerview_hours = 2132017955;

        public static final int pickerview_minutes = 2132017956;

        public static final int pickerview_month = 2132017957;

        public static final int pickerview_seconds = 2132017958;

        public static final int pickerview_submit = 2132017959;

        public static final int pickerview_year = 2132017960;

        public static final int please_captain = 2132017962;

        public static final int please_contact_the_room_owner_to_start_the_game = 2132017964;

        public static final int please_enter_a_room_name = 2132017965;

        public static final int please_enter_coin_amount_here = 2132017966;

        public static final int please_enter_the_gold_amount_to_exchange = 2132017967;

        public static final int please_enter_transfer_amount = 2132017968;

        public static final int please_enter_user_number_here = 2132017969;

        public static final int please_enter_what_you_want_to_say = 2132017970;

        public static final int please_enter_your_mobile_number = 2132017971;

        public static final int please_enter_your_name = 2132017972;

        public static final int please_enter_your_password = 2132017973;

        public static final int please_ignore_if_it_is_not_your_own_action = 2132017974;

        public static final int please_leave_the_game = 2132017975;

        public static final int please_select_an_industry = 2132017976;

        public static final int please_select_height_and_weight = 2132017977;

        public static final int pls_choice_gender = 2132017978;

        public static final int pls_select_block_type = 2132017979;

        public static final int pls_set_birthday = 2132017980;

        public static final int pls_set_user_avatar = 2132017981;

        public static final int post_play = 2132017982;

        public static final int preference_copied = 2132017983;

        public static final int preview = 2132017984;

        public static final int privacy_policy = 2132017985;

        public static final int privacy_policy_terms = 2132017986;

        public static final int private_message = 2132017987;

        public static final int profile = 2132017988;

        public static final int profile_Coin = 2132017989;

        public static final int profile_gift = 2132017990;

        public static final int profit = 2132017991;

        public static final int ps_all_audio = 2132017994;

        public static final int ps_audio = 2132017995;

        public static final int ps_audio_empty = 2132017996;

        public static final int ps_audio_error = 2132017997;

        public static final int ps_camera = 2132017998;

        public static final int ps_camera_roll = 2132017999;

        public static final int ps_camera_roll_num = 2132018000;

        public static final int ps_cancel = 2132018001;

        public static final int ps_choose_limit_seconds = 2132018002;

        public static final int ps_choose_max_seconds = 2132018003;

        public static final int ps_choose_min_seconds = 2132018004;

        public static final int ps_completed = 2132018005;

        public static final int ps_confirm = 2132018006;

        public static final int ps_current_month = 2132018007;

        public static final int ps_current_week = 2132018008;

        public static final int ps_data_exception = 2132018009;

        public static final int ps_data_null = 2132018010;

        public static final int ps_default_original_image = 2132018011;

        public static final int ps_done = 2132018012;

        public static final int ps_done_front_num = 2132018013;

        public static final int ps_editor = 2132018014;

        public static final int ps_empty = 2132018015;

        public static final int ps_empty_audio_title = 2132018016;

        public static final int ps_empty_title = 2132018017;

        public static final int ps_error = 2132018018;

        public static final int ps_gif_tag = 2132018019;

        public static final int ps_go_setting = 2132018020;

        public static final int ps_jurisdiction = 2132018021;

        public static final int ps_know = 2132018022;

        public static final int ps_long_chart = 2132018023;

        public static final int ps_message_audio_max_num = 2132018024;

        public static final int ps_message_max_num = 2132018025;

        public static final int ps_message_video_max_num = 2132018026;

        public static final int ps_min_audio_num = 2132018027;

        public static final int ps_min_img_num = 2132018028;

        public static final int ps_min_video_num = 2132018029;

        public static final int ps_not_crop_data = 2132018030;

        public static final int ps_original_image = 2132018031;

        public static final int ps_pause_audio = 2132018032;

        public static final int ps_photograph = 2132018033;

        public static final int ps_play_audio = 2132018034;

        public static final int ps_please = 2132018035;

        public static final int ps_please_select = 2132018036;

        public static final int ps_preview = 2132018037;

        public static final int ps_preview_image_num = 2132018038;

        public static final int ps_preview_num = 2132018039;

        public static final int ps_prompt = 2132018040;

        public static final int ps_prompt_audio_content = 2132018041;

        public static final int ps_prompt_image_content = 2132018042;

        public static final int ps_prompt_video_content = 2132018043;

        public static final int ps_quit_audio = 2132018044;

        public static final int ps_record_video = 2132018045;

        public static final int ps_rule = 2132018046;

        public static final int ps_save_audio_error = 2132018047;

        public static final int ps_save_image_error = 2132018048;

        public static final int ps_save_success = 2132018049;

        public static final int ps_save_video_error = 2132018050;

        public static final int ps_select = 2132018051;

        public static final int ps_select_audio_max_second = 2132018052;

        public static final int ps_select_audio_min_second = 2132018053;

        public static final int ps_select_max_size = 2132018054;

        public static final int ps_select_min_size = 2132018055;

        public static final int ps_select_no_support = 2132018056;

        public static final int ps_select_video_max_second = 2132018057;

        public static final int ps_select_video_min_second = 2132018058;

        public static final int ps_send = 2132018059;

        public static final int ps_send_num = 2132018060;

        public static final int ps_stop_audio = 2132018061;

        public static final int ps_take_picture = 2132018062;

        public static final int ps_tape = 2132018063;

        public static final int ps_use_camera = 2132018064;

        public static final int ps_use_sound = 2132018065;

        public static final int ps_video_error = 2132018066;

        public static final int ps_video_toast = 2132018067;

        public static final int ps_warning = 2132018068;

        public static final int ps_webp_tag = 2132018069;

        public static final int purchase = 2132018070;

        public static final int purchase_successfully = 2132018071;

        public static final int qrcode_incorrect = 2132018072;

        public static final int ranking_charm = 2132018073;

        public static final int ranking_richest = 2132018074;

        public static final int read_write_permissions_needed = 2132018075;

        public static final int recall = 2132018076;

        public static final int receipt = 2132018077;

        public static final int receipt_date = 2132018078;

        public static final int receipt_order = 2132018079;

        public static final int receipt_paying_channel = 2132018080;

        public static final int receipt_status = 2132018081;

        public static final int receipt_user_id = 2132018082;

        public static final int receive_now = 2132018083;

        public static final int received = 2132018084;

        public static final int received_already = 2132018085;

        public static final int receiver = 2132018086;

        public static final int receiver_id = 2132018087;

        public static final int recharge = 2132018088;

        public static final int register_channel_id_error = 2132018089;

        public static final int rejected_your_invitation = 2132018090;

        public static final int religious_abuse = 2132018093;

        public static final int remaining_gold_coins = 2132018094;

        public static final int remove = 2132018095;

        public static final int remove_blacklist = 2132018096;

        public static final int reply = 2132018097;

        public static final int report = 2132018098;

        public static final int report_bad_room = 2132018099;

        public static final int report_user = 2132018100;

        public static final int requesting_to_sign_in_to_your_gamfun_account = 2132018101;

        public static final int resell = 2132018102;

        public static final int resell_rules = 2132018103;

        public static final int resell_rules_tip1 = 2132018104;

        public static final int resell_rules_tip2 = 2132018105;

        public static final int reset_password = 2132018107;

        public static final int reset_password_page_tip = 2132018108;

        public static final int room_blacklist = 2132018109;

        public static final int room_has_closed_by_owner = 2132018110;

        public static final int room_id = 2132018111;

        public static final int room_id_copied = 2132018112;

        public static final int room_id_string = 2132018113;

        public static final int room_name_cannot_empty = 2132018114;

        public static final int room_owner_reject_you_mic_request = 2132018115;

        public static final int room_report = 2132018116;

        public static final int room_setting = 2132018117;

        public static final int rtc_token_renew_failed = 2132018118;

        public static final int s = 2132018119;

        public static final int s1 = 2132018120;

        public static final int s2 = 2132018121;

        public static final int s3 = 2132018122;

        public static final int s4 = 2132018123;

        public static final int s5 = 2132018124;

        public static final int s6 = 2132018125;

        public static final int s7 = 2132018126;

        public static final int saudi_arabia = 2132018127;

        public static final int save = 2132018128;

        public static final int save_avatar = 2132018129;

        public static final int say_hi = 2132018130;

        public static final int say_something = 2132018131;

        public static final int search = 2132018133;

        public static final int search_a_song_or_singer = 2132018134;

        public static final int search_here = 2132018135;

        public static final int search_menu_title = 2132018136;

        public static final int search_user_need_word_limit = 2132018138;

        public static final int search_users = 2132018139;

        public static final int searchbar_scrolling_view_behavior = 2132018140;

        public static final int searchview_clear_text_content_description = 2132018141;

        public static final int searchview_navigation_content_description = 2132018142;

        public static final int second = 2132018143;

        public static final int select_date = 2132018144;

        public static final int select_the_amount_of_recharge = 2132018145;

        public static final int selling_coins = 2132018146;

        public static final int send = 2132018147;

        public static final int send_gift_error_can_not_choose_self = 2132018151;

        public static final int send_gift_error_pls_choose_one_person = 2132018152;

        public static final int send_gift_to = 2132018153;

        public static final int send_gift_to_user_name = 2132018154;

        public static final int set_language_page_title = 2132018155;

        public static final int setting = 2132018156;

        public static final int setting_page_title = 2132018157;

        public static final int settled = 2132018158;

        public static final int settlement = 2132018159;

        public static final int seven = 2132018160;

        public static final int sexual_content = 2132018161;

        public static final int share = 2132018162;

        public static final int share_to = 2132018163;

        public static final int shopping_cart = 2132018164;

        public static final int side_sheet_accessibility_pane_title = 2132018165;

        public static final int side_sheet_behavior = 2132018166;

        public static final int sign_in = 2132018167;

        public static final int sign_up = 2132018168;

        public static final int silver = 2132018169;

        public static final int silver_coin = 2132018170;

        public static final int silver_exchange_succeed = 2132018171;

        public static final int singing = 2132018172;

        public static final int six = 2132018173;

        public static final int sms_code_counter = 2132018174;

        public static final int sms_verify_code_wrong = 2132018175;

        public static final int song = 2132018176;

        public static final int speed_mode = 2132018177;

        public static final int srl_component_falsify = 2132018178;

        public static final int srl_content_empty = 2132018179;

        public static final int srl_footer_failed = 2132018180;

        public static final int srl_footer_finish = 2132018181;

        public static final int srl_footer_loading = 2132018182;

        public static final int srl_footer_nothing = 2132018183;

        public static final int srl_footer_pulling = 2132018184;

        public static final int srl_footer_refreshing = 2132018185;

        public static final int srl_footer_release = 2132018186;

        public static final int srl_header_failed = 2132018187;

        public static final int srl_header_finish = 2132018188;

        public static final int srl_header_loading = 2132018189;

        public static final int srl_header_pulling = 2132018190;

        public static final int srl_header_refreshing = 2132018191;

        public static final int srl_header_release = 2132018192;

        public static final int srl_header_secondary = 2132018193;

        public static final int srl_header_update = 2132018194;

        public static final int start_game_version_too_low_tip = 2132018195;

        public static final int start_immediately = 2132018196;

        public static final int start_team = 2132018197;

        public static final int start_the_game = 2132018198;

        public static final int start_your_broadcasting_journey = 2132018199;

        public static final int start_your_fun_live_broadcast = 2132018200;

        public static final int status_bar_notification_info_overflow = 2132018201;

        public static final int strategy = 2132018202;

        public static final int streaming = 2132018203;

        public static final int streaming_duration = 2132018204;

        public static final int submit = 2132018205;

        public static final int submit_content_can_not_more_than_200 = 2132018206;

        public static final int submit_content_is_empty = 2132018207;

        public static final int submit_succeed = 2132018208;

        public static final int success = 2132018209;

        public static final int successful_purchase = 2132018210;

        public static final int successfully_saved = 2132018211;

        public static final int summary_collapsed_preference_list = 2132018212;

        public static final int symbol_at = 2132018213;

        public static final int symbol_plus = 2132018214;

        public static final int system_information = 2132018215;

        public static final int system_messages_sent_from_Gamfun = 2132018216;

        public static final int tab_bullet = 2132018217;

        public static final int tab_menu_home_text = 2132018218;

        public static final int tab_menu_message_text = 2132018219;

        public static final int tab_menu_profile_text = 2132018220;

        public static final int tab_public = 2132018221;

        public static final int take_number_four = 2132018222;

        public static final int take_number_one = 2132018223;

        public static final int take_number_three = 2132018224;

        public static final int take_number_two = 2132018225;

        public static final int take_off_number = 2132018226;

        public static final int tap_or_pull_up_to_load_more = 2132018227;

        public static final int team_is_full = 2132018228;

        public static final int team_mode = 2132018229;

        public static final int terms_of_service = 2132018230;

        public static final int text_password_rules = 2132018233;

        public static final int thanks_for_your_feedback = 2132018234;

        public static final int the_account_has_been_bound = 2132018235;

        public static final int the_account_has_been_bound_whether_continue_operation = 2132018236;

        public static final int the_boy = 2132018237;

        public static final int the_game_is_closed = 2132018238;

        public static final int the_girl = 2132018239;

        public static final int the_phone_number_cannot_be_empty = 2132018240;

        public static final int the_plane_piloted_other_players_in_room = 2132018241;

        public static final int the_singer_left_the_room = 2132018242;

        public static final int the_super_ludo_room = 2132018243;

        public static final int the_transaction_record_is_empty = 2132018244;

        public static final int theme = 2132018245;

        public static final int this_mic_is_locked = 2132018246;

        public static final int three = 2132018247;

        public static final int time = 2132018248;

        public static final int time_zone = 2132018249;

        public static final int tip_for_add_user_to_blacklist = 2132018250;

        public static final int title_blacklist_type = 2132018252;

        public static final int title_find_out_password = 2132018253;

        public static final int title_reset_password = 2132018255;

        public static final int to_recharge = 2132018256;

        public static final int top_fans_title = 2132018257;

        public static final int top_list_is_empty = 2132018258;

        public static final int top_up = 2132018259;

        public static final int top_up_coins = 2132018260;

        public static final int topped = 2132018261;

        public static final int total = 2132018262;

        public static final int total_amount = 2132018263;

        public static final int total_profit = 2132018264;

        public static final int total_recalled_diamonds = 2132018265;

        public static final int total_streaming_duration = 2132018266;

        public static final int transaction = 2132018267;

        public static final int transaction_balance = 2132018268;

        public static final int transfer = 2132018269;

        public static final int transfer_coins_amount_tip = 2132018270;

        public static final int transfer_id = 2132018271;

        public static final int tv_plane_intev = 2132018272;

        public static final int two = 2132018273;

        public static final int ucrop_crop = 2132018274;

        public static final int ucrop_error_input_data_is_absent = 2132018275;

        public static final int ucrop_gif_tag = 2132018276;

        public static final int ucrop_label_edit_photo = 2132018277;

        public static final int ucrop_label_original = 2132018278;

        public static final int ucrop_menu_crop = 2132018279;

        public static final int ucrop_mutate_exception_hint = 2132018280;

        public static final int ucrop_not_crop = 2132018281;

        public static final int ucrop_rotate = 2132018282;

        public static final int ucrop_scale = 2132018283;

        public static final int unbind_account_success = 2132018284;

        public static final int unbind_facebook_tip = 2132018285;

        public static final int unbind_google_tip = 2132018286;

        public static final int unbind_huawei_tip = 2132018287;

        public static final int united_arab = 2132018288;

        public static final int unknown_error = 2132018289;

        public static final int unlock = 2132018290;

        public static final int unmute = 2132018291;

        public static final int update_now = 2132018293;

        public static final int update_version_content = 2132018294;

        public static final int update_version_title = 2132018295;

        public static final int update_version_update = 2132018296;

        public static final int use = 2132018297;

        public static final int use_gold_to_exchange_silver = 2132018298;

        public static final int use_now = 2132018299;

        public static final int use_props_no = 2132018300;

        public static final int use_props_yes = 2132018301;

        public static final int user_height_and_weight = 2132018302;

        public static final int user_image = 2132018303;

        public static final int user_info = 2132018304;

        public static final int user_is_on_mic_already = 2132018305;

        public static final int user_profiles = 2132018306;

        public static final int user_services_agreement = 2132018307;

        public static final int using = 2132018308;

        public static final int using_the_successful = 2132018309;

        public static final int v7_preference_off = 2132018310;

        public static final int v7_preference_on = 2132018311;

        public static final int vehicles = 2132018312;

        public static final int verification_code = 2132018313;

        public static final int verification_code_error_tip = 2132018314;

        public static final int verification_code_sent_to = 2132018315;

        public static final int version = 2132018316;

        public static final int view_avatar = 2132018317;

        public static final int wait_invitation = 2132018318;

        public static final int wallet = 2132018319;

        public static final int watermark_label_prefix = 2132018320;

        public static final int weekly = 2132018321;

        public static final int welcome = 2132018322;

        public static final int welcome_to = 2132018323;

        public static final int welcome_to_content = 2132018324;

        public static final int welcome_to_gamfun = 2132018325;

        public static final int welcome_to_join_jalvomex = 2132018326;

        public static final int welcome_to_my_chatroom = 2132018327;

        public static final int whats_app = 2132018330;

        public static final int whether_to_continue_deleting_the_account = 2132018331;

        public static final int whether_to_unbind_facebook = 2132018332;

        public static final int whether_to_unbind_google = 2132018333;

        public static final int whether_to_unbind_huawei = 2132018334;

        public static final int who_is_the_captain = 2132018335;

        public static final int wrong_user_id = 2132018336;

        public static final int year = 2132018337;

        public static final int you_are_already_in_game_team_switch_rooms = 2132018338;

        public static final int you_are_invited_to_play = 2132018339;

        public static final int you_are_not_follow_anyone = 2132018340;

        public static final int you_have_logged_in_to_other_devices = 2132018341;

        public static final int you_have_no_fans = 2132018342;

        public static final int you_have_no_friends = 2132018343;

        public static final int you_were_kicked_out_of_the_room = 2132018344;

        public static final int zero = 2132018345;

        public static final int zxing_app_name = 2132018346;

        public static final int zxing_button_ok = 2132018347;

        public static final int zxing_msg_camera_framework_bug = 2132018348;

        public static final int zxing_msg_default_status = 2132018349;

    }
}
