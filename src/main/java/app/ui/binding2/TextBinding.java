/*
 * Wraps a layout whose root is a single A11yTextView; the route section header and footer bindings
 * use it for their details view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import at.mobility.resources.widget.A11yTextView;

public final class TextBinding implements ViewBinding {
  @NonNull
  public final A11yTextView rootView;

  public TextBinding(@NonNull A11yTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public A11yTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-A11yTextView root raises ClassCastException here, which callers such as the section
    // bindings do not catch.
    return new TextBinding((A11yTextView) rootView);
  }
}
