/*
 * Binds the text input layout, a ConstraintLayout root with a Material TextInputLayout, its
 * TextInputEditText and a counter TextView. inflate creates the view, optionally attaches it to
 * parent and calls bind, which finds the three children by id and throws naming the first one
 * missing. The edit text is stored twice, under textInput and tvText.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTextInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextInputLayout textContainer;

  @NonNull
  public final TextInputEditText textInput;

  /** textInput under the name its id tv_text gives it, which the text input model reads. */
  @NonNull
  public final TextInputEditText tvText;

  public ViewTextInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView counter,
      @NonNull TextInputLayout textContainer, @NonNull TextInputEditText textInput) {
    this.rootView = rootView;
    this.counter = counter;
    this.textContainer = textContainer;
    this.textInput = textInput;
    // The constructor takes no separate tvText argument, so both fields always reference the view
    // found under tv_text.
    this.tvText = textInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView; otherwise the
    // view joins parent before bind runs.
    View root = inflater.inflate(LayoutIds.view_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = ViewIds.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = ViewIds.text_container;
      TextInputLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // Looked up after counter and text_container, so with all three ids absent the error names
      // counter, not tv_text.
      id = ViewIds.tv_text;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      return new ViewTextInputBinding((ConstraintLayout) rootView, counter, textContainer,
          textInput);
    }
    // getResourceName gives the package:type/entry form of the id, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
