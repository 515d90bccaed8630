/*
 * Shows a success toast when the set-wallpaper broadcast arrives, but only if the content screen
 * it wraps has flagged a wallpaper request, and then reports the interaction back to that screen.
 */
package com.mivorio.dev593483.app560641;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Listens for the set wallpaper broadcast action
 */
final class ContentWallpaperReceiver extends BroadcastReceiver {
	final Gallery78875_Content content;
	
	ContentWallpaperReceiver(Gallery78875_Content content) {
		super();
		this.content = content;
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		if (content.wallpaperRequested) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			content.didInteractWithShare();
		}
	}
	
}
