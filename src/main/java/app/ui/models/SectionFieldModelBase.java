/*
 * Binds a field row: the label and value texts go through the link-aware helper, the description
 * through the plain text helper. The Holder is a ViewBindingHolder given FieldRowBinding's bind
 * method, so the binding is built from the item view and cast back in bind.
 */
package app.ui.models;

import app.chips.LayoutIds;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.ViewBindingHolder;

import at.mobility.resources.widget.A11yTextView;
import app.ui.binding2.FieldRowBinding;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class SectionFieldModelBase extends EpoxyModelWithHolder<SectionFieldModelBase.Holder> {

    public Text text;

    public final Text getText() {
        return this.text;
    }

    public final void setText(Text value) {
        this.text = value;
    }

    public Text value;

    public final Text getValue() {
        return this.value;
    }

    public final void setValue(Text value) {
        this.value = value;
    }

    public Text description;

    public final Text getDescription() {
        return this.description;
    }

    public final void setDescription(Text value) {
        this.description = value;
    }

    public static final class Holder extends ViewBindingHolder {

        public Holder() {
            // The cast makes the method reference fit the Kotlin Function1 that ViewBindingHolder
            // takes.
            super((kotlin.jvm.functions.Function1<android.view.View, FieldRowBinding>) FieldRowBinding::bind);
        }
    }

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_section_field;
    }

    @Override
    public void bind(Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Cast to the FieldRowBinding that this Holder's binder produced.
        FieldRowBinding binding = (FieldRowBinding) holder.getBinding();

        A11yTextView labelText = binding.fieldText;
        TextViewKt.setTextWithLinks(labelText, this.text);

        A11yTextView valueText = binding.valueText;
        TextViewKt.setTextWithLinks(valueText, this.value);

        A11yTextView descriptionText = binding.descriptionText;
        // Unlike the two lines above, the description uses setText rather than setTextWithLinks.
        TextViewKt.setText(descriptionText, this.description);
    }
}
