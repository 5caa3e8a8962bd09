/*
 * Feeds a StatusCardView, built from plain views, a sequence of effects. After each effect it
 * reads back the card colour, the text and the pulse animator.
 */
package ui.statuscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.map.polyline.BaseMapViewModel;
import app.resources.ColorRes;
import app.ticketing.Text;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class StatusCardViewTest {

    /** The map's status card: errors show on the error colour, plain messages on white, and both pulse until cleared. */
    @Test
    public void mapStatusShowsErrorsAndMessagesApart() {
        Context context = RuntimeEnvironment.getApplication();
        // All four views come from the application context; these checks pass without attaching
        // them to a window.
        StatusCardView status = new StatusCardView(new FrameLayout(context), new CardView(context), new TextView(context), new ProgressBar(context));

        status.showEffect(new BaseMapViewModel.Effect.ErrorEffect(new Text.Plain("No connection")));
        // getCardBackgroundColor gives a ColorStateList, so its default colour is compared with
        // the resolved resource colour.
        assertEquals(ContextCompat.getColor(context, ColorRes.map_status_error), status.getCardView().getCardBackgroundColor().getDefaultColor());
        assertEquals("No connection", status.textView.getText().toString());
        // A running pulse shows as a non-null animator, and clearing the effect sets it back to
        // null.
        assertNotNull(status.pulseAnimator.animator);

        status.showEffect(new BaseMapViewModel.Effect.TextEffect(new Text.Plain("3 bikes nearby")));
        assertEquals(ContextCompat.getColor(context, ColorRes.white), status.getCardView().getCardBackgroundColor().getDefaultColor());

        status.showEffect(null);
        assertNull(status.pulseAnimator.animator);
        // A null effect stops the pulse but leaves the last message in the text view.
        assertEquals("3 bikes nearby", status.textView.getText().toString());
    }
}
