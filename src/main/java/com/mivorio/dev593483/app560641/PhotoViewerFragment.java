/*
 * A pager page. It reads url, title, caption, visible and viewerMode from its arguments, inflates
 * a zoomable photo with two text views, and asks the activity's ImageLoader for the photo. A
 * drawable returned at once is shown right away, and the fragment is also passed as the loader's
 * callback. A click calls toggleVisible on the hosting activity, and a long click sets the page's
 * photo as the wallpaper. The fragment assumes its activity is Gallery78875_Content.
 */
package com.mivorio.dev593483.app560641;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of the content screen: a zoomable photo with its title and caption. A tap shows or
 * hides the text on every page, a long press makes the photo the wallpaper.
 */
public final class PhotoViewerFragment extends Fragment
		implements View.OnClickListener, View.OnLongClickListener, ImageCallback {

	private ImageViewTouch photo;
	private TextView title;
	private TextView caption;

	/**
	 * Everything the page needs travels in the argument bundle, which the framework keeps when it
	 * recreates the fragment.
	 */
	static PhotoViewerFragment newInstance(String url, String title, String caption, boolean visible, boolean viewerMode) {
		Bundle args = new Bundle();
		args.putString("url", url);
		args.putString("title", title);
		args.putString("caption", caption);
		args.putBoolean("visible", visible);
		args.putBoolean("viewerMode", viewerMode);
		PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle args = getArguments();
		View v = inflater.inflate(R.layout.photo_viewer, container, false);
		photo = v.findViewById(R.id.photo);
		title = v.findViewById(R.id.title);
		caption = v.findViewById(R.id.caption);
		title.setText(args.getString("title"));
		caption.setText(args.getString("caption"));
		// Must come after title and caption are found, because showText sets both of them.
		showText(args.getBoolean("visible"));
		photo.setOnClickListener(this);
		photo.setOnLongClickListener(this);
		// The loader gives this fragment as the ImageCallback. A non-null result means the image
		// is already available and is shown without waiting.
		BitmapDrawable d = ((Gallery78875_Content) getActivity()).imageLoader.loadDrawable(args.getString("url"), this);
		if (d != null) {
			onBitmapLoaded(d);
		}
		return v;
	}

	void showText(boolean visible) {
		// viewerMode overrides visible: in viewer mode the text stays hidden whatever the toggle
		// says.
		int visibility = (visible && !getArguments().getBoolean("viewerMode")) ? View.VISIBLE : View.GONE;
		title.setVisibility(visibility);
		caption.setVisibility(visibility);
	}

	@Override
	public void onBitmapLoaded(BitmapDrawable drawable) {
		// A null matrix shows the photo just fitted, and true centres it.
		photo.setImage(drawable.getBitmap(), null, true);
	}

	@Override
	public void onClick(View v) {
		((Gallery78875_Content) getActivity()).toggleVisible();
	}

	@Override
	public boolean onLongClick(View v) {
		Gallery78875_Content content = (Gallery78875_Content) getActivity();
		// The url argument is used as an asset path here. The flag is true only when the wallpaper
		// was set.
		content.wallpaperRequested = Gallery78875.setPhotoAsWallpaper(content, getArguments().getString("url"));
		return true;
	}
}
