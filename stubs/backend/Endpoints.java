/* Stand-in for the app's API server (see BackendServer): the endpoints of each area of the app. */
package backend;

final class Endpoints {
    private Endpoints() {
    }

    static void registerAll(BackendServer server) {
        new AuthEndpoints(server).register();
        server.chatroom = new ChatroomEndpoints(server);
        server.chatroom.register();
        new GameEndpoints(server, server.chatroom).register();
        server.ktv = new KtvEndpoints(server, server.chatroom).register();
        new MallEndpoints(server).register();
        new WalletEndpoints(server).register();
        new AccountEndpoints(server).register();
        server.home = new HomeEndpoints(server);
        server.home.register();
        server.im = new ImEndpoints(server);
        server.im.register();
        server.common = new CommonEndpoints(server);
        server.common.register();
    }
}
