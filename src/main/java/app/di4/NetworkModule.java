/*
 * Supplies a TransportApi created by Retrofit, two use cases built on that service, and the RxJava
 * computation scheduler. Both use-case methods take the TransportApi, so it has to be provided
 * before they can be built.
 */
package app.di4;

import io.reactivex.schedulers.Schedulers;

import app.api.TransportApi;

import app.domain.LocationUseCase;
import app.domain.RadarUseCase;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;

import retrofit2.Retrofit;

import transit.PassagesUseCase;
import transit.SummaryUseCase;

public final class NetworkModule {

    /**
     * The RadarUseCase handed out is a PassagesUseCase wrapping the given service.
     */
    public final RadarUseCase provideRemoteDataSource(TransportApi service) {
        Intrinsics.checkNotNullParameter(service, "service");
        return new PassagesUseCase(service);
    }

    /**
     * The LocationUseCase handed out is a SummaryUseCase wrapping the given service.
     */
    public final LocationUseCase provideLocalDataSource(TransportApi service) {
        Intrinsics.checkNotNullParameter(service, "service");
        return new SummaryUseCase(service);
    }


    public final TransportApi provideApiService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit generates the implementation from the annotations on the TransportApi
        // interface.
        TransportApi service = (TransportApi) retrofit.create(TransportApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return service;
    }

    /**
     * Returns the computation scheduler, which must not be null.
     */
    public final Scheduler provideScheduler() {
        Scheduler computation = Schedulers.computation();
        Intrinsics.checkNotNullExpressionValue(computation, "computation(...)");
        return computation;
    }
}
