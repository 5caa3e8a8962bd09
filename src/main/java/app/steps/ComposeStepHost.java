package app.steps;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import app.fragment.FragmentParcelable;

import at.mobility.ui.widget.FlowSequenceFragmentKt;

/**
 * A step whose content is rendered by a composable.
 */
public interface ComposeStepHost extends FragmentParcelable {

    /**
     * @return The fragment tag to use
     */
    String tag();

    void Content(Composer c, int i);

    /**
     * Default implementations for {@link ComposeStepHost}.
     */
    abstract class ComposeStepHostDefaults {

        /**
         * @return a ComposeStepHost fragment
         */
        public static Fragment createFragment(final ComposeStepHost host) {
            return FlowSequenceFragmentKt.withFlowStep(new ComposeStepFragment(), host);
        }

        /**
         * Returns the fixed tag "Default" whatever the host is.
         */
        public static String defaultTag(final ComposeStepHost host) {
            return "Default";
        }
    }
}
