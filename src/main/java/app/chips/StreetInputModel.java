package app.chips;

import android.text.TextWatcher;

import app.ticketing.Text;

/**
 * The address form's street field: a {@link DoubleTextInputModel} with the street on the left and
 * the street number on the right, under the names the address form sets them by.
 */
public class StreetInputModel extends DoubleTextInputModel {
  /** The share of the row's width the street takes. */
  public StreetInputModel widthFraction(float fraction) {
    setPercentageRatio(fraction);
    return this;
  }

  public StreetInputModel hint(Text hint) {
    setLeftHint(hint);
    return this;
  }

  public StreetInputModel numberHint(Text hint) {
    setRightHint(hint);
    return this;
  }

  public StreetInputModel streetText(Text text) {
    setLeftText(text);
    return this;
  }

  public StreetInputModel numberText(Text text) {
    setRightText(text);
    return this;
  }

  /** The street's keyboard action (an EditorInfo IME action). */
  public StreetInputModel streetImeAction(int action) {
    setLeftImeAction(action);
    return this;
  }

  /** The street number's keyboard action (an EditorInfo IME action). */
  public StreetInputModel numberImeAction(int action) {
    setRightImeAction(action);
    return this;
  }

  /** The icon the street shows while its error is visible. */
  public StreetInputModel errorIcon(int icon) {
    setLeftCustomEndIconDrawable(icon);
    return this;
  }

  /** The icon the street number shows while its error is visible. */
  public StreetInputModel errorIconEnd(int icon) {
    setRightCustomEndIconDrawable(icon);
    return this;
  }

  /** The street's end icon mode: -1 (custom) shows its error icon, 0 none. */
  public StreetInputModel streetError(int mode) {
    setLeftToggleMode(mode);
    return this;
  }

  /** The street number's end icon mode: -1 (custom) shows its error icon, 0 none. */
  public StreetInputModel numberError(int mode) {
    setRightToggleMode(mode);
    return this;
  }

  public StreetInputModel onStreetChanged(TextWatcher watcher) {
    setLeftTextWatcher(watcher);
    return this;
  }

  public StreetInputModel onNumberChanged(TextWatcher watcher) {
    setRightTextWatcher(watcher);
    return this;
  }

  public StreetInputModel autofillHints(String... hints) {
    setLeftAutofillHints(hints);
    return this;
  }

  /** The street number's autofill hints. */
  public StreetInputModel autofillHintsExtended(String... hints) {
    setRightAutofillHints(hints);
    return this;
  }
}
