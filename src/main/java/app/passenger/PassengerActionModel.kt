package app.passenger

import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithView

/**
 * A row of the passenger summary's actions (add a passenger, add items): its [PassengerPickerAction]'s title; a tap
 * hands whether the action may be chosen and its key to the click listener.
 */
class PassengerActionModel : EpoxyModelWithView<TextView>() {
    private var item: PassengerPickerAction? = null
    private var separator = true
    private var click: ((Pair<Boolean, String>) -> Unit)? = null

    fun action(action: PassengerPickerAction) = apply { item = action }

    fun showSeparator(show: Boolean) = apply { separator = show }

    /** [onClick] gets the tapped action's (whether it may be chosen, its key). */
    fun onClickListener(onClick: (Pair<Boolean, String>) -> Unit) = apply { click = onClick }

    override fun buildView(parent: ViewGroup): TextView = TextView(parent.context)

    override fun bind(view: TextView) {
        super.bind(view)
        view.text = item?.title?.resolve(view.context)
        view.setOnClickListener { item?.let { click?.invoke(it.isEnabled to it.id) } }
    }

    override fun unbind(view: TextView) {
        super.unbind(view)
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean = other is PassengerActionModel && super.equals(other) && item == other.item && separator == other.separator

    override fun hashCode(): Int = 31 * super.hashCode() + (item?.hashCode() ?: 0)
}
