/*
 * Defines two navigation destinations that open the quick link list and detail fragments and can
 * be written to and restored from an Android Parcel. The list destination is a singleton, so its
 * parcel form holds only a placeholder int, which the creator reads and discards before returning
 * the same object. The detail destination writes a presence flag and, when a link is set, the
 * link's own fields, and its creator must read them in that same order.
 */
package at.mobility.quicklinks

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import at.mobility.quicklinks.model.QuickLink
import navigation.DebitCardIntroStepBase
import navigation.Destination
import quicklinkdetails.QuickLinkDetailsFragment
import quicklinklist.QuickLinksFragment

class QuickLinkFlows {
    /**
     * Flow for QuickLink list.
     **/
    object QuickLinks : Destination {
        override fun createFragment(): Fragment =
            QuickLinksFragment()

        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickLinks> {
            override fun createFromParcel(source: Parcel): QuickLinks {
                // The read keeps the parcel position in step with the single int that
                // writeToParcel writes.
                source.readInt() //fake read
                return QuickLinks
            }

            override fun newArray(size: Int): Array<QuickLinks?> {
                return arrayOfNulls(size)
            }

        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    class QuickLinkDetails(val quickLink: QuickLink?) : DebitCardIntroStepBase<Boolean> {
        override fun createFragment(): Fragment =
            QuickLinkDetailsFragment()

        companion object {
            @JvmField
            val CREATOR = QuickLinkDetailsCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A flag of 0 marks an absent link, and 1 means the link's fields follow.
            if (quickLink == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                quickLink.writeToParcel(dest, flags)
            }
        }

        class QuickLinkDetailsCreator : Parcelable.Creator<QuickLinkDetails> {
            override fun createFromParcel(source: Parcel): QuickLinkDetails {
                // Here exists is true for flag 0, which gives a null link without reading further;
                // any other value reads the link's fields from the parcel.
                val exists = source.readInt() == 0
                return QuickLinkDetails(
                    if (exists) null
                    else QuickLink.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<QuickLinkDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}
