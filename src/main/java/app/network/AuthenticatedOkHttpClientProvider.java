/*
 * Supplies the authenticated OkHttpClient for dependency injection by forwarding every argument
 * unchanged to NetworkModule.createAuthenticatedOkHttpClient.
 */
package app.network;

import app.ticketing.JsonUtil;
import app.auth.TokenStore;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import android.content.Context;

import app.flow2.FlowSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthenticatedOkHttpClientProvider implements Factory {

    public static OkHttpClient provide(NetworkModule instance, Context context, FlowSettings buildConfiguration, JsonUtil jsonUtil, TokenStore tokenStore, AuthManager authManager, Interceptor... intercepters) {
        // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module
        // returns null, so callers of provide never receive a null client.
        return Preconditions.checkNotNullFromProvides(instance.createAuthenticatedOkHttpClient(context, buildConfiguration, jsonUtil, tokenStore, authManager, intercepters));
    }
}
