@file:JvmName("PaddingKtBridge")

package app.compose.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp

/** PaddingKt's PaddingValues factories (PaddingValues-0680j_4, PaddingValues-YgX7TsA) for Java callers. */
fun paddingValues(all: Float): PaddingValues = PaddingValues(Dp(all))

fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(Dp(horizontal), Dp(vertical))

/** PaddingKt.padding-3ABfNKs */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/** PaddingKt.padding-qDBjuR0$default: mask bits 1, 2, 4 and 8 default start, top, end and bottom (0.dp, as the library). */
@JvmName("padding\$default")
fun paddingDefault(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int, marker: Any?): Modifier =
    modifier.padding(
        if (mask and 1 != 0) 0.dp else start, if (mask and 2 != 0) 0.dp else top,
        if (mask and 4 != 0) 0.dp else end, if (mask and 8 != 0) 0.dp else bottom
    )

/** PaddingKt.padding-VpY3zN4(Modifier, horizontal, vertical) */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/** PaddingKt.padding-qDBjuR0(Modifier, start, top, end, bottom) */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

/** PaddingKt.padding-VpY3zN4$default: mask bits 1 and 2 default horizontal and vertical (0.dp, as the library). */
@JvmName("padding\$default")
fun paddingDefault(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int, marker: Any?): Modifier =
    modifier.padding(if (mask and 1 != 0) 0.dp else horizontal, if (mask and 2 != 0) 0.dp else vertical)

/** PaddingKt.PaddingValues-a9UjIt4(start, top, end, bottom) */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
