@file:JvmName("RouteFiltersForms")

package routing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.routing.ui.RouteFiltersKt
import kotlinx.collections.immutable.ImmutableList

/**
 * The route filter tiles (app.routing.ui.RouteFilter) in rows of three, under the name the routing
 * home's filters item (app/quicklinks3/SearchHistoryItem.kt) calls: the decompiled
 * [RouteFiltersKt.RouteFiltersContent] with its default row size, gutter and padding.
 */
@Composable
fun RouteFiltersContent(teasers: ImmutableList<*>, modifier: Modifier = Modifier) =
    RouteFiltersKt.RouteFiltersContent(teasers, modifier, 0, 0f, 0f, currentComposer, 0, 0b11100)
