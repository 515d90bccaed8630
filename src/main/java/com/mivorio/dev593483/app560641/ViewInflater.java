/*
 * Swaps a placeholder view for a newly inflated layout at the same position in its parent,
 * returning the new view, or null when the placeholder, inflater or parent is missing.
 */
package com.mivorio.dev593483.app560641;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
    public static View replaceView(final View placeholder, final int newViewResId) {
        View newView = null;
        if (placeholder != null) {
            Context context = placeholder.getContext();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                ViewGroup parentView = (ViewGroup) placeholder.getParent();
                if (parentView != null) {
                    // Read the index before removal so the new view lands in the placeholder's
                    // slot; a placeholder at index 2 yields a new view at index 2.
                    int index = parentView.indexOfChild(placeholder);
                    parentView.removeView(placeholder);
                    newView = inflater.inflate(newViewResId, parentView, false);
                    parentView.addView(newView, index);
                }
            }
        }
        return newView;
    }
}
