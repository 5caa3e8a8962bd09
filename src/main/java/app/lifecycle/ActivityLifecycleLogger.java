/*
 * Writes a debug log line under the ActivityLifecycle tag for each activity lifecycle callback.
 * When an activity is created, it also registers the shared fragment logger with that activity's
 * support fragment manager, so that activity's fragment events are logged as well. One static
 * instance serves as the callbacks object and holds no state, so it can be registered once with
 * the Application.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    public static final ActivityLifecycleLogger instance = new ActivityLifecycleLogger();

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Throws on a null activity; the bundle is left unchecked because it is null when an
        // activity is created for the first time.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("ActivityLifecycle", "Created: " + activity + " bundle " + bundle);
        // Only a FragmentActivity exposes a support fragment manager, so plain activities get
        // activity logging alone. The true flag extends the callbacks to child fragments nested
        // inside other fragments.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(FragmentLifecycleLogger.instance, true);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("ActivityLifecycle", "Destroyed: " + activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("ActivityLifecycle", "Paused: " + activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("ActivityLifecycle", "Resumed: " + activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // outState is checked as well, so a null bundle throws before anything is logged.
        Intrinsics.checkNotNullParameter(outState, "outState");
        Log.d("ActivityLifecycle", "SaveInstanceState: " + activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("ActivityLifecycle", "Started: " + activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("ActivityLifecycle", "Stopped: " + activity);
    }
}
