/*
 * Injection entry that EmailFragment calls once per instance to populate a FlowFragment.
 */
package app.flow6;

public interface EmailInjector {
    void inject(FlowFragment baseFragment);
}
