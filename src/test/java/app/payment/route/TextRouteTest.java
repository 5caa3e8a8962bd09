/*
 * Round-trips routes through a real Parcel and reads back their text, then opens the route's
 * fragment and reads the route out of its arguments.
 */
package app.payment.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.flow6.FlowStepFragment2;

/**
 * The membership create step: its membership id crosses a Parcel (a null id stays null), and its
 * fragment is the membership create screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TextRouteTest {

    private static TextRoute throughParcel(TextRoute route) {
        Parcel parcel = Parcel.obtain();
        route.writeToParcel(parcel, 0);
        // Writing leaves the position after the data; rewinding to 0 lets CREATOR read from the
        // start.
        parcel.setDataPosition(0);
        TextRoute read = TextRoute.CREATOR.createFromParcel(parcel);
        // recycle returns the Parcel to its pool once it has been read.
        parcel.recycle();
        return read;
    }

    @Test
    public void theIdCrossesAParcelAndItsStepIsTheMembershipCreateScreen() {
        assertEquals("token-1", throughParcel(new TextRoute("token-1")).getText());
        assertNull(throughParcel(new TextRoute(null)).getText());

        Fragment fragment = new TextRoute("token-1").getFragment();
        assertTrue(fragment instanceof FlowStepFragment2);
        // The route itself is stored in the fragment's arguments under KEY_FLOW_STEP, so the same
        // text comes back out of them.
        assertEquals("token-1", ((TextRoute) fragment.requireArguments().getParcelable("KEY_FLOW_STEP")).getText());
    }
}
