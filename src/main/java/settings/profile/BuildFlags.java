/*
 * Exposes a flag check whose isEnabled always returns true.
 */
package settings.profile;

public abstract class BuildFlags {
    public static boolean isEnabled() {
        return true;
    }
}
