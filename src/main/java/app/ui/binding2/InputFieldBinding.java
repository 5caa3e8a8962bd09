/*
 * Holds a Material text input setup: the edit text, its surrounding input layout, and a subline
 * text, all below a ConstraintLayout root. bind looks them up in that order and raises a
 * NullPointerException naming the first id not found. Otherwise it returns a holder with every
 * field set.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFieldBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextInputEditText editText;

  public final TextInputLayout inputLayout;

  public final A11yTextView sublineText;

  public InputFieldBinding(
      final ConstraintLayout rootView,
      final TextInputEditText editText,
      final TextInputLayout inputLayout,
      final A11yTextView sublineText
  ) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.sublineText = sublineText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InputFieldBinding bind(final View rootView) {
    int id;
    missingId: {
      id = ViewIds.editTextView;
      // The lookup searches the root's descendants, so the edit text is found even when it sits
      // inside the input layout rather than directly under the root.
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIds.input_container;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_subline;
      A11yTextView sublineText = ViewBindings.findChildViewById(rootView, id);
      if (sublineText == null) {
        break missingId;
      }

      return new InputFieldBinding((ConstraintLayout) rootView, editText, inputLayout, sublineText);
    }
    // id is the identifier of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
