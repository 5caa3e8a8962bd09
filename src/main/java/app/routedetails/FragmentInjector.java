/*
 * Contract that HiltFragment casts its component to, so it can inject a RouteDetailsFragment's
 * members.
 */
package app.routedetails;

public interface FragmentInjector {
    void inject(RouteDetailsFragment routeDetailsFragment);
}
