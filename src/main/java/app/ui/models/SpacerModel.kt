/*
 * Adds a blank view built in code, whose height bind resolves from a dimension resource to pixels
 * on each binding.
 */
package app.ui.models

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import com.airbnb.epoxy.EpoxyModel

/** Empty space of the height of a dimension resource (none when 0). */
class SpacerModel : EpoxyModel<View>() {
    @DimenRes
    private var height: Int = 0

    fun height(@DimenRes height: Int): SpacerModel = apply { this.height = height }

    override fun getDefaultLayout(): Int = 0

    /**
     * With no layout to key the view type, the class name's hash gives every spacer one shared
     * view type.
     */
    override fun getViewType(): Int = SpacerModel::class.java.name.hashCode()

    override fun buildView(parent: ViewGroup): View = View(parent.context)

    override fun bind(view: View) {
        val size = if (height == 0) 0 else view.resources.getDimensionPixelSize(height)
        // Existing layout params are kept and only their height is changed; a fresh view gets full
        // width.
        view.layoutParams = (view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size))
            .apply { this.height = size }
    }

    override fun equals(other: Any?): Boolean = other is SpacerModel && super.equals(other) && height == other.height

    override fun hashCode(): Int = 31 * super.hashCode() + height
}
