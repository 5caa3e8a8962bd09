package consentupdate

import androidx.fragment.app.Fragment

/** The screen of TutorialFlows.ConsentUpdateStep, which hands it the step through withDestination. */
class ConsentUpdateFragment : Fragment()
