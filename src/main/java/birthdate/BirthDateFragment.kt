package birthdate

import androidx.fragment.app.Fragment

/** The summary's birthday step's fragment (SummarySubFlowFactory.DateOfBirthStep); nothing else of it is called. */
class BirthDateFragment : Fragment()
