/*
 * Gives the phone flow its root component, an active flag, a tracking screen, a repository for a
 * parent fragment, and editable and optional flags.
 */
package app.otp;

import app.fragment.RideStepFragmentable;
import app.tracking.TrackingData;

import androidx.fragment.app.Fragment;

/**
 * A descriptor of a rider's phone number.
 */
public interface PhoneActivityComponent extends RideStepFragmentable {

  PhoneRootComponent getPhoneFlow();

  boolean isPhoneFlowActive();

  TrackingData getScreen();

  PhoneRepository getPhoneRepository(Fragment parent);

  boolean isEditable();

  boolean isOptional();
}
