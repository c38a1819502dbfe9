package com.dornebex.mua.dynamic.view.audioRecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dornebex.mua.dynamic.activity.AudioRecordActivity;
import com.dornebex.mua.stub.entity.EnterRecordAudioEntity;

/**
 * Opens the voice recorder for a post: the recorder hands the recorded file back to the post
 * screen (ClickEvent 6) because it was entered from the feed.
 */
public class AudioRecordJumpUtil {

    public static void startRecordAudio(Activity activity) {
        Bundle bundle = new Bundle();
        // The entity goes inside a Bundle stored under KEY_AUDIO_BUNDLE, not as a top-level extra,
        // so it has to be read back out of that bundle.
        bundle.putSerializable(AudioRecordActivity.KEY_ENTER_RECORD_AUDIO_ENTITY,
                new EnterRecordAudioEntity(EnterRecordAudioEntity.SourceType.AUDIO_FEED));
        Intent intent = new Intent(activity, AudioRecordActivity.class);
        intent.putExtra(AudioRecordActivity.KEY_AUDIO_BUNDLE, bundle);
        activity.startActivity(intent);
    }
}
