/*
 * Declares the typed handles for the layout_voice_record layout, an image view and a text view,
 * and the static inflate and bind entry points. The concrete subclass finds both views and passes
 * them to the protected constructor. The overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dornebex.mua.app.im.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class LayoutVoiceRecordBinding extends android.databinding.ViewDataBinding {
	@NonNull
	public final android.widget.ImageView micImage;
	@NonNull
	public final android.widget.TextView recordingHint;
	protected LayoutVoiceRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull android.widget.ImageView micImage
		, @NonNull android.widget.TextView recordingHint
	) {
		super(bindingComponent, root, localFieldCount);
		this.micImage = micImage;
		this.recordingHint = recordingHint;
	}
	@NonNull
	public static LayoutVoiceRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Same as the four-argument overload, with the default binding component filled in.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LayoutVoiceRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// With a root and attachToRoot false, root only supplies layout parameters; with true the
		// view is also added to root.
		return android.databinding.DataBindingUtil.<LayoutVoiceRecordBinding>inflate(inflater, com.dornebex.mua.app.im.R.layout.layout_voice_record, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static LayoutVoiceRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LayoutVoiceRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent, so no layout parameters come from a container and nothing is
		// attached.
		return android.databinding.DataBindingUtil.<LayoutVoiceRecordBinding>inflate(inflater, com.dornebex.mua.app.im.R.layout.layout_voice_record, null, false, bindingComponent);
	}
	@NonNull
	public static LayoutVoiceRecordBinding bind(@NonNull android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LayoutVoiceRecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Reuses a view already inflated from layout_voice_record; the cast relies on that layout
		// ID.
		return (LayoutVoiceRecordBinding) bind(bindingComponent, view, com.dornebex.mua.app.im.R.layout.layout_voice_record);
	}
}
