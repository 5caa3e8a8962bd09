/*
 * Hilt entry point that performs member injection on a LegacyFlowFragment.
 */
package app.flow8;

public interface FragmentInjector
{
    void inject(LegacyFlowFragment instance);
}
