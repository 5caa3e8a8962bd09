/*
 * Shows quick links as one sheet section in a search surface, and only while the search query is
 * blank. When the section is constructed, it launches a coroutine that stores the list returned by
 * dataSource.setNotificationsEnabled(true) through a state delegate. buildContent then adds a
 * SheetEvent wired to a QuickLinkActions object, which navigates on open, deletes routes in the
 * background and sends analytics for stale-link prompts.
 */
package app.quicklinks2

import location.search.SearchHost
import location.search.SearchWidgetBase
import app.tracking.Analytics
import app.device.util.LocationSearchResult
import app.device.util.QrCodeGenerator
import app.device.util.SearchSuggestionType
import app.device.util.launchBlock
import app.quicklinks4.QuickLinkCallbacks
import app.quicklink2.RouteStorage
import Y6.SheetEvent
import app.ui.models.stateDelegate
import app.quicklinks.model.QuickLink
import android.content.Context
import app.account.ui.SectionBuilder as ContentBuilder

class QuickLinksSection(
    parent: SearchHost,
    private val context: Context,
    val dataSource: RouteStorage,
    val analytics: Analytics,
) : SearchWidgetBase(parent) {

    private var quicklinks by stateDelegate<List<QuickLink>>(emptyList())

    init {
        loadQuickLinks()
    }

    private val listener = QuickLinkActions(parent, this)

    fun interface QuickLinksFactory {
        fun create(parent: SearchHost): QuickLinksSection
    }

    override fun buildContent(content: ContentBuilder) {
        // Either return leaves the builder untouched, so the section is hidden while any
        // non-whitespace query is typed or while no links are loaded.
        if (query.isNotBlank()) return
        if (quicklinks.isEmpty()) return

        content.section(instanceId) {
            add(SheetEvent().apply {
                setInstanceId(instanceId)
                setItems(quicklinks)
                setListener(listener)
                setSearchEnabled(QrCodeGenerator.canSearch(context))
            })
        }
    }

    private fun loadQuickLinks() {
        // The assignment happens inside the launched block, so quicklinks stays empty, and nothing
        // renders, until the call returns.
        host.scope.launchBlock {
            dataSource.setNotificationsEnabled(true)
                .also { quicklinks = it }
        }
    }

    class QuickLinkActions(
        private val parent: SearchHost,
        private val owner: QuickLinksSection,
    ) : QuickLinkCallbacks {

        override fun onOpen(quickLink: QuickLink) {
            parent.navigate(
                LocationSearchResult(
                    quickLink.location,
                    false,
                    SearchSuggestionType.QUICK_LINK,
                ),
                false,
            )
        }

        override fun onDelete(quickLink: QuickLink) {
            val id = quickLink.externalId
            // format inserts "quicklink" into the template, giving the event name
            // stale_quicklink_deleted; the kept and warning_shown events below are named the same
            // way.
            owner.analytics.event("stale_%s_deleted".format("quicklink"))
                .type("stale")
                .source("location_search")
                .send()
            // Deletion by externalId runs in the parent's coroutine scope after the analytics
            // event is sent; this callback does not change the quicklinks state.
            parent.scope.launchBlock {
                owner.dataSource.deleteRoute(id)
            }
        }

        override fun onKeep() {
            owner.analytics.event("stale_%s_kept".format("quicklink"))
                .type("stale")
                .source("location_search")
                .send()
        }

        override fun onWarningShown() {
            owner.analytics.event("stale_%s_warning_shown".format("quicklink"))
                .type("stale")
                .source("location_search")
                .send()
        }
    }
}
