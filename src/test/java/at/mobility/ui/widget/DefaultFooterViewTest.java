/*
 * Builds a footer in a bare activity and feeds it footer data with only a primary action. It
 * checks the primary button's title, visibility and click against that action, the hiding of the
 * other parts, and that resetFooter hides the primary button again.
 */
package at.mobility.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.resources2.StringResourceIds;
import app.ticketing.Action;
import app.ticketing.Text;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A flow step's footer shows the step's actions: title, click and visibility come from each Action. */
@RunWith(RobolectricTestRunner.class)
public class DefaultFooterViewTest {

    @Test
    public void showsThePrimaryActionAndHidesTheOmittedOnes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DefaultFooterView footer = new DefaultFooterView(activity, null);
        // A one-slot array, because the lambda can capture only effectively final locals yet must
        // count clicks.
        int[] clicks = {0};
        Action primary = new Action(new Text.ResourceTitle(StringResourceIds.action_ok, null, 2, null),
                false, false, 0, null, null, false, () -> { clicks[0]++; return kotlin.Unit.INSTANCE; }, 126, null);
        // The omitted secondary action defaults to a hidden button (mask 2 of FooterData).
        footer.setFooterState(new FooterData(primary, null, Collections.emptyList(), null, 2, null));

        assertEquals("Action ok", footer.binding.primaryButton.getText());
        assertEquals(View.VISIBLE, footer.binding.primaryButton.getVisibility());
        assertEquals(View.GONE, footer.binding.secondaryButton.getVisibility());
        assertEquals(View.GONE, footer.binding.switchContainer.getVisibility());
        assertEquals(View.GONE, footer.binding.tvFooterSpecialText.getVisibility());
        // The click goes to the inner action button found by id inside the primary button, and the
        // count shows it reaches the action's handler.
        footer.binding.primaryButton.findViewById(app.resources.IdResources.fancy_loading_button_action_button).performClick();
        assertEquals(1, clicks[0]);

        // Clearing the footer hides even the button the action made visible.
        footer.resetFooter();
        assertTrue(footer.binding.primaryButton.getVisibility() == View.GONE);
    }
}
