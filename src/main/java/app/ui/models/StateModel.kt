/*
 * Describes a status row for Epoxy lists: the chained calls and the set- methods write the same
 * private fields, and bind pushes them onto a StatusViewBinding the holder makes from the inflated
 * view. Each bind also resets the action listener, hides the secondary button and sizes the root
 * height from fullScreen, so a reused view keeps nothing from its previous row.
 */
package app.ui.models

import android.view.View
import android.view.ViewGroup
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
open class StateModel : EpoxyModelWithHolder<StateModel.Holder>() {
    private var image: UIImage? = null
    private var title: Text? = null
    private var message: Text? = null
    private var actionText: Text? = null
    private var onActionClick: ((View) -> Unit)? = null
    /**
     * Only setFullScreen changes this; there is no chained form.
     */
    private var fullScreen = false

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
        // Without a click the listener is set to null, clearing one left by an earlier binding of
        // the same view.
        binding.statusPrimary.setOnClickListener(onActionClick?.let { click -> View.OnClickListener { click(it) } })
        binding.statusSecondary.visibility = View.GONE
        // The height is only adjusted when the root already has layout params.
        binding.root.layoutParams?.let {
            it.height = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * The click action is not compared, so a new listener alone does not make two models differ.
     */
    override fun equals(other: Any?): Boolean =
        other is StateModel && super.equals(other) && image == other.image && title == other.title &&
            message == other.message && actionText == other.actionText && fullScreen == other.fullScreen

    /**
     * fullScreen is left out of the hash; equal models still hash alike, as every hashed value is
     * compared in equals.
     */
    override fun hashCode(): Int = listOf(super.hashCode(), image, title, message, actionText).hashCode()

    /* The setters the hand-built lists (ErrorStateModels.addErrorState) use. */

    fun setId(id: String) {
        id(id)
    }

    fun setImage(image: UIImage?) {
        this.image = image
    }

    fun setTitle(title: Text?) {
        this.title = title
    }

    fun setMessage(message: Text?) {
        this.message = message
    }

    /** Whether the row fills the list's height (a full-screen error) rather than wrapping its content. */
    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    fun setButtonTitle(title: Text?) {
        actionText = title
    }

    fun setOnButtonClick(onClick: View.OnClickListener?) {
        // Wraps the listener as a Kotlin function; null clears the action.
        onActionClick = onClick?.let { listener -> { view: View -> listener.onClick(view) } }
    }

    class Holder : EpoxyHolder() {
        /**
         * Reading this before bindView has run throws.
         */
        lateinit var binding: StatusViewBinding

        override fun bindView(itemView: View) {
            binding = StatusViewBinding.bind(itemView)
        }
    }
}
