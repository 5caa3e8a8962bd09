@file:JvmName("CanvasDrawBridge")

package app.compose.bridge

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

// Java-callable forms of the DrawScope, Offset, Size, Color and Stroke members a drawn canvas uses
// whose JVM names javac can't name (inline-class mangling, synthetic $default).

private fun <T> pick(mask: Int, bit: Int, given: T, default: T): T = if (mask and bit != 0) default else given

/** DrawScope.drawLine-NGM6Ib0$default: mask bits 16-256 default cap, pathEffect, alpha, colorFilter and blendMode; the blend mode is always the default (its constructor is internal). */
@JvmName("drawLine\$default")
fun drawLineDefault(
    scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?,
    alpha: Float, colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?
) = scope.drawLine(
    Color(color.toULong()), Offset(start), Offset(end), strokeWidth,
    pick(mask, 16, listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap], Stroke.DefaultCap), pick(mask, 32, pathEffect, null), pick(mask, 64, alpha, 1f),
    pick(mask, 128, colorFilter, null), DrawScope.DefaultBlendMode
)

/** DrawScope.drawCircle-VaOC9Bg$default: mask bits 2-64 default radius, center, alpha, style, colorFilter and blendMode; the blend mode is always the default (its constructor is internal). */
@JvmName("drawCircle\$default")
fun drawCircleDefault(
    scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?,
    colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?
) = scope.drawCircle(
    Color(color.toULong()), pick(mask, 2, radius, scope.size.minDimension / 2f), pick(mask, 4, Offset(center), scope.center),
    pick(mask, 8, alpha, 1f), pick(mask, 16, style, Fill) ?: Fill, pick(mask, 32, colorFilter, null),
    DrawScope.DefaultBlendMode
)

/** DrawScope.getCenter-F1C5BW0 */
@JvmName("getCenter")
fun center(scope: DrawScope): Long = scope.center.packedValue

/** Density.toPx-0680j_4: dp in pixels. */
@JvmName("toPx")
fun toPx(scope: DrawScope, value: Float): Float = with(scope) { Dp(value).toPx() }

/** DrawScope.getSize-NH-jbRc as Size.getHeight-impl */
@JvmName("getHeight")
fun height(scope: DrawScope): Float = scope.size.height

/** Offset.getX-impl */
@JvmName("getX")
fun x(offset: Long): Float = Offset(offset).x

/** Offset.getY-impl */
@JvmName("getY")
fun y(offset: Long): Float = Offset(offset).y

/** OffsetKt.Offset(x, y) */
@JvmName("Offset")
fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue

/** Color.Companion.getBlack-0d7_KjU */
@JvmName("getBlack")
fun black(): Long = Color.Black.value.toLong()

/** new Stroke(width) with the library's defaults for miter, cap, join and path effect. */
@JvmName("stroke")
fun stroke(width: Float): Stroke = Stroke(width)

/** StrokeCap.Companion.getRound-KaPHkGw, as the cap number drawLine\$default above reads (Butt 0, Round 1, Square 2) */
@JvmName("getRoundCap")
fun roundCap(): Int = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).indexOf(StrokeCap.Round)

/** DrawScope.drawPath-LG529CI$default: mask bits 4-32 default alpha (1), style (Fill), colorFilter (null) and blendMode; the blend mode is always the default (its constructor is internal). */
@JvmName("drawPath\$default")
fun drawPathDefault(
    scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, blendMode: Int,
    mask: Int, marker: Any?
) = scope.drawPath(
    path, Color(color.toULong()), pick(mask, 4, alpha, 1f), pick(mask, 8, style, Fill) ?: Fill,
    pick(mask, 16, colorFilter, null), DrawScope.DefaultBlendMode
)

/**
 * DrawScope.drawRoundRect-u-Aw5IA$default (the route filter tile's outline): mask bits 2-128 default topLeft (zero),
 * size (the rest of the scope's size), cornerRadius (zero), style (Fill), alpha (1), colorFilter (null) and blendMode;
 * the blend mode is always the default (its constructor is internal).
 */
@JvmName("drawRoundRect\$default")
fun drawRoundRectDefault(
    scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, alpha: Float,
    colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?
) {
    val origin = pick(mask, 2, Offset(topLeft), Offset.Zero)
    scope.drawRoundRect(
        Color(color.toULong()), origin, pick(mask, 4, Size(size), Size(scope.size.width - origin.x, scope.size.height - origin.y)),
        pick(mask, 8, CornerRadius(cornerRadius), CornerRadius.Zero), pick(mask, 16, style, Fill) ?: Fill,
        pick(mask, 32, alpha, 1f), pick(mask, 64, colorFilter, null), DrawScope.DefaultBlendMode
    )
}
