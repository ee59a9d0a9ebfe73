/* Stand-in for the app's API server (see BackendServer): one account. */
package backend;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class User {
    public String userId;
    public String userNumber;
    /** login by phone: country code (no "+") and number */
    public String countryCode;
    public String phone;
    public String password;
    /** third-party accounts: loginType (1 Facebook, 2 Google) -> account id */
    public final Map<Integer, String> thirdAccounts = new LinkedHashMap<>();
    public String nickName;
    public int gender;
    public String birthday;
    public String headUrl;
    /** 0 until the profile is set (SetProfile), then 1 */
    public int status;
    public int registerType;
    /** goodsId -> the user's copy */
    public final Map<String, Goods.Owned> backpack = new LinkedHashMap<>();
    /** what the user has put on (UserBean's resourceEntity) */
    public final Map<String, Object> resourceEntity = new LinkedHashMap<>();
    /** 1 for an anchor (UserBean.isAnchorman) */
    public int identity;
    /** balances by ledger type: 1 gold coins, 2 silver coins, 3 diamonds */
    public int goldCoin, silverCoin, diamond;
    /** an anchor's points to resell as gold coins (agent-info) */
    public int agentPoints;

    public int balance(int type) {
        return type == 1 ? goldCoin : type == 2 ? silverCoin : diamond;
    }
    public String introduction;
    /** the users this one follows, and the users this one has blocked */
    public final Set<String> following = new LinkedHashSet<>();
    public final Set<String> blocked = new LinkedHashSet<>();
    /** blocked userId -> when (ms); the notice switches turned off (configIds) */
    public final Map<String, Long> blockedAt = new LinkedHashMap<>();
    public final Set<String> noticesOff = new LinkedHashSet<>();
    public String occupationName;
    public int height, weight;
    /** when the account's deletion was asked for and when it takes effect (0: not asked) */
    public long destroyApplyTime;
    public long destroyTime;

    /** The login reply (UserLoginBean) with a new token pair. */
    public Map<String, Object> loginBean(Store store) {
        Map<String, Object> bean = store.issueTokens(this);
        bean.putAll(profile());
        return bean;
    }

    /** The profile fields of UserLoginBean / UserInfoBean. */
    public Map<String, Object> profile() {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", userId);
        bean.put("userNumber", userNumber);
        bean.put("nickName", nickName);
        bean.put("gender", gender);
        bean.put("birthday", birthday);
        bean.put("headUrl", headUrl);
        bean.put("status", status);
        bean.put("registerType", registerType);
        bean.put("phoneNumber", phone);
        bean.put("countryCode", countryCode);
        bean.put("resourceEntity", resourceEntity);
        bean.put("identity", identity);
        bean.put("occupationName", occupationName);
        bean.put("height", height);
        bean.put("weight", weight);
        return bean;
    }
}
