package app.scanner.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.scanner.binding.QrScannerHeaderBinding
import app.ticketing.Text
import app.ticketing.TextViewKt

/** The QR camera header: a title and a subline (the provider hint or the no-permission text). */
class QrHeaderView(context: Context) : FrameLayout(context) {
    private val binding = QrScannerHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    var subtitlePaintFlags: Int
        get() = binding.description.paintFlags
        set(value) {
            binding.description.paintFlags = value
        }

    fun setQRHeaderState(data: QrHeaderData) {
        TextViewKt.setText(binding.headerText, data.title)
        setSubLineText(data.subline)
    }

    /** A null subline hides the second line. */
    fun setSubLineText(text: Text?) {
        binding.description.visibility = if (text == null) View.GONE else View.VISIBLE
        if (text != null) TextViewKt.setText(binding.description, text)
    }
}
