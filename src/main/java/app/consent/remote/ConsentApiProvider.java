package app.consent.remote;

import retrofit2.Retrofit;

import kg.d_2;

public abstract class ConsentApiProvider implements kg.e_2 {
    public static ConsentApi provideConsentApi(ConsentModule consentModule, Retrofit retrofit) {
        // The module result is passed through d_2.c before being returned.
        return (ConsentApi) d_2.c(consentModule.provideConsentApi(retrofit));
    }
}
