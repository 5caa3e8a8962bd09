/*
 * Helpers that configure an OkHttpClient.Builder in place and hand the same builder back for
 * chaining: one adds interceptors, the other attaches certificate pins. The pinned host is found
 * by parsing the value of FlowSettings.getLocale() as a URI.
 */
package app.network;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.flow2.FlowSettings;

import org.jetbrains.annotations.NotNull;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

/**
 * Extension functions für OkHttpClient.Builder
 */
public abstract class HttpClientExtensionsKt {

    @NotNull
    public static final OkHttpClient.Builder applyCertificatePinning(@NotNull OkHttpClient.Builder builder, @NotNull FlowSettings buildConfiguration) {
        return pinCertificates(builder, buildConfiguration);
    }

    @NotNull
    public static final OkHttpClient.Builder addInterceptors(@NotNull OkHttpClient.Builder builder, @NotNull Interceptor[] array) {
        Interceptor[] items = array;
        int length = array.length;

        // Interceptors are added in array order, which is the order OkHttp runs them; an empty
        // array leaves the builder unchanged.
        for(int index = 0; index < length; ++index) {
            Interceptor it = items[index];
            builder.addInterceptor(it);
        }

        return builder;
    }

    public static final OkHttpClient.Builder pinCertificates(OkHttpClient.Builder builder, FlowSettings buildConfiguration) {
        try {
            OkHttpClient.Builder result;
            // Pins are applied only when the build is not sandboxed and debug is off. In every other
            // case the builder is returned unpinned.
            if (!buildConfiguration.isSandboxed() && !buildConfiguration.isDebugEnabled()) {
                // A value without a host part, such as a bare path, gives a null host, and
                // requireNonNull then throws a NullPointerException.
                String host = (new URI(buildConfiguration.getLocale())).getHost();
                Objects.requireNonNull(host);
                // All four pins are for the same host; OkHttp accepts a connection to it when at
                // least one pin matches the presented certificate chain.
                result = builder.certificatePinner((new CertificatePinner.Builder()).add(host, "sha256/yVJaumlWi8tf1acsni5jvWVdxGtcPtpcRh+EpOXhviQ=").add(host, "sha256/z7h2VXERrIApLfdfACTiEB5rgozJV+vRi5crtJBHuvw=").add(host, "sha256//IqThruYx9lHh+mQUt/AyFSHJRi9VaGaWvJIVn76wg4=").add(host, "sha256/NKGg0SfG5d6EzKaoaAbn3CBkcAP/xgUHFyz1y617GiM=").build());
            } else {
                result = builder;
            }

            return result;
        } catch (URISyntaxException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception is thrown as is,
        // unwrapped; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
