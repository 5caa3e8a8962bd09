/*
 * Static setters that each assign one dependency straight into a field of a RouteDetailsFragment,
 * so those fields must be reachable from this package and stay unset until the matching setter
 * runs.
 */
package app.routedetails;

import calendar.CalendarIntentProvider;

import app.route.ui.RouteCalendarFormatter;

public abstract class FragmentMembersInjector {

    public static void injectViewModelFactory(RouteDetailsFragment routeDetailsFragment, RouteDetailsPresenter.RouteDetailsPresenterFactory routeDetailsPresenterFactory) {
        routeDetailsFragment.viewModelFactory = routeDetailsPresenterFactory;
    }

    /**
     * The tracker field receives a RouteCalendarFormatter, and routeActionsHelper below a
     * CalendarIntentProvider, so the declared field types must accept these values.
     */
    public static void injectTracker(RouteDetailsFragment routeDetailsFragment, RouteCalendarFormatter routeCalendarFormatter) {
        routeDetailsFragment.tracker = routeCalendarFormatter;
    }

    public static void injectRouteActionsHelper(RouteDetailsFragment routeDetailsFragment, CalendarIntentProvider calendarIntentProvider) {
        routeDetailsFragment.routeActionsHelper = calendarIntentProvider;
    }
}
