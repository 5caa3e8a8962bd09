/*
 * Callbacks fired when a selection item is added or removed, or when a payload is selected.
 */
package app.listener;

import E3.SelectionItem;
import app.device.util.JsonPayload;

public interface SelectionListener {
    void onAdded(SelectionItem selectionItem);

    void onRemoved(SelectionItem selectionItem);

    void onSelected(JsonPayload jsonPayload);
}
