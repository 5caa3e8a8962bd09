package tutorial.welcome

/** The welcome screen's step (welcome, then onboarding): [WelcomeFlowStep] under another name. */
typealias ScreenStep = WelcomeFlowStep
