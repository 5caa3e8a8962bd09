/*
 * Three boolean state queries that implementers answer: available, empty and loading.
 */
package app.device.util;

public interface StatusFlags {

    boolean isAvailable();

    boolean isEmpty();

    boolean isLoading();
}
