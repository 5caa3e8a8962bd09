/*
 * Callback that receives the FlowSequenceActivity once it is available.
 */
package at.mobility.ui.widget;

import org.jetbrains.annotations.NotNull;

public interface FlowSequenceListener {
    void onFlowSequenceAvailable(@NotNull FlowSequenceActivity activity);
}
