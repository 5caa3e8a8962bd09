/*
 * Holds the views of a description row: an arrow image, a primary and a secondary text, a
 * separator, and two description texts. bind resolves all six by id beneath the ConstraintLayout
 * root in a fixed sequence. The identifier that fails first is the one named in the thrown
 * NullPointerException, even if later ones are missing too. Every field is final and set once in
 * the constructor, so callers get a fixed set of the found views.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

public final class DescriptionItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView arrow;

  public final TextView fullDescription;

  public final A11yTextView primary;

  public final A11yTextView secondary;

  public final TextView separator;

  public final TextView singleDescription;

  public DescriptionItemBinding(
      final ConstraintLayout rootView,
      final ImageView arrow,
      final TextView fullDescription,
      final A11yTextView primary,
      final A11yTextView secondary,
      final TextView separator,
      final TextView singleDescription
  ) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.fullDescription = fullDescription;
    this.primary = primary;
    this.secondary = secondary;
    this.separator = separator;
    this.singleDescription = singleDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DescriptionItemBinding bind(final View rootView) {
    // id is reassigned before each lookup; without a reassignment the error message would name the
    // previous view instead of the one actually missing.
    int id;
    missingId: {
      id = ViewIds.ivArrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds.tvFullDescription;
      TextView fullDescription = ViewBindings.findChildViewById(rootView, id);
      if (fullDescription == null) {
        break missingId;
      }

      id = ViewIds.tvPrimary;
      A11yTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = ViewIds.tvSecondary;
      A11yTextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = ViewIds.tvSeparator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = ViewIds.tvSingleDescription;
      TextView singleDescription = ViewBindings.findChildViewById(rootView, id);
      if (singleDescription == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException at this point.
      return new DescriptionItemBinding((ConstraintLayout) rootView, arrow, fullDescription, primary, secondary, separator, singleDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
