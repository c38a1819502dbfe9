/*
 * Copies the launching Intent's "pwd", "oldPwd" and "type" extras into the matching fields of
 * YoungerPwdEnsureActivity when ARouter runs injection for that activity.
 */
package com.dornebex.mua.mine.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class YoungerPwdEnsureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if ARouter passes any object other than a
    // YoungerPwdEnsureActivity.
    YoungerPwdEnsureActivity substitute = (YoungerPwdEnsureActivity)target;
    substitute.mPwd = substitute.getIntent().getStringExtra("pwd");
    substitute.mOldPwd = substitute.getIntent().getStringExtra("oldPwd");
    // A missing "type" extra keeps the field's current value, while missing string extras set the
    // fields to null.
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
  }
}
