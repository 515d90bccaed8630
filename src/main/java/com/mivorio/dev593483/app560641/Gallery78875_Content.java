/*
 * Hosts a ViewPager of PhotoViewerFragment pages and opens at the index_position extra, or at 0
 * when the extra is absent. The activity owns state that every page reads: the image loader, the
 * text visibility and viewer mode. A page tap calls toggleVisible, which pushes the new visibility
 * into every live page. A page long press sets the wallpaper request flag. A wallpaper-change
 * receiver registered in onCreate calls didInteractWithShare, and the receiver is unregistered in
 * onDestroy.
 */
package com.mivorio.dev593483.app560641;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

/**
 * Pages through the photos, starting at the one tapped in the gallery.
 */
public class Gallery78875_Content extends FragmentActivity {

	/**
	 * Title and caption shown on the pages
	 */
	boolean visible = true;

	/**
	 * Pages show the bare photo, never its title or caption
	 */
	boolean viewerMode;

	/**
	 * Set while a wallpaper asked for by this screen is awaited
	 */
	boolean wallpaperRequested;

	/**
	 * Loads and caches the photos of every page
	 */
	ImageLoader imageLoader;

	private PhotoPagerAdapter adapter;

	private final ContentWallpaperReceiver wallpaperReceiver = new ContentWallpaperReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		// Created before the adapter, because each page reads imageLoader from this activity in
		// its onCreateView.
		imageLoader = ImageLoader.create(this);
		adapter = new PhotoPagerAdapter(this, getSupportFragmentManager());
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(adapter);
		// An index beyond the last page is clamped by ViewPager.
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
		registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
		FallbackAdManager.dispatchActivityCreate(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		FallbackAdManager.dispatchActivityResume(this);
	}

	@Override
	protected void onPause() {
		FallbackAdManager.dispatchActivityPause(this);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(wallpaperReceiver);
		super.onDestroy();
	}

	/**
	 * Shows or hides title and caption on the live pages; pages made later take the new value.
	 */
	void toggleVisible() {
		visible = !visible;
		// Walks every position, but only pages that currently have a fragment are updated.
		for (int i = 0; i < adapter.getCount(); i++) {
			PhotoViewerFragment page = (PhotoViewerFragment) adapter.getFragment(i);
			if (page != null) {
				page.showText(visible);
			}
		}
	}

	/**
	 * Ends the wallpaper request once the wallpaper has changed.
	 */
	void didInteractWithShare() {
		wallpaperRequested = false;
	}
}
