/*
 * Describes a help step with an optional title and error text, a markup body, up to two optional
 * actions and a back-button flag, and builds a HelpScreenFragment bound to itself. writeToParcel
 * and HelpCreator share one fixed field order, so any field that is added or reordered must change
 * in both.
 */
package at.mobility.ticketing_flow.flows

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import at.mobility.core.markup.model.Markup
import at.mobility.resources.util.UIText
import at.mobility.ticketing_flow.steps.active_ride.help.model.HelpAction
import at.mobility.ui.widget.FragmentBinder
import navigation.DebitCardIntroStepBase
import help.HelpScreenFragment

data class Help<Result>(
    val title: UIText?,
    val errorText: UIText?,
    val help: Markup,
    val primaryAction: HelpAction<Result>? = null,
    val secondaryAction: HelpAction<Result>? = null,
    val ignoreBackButtonAction: Boolean = false,
) : DebitCardIntroStepBase<Result> {
    override fun createFragment(): Fragment = FragmentBinder.withArgs(HelpScreenFragment(), this)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(title)
        out.writeSerializable(errorText)
        out.writeParcelable(help, flags)
        // Each nullable action is preceded by a 0/1 presence flag. For a missing primary action
        // and a present secondary one, the parcel holds 0, then 1 followed by the secondary
        // action's fields.
        if (primaryAction == null) out.writeInt(0)
        else {
            out.writeInt(1)
            primaryAction.writeToParcel(out, flags)
        }
        if (secondaryAction == null) out.writeInt(0)
        else {
            out.writeInt(1)
            secondaryAction.writeToParcel(out, flags)
        }
        out.writeInt(if (ignoreBackButtonAction) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Help<*>> = HelpCreator()
    }
}

/**
 * Type arguments are not kept in the parcel, so this rebuilds a Help<Any?> and casts each action
 * to match.
 */
class HelpCreator : Parcelable.Creator<Help<*>> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Help<*> =
        Help<Any?>(
            parcel.readSerializable() as UIText?,
            parcel.readSerializable() as UIText?,
            parcel.readParcelable(Help::class.java.classLoader)!!,
            if (parcel.readInt() == 0) null else HelpAction.CREATOR.createFromParcel(parcel) as HelpAction<Any?>,
            if (parcel.readInt() == 0) null else HelpAction.CREATOR.createFromParcel(parcel) as HelpAction<Any?>,
            parcel.readInt() != 0,
        )

    override fun newArray(size: Int): Array<Help<*>?> = arrayOfNulls(size)
}
