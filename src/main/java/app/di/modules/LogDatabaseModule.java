/*
 * Static provider that gets the LogDatabase from CoreModule for the given Application and throws
 * rather than hand out a null binding.
 */
package app.di.modules;

import android.app.Application;

import at.mobility.logging.data.LogDatabase;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/* Factory for the log database binding of CoreModule. */
public abstract class LogDatabaseModule implements Factory {

    public static LogDatabase provideLogDatabase(CoreModule coreModule, Application application) {
        return Preconditions.checkNotNullFromProvides(coreModule.provideLogDatabase(application));
    }
}
