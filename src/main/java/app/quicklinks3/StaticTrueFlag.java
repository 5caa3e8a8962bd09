/*
 * Stateless static check whose isEnabled returns true on every call.
 */
package app.quicklinks3;

public abstract class StaticTrueFlag {
    public static boolean isEnabled() {
        return true;
    }
}
