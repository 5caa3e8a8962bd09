package at.mobility.mapkit.map.actions

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.map.actions.CustomMapAction
import app.map.actions.LegendAction
import app.map.actions.LocateMeAction
import app.map.actions.MapAction
import app.resources2.DrawableIds

/**
 * The column of round map buttons. Each action becomes one button: a custom action runs its own
 * handler, locate-me runs its extra handler, and any other action tells the dispatcher that an action was clicked.
 */
class MapActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Told that a map action without its own handler was clicked, not which one: the map's container passes
     * that on to its sheet.
     */
    interface ActionsListener {
        fun onMapActionsClick()
    }

    private var dispatcher: ActionsListener? = null

    init {
        orientation = VERTICAL
    }

    fun setDispatcher(dispatcher: ActionsListener?) {
        this.dispatcher = dispatcher
    }

    fun setActions(actions: List<MapAction>) {
        removeAllViews()
        actions.forEach { action ->
            val button = ImageButton(context)
            button.setImageResource(iconOf(action))
            if (action is CustomMapAction && action.tintRes != 0) {
                button.setColorFilter(ContextCompat.getColor(context, action.tintRes))
            }
            if (action.titleRes != 0) {
                button.contentDescription = context.getString(action.titleRes)
            }
            button.tag = action.id
            button.setOnClickListener {
                when (action) {
                    is CustomMapAction -> action.handler.invoke()
                    is LocateMeAction -> action.extraHandler.invoke()
                    else -> dispatcher?.onMapActionsClick()
                }
            }
            addView(button)
        }
    }

    private fun iconOf(action: MapAction): Int = when (action) {
        is CustomMapAction -> action.drawableRes
        is LocateMeAction -> DrawableIds.map_action_gps
        is LegendAction -> DrawableIds.map_action_area
        else -> action.iconRes
    }
}
