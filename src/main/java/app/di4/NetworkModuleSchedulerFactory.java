/*
 * Static hook that obtains the Scheduler from NetworkModule, failing if the module returns null.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public abstract class NetworkModuleSchedulerFactory implements Factory {
    public NetworkModuleSchedulerFactory() {
    }

    public static Scheduler provideScheduler(NetworkModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideScheduler());
    }
}
