/*
 * Onboarding flow step that is both a compose step host and a ride step fragment source, and adds
 * a base path, navigation params and a login requirement. Its fragment and title come from the
 * compose host's defaults.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;

import app.fragment.RideStepFragmentable;
import app.steps.ComposeStepHost;

import error.ui.GenericUiData;

public interface FlowStep extends ComposeStepHost, RideStepFragmentable {

    /**
     * Static bridges to the compose host: the fragment is built by the host, and the title is the
     * host's default tag.
     */
    public static abstract class FlowStepDefaults {
        public static Fragment asFragment(FlowStep flowStep) {
            return ComposeStepHost.ComposeStepHostDefaults.createFragment(flowStep);
        }

        public static String getTitle(FlowStep flowStep) {
            return ComposeStepHost.ComposeStepHostDefaults.defaultTag(flowStep);
        }
    }

    /** Both parents give a fragment; the step's is the compose host's. */
    @Override
    default Fragment getFragment() {
        return FlowStepDefaults.asFragment(this);
    }

    String getBasePath();

    GenericUiData getNavigationParams();

    boolean isLoginRequired();
}
