/*
 * Hilt entry point that injects dependencies into a DamagesListFragment.
 */
package app.ticketing.damages;

public interface DamagesListFragmentInjector {
    void inject(DamagesListFragment damagesListFragment);
}
