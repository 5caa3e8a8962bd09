/*
 * Builds a parent and child fragment with no views in an activity that implements
 * SheetResultListener. It checks that both lookups from the child return the activity itself.
 */
package at.mobility.ui.widget

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.fragment.FragmentParcelable
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentSheetLookupTest {

    /**
     * Every listener method is a no-op; the activity only needs to be the listener found at the
     * top.
     */
    class HostActivity : FragmentActivity(), SheetResultListener {
        override fun onSheetResult(result: FragmentParcelable?, requestKey: String) = Unit
        override fun setResultBundle(requestKey: String, result: Bundle) = Unit
        override fun dismiss() = Unit
        override fun onFlowBack() = Unit
        override fun setResultValue(requestKey: String, result: Any?) = Unit
        override fun onFlowFinished() = Unit
    }

    @Test
    fun theWalkUpTheFragmentsEndsAtTheActivity() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val parent = Fragment()
        val child = Fragment()
        activity.supportFragmentManager.beginTransaction().add(parent, "parent").commitNow()
        // The child sits in the parent's child manager, so the walk up goes from child to parent
        // and then to the activity.
        parent.childFragmentManager.beginTransaction().add(child, "child").commitNow()

        // No fragment on the way up listens, so the walk passes the top fragment and takes the activity.
        assertSame(activity, child.findAnchorFragment())
        assertSame(activity, child.findSheetFragment())
    }
}
