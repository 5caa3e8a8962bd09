/*
 * Injection entry that MembershipFragment calls once per instance to populate a FlowStepFragment.
 */
package app.flow6;

public interface MembershipInjector {
    void inject(FlowStepFragment baseFragment);
}
