package at.mobility.mapkit.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.map.camera.Padding
import app.resources2.DrawableIds
import app.ui.binding3.LocationPinBinding

/**
 * The pin in the middle of the map that marks the picked location, with its shadow. Its tip is the
 * screen point whose coordinate the map reports.
 */
class LocationPinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Whether the location under the pin can be picked.
     */
    enum class PinType { AVAILABLE, UNAVAILABLE }

    private val binding = LocationPinBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.locationPinShadow.setImageResource(DrawableIds.location_picker_shadow)
        reset()
    }

    fun setPinType(type: PinType) {
        binding.locationPin.setImageResource(
            when (type) {
                PinType.AVAILABLE -> DrawableIds.location_picker_location_marker
                PinType.UNAVAILABLE -> DrawableIds.location_picker_invalid_location
            }
        )
    }

    /**
     * Keeps the pin centred in the part of the map left free by the map padding.
     */
    fun setPadding(padding: Padding) {
        setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    /**
     * The on-screen position of the pin's tip: the bottom centre of the pin image.
     */
    fun measuredInsets(): IntArray {
        val location = IntArray(2)
        binding.locationPin.getLocationOnScreen(location)
        location[0] += binding.locationPin.width / 2
        location[1] += binding.locationPin.height
        return location
    }

    fun reset() {
        setPinType(PinType.AVAILABLE)
    }
}
