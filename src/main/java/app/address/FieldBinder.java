/*
 * Assigns the given controller factory to the fragment's viewModelFactory field, replacing any
 * earlier value.
 */
package app.address;

public abstract class FieldBinder {
   public static void bindListener(AddressFormFragment fragment, AddressFormController.Factory factory) {
      fragment.viewModelFactory = factory;
   }
}
