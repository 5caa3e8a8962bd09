/*
 * Sets three contents on one key-value row and checks which of key, icon and value show. The cases
 * are a text key without an icon, a blank key without an icon, and an icon with a text key.
 */
package at.mobility.ui.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;
import app.resources2.DrawableIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A key-value row shows its key only when it has no icon and the key has text; the icon loads or hides. */
@RunWith(RobolectricTestRunner.class)
public class KeyValueViewTest {

    @Test
    public void keyShowsOnlyWithoutIconAndWithText() {
        // Built on the application context, with no activity around it.
        KeyValueView view = new KeyValueView(RuntimeEnvironment.getApplication(), null, 0);

        view.setContents(new KeyValueView.KeyValueContents(null, TextViewKt.plainText("Price"), TextViewKt.plainText("3 EUR")));
        assertEquals(View.VISIBLE, view.binding.key.getVisibility());
        assertEquals(View.GONE, view.binding.icon.getVisibility());
        assertEquals("3 EUR", view.binding.value.getText().toString());

        // A key of only spaces counts as empty and hides the key.
        view.setContents(new KeyValueView.KeyValueContents(null, TextViewKt.plainText("  "), TextViewKt.plainText("3 EUR")));
        assertEquals(View.GONE, view.binding.key.getVisibility());

        view.setContents(new KeyValueView.KeyValueContents(ImageExtensionsKt.resourceImage(DrawableIds.artwork_push_messages, 0),
                TextViewKt.plainText("Price"), TextViewKt.plainText("3 EUR")));
        // With an icon, the key hides even though it has text, and the icon shows.
        assertEquals(View.GONE, view.binding.key.getVisibility());
        assertEquals(View.VISIBLE, view.binding.icon.getVisibility());
    }
}
