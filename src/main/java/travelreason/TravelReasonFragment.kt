package travelreason

import androidx.fragment.app.Fragment

/** The summary's travel reason step's fragment (SummarySubFlowFactory.TravelReasonStep); nothing else of it is called. */
class TravelReasonFragment : Fragment()
