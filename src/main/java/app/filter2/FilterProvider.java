/*
 * Declares one source of filters, exposed as an untyped RxJava Observable.
 */
package app.filter2;

import io.reactivex.Observable;

public interface FilterProvider {
    Observable getFilters();
}
