/*
 * A static holder of two int identifiers for containers.
 */
package app.di2;

public abstract class ViewIds {
    public static int mainFragmentContainer = 2131296784;
    public static int notifications_container = 2131296882;
}
