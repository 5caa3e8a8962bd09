/*
 * One-method listener that is notified through onConfirm when a confirmation happens.
 */
package app.quicklinks4;

public interface QuickLinkListener {
    void onConfirm();
}
