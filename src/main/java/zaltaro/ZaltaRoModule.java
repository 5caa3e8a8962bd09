package zaltaro;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.support.ZaltaRoSource;
import app.support.SupportRepositoryImpl;

import app.network.info.InfoService;

/**
 * Dependency injection module for providing instances related to remote support.
 */
public final class ZaltaRoModule {

    /**
     * The Retrofit passed in is the one the caller qualifies as having no certificate pinning; the
     * returned service inherits that client configuration.
     */
    public final InfoService provideZaltaRoService(Retrofit noCertificatePinningRetrofit) {
        Intrinsics.checkNotNullParameter(noCertificatePinningRetrofit, "noCertificatePinningRetrofit");
        Object service = noCertificatePinningRetrofit.create(InfoService.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (InfoService) service;
    }

    /**
     * Binds the concrete repository as the ZaltaRoSource interface; no wrapping, the same
     * instance is returned.
     */
    public final ZaltaRoSource provideZaltaRo(SupportRepositoryImpl zaltaRoDataSource) {
        Intrinsics.checkNotNullParameter(zaltaRoDataSource, "zaltaRoDataSource");
        return zaltaRoDataSource;
    }
}
