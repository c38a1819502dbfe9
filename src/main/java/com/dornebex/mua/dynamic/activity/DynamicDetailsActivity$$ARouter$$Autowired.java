/*
 * Copies this screen's launch extras into the activity: mArticleId from the "ID" string extra, and
 * isComment from the "ISCOMMENT" boolean extra, which keeps the field's current value when that
 * extra is absent.
 */
package com.dornebex.mua.dynamic.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class DynamicDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicDetailsActivity substitute = (DynamicDetailsActivity)target;
    substitute.mArticleId = substitute.getIntent().getStringExtra("ID");
    substitute.isComment = substitute.getIntent().getBooleanExtra("ISCOMMENT", substitute.isComment);
  }
}
