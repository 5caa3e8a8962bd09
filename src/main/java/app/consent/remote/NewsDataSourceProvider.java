package app.consent.remote;

import dagger.internal.Preconditions;

import news.NewsDataSource;
import news.RemoteNewsDataSource;

public abstract class NewsDataSourceProvider implements dagger.internal.Factory {
    public static NewsDataSource provideNewsDataSource(ConsentModule consentModule, RemoteNewsDataSource remoteNewsDataSource) {
        // Passes the module's binding through Preconditions.checkNotNullFromProvides, which returns the same NewsDataSource type.
        return Preconditions.checkNotNullFromProvides(consentModule.provideNewsDataSource(remoteNewsDataSource));
    }
}
