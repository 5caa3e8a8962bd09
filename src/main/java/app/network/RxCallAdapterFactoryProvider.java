/*
 * Supplies NetworkModule's io-scheduler RxJava 2 call adapter factory and throws a
 * NullPointerException if the module returns null.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RxCallAdapterFactoryProvider implements Factory {

    public static retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory provide(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.createRxCallAdapterFactory());
    }
}
