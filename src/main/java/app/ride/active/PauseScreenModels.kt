/*
 * Defines two Epoxy row models built in code with no layout resource: a button row and a lock code
 * row. Each is configured by chainable setters that store values in private fields, creates its
 * view in buildView, and copies those fields onto the view in bind, so a setter has no effect on
 * the screen until the next bind.
 */
package app.ride.active

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.account.ui.FontFamily
import app.ticketing.ImageExtensionsKt
import app.ticketing.Text
import app.ticketing.UIImage
import com.airbnb.epoxy.EpoxyModel

// The rows the pause screen (ActiveRideScreenViewModel) adds, written from its calls.

/** A button row: its text, a trailing icon, the font, full width or not, and what its tap does. */
class ActionButtonModel : EpoxyModel<TextView>() {
    private var text: Text? = null
    private var icon: Int = 0
    private var fullWidth = false
    private var click: (() -> Unit)? = null

    fun text(text: Text?) = apply { this.text = text }
    fun font(font: FontFamily) = this
    fun icon(icon: Int) = apply { this.icon = icon }
    fun fullWidth(fullWidth: Boolean) = apply { this.fullWidth = fullWidth }
    fun onClick(click: () -> Unit) = apply { this.click = click }

    /**
     * A layout id of 0 is never inflated because buildView is overridden; getViewType gives each
     * model class its own view type from its class name's hash, so the two classes here get
     * separate view types as long as those hashes differ.
     */
    override fun getDefaultLayout(): Int = 0
    override fun getViewType(): Int = ActionButtonModel::class.java.name.hashCode()
    override fun buildView(parent: ViewGroup): TextView = TextView(parent.context)

    override fun bind(view: TextView) {
        view.text = text?.toPlainString(view.context).orEmpty()
        // Only the end drawable is set; an icon of 0 leaves the end slot empty, and the relative
        // form puts the icon on the right in left-to-right layouts and on the left in
        // right-to-left ones.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0)
        view.layoutParams = ViewGroup.LayoutParams(if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setOnClickListener { click?.invoke() }
    }
}

/** A lock code row: its icon, the code as title and subtitle, a trailing lock icon. */
class UnlockCodeModel : EpoxyModel<LinearLayout>() {
    private var icon: UIImage? = null
    private var title: Text? = null
    private var subtitle: Text? = null
    private var accessory: UIImage? = null

    fun icon(icon: UIImage?) = apply { this.icon = icon }
    fun title(title: Text?) = apply { this.title = title }
    fun subtitle(subtitle: Text?) = apply { this.subtitle = subtitle }
    fun accessory(accessory: UIImage?) = apply { this.accessory = accessory }

    override fun getDefaultLayout(): Int = 0
    override fun getViewType(): Int = UnlockCodeModel::class.java.name.hashCode()
    /**
     * The child order fixed here is what bind reads by index: child 0 is the icon, child 1 a
     * vertical pair of title and subtitle, and child 2 the accessory icon.
     */
    override fun buildView(parent: ViewGroup): LinearLayout = LinearLayout(parent.context).apply {
        orientation = LinearLayout.HORIZONTAL
        addView(android.widget.ImageView(context))
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context))
            addView(TextView(context))
        })
        addView(android.widget.ImageView(context))
    }

    override fun bind(view: LinearLayout) {
        ImageExtensionsKt.`loadInto$default`(view.getChildAt(0) as android.widget.ImageView, icon, null, 2, null)
        val texts = view.getChildAt(1) as LinearLayout
        (texts.getChildAt(0) as TextView).text = title?.toPlainString(view.context).orEmpty()
        (texts.getChildAt(1) as TextView).text = subtitle?.toPlainString(view.context).orEmpty()
        ImageExtensionsKt.`loadInto$default`(view.getChildAt(2) as android.widget.ImageView, accessory, null, 2, null)
        view.visibility = View.VISIBLE
    }
}
