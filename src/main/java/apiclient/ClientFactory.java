/*
 * Builds the ApiClient as a ClientImpl bound to the given Context.
 */
package apiclient;

import clientimpl.ClientImpl;

import android.content.Context;

public abstract class ClientFactory {

    public static ApiClient createClient(Context context) {
        return new ClientImpl(context);
    }
}
