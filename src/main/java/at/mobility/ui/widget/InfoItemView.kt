/*
 * A custom view that inflates a two-line component into itself and binds an optional icon, a
 * title, a subtitle and an info label. It fills ImageHeaderLayout's hooks. topMargin supplies the
 * spacing values, and applyTopMargin turns the chosen value into root top padding.
 * applyImageLayout sets the icon's width and height and fades it by scale.
 * applyNoImageStartPadding moves the start margins of both text views. Unlike ActionItemView, no
 * guideline is moved here.
 */
package at.mobility.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.annotation.FloatRange
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import app.ui.binding2.TwoLinesComponentBinding
import ticketing.SpacingUtils
import app.ticketing.Text
import app.ticketing.UIImage
import ticketing.loadInto
import ticketing.setTextOrHide
import ticketing.setTextWithLinks

class InfoItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ImageHeaderLayout(context, attrs, defStyle) {

  val binding = TwoLinesComponentBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Six at min and fifteen at both center and max, each passed through SpacingUtils.dimension.
   */
  override val topMargin = SheetAnimationValue(min = SpacingUtils.dimension(6), center = SpacingUtils.dimension(15), max = SpacingUtils.dimension(15))

  init {
    binding.root.setPadding(
      binding.root.paddingLeft,
      binding.root.paddingTop,
      binding.root.paddingRight,
      SpacingUtils.pixelSize(15)
    )

    updateLayout()

    // The container's height is fixed at 70 through SpacingUtils.pixelSize, after updateLayout has
    // run.
    binding.container.updateLayoutParams { height = SpacingUtils.pixelSize(70) }
  }

  override fun applyImageEnabled(enabled: Boolean) {
    binding.icon.visibility = if (enabled) View.VISIBLE else View.GONE
  }

  override fun applyImageLayout(width: Int, height: Int, @FloatRange(from = 0.0, to = 1.0) scale: Float) {
    // Both sizes are written into the icon's existing params, which are then set back on the icon
    // so the new size takes effect.
    binding.icon.layoutParams = binding.icon.layoutParams.apply {
      this.width = width
      this.height = height
    }
    binding.icon.alpha = scale
  }

  override fun applyNoImageStartPadding(startPadding: Int) {
    // Both text views get the same relative start margin, so title and subtitle stay aligned when
    // there is no image.
    binding.titleTextView.updateLayoutParams<MarginLayoutParams> { updateMarginsRelative(start = startPadding) }
    binding.subtitleTextView.updateLayoutParams<MarginLayoutParams> { updateMarginsRelative(start = startPadding) }
  }

  override fun applyTopMargin(margin: Int) {
    binding.root.setPadding(binding.root.paddingLeft, margin, binding.root.paddingRight, binding.root.paddingBottom)
  }

  fun setImage(image: UIImage?) {
    setImageEnabled(image != null)
    binding.icon.loadInto(image)
  }

  fun setTitle(value: Text) {
    binding.titleTextView.setTextWithLinks(value)
  }

  fun setSubtitle(value: Text) {
    binding.subtitleTextView.setTextWithLinks(value)
  }

  fun setLabel(text: Text?) {
    binding.tvInfo.setTextOrHide(text)
  }
}
