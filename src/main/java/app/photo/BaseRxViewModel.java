/*
 * Serves a cached value through a BehaviorSubject that is created on first use and seeded with the
 * request each subclass builds in createRequest. The first read of the relay runs start, which
 * calls the onStart hook at most once, and only then asks for the request. Subscribers reach the
 * relay through observeCachedValue. performSync clears it by emitting Empty, and mapFetched pushes
 * each fetched response into it as Present before passing the response on.
 */
package app.photo;

import app.events.RxBus;
import app.cache.FetchingRepository;
import app.loading.Optional2;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseRxViewModel extends FetchingRepository {
    /**
     * Holds the lazily built subject, so no subject exists and createRequest is never called until
     * getRelay is first read.
     */
    public final Lazy<BehaviorSubject> relay;
    /**
     * Set by start so that a second call to start does not run onStart again.
     */
    public boolean started;

    public BaseRxViewModel(long j, CompositeDisposable compositeDisposable, RxBus rxBus, DefaultConstructorMarker defaultConstructorMarker) {
        this(j, compositeDisposable, rxBus);
    }

    public BaseRxViewModel(long j, CompositeDisposable compositeDisposable, RxBus rxBus) {
        super(j, compositeDisposable, rxBus, null);
        Intrinsics.checkNotNullParameter(compositeDisposable, "disposable");
        Intrinsics.checkNotNullParameter(rxBus, "rxBus");
        // The lambda captures this, so the subject is built from the subclass's state at first
        // access, not at construction.
        this.relay = LazyKt.lazy(() -> createRelay(this));
    }

    // Creates the subject on first access, seeded with the initial request
    public static final BehaviorSubject createRelay(BaseRxViewModel baseRxViewModel) {
        // Runs before createRequest, so any state a subclass sets up in onStart is already in
        // place when the seed request is built.
        baseRxViewModel.start();
        BehaviorSubject createDefault = BehaviorSubject.createDefault(Optional2.FACTORY.of(baseRxViewModel.createRequest()));
        return createDefault;
    }

    public final BehaviorSubject getRelay() {
        BehaviorSubject value = this.relay.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return value;
    }

    @Override
    public Observable observeCachedValue() {
        return getRelay();
    }

    @Override
    public Single performSync() {
        // Replaces the current value with Empty, so current and later subscribers see no value
        // until mapFetched emits again. The returned Single completes at once with Unit.
        getRelay().onNext(Optional2.Empty.INSTANCE);
        Single observable = Single.just(Unit.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "just(...)");
        return observable;
    }

    public abstract Object createRequest();

    @Override
    public Single mapFetched(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "response");
        // Late subscribers receive this latest response, because a BehaviorSubject replays its
        // current value.
        getRelay().onNext(new Optional2.Present(obj));
        Single observable = Single.just(obj);
        Intrinsics.checkNotNullExpressionValue(observable, "just(...)");
        return observable;
    }

    public void onStart() {
    }

    public final void start() {
        // The guard makes start idempotent: with started already true it returns without calling
        // onStart.
        if (this.started) {
            return;
        }
        this.started = true;
        onStart();
    }
}
