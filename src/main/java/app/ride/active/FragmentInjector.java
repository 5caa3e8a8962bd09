/*
 * Injection entry point that supplies a RouteInformation fragment's dependencies.
 */
package app.ride.active;

public interface FragmentInjector {
    void injectFragment(RouteInformation fragment);
}
