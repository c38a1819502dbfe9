/*
 * Declares the typed view fields for the activity_sound_feed layout and the static entry points
 * that create a binding for it. The inflate and bind overloads without a DataBindingComponent
 * forward to the ones that take one, supplying the library's default component. Those overloads
 * ask DataBindingUtil to inflate or bind R.layout.activity_sound_feed and cast the result to this
 * type. The fields are filled once by the protected constructor, which a concrete subclass calls
 * with views it has already located in the tree.
 */
package com.dornebex.mua.dynamic.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.dynamic.view.CircleProgress;
import com.dornebex.mua.dynamic.view.audioRecord.RecordAudioView;

public abstract class ActivitySoundFeedBinding extends ViewDataBinding {
   public final RelativeLayout aaaa;
   public final LinearLayout again;
   public final View audioEmptyLayout;
   public final ImageView audition;
   public final CircleProgress circleProgressBar3;
   public final RecordAudioView ivRecording;
   public final TextView ivRecordingHit;
   public final LinearLayout layoutRecordAudio;
   public final TextView recordAudioTimeTv;
   public final LinearLayout submit;
  /**
   * _localFieldCount tells the base class how many observable fields to watch;
   * ActivitySoundFeedBindingImpl passes 0.
   */
  protected ActivitySoundFeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout aaaa
        , LinearLayout again
        , View audioEmptyLayout
        , ImageView audition
        , CircleProgress circleProgressBar3
        , RecordAudioView ivRecording
        , TextView ivRecordingHit
        , LinearLayout layoutRecordAudio
        , TextView recordAudioTimeTv
        , LinearLayout submit
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaaa = aaaa;
    this.again = again;
    this.audioEmptyLayout = audioEmptyLayout;
    this.audition = audition;
    this.circleProgressBar3 = circleProgressBar3;
    this.ivRecording = ivRecording;
    this.ivRecordingHit = ivRecordingHit;
    this.layoutRecordAudio = layoutRecordAudio;
    this.recordAudioTimeTv = recordAudioTimeTv;
    this.submit = submit;
  }

  //binding static methods
  public static ActivitySoundFeedBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater,DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySoundFeedBinding inflate(LayoutInflater inflater,DataBindingComponent component) {
      // A null parent with attachToRoot false returns a detached tree whose root layout parameters
      // are not resolved against any parent.
      return  (ActivitySoundFeedBinding) DataBindingUtil.inflate(inflater, com.dornebex.mua.dynamic.R.layout.activity_sound_feed, null, false, component)
  ;
  }


  public static ActivitySoundFeedBinding inflate(LayoutInflater inflater,ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySoundFeedBinding inflate(LayoutInflater inflater,ViewGroup root, boolean attachToRoot,DataBindingComponent component) {
      // With attachToRoot true the inflated tree is added to root, but the returned binding still
      // refers to the inflated layout, not to root itself.
      return  (ActivitySoundFeedBinding) DataBindingUtil.inflate(inflater, com.dornebex.mua.dynamic.R.layout.activity_sound_feed, root, attachToRoot, component)
;
  }


  public static ActivitySoundFeedBinding bind(View view) {
      return bind(view,DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySoundFeedBinding bind(View view,DataBindingComponent component) {
      // Binds a view tree that was already inflated; the cast holds only if the view came from
      // activity_sound_feed.
      return (ActivitySoundFeedBinding)bind(component, view, com.dornebex.mua.dynamic.R.layout.activity_sound_feed);
  }
}
