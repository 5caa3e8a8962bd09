@file:JvmName("WidgetDataForms")

package at.mobility.ui.widget

import app.flow5.ToolbarAction
import app.ticketing.Action
import app.ticketing.Text
import app.ticketing.ViewClickListener

/*
 * Kotlin forms of the header and footer values' data-class constructors and copy, with the
 * defaults of their Java mask constructors.
 */

/** An empty header with this up-navigation listener. */
fun HeaderData(upNavigationClickListener: ViewClickListener? = null): HeaderData =
    HeaderData(null, null, false, upNavigationClickListener)

fun HeaderData.copy(
    title: Text? = this.title,
    action: ToolbarAction? = this.action,
    isLoading: Boolean = this.isLoading,
    upNavigationClickListener: ViewClickListener? = this.upNavigationClickListener,
): HeaderData = HeaderData(title, action, isLoading, upNavigationClickListener)

fun FooterData(): FooterData = FooterData(null, null, null, null, 15, null)

fun FooterData.copy(
    primaryAction: Action = this.primaryAction,
    secondaryAction: Action = this.secondaryAction,
    switchData: List<*> = this.switchData,
    specialText: Text? = this.specialText,
): FooterData = FooterData(primaryAction, secondaryAction, switchData, specialText)
