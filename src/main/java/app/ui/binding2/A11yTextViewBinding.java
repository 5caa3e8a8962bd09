/*
 * Wraps a view whose root is itself an A11yTextView, exposing that single view under two names;
 * binding does no child lookup, only a null check and a cast.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import at.mobility.resources.widget.A11yTextView;

import androidx.viewbinding.ViewBinding;

public final class A11yTextViewBinding implements ViewBinding {
  @NonNull
  public final A11yTextView rootView;

  @NonNull
  public final A11yTextView text;

  public A11yTextViewBinding(@NonNull A11yTextView rootView, @NonNull A11yTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public A11yTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static A11yTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an A11yTextView fails here with ClassCastException, and text and
    // rootView become the same object.
    A11yTextView text = (A11yTextView) rootView;
    return new A11yTextViewBinding((A11yTextView) rootView, text);
  }
}
