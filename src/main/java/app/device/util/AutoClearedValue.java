/*
 * Keeps a fragment's view-bound value as a property delegate and drops it when the fragment's view
 * lifecycle is destroyed. setValue registers the delegate as an observer of that lifecycle, and
 * onDestroy nulls the stored value. getValue throws while nothing is stored, so reads are valid
 * only between assignment and view destruction.
 */
package app.device.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class AutoClearedValue<T> implements ReadWriteProperty<Fragment, T>, DefaultLifecycleObserver {
    public T binding;
    public final Fragment fragment;

    public AutoClearedValue(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public T getValue(Fragment fragment, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        T t = this.binding;
        // Null means the value was never assigned or was already cleared by onDestroy; both cases
        // throw instead of returning null.
        if (t != null) {
            return t;
        }
        throw new IllegalStateException("Trying to call an auto-cleared value outside of the view lifecycle.");
    }

    @Override
    public void setValue(Fragment fragment, KProperty<?> property, T t) {
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(t, "value");
        // Both calls go to the fragment's current view lifecycle, and getViewLifecycleOwner throws
        // when the fragment has no view, so assignment works only while a view exists.
        fragment.getViewLifecycleOwner().getLifecycle().removeObserver(this);
        this.binding = t;
        fragment.getViewLifecycleOwner().getLifecycle().addObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        // Runs when the view lifecycle reaches DESTROYED; getValue then throws until the next
        // assignment.
        this.binding = null;
    }
}
