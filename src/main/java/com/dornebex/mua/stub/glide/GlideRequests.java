/*
 * Extends Glide's RequestManager so the builders it hands out are GlideRequest instances, letting
 * callers use GlideRequest's typed option chain straight after an as or load call. as is the one
 * method that constructs a builder; the other as, download and load overrides call the superclass
 * and cast its result, which holds while the superclass builds through as. Default options set on
 * the manager pass through setRequestOptions, which stores them as GlideOptions.
 */
package com.dornebex.mua.stub.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
	
	/**
	 * The lifecycle decides when this manager's requests start, stop and are cleared, and the tree
	 * node links it to the managers of nested components.
	 */
	public GlideRequests(Glide glide, Lifecycle requestTracker,
						 RequestManagerTreeNode treeNode, Context context) {
		super(glide, requestTracker, treeNode, context);
	}
	
	@Override
	public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
		return
			(GlideRequests) super.addDefaultRequestListener(listener);
	}
	
	@Override
	public synchronized GlideRequests applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
		return
				(GlideRequests) super.applyDefaultRequestOptions(requestOptions);
	}
	
	/**
	 * Building GlideRequest here rather than a plain RequestBuilder is what makes the casts in
	 * both classes valid; passing this manager ties each request to its lifecycle.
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
	 * Each load shortcut is asDrawable followed by load, so the result is a Drawable request; call
	 * asBitmap or asFile first for other types.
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
	
	@Override
	public synchronized GlideRequests setDefaultRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
		return
				(GlideRequests) super.setDefaultRequestOptions(requestOptions);
	}
	
	@Override
	protected void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
		// Options that are not already GlideOptions, such as a plain RequestOptions from
		// setDefaultRequestOptions, are copied into a new GlideOptions so the stored defaults keep
		// that subclass type.
		if (requestOptions instanceof GlideOptions) {
			super.setRequestOptions(requestOptions);
		} else {
			super.setRequestOptions(new GlideOptions().apply(requestOptions));
		}
	}
}
