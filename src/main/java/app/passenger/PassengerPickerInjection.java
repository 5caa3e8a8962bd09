/*
 * Writes the picker presenter factory directly into the fragment's viewModelFactory field.
 */
package app.passenger;

public abstract class PassengerPickerInjection {
  public static void setPresenterFactory(PassengersSummaryFragment passengersSummaryFragment, PassengerPickerPresenter.Factory presenterFactory) {
    passengersSummaryFragment.viewModelFactory = presenterFactory;
  }
}
