/*
 * Declares the chainable setters for the two-field text input model. Each returns the interface so
 * calls can be chained, and DoubleTextInputModel narrows the return type to itself.
 */
package app.chips;

import android.text.TextWatcher;

import app.ticketing.Text;

public interface DoubleTextInputSetters {

  DoubleTextInputSetters setLeftToggleMode(int value);

  /**
   * Sets the fraction of the row for the left field, which is 0.5 by default in the base.
   */
  DoubleTextInputSetters setPercentageRatio(float value);

  DoubleTextInputSetters setLeftText(Text value);

  DoubleTextInputSetters setLeftAutofillHints(String[] value);

  DoubleTextInputSetters setRightToggleMode(int value);

  DoubleTextInputSetters setLeftHint(Text value);

  DoubleTextInputSetters setLeftTextWatcher(TextWatcher textWatcher);

  DoubleTextInputSetters setRightTextWatcher(TextWatcher textWatcher);

  DoubleTextInputSetters id(CharSequence key);

  DoubleTextInputSetters setRightHint(Text value);

  DoubleTextInputSetters setRightAutofillHints(String[] value);

  DoubleTextInputSetters setRightCustomEndIconDrawable(int value);

  DoubleTextInputSetters setRightText(Text value);

  DoubleTextInputSetters setRightImeAction(int action);

  DoubleTextInputSetters setLeftCustomEndIconDrawable(int value);

  DoubleTextInputSetters setLeftImeAction(int action);
}
