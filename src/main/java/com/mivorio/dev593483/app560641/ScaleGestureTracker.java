/*
 * Tracks a two-finger pinch by comparing the distance between the first two pointers now with the
 * distance in a start event. onTouchEvent drives it: update copies the current event and stores
 * both span vectors, the focus point, the time gap and the pressure sums. update also marks the
 * cached lengths stale, so getCurrentSpan, getPreviousSpan and getScaleFactor recompute them on
 * the next read. Each kept MotionEvent is an obtained copy, recycled when it is replaced or on
 * reset.
 */
package com.mivorio.dev593483.app560641;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class ScaleGestureTracker {


    ScaleGestureListener mListener;

    /**
     * Midpoint of the two pointers in the latest event, written by update.
     */
    float mFocusX;
    float mFocusY;
    private float mCurrentSpanX;
    private float mCurrentSpanY;
    private float mPreviousSpanX;
    private float mPreviousSpanY;
    /**
     * Lazily computed span lengths; -1 marks them stale, and update sets that on every event.
     */
    private float mCurrentSpanCache;
    private float mPreviousSpanCache;
    float mScaleFactor;
    long mTimeDelta;
    float mCurrentPressureSum;
    float mPreviousPressureSum;
    float mRightSlopEdge;
    float mBottomSlopEdge;

    boolean mGestureInProgress;

    // Starting and current events of the gesture.
    MotionEvent mStartEvent;
    private MotionEvent mCurrentEvent;

    boolean mHandled;

    Context mContext;
    float mEdgeSlop;

    static float getFocusX(MotionEvent event) {
        return event.getX() - event.getRawX() + event.getX(1);
    }

    static float getFocusY(MotionEvent event) {
        return event.getY() - event.getRawY() + event.getY(1);
    }

    public ScaleGestureTracker(Context context, ScaleGestureListener listener) {
        ViewConfiguration config = ViewConfiguration.get(context);
        mContext = context;
        mListener = listener;
        mEdgeSlop = config.getScaledEdgeSlop();
     }

	/**
	 * Recycles both held copies and ends the gesture; this runs before a new start and when a
	 * pointer lifts.
	 */
	final void reset() {
	        if (mStartEvent != null) {
	            mStartEvent.recycle();
	            mStartEvent = null;
	        }
	        if (mCurrentEvent != null) {
	            mCurrentEvent.recycle();
	            mCurrentEvent = null;
	        }
	        mHandled = false;
	        mGestureInProgress = false;
	    }
	    
	    public final float getCurrentSpan() {
	        // Example: a span vector of (30, 40) gives a length of 50.
	        if (mCurrentSpanCache == -1) {
	            final float currentSpanX = mCurrentSpanX;
	            final float currentSpanY = mCurrentSpanY;
	            mCurrentSpanCache = (float) Math.sqrt(currentSpanX * currentSpanX +
	                                                       currentSpanY * currentSpanY);
	        }
	        return mCurrentSpanCache;
	    }
	    
	    public final float getPreviousSpan() {
	        if (mPreviousSpanCache == -1) {
	            final float previousSpanX = mPreviousSpanX;
	            final float previousSpanY = mPreviousSpanY;
	            mPreviousSpanCache = (float) Math.sqrt(previousSpanX * previousSpanX +
	                                                       previousSpanY * previousSpanY);
	        }
	        return mPreviousSpanCache;
	    }

	    /**
	     * Current span over the start span, computed lazily behind the same -1 marker as the spans.
	     */
	    public final float getScaleFactor() {
	        if (mScaleFactor == -1) {
	            // Example: a start span of 100 and a current span of 150 give 1.5. With a start
	            // span of 0, float division yields infinity or NaN.
	            mScaleFactor = getCurrentSpan() / getPreviousSpan();
	        }
	        return mScaleFactor;
	    }

	    public final boolean isInProgress() {
	        return mGestureInProgress;
	    }

	    /**
	     * A second pointer starts the gesture; each move is reported to the listener and, when it
	     * returns true, becomes the new start event; a lifted pointer ends the gesture.
	     */
	    public final boolean onTouchEvent(MotionEvent event) {
	        final int action = event.getActionMasked();
	        if (!mGestureInProgress) {
	            // Only a second pointer going down starts tracking; single-finger events before
	            // that are ignored.
	            if (action == MotionEvent.ACTION_POINTER_DOWN) {
	                reset();
	                mStartEvent = MotionEvent.obtain(event);
	                update(event);
	                mGestureInProgress = true;
	            }
	        } else if (action == MotionEvent.ACTION_MOVE) {
	            update(event);
	            // After the listener accepts, the next factor is measured from this move, so each
	            // factor is relative to the last accepted step rather than to the first press.
	            if (mListener.onScale(this)) {
	                mStartEvent.recycle();
	                mStartEvent = MotionEvent.obtain(event);
	            }
	        } else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP
	                || action == MotionEvent.ACTION_CANCEL) {
	            // Lifting any pointer ends the gesture, even while other fingers stay down.
	            reset();
	        }
	        return true;
	    }

	    final void update(MotionEvent event) {
	        if (mCurrentEvent != null) {
	            mCurrentEvent.recycle();
	        }
	        mCurrentEvent = MotionEvent.obtain(event);
	        mCurrentSpanCache = -1;
	        mPreviousSpanCache = -1;
	        mScaleFactor = -1;

	        MotionEvent prev = mStartEvent;
	        // Reads pointer indices 0 and 1 of both events, so each must hold at least two
	        // pointers.
	        final float px0 = prev.getX(0);
	        final float py0 = prev.getY(0);
	        final float px1 = prev.getX(1);
	        final float py1 = prev.getY(1);
	        final float cx0 = event.getX(0);
	        final float cy0 = event.getY(0);
	        final float cx1 = event.getX(1);
	        final float cy1 = event.getY(1);

	        final float pvx = px1 - px0;
	        final float pvy = py1 - py0;
	        final float cvx = cx1 - cx0;
	        final float cvy = cy1 - cy0;
	        mPreviousSpanX = pvx;
	        mPreviousSpanY = pvy;
	        mCurrentSpanX = cvx;
	        mCurrentSpanY = cvy;
	        // Example: pointer 0 at (100, 200) and pointer 1 at (300, 400) give a span of (200,
	        // 200) and a focus of (200, 300).
	        mFocusX = cx0 + cvx * 0.5f;
	        mFocusY = cy0 + cvy * 0.5f;

	        mTimeDelta = event.getEventTime() - prev.getEventTime();	
	        mCurrentPressureSum = event.getPressure(0) + event.getPressure(1);
	        mPreviousPressureSum = prev.getPressure(0) + prev.getPressure(1);
	    }
	}
