/*
 * Pages the gallery's photos as viewer fragments, one per entry of the photo file array, with the
 * title and caption taken from parallel arrays at the same index. instantiateItem records each
 * live fragment by position as a weak reference, so getFragment can return it later without
 * keeping it alive. destroyItem clears that reference when the page is torn down.
 */
package com.mivorio.dev593483.app560641;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
	
	private Map<Integer, WeakReference<Fragment>> fragments = new HashMap<>();
	
	final Gallery78875_Content content;
	
	public PhotoPagerAdapter(Gallery78875_Content content, FragmentManager fm) { 
		super(fm);
		this.content = content;
	}
	
	public final Fragment getFragment(int i) { 
		WeakReference<Fragment> ref = fragments.get(i);
		return (ref != null) ? ref.get() : null;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		
		WeakReference<Fragment> ref = fragments.get(position);
		if (ref != null) ref.clear();
	}
	
	@Override
	public final int getCount() { 
		Resources res = content.getResources();
		// The count is read from resources on each call, so it follows the file array.
		return res.getStringArray(R.array.Gallery78875_photo_files).length;
	}
	
	@Override
	public final Fragment getItem(final int i) { 
		Fragment result = null;
		Resources res = content.getResources();
		if (res != null) {
			String[] files = res.getStringArray(R.array.Gallery78875_photo_files);
			String[] titles = res.getStringArray(R.array.Gallery78875_photo_titles);
			String[] captions = res.getStringArray(R.array.Gallery78875_photo_captions);
			
			// Titles and captions are indexed with the same i as files, so both arrays must be at
			// least as long as the file array.
			if ((files != null) && (titles != null) && (captions != null)) {
				String url = "Gallery78875/gallery_560641_593483_78875/" + files[i];
				// The content screen's visible flag and viewer mode are read when each page is
				// built, not when it is shown.
				result = PhotoViewerFragment.newInstance(url, titles[i], captions[i], content.visible, content.viewerMode);
			}
		}
		
		return result; 
	}
	
	@Override
	public final Object instantiateItem(ViewGroup container, int position) { 
		Object obj = super.instantiateItem(container, position);
		if (obj != null) { 
			PhotoViewerFragment pp = (PhotoViewerFragment)obj;
			
			// if we're already holding a reference at this position, clear it
			WeakReference<Fragment> ref = fragments.get(position);
			if (ref != null) ref.clear();
			
			// add the new entry
			fragments.put(position, new WeakReference<>(pp));
		}
		
		return obj;
	}
	
}
