/*
 * Loads arbitrary references asynchronously through a subclass's fetch and keeps a map from each
 * reference to its LoadState, which statesObservable publishes after every edit. resolveReferences
 * filters references by their current state, marks the rest LOADING and pushes them onto
 * requestSubject. The subscription made in the constructor runs loadReference for each one, passes
 * the outcome through the resolver on the Android main thread, and then marks the reference LOADED
 * or ERROR. Failed loads are logged and swallowed, so the request subscription keeps serving later
 * references.
 */
package app.routing;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import app.device.util.CollectionExtKt;
import app.loading.LoadState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class ReferenceLoader {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Subject stateSubject;
    /**
     * Reassigned by editStates and reset; shouldSkip reads it to decide which references to fetch.
     */
    public Map states;
    public final Observable statesObservable;
    public final PublishSubject requestSubject;
    /**
     * Called with each reference and its LoadResult before the state is set. The reference is
     * marked only after the returned Single emits, and an error from that Single marks the
     * reference ERROR.
     */
    public Function2 resolver;

    public abstract Single fetch(Object reference);

    public ReferenceLoader() {
        // A replay size of 1 hands the latest state map to new subscribers, and serialization
        // allows onNext to be called from several threads.
        Subject serializedSubjectV1 = ReplaySubject.createWithSize(1).toSerialized();
        Intrinsics.checkNotNullExpressionValue(serializedSubjectV1, "toSerialized(...)");
        this.stateSubject = serializedSubjectV1;
        // Sets states to an empty map and prepends that map, so every subscriber first sees the
        // empty map and then the replayed latest map, if one was published.
        Observable observableT0 = serializedSubjectV1.startWith(this.states = MapsKt.emptyMap());
        Intrinsics.checkNotNullExpressionValue(observableT0, "startWith(...)");
        this.statesObservable = observableT0;
        PublishSubject requestSubjectX1 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(requestSubjectX1, "create(...)");
        this.requestSubject = requestSubjectX1;
        this.resolver = (obj, result) -> defaultResolve(obj, (LoadResult) result);
        Function1 function1 = reference -> loadReference(this, reference);
        // flatMap runs loads concurrently, with one inner stream per requested reference. Each
        // inner stream ends in onErrorResumeNext(empty), so none of them can terminate this
        // subscription.
        Disposable disposable = requestSubject.flatMap(obj -> invokeLoader(function1, obj)).subscribe();
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.disposables);
    }

    public final void resolveReferences(List references, boolean forceReload) {
        Intrinsics.checkNotNullParameter(references, "references");
        Iterable<Object> iterable = references;
        List list = new ArrayList();
        for (Object obj : iterable) {
            // Duplicates are not removed, because state is checked before any marking. For [a, a]
            // with no state, both entries pass, the map gets a single LOADING entry for a, and a
            // is fetched twice.
            if (!shouldSkip(obj, forceReload)) {
                list.add(obj);
            }
        }
        // All kept references are marked LOADING in one edit, so subscribers see a single
        // emission. Marking happens before any reference is requested, so a repeated call made
        // while they load skips them.
        editStates(map -> markLoading(list, (Map) map));
        PublishSubject subject = this.requestSubject;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            subject.onNext(it.next());
        }
    }

    public static final Unit markLoading(List list, Map editStates) {
        Intrinsics.checkNotNullParameter(editStates, "$this$editStates");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            editStates.put(it.next(), LoadState.LOADING);
        }
        return Unit.INSTANCE;
    }

    /**
     * Bit 2 of the mask means forceReload was omitted, so it becomes false; a non-null last
     * argument is rejected.
     */
    public static void resolveReferences$default(ReferenceLoader referenceLoader, List list, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolveReferences");
        }
        if ((i & 2) != 0) {
            z = false;
        }
        referenceLoader.resolveReferences(list, z);
    }

    public final void setResolver(Function2 resolver) {
        Intrinsics.checkNotNullParameter(resolver, "<set-?>");
        this.resolver = resolver;
    }

    public final void reset() {
        this.states = MapsKt.emptyMap();
        // Publishes the empty map so observers drop every state. Loads already in flight still
        // mark their references afterward.
        this.stateSubject.onNext(this.states);
    }

    /**
     * Synchronized so that concurrent edits apply one after another to the latest map and are
     * published in that same order.
     */
    public final synchronized void editStates(Function1 editor) {
        this.states = CollectionExtKt.applyToMap(this.states, editor);
        this.stateSubject.onNext(this.states);
    }

    public final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    public final Observable getStatesObservable() {
        return this.statesObservable;
    }

    public final boolean shouldSkip(Object reference, boolean forceReload) {
        LoadState loadState = (LoadState) this.states.get(reference);
        if (loadState == null) {
            return false;
        }
        // A reference with no state is fetched, a LOADING one is always skipped, and LOADED or
        // ERROR ones are skipped unless forceReload is true; any other state is fetched. For
        // example, an ERROR reference is retried only on a forced reload.
        return loadState == LoadState.LOADING || (loadState == LoadState.LOADED || loadState == LoadState.ERROR) && !forceReload;
    }

    /**
     * Builds the per-reference pipeline: fetch, wrap the value as Success or an error as Failure,
     * switch to the main thread, run the resolver, then unwrap so that a Failure becomes an error
     * again. A success marks LOADED. An error from the fetch or from the resolver is logged, marks
     * ERROR, and is then replaced by an empty stream.
     */
    public static final ObservableSource loadReference(ReferenceLoader loader, Object reference) {
        Intrinsics.checkNotNullParameter(reference, "reference");
        Single fetched = loader.fetch(reference);
        Function1 successMapper = obj -> toSuccess(obj);
        Single results = fetched.map(obj -> invokeToResult(successMapper, obj));
        Function1 errorHandler = throwable -> toFailure((Throwable) throwable);
        // Turning errors into Failure here lets the resolver see failures too; without it, a fetch
        // error would bypass the resolver.
        Single observed = results.onErrorResumeNext(obj -> invokeErrorHandler(errorHandler, obj)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Function1 resolveMapper = result -> resolveResult(loader, reference, (LoadResult) result);
        Observable resolved = observed.flatMap(obj -> invokeResolver(resolveMapper, obj)).toObservable();
        Function1 loadedHandler = value -> onLoaded(loader, reference, value);
        Observable observableO = resolved.doOnNext(obj -> invokeOnLoaded(loadedHandler, obj));
        Function1 errorLogger = throwable -> onLoadError(reference, loader, (Throwable) throwable);
        Observable observableM = observableO.doOnError(obj -> invokeOnError(errorLogger, obj));
        Intrinsics.checkNotNullExpressionValue(observableM, "doOnError(...)");
        // Swallowing the error keeps it from reaching the flatMap in the constructor, which would
        // otherwise end the request subscription for all later references.
        return observableM.onErrorResumeNext(Observable.empty());
    }

    public static final ObservableSource invokeLoader(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) function1.invoke(p0);
    }

    public static final LoadResult toSuccess(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new LoadResult.Success(it);
    }

    public static final LoadResult invokeToResult(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (LoadResult) function1.invoke(p0);
    }

    public static final SingleSource toFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return Single.just(new LoadResult.Failure(throwable));
    }

    public static final SingleSource invokeErrorHandler(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    public static final SingleSource resolveResult(ReferenceLoader loader, Object reference, LoadResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Single resolved = (Single) loader.resolver.invoke(reference, result);
        Function1 unwrapper = unit -> unwrapResult(result, (Unit) unit);
        // The resolver's Unit only decides when to continue; the emitted value comes from result.
        return resolved.map(obj -> invokeUnwrap(unwrapper, obj));
    }

    public static final SingleSource invokeResolver(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    public static final Object unwrapResult(LoadResult loadResult, Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (loadResult instanceof LoadResult.Success) {
            return ((LoadResult.Success) loadResult).getValue();
        }
        if (!(loadResult instanceof LoadResult.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        // Rethrows the fetch error unchanged, checked or not, so that doOnError in loadReference
        // logs it and marks the reference ERROR.
        throw sneakyThrow(((LoadResult.Failure) loadResult).getThrowable());
    }

    public static final Object invokeUnwrap(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return function1.invoke(p0);
    }

    public static final Unit onLoaded(ReferenceLoader loader, Object reference, Object value) {
        loader.editStates(map -> markLoaded(reference, (Map) map));
        return Unit.INSTANCE;
    }

    public static final Unit markLoaded(Object obj, Map editStates) {
        Intrinsics.checkNotNullParameter(editStates, "$this$editStates");
        editStates.put(obj, LoadState.LOADED);
        return Unit.INSTANCE;
    }

    public static final void invokeOnLoaded(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public static final Unit onLoadError(Object reference, ReferenceLoader loader, Throwable throwable) {
        timber.log.Timber.Forest.e(throwable, "Failed resolve " + reference, new Object[0]);
        loader.editStates(map -> markError(reference, (Map) map));
        return Unit.INSTANCE;
    }

    public static final Unit markError(Object obj, Map editStates) {
        Intrinsics.checkNotNullParameter(editStates, "$this$editStates");
        editStates.put(obj, LoadState.ERROR);
        return Unit.INSTANCE;
    }

    public static final void invokeOnError(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    public static final Single defaultResolve(Object obj, LoadResult result) {
        Intrinsics.checkNotNullParameter(obj, "<unused var>");
        Intrinsics.checkNotNullParameter(result, "<unused var>");
        // The default resolver emits at once, so results pass straight through to state marking.
        return Single.just(Unit.INSTANCE);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
