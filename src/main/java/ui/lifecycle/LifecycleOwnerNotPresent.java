/*
 * Serves as the default factory for the fallback lifecycle-owner composition local. Invoking it
 * always throws IllegalStateException, so code that reads that local without a provided owner
 * fails loudly. It is stateless and shared through INSTANCE.
 */
package ui.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Lambda;

public final class LifecycleOwnerNotPresent extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final LifecycleOwnerNotPresent INSTANCE = new LifecycleOwnerNotPresent();

    public LifecycleOwnerNotPresent() {
        // The 0 passed to Lambda is the arity: the function takes no arguments.
        super(0);
    }

    @Override
    public final LifecycleOwner invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present".toString());
    }
}
