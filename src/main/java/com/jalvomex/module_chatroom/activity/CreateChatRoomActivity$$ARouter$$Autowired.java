/*
 * Fills the routed fields of a CreateChatRoomActivity: it resolves the two mall providers by route
 * path through ARouter and reads the existing-room bean from the launching intent. The target
 * passed in must be that activity, or the cast throws ClassCastException.
 */
package com.jalvomex.module_chatroom.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.lib_common.arouter.ICommonProvider;
import com.jalvomex.lib_common.arouter.mall.IBuyPropsDialogProviderListener;
import com.jalvomex.lib_common.bean.room.ExistRoomBean;


public class CreateChatRoomActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        CreateChatRoomActivity substitute = (CreateChatRoomActivity) target;

        substitute.buyPropsDialogProvider = (IBuyPropsDialogProviderListener) ARouter.getInstance().build("/mall/show_buy_props_dialog").navigation();
        substitute.buyGoodsProvider = (ICommonProvider) ARouter.getInstance().build("/mall/buy_goods_provider").navigation();

        // getSerializableExtra gives null when the intent has no "existRoomData" extra, so
        // existRoom stays null and the activity then asks the server for an existing room.
        substitute.existRoom = (ExistRoomBean) substitute.getIntent().getSerializableExtra("existRoomData");
    }
}
