package app.device.util

import android.os.LocaleList

/**
 * The device's preferred languages, as SupportRequestBuilder sends them with a support request.
 */
object LocaleHelper {
    /** The default locale list as comma-separated BCP 47 tags, e.g. "de-AT,en-US". */
    val languageTags: String
        get() = LocaleList.getDefault().toLanguageTags()
}
