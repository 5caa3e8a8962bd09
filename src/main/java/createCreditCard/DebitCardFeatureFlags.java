/*
 * Reports the debit card as enabled, with no condition.
 */
package createCreditCard;

/* Debit-card feature flags. */
public abstract class DebitCardFeatureFlags {
  public static boolean isDebitCardEnabled() {
    return true;
  }
}
