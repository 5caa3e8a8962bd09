/*
 * Base fragment for bottom sheet dialogs that builds a BottomSheetDialog with its own theme and
 * routes the dialog's back presses to the subclass's onBackPressed. Once the dialog is shown, it
 * reshapes the sheet into a full-height, non-hideable, expanded sheet and then invokes
 * dismissCallback. The configured behavior is exposed read-only and stays null until the dialog
 * has first been shown.
 */
package app.account.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.chips.ThemeResources
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Baseclass used for bottom sheet dialogs.
 * The base dialog theme is adapted to look like a bottom sheet.
 */
abstract class SheetDialogFragment : HiltBottomSheetFragment() {
    var behavior: BottomSheetBehavior<*>? = null
        private set
    /**
     * Invoked from the show listener after the sheet is configured; by default it does nothing.
     */
    open val dismissCallback: () -> Unit = { }

    override fun getTheme(): Int {
        return ThemeResources.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Registered with this fragment as owner, so the callback is removed when the fragment's
        // lifecycle is destroyed.
        dialog.onBackPressedDispatcher.addCallback(
            // Intercept hardware back key
            owner = this
        ) { onBackPressed() }

        dialog.setOnShowListener { di ->
            val sheet = di as BottomSheetDialog
            configureBottomSheet(sheet)
            dismissCallback()
        }
        dialog.dismissWithAnimation = true
        return dialog
    }

    abstract fun onBackPressed()

    override fun dismiss() {
        // Cancelable is set back to true before dismissing, so a sheet made non-cancelable still
        // closes here.
        isCancelable = true
        dialog?.dismiss()

        super.dismiss()
    }

    fun configureBottomSheet(dialog: BottomSheetDialog) {
        // Hiding the touch_outside view removes the area whose taps would cancel the dialog.
        dialog.findViewById<View>(R.id.touch_outside)?.apply {
            visibility = View.GONE
        }

        val bottomSheet: FrameLayout? = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val layoutParams = bottomSheet?.layoutParams as? CoordinatorLayout.LayoutParams

        // Give the sheet a fresh behavior and let it fill the parent
        layoutParams?.behavior = BottomSheetBehavior<View>()
        bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Reads back the behavior just installed on the layout params; it is null if the sheet
        // view is missing.
        behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }

        behavior?.apply {
            isFitToContents = false
            skipCollapsed = true
            isHideable = false
            peekHeight = 0
            // With isFitToContents false, expanded sits at the top of the parent, and peekHeight 0
            // with skipCollapsed keeps the sheet from resting collapsed.
            halfExpandedRatio = .99f
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
