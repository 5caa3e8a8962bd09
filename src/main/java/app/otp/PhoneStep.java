package app.otp;

import app.fragment.RideStepFragmentable;
import app.tracking.TrackingData;

/**
 * A step for adding the rider's phone number to the journey.
 */
public interface PhoneStep extends RideStepFragmentable {

  /**
   * The root screen.
   */
  TrackingData getScreen();
}
