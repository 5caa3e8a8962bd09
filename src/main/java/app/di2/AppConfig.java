package app.di2;

import app.core.BuildInfo;
import app.flow2.FlowSettings;

/**
 * Compile-time build configuration exposed through BuildInfo; a single shared instance.
 */
public final class AppConfig implements BuildInfo {

    public static final AppConfig INSTANCE = new AppConfig();

    /**
     * Tracking endpoint with fixed dimension and variable slot numbers; the sequence skips 10 and
     * 11, so slots are not simply 1 to n.
     */
    public static final FlowSettings.Endpoint trackingConfig = new FlowSettings.Endpoint(
     "https://tr.app.example/piwik.php",  1,
            new FlowSettings.Endpoint.Dimensions(1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 13, 14),
             new FlowSettings.Endpoint.Variables(1, 2, 3, 4, 5)
     );

    public static final String apiBaseUrl = "https://api.app.example/";

    public static final String supportUrl = "https://support.app.example/";

    public static final String paymentUrl = "https://mpay24.com/app/bin/tokenizer/api/v1/";

    public static final String environment = "production";

    /**
     * Schema version reported to consumers of BuildInfo; changing it affects anything keyed on it.
     */
    public static final int schemaVersion = 5;

    public static final int trackingMode = FlowSettings.Endpoint.DEFAULT_MODE;

    @Override
    public String getBaseUrl() {
        return apiBaseUrl;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public int getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    public FlowSettings.Endpoint getEndpoint() {
        return trackingConfig;
    }

    public String getEnvironment() {
        return environment;
    }

    /**
     * The backend's base URL, which the settings hand out as their locale (AppConfiguration.getLocale,
     * overridden by a custom base URL in the preferences); Retrofit and the certificate pins read it.
     */
    @Override
    public String getLocale() {
        return apiBaseUrl;
    }

    /** Request timeout in seconds: the 30 that the HTTP clients of app.network.NetworkModule use. */
    @Override
    public int getTimeoutSeconds() {
        return 30;
    }

    /** Placeholder: the real backend's key is not part of this project (README). */
    public static final String apiKey = "app-api-key";

    /** Placeholder: the real backend's client id is not part of this project (README). */
    public static final String clientId = "app-android";

    @Override
    public String getApiKey() {
        return apiKey;
    }

    @Override
    public String getClientId() {
        return clientId;
    }

}
