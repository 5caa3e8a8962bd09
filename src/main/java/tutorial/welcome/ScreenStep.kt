package tutorial.welcome

/** The welcome screen's step (welcome, then onboarding): the first commit's [WelcomeFlowStep]. */
typealias ScreenStep = WelcomeFlowStep
