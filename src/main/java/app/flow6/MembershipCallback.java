/*
 * Declares a single callback that receives a FlowStepFragment2 instance.
 */
package app.flow6;

public interface MembershipCallback {
    void onAction(FlowStepFragment2 flowStepFragment2);
}
