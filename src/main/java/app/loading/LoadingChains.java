/*
 * Wraps each request built by mapper with loading, error and retry handling. withLoadingState
 * flatMaps every upstream item into loadAndMap. That request reports true to the LoadingListener
 * on subscribe and false in doFinally, and on failure hands error text to the Action. It then
 * waits on the Action's events instead of passing the error on: each event clears the error text
 * and subscribes to the request again. Because retryWhen absorbs failures, a failed request does
 * not end the outer stream.
 */
package app.loading;

import kotlin.Unit;

import app.resources2.StringResourceIds;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.disposables.Disposable;

public abstract class LoadingChains {

    /**
     * errorMapper may be null and is not checked. Each upstream item starts its own inner request,
     * and flatMap lets earlier ones keep running alongside it.
     */
    public static final Observable withLoadingState(Observable receiver,
                                                    Action loadable,
                                                    LoadingListener loadingStateObservable,
                                                    Function1 errorMapper,
                                                    Function1 mapper) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(loadable, "loadable");
        Intrinsics.checkNotNullParameter(loadingStateObservable, "loadingStateObservable");
        Intrinsics.checkNotNullParameter(mapper, "mapper");

        Function1<Object, ObservableSource<Object>> loadAndMap = it -> {
            return LoadingChains.loadAndMap(mapper, loadingStateObservable, loadable, errorMapper, it);
        };

        Observable<Object> result = receiver.flatMap(it -> {
            return LoadingChains.invokeMapper(loadAndMap, it);
        });

        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    /**
     * Rejects a null item, then casts the function's result to ObservableSource for flatMap.
     */
    public static final ObservableSource invokeMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    /**
     * Default-argument bridge: when bit 4 of mask is set, errorMapper was left out and is passed
     * as null.
     */
    public static Observable withLoadingStateDefaults(Observable receiver,
                                                      Action loadable,
                                                      LoadingListener loadingStateObservable,
                                                      Function1 errorMapper,
                                                      Function1 mapper,
                                                      int mask,
                                                      Object marker) {
        return withLoadingState(receiver, loadable, loadingStateObservable, (mask & 4) != 0 ? null : errorMapper, mapper);
    }

    /**
     * The hooks are attached before retryWhen, so every attempt, including each retry, runs its
     * own subscribe, error and finally hooks.
     */
    public static final ObservableSource loadAndMap(Function1 mapper, LoadingListener loadingStateObservable, Action loadable, Function1 errorMapper, Object it) {
        Intrinsics.checkNotNullParameter(it, "it");

        Observable flow1;
        Observable flow2;

        // mapper must return an Observable; any other result fails the cast.
        flow1 = (Observable)mapper.invoke(it);
        Function1 startLoading = disposable -> onStartLoading(loadingStateObservable, (Disposable) disposable);
        flow2 = flow1.doOnSubscribe(value -> invokeOnSubscribe(startLoading, value));
        Function1 loadError = err -> onLoadError(loadable, errorMapper, (Throwable) err);
        flow1 = flow2.doOnError(value -> invokeOnError(loadError, value));
        // doFinally also runs on disposal, so the listener hears false even when the request is
        // cancelled rather than finished.
        flow1 = flow1.doFinally(() -> {
            LoadingChains.onStopLoading(loadingStateObservable);
        });

        // Re-subscribes whenever the loadable signals a retry
        Function1 retryHandler = errors -> onReloadOnRetry(loadable, (Observable) errors);
        // If the events stream completes or errors, retryWhen ends the request the same way.
        return flow1.retryWhen(value -> invokeRetryHandler(retryHandler, value));
    }

    /**
     * The Disposable is not used; only the loading flag is reported.
     */
    public static final Unit onStartLoading(LoadingListener loadingStateObservable, Disposable disposable) {
        loadingStateObservable.onLoadingChanged(true);
        return Unit.INSTANCE;
    }

    public static final void invokeOnSubscribe(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Falls back to the server_error3 resource text when errorMapper is null or returns null.
     * Example: a mapper that returns null for an IOException still produces the fallback text.
     */
    public static final Unit onLoadError(Action loadable, Function1 errorMapper, Throwable err) {
        Text errorText;
        if (errorMapper != null) {
            errorText = (Text) errorMapper.invoke(err);
            if (errorText == null) {
                errorText = TextViewKt.resourceText(StringResourceIds.server_error3);
            }
        } else {
            errorText = TextViewKt.resourceText(StringResourceIds.server_error3);
        }
        loadable.observe(errorText);
        return Unit.INSTANCE;
    }

    public static final void invokeOnError(Function1 function, Object value) {
        function.invoke(value);
    }

    public static final void onStopLoading(LoadingListener loadingStateObservable) {
        loadingStateObservable.onLoadingChanged(false);
    }

    /**
     * Ignores the error stream it is given and uses the Action's events as the retry trigger.
     * doOnNext clears the error text before retryWhen acts on each event.
     */
    public static final ObservableSource onReloadOnRetry(Action loadable, Observable it) {
        Intrinsics.checkNotNullParameter(it, "it");

        Observable events = loadable.getEvents();
        Function1 clearError = unit -> clearError(loadable, (Unit) unit);
        return events.doOnNext(value -> invokeOnNext(clearError, value));
    }

    /**
     * Passing null to observe clears the error text shown by the Action.
     */
    public static final Unit clearError(Action loadable, Unit it) {
        loadable.observe(null);
        return Unit.INSTANCE;
    }

    public static final void invokeOnNext(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Casts the handler's result to ObservableSource for retryWhen.
     */
    public static final ObservableSource invokeRetryHandler(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }
}
