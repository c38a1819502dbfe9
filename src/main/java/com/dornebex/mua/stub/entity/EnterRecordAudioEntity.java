/*
 * Names which screen opened audio recording. Because it is Serializable, it can be put into an
 * Intent extra or a Bundle.
 */
package com.dornebex.mua.stub.entity;

import java.io.Serializable;

/**
 * 进入录音页的来源
 */
public class EnterRecordAudioEntity implements Serializable {

    private SourceType sourceType;

    /**
     * The source type is set only here and never changes afterwards.
     */
    public EnterRecordAudioEntity(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public enum SourceType {
        /**
         * 发布动态
         */
        AUDIO_FEED
    }
}
