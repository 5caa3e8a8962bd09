/*
 * Member-injection helper that writes the ticket details factory into the target's factory field.
 */
package app.tickets;

public abstract class FragmentFactoryInjector {
    public static void setFactory(FragmentFactoryTarget fragmentFactoryTarget, TicketingDetailsFragment.Factory factory) {
        fragmentFactoryTarget.factory = factory;
    }
}
