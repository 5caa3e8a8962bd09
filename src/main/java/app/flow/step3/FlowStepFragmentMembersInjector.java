/*
 * Injection helpers that set FlowStepFragment's deep-link handler and flow settings fields. Each
 * call overwrites whatever value was there before.
 */
package app.flow.step3;

import app.deeplink.DeeplinkHandler;
import app.flow2.FlowSettings;

abstract public class FlowStepFragmentMembersInjector {

    public static void injectDeeplinkHandler(FlowStepFragment instance, DeeplinkHandler deeplinkHandler) {
        instance.deeplinkHandler = deeplinkHandler;
    }

    public static void injectBuildConfiguration(FlowStepFragment instance, FlowSettings buildConfiguration) {
        instance.buildConfiguration = buildConfiguration;
    }
}
