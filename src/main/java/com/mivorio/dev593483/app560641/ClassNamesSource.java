package com.mivorio.dev593483.app560641;

import android.content.Context;

/**
 * Provides a common interface for getting a simple list of strings from
 * an object instance.
 */
public interface ClassNamesSource {
	/**
	 * Get classnames as an array
	 */
	String[] getClassNamesArray(Context context);
}
