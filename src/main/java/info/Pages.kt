package info

import app.fragment.FragmentParcelable
import app.screens.DlUploadInfoScreen

/** The info pages a step opens next in its flow. */
object Pages {
    /** More about the driving licence check (the licence upload info). */
    val DRIVING_LICENSE_DETAILS: FragmentParcelable get() = DlUploadInfoScreen.INSTANCE
}
