/*
 * Defines string path constants for activity screens, grouped by feature in nested classes. Each
 * group joins a private prefix, such as "/auth", with a second segment. Several constant names
 * also appear in RouterFragmentPath with different values, so the outer class chosen decides the
 * string.
 */
package com.welretra.lib_base.route;

public class RouterActivityPath {

    //auth
    public static class Auth {
        /**
         * The field has the same name as its class; in an expression, the bare name Auth means
         * this field, so the paths below start with "/auth".
         */
        private static final String Auth = "/auth";
        /**
         * 欢迎界面
         */
        public static final String WELCOME_PAGE = Auth + "/SplashActivity";

        /**
         * 登录页
         */
        public static final String LOGIN_PAGE = Auth + "/LoginActivity";

        public static final String RESET_PASSWORD_PAGE = Auth + "/ResetPasswordActivity";

        public static final String SET_PROFILE_PAGE = Auth + "/SetProfileActivity";

        public static final String COUNTRY_PICKER = Auth + "/CountryPickerActivity";

        public static final String FEEDBACK_PAGE = Auth + "/FeedbackActivity";
    }


    //mine
    public static class User {
        /**
         * Same pattern: every page in this group starts with "/user".
         */
        private static final String User = "/user";
        /**
         * 设置
         */
        public static final String SETTING_PAGE = User + "/SettingsActivity";

        /**
         * 流水
         */
        public static final String WALLET_PAGE = User + "/WalletActivity";

        /**
         * 黑名单
         */
        public static final String BLOCKED_ACCOUNTS_PAGE = User + "/BlockedAccountsActivity";

        /**
         * 绑定手机号码
         */
        public static final String BIND_MOBILE_NUMBER_PAGE = User + "/BindMobileNumberActivity";

        /**
         * 消息设置
         */
        public static final String SETTING_NOTICE_PAGE = User + "/SettingNoticeActivity";

        /**
         * 关注、粉丝、朋友
         */
        public static final String FRIENDS_AND_FOLLOWS_PAGE = User + "/FriendsAndFollowsActivity";

        /**
         * top fans
         */
        public static final String TOP_FANS_PAGE = User + "/TopFansActivity";

        /**
         * 修改个人信息
         */
        public static final String EDIT_PROFILE_PAGE = User + "/EditProfileActivity";

        /**
         * promo
         */
        public static final String PROMO_PAGE = User + "/PromoActivity";

        /**
         * 删除账号协议
         */
        public static final String DELETE_ACCOUNT_AGREEMENT_PAGE = User + "/DeleteAccountAgreementActivity";

        /**
         * 删除账号
         */
        public static final String DELETE_ACCOUNT_PAGE = User + "/DeleteAccountActivity";

        /**
         * 主播面板
         */
        public static final String ANCHORMAN_PANEL_PAGE = User + "/AnchormanPanelActivity";
    }


    /**
     * Mall pages share the prefix "/mall", e.g. "/mall/GoodsListActivity".
     */
    public static class Mall {
        private static final String Mall = "/mall";
        /**
         * 商城
         */
        public static final String MALL_ACTIVITY = Mall + "/MallActivity";

        public static final String GOODS_LIST_ACTIVITY = Mall + "/GoodsListActivity";
    }

    public static class Message {
        private static final String Message = "/message";

        public static final String PRIVATE_CHAT_PAGE = Message + "/PrivateChatActivity";

        /**
         * 官方消息列表
         */
        public static final String OfficialMessageActivity = Message + "/OfficialMessageActivity";
    }

    /**
     * 通用
     */
    public static class Common {
        /**
         * Holds one shared web page path, "/common/CommonWebActivity".
         */
        private static final String Common = "/common";

        //通用的网页webView
        public static final String COMMON_WEB_PAGE = Common + "/CommonWebActivity";

    }

    //Home
    public static class Home {
        private static final String Home = "/home";
        public static final String MAIN_PAGE = Home + "/MainActivity";
        public static final String BANNER_VIEW = Home + "/BannerActivity";
        public static final String RANKING_LIST = Home + "/RankingListActivity";
        /**
         * Its segment is lowercase with an underscore, unlike the other Home entries:
         * "/home/profile_activity".
         */
        public static final String PROFILE_ACTIVITY = Home  + "/profile_activity";
    }

    /**
     * The segments here are lowercase identifiers, not class names, e.g. "/chat/create_chatroom".
     */
    public static class Chat {
        private static final String Chat = "/chat";

        public static final String CHATROOM = Chat + "/chatroom_activity";

        public static final String CREATE_CHATROOM = Chat + "/create_chatroom";

        public static final String EDIT_CHATROOM_INFO = Chat + "/edit_chatroom_info";

        public static final String GAME_CENTER = Chat + "/game_center";

    }

    public static class Game {
        private static final String Game = "/game";

        /**
         * Value is "/game/game_strategy_page", a different string from
         * RouterFragmentPath.Game.GAME_STRATEGY, "/game/game_strategy".
         */
        public static final String GAME_STRATEGY = Game + "/game_strategy_page";

    }

}
