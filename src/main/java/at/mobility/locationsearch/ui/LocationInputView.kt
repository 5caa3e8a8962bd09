package at.mobility.locationsearch.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.ticketing.Text
import app.ticketing.TextViewKt
import locationinput.LocationInputBinding

/**
 * The search field of the location search: a text input with a clear button. While not active,
 * an overlay takes the taps so the field only reports focus and cannot be typed into.
 */
class LocationInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onCleared()
        fun onTextChanged(text: String)
        fun onFocused()
    }

    private val binding = LocationInputBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: Listener? = null

    init {
        TextViewKt.setOnTextChanged(binding.tvText) { text: Any? ->
            binding.btnClear.isVisible = text.toString().isNotEmpty()
            listener?.onTextChanged(text.toString())
        }
        binding.tvText.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) listener?.onFocused() }
        binding.clickInterceptor.setOnClickListener { listener?.onFocused() }
        binding.btnClear.setOnClickListener {
            binding.tvText.text = null
            listener?.onCleared()
        }
        binding.btnClear.isVisible = false
    }

    /** [state] is the hint shown while the field is empty. */
    fun setup(state: Text, listener: Listener) {
        binding.textContainer.hint = state.toCharSequence(context)
        this.listener = listener
    }

    fun setTitle(title: String) {
        binding.tvText.setText(title)
        binding.tvText.setSelection(title.length)
    }

    fun setIsActive(active: Boolean) {
        binding.clickInterceptor.isVisible = !active
        binding.tvText.isEnabled = active
        if (active) binding.tvText.requestFocus()
    }
}
