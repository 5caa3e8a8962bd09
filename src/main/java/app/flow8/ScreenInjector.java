/*
 * Hilt entry point that performs member injection on a FlowFragment.
 */
package app.flow8;

public interface ScreenInjector
{
    void inject(FlowFragment instance);
}
