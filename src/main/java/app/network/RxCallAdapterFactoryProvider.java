package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RxCallAdapterFactoryProvider implements Factory {

    /**
     * Passes through to createRxCallAdapterFactory and fails fast on a null result.
     */
    public static Di.g_2 provide(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createRxCallAdapterFactory());
    }
}
