/*
 * A feature check whose isEnabled result is always true.
 */
package app.departures.composables;

public abstract class FeatureFlagsKt {
   public static boolean isEnabled() {
      return true;
   }
}
