package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public abstract class PriceHelpersKt {
    /**
     * Calculates the sum of prices
     *
     * @return sum of all prices inside the collection, or null if it is empty
     */
    public static final Price sum(Iterable prices) {
        Intrinsics.checkNotNullParameter(prices, "<this>");
        Iterator iterator = prices.iterator();
        Object total;
        if (!iterator.hasNext()) {
            total = null;
        } else {
            total = iterator.next();
            while (iterator.hasNext()) {
                Price price = (Price) iterator.next();
                total = ((Price) total).plus(price);
            }
        }
        return (Price) total;
    }
}
