/*
 * A custom view that inflates a three-line component layout into itself and binds an optional
 * icon, a headline, a subline, a label, a feature button, an overflow button and key-value fields
 * into it. It overrides the apply hooks and getTopMargin of ImageHeaderLayout, turning the pixel
 * values they receive into a text guideline position, an icon width and alpha, and the root's top
 * padding. The loadingStateActive flag records the current mode, and setLoadingStateActive swaps
 * the visible content for loading overlays.
 */
package at.mobility.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.FloatRange
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import app.ui.binding2.ThreeLinesComponentBinding
import app.account.ui.bindLabel
import app.account.ui.hide
import app.account.ui.show
import app.account.ui.setVisible
import app.model.Label
import app.model.LabelMapper
import app.ui.models.ImageButtonState
import app.ui.models.bindImageButton
import app.ui.models.bindItemViews
import app.resources.ColorRes
import app.resources.DrawableResources
import app.resources.Field
import app.ticketing.DimensionUtils
import ticketing.SpacingUtils
import app.ticketing.Text
import app.ticketing.UIImage
import app.ticketing.loadInto
import app.ticketing.resourceImage
import app.ticketing.setTextWithLinks

class ActionItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ImageHeaderLayout(context, attrs, defStyle) {

  /**
   * The layout is attached to this view, so its root becomes a child here and every setter below
   * writes through these binding fields; it is declared before the init block, so it is ready when
   * init runs.
   */
  val binding = ThreeLinesComponentBinding.inflate(LayoutInflater.from(context), this, true)

  override fun getTopMargin() = SheetAnimationValue(SpacingUtils.dimension(24), SpacingUtils.dimension(24), SpacingUtils.dimension(14))

  /**
   * It is declared before the init block, so it is still false when init passes it on, and the
   * view starts out showing content.
   */
  private var loadingStateActive = false

  init {
    // Only the bottom padding is replaced, with 19 through SpacingUtils.pixelSize; the other three
    // sides keep the values from the layout.
    binding.root.setPadding(
      binding.root.paddingLeft,
      binding.root.paddingTop,
      binding.root.paddingRight,
      SpacingUtils.pixelSize(19)
    )

    updateLayout()
    setLoadingStateActive(loadingStateActive)
  }

  override fun applyImageEnabled(enabled: Boolean) {
    binding.icon.visibility = if (enabled) View.VISIBLE else View.GONE
  }

  /**
   * The guideline begins 8 dp past the icon width. For example, startPadding 40 with toPixels(8)
   * returning 16 puts the guideline at 56, the icon 40 wide. scale is used directly as alpha, from
   * 0 (hidden) to 1 (opaque).
   */
  override fun applyImageLayout(startPadding: Int, endPadding: Int, @FloatRange(from = 0.0, to = 1.0) scale: Float) {
    // The text guideline starts just after the icon
    binding.leadingGuide.setGuidelineBegin(startPadding + DimensionUtils.toPixels(8))
    binding.icon.updateLayoutParams { width = startPadding }
    binding.icon.alpha = scale
  }

  /**
   * Without an image the guideline sits exactly at startPadding, with no extra gap.
   */
  override fun applyNoImageStartPadding(startPadding: Int) {
    binding.leadingGuide.setGuidelineBegin(startPadding)
  }

  /**
   * The margin is applied as the root's top padding, not as a layout margin; the other three
   * paddings are kept.
   */
  override fun applyTopMargin(margin: Int) {
    binding.root.setPadding(binding.root.paddingLeft, margin, binding.root.paddingRight, binding.root.paddingBottom)
  }

  fun setImage(image: UIImage?) {
    binding.icon.loadInto(image)
    // Setting imageEnabled calls applyImageEnabled, which shows or hides the icon, and lays it out again.
    setImageEnabled(image != null)
  }

  fun setHeading(heading: Text?) {
    binding.headline.setTextWithLinks(heading)
  }

  fun setSubtitleLines(lines: Int) {
    binding.subline.maxLines = lines
  }

  fun setSubline(text: Text?) {
    binding.subline.setTextWithLinks(text)
  }

  fun setLabel(label: Label?) {
    binding.label.bindLabel(label)
  }

  fun updateLabel(active: Boolean, items: List<*>?) {
    // A null list counts as empty, and any entry that is not a Label is dropped before LabelMapper
    // picks one using active.
    binding.label.bindLabel(LabelMapper.findFirstLabel(items.orEmpty().filterIsInstance<Label>(), active))
  }

  fun setFeatureAction(action: ImageButtonState?) {
    binding.featuresButton.bindImageButton(action)
  }

  fun setFieldsText(text: Text?) {
    // A single Text becomes a one-element field list; null clears the fields by binding an empty
    // list.
    binding.bindItemViews(text?.let { listOf(Field.fromText(it)) } ?: emptyList())
  }

  fun setFields(fields: List<Field>?) {
    binding.bindItemViews(fields ?: emptyList())
  }

  fun setOverFlowMenuAction(action: (() -> Unit)?) {
    // A null action gives a null state; otherwise the button uses the overflow icon, enabled,
    // tinted medium, and its click runs the action.
    val actionState = action?.let {
      ImageButtonState(
        DrawableResources.overflow_menu.resourceImage(),
        true, ColorRes.medium
      ) {
        action()
      }
    }
    binding.accessoryButton.bindImageButton(actionState)
    // change padding on bottom line
    binding.subline.updatePadding(
      right = if (binding.accessoryButton.visibility == View.VISIBLE) DimensionUtils.toPixels(28) else 0
    )
  }

  fun setLoadingStateActive(isActive: Boolean) {
    loadingStateActive = isActive
    when (isActive) {
      true -> {
        binding.content.hide()
        binding.loadingOverlay.show()
        // The key-value overlay shows only when the key-value container holds more than one child.
        binding.keyValueLoadingOverlay.setVisible(binding.keyValueContainer.childCount > 1)
      }

      // Turning loading off hides keyValueLoadingOverlay as well.
      false -> {
        binding.content.show()
        binding.loadingOverlay.hide()
        binding.keyValueLoadingOverlay.hide()
      }
    }
  }

  /** [updateLabel] under the name the route details header calls. */
  fun setLabelList(active: Boolean, items: List<*>?) = updateLabel(active, items)
}
