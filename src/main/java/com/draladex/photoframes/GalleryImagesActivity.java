package com.draladex.photoframes;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cache.CachePolicy;

import com.waterfall.forest.mountain.waterfallphotoframes.R;

import config.AdSettings;

import imageloader.ImageLoader;
import imageloader.LoadManager;
import imageloader.LoadRequest;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import key.CacheKey;

import options.LoadOptions;

import signature.AppVersionSignature;
import signature.VersionKey;

import styles.Styleables;

import app.wallpaper.AdActivity;
import app.wallpaper.BannerSetupTask;

public class GalleryImagesActivity extends AdActivity {
	
	/**
	 * Static and written by ItemSelectedListener. It is an index into frameDrawables and stays 0
	 * until the gallery reports a selection.
	 */
	public static int selectedFrame;
	
	public ImageView selectButton;
	/**
	 * Static; read from the intent and passed on unchanged to FramesAttachActivity.
	 */
	public static String selectedImagePath;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_images_gallery);

		if (isNetworkAvailable()) {
			if (AdSettings.isah) {
				this.adContainer = (LinearLayout) findViewById(R.id.rootViewGroup);
				// banner ad
				this.adContainer.post(new BannerSetupTask(this));
			}
		}

		selectedImagePath = getIntent().getStringExtra("sel_img_path");
		selectButton = (ImageView) findViewById(R.id.btnSelect);
		Gallery gallery = (Gallery) findViewById(R.id.listGallery);

		gallery.setAdapter(new ImageAdapter(this));
		gallery.setOnItemSelectedListener(new ItemSelectedListener());

		selectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View arg0) {
				startActivity(new Intent(GalleryImagesActivity.this, FramesAttachActivity.class)
								.putExtra("sel_img_path", selectedImagePath)
								.putExtra("sel_frame_img", selectedFrame));
				// Finishing means Back from FramesAttachActivity does not return to this screen.
				finish();
			}
		});
	}

	public final class ImageAdapter extends BaseAdapter {
		public final Context context;

		public ImageAdapter(Context c) {
			context = c;
			// The attributes are recycled at once, and no value is read from them.
			TypedArray attr = obtainStyledAttributes(Styleables.GALLERY);
			attr.recycle();
		}

		@Override
		public final int getCount() {
			return frameDrawables.length;
		}

		@Override
		public final Object getItem(int position) {
			return position;
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			// convertView is ignored, so every call builds a new ImageView and load request.
			ImageView imageView = new ImageView(context);

			LoadManager requestManager = ImageLoader.get(context).forContext(context);
			Integer drawableId = frameDrawables[position];
			Context managerContext = requestManager.context;
			LoadRequest requestBuilder = new LoadRequest<>(requestManager.loader, requestManager, Drawable.class, managerContext);
			requestBuilder.model = drawableId;
			requestBuilder.isModelSet = true;

			// Cache key based on the app's version code
			String packageName = managerContext.getPackageName();
			// One key per package is shared through a static map. putIfAbsent makes concurrent
			// callers all use whichever key was stored first.
			ConcurrentHashMap keys = AppVersionSignature.KEYS;
			CacheKey cacheKey = (CacheKey) keys.get(packageName);
			if (cacheKey == null) {
				PackageInfo packageInfo;
				try {
					packageInfo = managerContext.getPackageManager().getPackageInfo(managerContext.getPackageName(), 0);
				} catch (PackageManager.NameNotFoundException e) {
					managerContext.getPackageName();
					packageInfo = null;
				}
				// Without package info, a random UUID is used, so cached entries from a different
				// key never match.
				String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
				VersionKey newKey = new VersionKey(version);
				cacheKey = (CacheKey) keys.putIfAbsent(packageName, newKey);
				if (cacheKey == null) {
					cacheKey = newKey;
				}
			}
			requestBuilder.apply(new LoadOptions().signature(cacheKey));
			requestBuilder.apply(new LoadOptions()
					.cachePolicy(CachePolicy.DEFAULT)
					.build()
			);
			requestBuilder.intoView(imageView);

			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
			imageView.setLayoutParams(new Gallery.LayoutParams(-1, -2));
			imageView.setPadding(10, 30, 30, 10);
			
			return imageView;
		}
	}

	// Images id collection
	public static final Integer[] frameDrawables = {
			R.drawable.photo01, 
			R.drawable.photo02, 
			R.drawable.photo03, 
			R.drawable.photo04, 
			R.drawable.photo05, 
			R.drawable.photo06,
			R.drawable.photo07, 
			R.drawable.photo08, 
			R.drawable.photo09, 
			R.drawable.photo10, 
			R.drawable.photo11, 
			R.drawable.photo12 
	};

}
