/*
 * Feeds CreditCardAnalyzer hand-built ML Kit Text objects, one block with one line per string,
 * together with proxy ImageProxy frames that report when they are closed. State carries over
 * between extractCard calls on one analyzer: a number read from one frame is kept while a later
 * frame supplies the expiry, and the callback fires once both are known. Number lines must pass
 * the Luhn check, and an l where a digit belongs is read as 1.
 */
package app.camera

import android.graphics.Matrix
import android.graphics.Rect
import androidx.camera.core.ImageProxy
import app.model2.CreditCardScannerResult
import com.google.mlkit.vision.text.Text
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The card scanner reads a Luhn-valid 16-digit number and an expiry from the recognised lines, taking
 * letters OCR confuses with digits for those digits, and hands both on once it has them.
 */
@RunWith(RobolectricTestRunner::class)
class CreditCardAnalyzerTest {
    private fun text(vararg lines: String): Text {
        // Lines get empty bounds, an undetermined language and no symbols. Only their text matters
        // here.
        val textLines = lines.map { Text.Line(it, Rect(), emptyList<Any>(), "und", Matrix(), emptyList<Any>(), 0f, 0f) }
        return Text(lines.joinToString("\n"), listOf(Text.TextBlock(lines.joinToString("\n"), Rect(), emptyList<Any>(), "und", Matrix(), textLines)))
    }

    /**
     * Answers null to every call and runs onClose when close is called.
     */
    private fun frame(onClose: () -> Unit): ImageProxy =
        Proxy.newProxyInstance(ImageProxy::class.java.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
            if (method.name == "close") onClose()
            null
        } as ImageProxy

    @Test
    fun recognisesCardNumberAndExpiry() {
        val results = mutableListOf<CreditCardScannerResult>()
        var closed = false
        val analyzer = CreditCardAnalyzer { results.add(it); Unit }

        // The number "4lll…" is read as 4111…, but "VALID l2/27" does not start with its month, so
        // no expiry is found and no result comes yet.
        CreditCardAnalyzer.extractCard(analyzer, frame { closed = true }, text("JANE DOE", "4lll 1111 1111 1111", "VALID l2/27"))

        assertNull("the expiry line must start with its month", results.firstOrNull())
        // This frame supplies only the expiry, and the number kept from the earlier frame
        // completes the result.
        CreditCardAnalyzer.extractCard(analyzer, frame { closed = true }, text("l2/27"))
        assertEquals(1, results.size)
        assertEquals("4111111111111111", results[0].cardNumber)
        assertEquals(12, results[0].expiryMonth)
        assertEquals(27, results[0].expiryYear)
        // Both frames set the same flag, so this shows that at least one frame was closed.
        assertTrue(closed)
    }

    @Test
    fun readsAnExpiryPrintedWithoutASlash() {
        val results = mutableListOf<CreditCardScannerResult>()
        val analyzer = CreditCardAnalyzer { results.add(it); Unit }

        // "0927" is split into month 09 and year 27.
        CreditCardAnalyzer.extractCard(analyzer, frame { }, text("4111 1111 1111 1111", "0927"))

        assertEquals(9, results.single().expiryMonth)
        assertEquals(27, results.single().expiryYear)
    }

    @Test
    fun skipsNumbersFailingTheLuhnCheck() {
        val analyzer = CreditCardAnalyzer { Unit }
        // The final digit 2 breaks the Luhn checksum, so the number is not kept.
        analyzer.scanTextBlocks(text("4111 1111 1111 1112"))
        assertNull(analyzer.cardNumber)
    }
}
