package service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.arouter.ICommonProvider;

import callback.StringCallback;

/**
 * The mall's provider for goods that were bought and put to use: hands their id on to the screen that set a
 * listener (creating a chat room with a bought cover).
 */
@Route(path = "/mall/buy_goods_provider")
public class BuyGoodsService implements ICommonProvider<StringCallback> {
    public final UsedGoodsListener listener = new UsedGoodsListener();
    private StringCallback callback;

    @Override
    public void setListener(StringCallback listener) {
        callback = listener;
    }

    @Override
    public StringCallback getListener() {
        return callback;
    }

    @Override
    public void init(Context context) {
    }

    public final class UsedGoodsListener {
        public void useProps(String goodsId) {
            if (callback != null) {
                callback.deliverText(goodsId);
            }
        }
    }
}
