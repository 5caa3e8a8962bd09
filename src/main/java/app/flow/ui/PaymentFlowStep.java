package app.flow.ui;

import app.fragment.FragmentParcelable;

import app.tracking.TrackingData;

import createCreditCard.PaymentOptionsScreen;

import payment2.PaymentValidity;

/**
 * This interface represents a step within the payments flow.
 */
public interface PaymentFlowStep extends FragmentParcelable {

  /**
   * @return The tracking data of this step.
   */
  TrackingData getFlowNavigator();

  /**
   * @return Whether business-to-business payments are enabled.
   */
  boolean isB2bEnabled();

  /**
   * @return The payment options screen.
   */
  PaymentOptionsScreen getPaymentSelection();

  /**
   * This method returns the current payment information.
   *
   * @return The current payment information.
   */
  PaymentValidity getPaymentInfo();
}
