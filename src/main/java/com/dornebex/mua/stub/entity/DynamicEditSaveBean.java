/*
 * Groups a post's text, voice path and LocalMedia list in public fields; toString prints all
 * three, writing null for any field left unset.
 */
package com.dornebex.mua.stub.entity;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class DynamicEditSaveBean {
    public String aContent;//发布文字
    public String aVoicePath;//语音地址
    public List<LocalMedia> aImageList;//需要上传的图片集合

    @Override
    public String toString() {
        return "DynamicEditSaveBean{" +
                "aContent='" + aContent + '\'' +
                ", aVoicePath='" + aVoicePath + '\'' +
                ", aImageList='" + aImageList + '\'' +
                '}';
    }
}
