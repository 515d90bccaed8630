/*
 * Shows a three-column grid of photo thumbnails, with each cell a third of the screen width (360
 * pixels on a 1080-pixel-wide screen). A tap opens the content screen through
 * GalleryItemClickListener. A long press reads the photo's asset and hands it to WallpaperManager.
 * A receiver for ACTION_WALLPAPER_CHANGED is registered in onCreate and unregistered in onDestroy.
 * The screen also starts one interstitial request and reports create, resume and pause to
 * FallbackAdManager.
 */
package com.mivorio.dev593483.app560641;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Start screen: a grid of photo thumbnails. A tap opens the photo, a long press makes it the
 * wallpaper.
 */
public class Gallery78875 extends Activity implements AdapterView.OnItemLongClickListener {

	/**
	 * Edge of a square thumbnail cell in pixels, a third of the screen width
	 */
	int thumbnailSize;

	/**
	 * Set while a wallpaper asked for by this screen is awaited
	 */
	boolean wallpaperRequested;

	InterstitialAdController adController;

	private final WallpaperReceiver wallpaperReceiver = new WallpaperReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);
		GridView grid = findViewById(R.id.grid);
		// the grid has three columns
		thumbnailSize = getResources().getDisplayMetrics().widthPixels / 3;
		// The adapter is given this activity twice: once as context and once as the owner of
		// thumbnailSize.
		grid.setAdapter(new ThumbnailAdapter(this, this));
		grid.setOnItemClickListener(new GalleryItemClickListener(this));
		grid.setOnItemLongClickListener(this);
		// Pairs with the unregisterReceiver in onDestroy. A receiver still registered at destroy
		// would leak the activity.
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
		FallbackAdManager.dispatchActivityCreate(this);
		// The controller sends its ad request as soon as it is built, so the fallback manager has
		// already seen this activity's create.
		adController = new InterstitialAdController(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		FallbackAdManager.dispatchActivityResume(this);
	}

	@Override
	protected void onPause() {
		// Ads are told of the pause before the activity pauses, and of the resume only after it
		// has resumed.
		FallbackAdManager.dispatchActivityPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(wallpaperReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// The grid position indexes this array, so the adapter and the array must list the photos
		// in the same order.
		String[] files = getResources().getStringArray(R.array.Gallery78875_photo_files);
		// The flag becomes true only when the wallpaper was actually set. A failed read leaves it
		// false, so no wallpaper change is awaited.
		wallpaperRequested = setPhotoAsWallpaper(this, "Gallery78875/gallery_560641_593483_78875/" + files[position]);
		return true;
	}

	/**
	 * Ends the wallpaper request once the wallpaper has changed.
	 */
	void didInteractWithShare() {
		wallpaperRequested = false;
	}

	/**
	 * Hands the photo asset to the WallpaperManager; false when it could not be read or set.
	 */
	static boolean setPhotoAsWallpaper(Context context, String assetPath) {
		// Only an IOException turns into false. Any other exception from the asset manager or
		// WallpaperManager propagates to the caller.
		try {
			InputStream is = context.getAssets().open(assetPath);
			try {
				WallpaperManager.getInstance(context).setStream(is);
			} finally {
				// The finally block closes the stream even when setStream throws.
				is.close();
			}
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
