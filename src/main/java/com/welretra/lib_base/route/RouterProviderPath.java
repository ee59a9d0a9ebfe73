/*
 * Holds path strings for providers rather than screens, grouped the same way: a private prefix per
 * nested class joined with a lowercase segment.
 */
package com.welretra.lib_base.route;

public class RouterProviderPath {

    public static class User {

        private static final String User = "/user";

        /**
         * Value is "/user/get_payment_dialog".
         */
        public static final String GET_PAYMENT_DIALOG = User + "/get_payment_dialog";
    }

    public static class Mall {
        private static final String Mall = "/mall";
        /**
         * Both Mall providers share "/mall", e.g. "/mall/show_buy_props_dialog".
         */
        public static final String BUY_GOODS_PROVIDER = Mall + "/buy_goods_provider";

        /**
         * 购买道具
         */
        public static final String SHOW_BUY_PROPS_DIALOG = Mall + "/show_buy_props_dialog";
    }

    public static class Auth {

        private static final String Auth = "/auth";

        public static final String FACEBOOK_PROVIDER = Auth + "/facebook_provider";

        public static final String GOOGLE_PROVIDER = Auth + "/google_provider";

        public static final String COUNTRY_PICKER_PROVIDER = Auth + "/country_picker_provider";

    }

    /**
     * The five providers here share "/chatroom", the same prefix that RouterFragmentPath.ChatRoom
     * uses.
     */
    public static class ChatRoom {

        private static final String ChatRoom = "/chatroom";

        public static final String INIT_RTM_PROVIDER = ChatRoom + "/init_rtm_provider";

        public static final String CHAT_ROOM_EVENT_PROVIDER = ChatRoom + "/chatroom_event_provider";

        public static final String CHAT_ROOM_RTM_EVENT_PROVIDER = ChatRoom + "/chatroom_rtm_event_provider";

        public static final String CHAT_ROOM_RTM_RECEIVED_PROVIDER = ChatRoom + "/chatroom_rtm_received_provider";

        public static final String CHAT_ROOM_DATA_PROVIDER = ChatRoom + "/chatroom_data_provider";
    }

    public static class Game {
        private static final String Game = "/game";
        /**
         * Value is "/game/game_event_provider"; the data provider below follows the same form.
         */
        public static final String GAME_EVENT_PROVIDER = Game + "/game_event_provider";

        public static final String GAME_DATA_PROVIDER = Game + "/game_data_provider";
    }
}
