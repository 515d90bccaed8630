/*
 * Opens the content screen for a tapped gallery item and passes the clicked position as the
 * "index_position" extra.
 */
package com.mivorio.dev593483.app560641;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the content view of the gallery at the clicked position
 */
final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final Gallery78875 gallery;

	GalleryItemClickListener(Gallery78875 gallery) {
		this.gallery = gallery;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			// The class is looked up by name at run time; if it cannot be found, the tap does
			// nothing.
			Class<?> contentClass = Class.forName("com.mivorio.dev593483.app560641.Gallery78875_Content");
			Intent intent = new Intent(gallery, contentClass);
			// If the content screen is already in the task, CLEAR_TOP closes the screens above it
			// instead of stacking a second copy.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("index_position", position);
			ActivityLauncher.launchIntent(gallery, intent);
		}
		catch (ClassNotFoundException e) {
		}
	}
}
