package app.locationpicker

import androidx.fragment.app.Fragment
import app.fragment.FragmentParcelable
import at.mobility.shared_screens.screens.model.LocationPickerData
import kotlinx.parcelize.Parcelize
import picker.LocationPickerArgs

/** The location picker over [data] as a step a sheet can show; [withFilter] shows its filter. */
@Parcelize
class LocationPickerStep(private val data: LocationPickerData, private val withFilter: Boolean) : FragmentParcelable {
    override fun getFragment(): Fragment = LocationPickerFragment.newInstance(data, withFilter)

    /** Makes the picker's step (LocationPickerFragment.FACTORY). */
    object StepFactory {
        /** The picker a partner's location picker action opens; a return flow keeps the given start. */
        fun newInstance(args: LocationPickerArgs, withFilter: Boolean): FragmentParcelable =
            LocationPickerStep(LocationPickerData(args.startLocation, args.destinationLocation, args.isReturnFlow), withFilter)
    }
}
