/*
 * Presenter contract for a flow step: it handles intents and maps actions to dialog state.
 */
package app.flow8;

import action.Action;
import action.ActionName;

import app.ticketing.DialogState;

import app.loading.FlowSource;

public interface FlowStepPresenter extends FlowSource {

    /**
     * Returns true when the intent was handled.
     */
    boolean handleIntent(ActionName intent);

    DialogState handleAction(Action action);
}
