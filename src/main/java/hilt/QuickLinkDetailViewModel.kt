package hilt

import action.ActionType
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.chips.TextInputModel
import app.device.util.LocationSearchResult
import app.flow.FlowProvider
import app.flow5.BaseScreenViewModel
import app.flow5.FlowEvent
import app.partner.PartnerActionExecutor
import app.quicklink.IconType
import app.quicklink2.RouteStorage
import app.quicklinks.model.QuickLink
import app.quicklinks.model.QuickLinkValues
import app.quicklinks.urlImage
import app.resources.util.Actions
import app.resources.util.action
import app.resources.util.plainText
import app.resources.util.resourceImage
import app.resources.util.resourceText
import app.resources2.StringResourceIds
import app.ticketing.setSecondaryAction
import app.tracking.Analytics
import app.tracking.Screens
import app.tracking.TrackingData
import app.ui.compose.tertiaryAction
import app.ui.models.TextChangeListener
import at.mobility.ui.widget.createActionHandler
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import kotlinx.coroutines.launch

/**
 * The quick link detail ([app.quicklinks4.QuickLinkScreen]): the name, location and icon of [quickLink], or of
 * a new quick link when it is null. Saving stores it (a new one is added, an existing one updated); an
 * existing one can also be deleted. Either closes the step once the storage took it. The place row opens the
 * location search ([flows]); the place picked there is the link's.
 */
class QuickLinkDetailViewModel(
    analytics: Analytics,
    private val repository: RouteStorage,
    private val quickLink: QuickLink?,
    private val partnerActionExecutor: PartnerActionExecutor,
    private val flows: FlowProvider,
) : BaseScreenViewModel(analytics) {
    fun interface Factory {
        fun create(quickLink: QuickLink?, partnerActionExecutor: PartnerActionExecutor): QuickLinkDetailViewModel
    }

    override val trackingData: TrackingData = TrackingData(Screens.settingsQuickLinkDetails, "settings")

    var label: String = quickLink?.label.orEmpty()
        private set
    var iconType: IconType = quickLink?.iconType ?: IconType.PLACE
        private set
    private var busy = false
    /** The link's place: its own, or the one last picked in the location search. */
    var location = quickLink?.location
        private set

    /** The location search the place row opens; the place picked there comes back here. */
    val locationSearch = createActionHandler { result: LocationSearchResult ->
        location = result.location ?: location
        scope.tryEmit(Unit)
    }

    private val labelWatcher = TextChangeListener {
        label = it.toString()
        scope.tryEmit(Unit)
    }

    init {
        updateUiErrorText(
            resourceText(if (quickLink == null) StringResourceIds.quicklink_detail_top_bar_new else StringResourceIds.quicklink_detail_top_bar_edit),
        )
    }

    override val actions: Actions by actionsProvider { with(it) {
        action(resourceText(StringResourceIds.action_save), !busy && label.isNotBlank()) { save() }
        if (quickLink != null) {
            setSecondaryAction(title = resourceText(StringResourceIds.quicklink_detail_action_delete), enabled = !busy) { delete() }
        }
    } }

    init {
        // The footer's Save and Delete are built on the screen's change signal: one once its collector runs shows them
        // before any change
        viewModelScope.launch { scope.emit(Unit) }
    }

    override fun setUpEpoxyController(controller: EpoxyController) {
        TextInputModel()
            .id("quick_link_name")
            .text(label.plainText)
            .hint(resourceText(StringResourceIds.quicklink_detail_hint_name))
            .maxLength(10)
            .singleLine(true)
            .textWatcher(labelWatcher)
            .addTo(controller)
        val collector = controller as ModelCollector
        collector.tertiaryAction(
            id = "quick_link_location",
            text = resourceText(StringResourceIds.quicklink_detail_header_location),
            modifier = Modifier,
            secondaryText = location?.text?.plainText ?: resourceText(StringResourceIds.quicklink_missing_location_hint),
            graphic = null,
            actionType = ActionType.NONE,
            onClick = { locationSearch.exchange(flows.locationSearch(null, true, trackingData.screen.name)) },
        )
        IconType.entries.forEach { type ->
            collector.tertiaryAction(
                id = "quick_link_icon_" + type.value,
                text = type.value.plainText,
                modifier = Modifier,
                secondaryText = null,
                graphic = type.urlImage.resourceImage(),
                actionType = if (type == iconType) ActionType.INTERNAL else ActionType.NONE,
                onClick = { selectIcon(type) },
            )
        }
    }

    fun selectIcon(type: IconType) {
        iconType = type
        scope.tryEmit(Unit)
    }

    /** Adds the new quick link or updates this one; a refused or failed save shows its error and stays. */
    fun save() {
        val values = QuickLinkValues(label, iconType, location)
        runStoring {
            if (quickLink == null) repository.saveRoute(values) else repository.saveSearchRoute(quickLink.externalId, values)
        }
    }

    /** Deletes this quick link from the storage. */
    fun delete() {
        val link = quickLink ?: return
        runStoring { repository.deleteRoute(link.externalId) }
    }

    private fun runStoring(store: suspend () -> Any?) {
        busy = true
        setBusy(true)
        scope.tryEmit(Unit)
        viewModelScope.launch {
            try {
                store()
                handleEvent(FlowEvent.CancelStep.INSTANCE)
            } catch (e: Exception) {
                applyErrorText(resourceText(StringResourceIds.quicklink_error_save_failed))
            }
            busy = false
            setBusy(false)
            scope.tryEmit(Unit)
        }
    }
}
