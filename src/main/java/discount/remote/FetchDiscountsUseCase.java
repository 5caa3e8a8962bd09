/*
 * Loads discounts from a DiscountSource and caches the latest non-empty list in a BehaviorSubject
 * that every caller observes. execute subscribes to the source only when no load is running and
 * the subject holds no value. The subscription goes into a CompositeDisposable, and doFinally
 * clears the in-flight flag on completion or error. Callers get the cached list wrapped as
 * ResponseValues on the main thread, and observeDiscounts unwraps it back to a plain list. Source
 * errors are swallowed, so a failed load leaves the subject empty and the next execute call tries
 * again.
 */
package discount.remote;

import app.discounts2.DiscountSource;

import app.loading.DataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

public final class FetchDiscountsUseCase extends DataSource {
    public final DiscountSource dataSource;
    /**
     * Holds the latest non-empty discount list and replays it to new subscribers; a null value
     * means no load has yet produced data.
     */
    public io.reactivex.subjects.BehaviorSubject subject;
    /**
     * Stops a second source subscription from starting while one is pending; set in execute and
     * reset through doFinally.
     */
    public boolean requestInFlight;
    /**
     * Collects the source subscriptions started by execute.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Empty request marker; execute reads nothing from it.
     */
    public static final class RequestValues implements Request {
    }

    /**
     * Wraps the list emitted to callers of execute; equality and hash depend only on that list.
     */
    public static final class ResponseValues {
        public final List discounts;

        public ResponseValues(List discounts) {
            Intrinsics.checkNotNullParameter(discounts, "discounts");
            this.discounts = discounts;
        }

        public final List getDiscounts() {
            return discounts;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResponseValues)) {
                return false;
            }
            ResponseValues that = (ResponseValues) other;
            return Intrinsics.areEqual(discounts, that.discounts);
        }

        @Override
        public int hashCode() {
            return this.discounts.hashCode();
        }

        @Override
        public String toString() {
            return "ResponseValues(discounts=" + this.discounts + ")";
        }
    }

    public FetchDiscountsUseCase(DiscountSource discountsDataSource) {
        super();
        Intrinsics.checkNotNullParameter(discountsDataSource, "discountsDataSource");
        this.dataSource = discountsDataSource;
        io.reactivex.subjects.BehaviorSubject x1 = io.reactivex.subjects.BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(x1, "create(...)");
        this.subject = x1;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Called from doFinally, so the flag is reset whether the source completes, errors or is
     * disposed.
     */
    public static final void clearInFlight(FetchDiscountsUseCase useCase) {
        useCase.requestInFlight = false;
    }

    /**
     * An empty list is not pushed, so the subject keeps its previous value or stays empty and lets
     * the next execute reload. Example: the source emits [] then [a]; only [a] reaches
     * subscribers.
     */
    public static final Unit storeDiscounts(FetchDiscountsUseCase useCase, List list) {
        Intrinsics.checkNotNull(list);
        if (!((Collection) list).isEmpty()) {
            useCase.subject.onNext(list);
        }
        return Unit.INSTANCE;
    }

    public static final void invokeSubscriber(Function1 p0, Object p1) {
        p0.invoke(p1);
    }

    public static final ResponseValues wrapDiscounts(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new ResponseValues(it);
    }

    public static final ResponseValues mapToResponse(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (ResponseValues) p0.invoke(p1);
    }

    public static final List extractDiscounts(ResponseValues it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDiscounts();
    }

    public static final List mapToList(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (List) p0.invoke(p1);
    }

    public Observable execute(RequestValues requestValues) {
        Intrinsics.checkNotNullParameter(requestValues, "requestValues");
        // Both checks are needed: the flag blocks duplicate loads while one runs, and the subject
        // value blocks reloads once data is cached.
        if (!requestInFlight && this.subject.getValue() == null) {
            requestInFlight = true;
            Observable observable = this.dataSource.observeDiscounts();
            observable = observable.doFinally(() -> clearInFlight(this));

            Function1 storeFn = value -> storeDiscounts(this, (List) value);
            // The error handler does nothing, so a failed load emits nothing to callers; doFinally
            // still clears the flag.
            io.reactivex.disposables.Disposable subscription = observable.subscribe(result -> invokeSubscriber(storeFn, result), error -> { });
            Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
            io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.disposables);
        }

        Observable observable2 = this.subject;
        Function1 mapFn = value -> wrapDiscounts((List) value);
        // Every call, whether or not it started a load, observes subject mapped to ResponseValues
        // and delivered on the AndroidSchedulers.mainThread() scheduler.
        Observable result = observable2.map(p1 -> mapToResponse(mapFn, p1)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Maps each ResponseValues from execute back to its list, so subscribers get the cached
     * discounts directly.
     */
    public final Observable observeDiscounts() {
        Observable executeResult = execute(new RequestValues());
        Function1 extractFn = value -> extractDiscounts((ResponseValues) value);
        Observable mapped = executeResult.map(p1 -> mapToList(extractFn, p1));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
