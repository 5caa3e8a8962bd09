package app.quicklinks2

import app.quicklinks.model.QuickLink

/** What the warning about a quick link that no longer resolves reports. */
interface StaleLinkCallbacks {
    fun deleteStaleQuickLink(quickLink: QuickLink)

    fun logStaleKept()

    fun logStaleWarningShown()
}
