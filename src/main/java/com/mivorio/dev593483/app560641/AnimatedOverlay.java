package com.mivorio.dev593483.app560641;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Base for overlays that inflate a layout into a parent view and, on small screens, schedule a
 * slide-out animation on it.
 */
public abstract class AnimatedOverlay {
	
	FallbackListener host;
	
	/**
	 * Flag indicating if this overlay is currently shown 
	 */
	boolean shown = false;
	
	/**
	 * Flag indicating if the animation within this overlay has started
	 */
	private boolean started = false;
	
	/**
	 * Allows subclasses to control if the overlay should use a layout at all.
	 * If this call returns true, getLayoutId() must return an actual value.
	 */
	protected abstract boolean isEnabled();
	
	/**
	 * Defines the layout to be used when the overlay is presented
	 */
	protected abstract int getLayoutId();
	
	/**
	 * Allows the subclass to do any initialization on the inflated view
	 */
	protected abstract boolean onViewInflated(Activity activity, View v);

	protected void onActivityCreate(Activity activity) {
	}
	
	protected void onActivityResume(Activity activity) {
	}
	
	protected void onActivityPause(Activity activity) {
	}
	
	/**
	 * Displays the animated overlay
	 * @param parent view group the overlay view is added to
	 * @return true if the overlay view was added
	 */
	public boolean show(final Activity activity, final ViewGroup parent, SwipeDirection dir) {
		// Returns false without touching the parent when either argument is null.
		if (activity == null || parent == null) return false;
		
		LayoutInflater inflater = activity.getLayoutInflater();
		int layoutId = getLayoutId();
		// The layout is inflated only while the subclass is enabled and an inflater exists;
		// otherwise nothing is added.
		View view = (isEnabled() && (inflater != null)) ? inflater.inflate(layoutId, null) : null;
		if (view != null) {
			onViewInflated(activity, view);
		}
		else {
			return false;
		}
		
		// The view is added before any animation is scheduled, so it stays visible for the whole
		// delay.
		parent.addView(view);
		switch(dir) {
		case UP:
			if (ScreenUtils.isSmallScreen(activity)) {
				Handler handler = new Handler();
				// Slides the view up by one full height of itself (to -1 relative to self) over
				// 500 ms.
				TranslateAnimation ta = new TranslateAnimation(
						Animation.RELATIVE_TO_SELF, 0,
						Animation.RELATIVE_TO_SELF, 0,
						Animation.RELATIVE_TO_SELF, 0,
						Animation.RELATIVE_TO_SELF, -1
						);
				ta.setDuration(500);
				ta.setInterpolator(new AccelerateInterpolator(1.0f));
				AnimationStarter starter = new AnimationStarter(view, ta);
				
				// add the animation trigger to the view structure
				ta.setAnimationListener(new OverlayAnimationListener(view));
	
				// The slide starts 20000 ms after show, posted through a handler on the calling
				// thread.
				handler.postDelayed(starter, 20000);
			}
			break;
		case DOWN:
			if (ScreenUtils.isSmallScreen(activity)) {
				Handler handler = new Handler();
				// Same as UP, but slides down by one full height of the view.
				TranslateAnimation ta = new TranslateAnimation(
						Animation.RELATIVE_TO_SELF, 0,
						Animation.RELATIVE_TO_SELF, 0,
						Animation.RELATIVE_TO_SELF, 0,
						Animation.RELATIVE_TO_SELF, 1
						);
				ta.setDuration(500);
				ta.setInterpolator(new AccelerateInterpolator(1.0f));
				AnimationStarter starter = new AnimationStarter(view, ta);
				
				// add the animation trigger to the view structure
				ta.setAnimationListener(new OverlayAnimationListener(view));

				handler.postDelayed(starter, 20000);
			}
		default:
			break;
		}
		// Once the view is added, true is returned whether or not an animation was scheduled.
		return true;
	}
}
