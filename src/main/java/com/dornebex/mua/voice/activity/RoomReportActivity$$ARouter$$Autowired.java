/*
 * Copies the "roomId" and "uid" string extras of a RoomReportActivity's launch intent into its
 * fields of the same names.
 */
package com.dornebex.mua.voice.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class RoomReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a RoomReportActivity or the cast throws ClassCastException. An absent
    // extra leaves its field null.
    RoomReportActivity substitute = (RoomReportActivity)target;
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
    substitute.uid = substitute.getIntent().getStringExtra("uid");
  }
}
