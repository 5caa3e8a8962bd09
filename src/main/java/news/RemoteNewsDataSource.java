package news;

import javax.inject.Inject;

/**
 * The news source backed by the REST backend's NewsApi.
 */
public final class RemoteNewsDataSource implements NewsDataSource {
    public final NewsApi api;

    @Inject
    public RemoteNewsDataSource(NewsApi api) {
        this.api = api;
    }
}
