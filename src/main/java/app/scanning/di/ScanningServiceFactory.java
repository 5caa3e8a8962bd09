/*
 * Provides the Retrofit-backed PinApiService from the module, failing on null.
 */
package app.scanning.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pin.service.PinApiService;

import retrofit2.Retrofit;

abstract public class ScanningServiceFactory implements Factory<PinApiService>
{
    public static PinApiService provideScanningService(ScanningModule module, Retrofit retrofit)
    {
        // A null result from the module throws here.
        return Preconditions.checkNotNullFromProvides(module.provideScanningService(retrofit));
    }
}
