package at.mobility.totalbs

import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The heights a bottom sheet rests at, each tied to one state of the sheet's behaviour. */
enum class SheetState {
    MINI,
    MEDIUM,
    FULLSCREEN;

    companion object {
        @JvmStatic
        fun toBehaviorState(state: SheetState): Int = when (state) {
            MINI -> BottomSheetBehavior.STATE_COLLAPSED
            MEDIUM -> BottomSheetBehavior.STATE_HALF_EXPANDED
            FULLSCREEN -> BottomSheetBehavior.STATE_EXPANDED
        }

        /** Null for the behaviour's passing states (dragging, settling, hidden). */
        @JvmStatic
        fun fromBehaviorState(state: Int): SheetState? = when (state) {
            BottomSheetBehavior.STATE_COLLAPSED -> MINI
            BottomSheetBehavior.STATE_HALF_EXPANDED -> MEDIUM
            BottomSheetBehavior.STATE_EXPANDED -> FULLSCREEN
            else -> null
        }
    }
}
