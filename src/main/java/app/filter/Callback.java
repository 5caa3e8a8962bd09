/*
 * A single callback, run when an operation is done.
 */
package app.filter;

public interface Callback { void onDone(); }
