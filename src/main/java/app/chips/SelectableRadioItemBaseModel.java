/*
 * Binds a radio-button row. bindHolder sets the button's checked state, the title text with links
 * and the row's click listener from the model's three fields, using the view binding that
 * RadioItemHolder gets through RadioItemBindingFunction. Epoxy calls bind with an untyped holder,
 * which is cast and forwarded to bindHolder.
 */
package app.chips;

import android.view.View;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.ViewBindingHolder;
import app.ui.binding2.ViewSelectableRadioItemBinding;

import at.mobility.resources.widget.A11yTextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * Simple selectable item model
 */

public abstract class SelectableRadioItemBaseModel extends EpoxyModelWithHolder {
    public Text text;

    public boolean isOptionSelected;


    public View.OnClickListener onClickListener;

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_selectable_radio_item;
    }

    public void bindHolder(RadioItemHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        ViewSelectableRadioItemBinding binding = (ViewSelectableRadioItemBinding) holder.getBinding();
        // Reads the checked state through the getter, which the generated subclass overrides,
        // rather than reading the field directly.
        binding.radioButton.setChecked(isOptionSelected());
        A11yTextView tvTitle = binding.tvTitle;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        TextViewKt.setTextWithLinks(tvTitle, text);
        // The listener is set on the container, so a tap anywhere on the row runs it, not only a
        // tap on the radio button; a null listener clears the one from an earlier bind.
        binding.container.setOnClickListener(onClickListener);
    }

    @Override
    public void bind(Object holder) {
        bindHolder((RadioItemHolder) holder);
    }


    public boolean isOptionSelected() {
        return isOptionSelected;
    }

    public void setOptionSelected(boolean isOptionSelected) {
        this.isOptionSelected = isOptionSelected;
    }

    public static final class RadioItemHolder extends ViewBindingHolder {
        public RadioItemHolder() {
            // Supplies the function the holder uses to turn its view into a
            // ViewSelectableRadioItemBinding.
            super(RadioItemBindingFunction.INSTANCE);
        }
    }

    public final Text getText() {
        return text;
    }

    public final void setText(Text text) {
        this.text = text;
    }


    public final View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public final void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
