package compose.screen;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import app.onboarding.FlowStep;
import app.steps.ComposeStepHost;

import error.ui.GenericUiData;

/**
 * A flow step of the shared screens under the names they implement: its content ({@link #screen}), the screen it
 * was opened from ({@link #getOriginScreen}) and its texts ({@link #getScreenData}) are the step's content, base
 * path and navigation params. A shared screen asks for no login before it shows.
 */
public interface ComposeScreen extends FlowStep {

    boolean isEnabled();

    void screen(Composer composer, int changed);

    String getOriginScreen();

    GenericUiData getScreenData();

    @Override
    default void Content(Composer composer, int changed) {
        screen(composer, changed);
    }

    @Override
    default String getBasePath() {
        return getOriginScreen();
    }

    @Override
    default GenericUiData getNavigationParams() {
        return getScreenData();
    }

    @Override
    default boolean isLoginRequired() {
        return false;
    }

    /** The step's fragment and tag as every compose step has them. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Fragment getFragment(ComposeScreen screen) {
            return FlowStep.FlowStepDefaults.asFragment(screen);
        }

        public static String tag(ComposeScreen screen) {
            return ComposeStepHost.ComposeStepHostDefaults.defaultTag(screen);
        }
    }
}
