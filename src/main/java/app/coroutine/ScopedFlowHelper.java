/*
 * Provides the factory's new Action, throwing if create returns null.
 */
package app.coroutine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScopedFlowHelper implements Factory {
    public static Action scopeFor(ScopedFlowFactory factory) {
        return Preconditions.checkNotNullFromProvides(factory.create());
    }
}
