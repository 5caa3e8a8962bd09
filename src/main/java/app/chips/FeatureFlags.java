/*
 * Flag holder whose isEnabled always returns true.
 */
package app.chips;

public abstract class FeatureFlags {

    public static boolean isEnabled(){
        return true;
    }
}
