/*
 * Holds UI text that is only turned into characters once a Context is given, and can be serialized
 * through UITextSerializer. Each subtype implements getCharSequence, which toPlainString and
 * toCharSequence wrap, plus isBlank. getAnnotatedString falls back to the plain string unless a
 * markdown kind overrides it to build styled Compose text. Nested UIText arguments are first
 * reduced to plain strings, so formatting only ever sees flat text. Resource id 0 marks a blank
 * value in every resource-backed kind.
 */
package at.mobility.resources.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import app.resources.ColorRes as AppColors
import app.ticketing.buildMarkdownAnnotatedString
import app.ticketing.toSpannable
import app.transit.TransportLabels
import java.io.Serializable

@kotlinx.serialization.Serializable(with = UITextSerializer::class)
sealed class UIText : Serializable {
    /**
     * The default flattens the text to a String first, so any spans from getCharSequence are lost
     * unless a subtype overrides this.
     */
    @Composable
    open fun getAnnotatedString(context: Context): AnnotatedString {
        return AnnotatedString(this.toPlainString(context))
    }

    fun toPlainString(context: Context): String {
        return getCharSequence(context).toString()
    }

    abstract fun getCharSequence(context: Context): CharSequence

    /** The resolved text under the name that callers of the app.ticketing Text kinds use. */
    fun toCharSequence(context: Context): CharSequence = getCharSequence(context)
    abstract fun isBlank(): Boolean

    data class Plain(val value: String) : UIText() {
        override fun getCharSequence(context: Context) = value
        override fun isBlank() = value.isEmpty()
    }

    data class Resource(@StringRes val stringRes: Int, val placeHolder: UIText? = null) : UIText() {
        override fun getCharSequence(context: Context): CharSequence {
            // With a placeholder, the resource acts as a format pattern filled with the
            // placeholder's plain text, e.g. "Hi %s" with Plain("Ann") gives "Hi Ann".
            // String.format uses the default locale.
            return placeHolder?.let { value ->
                val rawString = context.getString(stringRes)
                String.format(rawString, value.toPlainString(context))
            } ?: context.getString(stringRes)
        }

        /**
         * Only the id is checked, so a real resource whose string is empty still counts as not
         * blank.
         */
        override fun isBlank() = stringRes == EMPTY_RES_ID
    }

    class ProviderText(val provider: String) : UIText() {
        override fun getCharSequence(context: Context): CharSequence {
            return TransportLabels.resolveLabel(provider, context)
        }

        /**
         * Counts as not blank whatever label TransportLabels resolves.
         */
        override fun isBlank() = false
    }

    data class StringValueWithFallback(val value: String?, val fallback: UIText) : UIText() {
        override fun getCharSequence(context: Context): CharSequence {
            // The fallback is resolved only when value is null; an empty string is returned as it
            // is.
            return value ?: fallback.toPlainString(context)
        }

        /**
         * An empty value counts as blank; a null value is as blank as the fallback it shows.
         */
        override fun isBlank() = value?.isEmpty() ?: fallback.isBlank()
    }

    class BuilderText(val builder: (Context) -> CharSequence) : UIText() {
        override fun getCharSequence(context: Context): CharSequence {
            return builder(context)
        }

        /**
         * The builder is never run here, so blankness can be asked without a Context.
         */
        override fun isBlank(): Boolean {
            return false
        }
    }

    class MarkdownRes(
        @StringRes val stringRes: Int,
        @ColorRes val color: Int
    ) : UIText() {
        @Composable
        override fun getAnnotatedString(context: Context): AnnotatedString {
            val string = context.getString(stringRes)
            // colorResource needs a composition, which is why this override is Composable.
            val color = colorResource(id = color)
            return buildMarkdownAnnotatedString(string, color)
        }

        override fun getCharSequence(context: Context): CharSequence {
            // The color is not used on this path; only the markdown is turned into spans.
            return context.getString(stringRes)
                .let { toSpannable(it) }
        }

        override fun isBlank() = stringRes == EMPTY_RES_ID
    }

    class Markdown(
        val markdownString: String
    ) : UIText() {
        @Composable
        override fun getAnnotatedString(context: Context): AnnotatedString {
            return buildMarkdownAnnotatedString(markdownString)
        }

        override fun getCharSequence(context: Context): CharSequence {
            return toSpannable(markdownString)
        }

        override fun isBlank() = markdownString.isEmpty()
    }

    // Every argument is wrapped into a markdown link pointing to [link].
    class FormatMarkdownLink(
        @StringRes val resId: Int,
        val link: String,
        val color: Int = AppColors.blue,
        val onClick: (String) -> Unit,
        vararg val args: Any?
    ) : UIText() {
        @Composable
        override fun getAnnotatedString(context: Context): AnnotatedString {
            // Each argument becomes a markdown link, e.g. argument "Terms" with link "help"
            // becomes "[Terms](help)" before it fills the format string.
            val string = context.getString(resId, *args.map {
                val argValue = if(it is UIText) it.toPlainString(context) else it
                "[$argValue]($link)"
            }.toTypedArray())
            val color = colorResource(id = color)
            return buildMarkdownAnnotatedString(string, color)
        }

        /**
         * Arguments are wrapped the same way as above, but onClick is passed only here, so only
         * this spannable path hands link clicks to the callback.
         */
        override fun getCharSequence(context: Context): CharSequence {
            val string = context.getString(resId, *args.map {
                val argValue = if(it is UIText) it.toPlainString(context) else it
                "[$argValue]($link)"
            }.toTypedArray())
            return string
                .let { toSpannable(it, onClick) }
        }

        override fun isBlank() = resId == EMPTY_RES_ID
    }

    data class Plural(
        @PluralsRes val pluralRes: Int,
        val count: Int
    ) : UIText() {
        override fun getCharSequence(context: Context): CharSequence {
            // count is passed twice: once to pick the plural form and once as the format argument,
            // e.g. 3 with "%d stops" gives "3 stops".
            return context.resources.getQuantityString(pluralRes, count, count)
        }

        override fun isBlank(): Boolean = pluralRes == EMPTY_RES_ID
    }

    class FormattedResource(
        @StringRes val resId: Int,
        vararg val args: Any?
    ) : UIText() {
        override fun getCharSequence(context: Context): CharSequence {
            // Arguments that are not UIText pass through unchanged, so numeric format specifiers
            // still get numbers.
            return context.getString(resId, *args.map {
                if(it is UIText) it.toPlainString(context) else it
            }.toTypedArray())
        }

        override fun isBlank() = resId == EMPTY_RES_ID
    }

    companion object {
        /**
         * 0 is Android's null resource id, so no real resource has it.
         */
        private const val EMPTY_RES_ID = 0
    }
}
