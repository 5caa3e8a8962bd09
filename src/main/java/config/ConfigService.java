/*
 * Retrofit service that fetches the remote configuration from the v1/config path as a suspend
 * call.
 */
package config;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

import remoteconfig.RemoteConfig;

public interface ConfigService {
    @GET("v1/config")
    Object fetchConfig(Continuation<? super RemoteConfig> continuation);
}
