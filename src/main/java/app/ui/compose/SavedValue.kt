package app.ui.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The value behind a saved-state delegate ([viewModelDelegate]), wrapped so that the saved state
 * stores any value, null included, as one parcelable entry.
 */
@Parcelize
data class SavedValue<T>(val value: @RawValue T) : Parcelable
