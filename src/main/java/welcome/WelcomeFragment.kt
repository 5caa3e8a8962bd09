package welcome

import androidx.fragment.app.Fragment

/** The screen of TutorialFlows.WelcomeStep, which hands it the step through withDestination. */
class WelcomeFragment : Fragment()
