/*
 * Copies the "pwd", "oldPwd" and "type" intent extras into a ParentPwdEnsureActivity when inject
 * is given one. Each string becomes null when its extra is missing. mType keeps its current value
 * as the default, which is 0 for a field that has not been assigned.
 */
package com.dornebex.mua.mine.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ParentPwdEnsureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentPwdEnsureActivity substitute = (ParentPwdEnsureActivity)target;
    substitute.mPwd = substitute.getIntent().getStringExtra("pwd");
    substitute.mOldPwd = substitute.getIntent().getStringExtra("oldPwd");
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
  }
}
