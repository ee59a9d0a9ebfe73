/* Stand-in for the app's API server (see BackendServer): the state every area shares, users and their tokens. */
package backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Store {

    /** userId -> user, in order of creation. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** access token -> userId */
    public final Map<String, String> tokens = new HashMap<>();
    /** refresh token -> userId */
    public final Map<String, String> refreshTokens = new HashMap<>();
    /** uploaded files by name, served under /files/<name> */
    public final Map<String, byte[]> files = new HashMap<>();
    /** the mall's catalog: goodsId -> goods, in order of creation */
    public final Map<String, Goods> goods = new LinkedHashMap<>();
    private int nextUserNumber = 100001;

    public User newUser() {
        User user = new User();
        user.userId = String.valueOf(nextUserNumber * 10 + 7); // numeric: the app joins RTC with it as an int uid
        user.userNumber = String.valueOf(nextUserNumber++);
        users.put(user.userId, user);
        return user;
    }

    public Goods newGoods(int goodsType, String name) {
        Goods item = new Goods();
        item.goodsId = "g" + (goods.size() + 1);
        item.goodsType = goodsType;
        item.name = name;
        goods.put(item.goodsId, item);
        return item;
    }

    public User user(String userId) {
        User user = users.get(userId);
        if (user == null) {
            throw new BackendServer.ApiError(404, "no such user");
        }
        return user;
    }

    public User findUser(java.util.function.Predicate<User> match) {
        for (User user : users.values()) {
            if (match.test(user)) {
                return user;
            }
        }
        return null;
    }

    /** A new token pair for the user; the reply of a login or a refresh. */
    public Map<String, Object> issueTokens(User user) {
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        tokens.put(token, user.userId);
        refreshTokens.put(refreshToken, user.userId);
        Map<String, Object> pair = new LinkedHashMap<>();
        pair.put("token", token);
        pair.put("refreshToken", refreshToken);
        return pair;
    }

    /** Ends every session of the user. */
    public void revokeTokens(String userId) {
        tokens.values().removeIf(userId::equals);
        refreshTokens.values().removeIf(userId::equals);
    }
}
