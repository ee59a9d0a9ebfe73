/* Stand-in for the app's API server (see BackendServer): one item of the mall's catalog, its price options, and a copy of it in a backpack. */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Goods {
    public String goodsId;
    /** 0 avatar frame, 1 room theme, 2 chessboard, 3 chess pieces, 6 vehicle, 7 chat bubble, 8 barrage, 9 mini card */
    public int goodsType;
    public String name;
    public String desc = "";
    public String iconUrl;
    public String originalUrl;
    public String tagUrl;
    public String zipUrl;
    /** 0: not sold, gained in activities only */
    public int tag = 1;
    public final List<Price> prices = new ArrayList<>();

    /** A price option: days 0 sells the goods for good. */
    public Price addPrice(int days, int money) {
        Price price = new Price();
        price.priceId = goodsId + "-" + (prices.size() + 1);
        price.days = days;
        price.money = money;
        prices.add(price);
        return price;
    }

    /** The fields of the app's GoodsBean; isPermanent says whether the user already owns it for good. */
    Map<String, Object> bean(Owned owned) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("goodsId", goodsId);
        bean.put("goodsType", goodsType);
        bean.put("goodsName", name);
        bean.put("desc", desc);
        bean.put("goodsIcon", iconUrl);
        bean.put("goodsOriginaUrl", originalUrl);
        bean.put("tagUrl", tagUrl);
        bean.put("zipUrl", zipUrl);
        bean.put("tag", tag);
        bean.put("money", prices.isEmpty() ? 0 : prices.get(0).money);
        bean.put("isPermanent", owned != null && owned.end == 0 ? 1 : 0);
        return bean;
    }

    public static final class Price {
        public String priceId;
        public int days;
        public int money;
    }

    /** The goods in a user's backpack. */
    public static final class Owned {
        public String backpackId;
        public long start;
        /** when it runs out (epoch ms); 0 never */
        public long end;
        public boolean inUse;

        boolean expired(long now) {
            return end != 0 && end <= now;
        }
    }
}
