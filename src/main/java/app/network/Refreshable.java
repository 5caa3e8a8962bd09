package app.network;

/**
 * Implemented by objects that can reload their own state on request.
 */
public interface Refreshable {
    /**
     * Refresh the Object
     */
    void refresh();
}
