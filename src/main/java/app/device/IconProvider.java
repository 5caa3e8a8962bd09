/*
 * Maps one int to another; TransportIconProvider resolves it as a color resource.
 */
package app.device;

public interface IconProvider {
    int iconFor(int i);
}
