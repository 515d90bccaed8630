package com.mivorio.dev593483.app560641;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * Grid adapter showing one thumbnail per entry of the gallery's index file array.
 */
public final class ThumbnailAdapter extends BaseAdapter {

	private ImageLoader imageLoader = null;
	
	/**
	 * Context where the images and adapter are being used 
	 */
	private Context context;
	
	/**
	 * View inflater
	 */
	private final LayoutInflater inflater;
	
	/**
	 * Parent gallery
	 */
	final Gallery78875 gallery;
	
	/**
	 * Creates a new instance of the Thumbnail adapter
	 * @param gallery gallery whose thumbnails are shown
	 * @param context context where adapter is being used
	 */
	public ThumbnailAdapter(Gallery78875 gallery, Context context) {
		this.gallery = gallery;
		
		// create the array resource that contains our file names
		indexFilesArrayId = R.array.Gallery78875_photo_index_files;
		resources = gallery.getResources();
		// The file names are read once here; getCount and getView rely on this array.
		fileNames = resources.getStringArray(indexFilesArrayId);
		
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		imageLoader = ImageLoader.create(context);
	}
	
	@Override
	public int getCount() {
		return fileNames.length;
	}
	
	@Override
	public Object getItem(int position) {
		// No item objects are exposed; the position alone identifies a thumbnail.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Id of the array holding file names
	 */
	int indexFilesArrayId;
	
	/**
	 * Resources of the gallery
	 */
	Resources resources;
	
	/**
	 * File names array
	 */
	String[] fileNames;
	 
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Negative positions produce no view; positions must stay below getCount().
		if (position < 0) return null;
		
		// our view;  if the recycled view is OK, just use it
		View v = convertView;

		// now, check to see if other views we want to inflate are OK
		if (v == null) { 
			v = (inflater != null) ? inflater.inflate(R.layout.index_grid_entry, parent, false) : null;
			if (v != null) {
				// create a view holder and add it to the inflated view
				ThumbnailHolder holder = new ThumbnailHolder();
				holder.thumbnail = v.findViewById(R.id.thumbnail);
				// Each thumbnail is sized as a square of gallery.thumbnailSize, set only when the
				// view is inflated.
				holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(
						gallery.thumbnailSize, gallery.thumbnailSize));
				v.setTag(holder);
			}
		}
	
		// finally, fill out the view holder so that it can be used
		if (v != null) {
			ThumbnailHolder holder = (ThumbnailHolder) v.getTag();
			if (holder != null) {
				// load the image into the image view
				if ((holder.thumbnail) != null) {
					String fileName = "Gallery78875/gallery_560641_593483_78875/" + fileNames[position];
					ImageViewLoadCallback callback = new ImageViewLoadCallback(holder.thumbnail, fileName);
					// The tag records which file this view is waiting for, so a late callback for
					// a recycled view is ignored.
					holder.thumbnail.setTag(fileName);
					// A non-null result means the image was ready at once. Clearing the tag stops
					// the pending callback from touching the view.
					BitmapDrawable d = imageLoader.loadDrawable(fileName, callback);
					if (d != null) {
						holder.thumbnail.setImageDrawable(d);
						holder.thumbnail.setTag(null);
					}
				}
			}
		}
		
		return v;
	}
}
