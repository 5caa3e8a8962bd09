/*
 * Has no fields or methods; its constructor takes one argument and keeps nothing.
 */
package fusedlocation;

public final class PlaceholderWrapper {
   public PlaceholderWrapper(gh.k_2 marker) {
   }
}
