package ui.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import gh.u_2;

/**
 * Default value factory for the lifecycle-owner local; reading it without a provider always
 * throws.
 */
public final class LifecycleOwnerNotPresent extends u_2 implements fh.a_2 {
    public static final LifecycleOwnerNotPresent INSTANCE = new LifecycleOwnerNotPresent();

    public LifecycleOwnerNotPresent() {
        super(0);
    }

    @Override
    public final LifecycleOwner d() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present".toString());
    }
}
