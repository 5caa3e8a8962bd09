/*
 * A single, shared email verification result that holds no items. Reading it from a Parcel gives
 * back the same object instead of a new one.
 */
package at.mobility.shared_screens.screens.email

import android.os.Parcel
import android.os.Parcelable
import results.ResultItem

object DefaultEmailVerificationResult : EmailVerification.Result {
    override fun getItems(): List<ResultItem> = emptyList()
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This placeholder int is read and thrown away in createFromParcel, which keeps the write
        // and the read in step.
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = EmailResultCreator()

    class EmailResultCreator : Parcelable.Creator<DefaultEmailVerificationResult> {
        override fun createFromParcel(parcel: Parcel): DefaultEmailVerificationResult {
            parcel.readInt() // Unused
            return DefaultEmailVerificationResult
        }

        override fun newArray(size: Int): Array<DefaultEmailVerificationResult?> {
            return arrayOfNulls(size)
        }
    }
}
