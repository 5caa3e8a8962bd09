package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import og.s;

public abstract class NetworkModuleSchedulerFactory implements Factory {
    public NetworkModuleSchedulerFactory() {
    }

    /**
     * Wraps the module method and rejects a null scheduler.
     */
    public static s provideScheduler(NetworkModule module) {
        return (s) Preconditions.c(module.provideScheduler());
    }
}
