/*
 * Component entry point that performs member injection on the picker fragment.
 */
package app.passenger;

public interface PassengerPickerInjector {
  void inject(PassengersSummaryFragment fragment);
}
