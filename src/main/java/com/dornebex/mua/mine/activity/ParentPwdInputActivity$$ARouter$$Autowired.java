/*
 * Copies the intent extras "type", "oldPwd" and "reboot" into the matching fields of the
 * ParentPwdInputActivity passed in as target.
 */
package com.dornebex.mua.mine.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ParentPwdInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentPwdInputActivity substitute = (ParentPwdInputActivity)target;
    // If an extra is absent, the int and the boolean keep the field's current value, but a missing
    // "oldPwd" sets the field to null.
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    substitute.mOldPwd = substitute.getIntent().getStringExtra("oldPwd");
    substitute.isReboot = substitute.getIntent().getBooleanExtra("reboot", substitute.isReboot);
  }
}
