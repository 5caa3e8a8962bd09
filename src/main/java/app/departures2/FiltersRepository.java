/*
 * Supplies transport filters through the Rx base class. createRequest decodes a localized bundled
 * JSON asset into a list of Filter. createRemoteSingle fetches the list from the transport API.
 * getFilters exposes the combined stream via the base class's observeWithSync. The context, JSON
 * helper and API are held only for these two sources.
 */
package app.departures2;

import retrofit2.Response;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.json.Json;

import app.api.TransportApi;
import app.events.RxBus;
import app.device.util.MainThreadRxKt;
import app.filter2.Filter;
import app.filter2.FilterProvider;
import app.loading.SubjectHolder;
import app.photo.BaseRxViewModel;
import app.ticketing.JsonUtil;

import assets.LocaleAssetsKt;

import android.content.Context;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.Charsets;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class FiltersRepository extends BaseRxViewModel implements FilterProvider {
    @NotNull
    public final Context context;
    @NotNull
    public final JsonUtil jsonUtil;
    @NotNull
    public final String logTag;
    @NotNull
    public final TransportApi monitorService;

    public FiltersRepository(@NotNull TransportApi monitorService, @NotNull Context context, @NotNull JsonUtil jsonUtil, @NotNull SubjectHolder applicationDisposable, @NotNull RxBus rxBus) {
        // The base class receives a five-minute duration, the application-wide subject and the
        // event bus. This call must come first, so it runs before the argument checks.
        super(DurationKt.toDuration(5, DurationUnit.MINUTES), applicationDisposable.getSubject(), rxBus, null);
        Intrinsics.checkNotNullParameter(monitorService, "monitorService");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(jsonUtil, "jsonUtil");
        Intrinsics.checkNotNullParameter(applicationDisposable, "applicationDisposable");
        Intrinsics.checkNotNullParameter(rxBus, "rxBus");
        Duration.Companion companion = Duration.Companion;
        this.monitorService = monitorService;
        this.context = context;
        this.jsonUtil = jsonUtil;
        this.logTag = "FiltersRepository";
    }

    /**
     * Unwraps the response body through requireBody and casts it to a list of filters.
     */
    public static final List toFilterList(Response it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (List) MainThreadRxKt.requireBody(it);
    }

    /**
     * Adapts the mapping function so it can be used inside the Rx map call below.
     */
    private static final List invokeMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    @NotNull
    @Override
    public Observable getFilters() {
        // Delegates entirely to the base class, passing false.
        return this.observeWithSync(false);
    }

    @Nullable
    @Override
    public List createRequest() {
        try {
            JsonUtil jsonUtil = this.jsonUtil;
            Context context = this.context;
            // The asset name is localized first, so the file opened depends on the current locale.
            String path = LocaleAssetsKt.localizedName("filters.json");
            InputStream stream = context.getAssets().open(path);
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            Charset charset = Charsets.UTF_8;
            // The asset is decoded as UTF-8, regardless of the platform default charset.
            InputStreamReader reader = new InputStreamReader(stream, charset);
            Object result;
            try {
                // The whole asset is read into one string before JSON decoding starts.
                String contentString = TextStreamsKt.readText(reader);
                Json json = jsonUtil.getJson();
                json.getSerializersModule();
                // Decodes a JSON array into an ArrayList of Filter using the shared Json
                // configuration.
                result = json.decodeFromString(new ArrayListSerializer(Filter.Companion.serializer()), contentString);
            } catch (Throwable e) {
                // On failure the reader is closed with the original exception passed in, so a
                // failure while closing is added to it as suppressed rather than replacing it.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(reader, e);
                }
            }
            // Success path: the reader is closed with no pending exception before the list is
            // returned.
            CloseableKt.closeFinally(reader, null);
            return (List) result;
        } catch (Throwable undeclared) {
            // Any failure, including a missing asset, an I/O error or malformed JSON, propagates
            // unchanged to the caller instead of producing a result.
            throw sneakyThrow(undeclared);
        }
    }

    @NotNull
    @Override
    public Single createRemoteSingle() {
        // Each emitted item is a Retrofit response whose body is pulled out and cast to a list.
        Observable filtersObservable = this.monitorService.getFilters();
        Function1 filterFunc = response -> toFilterList((Response) response);
        // singleOrError fails with an error if the API observable completes without an item or
        // emits more than one.
        Single single = filtersObservable.map(item -> invokeMapper(filterFunc, item)).singleOrError();
        Intrinsics.checkNotNullExpressionValue(single, "singleOrError(...)");
        return single;
    }

    @NotNull
    @Override
    public String getLogTag() {
        return this.logTag;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is not checked at runtime, so the original throwable is
        // thrown as is. The RuntimeException return type exists only so callers can write throw
        // before the call.
        throw (T) thrown;
    }
}
