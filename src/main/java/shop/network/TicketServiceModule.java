/*
 * Dagger provider for ItemListFetchApi: it delegates creation to NetworkServices and rejects a
 * null result via checkNotNullFromProvides.
 */
package shop.network;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import network.api.ItemListFetchApi;

public abstract class TicketServiceModule implements Factory {
    public static ItemListFetchApi provideTicketApi(NetworkServices networkServices, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(networkServices.provideTicketService(retrofit));
    }
}
