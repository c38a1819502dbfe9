/*
 * Copies the launching Intent's "type", "oldPwd" and "reboot" extras into the matching fields of
 * YoungerPwdInputActivity when ARouter runs injection for that activity.
 */
package com.dornebex.mua.mine.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class YoungerPwdInputActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YoungerPwdInputActivity substitute = (YoungerPwdInputActivity)target;
    // A missing "type" keeps the field's prior int value, so the activity then falls into its
    // default branches.
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    substitute.mOldPwd = substitute.getIntent().getStringExtra("oldPwd");
    // A missing "reboot" extra leaves isReboot as it was, false unless already set.
    substitute.isReboot = substitute.getIntent().getBooleanExtra("reboot", substitute.isReboot);
  }
}
