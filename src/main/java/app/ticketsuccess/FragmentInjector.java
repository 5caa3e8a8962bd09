package app.ticketsuccess;

/**
 * Injection entry point that BaseFragment.inject obtains from the generated component.
 */
public interface FragmentInjector {
    void inject(DeeplinkTicketFragment deeplinkTicketFragment);
}
