/*
 * Member-injection helper that assigns the view-model factory straight into FlowScreenFragment's
 * field.
 */
package ticketing.flow.screen;

public abstract class FragmentBinder {
    public static void bindFactory(FlowScreenFragment flowScreenFragment, PartnerActionsViewModel.Factory factory) {
        flowScreenFragment.viewModelFactory = factory;
    }
}
