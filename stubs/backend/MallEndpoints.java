/* Stand-in for the app's API server (see BackendServer): the mall and the backpack; goods are bought with gold coins and put on. */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MallEndpoints {

    /** Business code the app answers with the recharge sheet. */
    static final int BALANCE_TOO_LOW = 5585;
    static final long DAY = 24L * 60 * 60 * 1000;
    /** goodsType -> the resourceEntity key that shows it on the user (type 0 is the avatar frame) */
    static final Map<Integer, String> WORN = Map.of(0, "frameUrl", 6, "car", 7, "chatBubbleAndroid", 8, "barrageAndroid",
            9, "profileCardFrame");

    private final BackendServer server;
    /** orderId -> the order's request, with the buyer */
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();

    MallEndpoints(BackendServer server) {
        this.server = server;
    }

    private Store store() {
        return server.store;
    }

    private Goods goods(String goodsId) {
        Goods goods = store().goods.get(goodsId);
        if (goods == null) {
            throw new BackendServer.ApiError(404, "No such goods");
        }
        return goods;
    }

    private static Map<String, Object> page(Request r, List<Object> all) {
        int pageNumber = r.integer("pageNumber", 0);
        int pageSize = Math.max(1, r.integer("pageSize", 12));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("pageNumber", pageNumber);
        page.put("pageSize", pageSize);
        page.put("totalElements", all.size());
        page.put("totalPage", (all.size() + pageSize - 1) / pageSize);
        int from = Math.min(all.size(), pageNumber * pageSize);
        page.put("content", all.subList(from, Math.min(all.size(), from + pageSize)));
        return page;
    }

    void register() {
        server.on("/pay/pay-goods-list", r -> {
            User user = store().user(r.requireUser());
            int goodsType = r.integer("goodsType", -1);
            List<Object> list = new ArrayList<>();
            for (Goods goods : store().goods.values()) {
                if (goods.goodsType == goodsType) {
                    list.add(goods.bean(user.backpack.get(goods.goodsId)));
                }
            }
            return page(r, list);
        });
        server.on("/pay/pay-goods-get", r -> {
            User user = store().user(r.requireUser());
            Goods goods = goods(r.requireString("goodsId"));
            Goods.Owned owned = user.backpack.get(goods.goodsId);
            long now = System.currentTimeMillis();
            long from = owned != null && !owned.expired(now) ? owned.end : now;
            List<Object> prices = new ArrayList<>();
            for (Goods.Price price : goods.prices) {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("goodsId", goods.goodsId);
                bean.put("priceId", price.priceId);
                bean.put("days", price.days);
                bean.put("money", price.money);
                bean.put("originPrice", price.money);
                bean.put("isPermanent", price.days == 0 ? 1 : 0);
                bean.put("permanent", "Permanent");
                bean.put("expires", price.days == 0 || from == 0 ? 0 : from + price.days * DAY);
                prices.add(bean);
            }
            Map<String, Object> detail = goods.bean(owned);
            detail.put("goodsPriceList", prices);
            return detail;
        });
        server.on("/pay/pay-buy-goods", r -> {
            User user = store().user(r.requireUser());
            Goods goods = goods(r.requireString("goodsId"));
            String priceId = r.requireString("priceId");
            Goods.Price price = goods.prices.stream().filter(p -> p.priceId.equals(priceId)).findFirst()
                    .orElseThrow(() -> new BackendServer.ApiError(404, "No such price"));
            if (goods.tag == 0) {
                throw new BackendServer.ApiError(400, "This goods is not for sale");
            }
            if (user.goldCoin < price.money) {
                throw new BackendServer.ApiError(BALANCE_TOO_LOW, "Insufficient balance");
            }
            store().record(user, 1, -price.money, "Purchase", goods.name);
            long now = System.currentTimeMillis();
            Goods.Owned owned = user.backpack.get(goods.goodsId);
            if (owned == null || owned.expired(now)) {
                owned = new Goods.Owned();
                owned.backpackId = user.userId + "-" + goods.goodsId;
                owned.start = now;
                owned.end = now;
                user.backpack.put(goods.goodsId, owned);
            }
            owned.end = price.days == 0 || owned.end == 0 ? 0 : owned.end + price.days * DAY;
            String orderId = "o" + (orders.size() + 1);
            Map<String, Object> order = new LinkedHashMap<>(r.body);
            order.put("userId", user.userId);
            orders.put(orderId, order);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("money", price.money);
            result.put("orderId", orderId);
            return result;
        });
        server.on("/user/act-backpack-list", r -> {
            User user = store().user(r.requireUser());
            int goodsType = r.integer("goodsType", -1);
            long now = System.currentTimeMillis();
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, Goods.Owned> e : user.backpack.entrySet()) {
                Goods goods = goods(e.getKey());
                Goods.Owned owned = e.getValue();
                if (goods.goodsType == goodsType) {
                    Map<String, Object> bean = goods.bean(owned);
                    bean.put("backpackId", owned.backpackId);
                    bean.put("startDateTime", owned.start);
                    bean.put("endDateTime", owned.end);
                    bean.put("permanentFlag", owned.end == 0 ? 1 : 0);
                    bean.put("status", owned.expired(now) ? 2 : owned.inUse ? 1 : 0);
                    list.add(bean);
                }
            }
            return page(r, list);
        });
        server.on("/user/gamer-use-goods", r -> {
            User user = store().user(r.requireUser());
            Goods goods = goods(r.requireString("goodsId"));
            Goods.Owned owned = user.backpack.get(goods.goodsId);
            if (owned == null || owned.expired(System.currentTimeMillis())) {
                throw new BackendServer.ApiError(400, "You do not own this goods");
            }
            for (Map.Entry<String, Goods.Owned> e : user.backpack.entrySet()) {
                if (goods(e.getKey()).goodsType == goods.goodsType) {
                    e.getValue().inUse = false;
                }
            }
            owned.inUse = true;
            if (WORN.containsKey(goods.goodsType)) {
                user.resourceEntity.put(WORN.get(goods.goodsType), goods.originalUrl);
            }
            if (goods.goodsType == 6) {
                user.resourceEntity.put("carId", goods.goodsId);
            }
            return "Used";
        });
        server.on("/user/gamer-use-goods-cancel", r -> {
            User user = store().user(r.requireUser());
            Goods goods = goods(r.requireString("goodsId"));
            Goods.Owned owned = user.backpack.get(goods.goodsId);
            if (owned == null || !owned.inUse) {
                throw new BackendServer.ApiError(400, "This goods is not in use");
            }
            owned.inUse = false;
            user.resourceEntity.remove(WORN.get(goods.goodsType));
            if (goods.goodsType == 6) {
                user.resourceEntity.remove("carId");
            }
            return "Removed";
        });
    }
}
