/*
 * Supplies the endpoint, locale, base URL, timeout, API key and client id that AppConfiguration
 * either copies once or asks for on each call.
 */
package app.core;

import app.flow2.FlowSettings;

import org.jetbrains.annotations.NotNull;

/**
 * Configuration values used by {@link AppConfiguration}.
 */
public interface BuildInfo {
    @NotNull
    FlowSettings.Endpoint getEndpoint();
    @NotNull
    String getLocale();
    @NotNull
    String getBaseUrl();
    int getTimeoutSeconds();
    @NotNull
    String getApiKey();
    @NotNull
    String getClientId();
}
