/*
 * Binds a ConstraintLayout row holding a Barrier and three A11yTextViews (description, field and
 * value). bind looks up each child by id in a fixed order, and the first one it cannot find ends
 * the lookup with an exception naming it. A successful bind returns a binding whose fields all
 * reference existing views.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

/**
 * Offers only bind and no inflate, so the caller must supply a root that was already inflated from
 * a matching layout.
 */
public final class FieldRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final A11yTextView descriptionText;

  @NonNull
  public final A11yTextView fieldText;

  @NonNull
  public final A11yTextView valueText;

  public FieldRowBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull A11yTextView descriptionText, @NonNull A11yTextView fieldText,
      @NonNull A11yTextView valueText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.descriptionText = descriptionText;
    this.fieldText = fieldText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldRowBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the remaining lookups and the return, so at most one missing view is ever
    // reported.
    missingId: {
      id = ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.field_description;
      A11yTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.field_text;
      A11yTextView fieldText = ViewBindings.findChildViewById(rootView, id);
      if (fieldText == null) {
        break missingId;
      }

      id = ViewIds.field_value;
      A11yTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // four children were found.
      return new FieldRowBinding((ConstraintLayout) rootView, barrier, descriptionText, fieldText,
          valueText);
    }
    // Example: if the barrier and field_description are found but field_text is not, id still
    // holds ViewIds.field_text, and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
