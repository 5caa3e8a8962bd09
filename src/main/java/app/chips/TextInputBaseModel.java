/*
 * Binds a Material text field row from the model's fields. bindTextInput applies colour, focus,
 * hint, IME and input type, text, listeners, end icon, autofill, length filter, start drawable and
 * style, then refreshes the character counter. When Epoxy passes the previously bound model,
 * bindTextInput uses it to remove that model's watchers, clear end-icon listeners and skip
 * refocusing when focus did not change; with no previous model every step runs. unbind undoes the
 * watcher and filter work so a recycled view keeps nothing from an earlier row, and counterWatcher
 * is shared between the two so the exact watcher added can be removed.
 */
package app.chips;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.account.ui.TextFocusUtils;
import app.resources.ColorRes;
import app.ticketing.BaseEpoxyModel;
import app.ticketing.DimensionUtils;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.ViewBindingHolder;
import app.ui.binding2.ViewTextInputBinding;
import app.ui.models.EditTextWatcher;

import com.airbnb.epoxy.EpoxyModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

/**
 * Generic text input model which can be used for generic text and also for email / password fields
 */
public abstract class TextInputBaseModel extends BaseEpoxyModel {

    public String[] autofillHints;

    public int inputType = InputType.TYPE_CLASS_TEXT;

    /**
     * Defaults to the single-line style; only the multi-line instance turns on scrolling and
     * vertical padding in bindTextInput.
     */
    public TextInputStyle style = TextInputStyle.SingleLineStyle.INSTANCE;
    public boolean editable;
    public View.OnClickListener onClickListener;

    public TextWatcher textWatcher;

    /**
     * Applied to both focusable and focusableInTouchMode, so false keeps the field from taking
     * focus by touch as well.
     */
    public boolean focusable = true;


    /**
     * Zero or below means no limit, with no filter and no counter text. A positive value becomes a
     * hard length filter when the counter is off; when the counter is on, typing past the limit is
     * allowed and the counter turns error-coloured.
     */
    public int maxLength = -1;

    public int imeOptions = EditorInfo.IME_ACTION_DONE;
    public Text hint = new Text.Plain("");
    /**
     * Passed to setEndIconMode in TextInputModelsKt; only -1 makes that method use
     * endIconDrawable.
     */
    public int endIconMode = -1;

    /**
     * Drawable resource used only when endIconMode is -1; zero or below means no drawable.
     */
    public int endIconDrawable;

    public Text text = new Text.Plain("");

    /**
     * Applied only when it differs from the previously bound model's value, or when there is none,
     * so a plain rebind does not keep pulling focus.
     */
    public boolean focused;
    public boolean counterEnabled;
    /**
     * Colour resource id; zero makes bindTextInput fall back to plain black.
     */
    public int textColor = ColorRes.black;

    /**
     * Created anew on every bind and kept here so unbind, or the next bind, can remove exactly the
     * instance that was added.
     */
    public TextWatcher counterWatcher;

    /**
     * Optional start drawable resource; null clears the start drawable.
     */
    public Integer startDrawableRes;

    /**
     * Runs on each text change and recounts the current text against maxLength.
     */
    public static final Unit onTextChanged(TextInputBaseModel model, ViewTextInputBinding binding, Editable it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        model.updateCharacterCounter(binding, it.toString());
        return Unit.INSTANCE;
    }

    /**
     * Runs on each end icon change and refreshes the icon's drawable state so it matches the
     * field.
     */
    public static final void onEndIconClick(ViewTextInputBinding binding, TextInputLayout layout, int mode) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "<unused var>");
        binding.textContainer.refreshEndIconDrawableState();
    }

    public static final void onAutofillFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            view.getContext().getSystemService(AutofillManager.class);
        }
    }

    @Override
    public void bind(Object holder, EpoxyModel previouslyBoundModel) {
        bindTextInput((TextInputHolder) holder, previouslyBoundModel);
    }

    public final View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public final boolean isFocused() {
        return focused;
    }

    public final Text getText() {
        return text;
    }

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_text_input;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final TextWatcher getTextWatcher() {
        return textWatcher;
    }

    public final int getEndIconMode() {
        return endIconMode;
    }

    public final boolean isCounterEnabled() {
        return counterEnabled;
    }

    /**
     * Does nothing unless the counter is on and maxLength is positive. For example, with maxLength
     * 10, a text of 12 characters shows "12/10" in the error colour, while exactly 10 characters
     * stays black.
     */
    public final void updateCharacterCounter(ViewTextInputBinding viewTextInputBinding, String rootText) {
        if (counterEnabled && maxLength > 0) {
            // String.length counts UTF-16 units, so a character outside the basic plane counts as
            // two.
            int currentLength = rootText.length();
            TextView counter = viewTextInputBinding.counter;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(counter, "counter");
            TextViewKt.setTextWithLinks(counter, TextViewKt.plainText(currentLength + "/" + maxLength));
            if (currentLength > maxLength) {
                viewTextInputBinding.counter.setTextColor(androidx.core.content.ContextCompat.getColor(viewTextInputBinding.getRoot().getContext(), ColorRes.error));
            } else {
                viewTextInputBinding.counter.setTextColor(androidx.core.content.ContextCompat.getColor(viewTextInputBinding.getRoot().getContext(), ColorRes.black));
            }
        }
    }

    public final void setAutofillHints(String[] autofillHints) {
        this.autofillHints = autofillHints;
    }

    public final void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public final void setStyle(TextInputStyle style) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "<set-?>");
        this.style = style;
    }



    public final void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }


    public final void setHint(Text hint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hint, "<set-?>");
        this.hint = hint;
    }



    public final void setImeOptions(int imeOptions) {
        this.imeOptions = imeOptions;
    }



    public final void setEndIconDrawable(int endIconDrawable) {
        this.endIconDrawable = endIconDrawable;
    }


    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }


    public final void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public final void setFocused(boolean focused) {
        this.focused = focused;
    }


    public final void setText(Text text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }


    public final void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }


    public final void setEndIconMode(int endIconMode) {
        this.endIconMode = endIconMode;
    }


    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final void setCounterEnabled(boolean counterEnabled) {
        this.counterEnabled = counterEnabled;
    }


    /**
     * Clears focus and end-icon state before the superclass unbind, then removes both watchers and
     * the length filter so the recycled field carries none of them into the next bind.
     */
    public void unbind(TextInputHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        ViewTextInputBinding binding = (ViewTextInputBinding) holder.getBinding();
        binding.tvText.clearFocus();
        binding.textContainer.clearOnEndIconChangedListeners();
        binding.textContainer.setEndIconMode(0);
        super.unbind(holder);
        TextWatcher watcher = this.textWatcher;
        if (watcher != null) {
            binding.tvText.removeTextChangedListener(watcher);
        }


        binding.tvText.removeTextChangedListener(counterWatcher);
        // An empty filter array removes any length filter set during bind.
        binding.tvText.setFilters(new InputFilter[0]);
    }

    @Override
    public void bind(com.airbnb.epoxy.EpoxyHolder holder, EpoxyModel previouslyBoundModel) {
        bindTextInput((TextInputHolder) holder, previouslyBoundModel);
    }

    @Override
    public void bind(Object holder) {
        bindTextInput((TextInputHolder) holder);
    }

    public void bindTextInput(TextInputHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // A null previous model makes the full bind run every step, including focus and end-icon
        // setup.
        bindTextInput(holder, (TextInputBaseModel) null);
    }

    public void bindTextInput(TextInputHolder holder, EpoxyModel previouslyBoundModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previouslyBoundModel, "previouslyBoundModel");
        // A previous model of another type is handled as if there were none; a null argument fails
        // the not-null check above with an exception.
        bindTextInput(holder, previouslyBoundModel instanceof TextInputBaseModel ? (TextInputBaseModel) previouslyBoundModel : null);
    }

    public final void bindTextInput(TextInputHolder holder, TextInputBaseModel previouslyBoundModel) {
        ViewTextInputBinding binding = (ViewTextInputBinding) holder.getBinding();

        TextInputEditText input = binding.tvText;
        // Zero means no colour resource, so Color.BLACK is used directly instead of resolving a
        // resource.
        input.setTextColor(textColor != 0 ? input.getContext().getColor(textColor) : Color.BLACK);
        input.setFocusable(focusable);
        input.setFocusableInTouchMode(focusable);
        Context hintContext = input.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hintContext, "getContext(...)");
        input.setHint(hint.resolve(hintContext));
        input.setImeOptions(imeOptions);
        // Input type is set only when it changes, so a rebind with the same type does not redo
        // that work.
        if (input.getInputType() != inputType) {
            input.setInputType(inputType);
        }

        input.setOnClickListener(onClickListener);
        String currentValue = String.valueOf(input.getText());
        Context textContext = input.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textContext, "getContext(...)");
        // The text is rewritten only when the resolved model text differs from what the field
        // shows, so a rebind with the same text keeps the cursor and the edit in progress.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(currentValue, text.resolve(textContext))) {
            TextViewKt.setTextWithLinks(input, text);
        }

        // Compared with the previous model rather than the view, so focus the user moves by hand
        // is left alone until the model's value changes.
        if (previouslyBoundModel == null || focused != previouslyBoundModel.focused) {
            TextInputEditText focusInput = ((ViewTextInputBinding) holder.getBinding()).tvText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(focusInput, "tvText");
            TextFocusUtils.setFocusState(focusInput, focused);

        }

        binding.counter.setVisibility(counterEnabled ? View.VISIBLE : View.GONE);

        // The previous model's watchers must go first; otherwise the old and new watchers would
        // both fire on every change and the old counter watcher would write its own count.
        if (previouslyBoundModel != null) {
            binding.tvText.removeTextChangedListener(previouslyBoundModel.textWatcher);
            binding.tvText.removeTextChangedListener(previouslyBoundModel.counterWatcher);
        }

        if (this.textWatcher != null) {
            binding.tvText.addTextChangedListener(this.textWatcher);
        }

        // The lambda captures this model and this binding, so the counter always uses this model's
        // counter setting and maxLength.
        this.counterWatcher = new EditTextWatcher((editable) ->
                onTextChanged(this, binding, (Editable) editable));
        binding.tvText.addTextChangedListener(this.counterWatcher);


        TextInputLayout textContainer = binding.textContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textContainer, "textContainer");
        // Listeners are cleared here only on a rebind; a first bind depends on unbind having
        // already cleared them.
        if (previouslyBoundModel != null) {
            binding.textContainer.clearOnEndIconChangedListeners();
        }
        TextInputModelsKt.setEndIconMode(textContainer, this.endIconMode, this.endIconDrawable);
        binding.textContainer.addOnEndIconChangedListener((layout, mode) ->
                onEndIconClick(binding, layout, mode));

        // Autofill is set up only for a non-empty hint list, and the array is copied before it is
        // handed to the view.
        if (autofillHints != null && autofillHints.length != 0) {
            binding.tvText.setAutofillHints(Arrays.copyOf(autofillHints, autofillHints.length));
            binding.tvText.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
            binding.tvText.setOnFocusChangeListener((view, hasFocus) -> TextInputBaseModel.onAutofillFocusChanged(view, hasFocus));
        }

        // Example: with maxLength 10 and the counter off, input stops at 10 characters; with the
        // counter on, there is no filter and the counter shows the excess.
        if(maxLength > 0  && !counterEnabled) {
            InputFilter.LengthFilter maxLengthFilter = new InputFilter.LengthFilter(maxLength);
            binding.tvText.setFilters(new InputFilter.LengthFilter[]{maxLengthFilter});
        } else {
            binding.tvText.setFilters(new InputFilter[0]);
        }

        TextView startView = binding.tvText;
        Drawable d;
        if (this.startDrawableRes != null) {
            int res = this.startDrawableRes;
            d = androidx.core.content.ContextCompat.getDrawable(binding.tvText.getContext(), res);
        } else {
            d = null;
        }

        // Only the start drawable is set; the other three sides are cleared on every bind.
        startView.setCompoundDrawablesRelativeWithIntrinsicBounds(d, null, null, (Drawable) null);
        binding.tvText.setMinHeight(this.style.getMinHeight());
        binding.tvText.setGravity(this.style.getGravity());
        // Compared with the MultiLineStyle singleton, so any other style, including
        // SingleLineStyle, takes the single-line branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(style, TextInputStyle.MultiLineStyle.INSTANCE)) {
            binding.tvText.setVerticalScrollBarEnabled(true);
            // Scrolling movement lets long text scroll inside the 120 dp minimum height of the
            // multi-line style.
            binding.tvText.setMovementMethod(new ScrollingMovementMethod());
            View container = binding.textContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(container, "textContainer");
            // 8 dp top and bottom padding for the multi-line container; the other branch resets it
            // to 0 so a recycled view does not keep it.
            int topPadding = DimensionUtils.dpToPx(8);
            int bottomPadding = DimensionUtils.dpToPx(8);
            container.setPadding(container.getPaddingLeft(), topPadding, container.getPaddingRight(), bottomPadding);
        } else {
            binding.tvText.setVerticalScrollBarEnabled(false);
            binding.tvText.setMovementMethod(new ArrowKeyMovementMethod());
            View container = binding.textContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(container, "textContainer");
            container.setPadding(container.getPaddingLeft(), 0, container.getPaddingRight(), 0);
        }

        Text rootText = text;
        Context context = binding.getRoot().getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The counter is computed from the model text, which the field was brought in line with
        // earlier in this bind.
        updateCharacterCounter(binding, rootText.resolve(context));
    }

    public final String[] getAutofillHints() {
        return this.autofillHints;
    }

    public final int getEndIconDrawable() {
        return this.endIconDrawable;
    }

    public final int getInputType() {
        return this.inputType;
    }

    public final TextInputStyle getStyle() {
        return this.style;
    }

    public final boolean isFocusable() {
        return this.focusable;
    }

    public final boolean isEditable() {
        return this.editable;
    }

    public final Text getHint() {
        return this.hint;
    }

    public final int getImeOptions() {
        return this.imeOptions;
    }

    public final Integer getStartDrawableRes() {
        return this.startDrawableRes;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    /**
     * Pairs a minimum height in pixels with a Gravity value; bindTextInput applies both to the
     * input field.
     */
    public abstract static class TextInputStyle {
        public final int minHeight;
        public final int gravity;

        public TextInputStyle(int minHeight, int gravity) {
            this.minHeight = minHeight;
            this.gravity = gravity;
        }

        public final int getMinHeight() {
            return this.minHeight;
        }

        public final int getGravity() {
            return this.gravity;
        }

        // Bit 1 of mask selects the default minimum height of 0
        public TextInputStyle(int minHeight, int gravity, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : minHeight, gravity, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        }

        public TextInputStyle(int minHeight, int gravity, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this(minHeight, gravity);
        }

        public static final class MultiLineStyle extends TextInputStyle {
            public static final MultiLineStyle INSTANCE;

            public MultiLineStyle() {
                // 120 dp is converted to pixels once, when the singleton is created.
                super(DimensionUtils.dpToPx(120), 8388659, (kotlin.jvm.internal.DefaultConstructorMarker) null);
            }

            static {
                INSTANCE = new MultiLineStyle();
            }
        }

        public static final class SingleLineStyle extends TextInputStyle {
            public static final SingleLineStyle INSTANCE;

            public SingleLineStyle() {
                // Passing mask 1 makes the defaulting constructor replace the first argument with
                // 0, so the single-line style has no minimum height.
                super(0, 8388627, 1, (kotlin.jvm.internal.DefaultConstructorMarker) null);
            }

            static {
                INSTANCE = new SingleLineStyle();
            }
        }
    }

    public static final class TextInputHolder extends ViewBindingHolder {
        public TextInputHolder() {
            // Supplies the function that turns the holder's view into a ViewTextInputBinding.
            super(TextInputBindingFunction.INSTANCE);
        }
    }
}
