/*
 * ActivityInjectedFragment casts its generated component to this type to inject SaveStepFragment
 * instances.
 */
package app.flow7;

public interface ActivityInjector {
    void injectActivity(SaveStepFragment fragment);
}
