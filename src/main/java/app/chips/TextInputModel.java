/*
 * Epoxy model for a text input row whose many settings live in TextInputBaseModel. Each chained
 * setter calls onMutation before writing through the superclass setter and returns this model, so
 * settings can be chained and late changes are caught. equals and hashCode compare every setting
 * on top of the superclass state, so Epoxy rebinds only rows whose settings changed. singleLine
 * and enabled are shortcuts that go through inputType and focused. addTo registers the model for
 * debug validation, and the pre-bind and post-bind hooks fail if its state changed after that.
 */
package app.chips;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewParent;

import app.ticketing.Text;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.Arrays;

public class TextInputModel extends TextInputBaseModel implements GeneratedModel, TextInputModelBuilder {
    /**
     * Post-bind hook. The cast assumes the holder came from createNewHolder.
     */
    public void handlePostBind(Object dataBindingHolder, int position) {
        onModelChangedDuringBind((TextInputHolder) dataBindingHolder, position);
    }

    public void unbind(TextInputHolder dataBindingHolder) {
        super.unbind(dataBindingHolder);
    }

    /**
     * Untyped overload that Epoxy calls. It forwards to the typed unbind, which passes the holder
     * to the superclass.
     */
    public void unbind(Object holder) {
        unbind((TextInputHolder) holder);
    }

    public TextInputModel autofillHints(String[] autofillHints) {
        // Every setter calls onMutation before the superclass setter, so a model already added to
        // a controller is rejected before its state changes.
        onMutation();
        super.setAutofillHints(autofillHints);
        return this;
    }

    public TextInputHolder createNewHolder(ViewParent parent) {
        return new TextInputHolder();
    }

    public TextInputModel endIconDrawable(int inputType) {
        onMutation();
        super.setEndIconDrawable(inputType);
        return this;
    }

    public TextInputModel style(TextInputStyle fieldType) {
        onMutation();
        super.setStyle(fieldType);
        return this;
    }

    public TextInputModel focused(boolean requestFocus) {
        onMutation();
        super.setFocused(requestFocus);
        return this;
    }

    /**
     * Fails with this message when the state no longer matches what was recorded at addTo.
     */
    public void onModelChangedDuringBind(TextInputHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void onModelChangedBeforeBind(EpoxyViewHolder previouslyBoundModel, TextInputHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public TextInputModel hint(Text hint) {
        onMutation();
        super.setHint(hint);
        return this;
    }

    /**
     * Returns false if the superclass parts differ or any setting differs. Object fields match
     * when both are null or equals holds, and int and boolean fields match by value.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TextInputModel)) return false;
        if (!super.equals(o)) return false;
        TextInputModel that = (TextInputModel) o;
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
        if (getTextColor() != that.getTextColor()) return false;
        if (getStartDrawableRes() != null ? !getStartDrawableRes().equals(that.getStartDrawableRes()) : that.getStartDrawableRes() != null)
            return false;
        if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null)
            return false;
        if (getImeOptions() != that.getImeOptions()) return false;
        if (getInputType() != that.getInputType()) return false;
        if (getEndIconMode() != that.getEndIconMode()) return false;
        if (isFocused() != that.isFocused()) return false;
        if (isFocusable() != that.isFocusable()) return false;
        if (getEndIconDrawable() != that.getEndIconDrawable()) return false;
        // Listeners and watchers are compared with their own equals. Unless their classes override
        // it, a new instance on each build makes the models unequal and causes a rebind.
        if (getOnClickListener() != null ? !getOnClickListener().equals(that.getOnClickListener()) : that.getOnClickListener() != null)
            return false;
        // Compares the hint arrays element by element, so two separate arrays with the same
        // strings count as equal; null equals only null.
        if (!Arrays.equals(getAutofillHints(), that.getAutofillHints())) return false;
        if (getTextWatcher() != null ? !getTextWatcher().equals(that.getTextWatcher()) : that.getTextWatcher() != null)
            return false;
        if (getMaxLength() != that.getMaxLength()) return false;
        if (isCounterEnabled() != that.isCounterEnabled()) return false;
        if (isEditable() != that.isEditable()) return false;
        // Style is compared last and decides the result once all other settings match.
        return getStyle() != null ? getStyle().equals(that.getStyle()) : that.getStyle() == null;
    }

    public TextInputModel id(long id) {
        super.id(id);
        return this;
    }

    public TextInputModel id(CharSequence text) {
        super.id(text);
        return this;
    }

    public void handlePreBind(EpoxyViewHolder previouslyBoundModel, Object dataBindingHolder, int position) {
        onModelChangedBeforeBind(previouslyBoundModel, (TextInputHolder) dataBindingHolder, position);
    }

    public TextInputModel imeOptions(int gravityRes) {
        onMutation();
        super.setImeOptions(gravityRes);
        return this;
    }

    /**
     * Hashes the settings in the same order equals compares them, so equal models hash alike. Null
     * objects add 0, and booleans add 1 or 0. Example: if only isFocused changes from false to
     * true, that step adds 1 and each of the 9 later steps multiplies it by 31, so the result
     * shifts by 31 to the power 9, wrapping on overflow.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 28629151 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + getTextColor();
        result = 31 * result + (getStartDrawableRes() != null ? getStartDrawableRes().hashCode() : 0);
        result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
        result = 31 * result + getImeOptions();
        result = 31 * result + getInputType();
        result = 31 * result + getEndIconMode();
        result = 31 * result + (isFocused() ? 1 : 0);
        result = 31 * result + (isFocusable() ? 1 : 0);
        result = 31 * result + getEndIconDrawable();
        result = 31 * result + (getOnClickListener() != null ? getOnClickListener().hashCode() : 0);
        // Arrays.hashCode matches the element-wise Arrays.equals above; the array's own hashCode
        // would differ for arrays with equal contents.
        result = 31 * result + Arrays.hashCode(getAutofillHints());
        result = 31 * result + (getTextWatcher() != null ? getTextWatcher().hashCode() : 0);
        result = 31 * result + getMaxLength();
        result = 31 * result + (isCounterEnabled() ? 1 : 0);
        result = 31 * result + (isEditable() ? 1 : 0);
        result = 31 * result + (getStyle() != null ? getStyle().hashCode() : 0);
        return result;
    }

    public TextInputModel inputType(int minLines) {
        onMutation();
        super.setInputType(minLines);
        return this;
    }

    public TextInputModel endIconMode(int maxLength) {
        onMutation();
        super.setEndIconMode(maxLength);
        return this;
    }

    public TextInputModel maxLength(int maxLength) {
        onMutation();
        super.setMaxLength(maxLength);
        return this;
    }

    public TextInputModel onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        super.setOnClickListener(onClickListener);
        return this;
    }

    public TextInputModel focusable(boolean focusable) {
        onMutation();
        super.setFocusable(focusable);
        return this;
    }

    public TextInputModel text(Text text) {
        onMutation();
        super.setText(text);
        return this;
    }

    public TextInputModel textWatcher(TextWatcher textWatcher) {
        onMutation();
        super.setTextWatcher(textWatcher);
        return this;
    }

    public TextInputModel textColor(int color) {
        onMutation();
        super.setTextColor(color);
        return this;
    }

    public TextInputModel counterEnabled(boolean counterEnabled) {
        onMutation();
        super.setCounterEnabled(counterEnabled);
        return this;
    }

    /**
     * The superclass string is appended after the listed settings.
     */
    public String toString() {
        return "TextInputModel_{" +
                "text=" + getText() +
                ", textColor=" + getTextColor() +
                ", inputIconDrawable=" + getStartDrawableRes() +
                ", hint=" + getHint() +
                ", imeAction=" + getImeOptions() +
                ", inputType=" + getInputType() +
                ", toggleMode=" + getEndIconMode() +
                ", requestFocus=" + isFocused() +
                ", focusable=" + isFocusable() +
                ", customEndIconDrawable=" + getEndIconDrawable() +
                ", onClickListener=" + getOnClickListener() +
                ", autofillHints=" + getAutofillHints() +
                ", textWatcher=" + getTextWatcher() +
                ", maxLength=" + getMaxLength() +
                ", withCounter=" + isCounterEnabled() +
                ", forceClearFocus=" + isEditable() +
                ", fieldType=" + getStyle() +
                "}" + super.toString();
    }

    /**
     * Adds first and then registers for debug validation, so checks compare against the model as
     * it was added.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /** A single-line field drops the multi-line flag from its input type; otherwise the flag is set. */
    public TextInputModel singleLine(boolean singleLine) {
        int multiLine = android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        // Example: with an input type of 0x20001, singleLine(true) clears the 0x20000 flag to give
        // 0x00001, and singleLine(false) on 0x00001 gives back 0x20001. Because this goes through
        // inputType, onMutation runs too.
        return inputType(singleLine ? getInputType() & ~multiLine : getInputType() | multiLine);
    }

    /** Whether the field takes the focus (the feedback form focuses the field the user fills first). */
    public TextInputModel enabled(boolean requestFocus) {
        // Same as focused, including its onMutation check.
        return focused(requestFocus);
    }
}
