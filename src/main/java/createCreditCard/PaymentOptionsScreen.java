/*
 * Contract for a payment-options screen hosted as a compose step, exposing its tracking route,
 * screen name, source id and PaymentValidity model. The nested helper lets Java callers reach
 * ComposeStepHost's fragment creation and tag logic without repeating it.
 */
package createCreditCard;

import androidx.fragment.app.Fragment;

import app.fragment.FragmentParcelable;

import payment2.PaymentValidity;

import app.steps.ComposeStepHost;

import app.tracking.TrackingData;

public interface PaymentOptionsScreen extends ComposeStepHost, FragmentParcelable
{
    TrackingData getRoute();

    String getScreenName();

    String getSourceId();

    PaymentValidity getViewModel();

    /* Static forwarders to the ComposeStepHost defaults. */
    abstract class PaymentOptionsScreenDefaults {
        /**
         * Builds the fragment for this host with ComposeStepHost's default logic.
         */
        public static Fragment asFragment(PaymentOptionsScreen host) {
            return ComposeStepHost.ComposeStepHostDefaults.createFragment(host);
        }

        /**
         * Returns ComposeStepHost's default tag for this host.
         */
        public static String getScreenTag(PaymentOptionsScreen host) {
            return ComposeStepHost.ComposeStepHostDefaults.defaultTag(host);
        }
    }
}
