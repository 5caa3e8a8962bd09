/*
 * Renders FilterDetailsStep's Compose screen in a Robolectric activity and walks its semantics
 * tree to collect visible texts and clickable nodes. The test then clicks the first clickable and
 * counts closeSheet calls on a recording SheetHost. A second test round-trips the step through a
 * Parcel and inspects the sheet fragment it builds.
 */
package app.filter.details

import android.os.Looper
import android.os.Parcel
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import at.mobility.totalbs.SheetFragment
import at.mobility.totalbs.SheetHost
import at.mobility.totalbs.SheetState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sheet.MapSheetState
import sheet.StepSheetFragment

@RunWith(RobolectricTestRunner::class)
class FilterDetailsStepTest {

    /**
     * Records only closeSheet calls; push, pop and back navigation do nothing, so no other screen
     * action changes the count.
     */
    class Host : SheetHost {
        var closed = 0
        override fun push(fragment: SheetFragment<*, *>, state: SheetState?) {}
        override fun pop(fragment: SheetFragment<*, *>) {}
        override fun canNavigateBack() = false
        override fun closeSheet() {
            closed++
        }
    }

    /** The map home's filter details step shows Dismiss and Save; Dismiss closes its sheet. */
    @Test
    fun showsItsButtonsAndDismissClosesTheSheet() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        val host = Host()
        val state = MapSheetState(host)
        view.setContent { FilterDetailsStep.INSTANCE.Screen(state) }
        // Idling the main looper lets Compose finish its first composition before the semantics
        // tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = mutableListOf<String>()
        val clickables = mutableListOf<SemanticsNode>()
        // Depth-first, parent before children, so texts and clickables come out in tree order; the
        // test relies on the first clickable being the one that closes the sheet.
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) clickables += node
            node.children.forEach(::collect)
        }
        // The unmerged root is read so each node is visited as declared, without children merged
        // into their clickable parents.
        collect((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        assertEquals(listOf("Dismiss", "Save"), texts)
        assertEquals(2, clickables.size)
        clickables[0].config[SemanticsActions.OnClick].action!!.invoke()
        // The click's effect is posted, so the looper is idled again before the count is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.closed)
    }

    /** The step parcels back to its single instance, and the map host gets a sheet that shows it at its default state. */
    @Test
    fun parcelsBackToTheInstanceAndOpensAsASheet() {
        val parcel = Parcel.obtain()
        FilterDetailsStep.INSTANCE.writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from where writeToParcel began.
        parcel.setDataPosition(0)
        assertSame(FilterDetailsStep.INSTANCE, FilterDetailsStep.CREATOR.createFromParcel(parcel))
        parcel.recycle()

        val sheet = FilterDetailsStep.INSTANCE.fragment as StepSheetFragment
        assertSame(FilterDetailsStep.INSTANCE, sheet.step)
        assertEquals(SheetState.MEDIUM, sheet.getSheetState())
    }
}
