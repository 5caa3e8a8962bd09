/*
 * Shows a bottom-sheet screen for one departure's line. The view model is built by an injected
 * factory from the departure parcelled in the fragment arguments. onBind observes the view model's
 * outputs: each list state goes into a BuilderController, whose build callback renderState turns
 * the load status into loading, stop, empty or error rows. Favorite and heading updates drive the
 * sheet header. Map updates go to the parent MapFragment and actions go to the sheet controller.
 * Row taps reach the parent fragment only when it implements DepartureListener.
 */
package at.mobility.monitor.lineDetail

import actions.ActionDispatcher
import actions.ScanActionProvider
import analytics.Analytics
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.mobility.core.data.model.Station
import at.mobility.core.data.model.blips.SheetFragmentType
import app.locationsearch.presenter.MapFragment
import at.mobility.monitor.data.station.Departure
import at.mobility.monitor.epoxy.BuilderController
import at.mobility.monitor.epoxy.DisruptionsHeader
import at.mobility.monitor.epoxy.StopItem
import at.mobility.monitor.nearby.NearbyListener
import at.mobility.resources.util.UIText
import at.mobility.resources.util.toUIImage
import at.mobility.resources.util.toUIText
import at.mobility.totalbs.Identified
import at.mobility.totalbs.SheetFragment
import at.mobility.ui.epoxyModel.ErrorModel
import at.mobility.ui.epoxyModel.FeatureActionModel
import at.mobility.ui.epoxyModel.LoadingModel
import at.mobility.ui.widget.ThreeLineSheetHeader
import app.databinding.SheetBinding
import collections.toImmutableList
import com.airbnb.epoxy.t_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.LineDetailBinding
import javax.inject.Inject
import loading.LoadStatus
import monitor.R
import resources.R as ResourcesR
import sheet.SheetContent
import theme.R as ThemeR
import utils.autoCleared
import utils.isNoInternetError

@AndroidEntryPoint
class LineDetailFragment :
    BaseLineDetailFragment<LineDetailBinding, LineDetailViewModel>(),
    SheetContent,
    ActionDispatcher,
    ScanActionProvider {

    /**
     * The factory runs when the view model is first created, so arguments are read then. Missing
     * arguments or a missing Args entry pass a null departure to factory.create.
     */
    override val viewModel: LineDetailViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // ARGS is the key that createArguments writes, so arguments built any other way
                // yield null here.
                val args = arguments?.getParcelable<Args>(ARGS)

                // The cast is unchecked because factory.create returns a LineDetailViewModel
                // whatever modelClass is requested.
                return factory.create(args?.departure) as T
            }
        }
    }

    override val sheetFragmentType: SheetFragmentType = SheetFragmentType.LINE_DETAILS

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var factory: LineDetailViewModel.Factory

    lateinit var recyclerView: RecyclerView
    internal var controller by autoCleared<BuilderController<LineDetailViewModel.State>>()

    var sheetHeader by autoCleared<ThreeLineSheetHeader>()

    override fun onCreateHeader(inflater: LayoutInflater): View {
        sheetHeader = ThreeLineSheetHeader(requireContext())
        return sheetHeader
    }

    override fun inflateContent(inflater: LayoutInflater, container: ViewGroup) {
        // With attachToRoot set to true, inflate returns the container itself, so findViewById
        // searches the whole container for the departures list.
        recyclerView = inflater.inflate(R.layout.line_detail, container, true).findViewById(R.id.departures)
    }

    /**
     * recyclerView must already be set by inflateContent; otherwise the lateinit read below
     * throws.
     */
    override fun onBind(binding: SheetBinding) {
        super.onBind(binding)
        // A new controller is made on every bind, and each later setData call runs renderState to
        // rebuild the rows.
        controller = BuilderController { renderState(it) }
        recyclerView.adapter = controller.adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        viewModel.apply {
            state.observe(viewLifecycleOwner) { controller.setData(it) }
            // The hosting parent must be a MapFragment; any other parent, or none, makes this cast
            // throw.
            mapState.observe(viewLifecycleOwner) { (mapAction, mapState) ->
                (parentFragment as MapFragment).showActionUpdate(mapAction, mapState)
            }
            // The star is filled for favorites and disabled while a favorite change is in
            // progress, so popFavorite cannot be triggered twice at once.
            favorite.observe(viewLifecycleOwner) {
                sheetHeader.setFeatureAction(
                    FeatureActionModel(
                        image = (
                            if (it.isFavorite) {
                                ResourcesR.drawable.tertiary_star
                            } else {
                                ResourcesR.drawable.tertiary_star_outline
                            }
                        ).toUIImage(),
                        enabled = !it.isInProgress,
                        tint = ThemeR.attr.colorPrimary,
                        onClick = { viewModel.popFavorite() }
                    )
                )
            }
            heading.observe(viewLifecycleOwner) {
                sheetHeader.heading = it.title
                sheetHeader.subline = it.subtitle?.toUIText()
            }
            actions.observe(viewLifecycleOwner) { sheetController.dispatch(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics
            .screen("nearby/line detail")
            .track()
    }

    /**
     * Every status except LOADED yields one model, which the trailing let adds. LOADED adds its
     * rows inside the branch and yields null. For example, a loaded state with two disruptions and
     * three stops adds one DisruptionsHeader and three StopItems. Any other status adds nothing.
     */
    private fun t_2.renderState(state: LineDetailViewModel.State) = when (state.result.status) {
        LoadStatus.LOADING -> {
            LoadingModel().apply {
                id("loading")
            }
        }

        LoadStatus.LOADED -> {
            // The disruptions header appears only when liveInformation is non-null and non-empty;
            // tapping it opens the selected departure.
            state.liveInformation?.let {
                it
                    .takeIf { !it.isEmpty() }
                    ?.let {
                        DisruptionsHeader("disruptions", it.toImmutableList()) {
                            notifyDepartureSelected()
                        }
                    }
            }
            // Appending the index keeps ids distinct when the same stop id repeats, so stop 42 at
            // index 3 becomes "stop-42_3".
            state.result.stops.forEachIndexed { index, model ->
                StopItem("stop-${model.stop.id}_$index", model) {
                    findListener()?.showStation(model.stop.station)
                }
            }
            // the rows above are added directly, nothing left to add
            null
        }

        LoadStatus.EMPTY -> {
            ErrorModel().apply {
                id("empty")
                icon(ResourcesR.drawable.no_results.toUIImage())
                message(UIText.R(ResourcesR.string.status_no_content_message))
            }
        }

        LoadStatus.ERROR -> {
            ErrorModel().apply {
                id("error")
                // A null error also falls through to the general texts, because the comparison
                // with true fails.
                if (state.result.error?.isNoInternetError() == true) {
                    title(UIText.R(ResourcesR.string.error_no_internet_title))
                    message(UIText.R(ResourcesR.string.error_no_internet))
                } else {
                    title(UIText.R(ResourcesR.string.error_general_title))
                    message(UIText.R(ResourcesR.string.error_general_message))
                }
                action(UIText.R(ResourcesR.string.action_try_again))
                onAction { viewModel.reload() }
            }
        }

        else -> null
    }?.let { add(it) }

    override fun onSlideOffset(slideOffset: Float) {
        sheetHeader.setAnimationProgress(slideOffset)
    }

    /**
     * Sheet state changes need no handling here.
     */
    override fun onSheetStateChanged(old: Identified, new: Identified, context: Int) = Unit

    override val actionController
        get() = viewModel.sheetController

    /**
     * A safe cast is used, so with no parent, or a parent that does not implement
     * DepartureListener, row taps do nothing.
     */
    private fun findListener(): DepartureListener? {
        return parentFragment?.let { it as? DepartureListener }
    }
    private fun notifyDepartureSelected() {
        // Nothing is shown when the view model has no selected departure.
        viewModel.selectedDeparture?.let {
            findListener()?.showDeparture(it)
        }
    }

    interface DepartureListener : NearbyListener {
        fun showDeparture(departure: Departure)
    }

    /**
     * Fields must be read in the same order they are written: the departure through its CREATOR,
     * then the station as a parcelable.
     */
    data class Args(
        val departure: Departure,
        val station: Station,
    ) : Parcelable {
        /**
         * The !! throws if the station was written as null.
         */
        constructor(parcel: Parcel) : this(
            Departure.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(Args::class.java.classLoader)!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            departure.writeToParcel(parcel, flags)
            parcel.writeParcelable(station, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Args> {
            override fun createFromParcel(parcel: Parcel): Args = Args(parcel)

            override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * The arguments set here are the only path by which the view model factory receives the
         * departure.
         */
        fun newInstance(
            departure: Departure,
            station: Station
        ): SheetFragment<*, *> {
            return LineDetailFragment().apply {
                arguments = createArguments(departure, station)
            }
        }

        fun createArguments(
            departure: Departure,
            station: Station,
        ) = bundleOf(
            ARGS to Args(departure, station)
        )

        /**
         * This key is shared by createArguments and the view model factory lookup, so renaming it
         * must keep both in step.
         */
        private const val ARGS: String = "LineDetailFragment_ARGS"
    }
}
