/*
 * Draws a row of transport chip icons for a route's sections, 4 dp apart and centred vertically.
 * Sections whose isHidden is true are dropped, and each remaining section's modes become one 24 dp
 * image. The JvmName lets Java callers reach it as SectionIconsKt.
 */
@file:JvmName("SectionIconsKt")

package app.routing.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.route.SectionJson
import app.ticketing.MarkerFactoryKt
import app.transit.TransportIcons
import kotlinx.collections.immutable.ImmutableList

/** The leading icons of a route result without a title (LeadingIcon): one chip icon a shown section. */
@Composable
fun SectionIcons(sections: ImmutableList<SectionJson>, modifier: Modifier = Modifier) {
    // The factory is taken from the current context on each composition and draws every chip in
    // the row.
    val factory = MarkerFactoryKt.factoryFor(LocalContext.current)
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Icons keep the list's order: sections A, hidden B and C give two icons, A's and then
        // C's.
        sections.filter { !it.isHidden() }.forEach { section ->
            Image(
                TransportIcons.routingChipIconForTypes(factory, section.getModes()).asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
