package app.routing;

import Pg.b_2;
import Pg.c_2;
import Pg.e_2;
import Rg.Unit;
import Sg.N_2;
import app.device.util.CollectionExtKt;
import app.device.util.RxExtensionsKt;
import app.loading.LoadState;
import fh.Function1;
import fh.Function2;
import gh.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import og.Observable;
import og.ObservableSource;
import og.t_2;
import og.x_2;
import rg.CompositeDisposable;
import rg.Disposable;

/**
 * Tracks a load state per reference and runs each fetch at most once while it is in flight.
 * Subclasses supply fetch; results pass through the resolver before the reference is marked
 * loaded.
 */
public abstract class ReferenceLoader {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final e_2 stateSubject;
    public Map states;
    public final Observable statesObservable;
    public final b_2 requestSubject;
    public Function2 resolver;

    public abstract t_2 fetch(Object reference);

    public ReferenceLoader() {
        // The subject is serialized so that states pushed from fetch callbacks on other threads
        // reach subscribers one at a time.
        e_2 serializedSubjectV1 = c_2.x1(1).v1();
        Intrinsics.e(serializedSubjectV1, "toSerialized(...)");
        this.stateSubject = serializedSubjectV1;
        // New subscribers first get the empty starting map, so the state stream is never silent.
        Observable observableT0 = serializedSubjectV1.T0(this.states = N_2.i());
        Intrinsics.e(observableT0, "startWith(...)");
        this.statesObservable = observableT0;
        b_2 requestSubjectX1 = b_2.x1();
        Intrinsics.e(requestSubjectX1, "create(...)");
        this.requestSubject = requestSubjectX1;
        // By default the resolver accepts every result without side effects. Failures still reach
        // unwrapResult and end as ERROR.
        this.resolver = (obj, result) -> defaultResolve(obj, (LoadResult) result);
        Function1 function1 = reference -> loadReference(this, reference);
        // Each request is merged into one stream. Since loadReference swallows errors, a failed
        // fetch never ends this subscription.
        Disposable disposable = requestSubject.Z(obj -> invokeLoader(function1, obj)).V0();
        Intrinsics.e(disposable, "subscribe(...)");
        Ng.a_2.a(disposable, this.disposables);
    }

    /**
     * References that are loading, or are already settled without forceReload, are dropped. All
     * remaining ones are marked LOADING in one edit before any request is sent, so a repeat call
     * made meanwhile skips them.
     */
    public final void resolveReferences(List references, boolean forceReload) {
        Intrinsics.f(references, "references");
        Iterable<Object> iterable = references;
        List list = new ArrayList();
        for (Object obj : iterable) {
            if (!shouldSkip(obj, forceReload)) {
                list.add(obj);
            }
        }
        editStates(map -> markLoading(list, (Map) map));
        b_2 subject = this.requestSubject;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            subject.d(it.next());
        }
    }

    public static final Unit markLoading(List list, Map editStates) {
        Intrinsics.f(editStates, "$this$editStates");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            editStates.put(it.next(), LoadState.LOADING);
        }
        return Unit.a;
    }

    /**
     * Bit 2 of the mask marks forceReload as omitted, and it then defaults to false.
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
        Intrinsics.f(resolver, "<set-?>");
        this.resolver = resolver;
    }

    /**
     * The in-flight pipelines are not cancelled. A fetch still pending can write LOADED or ERROR
     * into the fresh map later.
     */
    public final void reset() {
        this.states = N_2.i();
        this.stateSubject.d(this.states);
    }

    /**
     * Synchronized so that concurrent edits each build on the latest map instead of overwriting
     * each other's changes.
     */
    public final synchronized void editStates(Function1 editor) {
        this.states = CollectionExtKt.applyToMap(this.states, editor);
        this.stateSubject.d(this.states);
    }

    public final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    public final Observable getStatesObservable() {
        return this.statesObservable;
    }

    /**
     * A reference with no state is never skipped. LOADING is always skipped, even with
     * forceReload, so one reference never has two fetches at once.
     */
    public final boolean shouldSkip(Object reference, boolean forceReload) {
        LoadState loadState = (LoadState) this.states.get(reference);
        if (loadState == null) {
            return false;
        }
        return loadState == LoadState.LOADING || (loadState == LoadState.LOADED || loadState == LoadState.ERROR) && !forceReload;
    }

    /**
     * Pipeline order: fetch, wrap the outcome as a LoadResult, switch threads, run the resolver,
     * then unwrap. A Failure is rethrown here, so the resolver sees both outcomes but the state
     * becomes ERROR. The error is then swallowed so the request stream survives.
     */
    public static final ObservableSource loadReference(ReferenceLoader loader, Object reference) {
        Intrinsics.f(reference, "reference");
        t_2 fetched = loader.fetch(reference);
        Function1 successMapper = obj -> toSuccess(obj);
        t_2 results = fetched.B(obj -> invokeToResult(successMapper, obj));
        Function1 errorHandler = throwable -> toFailure((Throwable) throwable);
        t_2 observed = results.I(obj -> invokeErrorHandler(errorHandler, obj)).G(qg.a_2.a());
        Function1 resolveMapper = result -> resolveResult(loader, reference, (LoadResult) result);
        Observable resolved = observed.x(obj -> invokeResolver(resolveMapper, obj)).V();
        Function1 loadedHandler = value -> onLoaded(loader, reference, value);
        Observable observableO = resolved.O(obj -> invokeOnLoaded(loadedHandler, obj));
        Function1 errorLogger = throwable -> onLoadError(reference, loader, (Throwable) throwable);
        Observable observableM = observableO.M(obj -> invokeOnError(errorLogger, obj));
        Intrinsics.e(observableM, "doOnError(...)");
        return RxExtensionsKt.onErrorEmptyObservable(observableM);
    }

    public static final ObservableSource invokeLoader(Function1 function1, Object p0) {
        Intrinsics.f(p0, "p0");
        return (ObservableSource) function1.h(p0);
    }

    public static final LoadResult toSuccess(Object it) {
        Intrinsics.f(it, "it");
        return new LoadResult.Success(it);
    }

    public static final LoadResult invokeToResult(Function1 function1, Object p0) {
        Intrinsics.f(p0, "p0");
        return (LoadResult) function1.h(p0);
    }

    public static final x_2 toFailure(Throwable throwable) {
        Intrinsics.f(throwable, "throwable");
        return t_2.A(new LoadResult.Failure(throwable));
    }

    public static final x_2 invokeErrorHandler(Function1 function1, Object p0) {
        Intrinsics.f(p0, "p0");
        return (x_2) function1.h(p0);
    }

    public static final x_2 resolveResult(ReferenceLoader loader, Object reference, LoadResult result) {
        Intrinsics.f(result, "result");
        t_2 resolved = (t_2) loader.resolver.r(reference, result);
        Function1 unwrapper = unit -> unwrapResult(result, (Unit) unit);
        return resolved.B(obj -> invokeUnwrap(unwrapper, obj));
    }

    public static final x_2 invokeResolver(Function1 function1, Object p0) {
        Intrinsics.f(p0, "p0");
        return (x_2) function1.h(p0);
    }

    /**
     * The Unit from the resolver only signals completion. The value comes from the captured
     * result, and a Failure turns back into its original throwable.
     */
    public static final Object unwrapResult(LoadResult loadResult, Unit it) {
        Intrinsics.f(it, "it");
        if (loadResult instanceof LoadResult.Success) {
            return ((LoadResult.Success) loadResult).getValue();
        }
        if (!(loadResult instanceof LoadResult.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        throw sneakyThrow(((LoadResult.Failure) loadResult).getThrowable());
    }

    public static final Object invokeUnwrap(Function1 function1, Object p0) {
        Intrinsics.f(p0, "p0");
        return function1.h(p0);
    }

    public static final Unit onLoaded(ReferenceLoader loader, Object reference, Object value) {
        loader.editStates(map -> markLoaded(reference, (Map) map));
        return Unit.a;
    }

    public static final Unit markLoaded(Object obj, Map editStates) {
        Intrinsics.f(editStates, "$this$editStates");
        editStates.put(obj, LoadState.LOADED);
        return Unit.a;
    }

    public static final void invokeOnLoaded(Function1 function1, Object obj) {
        function1.h(obj);
    }

    public static final Unit onLoadError(Object reference, ReferenceLoader loader, Throwable throwable) {
        Fi.a_2.a.e(throwable, "Failed resolve " + reference);
        loader.editStates(map -> markError(reference, (Map) map));
        return Unit.a;
    }

    public static final Unit markError(Object obj, Map editStates) {
        Intrinsics.f(editStates, "$this$editStates");
        editStates.put(obj, LoadState.ERROR);
        return Unit.a;
    }

    public static final void invokeOnError(Function1 function1, Object obj) {
        function1.h(obj);
    }

    /**
     * Ignores both arguments and completes at once with Unit.
     */
    public static final t_2 defaultResolve(Object obj, LoadResult result) {
        Intrinsics.f(obj, "<unused var>");
        Intrinsics.f(result, "<unused var>");
        return t_2.A(Unit.a);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
