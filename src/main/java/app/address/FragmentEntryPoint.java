/*
 * Describes an address-form ride step, which hands out a ComponentProvider for each fragment plus
 * tracking data, a Text and a UserAddress. FragmentFactory.createFragment ignores the entry point
 * it receives and always returns a new AddressFormFragment. DefaultImpls only inherits that
 * method.
 */
package app.address;

import androidx.fragment.app.Fragment;

import app.fragment.RideStepFragmentable;
import app.ticketing.Text;
import app.tracking.TrackingData;
import app.user.model.UserAddress;

public interface FragmentEntryPoint extends RideStepFragmentable {
   ComponentProvider getComponentProvider(Fragment fragment);

   TrackingData getAnalyticsEvent();

   Text getNavigator();

   UserAddress getStateHolder();

   abstract class FragmentFactory {
      public static Fragment createFragment(FragmentEntryPoint entryPoint) {
         return new AddressFormFragment();
      }
   }

   /** The interface's default methods as Kotlin hands them to Java: createFragment is FragmentFactory's. */
   abstract class DefaultImpls extends FragmentFactory {
   }
}
