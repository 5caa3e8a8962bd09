package app.compose.bridge

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Base for Java Shape implementations: javac can't override createOutline-Pq9zytI, so a subclass overrides
 * createOutline(size, layoutDirection, density) with the size as its packed long.
 */
abstract class ShapeAdapter : Shape {
    abstract fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline(size.packedValue, layoutDirection, density)
}
