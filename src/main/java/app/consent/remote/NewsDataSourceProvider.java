package app.consent.remote;

import kg.d_2;

import news.NewsDataSource;
import news.RemoteNewsDataSource;

public abstract class NewsDataSourceProvider implements kg.e_2 {
    public static NewsDataSource provideNewsDataSource(ConsentModule consentModule, RemoteNewsDataSource remoteNewsDataSource) {
        // Passes the module's binding through d_2.c, which returns the same NewsDataSource type.
        return (NewsDataSource) d_2.c(consentModule.provideNewsDataSource(remoteNewsDataSource));
    }
}
