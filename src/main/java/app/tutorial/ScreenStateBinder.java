/*
 * Assigns a view model factory straight to a TutorialFragment's field.
 */
package app.tutorial;

public abstract class ScreenStateBinder {
    public static void bindListener(TutorialFragment tutorialFragment, TutorialViewModel.Factory factory) {
        tutorialFragment.factory = factory;
    }
}
