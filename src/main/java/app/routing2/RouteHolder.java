/*
 * Wraps one route in an RxJava BehaviorSubject so subscribers get the latest RouteResult on
 * subscribe and every later replacement.
 */
package app.routing2;

import io.reactivex.subjects.BehaviorSubject;

import at.mobility.routing.data.model.RouteResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RouteHolder {
    public final BehaviorSubject routeState;

    public RouteHolder(RouteResult route) {
        Intrinsics.checkNotNullParameter(route, "route");
        // Seeded with the route so getValue returns a value from the start; getRoute and setOffers
        // rely on it and throw NullPointerException if it is null.
        BehaviorSubject behaviorSubject = BehaviorSubject.createDefault(route);
        Intrinsics.checkNotNullExpressionValue(behaviorSubject, "createDefault(...)");
        this.routeState = behaviorSubject;
    }

    public final BehaviorSubject getRouteState() {
        return this.routeState;
    }

    public final void setOffers(List offers) {
        Intrinsics.checkNotNullParameter(offers, "offers");
        BehaviorSubject behaviorSubject = this.routeState;
        Object current = behaviorSubject.getValue();
        Intrinsics.checkNotNull(current);
        // Publishes a copy of the current route that carries the new offers.
        behaviorSubject.onNext(RouteResult.copy$default((RouteResult) current, null, 0, 0, 0, null, null, null, null, null, null, null, offers, null, null, null, null, null, null, null, null, null, 2095103, null));
    }

    /**
     * Reads the current value without subscribing; RouteGroupState.getTitle uses it to snapshot
     * routes.
     */
    public final RouteResult getRoute() {
        Object current = this.routeState.getValue();
        Intrinsics.checkNotNull(current);
        return (RouteResult) current;
    }
}
