/*
 * A horizontal Epoxy recycler that shows provider chips. Assigning data feeds a typed controller,
 * which builds one ProviderChipModel per chip, keyed by the chip's id. When the sequence of ids
 * changes, the list scrolls back to its start. Tapping a chip smooth-scrolls to it and then calls
 * onClickListener with that chip. The layout manager, animator and adapter are set in
 * onAttachedToWindow, and the adapter is cleared on detach. A decoration leaves an 8 dp
 * transparent gap after every chip but the last.
 */
package at.mobility.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chips.ProviderChipModel
import app.chips.ProviderChipModelBase
import app.model.Coordinate
import app.ticketing.DimensionUtils
import app.ticketing.Text
import app.ticketing.UIImage
import app.ticketing.ViewClickListener
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController

class ProviderChipsContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyle) {

  data class ProviderChip(
    val id: String,
    val image: UIImage?,
    val text: Text,
    val isSelected: Boolean,
    val nearestBlipCoordinates: Coordinate?,
    val style: ProviderChipModelBase.ChipStyle = ProviderChipModelBase.ChipStyle.ProviderChipStyle.PROVIDER_STYLE
  )

  var onClickListener: ((ProviderChip) -> Unit)? = null

  /**
   * Ids are compared in order, so [a, b] against [b, a] counts as different. Chips whose ids match
   * but whose text or selection changed count as the same.
   */
  private fun List<ProviderChip>.containSameItems(old: List<ProviderChip>): Boolean =
    this.map { it.id } == old.map { it.id }

  var data: List<ProviderChip> = emptyList()
    set(value) {
      // The check runs against the old list before field is overwritten.
      val containSameItems = value.containSameItems(field)
      field = value
      controller.setData(value)

      if (!containSameItems) {
        // The chip ids changed: reset to the first position after a short delay
        postDelayed({ scrollToPosition(0) }, 100)
      }
    }

  init {
    addItemDecoration(LastItemEmptyDecoration(context).apply {
      setDrawable(
        GradientDrawable().apply {
          shape = GradientDrawable.RECTANGLE
          setColor(Color.TRANSPARENT)
          setSize(DimensionUtils.dpToPx(8), 1)
        })
    })
  }

  private val controller = object : TypedEpoxyController<List<ProviderChip>>() {

    override fun buildModels(data: List<ProviderChip>) {
      data.forEachIndexed { i, chip ->
        ProviderChipModel().apply {
          id(chip.id)
          setText3(chip.text)
          setImage4(chip.image)
          setSelected2(chip.isSelected)
          // The listener captures the index and chip as of this build; new data rebuilds the
          // models, and with them fresh listeners.
          setClickListener2(ChipClickListener(this@ProviderChipsContainer, i, chip))
          setStyle2(chip.style)
        }.addTo(this)
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    layoutManager = LinearLayoutManager(context)
    (layoutManager as LinearLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL)
    itemAnimator = DefaultItemAnimator()
    // The adapter is attached again on every attach, because onDetachedFromWindow clears it.
    adapter = controller.adapter
    // Clipping is off, so chips may draw outside their own bounds and into the padding.
    clipChildren = false
    clipToPadding = false
  }

  override fun onDetachedFromWindow() {
    adapter = null
    super.onDetachedFromWindow()
  }

  class ChipClickListener(
    private val container: ProviderChipsContainer,
    private val position: Int,
    private val chip: ProviderChip
  ) : ViewClickListener {
    override fun onClick(v: View) = ViewClickListener.ClickDefaults.onClick(this, v)
    override fun onViewClicked() {
      container.smoothScrollToPosition(position)
      container.onClickListener?.invoke(chip)
    }
  }

  class LastItemEmptyDecoration(context: Context) :
    DividerItemDecoration(context, RecyclerView.HORIZONTAL) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      // The last adapter position gets no offset. For three chips, positions 0 and 1 each get the
      // 8 dp drawable width as a trailing gap, and position 2 gets none.
      if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
        outRect.setEmpty()

      } else {
        super.getItemOffsets(outRect, view, parent, state)
      }
    }
  }
}
