/*
 * Makes a GallaRexScreen a navigation destination. createFragment hands this object to a new
 * GallaRexFragment through FragmentBinder.withArgs, and parceling is left entirely to the screen,
 * so a GallaRexRoot occupies exactly the bytes of its screen.
 */
package at.mobility.ticketing_flow.flows

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import at.mobility.ticketing_flow.model.screens.GallaRexScreen
import at.mobility.ui.widget.FragmentBinder
import gallarex.GallaRexFragment
import navigation.Destination

data class GallaRexRoot(
    val gallaRexScreen: GallaRexScreen,
) : Destination {
    override fun createFragment(): Fragment = FragmentBinder.withArgs(GallaRexFragment(), this)

    override fun describeContents(): Int = 0

    /**
     * The screen's fields are written inline with no wrapper or class name, so the reader must
     * call GallaRexScreen.CREATOR directly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        gallaRexScreen.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GallaRexRoot> = GallaRexRootCreator()
    }
}

class GallaRexRootCreator : Parcelable.Creator<GallaRexRoot> {
    override fun createFromParcel(parcel: Parcel): GallaRexRoot =
        GallaRexRoot(
            GallaRexScreen.CREATOR.createFromParcel(parcel),
        )

    /**
     * Entries start out null, as Parcelable.Creator expects.
     */
    override fun newArray(size: Int): Array<GallaRexRoot?> = arrayOfNulls(size)
}
