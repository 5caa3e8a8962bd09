/*
 * Binds a LinearLayout root to its hint button and hint text. bind looks up the button and then
 * the text among the root's descendants. It returns the holder only when both exist and otherwise
 * throws a NullPointerException naming the missing resource.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

public final class HintBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button hintButton;

  public final A11yTextView hintText;

  public HintBinding(
      final LinearLayout rootView,
      final Button hintButton,
      final A11yTextView hintText
  ) {
    this.rootView = rootView;
    this.hintButton = hintButton;
    this.hintText = hintText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HintBinding bind(final View rootView) {
    int id;
    missingId: {
      id = ViewIds.hint_button;
      Button hintButton = ViewBindings.findChildViewById(rootView, id);
      if (hintButton == null) {
        break missingId;
      }

      id = ViewIds.hint_textView;
      A11yTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a wrong root type shows up
      // as ClassCastException rather than a missing-view error.
      return new HintBinding((LinearLayout) rootView, hintButton, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
