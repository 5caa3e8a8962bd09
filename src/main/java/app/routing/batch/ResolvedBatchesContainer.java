/*
 * Groups the batches of one route search into a public batch, bookable batches, an optional
 * alternatives batch and non-bookable batches. It exposes them as typed fields and also as one
 * flattened list, which is built at construction and backs iteration. map converts every batch
 * while keeping this grouping. getRoutes and getInfo read route groups from the batches that are
 * RouteResultBatch instances. Instances are immutable, and equality covers only the four grouped
 * values.
 */
package app.routing.batch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ResolvedBatchesContainer<T> implements Iterable<T>, KMappedMarker {
    public final T alternatives;
    /**
     * Derived once in the constructor and never rebuilt. With public P, bookable [B1, B2],
     * alternatives null and non-bookable [N1], it holds P, B1, B2, N1, four elements. A null
     * public batch stays in as a null element, while a null alternatives is dropped.
     */
    public final List<T> allBatches;
    public final List<T> bookableBatches;
    public final List<T> nonBookableBatches;
    public final T publicBatch;

    public ResolvedBatchesContainer(T publicBatch, List<T> bookable, T alternatives, List<T> nonBookable) {
        Intrinsics.checkNotNullParameter(bookable, "bookable");
        Intrinsics.checkNotNullParameter(nonBookable, "nonBookable");
        this.publicBatch = publicBatch;
        this.bookableBatches = bookable;
        this.alternatives = alternatives;
        this.nonBookableBatches = nonBookable;
        // Iteration order: public, bookable, alternatives (if any), non-bookable.
        this.allBatches = CollectionsKt.flatten((Iterable) CollectionsKt.listOf(new List[]{CollectionsKt.listOf(publicBatch), bookable, CollectionsKt.listOfNotNull(alternatives), nonBookable}));
    }

    public final T getAlternatives() {
        return this.alternatives;
    }

    public final List<T> getBookableBatches() {
        return this.bookableBatches;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedBatchesContainer)) {
            return false;
        }
        ResolvedBatchesContainer resolvedBatchesContainer = (ResolvedBatchesContainer) obj;
        // allBatches is left out of equality because it follows from the four fields compared
        // here.
        if (Intrinsics.areEqual(this.publicBatch, resolvedBatchesContainer.publicBatch) && Intrinsics.areEqual(this.bookableBatches, resolvedBatchesContainer.bookableBatches) && Intrinsics.areEqual(this.alternatives, resolvedBatchesContainer.alternatives) && Intrinsics.areEqual(this.nonBookableBatches, resolvedBatchesContainer.nonBookableBatches)) {
            return true;
        }
        return false;
    }

    public final List<T> getNonBookableBatches() {
        return this.nonBookableBatches;
    }

    @Override
    public int hashCode() {
        T publicBatch = this.publicBatch;
        int i = 0;
        // Standard 31-multiplier combination over the same four fields that equals compares; a
        // null public batch or null alternatives contributes 0.
        int hashCode = (((publicBatch == null ? 0 : publicBatch.hashCode()) * 31) + this.bookableBatches.hashCode()) * 31;
        T alternatives = this.alternatives;
        if (alternatives != null) {
            i = alternatives.hashCode();
        }
        return ((hashCode + i) * 31) + this.nonBookableBatches.hashCode();
    }

    public final T getPublicBatch() {
        return this.publicBatch;
    }

    @Override // java.lang.Iterable
    public Iterator<T> iterator() {
        return this.allBatches.iterator();
    }

    /**
     * Applies transform in iteration order: public, each bookable, alternatives, each
     * non-bookable. The public batch is passed even when it is null, but a null alternatives stays
     * null without a call. The result is a new container, so its flattened list is rebuilt from
     * the mapped values.
     */
    public final <R> ResolvedBatchesContainer<R> map(Function1<? super T, ? extends R> transform) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        R mappedPublic = transform.invoke(this.publicBatch);
        List<T> list = this.bookableBatches;
        // Presizes the list to the source size, falling back to 10 when the size is not known.
        ArrayList<R> mappedBookable = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<T> bookableIterator = list.iterator();
        while (bookableIterator.hasNext()) {
            mappedBookable.add(transform.invoke(bookableIterator.next()));
        }
        T alternatives = this.alternatives;
        R mappedAlternatives = alternatives != null ? transform.invoke(alternatives) : null;
        List<T> list2 = this.nonBookableBatches;
        ArrayList<R> mappedNonBookable = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator<T> nonBookableIterator = list2.iterator();
        while (nonBookableIterator.hasNext()) {
            mappedNonBookable.add(transform.invoke(nonBookableIterator.next()));
        }
        return new ResolvedBatchesContainer<>(mappedPublic, mappedBookable, mappedAlternatives, mappedNonBookable);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ResolvedBatchesContainer(public=" + this.publicBatch + ", bookable=" + this.bookableBatches + ", alternatives=" + this.alternatives + ", nonBookable=" + this.nonBookableBatches + ')';
    }

    /** The routes of the resolved batches, in batch order (groups' routes before their alternatives). */
    public final List getRoutes() {
        // A new list is built on every call, so changes to it never reach this container.
        java.util.ArrayList routes = new java.util.ArrayList();
        for (T batch : allBatches) {
            // A batch that is not a RouteResultBatch, including a null public batch, or one whose
            // resolved list is null adds nothing.
            List groups = batch instanceof RouteResultBatch ? ((RouteResultBatch) batch).getResolved() : null;
            if (groups != null) {
                for (Object group : groups) {
                    routes.addAll(((at.mobility.routing.data.model.RouteGroup) group).getRoutes());
                    routes.addAll(((at.mobility.routing.data.model.RouteGroup) group).getAlternatives());
                }
            }
        }
        return routes;
    }

    /** What the route results read about these batches. */
    public final resultdata.BatchInfo getInfo() {
        // Recomputes the routes on each call and does not cache them.
        return new resultdata.BatchInfo(getRoutes());
    }
}
