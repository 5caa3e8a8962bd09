/*
 * Resolves texts built from generated resource ids against the test application's strings and
 * plurals, and checks the rendered strings as well as how setTextOrHide reacts to non-empty and
 * empty text.
 */
package app.ticketing;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.resources2.ResourceIds;
import app.resources2.StringResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Texts made from the code's resource ids resolve against the app's resources. */
@RunWith(RobolectricTestRunner.class)
public class TextResolvesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void resourceTextResolvesToItsString() {
        // toCharSequence needs a Context, since the text holds only a resource id until it is
        // resolved.
        assertEquals("Action ok", TextViewKt.resourceText(StringResourceIds.action_ok).toCharSequence(context).toString());
    }

    @Test
    public void pluralShowsItsCount() {
        // The count 5 both picks the plural form and is inserted into it, giving "5 Extend booking
        // minutes".
        assertEquals("5 Extend booking minutes", new Text.Plural(ResourceIds.extend_booking_minutes, 5).toPlainString(context));
    }

    @Test
    public void formattedResolvesNestedTextsBeforeFormatting() {
        assertEquals("Card expired 12/27", new Text.Formatted(StringResourceIds.card_expired, "12/27").toPlainString(context));
        // A Text argument is resolved to its own string first, so the format receives "Action ok"
        // and not the Text object itself.
        assertEquals("Card expired Action ok", new Text.Formatted(StringResourceIds.card_expired,
                TextViewKt.resourceText(StringResourceIds.action_ok)).toPlainString(context));
        // ResourceTitle with a nested plural resolves the plural first, just as Formatted does
        // with its arguments.
        assertEquals("Card expired 5 Extend booking minutes", new Text.ResourceTitle(StringResourceIds.card_expired,
                new Text.Plural(ResourceIds.extend_booking_minutes, 5)).toPlainString(context));
    }

    @Test
    public void textViewShowsResolvedTextAndHidesEmptyOne() {
        TextView view = new TextView(context);
        TextViewKt.setTextOrHide(view, TextViewKt.resourceText(StringResourceIds.action_ok));
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Action ok", view.getText().toString());
        // An empty text hides the view with GONE, so it takes no layout space, instead of showing
        // a blank line.
        TextViewKt.setTextOrHide(view, TextViewKt.plainText(""));
        assertEquals(View.GONE, view.getVisibility());
    }
}
