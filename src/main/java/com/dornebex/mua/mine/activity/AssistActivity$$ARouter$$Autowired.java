/*
 * Injects routing arguments into an AssistActivity: inject casts the target and copies the
 * intent's "type" int extra into its type field.
 */
package com.dornebex.mua.mine.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AssistActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AssistActivity substitute = (AssistActivity)target;
    // The field's current value is the fallback, so an intent without "type" leaves it unchanged.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
