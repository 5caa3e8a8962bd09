/*
 * Feature switch whose isEnabled check always reports true.
 */
package app.shopproducts;

public abstract class Flags {
    public static boolean isEnabled() {
        return true;
    }
}
