package app.ticketsuccess;

/**
 * Writes the given factory straight into the fragment's viewModelFactory field.
 */
public abstract class FragmentInjectionHelper {

    public static void setFragmentFactory(DeeplinkTicketFragment fragment, TicketSuccessScreen.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
