/*
 * Holds one integer id in a mutable public static field.
 */
package app.rental.offer;

public abstract class FragmentIds {
   public static int fragment_extend_booking = 2131492937;
}
