package app.scanner.steps

import app.resources2.StringResourceIds
import app.ticketing.Text
import app.ticketing.UIImage
import assets.RouteInformation
import recognize.RecognizeResponse
import action.SeparatorAction
import action.ActionStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A recognized vehicle becomes one choice row: "select" with the vehicle's name, the provider's
 * routing icon when the response names one and none otherwise, and the click handed through.
 */
class FlowStepMapperTest {
    private val start = SeparatorAction(Text.Plain("Start"), ActionStyle.values().first(), null, null, null, null, null, true)

    @Test
    fun aRecognizedVehicleBecomesAChoiceWithItsProvidersIcon() {
        var clicked = 0
        val withProvider = FlowStepMapper.toFlowStep(RecognizeResponse("v1", "nextbike", "Bike 4711", null, start)) { clicked++ }
        val title = withProvider.description as Text.ResourceTitle
        assertEquals(StringResourceIds.same_code_select, title.stringRes)
        assertEquals(Text.Plain("Bike 4711"), title.placeHolder)
        assertEquals(UIImage.TransportType(listOf("nextbike"), RouteInformation.ROUTING, false), withProvider.image)
        withProvider.onClickListener.invoke()
        assertEquals(1, clicked)

        val withoutProvider = FlowStepMapper.toFlowStep(RecognizeResponse("v2", null, "Door 3", null, start)) { }
        assertNull(withoutProvider.image)
    }
}
