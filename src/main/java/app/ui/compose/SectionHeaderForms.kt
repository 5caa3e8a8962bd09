@file:JvmName("SectionHeaderForms")

package app.ui.compose

import action.ActionButtonConfiguration
import androidx.compose.ui.Modifier
import app.model.Label
import app.ticketing.Text
import com.airbnb.epoxy.ModelCollector
import ui.style.Colors
import ui.style.ComposeTextViewStyle

/** Kotlin form of [SectionHeader.addSectionHeader] in the default style. */
fun ModelCollector.sectionHeader(id: String, text: Text, label: Label?, modifier: Modifier = Modifier) =
    SectionHeader.addSectionHeader(this, id, text, label, ComposeTextViewStyle.defaultStyle, modifier)

/** Kotlin form of [SectionHeader.addSectionHeaderWithBadge] in the action colour. */
fun ModelCollector.addSectionHeaderWithBadge(
    id: String,
    text: Text,
    actionButtonConfiguration: ActionButtonConfiguration?,
    modifier: Modifier = Modifier,
) = SectionHeader.addSectionHeaderWithBadge(this, id, text, actionButtonConfiguration, Colors.instance.actionColor, modifier)
