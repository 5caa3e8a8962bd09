package app.compose.bridge

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter

/**
 * Base for Java Painter subclasses: javac can't override getIntrinsicSize-NH-jbRc, so a subclass overrides
 * getIntrinsicSize() with the size as its packed long.
 */
abstract class PainterAdapter : Painter() {
    abstract fun getIntrinsicSize(): Long

    override val intrinsicSize: Size
        get() = Size(getIntrinsicSize())
}
