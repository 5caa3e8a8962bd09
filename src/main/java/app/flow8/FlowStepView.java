/*
 * View side of a flow step: it receives each screen to show along with its last-screen flag.
 */
package app.flow8;

import app.device.EventFlowSource;

import screens.flows.ScreenListScreen;

public interface FlowStepView extends EventFlowSource {
    void showStep(ScreenListScreen.ScreenItem step);
}
