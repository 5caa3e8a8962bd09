/*
 * Contract for a stream of discount-group lists and a way to persist one.
 */
package app.discounts2;

import java.util.List;

import io.reactivex.Observable;

public interface DiscountSource {
    public Observable observeDiscounts();

    public void storeDiscounts(List list);
}
