package at.mobility.core.network.data

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A failed request's body decodes into its envelope whether the server sends codes as numbers or
 * strings, and the invalid fields it names tell the card form which inputs to mark.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorResponseJsonTest {

    @Test
    fun errorBodyDecodesWithNumericCodesAndNamesItsInvalidFields() {
        val envelope = Json.decodeFromString(ErrorResponseEnvelope.serializer(),
            """{"error":{"code":402,"message":"Card declined","recoverable":true,
            "data":{"tracking_name":7,"invalid_fields":["cvc","validity"]},"error_ui":{"title":"Payment failed"}}}""")

        val error = envelope.error
        assertEquals("Card declined", error.message)
        assertTrue(error.recoverable)
        assertEquals("7", error.data!!.trackingName)
        assertTrue(error.data!!.hasCvc())
        assertTrue(error.data!!.hasValidity())
        assertFalse(error.data!!.hasCardNumber())
        assertNotNull(error.errorUiData?.title)
    }

    @Test
    fun errorBodyWithStringCodeAndNoDataDecodesNotRecoverable() {
        val error = Json.decodeFromString(ErrorResponseEnvelope.serializer(), """{"error":{"code":"E_AUTH"}}""").error

        assertFalse(error.recoverable)
        assertEquals(null, error.data)
    }
}
