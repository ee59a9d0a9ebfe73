/*
 * Holds path strings for fragments, grouped by feature in nested classes that each join a private
 * prefix with a segment. Several names repeat from RouterActivityPath with different values. For
 * example, User.PROMO_PAGE is "/user/promo_page" here but "/user/PromoActivity" there.
 */
package com.welretra.lib_base.route;

public class RouterFragmentPath {

    public static class Message {
        private static final String Message = "/message";

        /**
         * Value is "/message/MessageListFragment"; this segment keeps the class-style name that
         * the other groups here do not use.
         */
        public static final String MessageListFragment = Message + "/MessageListFragment";
    }


    public static class User {
        private static final String User = "/user";

        /**
         * All User fragment paths use lowercase segments under "/user", e.g. "/user/about".
         */
        public static final String PROMO_PAGE = User + "/promo_page";

        public static final String BIND_MOBILE_NUMBER_PAGE = User + "/bind_mobile_number";

        public static final String DELETE_ACCOUNT_PAGE = User + "/delete_account";

        public static final String BLOCKED_ACCOUNTS_PAGE = User + "/blocked_accounts";

        public static final String NOTICE_PAGE = User + "/notice_page";

        public static final String SETTING_NOTICE_PAGE = User + "/setting_notice";

        public static final String ACCOUNT_SECURITY_PAGE = User + "/account_security";

        public static final String CHANGE_PHONE_NUMBER_PAGE = User + "/change_phone_number_page";

        public static final String ACCOUNT_HAS_BEEN_BOUND_PAGE = User + "/account_has_been_bound";

        public static final String ABOUT_PAGE = User + "/about";
    }


    public static class Home {
        private static final String Home = "/home";

        /**
         * Value is "/home/Home", with the segment capitalised.
         */
        public static final String PAGER_HOME = Home + "/Home";

        public static final String PROFILE_PAGE = Home + "/profile_page";

    }

    public static class Game {
        private static final String Game = "/game";

        public static final String GAME_STRATEGY = Game + "/game_strategy";

        public static final String GAME_ROOM_PAGE = Game + "/game_page";

    }

    /**
     * Uses the prefix "/chatroom", while the chat room activity paths sit under "/chat".
     */
    public static class ChatRoom {
        private static final String ChatRoom = "/chatroom";

        public static final String LEADERBOARD_LIST_PAGE = ChatRoom + "/leaderboard_page";

        public static final String EDIT_CHAT_ROOM_NAME_PAGE = ChatRoom + "/edit_chat_room_name_page";
    }

}
