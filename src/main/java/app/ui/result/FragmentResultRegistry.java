package app.ui.result;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Issues request keys scoped to one fragment and defers work until the fragment is created. The
 * fragment id must be set through restoreState or setFragmentId before any key or save call.
 */
public final class FragmentResultRegistry implements DefaultLifecycleObserver {
    public static final Companion companion = new Companion(null);
    public static final int SIZE = 8;
    public final Fragment fragment;
    public String fragmentId;
    public final AtomicInteger requestCounter;
    public final CompositeDisposable registry = new CompositeDisposable();
    // Runnables posted before the fragment reached CREATED; run in onCreate.
    public final List<Runnable> pendingRunnables = new ArrayList();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public FragmentResultRegistry(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.requestCounter = new AtomicInteger();
        // Registered in the constructor, so onCreate and onDestroy below follow this fragment's
        // lifecycle.
        fragment.getLifecycle().addObserver(this);
    }

    public final CompositeDisposable getRegistry() {
        return this.registry;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final String getFragmentId() {
        String str = this.fragmentId;
        if (str != null) {
            return str;
        }
        // Throws UninitializedPropertyAccessException if used before the id is set.
        Intrinsics.throwUninitializedPropertyAccessException("id");
        return null;
    }

    public final String nextRequestKey() {
        // Example: id "abc" with the counter at 2 gives "FRAGMENT_RESULT_KEY:abc:2", and the
        // counter moves on to 3. The counter is not saved, so it restarts at 0 after recreation.
        return "FRAGMENT_RESULT_KEY:" + getFragmentId() + ":" + this.requestCounter.getAndIncrement();
    }

    public final void runWhenCreated(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // CREATED or any later state runs the runnable immediately. INITIALIZED queues it, and so
        // does DESTROYED, which ranks below CREATED. After destruction, queued runnables never
        // run.
        if (this.fragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
            runnable.run();
        } else {
            this.pendingRunnables.add(runnable);
        }
    }

    public final void saveState(Bundle outBundle) {
        Intrinsics.checkNotNullParameter(outBundle, "outBundle");
        outBundle.putString("FragmentResultRegistry.KEY_FRAGMENT_ID", getFragmentId());
    }

    public final void setFragmentId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.fragmentId = str;
    }

    /**
     * Reuses the saved id so keys stay stable across recreation. With no bundle or no saved id, a
     * new random UUID is used.
     */
    public final void restoreState(Bundle bundle) {
        String string;
        if (bundle == null || (string = bundle.getString("FragmentResultRegistry.KEY_FRAGMENT_ID")) == null) {
            string = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        }
        setFragmentId(string);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
        // Runs in the order of registration. The list is cleared after the loop, so runnables
        // added during the loop would cause a ConcurrentModificationException.
        for (Runnable runnable : this.pendingRunnables) {
            runnable.run();
        }
        this.pendingRunnables.clear();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        // Clears the registry when the fragment is destroyed.
        this.registry.clear();
    }

    /** [saveState] under the name the location search calls it by. */
    public final void save(Bundle outBundle) {
        saveState(outBundle);
    }

    /** [restoreState] under the name the location search calls it by. */
    public final void restore(Bundle bundle) {
        restoreState(bundle);
    }
}
