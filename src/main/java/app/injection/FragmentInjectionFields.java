/*
 * Static setters that store a deeplink handler and a view-model factory into the matching fields
 * of an ActiveRideFragment, one field per method.
 */
package app.injection;

import app.deeplink.DeeplinkHandler;

public abstract class FragmentInjectionFields {

  public static void setAndroidInjector(
      ActiveRideFragment instance, DeeplinkHandler injectedField) {
    instance.deeplinkHandler = injectedField;
  }

  public static void setViewModelFactory(
      ActiveRideFragment instance, ScreenFlowViewModel.ScreenFlowViewModelFactory injectedField) {
    instance.factory = injectedField;
  }
}
