/*
 * Effect result that undoes a listener registration: disposing it removes the stored
 * DismissHandlerState from the stored StepListenerRegistry.
 */
package app.ui.compose;

import androidx.compose.runtime.DisposableEffectResult;

import app.steps.StepListenerRegistry;

public final class DismissHandlerDisposable implements DisposableEffectResult {

    public final StepListenerRegistry registry;

    public final DismissHandlerState state;

    public DismissHandlerDisposable(StepListenerRegistry registry, DismissHandlerState state) {
        this.registry = registry;
        this.state = state;
    }

    @Override
    public void dispose() {
        this.registry.removeListener(this.state);
    }
}
