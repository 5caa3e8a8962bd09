/*
 * Contract that pairs register and unregister calls for FlowStepProvider instances;
 * RegistrationDisposable issues the unregister.
 */
package app.steps;

import at.mobility.ui.widget.FlowStepProvider;

public interface DynamicStepProducerRegistry {
    public void register(final FlowStepProvider producer);
    public void unregister(final FlowStepProvider producer);
}
