package app.browser

import android.content.Context
import app.device.util.UrlOpener
import java.net.URL

/** Opens web links outside the app, in the browser the system picks (which shows the page's own title). */
class LinkOpener(private val context: () -> Context) {
    fun openLink(link: URL, title: String?) = UrlOpener.open(context(), link.toString())
}
