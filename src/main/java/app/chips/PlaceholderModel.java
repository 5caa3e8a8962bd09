/*
 * Epoxy row that creates a bare TextView in code and shows an optional title in it. Because
 * equality and hash include the title, Epoxy's diffing rebinds the row when the title changes.
 */
package app.chips;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ticketing.Text;

import com.airbnb.epoxy.EpoxyModel;

import java.util.Objects;

/**
 * The row that stands where content can't show yet (the card scanner's camera before its permission is given),
 * with an optional title.
 */
public class PlaceholderModel extends EpoxyModel<TextView> {
    private Text title;

    public PlaceholderModel title(Text title) {
        // Epoxy validates in onMutation that a model is not changed after it has been added to a
        // controller, so the check must run before the field is written.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // No layout resource is used, because buildView creates the view in code.
        return 0;
    }

    @Override
    public View buildView(ViewGroup parent) {
        return new TextView(parent.getContext());
    }

    @Override
    public void bind(TextView view) {
        // A null title clears the text, so a recycled view does not keep a previous row's title.
        view.setText(title == null ? null : title.toCharSequence(view.getContext()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaceholderModel) || !super.equals(o)) return false;
        return Objects.equals(title, ((PlaceholderModel) o).title);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(title);
    }
}
