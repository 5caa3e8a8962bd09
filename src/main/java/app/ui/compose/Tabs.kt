/*
 * Draws a row of text tabs whose selection follows a shared PagerState. Tapping a tab starts an
 * animated scroll of the pager to that page and reports the tapped index to the caller. The
 * highlighted tab, title colour and indicator position all come from the pager's currentPage, so
 * swiping the pager moves them too. The tabsSize value chooses a fixed-width row or a scrollable
 * row, and both use the same tab, indicator and divider helpers.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.UiText
import app.ui.theme.AppColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/**
 * The default pager state has a page count of zero, so callers should pass the pager state that
 * drives their content. Each title's position in titles is taken as its pager page index.
 */
@Composable
fun Tabs(titles: ImmutableList<UiText>, modifier: Modifier = Modifier, tabsSize: TabsSize = TabsSize.FIXED, pagerState: PagerState = rememberPagerState { 0 }, tabSelectedCallback: (Int) -> Unit) {

    val coroutineScope = rememberCoroutineScope()

    @Composable
    fun TabItem(title: UiText, index: Int) {
        val modifier = Modifier.height(36.dp)
        val selectedContentColor = AppColors.divider
        // Selection comes from the pager rather than local state, so after a swipe to page 2 the
        // tab at index 2 shows as selected.
        val selected = pagerState.currentPage == index
        Tab(
            selected = selected,
            onClick = {
                coroutineScope.launch {
                    // animateScrollToPage is a suspend call, so it runs in the launched coroutine.
                    // The callback below fires at once, without waiting for the animation to end.
                    pagerState.animateScrollToPage(index)
                }
                tabSelectedCallback(index)
            },
            modifier = modifier,
            text = {
                StyledText(
                    title,
                    color = if (pagerState.currentPage == index) AppColors.textPrimary else AppColors.textSecondary,
                    fontSize = 16.sp,
                )
            },
            selectedContentColor = selectedContentColor,
        )
    }

    @Composable
    fun ItemIndicator(tabPositions: List<TabPosition>) {
        // This guard skips the indicator when the current page has no matching tab, for example
        // page 5 with only 3 titles. Without it, tabPositions[currentPage] would throw.
        if (pagerState.currentPage < tabPositions.size) {
            // tabIndicatorOffset is a TabRowDefaults extension, so it needs that receiver scope to
            // be reached.
            val modifier = with(TabRowDefaults) {
                Modifier.padding(bottom = 1.dp).tabIndicatorOffset(tabPositions[pagerState.currentPage])
            }
            Box(
                modifier
                    .size(3.dp)
                    .padding(horizontal = 16.dp)
                    .background(AppColors.indicator, RoundedCornerShape(3.dp, 3.dp, 3.dp, 3.dp))
            )
        }
    }

    @Composable
    fun ItemDivider() {
        HorizontalDivider(color = AppColors.divider)
    }

    // Both branches pass the same colours, indicator and divider and differ only in the row
    // composable.
    when (tabsSize) {
        TabsSize.FIXED -> {
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = modifier,
                containerColor = AppColors.tabBar,
                indicator = { tabPositions ->
                    ItemIndicator(tabPositions)
                },
                divider = {
                    ItemDivider()
                },
            ) {
                titles.forEachIndexed { i, o1 ->
                    TabItem(o1, i)
                }
            }
        }

        TabsSize.SCROLLABLE -> {
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = modifier,
                containerColor = AppColors.tabBar,
                indicator = { tabPositions ->
                    ItemIndicator(tabPositions)
                },
                divider = {
                    ItemDivider()
                },
            ) {
                titles.forEachIndexed { i, o1 ->
                    TabItem(o1, i)
                }
            }
        }
    }
}
