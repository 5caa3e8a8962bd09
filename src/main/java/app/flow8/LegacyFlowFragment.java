package app.flow8;

import action.IntentAction;

import app.device.EventFlowSource;
import app.flow5.BaseScreenViewModel;

import javax.inject.Inject;

/**
 * A flow step of the legacy kind: a footer sheet whose intent actions go to the injected listener
 * (set by SceneMembersInjector when ScreenFragmentLegacy injects it).
 */
public abstract class LegacyFlowFragment<I extends EventFlowSource, M extends BaseScreenViewModel> extends ScreenFragmentLegacy<I, M> {

    @Inject
    public IntentAction.Listener listener;
}
