/*
 * Provides remote dependencies. Retrofit.create builds implementations of ConsentApi and NewsApi
 * from the given Retrofit instance, and the news binding exposes RemoteNewsDataSource as the
 * NewsDataSource interface.
 */
package app.consent.remote;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import news.NewsApi;
import news.NewsDataSource;
import news.RemoteNewsDataSource;

public final class ConsentModule {
    public final ConsentApi provideConsentApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(ConsentApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (ConsentApi) api;
    }

    public final NewsApi provideRemoteApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object api = retrofit.create(NewsApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (NewsApi) api;
    }

    /**
     * Returns the very object it receives, so the binding adds no wrapper.
     */
    public final NewsDataSource provideNewsDataSource(RemoteNewsDataSource remoteNewsDataSource) {
        Intrinsics.checkNotNullParameter(remoteNewsDataSource, "remoteNewsDataSource");
        return remoteNewsDataSource;
    }
}
