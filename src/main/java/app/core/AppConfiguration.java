/*
 * Implements FlowSettings from the shared AppConfig build info plus fixed literal values. The
 * constructor copies the key, the client id, the endpoint (with its URL and port) and the base URL
 * into final fields. Most getters return those fields. getFlavor, getLocale and getTimeoutSeconds
 * instead compute or fetch their value on every call, so string resources, stored preferences and
 * build info are read at call time. The preferences and string resolver passed in serve only
 * getLocale and getFlavor.
 */
package app.core;

import app.device.util.StringResolver;
import app.di2.AppConfig;
import app.di2.StringIds;
import app.flow2.FlowSettings;
import app.model.Coordinate;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

/**
 * Implementation of {@link FlowSettings} linked with {@link BuildInfo}.
 */
public final class AppConfiguration implements FlowSettings {
    /**
     * Source of every value that is not a literal; it comes from AppConfig.INSTANCE, not from a
     * constructor argument.
     */
    public final BuildInfo buildInfo;
    @NotNull
    public final AppPreferences keyValueDao;
    @NotNull
    public final StringResolver textProvider;
    public final boolean sandboxed;
    @NotNull
    public final String apiKey;
    @NotNull
    public final String clientId;

    public AppConfiguration(@NotNull AppPreferences keyValueDao, @NotNull StringResolver textProvider) {
        Intrinsics.checkNotNullParameter(keyValueDao, "keyValueDao");
        Intrinsics.checkNotNullParameter(textProvider, "textProvider");
        this.keyValueDao = keyValueDao;
        this.textProvider = textProvider;
        this.userAgent = "routeplanner";
        this.sessionToken = "com.example.app";
        // Every field read from buildInfo is assigned below this line, because each of those calls
        // needs buildInfo set first.
        this.buildInfo = AppConfig.INSTANCE;
        // True exactly when the build info object is an AppConfig, so the result depends only on
        // the runtime type of AppConfig.INSTANCE.
        this.sandboxed = buildInfo instanceof AppConfig;
        this.apiKey = buildInfo.getApiKey();
        this.clientId = buildInfo.getClientId();
        // appVersion holds the endpoint's URL and appVersionCode its port, both copied once here,
        // while the whole endpoint is also kept in endpoint.
        this.appVersion = buildInfo.getEndpoint().getUrl();
        this.appVersionCode = buildInfo.getEndpoint().getPort();
        this.versionName = "8.29.1";
        this.appName = "725776";
        this.partnerId = "routeplanner";
        this.channel = "release";
        this.endpoint = buildInfo.getEndpoint();
        this.buildType = "5.13.0";
        this.region = "https://routeplanner.example/";
        this.baseUrl = buildInfo.getBaseUrl();
        this.provider = new Coordinate(48.2084900d, 16.3720800d);
        this.country = "routeplanner";
        this.environment = "https://routeplanner.example/agb/";
        this.deviceId = "https://routeplanner.example/impressum/";
    }

    public final String appVersion;
    public String appVersion() {
        return appVersion;
    }

    public final int appVersionCode;
    public int appVersionCode() {
        return appVersionCode;
    }

    @NotNull
    public final String versionName;
    @Override
    @NotNull
    public String getVersionName() {
        return versionName;
    }

    @NotNull
    public final String appName;
    @Override
    @NotNull
    public String getAppName() {
        return appName;
    }

    @NotNull
    public final String partnerId;
    @Override
    @NotNull
    public String getPartnerId() {
        return partnerId;
    }

    @NotNull
    public final String channel;
    @Override
    @NotNull
    public String getChannel() {
        return channel;
    }

    /**
     * Always false, whatever the build info says.
     */
    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @NotNull
    public final Endpoint endpoint;
    @Override
    @NotNull
    public Endpoint getEndpoint() {
        return endpoint;
    }

    @NotNull
    public final String buildType;
    @Override
    @NotNull
    public String getBuildType() {
        return buildType;
    }

    /**
     * Built on each call from the resolved domain string, with the https scheme prepended and one
     * slash appended, so a changed domain resource shows up on the next call.
     */
    @Override
    @NotNull
    public String getFlavor() {
        return "https://" + textProvider.getString(StringIds.universal_link_domain) + '/';
    }

    @NotNull
    public final Coordinate provider;
    @Override
    @NotNull
    public Coordinate getProvider() {
        return provider;
    }

    @NotNull
    public final String country;
    @Override
    @NotNull
    public String getCountry() {
        return country;
    }

    @NotNull
    public final String region;
    @Override
    @NotNull
    public String getRegion() {
        return region;
    }

    @NotNull
    public final String baseUrl;
    @Override
    @NotNull
    public String getBaseUrl() {
        return baseUrl;
    }

    @NotNull
    public final String environment;
    @Override
    @NotNull
    public String getEnvironment() {
        return environment;
    }

    @NotNull
    public final String deviceId;
    @Override
    @NotNull
    public String getDeviceId() {
        return deviceId;
    }

    @NotNull
    public final String sessionToken;
    @Override
    @NotNull
    public String getSessionToken() {
        return sessionToken;
    }

    @NotNull
    public final String userAgent;
    @Override
    @NotNull
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public boolean isSandboxed() {
        return sandboxed;
    }

    /**
     * A stored custom base URL wins when it is non-null and holds at least one non-whitespace
     * character. Null, empty or whitespace-only values fall back to the build info locale. The
     * preference is read on every call, so a newly saved value applies at once.
     */
    @Nullable
    @Override
    public String getLocale() {
        String customBaseUrl = keyValueDao.getCustomBaseUrl();
        if (customBaseUrl != null && !StringsKt.isBlank(customBaseUrl)) {
            return customBaseUrl;
        }
        return buildInfo.getLocale();
    }

    /**
     * Delegated on each call rather than copied in the constructor.
     */
    @Override
    public int getTimeoutSeconds() {
        return buildInfo.getTimeoutSeconds();
    }

    @NotNull
    @Override
    public String getApiKey() {
        return apiKey;
    }

    @NotNull
    @Override
    public String getClientId() {
        return clientId;
    }
}
