/*
 * Receives the FlowSequenceBottomSheet instance a dismissal is reported for.
 */
package at.mobility.ui.widget;

public interface BottomSheetFlowListener {
	void onSheetDismissed(FlowSequenceBottomSheet sheet);
}
