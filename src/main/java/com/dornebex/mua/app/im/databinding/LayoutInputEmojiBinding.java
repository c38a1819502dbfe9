/*
 * Declares the typed view handles for the layout_input_emoji layout and the static entry points
 * that create or attach them. Each inflate and bind overload ends in DataBindingUtil with
 * R.layout.layout_input_emoji. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() instead. The concrete subclass finds the views and hands
 * them to the protected constructor, which stores them in final fields and links the nested llMore
 * binding to this one.
 */
package com.dornebex.mua.app.im.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class LayoutInputEmojiBinding extends android.databinding.ViewDataBinding {
	@NonNull
	public final android.widget.Button btnAudio;
	@NonNull
	public final android.widget.Button btnSend;
	@NonNull
	public final com.dornebex.mua.app.im.view.EmoJiLayout elEmotion;
	@NonNull
	public final android.widget.EditText etContent;
	@NonNull
	public final android.widget.ImageView ivAudio;
	@NonNull
	public final android.widget.ImageView ivEmo;
	@NonNull
	public final android.widget.ImageView ivMore;
	/**
	 * The only nullable handle: it holds the binding of an included layout, not a plain view, and
	 * is registered with setContainedBinding in the constructor.
	 */
	@Nullable
	public final com.dornebex.mua.app.im.databinding.IncludeFuncLayoutBinding llMore;
	protected LayoutInputEmojiBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull android.widget.Button btnAudio
		, @NonNull android.widget.Button btnSend
		, @NonNull com.dornebex.mua.app.im.view.EmoJiLayout elEmotion
		, @NonNull android.widget.EditText etContent
		, @NonNull android.widget.ImageView ivAudio
		, @NonNull android.widget.ImageView ivEmo
		, @NonNull android.widget.ImageView ivMore
		, @Nullable com.dornebex.mua.app.im.databinding.IncludeFuncLayoutBinding llMore
	) {
		super(bindingComponent, root, localFieldCount);
		this.btnAudio = btnAudio;
		this.btnSend = btnSend;
		this.elEmotion = elEmotion;
		this.etContent = etContent;
		this.ivAudio = ivAudio;
		this.ivEmo = ivEmo;
		this.ivMore = ivMore;
		this.llMore = llMore;
		// Records this binding as the container of llMore; the subclass's executeBindings then
		// runs llMore's pending bindings as part of its own pass.
		setContainedBinding(this.llMore);
	}
	@NonNull
	public static LayoutInputEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Same as the four-argument overload, with the default binding component filled in.
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LayoutInputEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// With a root and attachToRoot false, root only supplies layout parameters; with true the
		// inflated view is also added to root.
		return android.databinding.DataBindingUtil.<LayoutInputEmojiBinding>inflate(inflater, com.dornebex.mua.app.im.R.layout.layout_input_emoji, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static LayoutInputEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LayoutInputEmojiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent, so no layout parameters come from a container and nothing is
		// attached.
		return android.databinding.DataBindingUtil.<LayoutInputEmojiBinding>inflate(inflater, com.dornebex.mua.app.im.R.layout.layout_input_emoji, null, false, bindingComponent);
	}
	@NonNull
	public static LayoutInputEmojiBinding bind(@NonNull android.view.View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static LayoutInputEmojiBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Attaches to a view already inflated from layout_input_emoji; the cast relies on that
		// layout ID.
		return (LayoutInputEmojiBinding) bind(bindingComponent, view, com.dornebex.mua.app.im.R.layout.layout_input_emoji);
	}
}
