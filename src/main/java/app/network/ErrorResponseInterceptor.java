/*
 * Sits in an OkHttp interceptor chain and turns every non-2xx response into a thrown HttpException
 * instead of returning it. Successful responses pass through unchanged, after optionally firing an
 * analytics event named by a response header. For failures the body text is read and decoded as a
 * BookingErrorBody where possible, and its ErrorDetail is attached to the exception; decode
 * failures are only logged. Analytics is reached through a lazy handle, so it is created only when
 * an event is actually sent.
 */
package app.network;

import app.ticketing.JsonUtil;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import at.mobility.core.network.data.HttpException;

import app.tracking.Analytics;

import timber.log.Timber;

import kotlinx.serialization.json.Json;

import org.jetbrains.annotations.NotNull;

import error.ui.BookingErrorBody;
import error.ui.ErrorDetail;

import java.io.IOException;
import java.util.Objects;

public final class ErrorResponseInterceptor implements Interceptor {
    public final JsonUtil jsonUtil;
    /**
     * Resolved with get() only on the tracking paths, so requests that track nothing never build
     * the Analytics instance.
     */
    public final dagger.Lazy analyticsProvider;

    public ErrorResponseInterceptor(@NotNull JsonUtil jsonUtil, @NotNull dagger.Lazy analytics) {
        this.jsonUtil = jsonUtil;
        this.analyticsProvider = analytics;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.isSuccessful()) {
            // The server may ask for an analytics event to be tracked
            String trackEvent = response.headers().get("X-Track-Event");
            if (trackEvent != null && trackEvent.length() != 0) {
                ((Analytics) this.analyticsProvider.get()).track(trackEvent).send();
            }
            return response;
        } else {
            ResponseBody responseBody = response.body();
            String responseJson;
            if (responseBody != null) {
                // string() reads and consumes the whole body, so this one text is reused for
                // decoding, for the log message and for the exception.
                responseJson = responseBody.string();
            } else {
                responseJson = null;
            }

            BookingErrorBody deserializedError = null;

            try {
                JsonUtil util = this.jsonUtil;
                // A null body makes this throw inside the try; the catch handles that like a parse
                // failure and deserializedError stays null.
                Objects.requireNonNull(responseJson);
                Json json = util.getJson();
                json.getSerializersModule();
                deserializedError = json.decodeFromString(BookingErrorBody.Companion.serializer(), responseJson);
            } catch (Exception e) {
                StringBuilder message = new StringBuilder();
                message.append("Error during json deserialization. -> response: ");
                message.append(responseJson);
                message.append(" | code: ");
                message.append(response.code());
                message.append(" | request url: ");
                message.append(response.request().url());
                message.append(" ");
                String exceptionMessage = message.toString();
                Timber.e(e, exceptionMessage);
            }

            // Server errors are counted as a KPI
            int code = response.code();
            if (500 <= code && 599 >= code) {
                ((Analytics) this.analyticsProvider.get()).track("server_error").label("kpi").send();
            }

            // Both a failed decode and a decoded body without an error detail end up here; e.g. a
            // 503 with a plain-text body is logged, tracked as server_error and thrown as
            // HttpException(503, text, null).
            if ((deserializedError != null ? deserializedError.getError() : null) == null) {
                throw new HttpException(response.code(), responseJson, (ErrorDetail) null);
            } else {
                throw new HttpException(response.code(), responseJson, deserializedError.getError());
            }
        }
    }
}
