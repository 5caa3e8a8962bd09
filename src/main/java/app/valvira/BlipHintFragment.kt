/*
 * Shows a dialog for a partner blip and reacts to events from a StationSelectionViewModel. The
 * view model is built through the injected factory with this fragment's ActiveRideScope. Its
 * location provider and message handler are registered as contracts when the fragment is
 * constructed. Once content is set up, two streams of the view model are observed on the view
 * lifecycle: stationEvents opens a non-cancelable extra-fees hint, and mapEvents hands closing to
 * the nearest ActiveRideFragment ancestor, or else dismisses this dialog. HintArgs parcels an
 * optional blip and builds the fragment with it.
 */
package app.valvira

import activeride.ActiveRideFragment
import activeride.ActiveRideScope
import activeride.rideStepEvent
import app.device.ActiveRideSource
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.fragment.FragmentParcelable
import app.resources2.StringResourceIds
import app.ui.binding2.DefaultBottomSheetFragmentBinding
import app.ui.result.PermissionFlow
import app.ui.result.viewModelContracts
import blips.PartnerBlip
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

class BlipHintFragment : HiltContextDialogFragment() {

    /**
     * Registration runs at construction, before any view model exists; the lambdas reach the view
     * model through getters only when they are invoked.
     */
    init { viewModelContracts { registerContracts() } }

    @Inject
    lateinit var viewModelFactory: StationSelectionViewModel.StationSelectionFactory

    private val flowStep: FragmentParcelable by lazy {
        requireArguments().getParcelable("KEY_FLOW_STEP")!!
    }

    override val viewModel: StationSelectionViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The factory ignores modelClass and casts whatever createViewModel returns, so it
                 * only works when T is StationSelectionViewModel.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    createViewModel(extras) as T
            }
        },
    )

    val preferences get() = viewModel


    override val currentRoute get() = null

    /** The step's flow events go to the ride's container. */
    override fun onEvent(event: ActiveRideSource) = rideStepEvent(event) { super.onEvent(it) }

    private fun PermissionFlow.registerContracts() {
        registerLocationSource { locationSource }
        registerStackNavigator { routeEvents }
    }

    private val locationSource
        get() = preferences.locationProvider

    private val routeEvents
        get() = preferences.messageHandler

    private fun createViewModel(extras: CreationExtras) =
        viewModelFactory.create(
            activeRideScope = ActiveRideScope.of(this),
        )

    override fun setUpContent(binding: DefaultBottomSheetFragmentBinding) {
        super.setUpContent(binding)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, and a
        // recreated view registers new ones without doubling callbacks.
        preferences.stationEvents.observe(viewLifecycleOwner) {
            onFeesChanged(it)
        }
        preferences.mapEvents.observe(viewLifecycleOwner) {
            onBackNavigated(it)
        }
    }

    private fun onFeesChanged(it: Unit) {
        showExtraFeesHint()
    }

    private fun onBackNavigated(it: Unit) {
        closeHost()
    }

    // Looks up the enclosing ActiveRideFragment; without one this fragment dismisses itself.
    private fun closeHost() {
        // Walks up from parentFragment through each parent until one is null, keeping the nearest
        // ancestor that is an ActiveRideFragment.
        val found = generateSequence<Fragment>(parentFragment) { it.parentFragment }
            .filterIsInstance<ActiveRideFragment>()
            .firstOrNull()
        // Exactly one branch runs: with no ActiveRideFragment ancestor this dialog dismisses
        // itself; otherwise the ancestor pops and shows its exit dialog, and this fragment does
        // not dismiss itself here.
        if (found == null) dismiss()
        found?.popAndShowExitDialog()
    }

    private fun showExtraFeesHint() {
        // Because it is not cancelable, back press and outside taps leave the hint open; only the
        // OK button closes it.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(StringResourceIds.nextbike_hint_extra_fees_for_different_location)
            .setPositiveButton(StringResourceIds.action_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    companion object Factory {

        fun create(blip: PartnerBlip?): HintArgs = HintArgs(blip)
    }

    /**
     * A Parcelable description of the fragment to show; getFragment places the optional blip in
     * the new fragment's arguments under "selected_blip_arg".
     */
    class HintArgs(
        private val selectedStation: PartnerBlip?,
    ) : FragmentParcelable {

        override fun getFragment(): Fragment {
            return BlipHintFragment().apply {
                arguments = bundleOf("selected_blip_arg" to selectedStation)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable also writes a null blip, so a null selection round-trips as null
            // through createFromParcel.
            dest.writeParcelable(selectedStation, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<HintArgs> = object : Parcelable.Creator<HintArgs> {
                override fun createFromParcel(parcel: Parcel): HintArgs {
                    return HintArgs(
                        parcel.readParcelable(
                            HintArgs::class.java.classLoader,
                        ),
                    )
                }

                override fun newArray(size: Int): Array<HintArgs?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
