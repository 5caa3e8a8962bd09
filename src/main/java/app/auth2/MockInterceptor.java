/*
 * Serves canned responses from bundled assets instead of the network when the mock-server
 * preference is on. When it is off, requests pass through untouched. The asset path comes from the
 * request's URL path segments and its upper-cased method, with an optional mock id header added as
 * a suffix. That file is parsed as a MockResponse, whose status, JSON body and headers become a
 * synthetic HTTP/1.1 response. Any failure, including a missing asset, is rethrown unchanged
 * through sneakyThrow.
 */
package app.auth2;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import app.prefs.AppPreferences;

import app.ticketing.JsonUtil;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.serialization.json.Json;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.text.StringsKt;

public final class MockInterceptor implements Interceptor {

    public final Context context;
    public final JsonUtil jsonUtil;
    public final AppPreferences keyValueDao;

    public MockInterceptor(Context context, JsonUtil jsonUtil, AppPreferences keyValueDao) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(jsonUtil, "jsonUtil");
        Intrinsics.checkNotNullParameter(keyValueDao, "keyValueDao");
        this.context = context;
        this.jsonUtil = jsonUtil;
        this.keyValueDao = keyValueDao;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            // The preference is read on each request, so a change applies from the next call.
            if (!(Boolean) keyValueDao.getMockServer().get()) {
                return chain.proceed(request);
            }

            // For GET /a/b the segments become server_mocks, a, b, GET, which are joined as
            // server_mocks/a/b/GET. Locale.ROOT keeps the method name independent of the device
            // locale, and the limit of -1 means the path is never truncated.
            Collection segments = (Collection) CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) CollectionsKt.listOf("server_mocks"), (Iterable) request.url().pathSegments()), request.method().toUpperCase(Locale.ROOT));
            String mockUrl = CollectionsKt.joinToString(segments, "/", "", "", -1, "...", null);
            String mockId = request.header("X-iMobMockId");
            // A non-blank X-iMobMockId header selects a variant file, so id 2 turns the example
            // path into server_mocks/a/b/GET_2. A blank id is ignored.
            if (mockId != null && !StringsKt.isBlank(mockId)) {
                mockUrl = mockUrl + "_" + mockId;
            }
            // Blocks the interceptor thread for a fixed 250 ms on every mocked call.
            Thread.sleep(250L);
            JsonUtil json = jsonUtil;
            Context ctx = context;
            String str = mockUrl + ".json";
            // AssetManager.open throws IOException when no asset matches the path, and that
            // exception leaves through the outer catch.
            InputStream open = ctx.getAssets().open(str);
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");

            InputStreamReader reader = new InputStreamReader(open, Charsets.UTF_8);
            Object decoded;
            // The reader is closed on both paths: closeFinally receives the error on failure and
            // null after success.
            try {
                String s = TextStreamsKt.readText(reader);
                Json format = json.getJson();
                format.getSerializersModule();
                decoded = format.decodeFromString(MockResponse.Companion.serializer(), s);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(reader, e);
                }
            }
            CloseableKt.closeFinally(reader, null);
            MockResponse mockResponse = (MockResponse) decoded;

            // The message is always OK whatever status the mock declares. The body is the JSON
            // element's text with a null media type.
            Response.Builder builder = new Response.Builder()
                    .protocol(Protocol.HTTP_1_1)
                    .request(request)
                    .message("OK")
                    .code(mockResponse.getHttpStatus())
                    .body(ResponseBody.Companion.create(mockResponse.getJsonResponse().toString(), null));

            // Headers are added, not set, so each map entry becomes exactly one response header.
            for (Map.Entry<String, String> entry : mockResponse.getHeaders().entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }

            return builder.build();
        } catch (Throwable thrown) {
            // Rethrowing through sneakyThrow lets checked IOExceptions, and the
            // InterruptedException from sleep, escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
