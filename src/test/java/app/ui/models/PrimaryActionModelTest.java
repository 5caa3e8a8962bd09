/*
 * Binds PrimaryActionModel instances to a freshly inflated view and reads back the action button
 * to check its visibility, title, style and enabled state. The bind helper inflates the model's
 * default layout into a detached parent, creates the holder, binds it to that view and then binds
 * the model. Each test builds a new model and binds it separately.
 */
package app.ui.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import app.ticketing.TextViewKt;
import at.mobility.resources.widget.ActionButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The primary action row: its button shows the title in the model's style and state, or hides without any text. */
@RunWith(RobolectricTestRunner.class)
public class PrimaryActionModelTest {

    private static ActionButton bind(PrimaryActionModel model) {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // attachToRoot is false, so the view is not added to parent; parent only supplies the
        // layout params used while inflating.
        View view = LayoutInflater.from(context).inflate(model.getDefaultLayout(), parent, false);
        PrimaryActionModelBase.Holder holder = model.createNewHolder(parent);
        holder.bindView(view);
        model.bind(holder);
        // The button is read from the holder's binding, so the assertions see the same view that
        // the model wrote to.
        return holder.getBinding().offerActionButton;
    }

    @Test
    public void buttonShowsTheTitleInTheModelsStyleAndEnabledState() {
        ActionButton button = bind(new PrimaryActionModel().title(TextViewKt.plainText("Book ride"))
                .buttonStyle(ActionButton.ButtonStyle.OUTLINED).enabled(false));
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Book ride", button.title.getText().toString());
        assertEquals(ActionButton.ButtonStyle.OUTLINED, button.style);
        assertFalse(button.container.isEnabled());

        // With neither buttonStyle nor enabled set, the model gives the COLORED style and an
        // enabled container.
        button = bind(new PrimaryActionModel().title(TextViewKt.plainText("Book ride")));
        assertEquals(ActionButton.ButtonStyle.COLORED, button.style);
        assertTrue(button.container.isEnabled());
    }

    @Test
    public void withoutTitleOrPromotionalTextTheButtonIsHidden() {
        // An empty title with no promotional text is enough to hide the button as GONE, not merely
        // INVISIBLE.
        ActionButton button = bind(new PrimaryActionModel().title(TextViewKt.plainText("")));
        assertEquals(View.GONE, button.getVisibility());
    }
}
