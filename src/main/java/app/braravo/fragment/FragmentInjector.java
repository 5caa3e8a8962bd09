/*
 * The generated component is cast to this contract so that HiltInjectedFragment can inject an
 * EndRideSelectedStationFragment.
 */
package app.braravo.fragment;

public interface FragmentInjector {
    void inject(EndRideSelectedStationFragment endRideSelectedStationFragment);
}
