/*
 * Creates an AutoClearedValue tied to the receiver fragment, for use as a property delegate.
 */
package app.device.util;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentDelegatesKt {

    public static final <T> AutoClearedValue<T> autoCleared(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new AutoClearedValue<>(fragment);
    }
}
