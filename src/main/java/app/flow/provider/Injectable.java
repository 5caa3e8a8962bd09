/*
 * Implemented by a generated component to inject a ProviderSelectionFragment's dependencies.
 */
package app.flow.provider;

public interface Injectable {
    void inject(ProviderSelectionFragment fragment);
}
