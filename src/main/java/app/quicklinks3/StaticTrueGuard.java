/*
 * Stateless static check whose isEnabled returns true on every call.
 */
package app.quicklinks3;

public abstract class StaticTrueGuard {
    public static boolean isEnabled() {
        return true;
    }
}
