/*
 * Injection entry point that fills a fragment factory target's dependencies.
 */
package app.tickets;

public interface ComponentInjector {
    void inject(FragmentFactoryTarget fragmentFactoryTarget);
}
