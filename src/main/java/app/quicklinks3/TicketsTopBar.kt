/*
 * Renders the tickets section header as one lazy-list item. It has a localized title and an action
 * labeled from the current ShowAllAction, falling back through orEmpty when there is none.
 */
package app.quicklinks3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import compose.SectionHeaderWithAction
import app.resources2.StringResourceIds
import ui.style.ComposeTextViewStyle
import ticketing.ShowAllAction
import ticketing.orEmpty
import ticketing.resourceText

class TicketsTopBar(
    val showAllActionState: State<ShowAllAction?>
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderItem(itemScope: LazyItemScope) {

        SectionHeaderWithAction(
            title = resourceText(StringResourceIds.tickets_top_bar),
            actionTitle = getShowAllActionDisplay(showAllActionState)?.getTitle().orEmpty(),
            modifier = with(itemScope) {
                // The 32 dp top and 8 dp bottom padding sit before animateItem, so the spacing
                // moves with the item, and the null fade specs leave only placement animation.
                Modifier.padding(top = 32.dp, bottom = 8.dp).animateItem(fadeInSpec = null, fadeOutSpec = null)
            },
            style = ComposeTextViewStyle.displayStyle,
            onAction = { triggerBack(showAllActionState) }

        )

    }

    companion object {

        /**
         * The action is looked up at tap time and its onClick is invoked with Unit. If the action
         * or its onClick is null, the tap does nothing.
         */
        @JvmStatic
        private fun triggerBack(
            state: State<ShowAllAction?>
        ) {

            (getShowAllActionDisplay(state))?.getOnClick()?.invoke(Unit)

        }

    }

}
