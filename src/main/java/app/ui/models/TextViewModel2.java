/*
 * Epoxy model for a text view built on TextViewModelBase, adding change checks, equality and
 * fluent setters. Each fluent setter calls onMutation and then writes one base field: setLabel
 * sets the text attributes, setIcon sets the text style and setIconRes sets the line spacing.
 * Epoxy calls handlePreBind and handlePostBind around binding to confirm the model is unchanged
 * since it was added. equals and hashCode therefore cover the text attributes, end padding, line
 * spacing and text style.
 */
package app.ui.models;

import app.ticketing.Text;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;

public class TextViewModel2 extends TextViewModelBase implements GeneratedModel, TextViewModelBuilder {

    /**
     * Delegates unbinding to the base class's g3 with the same holder.
     */
    public void unbindHolder(TextViewHolder holder) {
        super.g3(holder);
    }

    @Override
    public void handlePostBind(Object o, int i) {
        checkChangedDuringBind((TextViewHolder) o, i);
    }

    @Override
    public void unbind(Object o) {
        unbindHolder((TextViewHolder) o);
    }

    public void checkChangedDuringBind(TextViewHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void checkChangedAfterBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, TextViewHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object o, int i) {
        checkChangedAfterBind(viewHolder, (TextViewHolder) o, i);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TextViewModel2)) return false;
        // Base fields are compared first. The four text fields below are then compared with
        // null-safe checks for the object fields and direct comparison for the two ints.
        if (!super.equals(o)) return false;
        TextViewModel2 that = (TextViewModel2) o;
        if (
                getTextAttributes() != null ? !getTextAttributes().equals(that.getTextAttributes()) : that.getTextAttributes() != null) {
            return false;
        }
        if (getPaddingEnd() != that.getPaddingEnd()) {
            return false;
        }
        if (getLineSpacing() != that.getLineSpacing()) {
            return false;
        }
        if (
                getTextStyle() != null ? !getTextStyle().equals(that.getTextStyle()) : that.getTextStyle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 28629151 * result + (getTextAttributes() != null ? getTextAttributes().hashCode() : 0);
        // The int fields are folded in directly. For example, raising the end padding by 1 shifts
        // the final hash by 31 * 31 = 961, since line spacing and style are folded in after it.
        result = 31 * result + getPaddingEnd();
        result = 31 * result + getLineSpacing();
        result = 31 * result + (getTextStyle() != null ? getTextStyle().hashCode() : 0);
        return result;
    }

    @Override
    public TextViewHolder createNewHolder(ViewParent parent) {
        return new TextViewHolder();
    }

    @Override
    public String toString() {
        // The printed labels are text, extraEndPadding, lineSpacingExtra and style, which differ
        // from the getter names.
        return "TextViewEpoxyModel_{" +
                "text=" + getTextAttributes() +
                ", extraEndPadding=" + getPaddingEnd() +
                ", lineSpacingExtra=" + getLineSpacing() +
                ", style=" + getTextStyle() +
                "}" + super.toString();
    }

    @Override
    public TextViewModel2 id(long id) {
        super.K2(id);
        return this;
    }

    @Override
    public TextViewModel2 setTitleText(CharSequence s) {
        super.L2(s);
        return this;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // Adds through the base class's x2 first, then registers debug validation on the same
        // controller.
        super.x2(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public TextViewModel2 setIconRes(int value) {
        // onMutation must precede the write so that a change after adding is caught before the
        // field changes.
        onMutation();
        super.setLineSpacing(value);
        return this;
    }

    @Override
    public TextViewModel2 setIcon(TextStyle2 style) {
        onMutation();
        super.setTextStyle(style);
        return this;
    }

    @Override
    public TextViewModel2 setLabel(Text value) {
        onMutation();
        super.setTextAttributes(value);
        return this;
    }
}
