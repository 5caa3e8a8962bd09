package ag

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/** Finds the application's entry points: the app component seen as the [type] the caller asks for. */
object ServiceLocator {
    @JvmStatic
    fun <T : Any> get(context: Context, type: Class<T>): T = EntryPointAccessors.fromApplication(context, type)
}
