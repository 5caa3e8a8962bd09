package app.settings.flows;

/**
 * A settings step that a flow view model reads back from its saved state ("KEY_FLOW_STEP"), as
 * ProfileFlowViewModel does with ProfileFlow.
 */
public interface SheetEvent {
}
