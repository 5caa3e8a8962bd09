/*
 * Mutable top-level state of a route search holding converted batch states; getTitle rebuilds a
 * RouteSearch from them.
 */
package app.routing2;

import app.model.Connection;
import app.model.Messages;

import app.routing.batch.ResolvedBatchesContainer;

import at.mobility.routing.data.model.RouteSearch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RouteResultState {
    public String id;
    public boolean onDismiss;
    public Connection nextPage;
    /**
     * Container of batch states; the constructor rejects null for it, and getTitle maps it back
     * with RouteBatchState.getTitle.
     */
    public ResolvedBatchesContainer<RouteBatchState> profileResultUiText;
    public Messages profileResultState;

    public RouteResultState(String id, Connection connection, boolean onDismiss, Messages messages, ResolvedBatchesContainer<RouteBatchState> batches) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(batches, "batches");
        this.id = id;
        this.nextPage = connection;
        this.onDismiss = onDismiss;
        this.profileResultState = messages;
        this.profileResultUiText = batches;
    }

    public final RouteSearch getTitle() {
        // Fields go back in the order RouteResultMapper supplied them, so each search value
        // returns to its original position; batch conversion reads current holder values.
        return new RouteSearch(this.id, this.nextPage, this.onDismiss, this.profileResultState, this.profileResultUiText.map(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ((RouteBatchState) obj).getTitle();
            }
        }));
    }
}
