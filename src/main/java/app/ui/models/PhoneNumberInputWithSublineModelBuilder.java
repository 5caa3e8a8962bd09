/*
 * Fluent builder interface for the phone-number input model; each setter returns the builder, and
 * PhoneNumberInputWithSublineModel implements it by recording each value through onMutation and
 * its base class.
 */
package app.ui.models;

import app.ticketing.Text;

import android.text.TextWatcher;

public interface PhoneNumberInputWithSublineModelBuilder {

  PhoneNumberInputWithSublineModelBuilder setText(String text);

  PhoneNumberInputWithSublineModelBuilder key(CharSequence key);

  PhoneNumberInputWithSublineModelBuilder setFocused(boolean focus);

  PhoneNumberInputWithSublineModelBuilder setFocusAction(kotlin.jvm.functions.Function1 focusAction);

  PhoneNumberInputWithSublineModelBuilder setTextWatcher(TextWatcher textListener);

  PhoneNumberInputWithSublineModelBuilder setSubline(Text subline);
}
