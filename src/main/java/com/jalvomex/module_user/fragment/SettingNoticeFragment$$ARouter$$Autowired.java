/*
 * Fills SettingNoticeFragment's noticeBean when ARouter injects the fragment, reading the
 * Serializable stored under "noticePageData" in its arguments.
 */
package com.jalvomex.module_user.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.module_user.bean.NoticeBean;

public class SettingNoticeFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        SettingNoticeFragment substitute = (SettingNoticeFragment) target;
        // getArguments() is used unchecked, so the fragment has to be created with an arguments
        // bundle; a bundle without the key leaves noticeBean null.
        substitute.noticeBean = (NoticeBean) substitute.getArguments().getSerializable("noticePageData");
    }
}
