/*
 * Holds the resource id of the string that marks startup initializer entries.
 */
package startup;

public abstract class StartupResourceIds {
    public static int androidx_startup = 2131821195;
}
