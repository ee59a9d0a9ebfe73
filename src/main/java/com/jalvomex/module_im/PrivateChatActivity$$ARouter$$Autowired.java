/*
 * Copies the "userId", "userName" and "userAvatar" string extras from a PrivateChatActivity's
 * launch intent into the activity's matching public fields. It must run before the activity reads
 * those fields. It also looks up a SerializationService through ARouter and stores it in a field.
 */
package com.jalvomex.module_im;

import com.alibaba.android.arouter.launcher.ARouter;


import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class PrivateChatActivity$$ARouter$$Autowired implements ISyringe
{
  private SerializationService serializationService;

  @Override
  public void inject(Object paramObject)
  {
    this.serializationService = ((SerializationService)ARouter.getInstance().navigation(SerializationService.class));
    PrivateChatActivity localPrivateChatActivity = (PrivateChatActivity)paramObject;
    // When the intent has no extras bundle the field keeps its value, and getString's default
    // argument also keeps it when only this key is missing. The same pattern repeats for each
    // field.
    localPrivateChatActivity.userId = localPrivateChatActivity.getIntent().getExtras() == null ? localPrivateChatActivity.userId : localPrivateChatActivity.getIntent().getExtras().getString("userId", localPrivateChatActivity.userId);
    localPrivateChatActivity.userName = localPrivateChatActivity.getIntent().getExtras() == null ? localPrivateChatActivity.userName : localPrivateChatActivity.getIntent().getExtras().getString("userName", localPrivateChatActivity.userName);
    localPrivateChatActivity.userAvatar = localPrivateChatActivity.getIntent().getExtras() == null ? localPrivateChatActivity.userAvatar : localPrivateChatActivity.getIntent().getExtras().getString("userAvatar", localPrivateChatActivity.userAvatar);
  }
}
