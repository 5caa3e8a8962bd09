package at.mobility.shared_screens.screens.pdf

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.callback.UpdateCallback
import app.model2.PdfViewArgs

/**
 * Opens a PDF ([PdfViewArgs]: its url and the name shown above it) in [PDFViewActivity], which downloads it to the
 * cache and shows its pages. From a context that is no activity (the application) the viewer starts in a new task.
 */
class PdfRendererLauncher(private val context: Context) : UpdateCallback {

    override fun onUpdate(args: PdfViewArgs) {
        val intent = Intent(context, PDFViewActivity::class.java).putExtra("PDF_DATA_ARGS", args)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
