/*
 * When ARouter injects UpdateActivity, copies the "url" string extra from the launching Intent
 * into its url field; the serialization service is looked up, but this plain string field does not
 * use it.
 */
package com.dornebex.mua.mine.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class UpdateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateActivity substitute = (UpdateActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
