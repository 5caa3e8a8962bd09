/*
 * Undoes a handler registration when a Compose disposable effect leaves the composition, by asking
 * the executor to remove the provider stored under id.
 */
package app.ui.compose;

import action.ActionName;

import partner.PartnerActionExecutor;

import androidx.compose.runtime.DisposableEffectResult;

public final class ActionDisposable implements DisposableEffectResult {
    public final PartnerActionExecutor executor;
    public final ActionName id;

    public ActionDisposable(PartnerActionExecutor executor, ActionName id) {
        this.executor = executor;
        this.id = id;
    }

    @Override
    public void dispose() {
        this.executor.removeProvider(this.id);
    }
}
