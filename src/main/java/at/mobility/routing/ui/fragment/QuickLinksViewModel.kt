/*
 * Loads quick links into LiveData and forwards selections and stale-dialog requests to the screen
 * as one-shot events. It also handles the outcomes of the stale-link dialog. Each outcome sends an
 * analytics event with category "stale" and label "route", and deleting also removes the link from
 * the data source by its externalId.
 */
package at.mobility.routing.ui.fragment

import analytics.Analytics
import androidx.lifecycle.MutableLiveData
import at.mobility.quicklinks.model.QuickLink
import base.BaseViewModel
import base.SingleLiveEvent
import base.bindTo
import datasource.QuickLinkDataSource
import io.reactivex.rxkotlin.addTo
import quicklinks.QuickLinkSelectionListener
import quicklinks.StaleDialogListener

class QuickLinksViewModel(
    private val dataSource: QuickLinkDataSource,
    private val analytics: Analytics,
) : BaseViewModel(), StaleDialogListener, QuickLinkSelectionListener {

    private val quickLinks = MutableLiveData<List<QuickLink>>()
    /**
     * One-shot event channels for the screen, separate from the plain LiveData that holds the link
     * list.
     */
    private val quickLinkSelections = SingleLiveEvent<QuickLink>()
    private val staleDialogEvents = SingleLiveEvent<Unit>()

    val quickLinksLiveData: MutableLiveData<List<QuickLink>> get() = quickLinks
    val quickLinkSelectionEvents: SingleLiveEvent<QuickLink> get() = quickLinkSelections
    val staleDialogLiveEvents: SingleLiveEvent<Unit> get() = staleDialogEvents

    init {
        dataSource.quickLinks(true)
            .bindTo(quickLinks)
            .addTo(compositeDisposable)
    }

    override fun onQuickLinkSelected(quickLink: QuickLink) {
        quickLinkSelections.value = quickLink
    }

    override fun onStaleDialogRequested() {
        staleDialogEvents.value = Unit
    }

    override fun deleteStaleQuickLink(quickLink: QuickLink) {
        // Resolves to "stale_quicklink_deleted"; the other handlers build
        // "stale_quicklink_warning_shown" and "stale_quicklink_kept" the same way.
        val eventAction = "stale_%s_deleted".format("quicklink")
        analytics.event(eventAction)
            .category("stale")
            .label("route")
            .track()
        // The event is tracked before the delete starts, so it is sent even if the deletion later
        // fails, and the subscription ends with compositeDisposable.
        dataSource.delete(quickLink.externalId)
            .subscribe()
            .addTo(compositeDisposable)
    }

    override fun onStaleWarningShown() {
        val eventAction = "stale_%s_warning_shown".format("quicklink")
        analytics.event(eventAction)
            .category("stale")
            .label("route")
            .track()
    }

    override fun onStaleQuickLinkKept() {
        val eventAction = "stale_%s_kept".format("quicklink")
        analytics.event(eventAction)
            .category("stale")
            .label("route")
            .track()
    }
}
