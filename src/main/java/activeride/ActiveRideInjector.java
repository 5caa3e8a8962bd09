/*
 * Hilt component contract that fills an ActiveRideFragment's injected fields.
 */
package activeride;

public interface ActiveRideInjector {

    void inject(ActiveRideFragment fragment);
}
