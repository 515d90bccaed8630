/*
 * Shows a success toast on the set-wallpaper broadcast only when the gallery screen has flagged a
 * wallpaper request, then tells the gallery that a share interaction happened.
 */
package com.mivorio.dev593483.app560641;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Listens for the set wallpaper broadcast action
 */
final class WallpaperReceiver extends BroadcastReceiver {
	final Gallery78875 gallery;
	
	WallpaperReceiver(Gallery78875 gallery) {
		super();
		this.gallery = gallery;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		if (gallery.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			gallery.didInteractWithShare();
		}
	}
	
}
