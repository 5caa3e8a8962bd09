package app.payment.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import steps.TextStepFragment;

/**
 * The token deeplink's step: its text crosses a Parcel (a null text stays null), and its fragment
 * shows the text.
 */
@RunWith(RobolectricTestRunner.class)
public class TextRouteTest {

    private static TextRoute throughParcel(TextRoute route) {
        Parcel parcel = Parcel.obtain();
        route.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TextRoute read = TextRoute.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void textCrossesAParcelAndIsShownByItsStep() {
        assertEquals("token-1", throughParcel(new TextRoute("token-1")).getText());
        assertNull(throughParcel(new TextRoute(null)).getText());

        Fragment fragment = new TextRoute("token-1").getFragment();
        assertTrue(fragment instanceof TextStepFragment);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("token-1", ((TextView) fragment.requireView()).getText().toString());
    }
}
