package app.consent.remote;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class ConsentApiProvider implements dagger.internal.Factory {
    public static ConsentApi provideConsentApi(ConsentModule consentModule, Retrofit retrofit) {
        // The module result is passed through Preconditions.checkNotNullFromProvides before being returned.
        return Preconditions.checkNotNullFromProvides(consentModule.provideConsentApi(retrofit));
    }
}
