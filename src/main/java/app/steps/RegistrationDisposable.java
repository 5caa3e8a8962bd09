/*
 * Undo handle for a single registration: dispose passes the same provider back to the same
 * registry's unregister, which pairs it with the register call made when the effect started.
 */
package app.steps;

import androidx.compose.runtime.DisposableEffectResult;

import at.mobility.ui.widget.FlowStepProvider;

public final class RegistrationDisposable implements DisposableEffectResult {

    public final DynamicStepProducerRegistry dynamicStepProducerRegistry;

    public final FlowStepProvider producer;

    @Override
    public void dispose() {
        dynamicStepProducerRegistry.unregister(producer);
    }

    public RegistrationDisposable(DynamicStepProducerRegistry dynamicStepProducerRegistry, FlowStepProvider flowStepProvider) {
        this.dynamicStepProducerRegistry = dynamicStepProducerRegistry;
        this.producer = flowStepProvider;
    }
}
