/*
 * Checks StatusIconMapper.colorFor: error and unavailable labels map to the palette's error
 * colour, disruption info maps to its warning colour, and a text label or null maps to no colour.
 */
package app.account.ui

import androidx.compose.ui.graphics.Color
import app.model.LabelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ui.style.Colors

class StatusIconMapperTest {

    @Test
    fun statusLabelsGetTheirStateColourAndPlainLabelsNone() {
        val error = Color(Colors.instance.error.toULong())
        assertEquals(error, StatusIconMapper.colorFor(LabelType.ERROR))
        assertEquals(error, StatusIconMapper.colorFor(LabelType.UNAVAILABLE))
        assertEquals(Color(Colors.instance.warning.toULong()), StatusIconMapper.colorFor(LabelType.DISRUPTION_INFO))
        assertNull(StatusIconMapper.colorFor(LabelType.TEXT))
        assertNull(StatusIconMapper.colorFor(null))
    }
}
