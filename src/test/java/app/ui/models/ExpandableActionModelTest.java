/*
 * Binds generated ExpandableActionModel_ instances to real inflated views on the Robolectric
 * application context and checks what the row shows. A model with subtitle and icon shows both,
 * while one with only text hides them. A second test builds models with the same id and checks
 * that equals and hashCode follow the text and subtitle.
 */
package app.ui.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import app.resources2.DrawableIds;
import app.ticketing.TextViewKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The expandable action row: label, subtitle and accessory icon follow the model; Epoxy diffs it by those fields. */
@RunWith(RobolectricTestRunner.class)
public class ExpandableActionModelTest {

    /**
     * Binds a row the way a recycler would: inflate the model's default layout without attaching
     * it, create a holder, give it the view with bindView, then bind the model. model.bind comes
     * last because it reads the holder's binding, which bindView sets up.
     */
    private static ExpandableActionModel.ExpandableActionHolder bind(ExpandableActionModel_ model) {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        View view = LayoutInflater.from(context).inflate(model.getDefaultLayout(), parent, false);
        ExpandableActionModel.ExpandableActionHolder holder = model.createNewHolder(parent);
        holder.bindView(view);
        model.bind(holder);
        return holder;
    }

    @Test
    public void rowShowsTextAndHidesWhatTheModelLeavesOut() {
        ExpandableActionModel.ExpandableActionHolder holder = bind(new ExpandableActionModel_()
                .text(TextViewKt.plainText("More options")).subtitle(TextViewKt.plainText("3 more")).iconRes(DrawableIds.artwork_push_messages));
        // The label shows the plain text passed to text().
        assertEquals("More options", holder.getBinding().label.getText().toString());
        assertEquals(View.VISIBLE, holder.getBinding().subtitle.getVisibility());
        assertEquals(View.VISIBLE, holder.getBinding().accessoryIcon.getVisibility());

        // Only text is set here, so subtitle and icon fall back to their absent state.
        holder = bind(new ExpandableActionModel_().text(TextViewKt.plainText("More options")));
        // GONE rather than INVISIBLE, so the missing subtitle takes no space in the row.
        assertEquals(View.GONE, holder.getBinding().subtitle.getVisibility());
        assertEquals(View.GONE, holder.getBinding().accessoryIcon.getVisibility());
    }

    @Test
    public void modelsDifferWhenTheSubtitleDiffers() {
        // Two independently built models with the same id, text and subtitle.
        ExpandableActionModel_ a = new ExpandableActionModel_().id("row").text(TextViewKt.plainText("A")).subtitle(TextViewKt.plainText("x"));
        ExpandableActionModel_ b = new ExpandableActionModel_().id("row").text(TextViewKt.plainText("A")).subtitle(TextViewKt.plainText("x"));
        // Equality and hash code must agree on equal fields, or diffing would see a change where
        // there is none.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Changing only the subtitle from x to y makes the models unequal, so a changed subtitle
        // is seen as a change to the row.
        assertNotEquals(a, new ExpandableActionModel_().id("row").text(TextViewKt.plainText("A")).subtitle(TextViewKt.plainText("y")));
    }
}
