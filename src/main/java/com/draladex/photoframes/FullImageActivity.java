/*
 * Shows one image file full screen and lets the user share it or set it as the wallpaper. onCreate
 * reads a file path from the "position" extra and keeps it as a File. It then has Glide decode
 * that file into a Bitmap asynchronously. onClick shares the File through a FileProvider URI and
 * uses the Bitmap for the wallpaper. Because the bitmap arrives later, the wallpaper branch checks
 * both fields for null before using them, while sharing needs only the file.
 */
package com.draladex.photoframes;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.waterfall.forest.mountain.waterfallphotoframes.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.sync.AdsConfig;
import app.wallpaper.AdActivity;
import app.wallpaper.BannerShowListener;

public class FullImageActivity extends AdActivity implements View.OnClickListener {
	public Button wallpaperButton;
	public Button shareButton;
	/**
	 * Set from the "position" extra in onCreate; shared as a content URI and null-checked before
	 * setting the wallpaper.
	 */
	public File imageFile;
	/**
	 * Stays null until Glide delivers the decoded image in onResourceReady, so a wallpaper tap
	 * before then shows the "not available" toast.
	 */
	public Bitmap yourSelectedImage;
	public ImageView frameImageView;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullimage);

		// Banner Code
		if (isNetworkAvailable()) {
			if (AdsConfig.enabled) {
				this.adContainer = findViewById(R.id.rootViewGroup);
				// The banner is added to a hidden container, which its listener shows.
				adContainer.setVisibility(View.GONE);
				// banner ad
				this.bannerAdView = new h2.g_2(this);
				this.bannerAdView.setAdSize(h2.f_2.i);
				this.bannerAdView.setAdUnitId(getResources().getString(R.string.banner_ad_id));
				this.bannerAdView.setAdListener(new BannerShowListener(this));
				this.bannerAdView.b(new h2.e_2(new h2.e_2.a_2()));
				this.adContainer.addView(this.bannerAdView);
			}
		}
		// Banner Code End

		shareButton = findViewById(R.id.share);
		wallpaperButton = findViewById(R.id.setwallpaper);
		frameImageView = findViewById(R.id.frameImageView);
		
		shareButton.setOnClickListener(this);
		wallpaperButton.setOnClickListener(this);
		
		try {
	          Intent i = getIntent();
	          Bundle extras = i.getExtras();
	          // this is to show image

	          imageFile=new File(extras.getString("position"));
	          
			  // Glide decodes away from the main thread and calls the target back on it, so the
			  // fields are filled after onCreate has returned.
			  Glide.with(this).asBitmap().load(imageFile).into(new CustomTarget<Bitmap>() {
				  @Override
				  public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
					  yourSelectedImage = resource;
					  frameImageView.setImageBitmap(yourSelectedImage);
				  }

				  @Override
				  public final void onLoadCleared(Drawable placeholder) {
				  }
			  });
	      } catch (Exception e) {
	          e.printStackTrace();
	      }
	}

	@Override
	public void onClick(View v) {
		Intent i = null;
		switch (v.getId()) {
		case R.id.share:
			 try {
				 i = new Intent(android.content.Intent.ACTION_SEND);
				 i.setType("image/*");

				 // getUriForFile throws if no provider with this authority covers the file, and
				 // that exception becomes the toast in the catch below.
				 String authority = getPackageName() + ".provider";
				 Uri uri = FileProvider.getUriForFile(this, authority, imageFile);

				 // The read grant travels with the intent to whichever app the user picks.
				 i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				 i.putExtra(Intent.EXTRA_STREAM, uri);

				 Intent chooser = Intent.createChooser(i, "Share File");
				 List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
				 for (ResolveInfo resolveInfo : resInfoList) {
					 String packageName = resolveInfo.activityInfo.packageName;
					 // Every app that can handle the chooser intent is granted read access to the
					 // URI.
					 this.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
				 }
				 startActivity(chooser);
			 } catch (Exception e) {
				 Toast.makeText(this, "Something went wrong,try again", Toast.LENGTH_LONG).show();
			 }
			break;
		case R.id.setwallpaper:
			// to initilize the default windo manager
			// to set wallpaper
			if (imageFile == null || yourSelectedImage == null) {
				Toast.makeText(this, "Sorry, Image is not available to set wallpaper", Toast.LENGTH_SHORT).show();
			} else {
				DisplayMetrics displayMetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				int height = displayMetrics.heightPixels;
				int width = displayMetrics.widthPixels;
				// Scales to the exact screen size without keeping the aspect ratio; a 1000x1000
				// image on a 1080x2340 display is stretched 1.08 times in width and 2.34 times in
				// height.
				Bitmap b = Bitmap.createScaledBitmap(yourSelectedImage, width, height, true);
				WallpaperManager wm = WallpaperManager.getInstance(this);
				wm.setWallpaperOffsetSteps(1, 1);
				// Asks for a wallpaper the size of the screen, the same size as the scaled bitmap.
				wm.suggestDesiredDimensions(width, height);
				WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
				try {
					myWallpaperManager.setBitmap(b);
					myWallpaperManager.suggestDesiredDimensions(width, height);
					Toast.makeText(getApplicationContext(), "Wallpaper Successfully Changed", Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					// A failed setBitmap is only printed, so no toast appears in that case.
					e.printStackTrace();
				}
			}
			break;
		}

	}
}
