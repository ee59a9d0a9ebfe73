/* Stand-in for the app's API server (see BackendServer): accounts, sign-in, SMS codes, profile, uploads, feedback. */
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class AuthEndpoints {

    /** Business codes the app knows. */
    static final int NOT_REGISTERED = 5555, REFRESH_FAILED = 5558, WRONG_PASSWORD = 5001, NO_SUCH_ACCOUNT = 5002,
            ALREADY_REGISTERED = 5003, NO_CODE_SENT = 5004;

    private final BackendServer server;
    private final SecureRandom random = new SecureRandom();
    final Map<String, String> rtmTokens = new HashMap<>();

    AuthEndpoints(BackendServer server) {
        this.server = server;
    }

    /** The countries the server knows: code, English and Arabic name; the first is where loopback callers are. */
    static final String[][] COUNTRIES = {
            {"44", "United Kingdom", "المملكة المتحدة"},
            {"20", "Egypt", "مصر"},
            {"966", "Saudi Arabia", "السعودية"},
            {"971", "United Arab Emirates", "الإمارات"},
            {"1", "United States", "الولايات المتحدة"},
    };

    private Map<String, Object> country(String[] c) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("countryCode", c[0]);
        bean.put("nameEn", c[1]);
        bean.put("nameAr", c[2]);
        bean.put("countryFlags", server.baseUrl() + "files/flag_" + c[0] + ".png");
        bean.put("versionPlatfrom", "");
        return bean;
    }

    private Store store() {
        return server.store;
    }

    private User byPhone(String countryCode, String phone) {
        return store().findUser(u -> phone != null && phone.equals(u.phone) && String.valueOf(countryCode).equals(u.countryCode));
    }

    void register() {
        server.on("/user/find-ip", r -> country(COUNTRIES[0]));
        server.on("/user/country-code-list", r -> {
            String code = r.string("countryCode");
            List<Object> list = new ArrayList<>();
            for (String[] c : COUNTRIES) {
                if (code == null || code.isEmpty() || c[0].equals(code)) {
                    list.add(country(c));
                }
            }
            return list;
        });
        server.on("/user/validate-account", r -> {
            Map<String, Object> state = new HashMap<>();
            state.put("status", byPhone(r.requireString("countryCode"), r.requireString("account")) != null ? 1 : 0);
            return state;
        });
        server.on("/user/gamer-login", r -> {
            int loginType = r.integer("loginType", 0);
            String username = r.requireString("username");
            User user;
            if (loginType == 0) {
                user = byPhone(r.requireString("countryCode"), username);
                if (user == null) {
                    throw new BackendServer.ApiError(NO_SUCH_ACCOUNT, "This number is not registered");
                }
                if (!user.password.equals(r.string("password"))) {
                    throw new BackendServer.ApiError(WRONG_PASSWORD, "Wrong password");
                }
            } else {
                user = store().findUser(u -> username.equals(u.thirdAccounts.get(loginType)));
                if (user == null) {
                    throw new BackendServer.ApiError(NOT_REGISTERED, "Account not registered");
                }
            }
            return user.loginBean(store());
        });
        server.on("/user/refresh-token", r -> {
            String userId = store().refreshTokens.remove(r.string("refreshToken"));
            if (userId == null) {
                throw new BackendServer.ApiError(REFRESH_FAILED, "Login expired, please log in again");
            }
            return store().issueTokens(store().user(userId));
        });
        server.on("/user/gamer-get-info", r -> store().user(r.requireUser()).profile());
        // no token needed: a new account uploads its avatar before it is registered
        server.on("/user/upload-file", r -> {
            Request.Part part = r.parts().values().stream().findFirst()
                    .orElseThrow(() -> new BackendServer.ApiError(400, "no file"));
            String name = UUID.randomUUID() + "_" + (part.filename == null ? "file" : part.filename);
            store().files.put(name, part.bytes);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("url", server.baseUrl() + "files/" + name);
            bean.put("status", 1);
            bean.put("index", 0);
            return bean;
        });
        server.on("/user/gamer-info-modify", r -> {
            User user = store().user(r.requireUser());
            setProfile(user, r);
            return user.loginBean(store());
        });
        server.on("/user/gamer-third-register", r -> {
            int registerType = r.integer("registerType", -1);
            String accountId = r.requireString("username");
            if (registerType != 1 && registerType != 2) {
                throw new BackendServer.ApiError(400, "registerType must be 1 (Facebook) or 2 (Google)");
            }
            if (store().findUser(u -> accountId.equals(u.thirdAccounts.get(registerType))) != null) {
                throw new BackendServer.ApiError(ALREADY_REGISTERED, "Account already registered");
            }
            User user = store().newUser();
            user.thirdAccounts.put(registerType, accountId);
            user.registerType = registerType;
            setProfile(user, r);
            return user.loginBean(store());
        });
        server.on("/user/sms-send", r -> {
            String countryCode = r.requireString("countryCode");
            String phone = r.requireString("phone");
            boolean forReset = "1".equals(r.string("type"));
            User user = byPhone(countryCode, phone);
            if (forReset && user == null) {
                throw new BackendServer.ApiError(NO_SUCH_ACCOUNT, "This number is not registered");
            }
            // type 2: a number to bind to the signed-in account; /user/bind-account refuses one bound elsewhere
            if (!forReset && !"2".equals(r.string("type")) && user != null) {
                throw new BackendServer.ApiError(ALREADY_REGISTERED, "This number is already registered");
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            store().smsCodes.put(countryCode + phone, code);
            return "The verification code was sent";
        });
        server.on("/user/sms-validate-or-create", r -> {
            String countryCode = r.requireString("countryCode");
            String phone = r.requireString("phone");
            String sent = store().smsCodes.get(countryCode + phone);
            if (sent == null) {
                throw new BackendServer.ApiError(NO_CODE_SENT, "Please get a verification code first");
            }
            Map<String, Object> bean = new LinkedHashMap<>();
            if (!sent.equals(r.string("code"))) {
                bean.put("isPass", false);
                return bean;
            }
            store().smsCodes.remove(countryCode + phone);
            if ("2".equals(r.string("type"))) {
                // a number to bind to the signed-in account: only checked here, bound by /user/bind-account
                store().verifiedPhones.add(countryCode + phone);
                bean.put("isPass", true);
                return bean;
            }
            User user = byPhone(countryCode, phone);
            if (user == null) {
                user = store().newUser();
                user.countryCode = countryCode;
                user.phone = phone;
                user.password = r.requireString("password");
            }
            bean.putAll(store().issueTokens(user));
            bean.put("isPass", true);
            return bean;
        });
        server.on("/user/modify-password", r -> {
            User user = store().user(r.requireUser());
            if (!r.requireString("phone").equals(user.phone) || !r.requireString("countryCode").equals(user.countryCode)) {
                throw new BackendServer.ApiError(403, "The number does not belong to this account");
            }
            user.password = r.requireString("password");
            return "The password was changed";
        });
        server.on("/user/feed-back", r -> {
            String content = r.requireString("content");
            if (content.length() > 200) {
                throw new BackendServer.ApiError(400, "The content cannot be longer than 200 characters");
            }
            store().feedback.add(new LinkedHashMap<>(r.body));
            return "Thank you for your feedback";
        });
        server.on("/chatroom/rtm-token", r -> {
            String userId = r.requireUser();
            String token = "rtm-" + UUID.randomUUID();
            rtmTokens.put(userId, token);
            return token;
        });
    }

    private void setProfile(User user, Request r) {
        String nickName = r.requireString("nickName");
        if (nickName.length() < 4 || nickName.length() > 21) {
            throw new BackendServer.ApiError(400, "The nickname must be 4 to 21 characters");
        }
        int gender = r.integer("gender", 0);
        if (gender != 1 && gender != 2) {
            throw new BackendServer.ApiError(400, "gender must be 1 or 2");
        }
        user.nickName = nickName;
        user.gender = gender;
        user.birthday = r.requireString("birthday");
        user.headUrl = r.string("headUrl");
        if (r.string("countryCode") != null) {
            user.countryCode = r.string("countryCode");
        }
        user.introduction = r.string("introduction");
        user.occupationName = r.string("occupation");
        user.height = r.integer("height", 0);
        user.weight = r.integer("weight", 0);
        user.status = 1;
    }
}
