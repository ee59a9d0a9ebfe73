/*
 * Fills SettingNoticeActivity's routed fields. inject casts the target to that activity and copies
 * the "noticeData" serializable extra into noticeBean.
 */
package com.jalvomex.module_user.activity;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.jalvomex.module_user.bean.NoticeBean;

public class SettingNoticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
    SettingNoticeActivity substitute = (SettingNoticeActivity)target;
    // A missing extra leaves noticeBean null. An extra of another Serializable type fails this
    // cast with ClassCastException.
    substitute.noticeBean = (NoticeBean)substitute.getIntent().getSerializableExtra("noticeData");
  }
}
