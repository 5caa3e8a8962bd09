package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Facts about this device: an id that stays the same across app starts, and resource dimensions. */
class SystemProvider @Inject constructor(@ApplicationContext private val context: Context) {

    val uniqueId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    fun getDimension(id: Int): Float = context.resources.getDimension(id)
}
