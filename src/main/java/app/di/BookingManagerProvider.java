/*
 * Supplies LocationNameProvider through AppModule.provideBookingManager, and Dagger's
 * Preconditions rejects a null result.
 */
package app.di;

import app.region.LocationNameProvider;
import app.region.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BookingManagerProvider implements Factory {
    public static LocationNameProvider provide(AppModule module, LocationProvider manager) {
        return Preconditions.checkNotNullFromProvides(module.provideBookingManager(manager));
    }
}
