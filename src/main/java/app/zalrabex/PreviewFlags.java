/*
 * Exposes a preview flag whose isEnabled check is hard-wired to true.
 */
package app.zalrabex;

public abstract class PreviewFlags {
    public static boolean isEnabled() {
        return true;
    }
}
