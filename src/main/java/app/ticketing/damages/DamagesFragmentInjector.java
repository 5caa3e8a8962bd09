/*
 * Hilt entry point that injects dependencies into an UnlockRequirementsFragment.
 */
package app.ticketing.damages;

public interface DamagesFragmentInjector {
    void inject(UnlockRequirementsFragment damagesHiltInjectedFragment);
}
