package app.quicklinks;

import app.quicklinks.api.QuickLinksApi;

import injection.Factory;
import injection.Preconditions;

import retrofit.Retrofit;

public abstract class QuickLinksApiProvider implements Factory {
    /**
     * Fails fast when Retrofit returns a null API instead of passing it on.
     */
    public static QuickLinksApi provideQuickLinksApi(QuickLinksModule quickLinksModule, Retrofit retrofit) {
        return (QuickLinksApi) Preconditions.checkNotNullFromProvides(quickLinksModule.provideQuickLinksApi(retrofit));
    }
}
