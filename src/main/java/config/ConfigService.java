package config;

import Ei.f_2;

import Vg.Continuation;

import remoteconfig.RemoteConfig;

/**
 * Retrofit-style service whose single call fetches the remote config as a suspend function
 * returning through the continuation.
 */
public interface ConfigService {
    @f_2("v1/config")
    Object fetchConfig(Continuation<? super RemoteConfig> continuation);
}
