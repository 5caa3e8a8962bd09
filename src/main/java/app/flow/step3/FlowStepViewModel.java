/*
 * Step view model with no behavior beyond BaseIntentViewModel.
 */
package app.flow.step3;

import app.device.BaseIntentViewModel;

public final class FlowStepViewModel extends BaseIntentViewModel {}
