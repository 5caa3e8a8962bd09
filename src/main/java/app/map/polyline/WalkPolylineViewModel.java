/*
 * Turns walking requests into map state holding one route polyline. submitRoute pushes an optional
 * start and destination request into requestSubject; the constructor's pipeline drops requests
 * that barely differ from the previous one, fetches a route through RouteUseCase only for short
 * trips, and sends the resulting MapData to the base class's map state source, with a MapData
 * built from defaults when there is no route. updateRoute ignores calls without a destination.
 */
package app.map.polyline;

import app.area.MapData;

import app.domain.RouteUseCase;

import app.loading.Optional;

import app.model.Coordinate;
import app.model.CoordinateFormatter;

import app.resources.ColorRes;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import fennelia.MapShape;

import io.reactivex.Observable;

public final class WalkPolylineViewModel extends BaseMapViewModel {
    public final int refetchDistanceMeters;
    public final int minChangeDistanceMeters;
    public final int polylineColor;
    public final BehaviorSubject<Optional<RouteRequest>> requestSubject;
    public final RouteUseCase getPolyline;

    public WalkPolylineViewModel(final Context context, final RouteUseCase getPolyline) {
        this.getPolyline = getPolyline;
        // No initial value, so nothing is emitted until the first submitRoute.
        this.requestSubject = BehaviorSubject.create();
        // Example: a destination 1,200 m from the start is fetched; at 2,000 m or more the
        // pipeline emits the no-route state.
        this.refetchDistanceMeters = 2000;
        // Example: with the same destination, a start that moved 30 m is dropped as a repeat,
        // while one that moved 60 m starts a new fetch.
        this.minChangeDistanceMeters = 50;
        this.polylineColor = ResourcesCompat.getColor(context.getResources(), ColorRes.colorPrimary, null);
        // Consecutive requests are treated as equal unless the start moved beyond
        // minChangeDistanceMeters or the destination changed.
        this.requestSubject
                .distinctUntilChanged((old, now) -> old.equalsWith(
                        now,
                        (l, r) -> CoordinateFormatter.distanceMeters(l.getStart(), r.getStart()) <= this.minChangeDistanceMeters
                                && Intrinsics.areEqual(l.getDestination(), r.getDestination())))
                .switchMap(maybeRequest -> {
                    // switchMap disposes a fetch still in flight when a newer distinct request
                    // arrives, so a late response for an old request is never drawn.
                    RouteRequest r = maybeRequest.toNullable();
                    // A route is only fetched when start and destination are close enough to walk.
                    if (r != null && CoordinateFormatter.distanceMeters(r.getStart(), r.getDestination()) < refetchDistanceMeters) {
                        // A failed fetch becomes Empty, so the map falls back to the no-route
                        // state and the pipeline keeps running.
                        return this.getPolyline
                                .buildRoute(new RouteUseCase.RouteRequestValues(r.getStart(), r.getDestination(), null, 4, null))
                                .map(it -> new Optional.Present(((RouteUseCase.RouteResponse) it).getCoordinates()))
                                .onErrorReturnItem(Optional.Empty.INSTANCE);
                    } else {
                        return Observable.just(Optional.Empty.INSTANCE);
                    }
                })
                .map(o -> {
                    if (o instanceof Optional.Present) {
                        MapShape shape = WalkPolylineFactory.buildWalkPolyline(
                                (List<Coordinate>) ((Optional.Present<List<Coordinate>>) o).getElement(),
                                this.polylineColor);
                        // The map passed here holds only this polyline, keyed by its own item id.
                        return new MapData(null, null, MapsKt.mapOf(TuplesKt.to(shape.getItemId(), shape)), null, 11, null);
                    } else if (o instanceof Optional.Empty) {
                        return new MapData(null, null, null, null, 15, null);
                    }
                    throw new NoWhenBranchMatchedException();
                })
                .subscribe(getMapStateSource());
    }

    /**
     * A null start sends Empty and so the no-route state; a non-null start with a null destination
     * fails the null check in RouteRequest.
     */
    public final void submitRoute(final Coordinate start, final Coordinate destination) {
        if (start != null) {
            this.requestSubject.onNext(new Optional.Present(new RouteRequest(start, destination)));
        } else {
            this.requestSubject.onNext(Optional.Empty.INSTANCE);
        }
    }

    public static final class RouteRequest {
        public final Coordinate start;
        public final Coordinate destination;

        public RouteRequest(final Coordinate start, final Coordinate destination) {
            Intrinsics.checkNotNullParameter(start, "start");
            Intrinsics.checkNotNullParameter(destination, "destination");
            this.start = start;
            this.destination = destination;
        }

        public final Coordinate getDestination() {
            return this.destination;
        }

        public final Coordinate getStart() {
            return this.start;
        }
    }

    /** Draws the walk from [start] to [destination]; a screen whose target has no place keeps its last walk. */
    public final void updateRoute(final Coordinate destination, final Coordinate start) {
        // The arguments come in the reverse order of submitRoute; with a destination but a null
        // start, Empty is still sent.
        if (destination != null) {
            submitRoute(start, destination);
        }
    }
}
