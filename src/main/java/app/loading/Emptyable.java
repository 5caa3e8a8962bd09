/*
 * Contract for values that can report whether they hold nothing.
 */
package app.loading;

public interface Emptyable {

    boolean isEmpty();
}
