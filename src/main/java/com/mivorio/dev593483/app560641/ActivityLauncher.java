/*
 * Starts activities, either from a ready Intent or from a class name resolved against the calling
 * activity's package. Both activity paths call Accessor.prepare before Accessor.launch with an
 * ActivityLaunchRequest. A named class that is not an Activity is instantiated instead, and its
 * declared methods named runIntent are invoked with the activity.
 */
package com.mivorio.dev593483.app560641;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
    public static void launchIntent(Activity activity, Intent intent) {
        Accessor.prepare();
        Accessor.launch(activity, new ActivityLaunchRequest(activity, intent));
    }

    public static void launchActivityByName(Activity activity, String name, String description) {
        // The name is relative to the package: package p.q and name Foo give p.q.Foo.
        String fullName = activity.getPackageName() + "." + name;

        try {
            Class<?> activityClass = Class.forName(fullName);
            if (Activity.class.isAssignableFrom(activityClass)) {
                Intent intent = new Intent(activity, activityClass);
                // CLEAR_TOP finishes any activities above an existing instance of the target in
                // the task, instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Accessor.prepare();
                Accessor.launch(activity, new ActivityLaunchRequest(activity, intent));
            } else {
                // Needs an accessible no-argument constructor; a failure falls into the
                // InstantiationException and IllegalAccessException catch, which returns without
                // launching anything.
                Object instance = activityClass.newInstance();
                Method[] methods = activityClass.getDeclaredMethods();

                for(Method method : methods) {
                    if (method.getName().equals("runIntent")) {
                        try {
                            method.invoke(instance, activity);
                        } catch (InvocationTargetException e) {
                        }
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            // The description argument is used only in this log message.
            String errorMsg = "Unknown class '" + fullName + "' for '" + description + "' activity.";
            Log.e(ActivityLauncher.class.getName(), errorMsg);
        } catch (InstantiationException | IllegalAccessException e) {
        }
    }
}
