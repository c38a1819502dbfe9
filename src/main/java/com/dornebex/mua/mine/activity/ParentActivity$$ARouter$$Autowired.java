/*
 * Fills ParentActivity's isOpenParent field from the boolean intent extra "open" when inject is
 * given that activity. If the extra is absent, the field keeps its current value, because that
 * value is passed as the default.
 */
package com.dornebex.mua.mine.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ParentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentActivity substitute = (ParentActivity)target;
    substitute.isOpenParent = substitute.getIntent().getBooleanExtra("open", substitute.isOpenParent);
  }
}
