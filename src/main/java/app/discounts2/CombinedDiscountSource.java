/*
 * Merges the local and remote discount streams into one and sends every list that stream emits
 * into local storage. Writes only ever reach the local source, so later local reads return the
 * last list seen. The local source's own list is stored again too, rewriting the same value.
 */
package app.discounts2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.Observable;

public final class CombinedDiscountSource implements DiscountSource {
    public final DiscountSource localSource;
    public final DiscountSource remoteSource;

    public CombinedDiscountSource(DiscountSource localDataSource, DiscountSource remoteDataSource) {
        this.localSource = localDataSource;
        this.remoteSource = remoteDataSource;
    }

    @Override
    public Observable observeDiscounts() {
        // Merge subscribes to both sources at once. A failed remote request completes without
        // emitting, so subscribers then get only the local list.
        Observable merged = Observable.merge(this.localSource.observeDiscounts(), this.remoteSource.observeDiscounts());
        // Every emitted list is written back to the local source.
        Function1 storeAction = discounts -> storeEmitted(this, (List) discounts);
        Observable doOnNext = merged.doOnNext(o -> invokeAction(storeAction, o));
        return doOnNext;
    }

    @Override
    public void storeDiscounts(List discountGroups) {
        this.localSource.storeDiscounts(discountGroups);
    }

    public static final Unit storeEmitted(CombinedDiscountSource source, List discounts) {
        source.storeDiscounts(discounts);
        return Unit.INSTANCE;
    }

    public static final void invokeAction(Function1 action, Object value) {
        action.invoke(value);
    }
}
