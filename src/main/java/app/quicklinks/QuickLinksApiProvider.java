/*
 * Dagger factory helper that gets the quick-link Retrofit API from QuickLinksModule and fails
 * through Dagger's provision check if that result is null.
 */
package app.quicklinks;

import app.quicklinks4.QuickLinkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class QuickLinksApiProvider implements Factory {
    public static QuickLinkApi provideQuickLinksApi(QuickLinksModule quickLinksModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(quickLinksModule.provideQuickLinksApi(retrofit));
    }
}
