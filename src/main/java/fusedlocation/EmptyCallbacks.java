/*
 * Implements the interface without declaring any members of its own.
 */
package fusedlocation;

public final class EmptyCallbacks implements Wc.d_2 {
}
