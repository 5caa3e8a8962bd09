/*
 * Member-injection helper that stores the step view-model factory into a ticketing step fragment.
 */
package app.ticketing3;

public abstract class FragmentFactoryBinder {
    public static void bindLayoutInflaterFactory(TicketingStepFragment ticketingStepFragment, StepViewModel.StepViewModelFactory stepViewModelFactory) {
        ticketingStepFragment.viewModelFactory = stepViewModelFactory;
    }
}
