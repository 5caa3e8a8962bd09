/*
 * Reports the driving licence feature as enabled; isEnabled always returns true.
 */
package drivinglicense;

public abstract class DrivingLicenseFlags {
    public static boolean isEnabled() {
        return true;
    }
}
