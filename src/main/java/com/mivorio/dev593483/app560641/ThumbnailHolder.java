package com.mivorio.dev593483.app560641;

import android.widget.ImageView;

/**
 * Kept in the view tag, so findViewById runs only when a cell is inflated.
 */
final class ThumbnailHolder {
	
	/**
	 * Image view containing the image
	 */
	ImageView thumbnail = null;
}
