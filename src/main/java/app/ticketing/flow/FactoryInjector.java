/*
 * Static setter that stores the screen factory in a TicketingFlowFragment's viewModelFactory
 * field.
 */
package app.ticketing.flow;

public abstract class FactoryInjector {

    public static void injectFactory(TicketingFlowFragment fragment, BluetoothPermissionScreen.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
