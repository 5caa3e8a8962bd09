/*
 * Component contract that performs member injection on a FlowScreenFragment.
 */
package ticketing.flow.screen;

public interface FragmentInjector {
    void injectFragment(FlowScreenFragment flowScreenFragment);
}
