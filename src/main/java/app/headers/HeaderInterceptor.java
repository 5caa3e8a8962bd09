/*
 * OkHttp interceptor that adds the same set of headers to every outgoing request and then passes
 * the request down the chain. Each request gets a Cache-Control max-age of zero, the identity
 * string from the agent provider, this instance's session id, and region and branding names. The
 * region and branding names are fetched from the provider on every request.
 */
package app.headers;

import app.device.util.UserAgentProvider;
import app.region.LocationNameProvider;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    public final UserAgentProvider iMobAgentBuilder;

    public final Provider<LocationNameProvider> brandingManager;

    // Random per-instance session id sent with every request
    public final String clientSession;

    public HeaderInterceptor(UserAgentProvider iMobAgentBuilder, Provider<LocationNameProvider> brandingManager) {
        Intrinsics.checkNotNullParameter(iMobAgentBuilder, "iMobAgentBuilder");
        Intrinsics.checkNotNullParameter(brandingManager, "brandingManager");
        this.iMobAgentBuilder = iMobAgentBuilder;
        this.brandingManager = brandingManager;
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Upper-cased once with the default locale, so every request from this instance sends the
        // same id; for example, a UUID's hex letters a–f become A–F.
        String upperCase = uuid.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        this.clientSession = upperCase;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder newBuilder = chain.request().newBuilder();
        // The built CacheControl renders as "max-age=0". addHeader appends, so a Cache-Control
        // header already on the request is kept alongside this one.
        newBuilder.addHeader("Cache-Control", new CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build().toString());
        newBuilder.addHeader("x-imob-identity", this.iMobAgentBuilder.userAgent());
        newBuilder.addHeader("x-imob-client-session", this.clientSession);
        // The provider is queried separately for the region and the branding.
        newBuilder.addHeader("x-imob-region", this.brandingManager.get().getRegionName());
        newBuilder.addHeader("x-imob-branding", this.brandingManager.get().getBrandingName());
        // The response from the rest of the chain is returned unchanged.
        return chain.proceed(newBuilder.build());
    }
}
