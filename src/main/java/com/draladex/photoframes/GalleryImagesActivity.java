/*
 * Lets the user pick one of the bundled frame drawables from a Gallery and passes the choice on.
 * The image path arrives in the "sel_img_path" extra and is kept in a static field. ImageAdapter
 * loads each entry of frameDrawables through Glide. ItemSelectedListener writes the selected
 * position into the static selectedFrame. The select button starts FramesAttachActivity with both
 * values and finishes this activity.
 */
package com.draladex.photoframes;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.waterfall.forest.mountain.waterfallphotoframes.R;

import app.sync.AdsConfig;
import app.wallpaper.AdActivity;
import app.wallpaper.BannerSetupTask;

public class GalleryImagesActivity extends AdActivity {
	
	/**
	 * Index into frameDrawables, written by ItemSelectedListener; being static it starts at 0 and
	 * keeps its last value across activity instances.
	 */
	public static int selectedFrame;
	
	public ImageView selectButton;
	/**
	 * Static copy of the incoming path, forwarded unchanged; it is null if the extra was absent.
	 */
	public static String selectedImagePath;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_images_gallery);

		if (isNetworkAvailable()) {
			if (AdsConfig.enabled) {
				this.adContainer = findViewById(R.id.rootViewGroup);
				// banner ad
				this.adContainer.post(new BannerSetupTask(this));
			}
		}

		selectedImagePath = getIntent().getStringExtra("sel_img_path");
		selectButton = findViewById(R.id.btnSelect);
		Gallery gallery = findViewById(R.id.listGallery);

		gallery.setAdapter(new ImageAdapter(this));
		gallery.setOnItemSelectedListener(new ItemSelectedListener());

		selectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View arg0) {
				// The extra carries the frame position, not the drawable id, so it is only
				// meaningful as an index into frameDrawables.
				startActivity(new Intent(GalleryImagesActivity.this, FramesAttachActivity.class)
								.putExtra("sel_img_path", selectedImagePath)
								.putExtra("sel_frame_img", selectedFrame));
				// Finishing removes this picker from the back stack, so Back from the next screen
				// does not return here.
				finish();
			}
		});
	}

	public final class ImageAdapter extends BaseAdapter {
		public final Context context;

		public ImageAdapter(Context c) {
			context = c;
			TypedArray attr = obtainStyledAttributes(R.styleable.Gallery);
			attr.recycle();
		}

		@Override
		public final int getCount() {
			// One item per entry in frameDrawables, so positions run from 0 to 11.
			return frameDrawables.length;
		}

		@Override
		public final Object getItem(int position) {
			// Items are identified by position alone; getItem boxes it as an Integer.
			return position;
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			// A fresh view is made on every call, and Glide fills it once the drawable is decoded.
			ImageView imageView = new ImageView(context);

			Integer drawableId = frameDrawables[position];
			// Cache key based on the app's version code
			Glide.with(context).load(drawableId)
					.apply(new RequestOptions()
							.signature(ApplicationVersionSignature.obtain(context))
							.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
					.into(imageView);

			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT, Gallery.LayoutParams.WRAP_CONTENT));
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
