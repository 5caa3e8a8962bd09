@file:JvmName("GeometryBridge")

package app.compose.bridge

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.unit.Density

// Java-callable forms of the geometry/path members a decompiled Shape calls, whose JVM names javac can't name
// (inline-class mangling, synthetic $default).

/** CornerSize.toPx-TmRCtEA(Size, Density) */
@JvmName("toPx")
fun toPx(cornerSize: CornerSize, size: Size, density: Density): Float = cornerSize.toPx(size, density)

/** SizeKt.toRect-uvyYCjk(Size) */
@JvmName("toRect")
fun toRect(size: Size): Rect = size.toRect()

/** CornerRadiusKt.CornerRadius$default: mask bit 2 makes y equal x, as the library. */
@JvmName("CornerRadius\$default")
fun cornerRadiusDefault(x: Float, y: Float, mask: Int, marker: Any?): CornerRadius = CornerRadius(x, if (mask and 2 != 0) x else y)

/** RoundRectKt.RoundRect-sniSvfs(Rect, CornerRadius) */
@JvmName("RoundRect")
fun roundRect(rect: Rect, cornerRadius: CornerRadius): RoundRect = RoundRect(rect, cornerRadius)

/** RectKt.Rect-3MmeM6k(Offset center, Float radius) */
@JvmName("Rect")
fun rect(center: Offset, radius: Float): Rect = Rect(center, radius)

/** PathOperation.Companion.getIntersect-b3I0S0c */
@JvmName("getIntersect")
fun intersect(): PathOperation = PathOperation.Intersect

/** Path.Companion.combine-xh6zSI8(PathOperation, Path, Path) */
@JvmName("combine")
fun combine(operation: PathOperation, path1: Path, path2: Path): Path = Path.combine(operation, path1, path2)

/** Path.addRoundRect(RoundRect) with the library's default direction (its one-argument form is hidden from Java). */
@JvmName("addRoundRect")
fun addRoundRect(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)

/** CornerSizeKt.CornerSize-0680j_4(Dp) */
@JvmName("CornerSize")
fun cornerSize(size: androidx.compose.ui.unit.Dp): CornerSize = androidx.compose.foundation.shape.CornerSize(size)

/** IntOffset.getX-impl */
@JvmName("getIntOffsetX")
fun intOffsetX(offset: androidx.compose.ui.unit.IntOffset): Int = offset.x

/** IntSize.getWidth-impl */
@JvmName("getIntSizeWidth")
fun intSizeWidth(size: androidx.compose.ui.unit.IntSize): Int = size.width

/** LayoutCoordinates.getSize-YbymL2g */
@JvmName("getSize")
fun size(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.unit.IntSize = coordinates.size

/** RectKt.Rect-tz77jQw(Offset offset, Size size) */
@JvmName("Rect")
fun rect(offset: Offset, size: Size): Rect = Rect(offset, size)

/** RoundRectKt.RoundRect-gG7oq9Y$default: mask bits 2, 4, 8 and 16 default topLeft, topRight, bottomRight and bottomLeft (CornerRadius.Zero, as the library). */
@JvmName("RoundRect\$default")
fun roundRectDefault(
    rect: Rect, topLeft: CornerRadius, topRight: CornerRadius, bottomRight: CornerRadius, bottomLeft: CornerRadius,
    mask: Int, marker: Any?
): RoundRect = RoundRect(
    rect, if (mask and 2 != 0) CornerRadius.Zero else topLeft, if (mask and 4 != 0) CornerRadius.Zero else topRight,
    if (mask and 8 != 0) CornerRadius.Zero else bottomRight, if (mask and 16 != 0) CornerRadius.Zero else bottomLeft
)

/** Size.copy-xjbvk4A$default: mask bits 1 and 2 keep the width and the height. */
@JvmName("copy\$default")
fun sizeCopyDefault(size: Size, width: Float, height: Float, mask: Int, marker: Any?): Size =
    size.copy(if (mask and 1 != 0) size.width else width, if (mask and 2 != 0) size.height else height)

