package app.quicklinks2

import app.quicklinks.model.QuickLink

/** What the home sheet's quick-link row reports: a link tapped, a refresh asked for. */
interface QuickLinkCallbacks {
    fun onQuickLinkSelected(quickLink: QuickLink)

    fun requestRefresh()
}
