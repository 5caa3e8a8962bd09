/*
 * Event types for the route details sheet, each a SheetEvent subtype carrying at most one payload.
 * Events with a payload check it for null in the constructor through Intrinsics, so consumers can
 * read the getters without null handling. Dismiss carries nothing and exposes a shared INSTANCE.
 */
package app.routedetails;

import app.device.ActiveRideSource;

import at.mobility.routing.data.model.RouteResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import routedetails.RouteDetailsViewModel;

public abstract class RouteDetailsEvent extends app.sheet.SheetEvent {

    public RouteDetailsEvent() {
    }

    /**
     * Ignores the marker and delegates to the no-argument constructor; every subclass calls it
     * with null.
     */
    public RouteDetailsEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class AlarmSet extends RouteDetailsEvent {

        public final RouteDetailsViewModel.AlarmValues alarmValues;

        /**
         * The null check runs after the super call, and Intrinsics throws, naming the parameter,
         * if alarmValues is null.
         */
        public AlarmSet(RouteDetailsViewModel.AlarmValues alarmValues) {
            super(null);
            Intrinsics.checkNotNullParameter(alarmValues, "alarmValues");
            this.alarmValues = alarmValues;
        }

        public final RouteDetailsViewModel.AlarmValues getAlarmValues() {
            return this.alarmValues;
        }
    }

    public static final class Dismiss extends RouteDetailsEvent {

        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    /**
     * Carries the same RouteResult payload type as RouteShared below, so consumers must tell the
     * two apart by class, not by contents.
     */
    public static final class RouteSelected extends RouteDetailsEvent {

        public final RouteResult route;

        public RouteSelected(RouteResult route) {
            super(null);
            Intrinsics.checkNotNullParameter(route, "route");
            this.route = route;
        }

        public final RouteResult getRoute() {
            return this.route;
        }
    }

    /**
     * Carries a whole RouteDetailsViewState snapshot, not a partial change.
     */
    public static final class StateChanged extends RouteDetailsEvent {

        public final RouteDetailsViewState state;

        public StateChanged(RouteDetailsViewState state) {
            super(null);
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
        }

        public final RouteDetailsViewState getState() {
            return this.state;
        }
    }

    public static final class RouteShared extends RouteDetailsEvent {

        public final RouteResult route;

        public RouteShared(RouteResult route) {
            super(null);
            Intrinsics.checkNotNullParameter(route, "route");
            this.route = route;
        }

        public final RouteResult getRoute() {
            return this.route;
        }
    }
}
