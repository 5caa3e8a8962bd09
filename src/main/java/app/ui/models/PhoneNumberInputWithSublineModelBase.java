/*
 * Epoxy model base for a phone-number field with a subline. bind writes text, subline and hint
 * into the view; attaching the view requests focus and installs a formatting TextWatcher only when
 * focused is set, and detaching removes that watcher through activeWatcher. The watcher keeps the
 * text starting with countryPrefix, rewrites a leading +430 as +43(0), pads digit groups with
 * PaddedTextSpan, keeps the cursor at the end except while deleting, and forwards every event to
 * the caller's textWatcher. Autofill is set up on every attach.
 */
package app.ui.models;

import app.ui.binding2.InputFieldBinding;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.ViewBindingHolder;
import app.chips.LayoutIds;
import app.device.util.PaddedTextSpan;

import at.mobility.resources.widget.A11yTextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.android.material.textfield.TextInputEditText;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.TextView;

public abstract class PhoneNumberInputWithSublineModelBase extends EpoxyModelWithHolder {

  public String text;

  /**
   * The caller's watcher; the internal watcher reads this field at each event, so a later change
   * takes effect without reattaching.
   */
  public TextWatcher textWatcher;

  /**
   * The watcher installed by bindHolderFocus, kept so unbindHolder removes exactly that instance;
   * null when none is installed.
   */
  public TextWatcher activeWatcher;

  public Text hint;

  public Text subline;

  public String countryPrefix = "+";

  public boolean focused = false;

  /**
   * Called with the edit text right after it requests focus; the default does nothing.
   */
  public kotlin.jvm.functions.Function1 focusAction = view -> defaultFocusAction((View) view);

  /**
   * Put in place of the 0 in a leading +430, and used to shift the span offsets when present.
   */
  public final String trunkPrefix = "(0)";

  @Override
  public int getDefaultLayout() {
    return LayoutIds.view_phone_number_with_subline;
  }

  @Override
  public void onViewAttachedToWindow(Object holder) {
    // Both attach overloads install focus handling and both detach overloads remove it, whichever
    // one Epoxy calls.
    this.bindHolderFocus((PhoneNumberHolder) holder);
  }

  @Override
  public void onViewDetachedFromWindow(Object holder) {
    unbindHolder((PhoneNumberHolder) holder);
  }

  @Override
  public void onViewAttachedToWindow(EpoxyHolder holder) {
    this.bindHolderFocus((PhoneNumberHolder) holder);
  }

  @Override
  public void onViewDetachedFromWindow(EpoxyHolder holder) {
    unbindHolder((PhoneNumberHolder) holder);
  }

  @Override
  public void bind(Object holder) {
    this.bindHolderTexts((PhoneNumberHolder) holder);
  }

  public final void addFormatSpans(Editable text) {

    int length = text.toString().length();
    // Existing spans are removed first so repeated calls do not stack padding.
    PaddedTextSpan[] spans = text.getSpans(0, length, PaddedTextSpan.class);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");

    for (PaddedTextSpan span : spans) {
      text.removeSpan(span);
    }

    // Pad after the country code and the area code; both move right when the trunk prefix is shown.
    for (int i = 0; i < length; i++) {
      // With no trunk prefix the offsets are 2, 2 and 5, so "+43664123" gets spans at index 2 and
      // 5; with "(0)" present they are 2, 5 and 8, so "+43(0)664123" gets spans at index 2, 5 and
      // 8.
      int trunkLength = kotlin.text.StringsKt.contains(text, trunkPrefix, false)
          ? trunkPrefix.length()
          : 0;
      int spaceTrunkLength = kotlin.text.StringsKt.contains(text, trunkPrefix, false)
          ? trunkPrefix.length()
          : 0;
      if (i != 2 && i != 2 + trunkLength && i != spaceTrunkLength + 5) {
        continue;
      }
      // Each span covers one character; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed
      // at either edge is not included in it.
      text.setSpan(new PaddedTextSpan(), i, i + 1, 33);
    }
  }

  public void bindHolderTexts(PhoneNumberHolder holder) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
    ((InputFieldBinding) holder.getBinding()).editText.setText(text);
    A11yTextView tvSubline = ((InputFieldBinding) holder.getBinding()).sublineText;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvSubline, "tvSubline");
    TextViewKt.setTextOrHide(tvSubline, subline);
    TextView textView = ((InputFieldBinding) holder.getBinding()).editText;
    Text text = hint;
    // A null hint clears any hint left on a recycled view.
    textView.setHint(text != null
        ? text.toPlainString(((InputFieldBinding) holder.getBinding()).editText.getContext())
        : null);
  }

  public void bindHolderFocus(PhoneNumberHolder holder) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
    // The base attach handling runs first, on every attach.
    super.onViewAttachedToWindow(holder);
    // An unfocused model gets no focus request and no formatting watcher.
    if (this.focused) {
      TextInputEditText editText = ((InputFieldBinding) holder.getBinding()).editText;
      editText.requestFocus();
      this.focusAction.invoke(editText);
      TextWatcher watcherImpl = new TextWatcher() {
        // Set in beforeTextChanged: true when the change inserts no characters, such as a
        // backspace.
        public boolean deleting;

        @Override
        public void afterTextChanged(Editable s) {
          // The value the field is reset to: just the country prefix.
          SpannableStringBuilder builder = new SpannableStringBuilder(countryPrefix);

          String text = s != null
              ? s.toString()
              : null;

          // A null Editable is treated as the bare prefix, which matches none of the rewrite
          // branches.
          String prefixedText = text != null
              ? text
              : countryPrefix;

          // Keep the country prefix and show a leading trunk zero as the trunk prefix.
          if(!kotlin.text.StringsKt.startsWith(prefixedText, countryPrefix, false))
            editText.setText(builder);
          else
          if(kotlin.text.StringsKt.startsWith(prefixedText, "+430", false)) {
            // Example: "+4306" becomes "+43(0)6"; setText re-enters this watcher, which then sees
            // "+43(" and goes on to the span branch.
            builder.clear();
            builder.append(kotlin.text.StringsKt.replaceFirst(prefixedText, "0", trunkPrefix, false));
            editText.setText(builder);
          }
          else if(kotlin.text.StringsKt.endsWith(prefixedText, trunkPrefix.subSequence(0, trunkPrefix.length() - 1), false)) {
            // Text ending in "(0", as after deleting the closing parenthesis of the trunk prefix,
            // is reset to the bare prefix.
            editText.setText(builder);
          }
          else if (kotlin.text.StringsKt.startsWith(prefixedText, "+43", false)) {
            if (s != null) {
              // Only text starting with +43 that none of the branches above rewrote gets spans.
              addFormatSpans(s);
            }
          }

          // Moves the cursor to the end after typing, but leaves it where it is while deleting.
          if(!this.deleting)
            Selection.setSelection(editText.getText(), editText.length());

          // Forwarded after any rewrite, so the caller's watcher also sees the nested events
          // caused by setText above.
          TextWatcher watcher = getTextWatcher();
          if (watcher != null) {
            watcher.afterTextChanged(s);
          }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          this.deleting = after == 0;
          TextWatcher watcher = getTextWatcher();
          if (watcher != null) {
            watcher.beforeTextChanged(s, start, count, after);
          }

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          TextWatcher watcher = getTextWatcher();
          if (watcher != null) {
            watcher.onTextChanged(s, start, before, count);
          }
        }
      };
      // Kept in activeWatcher so the detach handling can remove it.
      editText.addTextChangedListener(activeWatcher = watcherImpl);
    }
    final TextInputEditText inputField = ((InputFieldBinding) holder.getBinding()).editText;
    // 1 is View.IMPORTANT_FOR_AUTOFILL_YES; the field is offered to autofill as a phone number
    // whether or not the model is focused.
    inputField.setImportantForAutofill(1);
    inputField.setAutofillHints(new String[]{"phoneNumber"});
    // Replaces any focus listener already set on the field.
    inputField.setOnFocusChangeListener((view, hasFocus) -> onFocusChangeAutofill(inputField, view, hasFocus));
  }

  public void unbindHolder(PhoneNumberHolder holder) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
    // Removes only the watcher this model installed; the caller's textWatcher is never added to
    // the view itself.
    if (activeWatcher != null) {
      ((InputFieldBinding) holder.getBinding()).editText.removeTextChangedListener(activeWatcher);
    }
    activeWatcher = null;
    super.onViewDetachedFromWindow(holder);
  }

  public final boolean isFocused() {
    return focused;
  }

  public final void setFocused2(boolean focused) {
    this.focused = focused;
  }

  public final Text getSubline() {
    return subline;
  }

  public final void setSubline2(Text subline) {
    this.subline = subline;
  }

  public final String getText() {
    return text;
  }

  public final void setText4(String text) {
    this.text = text;
  }

  public final TextWatcher getTextWatcher() {
    return textWatcher;
  }

  public final void setTextWatcher2(TextWatcher textWatcher) {
    this.textWatcher = textWatcher;
  }

  public final Text getHint() {
    return hint;
  }

  public final kotlin.jvm.functions.Function1 getFocusAction() {
    return focusAction;
  }

  public final void setFocusAction2(kotlin.jvm.functions.Function1 focusAction) {
    // A null focus action throws NullPointerException.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusAction, "<set-?>");
    this.focusAction = focusAction;
  }

  public static final void onFocusChangeAutofill(TextInputEditText editText, View view, boolean hasFocus) {
    if (hasFocus) {
      editText.getContext().getSystemService(AutofillManager.class);
    }

  }

  public static kotlin.Unit defaultFocusAction(View view) {
    return noOpFocusAction(view);
  }

  public static final kotlin.Unit noOpFocusAction(View it) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    return kotlin.Unit.INSTANCE;
  }

  /**
   * Static accessors to the model's span formatting and its two prefix values.
   */
  public static final void formatEditable(PhoneNumberInputWithSublineModelBase model, Editable it) {
    model.addFormatSpans(it);
  }

  public static final String getCountryPrefix(PhoneNumberInputWithSublineModelBase model) {
    return model.countryPrefix;
  }

  public static final String getTrunkPrefix(PhoneNumberInputWithSublineModelBase model) {
    return model.trunkPrefix;
  }

  public static final class PhoneNumberHolder extends ViewBindingHolder {

    public PhoneNumberHolder() {
      super(PhoneNumberBinder.INSTANCE);
    }
  }

}
