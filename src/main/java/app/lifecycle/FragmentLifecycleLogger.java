/*
 * Logs selected fragment lifecycle events at debug level under the FragmentLifecycle tag, printing
 * each fragment's toString. Each override checks its non-null parameters, delegates to the base
 * callback and then logs. The shared instance has no fields and is the one that
 * ActivityLifecycleLogger registers with each created FragmentActivity. One object therefore
 * receives events from every fragment manager it was registered with.
 */
package app.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Overrides attach, create, start, resume, pause, destroy and detach. Stop, view and save-state
 * events keep the empty base behavior and produce no log line.
 */
public final class FragmentLifecycleLogger extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Reused across all fragment managers; this works because the object holds no per-fragment
     * state.
     */
    public static final FragmentLifecycleLogger instance = new FragmentLifecycleLogger();

    @Override
    public void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(context, "context");
        // The AndroidX base callbacks are empty, so the super call adds no behavior; the log line
        // follows it.
        super.onFragmentAttached(fragmentManager, fragment, context);
        Log.d("FragmentLifecycle", "Attached: " + fragment);
    }

    @Override
    public void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, Bundle bundle) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        // The saved-state bundle is not null-checked, since it is null for a fresh creation; in
        // that case the log shows null.
        super.onFragmentCreated(fragmentManager, fragment, bundle);
        Log.d("FragmentLifecycle", "Created: " + fragment + " " + bundle);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        super.onFragmentDestroyed(fragmentManager, fragment);
        Log.d("FragmentLifecycle", "Destroyed: " + fragment);
    }

    @Override
    public void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        super.onFragmentDetached(fragmentManager, fragment);
        Log.d("FragmentLifecycle", "Detached: " + fragment);
    }

    @Override
    public void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        super.onFragmentPaused(fragmentManager, fragment);
        Log.d("FragmentLifecycle", "Paused: " + fragment);
    }

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        super.onFragmentResumed(fragmentManager, fragment);
        Log.d("FragmentLifecycle", "Resumed: " + fragment);
    }

    @Override
    public void onFragmentStarted(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        super.onFragmentStarted(fragmentManager, fragment);
        Log.d("FragmentLifecycle", "Started: " + fragment);
    }
}
