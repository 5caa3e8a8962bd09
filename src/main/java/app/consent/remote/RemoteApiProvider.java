package app.consent.remote;

import retrofit2.Retrofit;

import kg.d_2;

import news.NewsApi;

public abstract class RemoteApiProvider implements kg.e_2 {
    public static NewsApi provideRemoteApi(ConsentModule consentModule, Retrofit retrofit) {
        // The module result is passed through d_2.c before being returned.
        return (NewsApi) d_2.c(consentModule.provideRemoteApi(retrofit));
    }
}
