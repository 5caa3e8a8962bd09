/*
 * Builds the scanning services. Retrofit creates the PinApiService implementation, and
 * provideScanner wraps that service in a ServiceRequestHandler, which is exposed as a Resolver.
 */
package app.scanning.di;

import app.filter.Resolver;

import kotlin.jvm.internal.Intrinsics;

import pin.service.PinApiService;
import pin.service.ServiceRequestHandler;

import retrofit2.Retrofit;

final public class ScanningModule {

    public final Resolver provideScanner(PinApiService scanningService) {
        // A null service fails here with a NullPointerException.
        Intrinsics.checkNotNullParameter(scanningService, "scanningService");
        return new ServiceRequestHandler(scanningService);
    }

    public final PinApiService provideScanningService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds the implementation from PinApiService's annotated methods using this
        // Retrofit's base settings.
        Object service = retrofit.create(PinApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (PinApiService) service;
    }
}
