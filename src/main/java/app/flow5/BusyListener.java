/*
 * Receives a busy flag; BaseFlowFragment keeps it in its busy state flow.
 */
package app.flow5;

public interface BusyListener {
    void setBusy(boolean busy);
}
