package app.otp;

import app.fragment.RideStepFragmentable;
import app.tracking.TrackingData;

import androidx.fragment.app.Fragment;

/**
 * The root component of the phone number flow.
 */
public interface PhoneRootComponent extends RideStepFragmentable {

  PhoneActivityComponent getParentComponent();

  TrackingData getScreen();

  PhoneStep getStep();

  /**
   * Takes the fragment the repository is resolved for.
   */
  PhoneRepository getPhoneRepository(Fragment fragment);
}
