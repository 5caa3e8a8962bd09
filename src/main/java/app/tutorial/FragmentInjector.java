/*
 * The generated component is cast to this to inject a TutorialFragment.
 */
package app.tutorial;

public interface FragmentInjector {
    void inject(TutorialFragment tutorialFragment);
}
