package at.mobility.shared_screens.screens.email

import android.os.Parcelable
import results.ResultItem

/** The e-mail verification step; its [Result] is what the step hands back once the address is verified. */
interface EmailVerification {
    /** The outcome of a verification: the result rows to show for it. */
    interface Result : Parcelable {
        fun getItems(): List<ResultItem>
    }
}
