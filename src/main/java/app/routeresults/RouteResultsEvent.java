package app.routeresults;

import app.device.ActiveRideSource;

/** Events the route results' view model sends its screen. */
public abstract class RouteResultsEvent implements ActiveRideSource {
    /** Shows or hides the pull-to-refresh indicator: the screen's {@link RouteResultState.Flagged}. */
    public static final class SetRefreshing extends RouteResultState.Flagged {
        public SetRefreshing(boolean refreshing) {
            super(refreshing);
        }
    }

    /** The user asks for a new search (the filtered-out results' second button). */
    public static final class NewSearch extends RouteResultsEvent {
        public static final NewSearch INSTANCE = new NewSearch();
    }
}
