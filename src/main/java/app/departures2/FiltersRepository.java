package app.departures2;

import Ci.w_2;

import Qh.ArrayListSerializer;

import Rh.Json;

import app.api.TransportApi;
import app.bus.RxBus;
import app.device.util.MainThreadRxKt;
import app.filter2.Filter;
import app.filter2.FilterProvider;
import app.loading.SubjectHolder;
import app.photo.BaseRxViewModel;
import app.ticketing.JsonUtil;

import assets.LocaleAssetsKt;

import android.content.Context;

import ch.CloseableKt;
import ch.TextStreamsKt;

import fh.Function1;

import gh.Intrinsics;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import og.Single;
import og.m_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ph.Charsets;

import qh.Duration;
import qh.DurationKt;
import qh.DurationUnit;

/**
 * Filter list cached for five minutes, with a bundled asset as the local source and the monitor
 * API as the remote source.
 */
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
        Intrinsics.f(monitorService, "monitorService");
        Intrinsics.f(context, "context");
        Intrinsics.f(jsonUtil, "jsonUtil");
        Intrinsics.f(applicationDisposable, "applicationDisposable");
        Intrinsics.f(rxBus, "rxBus");
        Duration.Companion companion = Duration.v;
        // Passes a five-minute lifetime and the application-wide subject, so subscriptions share
        // the app's lifecycle.
        super(DurationKt.toDuration(5, DurationUnit.MINUTES), applicationDisposable.getSubject(), rxBus, null);
        this.monitorService = monitorService;
        this.context = context;
        this.jsonUtil = jsonUtil;
        this.logTag = "FiltersRepository";
    }

    public static final List toFilterList(w_2 it) {
        Intrinsics.f(it, "it");
        return (List) MainThreadRxKt.unwrap(it);
    }

    private static final List invokeMapper(Function1 mapper, Object p0) {
        Intrinsics.f(p0, "p0");
        return (List) mapper.invoke(p0);
    }

    @NotNull
    @Override
    public m_2 getFilters() {
        // false is passed to observe, so cached data can be served when it is still valid.
        return this.observe(false);
    }

    /**
     * Reads the locale-specific filters.json asset; any IO or parse failure is rethrown unchecked
     * instead of returning null.
     */
    @Nullable
    @Override
    public List createRequest() {
        try {
            JsonUtil jsonUtil = this.jsonUtil;
            Context context = this.context;
            String path = LocaleAssetsKt.assetPath("filters.json");
            InputStream stream = context.getAssets().open(path);
            Intrinsics.e(stream, "open(...)");
            Charset charset = Charsets.b;
            InputStreamReader reader = new InputStreamReader(stream, charset);
            Object result;
            try {
                String contentString = TextStreamsKt.c(reader);
                Json json = jsonUtil.getJson();
                // Called on the shared Json before decoding; its effect is defined by that
                // library.
                json.a();
                result = json.decodeFromString(new ArrayListSerializer(Filter.Companion.serializer()), contentString);
            } catch (Throwable e) {
                // closeFinally receives the original error so a failure on close is added to it
                // rather than hiding it.
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(reader, e);
                }
            }
            CloseableKt.closeFinally(reader, null);
            return (List) result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @NotNull
    @Override
    public Single createRemoteSingle() {
        m_2 filtersObservable = this.monitorService.getFilters();
        Function1 filterFunc = response -> toFilterList((w_2) response);
        // singleOrError: fails if the API stream emits no item or more than one.
        Single single = filtersObservable.s0(item -> invokeMapper(filterFunc, item)).R0();
        Intrinsics.e(single, "singleOrError(...)");
        return single;
    }

    @NotNull
    @Override
    public String getLogTag() {
        return this.logTag;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
