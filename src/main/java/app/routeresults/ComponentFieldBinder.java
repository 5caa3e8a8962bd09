/*
 * Assigns injected dependencies straight into a FlowFragment's fields, with one static setter per
 * field, so the fields can be filled after construction.
 */
package app.routeresults;

import app.deeplink.DeeplinkHandler;

// Field injection entry points for FlowFragment.
public abstract class ComponentFieldBinder {

  public static void bindDeeplinkHandler(FlowFragment component, DeeplinkHandler deeplinkHandler) {
    component.deeplinkHandler = deeplinkHandler;
  }

  public static void bindFactory(FlowFragment component, RouteResultsViewModel.Factory factory) {
    component.factory = factory;
  }
}
