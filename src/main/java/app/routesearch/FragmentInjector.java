/*
 * Injection entry point that supplies a RouteSearchFragment's dependencies.
 */
package app.routesearch;

public interface FragmentInjector {
    void injectFragment(RouteSearchFragment fragment);
}
