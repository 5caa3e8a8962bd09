/*
 * Holds a single switch whose isEnabled check always returns true.
 */
package app.rental.offers;

public abstract class LegacyFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
