package app.chips;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewParent;

import app.ticketing.Text;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

import java.util.Arrays;

/**
 * Model for a text input row. Every setter that changes displayed state calls R2 before writing
 * the field and returns this, so calls can be chained.
 */
public class TextInputModel extends TextInputBaseModel implements GeneratedModel, TextInputModelBuilder {
    /**
     * The cast assumes the holder was created by c3 of this model.
     */
    public void M(Object dataBindingHolder, int position) {
        onModelChangedDuringBind((TextInputHolder) dataBindingHolder, position);
    }

    public void unbind(TextInputHolder dataBindingHolder) {
        super.unbind(dataBindingHolder);
    }

    public void X2(Object holder) {
        unbind((TextInputHolder) holder);
    }

    public TextInputModel setAutofillHints(String[] autofillHints) {
        onMutation();
        super.setAutofillHints(autofillHints);
        return this;
    }

    /**
     * The parent is ignored; every call returns a new holder.
     */
    public TextInputHolder c3(ViewParent parent) {
        return new TextInputHolder();
    }

    public TextInputModel setInputType(int inputType) {
        onMutation();
        super.setInputType(inputType);
        return this;
    }

    public TextInputModel setStyle(TextInputStyle fieldType) {
        onMutation();
        super.setStyle(fieldType);
        return this;
    }

    public TextInputModel requestFocus(boolean requestFocus) {
        onMutation();
        super.setRequestFocus(requestFocus);
        return this;
    }

    /**
     * Both change callbacks pass a fixed message and the position to Y2; the holder argument is
     * not used.
     */
    public void onModelChangedDuringBind(TextInputHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void onModelChangedBeforeBind(EpoxyViewHolder previouslyBoundModel, TextInputHolder dataBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public TextInputModel setHint(Text hint) {
        onMutation();
        super.setHint(hint);
        return this;
    }

    /**
     * Compares exactly the fields that hashCode mixes in. A field added to one method must be
     * added to the other, or equal models could hash differently.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TextInputModel)) return false;
        if (!super.equals(o)) return false;
        TextInputModel that = (TextInputModel) o;
        // Null-safe comparison: two null values are equal, one null against a value is not. The
        // same pattern repeats for every reference field below.
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
        if (getBackgroundColor() != that.getBackgroundColor()) return false;
        if (getStartDrawableRes() != null ? !getStartDrawableRes().equals(that.getStartDrawableRes()) : that.getStartDrawableRes() != null)
            return false;
        if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null)
            return false;
        if (getGravity() != that.getGravity()) return false;
        if (getMinLines() != that.getMinLines()) return false;
        if (getMaxLength() != that.getMaxLength()) return false;
        if (isRequestFocus() != that.isRequestFocus()) return false;
        if (isFocusable() != that.isFocusable()) return false;
        if (getInputType() != that.getInputType()) return false;
        // A listener without its own equals compares by identity, so a new listener instance on
        // each build makes otherwise equal models unequal.
        if (getOnClickListener() != null ? !getOnClickListener().equals(that.getOnClickListener()) : that.getOnClickListener() != null)
            return false;
        // Arrays.equals compares the hint contents; plain equals on arrays would only match the
        // same array instance. Two null arrays count as equal.
        if (!Arrays.equals(getAutofillHints(), that.getAutofillHints())) return false;
        if (getTextWatcher() != null ? !getTextWatcher().equals(that.getTextWatcher()) : that.getTextWatcher() != null)
            return false;
        if (getMaxLengthValue() != that.getMaxLengthValue()) return false;
        if (isCounterEnabled() != that.isCounterEnabled()) return false;
        if (isForceClearFocus() != that.isForceClearFocus()) return false;
        return getStyle() != null ? getStyle().equals(that.getStyle()) : that.getStyle() == null;
    }

    public TextInputModel K2(long id) {
        super.id(id);
        return this;
    }

    public TextInputModel text(CharSequence text) {
        super.id(text);
        return this;
    }

    public void h2(EpoxyViewHolder previouslyBoundModel, Object dataBindingHolder, int position) {
        onModelChangedBeforeBind(previouslyBoundModel, (TextInputHolder) dataBindingHolder, position);
    }

    public TextInputModel setGravity(int gravityRes) {
        onMutation();
        super.setGravity(gravityRes);
        return this;
    }

    /**
     * Starts from super's hash, mixes the first field with 28629151 and every further field with
     * 31. Int overflow wraps silently, which is harmless for a hash. Null references and false add
     * 0, true adds 1.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 28629151 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + getBackgroundColor();
        result = 31 * result + (getStartDrawableRes() != null ? getStartDrawableRes().hashCode() : 0);
        result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
        result = 31 * result + getGravity();
        result = 31 * result + getMinLines();
        result = 31 * result + getMaxLength();
        result = 31 * result + (isRequestFocus() ? 1 : 0);
        result = 31 * result + (isFocusable() ? 1 : 0);
        result = 31 * result + getInputType();
        result = 31 * result + (getOnClickListener() != null ? getOnClickListener().hashCode() : 0);
        // Arrays.hashCode matches the Arrays.equals check above; a null array hashes to 0.
        result = 31 * result + Arrays.hashCode(getAutofillHints());
        result = 31 * result + (getTextWatcher() != null ? getTextWatcher().hashCode() : 0);
        result = 31 * result + getMaxLengthValue();
        result = 31 * result + (isCounterEnabled() ? 1 : 0);
        result = 31 * result + (isForceClearFocus() ? 1 : 0);
        result = 31 * result + (getStyle() != null ? getStyle().hashCode() : 0);
        return result;
    }

    public TextInputModel setMinLines(int minLines) {
        onMutation();
        super.setMinLines(minLines);
        return this;
    }

    public TextInputModel setMaxLength(int maxLength) {
        onMutation();
        super.setMaxLength(maxLength);
        return this;
    }

    public TextInputModel setOnClickListener(View.OnClickListener onClickListener) {
        onMutation();
        super.setOnClickListener(onClickListener);
        return this;
    }

    public TextInputModel focusable(boolean focusable) {
        onMutation();
        super.setFocusable(focusable);
        return this;
    }

    public TextInputModel setText(Text text) {
        onMutation();
        super.setText(text);
        return this;
    }

    public TextInputModel setTextWatcher(TextWatcher textWatcher) {
        onMutation();
        super.setTextWatcher(textWatcher);
        return this;
    }

    public TextInputModel setBackgroundColor(int color) {
        onMutation();
        super.setBackgroundColor(color);
        return this;
    }

    public TextInputModel setCounterEnabled(boolean counterEnabled) {
        onMutation();
        super.setCounterEnabled(counterEnabled);
        return this;
    }

    public String toString() {
        return "TextInputModel_{" +
                "text=" + getText() +
                ", textColor=" + getBackgroundColor() +
                ", inputIconDrawable=" + getStartDrawableRes() +
                ", hint=" + getHint() +
                ", imeAction=" + getGravity() +
                ", inputType=" + getMinLines() +
                ", toggleMode=" + getMaxLength() +
                ", requestFocus=" + isRequestFocus() +
                ", focusable=" + isFocusable() +
                ", customEndIconDrawable=" + getInputType() +
                ", onClickListener=" + getOnClickListener() +
                ", autofillHints=" + getAutofillHints() +
                ", textWatcher=" + getTextWatcher() +
                ", maxLength=" + getMaxLengthValue() +
                ", withCounter=" + isCounterEnabled() +
                ", forceClearFocus=" + isForceClearFocus() +
                ", fieldType=" + getStyle() +
                "}" + super.toString();
    }

    /**
     * super.x2 runs before y2, both with the same controller.
     */
    public void x2(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
