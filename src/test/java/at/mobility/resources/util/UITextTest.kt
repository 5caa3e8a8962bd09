/*
 * Resolves UIText values against the Robolectric application's strings and runs JSON through
 * UITextSerializer in both directions. Reading accepts a bare string, taken as markdown, or an
 * object whose key picks the variant. Writing works for variants that hold their text but throws
 * SerializationException for ones that need a context, such as a plural.
 */
package at.mobility.resources.util

import app.resources2.StringResourceIds
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** UIText resolves against the app's resources and travels as JSON through UITextSerializer. */
@RunWith(RobolectricTestRunner::class)
class UITextTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun resourceWithPlaceholderFormatsTheResolvedPlaceholder() {
        // The inner resource is resolved first and then formatted into the outer string's
        // placeholder.
        val text = UIText.Resource(StringResourceIds.card_expired, UIText.Resource(StringResourceIds.action_ok))
        assertEquals("Card expired Action ok", text.toPlainString(context))
    }

    @Test
    fun jsonReadsBareStringsAsMarkdownAndObjectsByTheirKey() {
        val bare = Json.decodeFromString(UITextSerializer, "\"**hi**\"")
        assertEquals("**hi**", (bare as UIText.Markdown).markdownString)
        val plain = Json.decodeFromString(UITextSerializer, """{"text":"hello"}""")
        assertEquals(UIText.Plain("hello"), plain)
        // Writing a plain text gives back the object form it was read from.
        assertEquals("""{"text":"hello"}""", Json.encodeToString(UITextSerializer, plain))
    }

    @Test(expected = SerializationException::class)
    fun textsThatNeedAContextCannotBeWritten() {
        // A plural has only counts and a resource to resolve, so it has no text to write.
        Json.encodeToString(UITextSerializer, UIText.Plural(0, 1))
    }
}
