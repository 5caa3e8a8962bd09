package app.ui.models

import android.view.View
import android.view.ViewParent
import app.chips.LayoutIds
import app.ticketing.Text
import app.ticketing.TextViewKt
import app.ticketing.UIImage
import app.ticketing.loadInto
import app.ui.binding2.StatusViewBinding
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/** A status row of a list: an image, a title, a message and one action button, each hidden when unset. */
class StateModel : EpoxyModelWithHolder<StateModel.Holder>() {
    private var image: UIImage? = null
    private var title: Text? = null
    private var message: Text? = null
    private var actionText: Text? = null
    private var onActionClick: ((View) -> Unit)? = null

    fun image(image: UIImage?): StateModel = apply { this.image = image }

    fun title(title: Text?): StateModel = apply { this.title = title }

    fun message(message: Text?): StateModel = apply { this.message = message }

    fun actionText(actionText: Text?): StateModel = apply { this.actionText = actionText }

    fun onActionClick(onClick: (View) -> Unit): StateModel = apply { onActionClick = onClick }

    override fun getDefaultLayout(): Int = LayoutIds.view_status_item

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        TextViewKt.setTextOrHide(binding.title, title)
        TextViewKt.setTextOrHide(binding.subtitle, message)
        binding.icon.loadInto(image)
        TextViewKt.setTextOrHide(binding.statusPrimary, actionText)
        binding.statusPrimary.setOnClickListener(onActionClick?.let { click -> View.OnClickListener { click(it) } })
        binding.statusSecondary.visibility = View.GONE
    }

    override fun equals(other: Any?): Boolean =
        other is StateModel && super.equals(other) && image == other.image && title == other.title &&
            message == other.message && actionText == other.actionText

    override fun hashCode(): Int = listOf(super.hashCode(), image, title, message, actionText).hashCode()

    class Holder : EpoxyHolder() {
        lateinit var binding: StatusViewBinding

        override fun bindView(itemView: View) {
            binding = StatusViewBinding.bind(itemView)
        }
    }
}
