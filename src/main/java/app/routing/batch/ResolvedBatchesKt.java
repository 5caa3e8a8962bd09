/*
 * Predicate over a container of route batches that tells whether the public batch and every
 * bookable batch are unavailable.
 */
package app.routing.batch;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResolvedBatchesKt {
    public static final boolean isAllUnavailable(ResolvedBatchesContainer<RouteResultBatch> resolvedBatchesContainer) {
        Intrinsics.checkNotNullParameter(resolvedBatchesContainer, "<this>");
        // The public batch must be non-null here; if it is available, the answer is false before
        // any bookable batch is checked.
        if (resolvedBatchesContainer.getPublicBatch().isUnavailable()) {
            Iterable<RouteResultBatch> bookable = resolvedBatchesContainer.getBookableBatches();
            // An empty bookable list counts as all unavailable, so an unavailable public batch
            // alone gives true. Non-bookable batches and alternatives are never consulted.
            if (!(bookable instanceof Collection) || !((Collection<?>) bookable).isEmpty()) {
                Iterator<RouteResultBatch> iterator = bookable.iterator();
                // Walks the bookable batches and stops with false at the first one that is
                // available; it returns true only after all of them are unavailable.
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                } while (iterator.next().isUnavailable());
                return false;
            }
            return true;
        }
        return false;
    }
}
