/*
 * Callbacks a quick link view uses to report dismiss, edit, retry and delete actions.
 */
package app.quicklinks4;

import app.quicklinks.model.QuickLink;

public interface QuickLinkCallbacks {
    void onDismiss();

    void onEdit(QuickLink model);

    void onRetry();

    void onDelete(QuickLink model);
}
