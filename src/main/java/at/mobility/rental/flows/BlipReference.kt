/*
 * Represents a blip either by a URL string or by a resolved PartnerBlip object, and each variant
 * parcels only its own payload. Neither payload carries a variant marker, so each subclass has its
 * own CREATOR. Readers depend on the class name that Parcel.writeParcelable stores to pick the
 * matching one.
 */
package at.mobility.rental.flows

import android.os.Parcel
import android.os.Parcelable
import blips.PartnerBlip

public sealed class BlipReference: Parcelable {
    public class URL(public val url: String) : BlipReference(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(url)
        }

        internal class UrlCreator : Parcelable.Creator<URL> {
            override fun createFromParcel(parcel: Parcel): URL {
                val url = parcel.readString()
                // A null string read from the parcel fails here with NullPointerException.
                return URL(url!!)
            }

            override fun newArray(size: Int): Array<URL?> = arrayOfNulls(size)
        }

        internal companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<URL> = UrlCreator()
        }
    }

    public class Resolved(public val blip: PartnerBlip) : BlipReference(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(blip, flags)
        }

        internal class ResolvedCreator : Parcelable.Creator<Resolved> {
            override fun createFromParcel(parcel: Parcel): Resolved {
                // Passes this class's loader so PartnerBlip's class can be found while
                // unparceling, and a null result fails on the following line.
                val blip = parcel.readParcelable<PartnerBlip>(Resolved::class.java.classLoader)
                return Resolved(blip!!)
            }

            override fun newArray(size: Int): Array<Resolved?> = arrayOfNulls(size)
        }

        internal companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Resolved> = ResolvedCreator()
        }
    }
}
