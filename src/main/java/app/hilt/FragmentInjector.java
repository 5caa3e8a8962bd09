/*
 * Contract for filling in a TravelPreferencesFragment's dependencies from a generated component.
 */
package app.hilt;

public interface FragmentInjector {

    void inject(TravelPreferencesFragment travelPreferencesFragment);
}
