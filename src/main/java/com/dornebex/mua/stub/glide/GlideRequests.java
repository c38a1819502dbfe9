package com.dornebex.mua.stub.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.b.h;
import com.bumptech.glide.b.m;
import com.bumptech.glide.e.g;
import com.bumptech.glide.e_2;
import com.bumptech.glide.l;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

public class GlideRequests extends l {
	
	public GlideRequests(e_2 glide, h requestTracker,
						 m treeNode, Context context) {
		super(glide, requestTracker, treeNode, context);
	}
	
	@Override
	public GlideRequests addDefaultRequestListener(g<Object> listener) {
		return
			(GlideRequests) super.addDefaultRequestListener(listener);
	}
	
	/**
	 * Synchronized on this manager, so it cannot interleave with setDefaultRequestOptions or other
	 * synchronized calls on the same instance.
	 */
	@Override
	public synchronized GlideRequests applyDefaultRequestOptions(com.bumptech.glide.e.h requestOptions) {
		return
				(GlideRequests) super.applyDefaultRequestOptions(requestOptions);
	}
	
	/**
	 * Every request type starts here. The casts in asBitmap, asDrawable, asFile, asGif and in the
	 * load and download overloads hold only while the superclass creates its builders through this
	 * method.
	 */
	@Override
	public <ResourceType> GlideRequest<ResourceType> as(
			Class<ResourceType> resourceClass) {
		return
			new GlideRequest<>(glide, this, resourceClass, context);
	}
	
	@Override
	public GlideRequest<Bitmap> asBitmap() {
		return
			(GlideRequest<Bitmap>) super.asBitmap();
	}
	
	@Override
	public GlideRequest<Drawable> asDrawable() {
		return
			(GlideRequest<Drawable>) super.asDrawable();
	}
	
	@Override
	public GlideRequest<File> asFile() {
		return
			(GlideRequest<File>) super.asFile();
	}
	
	@Override
	public GlideRequest<GifDrawable> asGif() {
		return
			(GlideRequest<GifDrawable>) super.asGif();
	}
	
	@Override
	public GlideRequest<File> download(Object model) {
		return
			(GlideRequest<File>) super.download(model);
	}
	
	@Override
	public GlideRequest<File> downloadOnly() {
		return
			(GlideRequest<File>) super.downloadOnly();
	}
	
	/**
	 * The untyped load overloads give Drawable requests. Call asBitmap or another asX method first
	 * for a different result type.
	 */
	@Override
	public GlideRequest<Drawable> load(Bitmap bitmap) {
		return
			(GlideRequest<Drawable>) super.load(bitmap);
	}
	
	@Override
	public GlideRequest<Drawable> load(Drawable drawable) {
		return
			(GlideRequest<Drawable>) super.load(drawable);
	}
	
	@Override
	public GlideRequest<Drawable> load(Uri uri) {
		return
			(GlideRequest<Drawable>) super.load(uri);
	}
	
	@Override
	public GlideRequest<Drawable> load(File file) {
		return
			(GlideRequest<Drawable>) super.load(file);
	}
	
	@Override
	public GlideRequest<Drawable> load(Integer resourceId) {
		return
			(GlideRequest<Drawable>) super.load(resourceId);
	}
	
	@Override
	public GlideRequest<Drawable> load(Object model) {
		return
			(GlideRequest<Drawable>) super.load(model);
	}
	
	@Override
	public GlideRequest<Drawable> load(String string) {
		return
			(GlideRequest<Drawable>) super.load(string);
	}
	
	@Deprecated
	@Override
	public GlideRequest<Drawable> load(URL url) {
		return
			(GlideRequest<Drawable>) super.load(url);
	}
	
	@Override
	public GlideRequest<Drawable> load(byte[] model) {
		return
			(GlideRequest<Drawable>) super.load(model);
	}
	
	/**
	 * The Object-returning variants hand off to the typed load overloads above, so they also yield
	 * GlideRequest instances.
	 */
	@Override
	public Object load_2(Bitmap bitmap) {
		return load(bitmap);
	}
	
	@Override
	public Object load_3(Drawable drawable) {
		return load(drawable);
	}
	
	@Override
	public Object load_4(Uri uri) {
		return load(uri);
	}
	
	@Override
	public Object load_5(File file) {
		return load(file);
	}
	
	@Override
	public Object load_6(Integer resourceId) {
		return load(resourceId);
	}
	
	@Override
	public Object load_7(Object model) {
		return load(model);
	}
	
	@Override
	public Object load_8(String string) {
		return load(string);
	}
	
	@Deprecated
	@Override
	public Object load_9(URL url) {
		return load(url);
	}
	
	@Override
	public Object load_10(byte[] model) {
		return load(model);
	}
	
	@Override
	public synchronized GlideRequests setDefaultRequestOptions(com.bumptech.glide.e.h requestOptions) {
		return
				(GlideRequests) super.setDefaultRequestOptions(requestOptions);
	}
	
	/**
	 * The stored options are always GlideOptions. An instance that is already of that type is
	 * passed through unchanged, and anything else is applied onto a new GlideOptions first.
	 */
	@Override
	protected void setRequestOptions(com.bumptech.glide.e.h requestOptions) {
		if (requestOptions instanceof GlideOptions) {
			super.setRequestOptions(requestOptions);
		} else {
			super.setRequestOptions(new GlideOptions().apply(requestOptions));
		}
	}
}
