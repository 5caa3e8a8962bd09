/*
 * Shows the quick links list and lets the user reorder its rows by dragging. The view model comes
 * from an assisted factory that receives partnerActionExecutor. On top of the base controller
 * setup, a drag helper asks the view model whether dragging is allowed and sends each move to
 * reorderQuickLink, so the list state changes as the finger moves. The held row is raised on drag
 * start and lowered to zero elevation on release.
 */
package app.dorlenex

import android.view.View
import app.chips.ViewIds
import at.mobility.core.assistedViewModels
import app.device.EmptyIntent as DefaultEventFlowSource
import app.device.EventFlowSource
import app.resources.DimenRes
import app.ui.binding2.DefaultBottomSheetFragmentBinding
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyTouchHelper
import com.airbnb.epoxy.ComposeEpoxyModel
import javax.inject.Inject

/**
 * Fragment showing the quick links list; while edit mode is on, quick links can be reordered by dragging.
 */
class QuickLinksFragment :
    HiltRideFragment<EventFlowSource, QuickLinksViewModel>() {

    @Inject
    lateinit var viewModelFactory: QuickLinksViewModel.ViewModelFactory

    /**
     * The factory's create takes partnerActionExecutor as its assisted argument, so
     * viewModelFactory must already be injected when viewModel is first read; reading a lateinit
     * property before it is set throws.
     */
    override val viewModel: QuickLinksViewModel by assistedViewModels {
        viewModelFactory.create(partnerActionExecutor)
    }

    override val scope: DefaultEventFlowSource
        get() = DefaultEventFlowSource

    override fun setUpEpoxyController(
        binding: DefaultBottomSheetFragmentBinding,
        controller: EpoxyController,
    ) {
        super.setUpEpoxyController(binding, controller)
        // Dragging is wired to this fragment's own list and to ComposeEpoxyModel rows only; other models in the
        // controller never start a drag.
        EpoxyTouchHelper.initDragging(controller)
            .withRecyclerView(binding.list)
            .forVerticalList()
            .withTarget(ComposeEpoxyModel::class.java)
            .andCallbacks(
                object : EpoxyTouchHelper.DragCallbacks<ComposeEpoxyModel>() {
                    // Only quick link rows can be dragged, and only in edit mode.
                    override fun isDragEnabledForModel(model: ComposeEpoxyModel): Boolean =
                        viewModel.editModeEnabled && model.getTag(ViewIds.epoxy_model_type) == "tertiary_action"

                    override fun clearView(
                        model: ComposeEpoxyModel,
                        itemView: View,
                    ) {
                        // Calls onDragReleased so the row goes back to zero elevation whenever the
                        // touch helper finishes with the view, not only after a normal drop.
                        onDragReleased(model, itemView)
                    }

                    override fun onModelMoved(
                        fromPosition: Int,
                        toPosition: Int,
                        modelBeingMoved: ComposeEpoxyModel,
                        itemView: View,
                    ) {
                        // Each move goes straight to the view model, which applies it to its list
                        // at once. While edit mode is on, the view model's builder adds no banner
                        // ahead of the rows.
                        viewModel.reorderQuickLink(fromPosition, toPosition)
                    }

                    override fun onDragStarted(
                        model: ComposeEpoxyModel,
                        itemView: View,
                        adapterPosition: Int,
                    ) {
                        // Raises the held row by the card elevation dimension so it shows above
                        // its neighbours.
                        itemView.animate()
                            .translationZ(itemView.context.resources.getDimension(DimenRes.card_view_elevation))
                    }

                    override fun onDragReleased(
                        model: ComposeEpoxyModel,
                        itemView: View,
                    ) {
                        itemView.animate().translationZ(0f)
                    }
                },
            )
    }
}
