/*
 * Chained-setter contract for TutorialPageModel, covering the page and an id built from numbers.
 */
package app.chips;

import action.TutorialPage;

public interface TutorialPageModelBuilder {
    TutorialPageModelBuilder page(TutorialPage tutorialPage);

    TutorialPageModelBuilder setValues(Number... values);
}
