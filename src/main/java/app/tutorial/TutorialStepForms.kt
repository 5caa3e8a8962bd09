package app.tutorial

import action.TutorialPage

/** What a tutorial's last page waits for ([ScreenContract]), under the name the tutorial's view model takes it by. */
typealias IEditor = ScreenContract

/** A step that shows tutorial pages ([ScreenComponentFactory]), under the name the tutorial's fragment reads it by. */
typealias TutorialFlowStep = ScreenComponentFactory

/** The step's tutorial pages (its items). */
@Suppress("UNCHECKED_CAST")
val ScreenComponentFactory.pages: List<TutorialPage>
    get() = items as List<TutorialPage>
