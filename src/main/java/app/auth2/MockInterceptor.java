package app.auth2;

import Sg.q_2;

import android.content.Context;

import app.prefs.AppPreferences;

import app.ticketing.JsonUtil;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt___CollectionsKt;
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

import ph.y_2;

/**
 * Serves responses from JSON files in the app assets instead of the network, but only while the
 * mock-server preference is on.
 */
public final class MockInterceptor implements Interceptor {

    public final Context context;
    public final JsonUtil jsonUtil;
    public final AppPreferences keyValueDao;

    public MockInterceptor(Context context, JsonUtil jsonUtil, AppPreferences keyValueDao) {
        Intrinsics.f(context, "context");
        Intrinsics.f(jsonUtil, "jsonUtil");
        Intrinsics.f(keyValueDao, "keyValueDao");
        this.context = context;
        this.jsonUtil = jsonUtil;
        this.keyValueDao = keyValueDao;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.f(chain, "chain");
            Request request = chain.l();
            // With mocking off the request goes to the network unchanged, so nothing below runs.
            if (!(Boolean) keyValueDao.getMockServer().get()) {
                return chain.h(request);
            }

            // Asset path is "server_mocks", then the URL path segments, then the upper-cased
            // method; for example GET /a/b gives server_mocks/a/b/GET.
            Collection segments = (Collection) CollectionsKt___CollectionsKt.w0((Collection) CollectionsKt___CollectionsKt.v0((Collection) q_2.e("server_mocks"), (Iterable) request.k().m()), request.h().toUpperCase(Locale.ROOT));
            String mockUrl = CollectionsKt___CollectionsKt.m0(segments, "/", null, null, 0, null, null, 62, null);
            String mockId = request.d("X-iMobMockId");
            // A non-blank X-iMobMockId header picks a variant file, such as
            // server_mocks/a/b/GET_err.json.
            if (mockId != null && !y_2.b0(mockId)) {
                mockUrl = mockUrl + "_" + mockId;
            }
            // Waits 250 ms so a mocked call still behaves asynchronously like a network one.
            Thread.sleep(250L);
            JsonUtil json = jsonUtil;
            Context ctx = context;
            String str = mockUrl + ".json";
            // A missing asset throws here, and the exception reaches the caller unchanged through
            // sneakyThrow.
            InputStream open = ctx.getAssets().open(str);
            Intrinsics.e(open, "open(...)");

            InputStreamReader reader = new InputStreamReader(open, Charsets.b);
            Object decoded;
            try {
                String s = TextStreamsKt.c(reader);
                Json format = json.getFormat();
                format.a();
                decoded = format.b(MockResponse.Companion.serializer(), s);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.a(reader, e);
                }
            }
            CloseableKt.a(reader, null);
            MockResponse mockResponse = (MockResponse) decoded;

            // The message is always "OK" and the protocol is always HTTP/1.1, whatever status the
            // file gives.
            Response.Builder builder = new Response.Builder()
                    .p(Protocol.HTTP_1_1)
                    .r(request)
                    .m("OK")
                    .g(mockResponse.getHttpStatus())
                    .b(ResponseBody.Companion.e(ResponseBody.s, mockResponse.getJsonResponse().toString(), null, 1, null));

            for (Map.Entry<String, String> entry : mockResponse.getHeaders().entrySet()) {
                builder.a(entry.getKey(), entry.getValue());
            }

            return builder.c();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
