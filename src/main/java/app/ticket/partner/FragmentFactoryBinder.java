/*
 * Hands a view model factory to a fragment by writing the fragment's viewModelFactory field.
 */
package app.ticket.partner;

public abstract class FragmentFactoryBinder {

    public static void bindFactory(PartnerFlowFragment fragment, SeatReservationViewModel.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
