package at.mobility.resources.util

import androidx.annotation.StringRes

/**
 * Builds plain and string-resource texts under the names the Kotlin callers use: a string becomes
 * [UIText.Plain], a string resource id becomes [UIText.Resource].
 */
object UITextFactory {
    fun of(value: String): UIText = UIText.Plain(value)

    fun text(value: String): UIText = UIText.Plain(value)

    fun fromString(value: String): UIText = UIText.Plain(value)

    fun resource(@StringRes stringRes: Int): UIText = UIText.Resource(stringRes)

    fun fromResource(@StringRes stringRes: Int): UIText = UIText.Resource(stringRes)
}

val String.uiText: UIText
    get() = UIText.Plain(this)

fun String.asText(): UIText = UIText.Plain(this)

fun String.toUIText(): UIText = UIText.Plain(this)

fun Int.toUIText(): UIText = UIText.Resource(this)

fun Int.toUITextRes(): UIText = UIText.Resource(this)
