/*
 * Immutable value holding an optional route, a required loading state and optional error data.
 * Only loadingState is checked for null; route and errorUiData may each be null. equals, hashCode
 * and toString all cover the same three fields, so two states with equal contents compare equal
 * and hash alike.
 */
package app.routedetails;

import app.loading.LoadState;

import at.mobility.routing.data.model.RouteResult;

import error.ui.GenericUiData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDetailsViewState {

    public final GenericUiData errorUiData;

    public final LoadState loadingState;

    public final RouteResult route;

    public RouteDetailsViewState(RouteResult route, LoadState loadingState, GenericUiData genericUiData) {
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.route = route;
        this.loadingState = loadingState;
        this.errorUiData = genericUiData;
    }

    /**
     * Each set bit in mask replaces the matching argument with its default: bit 1 sets route to
     * null, bit 2 sets loadingState to LoadState.LOADING, bit 4 sets errorUiData to null. For
     * example, mask 5 gives (null, loadingState, null), and mask 7 gives (null, LOADING, null)
     * whatever was passed.
     */
    public RouteDetailsViewState(RouteResult route, LoadState loadingState, GenericUiData genericUiData, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : route, (mask & 2) != 0 ? LoadState.LOADING : loadingState, (mask & 4) != 0 ? null : genericUiData);
    }

    public final GenericUiData getErrorUiData() {
        return this.errorUiData;
    }

    public final LoadState getLoadingState() {
        return this.loadingState;
    }

    public final RouteResult getRoute() {
        return this.route;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDetailsViewState)) {
            return false;
        }
        RouteDetailsViewState that = (RouteDetailsViewState) obj;
        // loadingState is compared by reference with ==, while the two nullable fields use
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        if (Intrinsics.areEqual(this.route, that.route) && this.loadingState == that.loadingState && Intrinsics.areEqual(this.errorUiData, that.errorUiData)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        RouteResult route2 = this.route;
        // With null counted as 0, route hash r, loading hash l and error hash e combine as (r*31 +
        // l)*31 + e; loadingState needs no null guard because the constructor rejects null.
        int result = (route2 == null ? 0 : route2.hashCode()) * 31;
        return (((result + this.loadingState.hashCode()) * 31) + (this.errorUiData != null ? this.errorUiData.hashCode() : 0));
    }

    @Override
    public String toString() {
        RouteResult route2 = this.route;
        LoadState loadState = this.loadingState;
        GenericUiData genericUiData = this.errorUiData;
        return "RouteDetailsViewState(route=" + route2 + ", loadingState=" + loadState + ", errorUiData=" + genericUiData + ")";
    }
}
