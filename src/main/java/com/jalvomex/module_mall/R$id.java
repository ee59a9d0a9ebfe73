/*
 * Defines 1048 named int constants, each public static final with a literal value, in one final
 * class that cannot be instantiated. Nothing here computes, stores or changes anything at run
 * time; other code only reads a value by its field name. The fields form a long run sorted by name
 * and then a trailing run of 62, also sorted by name, and in both runs the values rise as the
 * names advance. Each initializer is a constant expression, so javac copies the value into every
 * class that reads it, and a changed value reaches only code that is compiled again.
 */
package com.jalvomex.module_mall;

/**
 * The class is final, so it cannot be subclassed, and it has only static members, so there is no
 * instance state to share. Under the Java rules for constant variables, reading one of these
 * fields does not trigger initialization of the class, so no initialization order matters. No two
 * fields hold the same value: every value in the trailing run lands on an integer that the first
 * run leaves unused.
 */
public final class R$id {
    /**
     * Every value is positive. The smallest in the class is this one, 2131361797, and the largest
     * is 2131363612. That span covers 1816 integers and only 1048 fields use them, so 768 integers
     * inside it belong to no field. Code that uses 0 or -1 to mean "no value" cannot collide with
     * any constant here. The largest value is still 16120035 below Integer.MAX_VALUE, so adding a
     * small offset to any of them stays within int range.
     */
    public static final int BLOCK = 2131361797;
    public static final int BOTH = 2131361798;
    public static final int BOTTOM = 2131361799;
    public static final int BOTTOM_END = 2131361800;
    public static final int BOTTOM_START = 2131361801;
    public static final int Backward = 2131361802;
    public static final int BaseQuickAdapter_databinding_support = 2131361803;
    public static final int BaseQuickAdapter_dragging_support = 2131361804;
    public static final int BaseQuickAdapter_swiping_support = 2131361805;
    public static final int BaseQuickAdapter_viewholder_support = 2131361806;
    /**
     * Fields that are neighbours by name need not be neighbours by value.
     * BaseQuickAdapter_viewholder_support holds 2131361806 and this field holds 2131361808, so
     * 2131361807 belongs to no field in this class. Stepping from one constant to the next by
     * adding one can land on an integer that names nothing.
     */
    public static final int Clear = 2131361808;
    public static final int FixedBehind = 2131361812;
    public static final int FixedFront = 2131361813;
    public static final int Forward = 2131361814;
    public static final int FrameLayout = 2131361815;
    public static final int LEFT = 2131361816;
    public static final int MatchLayout = 2131361818;
    public static final int NONE = 2131361819;
    public static final int NORMAL = 2131361820;
    public static final int NO_DEBUG = 2131361821;
    public static final int RIGHT = 2131361822;
    public static final int SELECT = 2131361823;
    public static final int SHOW_ALL = 2131361825;
    public static final int SHOW_PATH = 2131361826;
    public static final int SHOW_PROGRESS = 2131361827;
    /**
     * Names are case-sensitive, so fields that differ only in letter case are separate constants
     * with unrelated values. Scale holds 2131361829 while scale holds 2131363078. The same split
     * holds for BOTTOM and bottom, LEFT and left, RIGHT and right, TOP and top, NONE and none,
     * NORMAL and normal, and TRIANGLE and triangle. Choosing the wrong case still compiles and
     * gives a different number.
     */
    public static final int Scale = 2131361829;
    public static final int TOP = 2131361831;
    public static final int TOP_END = 2131361832;
    public static final int TOP_START = 2131361833;
    public static final int TRIANGLE = 2131361834;
    public static final int Translate = 2131361835;
    /**
     * Ordering goes by character code, and every capital letter comes before every lowercase
     * letter. So all the names that start with a capital come first and take the lowest values,
     * 2131361797 through 2131361835. This field is the first lowercase name and holds 2131361838,
     * leaving 2131361836 and 2131361837 to no field.
     */
    public static final int accelerate = 2131361838;
    public static final int accessibility_action_clickable_span = 2131361839;
    /**
     * The 32 numbered fields _0 to _31 fill the unbroken block 2131361840 to 2131361871. They are
     * ordered by the text of the name, not by the number in the suffix: _0, _1, _10 to _19, _2,
     * _20 to _29, _3, _30, _31, then _4 to _9. So adding n to the _0 value does not give field _n.
     * With n equal to 2 it gives 2131361842, which is the _10 field.
     */
    public static final int accessibility_custom_action_0 = 2131361840;
    public static final int accessibility_custom_action_1 = 2131361841;
    public static final int accessibility_custom_action_10 = 2131361842;
    public static final int accessibility_custom_action_11 = 2131361843;
    public static final int accessibility_custom_action_12 = 2131361844;
    public static final int accessibility_custom_action_13 = 2131361845;
    public static final int accessibility_custom_action_14 = 2131361846;
    public static final int accessibility_custom_action_15 = 2131361847;
    public static final int accessibility_custom_action_16 = 2131361848;
    public static final int accessibility_custom_action_17 = 2131361849;
    public static final int accessibility_custom_action_18 = 2131361850;
    public static final int accessibility_custom_action_19 = 2131361851;
    /**
     * Here is a worked case of that text ordering. This _2 field holds 2131361852, one more than
     * _19 at 2131361851, so it sits 12 above _0 and not 2. Turning a number into one of these
     * constants therefore has to name each field or go through a table built from the fields.
     */
    public static final int accessibility_custom_action_2 = 2131361852;
    public static final int accessibility_custom_action_20 = 2131361853;
    public static final int accessibility_custom_action_21 = 2131361854;
    public static final int accessibility_custom_action_22 = 2131361855;
    public static final int accessibility_custom_action_23 = 2131361856;
    public static final int accessibility_custom_action_24 = 2131361857;
    public static final int accessibility_custom_action_25 = 2131361858;
    public static final int accessibility_custom_action_26 = 2131361859;
    public static final int accessibility_custom_action_27 = 2131361860;
    public static final int accessibility_custom_action_28 = 2131361861;
    public static final int accessibility_custom_action_29 = 2131361862;
    public static final int accessibility_custom_action_3 = 2131361863;
    public static final int accessibility_custom_action_30 = 2131361864;
    public static final int accessibility_custom_action_31 = 2131361865;
    public static final int accessibility_custom_action_4 = 2131361866;
    public static final int accessibility_custom_action_5 = 2131361867;
    public static final int accessibility_custom_action_6 = 2131361868;
    public static final int accessibility_custom_action_7 = 2131361869;
    public static final int accessibility_custom_action_8 = 2131361870;
    public static final int accessibility_custom_action_9 = 2131361871;
    /**
     * Gaps can be several integers wide. The last numbered field above holds 2131361871 and this
     * one holds 2131361876, so 2131361872 to 2131361875 belong to no field in either run. Nothing
     * in this class gives the values a meaning beyond being distinct, and these uneven gaps mean
     * any arithmetic across fields depends on spacing the class does not keep steady.
     */
    public static final int act_back_view = 2131361876;
    public static final int action0 = 2131361877;
    public static final int actionDown = 2131361878;
    public static final int actionDownUp = 2131361879;
    public static final int actionUp = 2131361880;
    public static final int action_bar = 2131361883;
    public static final int action_bar_activity_content = 2131361884;
    public static final int action_bar_container = 2131361885;
    public static final int action_bar_root = 2131361886;
    public static final int action_bar_spinner = 2131361887;
    public static final int action_bar_subtitle = 2131361888;
    public static final int action_bar_title = 2131361889;
    public static final int action_button = 2131361890;
    public static final int action_container = 2131361903;
    public static final int action_context_bar = 2131361904;
    public static final int action_divider = 2131361905;
    public static final int action_image = 2131361908;
    public static final int action_menu_divider = 2131361909;
    public static final int action_menu_presenter = 2131361910;
    public static final int action_mode_bar = 2131361911;
    public static final int action_mode_bar_stub = 2131361912;
    public static final int action_mode_close_button = 2131361913;
    public static final int action_text = 2131361914;
    public static final int actions = 2131361915;
    public static final int activity_chooser_view_content = 2131361916;
    public static final int add = 2131361918;
    public static final int adjust_height = 2131361919;
    public static final int adjust_width = 2131361920;
    public static final int alertTitle = 2131361923;
    public static final int aligned = 2131361925;
    public static final int all = 2131361926;
    public static final int allStates = 2131361927;
    public static final int always = 2131361929;
    public static final int amount_text = 2131361931;
    public static final int animateToEnd = 2131361933;
    public static final int animateToStart = 2131361934;
    public static final int antiClockwise = 2131361935;
    public static final int anticipate = 2131361936;
    public static final int arc = 2131361937;
    public static final int asConfigured = 2131361938;
    public static final int async = 2131361939;
    public static final int auto = 2131361942;
    public static final int autoComplete = 2131361943;
    public static final int autoCompleteToEnd = 2131361944;
    public static final int autoCompleteToStart = 2131361945;
    public static final int automatic = 2131361946;
    public static final int balance_icon = 2131361954;
    public static final int banner_data_key = 2131361956;
    public static final int banner_image_view = 2131361957;
    public static final int banner_option_image_view = 2131361958;
    public static final int banner_pos_key = 2131361959;
    public static final int banner_title_area = 2131361960;
    public static final int banner_title_view = 2131361961;
    public static final int bar_area = 2131361963;
    public static final int bar_emoji_btn = 2131361964;
    public static final int barrier = 2131361968;
    public static final int baseline = 2131361969;
    public static final int bestChoice = 2131361972;
    public static final int blocking = 2131361977;
    public static final int bottom = 2131361978;
    public static final int bottom_area = 2131361979;
    public static final int bottom_line = 2131361981;
    public static final int bottom_nar_bar = 2131361982;
    public static final int bounce = 2131361984;
    public static final int box_count = 2131361988;
    public static final int browser_actions_header_text = 2131361989;
    public static final int browser_actions_menu_item_icon = 2131361990;
    public static final int browser_actions_menu_item_text = 2131361991;
    public static final int browser_actions_menu_items = 2131361992;
    public static final int browser_actions_menu_view = 2131361993;
    public static final int btnCancel = 2131361994;
    public static final int btnCheck = 2131361995;
    public static final int btnOk = 2131361996;
    public static final int btnSubmit = 2131361998;
    public static final int btn_cancel = 2131361999;
    /**
     * Names written with a capital after the prefix, such as btnCancel, btnCheck, btnOk and
     * btnSubmit, sort before every btn_ name, because a capital letter has a lower code than the
     * underscore. btn_cancel holds 2131361999 and this field holds 2131362001. The unused
     * 2131362000 between them, and the 2131362007 held by btn_use in the trailing run, show that
     * names from both runs share one sequence.
     */
    public static final int btn_commit = 2131362001;
    public static final int btn_error = 2131362002;
    public static final int button = 2131362009;
    public static final int buttonPanel = 2131362010;
    public static final int button_confirm = 2131362016;
    public static final int byteAlphaVideoView = 2131362036;
    public static final int callMeasure = 2131362038;
    public static final int cancel_action = 2131362041;
    public static final int cancel_button = 2131362042;
    public static final int card_content_layer = 2131362043;
    public static final int carryVelocity = 2131362048;
    public static final int cb_original = 2131362049;
    public static final int center = 2131362050;
    public static final int centerCrop = 2131362051;
    public static final int centerInside = 2131362052;
    public static final int center_horizontal = 2131362054;
    public static final int center_progress_animation = 2131362055;
    public static final int center_vertical = 2131362056;
    /**
     * chain holds 2131362057 and this chain2 holds 2131362058, one apart, only because no other
     * name sorts between them. A digit in a name has no arithmetic link to the value. The pairs
     * text and text2, and line1 and line3, show the same thing further on.
     */
    public static final int chain = 2131362057;
    public static final int chain2 = 2131362058;
    public static final int channel_item = 2131362060;
    public static final int channel_list_recyclerview = 2131362061;
    public static final int channel_logo = 2131362062;
    public static final int channel_name = 2131362063;
    public static final int check_box_image = 2131362071;
    public static final int check_box_view = 2131362072;
    public static final int check_in_button = 2131362073;
    public static final int check_in_text_view = 2131362074;
    public static final int checkbox = 2131362075;
    public static final int checked = 2131362076;
    public static final int chronometer = 2131362078;
    public static final int circle_center = 2131362079;
    public static final int clamp = 2131362081;
    public static final int clear_text = 2131362083;
    public static final int clip_horizontal = 2131362084;
    public static final int clip_vertical = 2131362085;
    public static final int clockwise = 2131362086;
    public static final int close_btn = 2131362087;
    public static final int closest = 2131362089;
    public static final int coin_image_view = 2131362090;
    /**
     * The ten com_ prefixed fields form one unbroken block, 2131362092 to 2131362101. Before them,
     * coin_image_view holds 2131362090, leaving 2131362091 to no field. A block like this stays
     * unbroken only while no other name in either run sorts inside it.
     */
    public static final int com_facebook_body_frame = 2131362092;
    public static final int com_facebook_button_xout = 2131362093;
    public static final int com_facebook_device_auth_instructions = 2131362094;
    public static final int com_facebook_fragment_container = 2131362095;
    public static final int com_facebook_login_fragment_progress_bar = 2131362096;
    public static final int com_facebook_smart_instructions_0 = 2131362097;
    public static final int com_facebook_smart_instructions_or = 2131362098;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362099;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131362100;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362101;
    public static final int combo_button = 2131362102;
    public static final int combo_text_view = 2131362103;
    public static final int compress = 2131362107;
    public static final int confirm = 2131362108;
    public static final int confirm_btn = 2131362109;
    public static final int confirm_button = 2131362110;
    public static final int confirmation_code = 2131362111;
    public static final int constraint = 2131362112;
    public static final int container = 2131362116;
    public static final int container_layout = 2131362117;
    public static final int content = 2131362118;
    public static final int contentPanel = 2131362119;
    public static final int content_container = 2131362121;
    public static final int contiguous = 2131362125;
    public static final int continuousVelocity = 2131362126;
    public static final int controls_shadow = 2131362127;
    public static final int controls_wrapper = 2131362128;
    public static final int coordinator = 2131362129;
    public static final int cos = 2131362130;
    public static final int counterclockwise = 2131362131;
    public static final int country_flag = 2131362134;
    public static final int cradle = 2131362139;
    public static final int currentState = 2131362141;
    public static final int custom = 2131362143;
    public static final int customPanel = 2131362144;
    public static final int cut = 2131362145;
    public static final int dark = 2131362146;
    public static final int dataBinding = 2131362147;
    public static final int date_picker_actions = 2131362148;
    public static final int day = 2131362150;
    public static final int day_gift_image_view = 2131362151;
    public static final int day_text = 2131362152;
    public static final int decelerate = 2131362154;
    public static final int decelerateAndComplete = 2131362155;
    public static final int decor_content_parent = 2131362156;
    public static final int default_activity_button = 2131362157;
    public static final int deltaRelative = 2131362164;
    public static final int design_bottom_sheet = 2131362166;
    public static final int design_menu_item_action_area = 2131362167;
    public static final int design_menu_item_action_area_stub = 2131362168;
    public static final int design_menu_item_text = 2131362169;
    public static final int design_navigation_view = 2131362170;
    public static final int detail_text = 2131362171;
    public static final int dialog_button = 2131362172;
    public static final int disjoint = 2131362179;
    public static final int display_always = 2131362180;
    /**
     * The eight drag fields, dragAnticlockwise through dragUp, take 2131362184 to 2131362191 in
     * spelling order. For example, dragClockwise is 2131362185 and dragUp is 2131362191. The
     * values follow the spelling alone, and 2131362182 and 2131362183 just before them hold
     * nothing from the first run.
     */
    public static final int dragAnticlockwise = 2131362184;
    public static final int dragClockwise = 2131362185;
    public static final int dragDown = 2131362186;
    public static final int dragEnd = 2131362187;
    public static final int dragLeft = 2131362188;
    public static final int dragRight = 2131362189;
    public static final int dragStart = 2131362190;
    public static final int dragUp = 2131362191;
    public static final int dropdown_menu = 2131362192;
    public static final int easeIn = 2131362194;
    public static final int easeInOut = 2131362195;
    public static final int easeOut = 2131362196;
    public static final int east = 2131362197;
    public static final int edge = 2131362198;
    public static final int edit_query = 2131362201;
    public static final int elastic = 2131362204;
    public static final int em_bigview_TextView = 2131362205;
    public static final int em_bigview_imageView = 2131362206;
    public static final int em_notification_content = 2131362207;
    public static final int em_notification_date = 2131362208;
    public static final int em_notification_icon = 2131362209;
    public static final int em_notification_style = 2131362210;
    public static final int em_notification_title = 2131362211;
    public static final int embed = 2131362212;
    public static final int emoji_item_icon = 2131362213;
    public static final int emoji_panel_layout = 2131362214;
    public static final int emoji_recycler_view = 2131362215;
    public static final int empty_image = 2131362216;
    public static final int empty_img = 2131362218;
    public static final int empty_tip_image = 2131362221;
    public static final int empty_tip_text = 2131362222;
    public static final int empty_view = 2131362223;
    public static final int end = 2131362224;
    public static final int endToStart = 2131362225;
    public static final int end_padder = 2131362226;
    public static final int et_exchange_amount = 2131362231;
    public static final int exchange_button = 2131362234;
    /**
     * The 49 exo_ fields from here through exo_vr fill 2131362236 to 2131362284 with no gap. When
     * one name is a prefix of another, the shorter name sorts first. So exo_play at 2131362264
     * sits between exo_pause at 2131362263 and exo_play_pause at 2131362265.
     */
    public static final int exo_ad_overlay = 2131362236;
    public static final int exo_artwork = 2131362237;
    public static final int exo_audio_track = 2131362238;
    public static final int exo_basic_controls = 2131362239;
    public static final int exo_bottom_bar = 2131362240;
    public static final int exo_buffering = 2131362241;
    public static final int exo_center_controls = 2131362242;
    public static final int exo_check = 2131362243;
    public static final int exo_content_frame = 2131362244;
    public static final int exo_controller = 2131362245;
    public static final int exo_controller_placeholder = 2131362246;
    public static final int exo_controls_background = 2131362247;
    public static final int exo_duration = 2131362248;
    public static final int exo_error_message = 2131362249;
    public static final int exo_extra_controls = 2131362250;
    public static final int exo_extra_controls_scroll_view = 2131362251;
    public static final int exo_ffwd = 2131362252;
    public static final int exo_ffwd_with_amount = 2131362253;
    public static final int exo_fullscreen = 2131362254;
    public static final int exo_icon = 2131362255;
    public static final int exo_main_text = 2131362256;
    public static final int exo_minimal_controls = 2131362257;
    public static final int exo_minimal_fullscreen = 2131362258;
    public static final int exo_next = 2131362259;
    public static final int exo_overflow_hide = 2131362260;
    public static final int exo_overflow_show = 2131362261;
    public static final int exo_overlay = 2131362262;
    public static final int exo_pause = 2131362263;
    public static final int exo_play = 2131362264;
    public static final int exo_play_pause = 2131362265;
    public static final int exo_playback_speed = 2131362266;
    public static final int exo_position = 2131362267;
    public static final int exo_prev = 2131362268;
    public static final int exo_progress = 2131362269;
    public static final int exo_progress_placeholder = 2131362270;
    public static final int exo_repeat_toggle = 2131362271;
    public static final int exo_rew = 2131362272;
    public static final int exo_rew_with_amount = 2131362273;
    public static final int exo_settings = 2131362274;
    public static final int exo_settings_listview = 2131362275;
    public static final int exo_shuffle = 2131362276;
    public static final int exo_shutter = 2131362277;
    public static final int exo_sub_text = 2131362278;
    public static final int exo_subtitle = 2131362279;
    public static final int exo_subtitles = 2131362280;
    public static final int exo_text = 2131362281;
    public static final int exo_time = 2131362282;
    public static final int exo_track_selection_view = 2131362283;
    public static final int exo_vr = 2131362284;
    public static final int expand_activities_button = 2131362285;
    public static final int expanded_menu = 2131362286;
    public static final int fade = 2131362294;
    public static final int fans_count_view = 2131362297;
    public static final int fill = 2131362303;
    public static final int fill_horizontal = 2131362304;
    public static final int fill_vertical = 2131362305;
    public static final int filled = 2131362306;
    public static final int first_image = 2131362307;
    public static final int fit = 2131362308;
    public static final int fitCenter = 2131362309;
    public static final int fitEnd = 2131362310;
    public static final int fitStart = 2131362311;
    public static final int fitXY = 2131362313;
    public static final int fixed = 2131362314;
    public static final int fixed_height = 2131362315;
    public static final int fixed_width = 2131362316;
    public static final int fl_container = 2131362318;
    public static final int flip = 2131362319;
    public static final int floating = 2131362320;
    public static final int folder_list = 2131362322;
    public static final int follow_and_fans_layout = 2131362323;
    public static final int follow_button = 2131362325;
    public static final int follow_button_text = 2131362327;
    public static final int follow_status_icon = 2131362328;
    public static final int following_count_view = 2131362329;
    public static final int footer_layout = 2131362331;
    public static final int forever = 2131362333;
    public static final int fragment_container = 2131362335;
    public static final int fragment_container_view_tag = 2131362336;
    public static final int frame_layout = 2131362340;
    public static final int frost = 2131362344;
    public static final int fullscreen_header = 2131362346;
    public static final int fv_empty_view = 2131362347;
    public static final int game_invited_layout = 2131362349;
    public static final int game_share_imageview = 2131362351;
    public static final int game_share_view = 2131362352;
    public static final int gender_view = 2131362353;
    public static final int ghost_view = 2131362357;
    public static final int ghost_view_holder = 2131362358;
    public static final int gift_area = 2131362360;
    public static final int gift_count = 2131362361;
    public static final int gift_item_layout = 2131362362;
    public static final int gift_item_root_layout = 2131362363;
    public static final int gift_label = 2131362364;
    public static final int gift_png_icon = 2131362366;
    public static final int gift_tag_label = 2131362367;
    public static final int giveUp = 2131362369;
    public static final int glide_custom_view_target_tag = 2131362370;
    public static final int gold_coin = 2131362373;
    public static final int gone = 2131362374;
    public static final int goods_event_view = 2131362376;
    /**
     * goods_view_layout at 2131362384 ends a stretch that starts at goods_event_view, 2131362376.
     * The seven values between them, 2131362377 to 2131362383, are not free: goods_icon_view
     * through goods_text_tip in the trailing run hold them. So finding the next value after this
     * field means looking at both runs.
     */
    public static final int goods_view_layout = 2131362384;
    public static final int greeting_button = 2131362388;
    public static final int group_divider = 2131362390;
    public static final int hangup_button = 2131362393;
    public static final int header_save_button = 2131362398;
    public static final int header_title = 2131362399;
    public static final int home = 2131362407;
    public static final int honorRequest = 2131362409;
    public static final int horizontal = 2131362410;
    public static final int horizontal_only = 2131362411;
    public static final int host_label = 2131362413;
    public static final int hour = 2131362414;
    public static final int icon = 2131362415;
    public static final int icon_frame = 2131362416;
    public static final int icon_group = 2131362417;
    public static final int icon_only = 2131362418;
    public static final int ignore = 2131362420;
    public static final int ignoreRequest = 2131362421;
    public static final int image = 2131362422;
    public static final int imageButton_close = 2131362424;
    /**
     * imageButton_close holds 2131362424 and image_icon holds 2131362445. The 20 integers from
     * 2131362425 to 2131362444 belong to no field in either run. The next field, image_view_crop,
     * jumps again to 2131362457. imageButton_close sorts first because the capital B has a lower
     * code than the underscore.
     */
    public static final int image_icon = 2131362445;
    public static final int image_view_crop = 2131362457;
    public static final int image_view_logo = 2131362458;
    public static final int image_view_state_aspect_ratio = 2131362459;
    public static final int image_view_state_rotate = 2131362460;
    public static final int image_view_state_scale = 2131362461;
    public static final int img_single_photo = 2131362464;
    public static final int immediateStop = 2131362465;
    public static final int immersionBar = 2131362466;
    public static final int immersion_bar = 2131362467;
    public static final int immersion_fits_layout_overlap = 2131362468;
    public static final int immersion_navigation_bar_view = 2131362469;
    public static final int immersion_status_bar_view = 2131362470;
    public static final int included = 2131362471;
    public static final int indeterminate = 2131362472;
    public static final int indicator_container = 2131362473;
    public static final int indicator_view = 2131362476;
    public static final int info = 2131362477;
    public static final int inline = 2131362478;
    public static final int input_frame_layout = 2131362480;
    public static final int invisible = 2131362489;
    public static final int invite_button = 2131362490;
    public static final int inward = 2131362491;
    public static final int italic = 2131362493;
    public static final int item_balance = 2131362495;
    public static final int item_country_flag = 2131362496;
    public static final int item_gender_view = 2131362499;
    public static final int item_image = 2131362501;
    public static final int item_image_view = 2131362502;
    public static final int item_nickname = 2131362507;
    public static final int item_touch_helper_previous_elevation = 2131362512;
    public static final int ivEditor = 2131362513;
    public static final int ivImage = 2131362514;
    public static final int ivPicture = 2131362515;
    public static final int ivPlay = 2131362516;
    public static final int iv_back = 2131362522;
    public static final int iv_crown = 2131362530;
    public static final int iv_gender_icon = 2131362540;
    public static final int iv_gift = 2131362541;
    public static final int iv_gold_icon = 2131362542;
    public static final int iv_linear_right_icon = 2131362548;
    public static final int iv_linear_right_next_icon = 2131362549;
    public static final int iv_photo = 2131362555;
    public static final int iv_play_back = 2131362557;
    public static final int iv_play_fast = 2131362558;
    public static final int iv_play_video = 2131362559;
    public static final int iv_ranking_corner_mark = 2131362560;
    public static final int iv_silver_coin_icon = 2131362570;
    public static final int iv_tab_icon = 2131362571;
    public static final int iv_user_avatar = 2131362573;
    public static final int iv_user_avatar_frame = 2131362574;
    public static final int jumpToEnd = 2131362578;
    public static final int jumpToStart = 2131362579;
    public static final int labeled = 2131362589;
    public static final int large = 2131362591;
    public static final int layout = 2131362592;
    public static final int layoutRoomArea = 2131362598;
    public static final int layout_aspect_ratio = 2131362602;
    public static final int layout_multi_target = 2131362606;
    public static final int layout_rotate_wheel = 2131362611;
    public static final int layout_scale_wheel = 2131362612;
    public static final int layout_single_target = 2131362613;
    public static final int leaderboard_avatar = 2131362615;
    public static final int left = 2131362616;
    public static final int leftToRight = 2131362617;
    public static final int legacy = 2131362621;
    public static final int light = 2131362622;
    /**
     * line1 at 2131362623 and line3 at 2131362624 are adjacent even though their suffixes differ
     * by two, because no line2 field exists. Code that builds a field name or a value from a
     * number would either miss here or hit the wrong constant.
     */
    public static final int line1 = 2131362623;
    public static final int line3 = 2131362624;
    public static final int linear = 2131362626;
    public static final int listMode = 2131362628;
    public static final int list_item = 2131362630;
    public static final int ll_exchange_tip = 2131362639;
    public static final int ll_play_menu = 2131362648;
    public static final int ll_recharge_item = 2131362649;
    public static final int ll_tap = 2131362650;
    /**
     * The four load_more fields are consecutive, 2131362651 to 2131362654, ordered by their last
     * word: complete, end, fail, loading. loading follows right after at 2131362655, because the
     * underscore in load_ sorts before the letter i in loadi.
     */
    public static final int load_more_load_complete_view = 2131362651;
    public static final int load_more_load_end_view = 2131362652;
    public static final int load_more_load_fail_view = 2131362653;
    public static final int load_more_loading_view = 2131362654;
    public static final int loading = 2131362655;
    public static final int loading_mask_layer = 2131362659;
    public static final int loading_progress = 2131362660;
    public static final int loading_text = 2131362661;
    public static final int loading_tip_area = 2131362662;
    public static final int loading_tip_text = 2131362663;
    public static final int loading_view_root = 2131362665;
    public static final int m3_side_sheet = 2131362673;
    public static final int magical = 2131362676;
    public static final int marquee = 2131362679;
    public static final int masked = 2131362682;
    public static final int match_constraint = 2131362683;
    public static final int match_parent = 2131362684;
    /**
     * The 20 material_ fields, from material_clock_display to material_value_index, fill
     * 2131362685 to 2131362704 in order. matrix follows at 2131362705. material sorts before
     * matrix because the fourth letters are e and r.
     */
    public static final int material_clock_display = 2131362685;
    public static final int material_clock_display_and_toggle = 2131362686;
    public static final int material_clock_face = 2131362687;
    public static final int material_clock_hand = 2131362688;
    public static final int material_clock_level = 2131362689;
    public static final int material_clock_period_am_button = 2131362690;
    public static final int material_clock_period_pm_button = 2131362691;
    public static final int material_clock_period_toggle = 2131362692;
    public static final int material_hour_text_input = 2131362693;
    public static final int material_hour_tv = 2131362694;
    public static final int material_label = 2131362695;
    public static final int material_minute_text_input = 2131362696;
    public static final int material_minute_tv = 2131362697;
    public static final int material_textinput_timepicker = 2131362698;
    public static final int material_timepicker_cancel_button = 2131362699;
    public static final int material_timepicker_container = 2131362700;
    public static final int material_timepicker_mode_button = 2131362701;
    public static final int material_timepicker_ok_button = 2131362702;
    public static final int material_timepicker_view = 2131362703;
    public static final int material_value_index = 2131362704;
    public static final int matrix = 2131362705;
    public static final int media_actions = 2131362706;
    public static final int media_controller_compat_view_tag = 2131362707;
    public static final int menu_crop = 2131362709;
    public static final int menu_loader = 2131362711;
    public static final int menu_view = 2131362714;
    public static final int message = 2131362715;
    public static final int messageText = 2131362717;
    public static final int message_input_edit = 2131362731;
    public static final int message_send_button = 2131362734;
    public static final int message_view = 2131362735;
    public static final int mic_index_label = 2131362740;
    public static final int mic_point_background = 2131362741;
    public static final int middle = 2131362746;
    public static final int min = 2131362747;
    public static final int mini = 2131362748;
    public static final int mirror = 2131362749;
    public static final int month = 2131362750;
    public static final int month_grid = 2131362751;
    public static final int month_navigation_bar = 2131362752;
    public static final int month_navigation_fragment_toggle = 2131362753;
    public static final int month_navigation_next = 2131362754;
    public static final int month_navigation_previous = 2131362755;
    public static final int month_title = 2131362756;
    public static final int motion_base = 2131362760;
    public static final int mp4_cover_layout = 2131362761;
    public static final int mp4_cover_view = 2131362762;
    /**
     * The 23 mtrl_ fields run from 2131362765 to 2131362787 without a gap. mp4_cover_view, just
     * before them, holds 2131362762, so 2131362763 and 2131362764 belong to no field. Names are
     * compared letter by letter, and mp sorts before mt.
     */
    public static final int mtrl_anchor_parent = 2131362765;
    public static final int mtrl_calendar_day_selector_frame = 2131362766;
    public static final int mtrl_calendar_days_of_week = 2131362767;
    public static final int mtrl_calendar_frame = 2131362768;
    public static final int mtrl_calendar_main_pane = 2131362769;
    public static final int mtrl_calendar_months = 2131362770;
    public static final int mtrl_calendar_selection_frame = 2131362771;
    public static final int mtrl_calendar_text_input_frame = 2131362772;
    public static final int mtrl_calendar_year_selector_frame = 2131362773;
    public static final int mtrl_card_checked_layer_id = 2131362774;
    public static final int mtrl_child_content_container = 2131362775;
    public static final int mtrl_internal_children_alpha_tag = 2131362776;
    public static final int mtrl_motion_snapshot_view = 2131362777;
    public static final int mtrl_picker_fullscreen = 2131362778;
    public static final int mtrl_picker_header = 2131362779;
    public static final int mtrl_picker_header_selection_text = 2131362780;
    public static final int mtrl_picker_header_title_and_selection = 2131362781;
    public static final int mtrl_picker_header_toggle = 2131362782;
    public static final int mtrl_picker_text_input_date = 2131362783;
    public static final int mtrl_picker_text_input_range_end = 2131362784;
    public static final int mtrl_picker_text_input_range_start = 2131362785;
    public static final int mtrl_picker_title_text = 2131362786;
    public static final int mtrl_view_tag_bottom_padding = 2131362787;
    public static final int multiply = 2131362788;
    public static final int music_seek_bar = 2131362789;
    public static final int mute_status_button = 2131362791;
    public static final int my_balance_text = 2131362793;
    public static final int name_and_gender_area = 2131362797;
    public static final int navigation_bar_item_active_indicator_view = 2131362802;
    public static final int navigation_bar_item_icon_container = 2131362803;
    public static final int navigation_bar_item_icon_view = 2131362804;
    public static final int navigation_bar_item_labels_group = 2131362805;
    public static final int navigation_bar_item_large_label_view = 2131362806;
    public static final int navigation_bar_item_small_label_view = 2131362807;
    public static final int navigation_header_container = 2131362808;
    public static final int negativeBtn = 2131362809;
    public static final int negativeLayout = 2131362810;
    public static final int never = 2131362813;
    public static final int neverCompleteToEnd = 2131362814;
    public static final int neverCompleteToStart = 2131362815;
    public static final int never_display = 2131362816;
    public static final int nick_name = 2131362817;
    public static final int noState = 2131362820;
    public static final int none = 2131362821;
    public static final int normal = 2131362822;
    public static final int normal_title_view = 2131362824;
    public static final int north = 2131362825;
    public static final int notification_background = 2131362826;
    public static final int notification_main_column = 2131362827;
    public static final int notification_main_column_container = 2131362828;
    public static final int off = 2131362829;
    public static final int on = 2131362830;
    public static final int onAttachStateChangeListener = 2131362831;
    public static final int onDateChanged = 2131362832;
    public static final int open_graph = 2131362841;
    /**
     * options1, options2 and options3 take 2131362842 to 2131362844, and optionspicker follows at
     * 2131362845. Here the suffix order and the value order agree. That holds only because the
     * digits 1 to 3 sort before the letter p and no other name falls between them.
     */
    public static final int options1 = 2131362842;
    public static final int options2 = 2131362843;
    public static final int options3 = 2131362844;
    public static final int optionspicker = 2131362845;
    public static final int outline = 2131362848;
    public static final int outmost_container = 2131362849;
    public static final int outward = 2131362850;
    public static final int overshoot = 2131362851;
    public static final int packed = 2131362854;
    public static final int page = 2131362855;
    public static final int page_menu_layout = 2131362857;
    public static final int parallax = 2131362861;
    public static final int parent = 2131362862;
    public static final int parentPanel = 2131362863;
    public static final int parentRelative = 2131362864;
    public static final int parent_matrix = 2131362865;
    public static final int password_toggle = 2131362867;
    public static final int path = 2131362868;
    public static final int pathRelative = 2131362869;
    public static final int percent = 2131362873;
    public static final int permissionIcon = 2131362875;
    public static final int permissionText = 2131362876;
    public static final int permissionsLayout = 2131362877;
    public static final int pin = 2131362879;
    public static final int png_card_frame = 2131362884;
    public static final int png_cover_view = 2131362885;
    public static final int position = 2131362887;
    public static final int positiveBtn = 2131362888;
    public static final int positiveLayout = 2131362889;
    public static final int postLayout = 2131362890;
    public static final int poster_card_view = 2131362891;
    public static final int poster_download_tip = 2131362892;
    public static final int poster_qr_code_view = 2131362893;
    public static final int poster_share_bar = 2131362894;
    public static final int poster_starts = 2131362895;
    public static final int preferences_detail = 2131362896;
    public static final int preferences_header = 2131362897;
    public static final int preferences_sliding_pane_layout = 2131362898;
    public static final int pressed = 2131362900;
    public static final int preview_image = 2131362904;
    public static final int profile_button = 2131362914;
    public static final int progress = 2131362916;
    public static final int progress_bar = 2131362918;
    public static final int progress_circular = 2131362919;
    public static final int progress_horizontal = 2131362920;
    /**
     * The 16 ps_ fields fill 2131362924 to 2131362939 without a gap. Just below them sit
     * progress_horizontal at 2131362920 and the trailing run's props_event_view, props_name and
     * props_price at 2131362921 to 2131362923. props sorts before ps_ because r comes before s.
     */
    public static final int ps_complete_select = 2131362924;
    public static final int ps_iv_arrow = 2131362925;
    public static final int ps_iv_delete = 2131362926;
    public static final int ps_iv_left_back = 2131362927;
    public static final int ps_rl_album_bg = 2131362928;
    public static final int ps_rl_album_click = 2131362929;
    public static final int ps_tv_cancel = 2131362930;
    public static final int ps_tv_complete = 2131362931;
    public static final int ps_tv_editor = 2131362932;
    public static final int ps_tv_photo = 2131362933;
    public static final int ps_tv_preview = 2131362934;
    public static final int ps_tv_select_num = 2131362935;
    public static final int ps_tv_selected = 2131362936;
    public static final int ps_tv_selected_word = 2131362937;
    public static final int ps_tv_title = 2131362938;
    public static final int ps_tv_video = 2131362939;
    public static final int radio = 2131362942;
    public static final int reason_fake_news = 2131362952;
    public static final int reason_hack = 2131362953;
    public static final int reason_insult = 2131362954;
    public static final int reason_insult_religion = 2131362955;
    public static final int reason_other = 2131362956;
    public static final int reason_porn = 2131362957;
    public static final int reason_sell_coin = 2131362958;
    public static final int receiver_avatar = 2131362959;
    public static final int rectangles = 2131362963;
    public static final int recycler = 2131362966;
    public static final int recycler_gallery = 2131362971;
    public static final int refuse_button = 2131362976;
    /**
     * refuse_button holds 2131362976 and this field holds 2131363000. The 23 integers from
     * 2131362977 to 2131362999 belong to no field in either run. The size of a gap tells nothing
     * about the fields on either side of it.
     */
    public static final int repeat = 2131363000;
    public static final int reply_button = 2131363001;
    public static final int report_title = 2131363003;
    public static final int reverseSawtooth = 2131363006;
    public static final int right = 2131363010;
    public static final int rightToLeft = 2131363011;
    public static final int right_icon = 2131363012;
    public static final int right_side = 2131363017;
    public static final int rl_bg = 2131363018;
    public static final int rl_layout = 2131363029;
    public static final int rl_online_mic_list = 2131363030;
    public static final int rl_title_bar = 2131363033;
    public static final int rl_tool_bar = 2131363034;
    public static final int room_id_view = 2131363044;
    /**
     * rootView at 2131363051 and root_view at 2131363054 differ only in how they are spelled, yet
     * they are distinct constants three apart, with rootViewBg and root_layout between them. The
     * compiler accepts either name, so code must use exactly the field it means.
     */
    public static final int rootView = 2131363051;
    public static final int rootViewBg = 2131363052;
    public static final int root_layout = 2131363053;
    public static final int root_view = 2131363054;
    public static final int rotate_scroll_wheel = 2131363055;
    public static final int roulette_layout = 2131363056;
    public static final int round_group = 2131363059;
    public static final int rounded = 2131363060;
    public static final int row_index_key = 2131363065;
    public static final int rtv_msg_tip = 2131363067;
    public static final int rv_topbar = 2131363073;
    public static final int same_level = 2131363074;
    public static final int save_non_transition_alpha = 2131363075;
    public static final int save_overlay_view = 2131363076;
    public static final int sawtooth = 2131363077;
    public static final int scale = 2131363078;
    public static final int scale_scroll_wheel = 2131363079;
    public static final int screen = 2131363080;
    public static final int scrollIndicatorDown = 2131363082;
    public static final int scrollIndicatorUp = 2131363083;
    public static final int scrollView = 2131363084;
    public static final int scroll_view = 2131363085;
    public static final int scrollable = 2131363086;
    public static final int search_badge = 2131363088;
    public static final int search_bar = 2131363089;
    public static final int search_bar_text_view = 2131363090;
    public static final int search_button = 2131363091;
    public static final int search_close_btn = 2131363092;
    public static final int search_edit_frame = 2131363093;
    public static final int search_go_btn = 2131363094;
    public static final int search_mag_icon = 2131363097;
    public static final int search_plate = 2131363099;
    public static final int search_src_text = 2131363100;
    /**
     * The 13 search_view_ fields, search_view_background through search_view_toolbar_container,
     * fill 2131363101 to 2131363113 in order. For example, search_view_root holds 2131363108 and
     * search_view_scrim holds 2131363109, because r comes before s. Below the block, 2131363095,
     * 2131363096 and 2131363098 belong to no field.
     */
    public static final int search_view_background = 2131363101;
    public static final int search_view_clear_button = 2131363102;
    public static final int search_view_content_container = 2131363103;
    public static final int search_view_divider = 2131363104;
    public static final int search_view_dummy_toolbar = 2131363105;
    public static final int search_view_edit_text = 2131363106;
    public static final int search_view_header_container = 2131363107;
    public static final int search_view_root = 2131363108;
    public static final int search_view_scrim = 2131363109;
    public static final int search_view_search_prefix = 2131363110;
    public static final int search_view_status_bar_spacer = 2131363111;
    public static final int search_view_toolbar = 2131363112;
    public static final int search_view_toolbar_container = 2131363113;
    public static final int search_voice_btn = 2131363114;
    public static final int second = 2131363115;
    public static final int seekbar = 2131363117;
    public static final int seekbar_value = 2131363118;
    public static final int select_all_button = 2131363120;
    public static final int select_all_label = 2131363121;
    public static final int select_all_text = 2131363122;
    public static final int select_click_area = 2131363123;
    public static final int select_dialog_listview = 2131363125;
    public static final int selected = 2131363126;
    public static final int selection_type = 2131363128;
    public static final int self_introduction_text = 2131363129;
    public static final int send_button = 2131363130;
    public static final int send_button_area = 2131363131;
    public static final int send_gift_button = 2131363132;
    public static final int sender_avatar = 2131363133;
    public static final int share_app_link = 2131363134;
    public static final int share_button = 2131363135;
    public static final int share_menu_area = 2131363136;
    public static final int share_poster = 2131363137;
    public static final int share_room_link = 2131363138;
    public static final int sharedValueSet = 2131363139;
    public static final int sharedValueUnset = 2131363140;
    public static final int shortcut = 2131363141;
    public static final int sin = 2131363150;
    public static final int skipped = 2131363153;
    public static final int slide = 2131363154;
    public static final int small = 2131363159;
    public static final int snackbar_action = 2131363162;
    public static final int snackbar_text = 2131363163;
    public static final int south = 2131363169;
    public static final int spacer = 2131363170;
    public static final int special_effects_controller_view_tag = 2131363171;
    public static final int spherical_gl_surface_view = 2131363172;
    public static final int spinner = 2131363173;
    public static final int spline = 2131363174;
    public static final int split_action_bar = 2131363175;
    public static final int spread = 2131363176;
    public static final int spread_inside = 2131363177;
    public static final int spring = 2131363178;
    public static final int square = 2131363179;
    public static final int src_atop = 2131363180;
    public static final int src_in = 2131363181;
    public static final int src_over = 2131363182;
    public static final int srl_classics_arrow = 2131363183;
    public static final int srl_classics_center = 2131363184;
    public static final int srl_classics_progress = 2131363185;
    public static final int srl_classics_title = 2131363186;
    public static final int srl_classics_update = 2131363187;
    public static final int standard = 2131363190;
    public static final int start = 2131363191;
    public static final int startHorizontal = 2131363192;
    public static final int startToEnd = 2131363193;
    public static final int startVertical = 2131363194;
    public static final int state_aspect_ratio = 2131363196;
    public static final int state_rotate = 2131363197;
    public static final int state_scale = 2131363198;
    public static final int staticLayout = 2131363199;
    public static final int staticPostLayout = 2131363200;
    public static final int status_bar_latest_event_content = 2131363201;
    public static final int stop = 2131363203;
    public static final int stretch = 2131363206;
    public static final int stroke = 2131363207;
    public static final int sub_title_view = 2131363208;
    public static final int submenuarrow = 2131363209;
    public static final int submit_area = 2131363210;
    public static final int support_container = 2131363212;
    public static final int surface_view = 2131363213;
    public static final int svga_card_frame = 2131363215;
    public static final int svga_cover_view = 2131363216;
    public static final int svga_frame = 2131363217;
    public static final int switchWidget = 2131363221;
    public static final int t_tips = 2131363223;
    public static final int tabMode = 2131363224;
    /**
     * The tab_barrage_ fields hold 2131363226 to 2131363228 and the tab_msg_ fields hold
     * 2131363234 to 2131363236. The trailing run's tab_layout takes 2131363231 between them. That
     * leaves 2131363229, 2131363230, 2131363232 and 2131363233 with no field.
     */
    public static final int tab_barrage_icon = 2131363226;
    public static final int tab_barrage_layout = 2131363227;
    public static final int tab_barrage_text = 2131363228;
    public static final int tab_msg_icon = 2131363234;
    public static final int tab_msg_layout = 2131363235;
    public static final int tab_msg_text = 2131363236;
    /**
     * The 13 tag_ fields run from 2131363237 to 2131363249 without gaps. Like every field here,
     * each is a compile-time constant and can serve as a case label in a switch over an int. No
     * two fields share a value, so labels taken from anywhere in this class never cause a
     * duplicate-label compile error.
     */
    public static final int tag_accessibility_actions = 2131363237;
    public static final int tag_accessibility_clickable_spans = 2131363238;
    public static final int tag_accessibility_heading = 2131363239;
    public static final int tag_accessibility_pane_title = 2131363240;
    public static final int tag_on_apply_window_listener = 2131363241;
    public static final int tag_on_receive_content_listener = 2131363242;
    public static final int tag_on_receive_content_mime_types = 2131363243;
    public static final int tag_screen_reader_focusable = 2131363244;
    public static final int tag_state_description = 2131363245;
    public static final int tag_transition_group = 2131363246;
    public static final int tag_unhandled_key_event_manager = 2131363247;
    public static final int tag_unhandled_key_listeners = 2131363248;
    public static final int tag_window_insets_animation_callback = 2131363249;
    public static final int target_user_area = 2131363250;
    public static final int text = 2131363253;
    public static final int text2 = 2131363254;
    public static final int textSpacerNoButtons = 2131363256;
    public static final int textSpacerNoTitle = 2131363257;
    public static final int textWatcher = 2131363262;
    public static final int text_area = 2131363263;
    public static final int text_input_end_icon = 2131363265;
    public static final int text_input_error_icon = 2131363266;
    public static final int text_input_start_icon = 2131363267;
    public static final int text_message = 2131363269;
    public static final int text_view_crop = 2131363271;
    public static final int text_view_rotate = 2131363272;
    public static final int text_view_scale = 2131363273;
    public static final int textinput_counter = 2131363274;
    public static final int textinput_error = 2131363275;
    public static final int textinput_helper_text = 2131363276;
    public static final int textinput_placeholder = 2131363277;
    public static final int textinput_prefix_text = 2131363278;
    public static final int textinput_suffix_text = 2131363279;
    public static final int texture_view = 2131363280;
    /**
     * Six thinking_analytics_tag_view_ fields take 2131363281 to 2131363286, right after
     * texture_view at 2131363280. Names that share a long prefix stay together here only because
     * no other name sorts inside that prefix.
     */
    public static final int thinking_analytics_tag_view_fragment_name = 2131363281;
    public static final int thinking_analytics_tag_view_id = 2131363282;
    public static final int thinking_analytics_tag_view_ignored = 2131363283;
    public static final int thinking_analytics_tag_view_onclick_timestamp = 2131363284;
    public static final int thinking_analytics_tag_view_properties = 2131363285;
    public static final int thinking_analytics_tag_view_value = 2131363286;
    public static final int time = 2131363288;
    public static final int time_layout = 2131363289;
    public static final int timepicker = 2131363291;
    public static final int title = 2131363293;
    public static final int titleDividerNoCustom = 2131363294;
    public static final int title_area = 2131363295;
    public static final int title_bar = 2131363296;
    public static final int title_bar_line = 2131363297;
    public static final int title_container = 2131363298;
    public static final int title_progress_animation = 2131363300;
    public static final int title_template = 2131363301;
    public static final int toolbar = 2131363304;
    public static final int toolbar_divider = 2131363305;
    public static final int toolbar_option_image_view = 2131363306;
    public static final int toolbar_option_text_view = 2131363307;
    public static final int toolbar_title = 2131363308;
    public static final int top = 2131363310;
    public static final int topPanel = 2131363311;
    public static final int top_line = 2131363313;
    public static final int top_status_bar = 2131363316;
    public static final int top_up_button = 2131363317;
    public static final int touch_outside = 2131363326;
    public static final int transfer_amount_text = 2131363337;
    public static final int transfer_button = 2131363338;
    public static final int transition_current_scene = 2131363344;
    public static final int transition_layout_save = 2131363345;
    public static final int transition_position = 2131363346;
    public static final int transition_scene_layoutid_cache = 2131363347;
    public static final int transition_transform = 2131363348;
    public static final int triangle = 2131363349;
    public static final int tvCamera = 2131363351;
    public static final int tvCheck = 2131363352;
    public static final int tvTitle = 2131363357;
    public static final int tvToast = 2131363358;
    public static final int tv_age = 2131363365;
    public static final int tv_audio_name = 2131363368;
    public static final int tv_balance = 2131363369;
    public static final int tv_balance_title = 2131363370;
    public static final int tv_cancel = 2131363374;
    public static final int tv_confirm = 2131363390;
    public static final int tv_content = 2131363393;
    public static final int tv_current_data_time = 2131363396;
    public static final int tv_current_time = 2131363397;
    public static final int tv_data_empty = 2131363398;
    public static final int tv_dialog_title = 2131363404;
    public static final int tv_diamond_balance = 2131363405;
    public static final int tv_duration = 2131363406;
    public static final int tv_exchange_button = 2131363410;
    public static final int tv_folder_name = 2131363416;
    public static final int tv_game_invited_text = 2131363418;
    public static final int tv_gift_name = 2131363422;
    public static final int tv_gift_price = 2131363423;
    public static final int tv_gold_amount = 2131363424;
    public static final int tv_gold_price = 2131363425;
    public static final int tv_linear_left_content = 2131363439;
    public static final int tv_linear_right_content = 2131363440;
    public static final int tv_media_tag = 2131363442;
    public static final int tv_message = 2131363443;
    public static final int tv_name = 2131363450;
    public static final int tv_next_button = 2131363453;
    public static final int tv_prompt = 2131363461;
    public static final int tv_ranking = 2131363467;
    public static final int tv_recharge_button = 2131363468;
    public static final int tv_recharge_title = 2131363469;
    public static final int tv_select_tag = 2131363478;
    public static final int tv_silver_coin_balance = 2131363481;
    public static final int tv_single_name = 2131363483;
    public static final int tv_single_profile = 2131363484;
    public static final int tv_tab_title = 2131363485;
    public static final int tv_title = 2131363488;
    public static final int tv_to_recharge_button = 2131363489;
    public static final int tv_tool_bar_right_view = 2131363492;
    public static final int tv_total_duration = 2131363494;
    public static final int tv_user_balance = 2131363500;
    /**
     * type_16_9 holds 2131363505 and type_4_3 holds 2131363506. Character order compares the 1
     * with the 4 without reading the digits as numbers, so 16 sorts before 4. The ucrop fields
     * continue straight on from 2131363511.
     */
    public static final int type_16_9 = 2131363505;
    public static final int type_4_3 = 2131363506;
    public static final int type_center_crop = 2131363507;
    public static final int type_default = 2131363508;
    public static final int type_match_parent = 2131363509;
    public static final int type_original = 2131363510;
    public static final int ucrop = 2131363511;
    public static final int ucrop_frame = 2131363512;
    public static final int ucrop_multiple = 2131363513;
    public static final int ucrop_photobox = 2131363514;
    public static final int unchecked = 2131363515;
    public static final int uniform = 2131363516;
    public static final int unknown = 2131363517;
    public static final int unlabeled = 2131363518;
    public static final int up = 2131363521;
    public static final int user_avatar = 2131363525;
    public static final int user_avatar_view = 2131363528;
    public static final int user_country_flag = 2131363533;
    public static final int user_frame = 2131363537;
    public static final int user_gender_view = 2131363541;
    public static final int utvBottomIconView = 2131363554;
    public static final int utvLeftIconView = 2131363555;
    public static final int utvRightIconView = 2131363556;
    public static final int utvTopIconView = 2131363557;
    public static final int vertical = 2131363558;
    public static final int vertical_only = 2131363559;
    public static final int video_decoder_gl_surface_view = 2131363560;
    public static final int video_line = 2131363561;
    /**
     * viewBorder at 2131363563, and the trailing run's viewPager at 2131363564, sort before every
     * view_ name because a capital letter has a lower code than the underscore.
     * view_current_select follows at 2131363566, and 2131363565 belongs to no field.
     */
    public static final int viewBorder = 2131363563;
    public static final int view_current_select = 2131363566;
    public static final int view_offset_helper = 2131363568;
    public static final int view_overlay = 2131363569;
    public static final int view_transition = 2131363571;
    public static final int view_tree_lifecycle_owner = 2131363572;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363573;
    public static final int view_tree_saved_state_registry_owner = 2131363574;
    public static final int view_tree_view_model_store_owner = 2131363575;
    public static final int view_vertical_line = 2131363576;
    public static final int visible = 2131363578;
    public static final int visible_removing_fragment_view_tag = 2131363579;
    public static final int west = 2131363582;
    public static final int when_playing = 2131363583;
    public static final int wide = 2131363584;
    public static final int with_icon = 2131363586;
    public static final int withinBounds = 2131363587;
    public static final int wrap = 2131363589;
    public static final int wrap_content = 2131363590;
    public static final int wrap_content_constrained = 2131363591;
    public static final int wrapper_controls = 2131363592;
    public static final int wrapper_reset_rotate = 2131363593;
    public static final int wrapper_rotate_by_angle = 2131363594;
    public static final int wrapper_states = 2131363595;
    public static final int x_left = 2131363596;
    public static final int x_right = 2131363597;
    public static final int year = 2131363598;
    public static final int zoom = 2131363599;
    /**
     * The 13 zxing_ fields end the first run, filling 2131363600 to 2131363612. The last of them
     * holds the largest value in the class, and zoom sits just below at 2131363599. Every name is
     * used exactly as spelled, so a lookup by name must match each spelling character for
     * character.
     */
    public static final int zxing_back_button = 2131363600;
    public static final int zxing_barcode_scanner = 2131363601;
    public static final int zxing_barcode_surface = 2131363602;
    public static final int zxing_camera_closed = 2131363603;
    public static final int zxing_camera_error = 2131363604;
    public static final int zxing_decode = 2131363605;
    public static final int zxing_decode_failed = 2131363606;
    public static final int zxing_decode_succeeded = 2131363607;
    public static final int zxing_possible_result_points = 2131363608;
    public static final int zxing_preview_failed = 2131363609;
    public static final int zxing_prewiew_size_ready = 2131363610;
    public static final int zxing_status_view = 2131363611;
    public static final int zxing_viewfinder_view = 2131363612;
    /**
     * The trailing run starts again at a low value. alpha_video_layer holds 2131361928, which
     * falls between allStates at 2131361927 and always at 2131361929 in the first run. Each value
     * in this run lands on an integer the first run leaves unused, at the place its name would
     * take in the first run's name order. Together the two runs make one sorted sequence split in
     * two.
     */
    public static final int alpha_video_layer = 2131361928;
    public static final int avatar_view = 2131361950;
    public static final int barrage_bg_layout = 2131361965;
    public static final int btn_use = 2131362007;
    public static final int buy_button = 2131362035;
    public static final int card_frame_avatar = 2131362045;
    /**
     * close_button at 2131362088 falls between the first run's close_btn at 2131362087 and closest
     * at 2131362089. It follows close_btn because t sorts before u, and comes before closest
     * because the underscore sorts before s. close_btn and close_button are separate values one
     * apart, so mixing them up compiles and gives a neighbouring number.
     */
    public static final int close_button = 2131362088;
    public static final int cover_image_view = 2131362138;
    public static final int dotted_divider = 2131362182;
    public static final int empty_layout = 2131362219;
    /**
     * fl at 2131362317 sits between fixed_width at 2131362316 and fl_container at 2131362318. A
     * name that is a prefix of another sorts first, and fi sorts before fl. So this short name
     * falls into a one-integer gap inside a run of the first list.
     */
    public static final int fl = 2131362317;
    public static final int frame_preview = 2131362341;
    /**
     * The goods_ fields show how the runs interleave. goods_describe takes 2131362375, the first
     * run's goods_event_view takes 2131362376, then goods_icon_view through goods_text_tip fill
     * 2131362377 to 2131362383. The first run's goods_view_layout closes the stretch at
     * 2131362384. Ten consecutive values are split across two places in the listing.
     */
    public static final int goods_describe = 2131362375;
    public static final int goods_icon_view = 2131362377;
    public static final int goods_label_view = 2131362378;
    public static final int goods_name = 2131362379;
    public static final int goods_price_icon = 2131362380;
    public static final int goods_price_layout = 2131362381;
    public static final int goods_price_view = 2131362382;
    public static final int goods_text_tip = 2131362383;
    /**
     * iv_empty_image at 2131362534 falls between iv_crown at 2131362530 and iv_gender_icon at
     * 2131362540. The integers 2131362531 to 2131362533 and 2131362535 to 2131362539 are still
     * held by no field.
     */
    public static final int iv_empty_image = 2131362534;
    public static final int iv_selected_props = 2131362568;
    public static final int iv_shop_cover = 2131362569;
    public static final int iv_theme_cover = 2131362572;
    public static final int layout_preview_area = 2131362607;
    /**
     * loading_view at 2131362664 sits between the first run's loading_tip_text at 2131362663 and
     * loading_view_root at 2131362665. A name that is a prefix of another sorts first, so this
     * field comes before the longer name that begins with it.
     */
    public static final int loading_view = 2131362664;
    public static final int magic_indicator = 2131362675;
    public static final int normal_price_layout = 2131362823;
    public static final int page_container = 2131362856;
    public static final int player_layout = 2131362883;
    /**
     * preview_avatar, preview_button and preview_cover take 2131362901 to 2131362903. Then the
     * first run's preview_image holds 2131362904 and this run's preview_normal_goods holds
     * 2131362905. Anyone reading only one run would wrongly think 2131362904 or 2131362905 is
     * free.
     */
    public static final int preview_avatar = 2131362901;
    public static final int preview_button = 2131362902;
    public static final int preview_cover = 2131362903;
    public static final int preview_normal_goods = 2131362905;
    /**
     * price_icon, price_layout and price_recycler_view take 2131362906 to 2131362908, right after
     * preview_normal_goods. pre sorts before pri, and pri before pro, so profile_button in the
     * first run comes next at 2131362914, with 2131362909 to 2131362913 held by no field.
     */
    public static final int price_icon = 2131362906;
    public static final int price_layout = 2131362907;
    public static final int price_recycler_view = 2131362908;
    public static final int props_event_view = 2131362921;
    public static final int props_name = 2131362922;
    public static final int props_price = 2131362923;
    /**
     * recycler_view at 2131362973 and refresh_layout at 2131362975 sit between the first run's
     * recycler_gallery at 2131362971 and refuse_button at 2131362976. That leaves 2131362972 and
     * 2131362974 with no field.
     */
    public static final int recycler_view = 2131362973;
    public static final int refresh_layout = 2131362975;
    /**
     * rl_cover_layout at 2131363023, rl_dialog_layout at 2131363024 and rl_item_container at
     * 2131363028 fall between the first run's rl_bg at 2131363018 and rl_layout at 2131363029.
     * rl_props_layout below likewise takes 2131363032, between rl_online_mic_list at 2131363030
     * and rl_title_bar at 2131363033.
     */
    public static final int rl_cover_layout = 2131363023;
    public static final int rl_dialog_layout = 2131363024;
    public static final int rl_item_container = 2131363028;
    public static final int rl_props_layout = 2131363032;
    public static final int room_cover_view = 2131363042;
    public static final int rv_item_layout = 2131363071;
    public static final int tab_layout = 2131363231;
    /**
     * toolbar_view at 2131363309 sits between the first run's toolbar_title at 2131363308 and top
     * at 2131363310. A name sorts by its whole text: toolbar comes before top because o precedes p
     * at the third letter, whatever the lengths of the names.
     */
    public static final int toolbar_view = 2131363309;
    public static final int tv_empty_button = 2131363407;
    public static final int tv_empty_tip = 2131363408;
    /**
     * tv_expiration_period holds 2131363411 and tv_expires holds 2131363412, both after
     * tv_exchange_button at 2131363410. expira sorts before expire because a comes before e, so
     * the longer name takes the lower value.
     */
    public static final int tv_expiration_period = 2131363411;
    public static final int tv_expires = 2131363412;
    public static final int tv_item_name = 2131363435;
    /**
     * tv_props_describe through tv_props_valid_time fill 2131363462 to 2131363465. Just below them
     * is the first run's tv_prompt at 2131363461, because m comes before p. Above them, 2131363466
     * belongs to no field and tv_ranking follows at 2131363467.
     */
    public static final int tv_props_describe = 2131363462;
    public static final int tv_props_name = 2131363463;
    public static final int tv_props_price = 2131363464;
    public static final int tv_props_valid_time = 2131363465;
    /**
     * user_nickname at 2131363547 falls between user_gender_view at 2131363541 and
     * utvBottomIconView at 2131363554. The integers 2131363542 to 2131363546 and 2131363548 to
     * 2131363553 belong to no field in either run.
     */
    public static final int user_nickname = 2131363547;
    /**
     * viewPager here and view_pager below are separate constants, 2131363564 and 2131363570.
     * Swapping one for the other still compiles and simply yields the other number.
     */
    public static final int viewPager = 2131363564;
    public static final int view_pager = 2131363570;

    /**
     * This private constructor is the only constructor, so code outside the class cannot create an
     * instance, and nothing inside calls it. No instance ever exists, and every use of the class
     * goes through its static fields.
     */
    private R$id() {
    }
}
