/*
 * WrapperInjectedFragment casts its generated component to this type to inject EmailStepFragment
 * instances.
 */
package app.flow7;

public interface ComponentInjector {
    void injectComponent(EmailStepFragment fragment);
}
