/*
 * Copies the TOPIC_ID, TOPIC and TAG string extras from the launch intent of the
 * DynamicTopicActivity passed to inject into its mTopicId, mTopic and mTag fields; any other
 * target type fails the cast.
 */
package com.dornebex.mua.dynamic.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class DynamicTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicTopicActivity substitute = (DynamicTopicActivity)target;
    substitute.mTopicId = substitute.getIntent().getStringExtra("TOPIC_ID");
    substitute.mTopic = substitute.getIntent().getStringExtra("TOPIC");
    substitute.mTag = substitute.getIntent().getStringExtra("TAG");
  }
}
