/*
 * Single-method callback interface whose one method takes a FlowFragment.
 */
package app.routeresults;

public interface RouteEventListener {
    void onRouteEvent(FlowFragment flowFragment);
}
