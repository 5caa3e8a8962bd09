/*
 * Defines a navigation key for an intro screen, made of an intro ID and any Parcelable payload;
 * the key always opens an IntroFragment. To write it to a Parcel, the code stores the ID's enum
 * name and then the payload. IntroCreator reads them back in that same order.
 */
package at.mobility.shared_screens.screens.intro

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import at.mobility.core.filter.Intro.ID
import fragments.IntroFragment
import navigation.FragmentKey

class IntroFlows {

    class Intro<T : Parcelable>(
        val id: ID,
        val payload: T
    ) : FragmentKey<T> {
        override fun createFragment(): Fragment {
            return IntroFragment()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The enum is stored by name. ID.valueOf throws IllegalArgumentException on read if
            // that name no longer matches a constant.
            out.writeString(id.name)
            out.writeParcelable(payload, flags)
        }

        class IntroCreator : Parcelable.Creator<Intro<*>> {
            override fun createFromParcel(parcel: Parcel): Intro<*> {
                // The payload's type parameter is not kept in the parcel, so the key is rebuilt as
                // Intro<*>. The payload is loaded with this class's class loader.
                return Intro(
                    id = ID.valueOf(parcel.readString()!!),
                    payload = parcel.readParcelable<Parcelable>(Intro::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<Intro<*>?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Intro<*>> = IntroCreator()
        }
    }
}
