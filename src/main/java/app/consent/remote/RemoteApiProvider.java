package app.consent.remote;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import news.NewsApi;

public abstract class RemoteApiProvider implements dagger.internal.Factory {
    public static NewsApi provideRemoteApi(ConsentModule consentModule, Retrofit retrofit) {
        // The module result is passed through Preconditions.checkNotNullFromProvides before being returned.
        return Preconditions.checkNotNullFromProvides(consentModule.provideRemoteApi(retrofit));
    }
}
