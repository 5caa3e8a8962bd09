/*
 * Holds one static helper that returns true unconditionally.
 */
package app.ticketing.passenger;

public abstract class Defaults {
    public static boolean alwaysTrue() {
        return true;
    }
}
