/*
 * Loads saved quick links from RouteStorage, shows them as rows, and lets the user switch into an
 * edit mode where rows can be reordered and the new order saved. Repository emissions pass through
 * quickLinksState, whose mapping also caches the loaded list in quickLinks and shows the edit
 * toolbar action only when that list has entries. Drags call reorderQuickLink, which rewrites the
 * shown state and records reorderedLinks; hasFooter compares that against quickLinks. Leaving edit
 * mode through the header action saves the shown order, and refreshHeader then flips
 * editModeEnabled and its icon.
 */
package app.dorlenex

import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.cache.LoadedResource
import app.chips.bindFlow
import app.flow5.BaseScreenViewModel
import app.flow5.ToolbarAction
import app.flow5.sendSteps
import app.partner.PartnerActionExecutor
import app.quicklink.FavoriteInfo
import app.quicklink2.RouteStorage
import app.quicklinks4.QuickLinkScreen as QuickLinkStep
import app.quicklinks.model.QuickLink
import app.quicklinks.model.QuickLinks
import app.quicklinks.urlImage
import app.registration.RegistrationPrerequisite
import app.resources.ColorRes
import app.resources.util.Actions
import app.resources.util.action
import app.resources.util.plainText
import app.resources.util.resourceImage
import app.resources.util.resourceText
import app.resources2.DrawableIds
import app.resources2.StringResourceIds
import app.tracking.Analytics
import app.tracking.Screens
import app.tracking.TrackingData
import app.ui.compose.ButtonNeutralOutline
import app.ui.compose.banner
import app.ui.compose.grayscaleIf as grayscale
import app.ui.compose.tertiaryAction
import app.ui.models.buildEmptyState
import app.ui.models.loadableContentOrEmpty
import app.ui.models.stateDelegate
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Shows the list of quick links, which can be tapped or, in edit mode,
 * reordered and saved.
 */
class QuickLinksViewModel @AssistedInject constructor(
    analytics: Analytics,
    private val repository: RouteStorage,
    @Assisted private val partnerActionExecutor: PartnerActionExecutor,
    private val registrationPrerequisite: RegistrationPrerequisite,
) : BaseScreenViewModel(analytics) {
    @AssistedFactory
    interface ViewModelFactory {
        fun create(partnerActionExecutor: PartnerActionExecutor): QuickLinksViewModel
    }

    /**
     * Starts false. The fragment's drag check, the banner, row click handling and both action
     * labels all read it.
     */
    var editModeEnabled: Boolean by stateDelegate(false)

    /**
     * Last loaded or last saved order. It is the baseline for hasFooter and the order restored
     * when a save fails.
     */
    private var quickLinks: List<QuickLink>? = null
    /**
     * Order produced by the latest drag, or the restored order after a failed save; it stays null
     * until one of those happens.
     */
    private var reorderedLinks: List<QuickLink>? = null

    private val toolbarAction =
        ToolbarAction(icon = DrawableIds.header_edit, tint = ColorRes.dark, enabled = true, onClick = {
            onHeaderActionClicked()
        })

    override val trackingData: TrackingData = TrackingData(Screens.settingsQuickLinks, "settings")

    init {
        updateUiErrorText(resourceText(id = StringResourceIds.quicklink_top_bar))
    }

    /**
     * The label follows edit mode: action_done2 while editing, action_new otherwise.
     */
    override val actions: Actions by actionsProvider {
        it.action(
            resourceText(
                id = if (editModeEnabled) StringResourceIds.action_done2 else StringResourceIds.action_new,
            ),
            true,
            icon = 0,
        ) {
            onActionDone()
        }
    }

    private val quickLinksState =
        bindFlow(
            repository.flow().map {
                quickLinks = it.value?.data
                // Non-null and non-empty: an empty or missing list gets no edit action, so edit
                // mode can't be entered from the toolbar.
                updateUiToolbarAction(if (quickLinks != null && quickLinks?.isNotEmpty() == true) toolbarAction else null)
                LoadedResource(
                    QuickLinks(it.value?.data.orEmpty()),
                    it.isLoading,
                    it.error,
                )
            },
        ) { updateRepositoryEditMode(it) }

    override fun setUpEpoxyController(controller: EpoxyController) {
        controller.loadableContentOrEmpty(quickLinksState, { quickLinks ->
            buildQuickLinkModels(quickLinks)
        }, {
            buildEmptyState()
        })
    }

    /**
     * Moves one item by removing it and inserting it at the target index. For example, with [A, B,
     * C], moving 0 to 2 removes A to give [B, C], then inserts it at 2 to give [B, C, A]. Both
     * positions must be valid indexes or the list calls throw. The call does nothing while no
     * state has loaded.
     */
    fun reorderQuickLink(
        previousPosition: Int,
        currentPosition: Int,
    ) {
        val current = quickLinksState.value ?: return
        current.quickLinks.toMutableList().let {
            it.add(currentPosition, it.removeAt(previousPosition))
            quickLinksState += QuickLinks(it)
            reorderedLinks = it
        }
    }

    /**
     * True only after a reorder whose externalId sequence differs from the loaded one. Moving a
     * row away and back gives the same ids, so it returns false, and it also returns false while
     * reorderedLinks is null.
     */
    override fun hasFooter(): Boolean =
        reorderedLinks?.let { reordered ->
            quickLinks?.map { it.externalId } != reordered.map { it.externalId }
        } == true

    fun saveQuickLinks(reorderedQuickLinks: List<QuickLink>) {
        viewModelScope.launch {
            // Disables the edit action while the save runs so a second tap can't start another
            // save.
            updateUiToolbarAction(getEditLocation()?.copy(enabled = false))
            try {
                repository.saveRoute(reorderedQuickLinks)
                // On success the saved list becomes the new baseline.
                quickLinks = reorderedQuickLinks
            } catch (e: Throwable) {
                // Saving failed: show the previously loaded order again.
                quickLinks?.let {
                    quickLinksState += QuickLinks(it)
                    // Resetting reorderedLinks to the baseline makes hasFooter false again.
                    reorderedLinks = it
                }
            }
            updateUiToolbarAction(getEditLocation()?.copy(enabled = true))
            // Runs after success or failure. Since saving starts from edit mode, this toggle
            // leaves edit mode.
            refreshHeader()
        }
    }

    fun refreshHeader() {
        // Toggles rather than sets, so each call must match one header tap; the icon below is
        // picked from the new value.
        editModeEnabled = !editModeEnabled
        updateUiToolbarAction(
            getEditLocation()?.copy(
                icon = if (editModeEnabled) DrawableIds.header_done else DrawableIds.header_edit,
            ),
        )
    }

    private fun onHeaderActionClicked() {
        // Header taps only act once the registration check passes; otherwise its steps are sent
        // instead.
        registrationPrerequisite.check(trackingData.screen.id, { sendSteps(it) }) {
            if (editModeEnabled) {
                val maybeQuickLinks = quickLinksState.value?.quickLinks
                if (maybeQuickLinks != null) {
                    // Saves the order on screen, which includes any drags applied through
                    // reorderQuickLink.
                    saveQuickLinks(maybeQuickLinks)
                } else {
                    refreshHeader()
                }
            } else {
                refreshHeader()
            }
        }
    }

    private fun ModelCollector.buildEmptyState() {
        buildEmptyState(
            FavoriteInfo(
                title = resourceText(id = StringResourceIds.fav_places_empty_headline),
                description = resourceText(id = StringResourceIds.fav_places_empty_description),
                illustration = DrawableIds.artwork_fav_places_placeholder_outline.resourceImage(),
            ),
            partnerActionExecutor = partnerActionExecutor,
        )
    }

    private fun ModelCollector.buildQuickLinkModels(quickLinks: QuickLinks) {
        if (!editModeEnabled) {
            banner(
                "top_message",
                ButtonNeutralOutline,
                resourceText(id = StringResourceIds.fav_places_hint),
            )
        }

        // Row ids combine a fixed prefix with externalId, so each row keeps its identity as it
        // moves during a reorder.
        quickLinks.quickLinks.forEach { quickLink ->
            val isEmpty = !quickLink.hasLocationId()
            tertiaryAction(
                id = "quick_link_" + quickLink.externalId,
                text = quickLink.label.plainText,
                modifier = Modifier.grayscale(isEmpty),
                secondaryText = quickLink.location.text?.plainText,
                graphic = quickLink.iconType.urlImage.resourceImage(),
                actionType = TertiaryActionModel.actionType(editModeEnabled),
                onClick = if (isEmpty) null else { { onQuickLinkClicked(quickLink) } },
            )
        }
    }

    private fun onQuickLinkClicked(quickLink: QuickLink) {
        // Taps during edit mode are ignored so tapping a row while reordering doesn't navigate
        // away.
        if (!editModeEnabled) {
            sendSteps(QuickLinkStep(quickLink))
        }
    }

    private fun onActionDone() {
        if (editModeEnabled) {
            // In edit mode the bottom action runs the same onClick as the toolbar action from
            // getEditLocation, if there is one.
            getEditLocation()?.onClick?.invoke()
        } else {
            // Outside edit mode it opens the quick link step with no link, behind the registration
            // check.
            registrationPrerequisite.checkAndNavigate(trackingData.screen.id, this, QuickLinkStep(null))
        }
    }

    private fun updateRepositoryEditMode(it: Boolean) {
        repository.overrideEditMode(it)
    }
}
