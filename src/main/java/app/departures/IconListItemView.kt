/*
 * A header view built on ImageHeaderLayout: it inflates StationDetailHeaderBinding into itself,
 * and the public setters write heading, subline, label, icon and two image buttons into that
 * binding. The overridden apply* hooks are how the base layout's values reach this view: they move
 * the leading guideline, size and fade the icon, and set the root's top padding.
 * setLoadingStateActive swaps the content for overlays. Because the init block reads binding, it
 * has to stay below the binding declaration, since property initializers and init blocks run in
 * source order.
 */
package app.departures

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import app.account.ui.bindLabel
import app.account.ui.hide
import app.account.ui.invisible
import app.account.ui.setVisible
import app.account.ui.show
import app.model.Label
import app.resources.ColorRes
import app.resources.DrawableResources
import app.ticketing.Text
import app.ticketing.UIImage
import app.ticketing.dp
import app.ticketing.loadInto
import app.ticketing.px
import app.ticketing.resourceImage
import app.ticketing.setTextWithLinks
import app.ui.models.ImageButtonState
import app.ui.models.bindImageButton
import app.ui.stationdetail.StationDetailHeaderBinding
import at.mobility.ui.widget.ImageHeaderLayout
import at.mobility.ui.widget.SheetAnimationValue

@SuppressLint("ViewConstructor")
class IconListItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageHeaderLayout(context, attrs, defStyleAttr) {

    /**
     * Entering loading hides the content and shows the overlays. The key-value overlay only
     * appears when the key-value container has more than one child. Leaving loading hides the
     * key-value overlay too.
     */
    fun setLoadingStateActive(isActive: Boolean) {
        // Only init reads this value back, where it replays the starting state (false) through
        // this method.
        loadingActive = isActive
        if (isActive) {
            binding.content.invisible()
            binding.loadingOverlay.show()
            binding.keyValueLoadingOverlay.setVisible(binding.keyValueContainer.childCount > 1)
        } else {
            binding.content.show()
            binding.loadingOverlay.hide()
            binding.keyValueLoadingOverlay.hide()
        }
    }

    fun setFeatureAction(action: ImageButtonState?) {
        binding.featuresButton.bindImageButton(action)
    }

    fun setOverFlowMenuAction(action: (() -> Unit)?) {
        // A null action produces a null state, so bindImageButton receives null for the accessory
        // button.
        val data: ImageButtonState? = if (action == null) {
            null
        } else {
            ImageButtonState(
                DrawableResources.overflow_menu.resourceImage(),
                tintColor = ColorRes.medium,
                clickListener = { action() }
            )
        }
        binding.accessoryButton.bindImageButton(data)

        // This runs after binding so that it reads the visibility bindImageButton just set: a
        // visible button reserves 28 dp on the subline's right, otherwise the padding is 0.
        binding.tvSubline.updatePadding(right = if (binding.accessoryButton.isVisible) 28.dp else 0)
    }

    fun setSubtitleLines(lines: Int) {
        binding.tvSubline.maxLines = lines
    }

    fun setImage(image: UIImage?) {
        binding.ivIcon.loadInto(image)
        // A null image both clears the icon and switches the image off through the base layout.
        setImageEnabled(image != null)
    }

    fun setLabel(label: Label?) {
        binding.tvLabel.bindLabel(label)
    }

    fun setHeading(heading: Text?) {
        binding.tvHeadline.setTextWithLinks(heading)
    }

    fun setSubline(subline: Text?) {
        binding.tvSubline.setTextWithLinks(subline)
    }

    /**
     * The base layout reads the top margin from these three pixel values.
     */
    override fun getTopMargin(): SheetAnimationValue = SheetAnimationValue(14.px, 24.px, 24.px)

    override fun applyImageLayout(size: Int, startPadding: Int, alpha: Float) {
        // The content starts at the icon width plus 8 dp, converted by dp; startPadding plays no
        // part here.
        binding.leadingGuide.setGuidelineBegin(8.dp + size)
        // Only the width follows size; the height keeps its layout value.
        binding.ivIcon.updateLayoutParams<ViewGroup.LayoutParams> {
            width = size
        }
        binding.ivIcon.setAlpha(alpha)
    }

    override fun applyImageEnabled(imageEnabled: Boolean) {
        // GONE rather than INVISIBLE, so a disabled icon takes up no space.
        binding.ivIcon.visibility = if (imageEnabled) View.VISIBLE else View.GONE
    }

    /**
     * With no image, the guideline sits directly at the given padding.
     */
    override fun applyNoImageStartPadding(padding: Int) {
        binding.leadingGuide.setGuidelineBegin(padding)
    }

    override fun applyTopMargin(topMargin: Int) {
        // Only the top padding is replaced; the other three sides keep their current values.
        binding.root.setPadding(
            binding.root.paddingLeft,
            topMargin,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
    }

    private var loadingActive = false
    /**
     * Inflated with attachToParent true, so the header's views become children of this layout.
     */
    val binding = StationDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // updateLayout runs first, then the loading state, so the view starts with content shown
        // and overlays hidden.
        updateLayout()
        setLoadingStateActive(loadingActive)
        binding.run {
            // The Compose content in both containers is disposed when the view leaves the window
            // or, inside a pooling container such as a RecyclerView, when it is released from the
            // pool.
            filtersContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            actionContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        }
    }
}
