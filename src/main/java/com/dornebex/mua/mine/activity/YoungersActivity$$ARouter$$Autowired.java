/*
 * Copies the boolean "open" intent extra into YoungersActivity.isOpenYounger when the activity is
 * injected.
 */
package com.dornebex.mua.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YoungersActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YoungersActivity substitute = (YoungersActivity)target;
    // The current field value is the default, so a missing extra leaves isOpenYounger as it was
    // (false for a new instance).
    substitute.isOpenYounger = substitute.getIntent().getBooleanExtra("open", substitute.isOpenYounger);
  }
}
