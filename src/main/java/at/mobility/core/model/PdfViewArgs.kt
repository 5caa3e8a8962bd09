/*
 * Bundles arguments for showing a PDF, an optional url, a file path and a display name, so they
 * can be passed between components as a Parcelable.
 */
package at.mobility.core.model

import android.os.Parcel
import android.os.Parcelable

data class PdfViewArgs(
    val url: String?,
    val path: String,
    val displayName: String,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(path)
        out.writeString(displayName)
    }

    override fun describeContents(): Int = 0

    class PdfViewArgsCreator : Parcelable.Creator<PdfViewArgs> {
        /**
         * Path and display name are non-null when written, so the creator asserts them with !!.
         * The reads must stay in the order url, path, display name.
         */
        override fun createFromParcel(parcel: Parcel): PdfViewArgs = PdfViewArgs(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PdfViewArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PdfViewArgs> = PdfViewArgsCreator()
    }
}
