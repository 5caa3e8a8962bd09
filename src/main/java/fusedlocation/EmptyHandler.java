/*
 * Implements the interface without declaring any members of its own.
 */
package fusedlocation;

public final class EmptyHandler implements Wc.h_2 {
}
