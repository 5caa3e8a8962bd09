@file:JvmName("SizeKtBridge")

package app.compose.bridge

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Java-callable forms of SizeKt members whose JVM names javac can't name (inline-class mangling, synthetic $default).

/** SizeKt.size-3ABfNKs */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/** SizeKt.size-VpY3zN4 */
@JvmName("size")
fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

/** SizeKt.height-3ABfNKs */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/** SizeKt.width-3ABfNKs */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/** SizeKt.fillMaxWidth$default: mask bit 1 defaults fraction (1f, as the library). */
@JvmName("fillMaxWidth\$default")
fun fillMaxWidthDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

/** SizeKt.wrapContentHeight$default: mask bits 1 and 2 default align (CenterVertically) and unbounded (false), as the library. */
@JvmName("wrapContentHeight\$default")
fun wrapContentHeightDefault(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.wrapContentHeight(if (mask and 1 != 0) Alignment.CenterVertically else align!!, if (mask and 2 != 0) false else unbounded)

/** SizeKt.fillMaxSize$default: mask bit 1 defaults fraction (1f, as the library). */
@JvmName("fillMaxSize\$default")
fun fillMaxSizeDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)

/** SizeKt.fillMaxHeight$default: mask bit 1 defaults fraction (1f, as the library). */
@JvmName("fillMaxHeight\$default")
fun fillMaxHeightDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxHeight(if (mask and 1 != 0) 1f else fraction)

/** SizeKt.requiredHeight-3ABfNKs */
@JvmName("requiredHeight")
fun requiredHeight(modifier: Modifier, height: Dp): Modifier = modifier.requiredHeight(height)

/** SizeKt.heightIn-VpY3zN4$default: mask bits 1 and 2 default min and max (Dp.Unspecified, as the library). */
@JvmName("heightIn\$default")
fun heightInDefault(modifier: Modifier, min: Dp, max: Dp, mask: Int, marker: Any?): Modifier =
    modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min, if (mask and 2 != 0) Dp.Unspecified else max)

/** SizeKt.widthIn-VpY3zN4$default: mask bits 1 and 2 default min and max (Dp.Unspecified, as the library). */
@JvmName("widthIn\$default")
fun widthInDefault(modifier: Modifier, min: Dp, max: Dp, mask: Int, marker: Any?): Modifier =
    modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else min, if (mask and 2 != 0) Dp.Unspecified else max)

/** SizeKt.wrapContentWidth$default: mask bits 1 and 2 default align (CenterHorizontally) and unbounded (false), as the library. */
@JvmName("wrapContentWidth\$default")
fun wrapContentWidthDefault(modifier: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.wrapContentWidth(if (mask and 1 != 0) Alignment.CenterHorizontally else align!!, if (mask and 2 != 0) false else unbounded)

/** SizeKt.defaultMinSize-VpY3zN4$default: mask bits 1 and 2 default minWidth and minHeight (Dp.Unspecified), as the library. */
@JvmName("defaultMinSize\$default")
fun defaultMinSizeDefault(modifier: Modifier, minWidth: Dp, minHeight: Dp, mask: Int, marker: Any?): Modifier =
    modifier.defaultMinSize(
        if (mask and 1 != 0) Dp.Unspecified else minWidth,
        if (mask and 2 != 0) Dp.Unspecified else minHeight,
    )

/** SizeKt.requiredWidthIn-VpY3zN4$default: mask bits 1 and 2 default min and max (Dp.Unspecified), as the library. */
@JvmName("requiredWidthIn\$default")
fun requiredWidthInDefault(modifier: Modifier, min: Dp, max: Dp, mask: Int, marker: Any?): Modifier =
    modifier.requiredWidthIn(if (mask and 1 != 0) Dp.Unspecified else min, if (mask and 2 != 0) Dp.Unspecified else max)

/** SizeKt.requiredHeightIn-VpY3zN4$default: mask bits 1 and 2 default min and max (Dp.Unspecified, as the library). */
@JvmName("requiredHeightIn\$default")
fun requiredHeightInDefault(modifier: Modifier, min: Dp, max: Dp, mask: Int, marker: Any?): Modifier =
    modifier.requiredHeightIn(if (mask and 1 != 0) Dp.Unspecified else min, if (mask and 2 != 0) Dp.Unspecified else max)

/** SizeKt.sizeIn-qDBjuR0$default: mask bits 1, 2, 4 and 8 default minWidth, minHeight, maxWidth and maxHeight (Dp.Unspecified), as the library. */
@JvmName("sizeIn\$default")
fun sizeInDefault(modifier: Modifier, minWidth: Dp, minHeight: Dp, maxWidth: Dp, maxHeight: Dp, mask: Int, marker: Any?): Modifier =
    modifier.sizeIn(
        if (mask and 1 != 0) Dp.Unspecified else minWidth,
        if (mask and 2 != 0) Dp.Unspecified else minHeight,
        if (mask and 4 != 0) Dp.Unspecified else maxWidth,
        if (mask and 8 != 0) Dp.Unspecified else maxHeight
    )

/** SizeKt.requiredSize-3ABfNKs(Modifier, Dp) (the shop card's perforation dots) */
@JvmName("requiredSize")
fun requiredSize(modifier: Modifier, size: Dp): Modifier = modifier.requiredSize(size)
