package app.di4;

import Og.a_2;

import app.api.TransportApi;

import app.domain.LocationUseCase;
import app.domain.RadarUseCase;

import kotlin.jvm.internal.Intrinsics;

import og.s;

import retrofit2.Retrofit;

import transit.PassagesUseCase;
import transit.SummaryUseCase;

public final class NetworkModule {

    /**
     * The name says remote, but the result is a PassagesUseCase typed as a RadarUseCase.
     */
    public final RadarUseCase provideRemoteDataSource(TransportApi service) {
        Intrinsics.f(service, "service");
        return new PassagesUseCase(service);
    }

    /**
     * The name says local, but it returns a SummaryUseCase that calls the network TransportApi.
     */
    public final LocationUseCase provideLocalDataSource(TransportApi service) {
        Intrinsics.f(service, "service");
        return new SummaryUseCase(service);
    }


    public final TransportApi provideApiService(Retrofit retrofit) {
        Intrinsics.f(retrofit, "retrofit");
        TransportApi service = (TransportApi) retrofit.b(TransportApi.class);
        Intrinsics.e(service, "create(...)");
        return service;
    }

    /**
     * Returns the scheduler from a_2.a(), which must not be null.
     */
    public final s provideScheduler() {
        s computation = a_2.a();
        Intrinsics.e(computation, "computation(...)");
        return computation;
    }
}
