/*
 * Binds the child views of an inflated row layout to typed final fields so callers can reach them
 * without repeated lookups. The static bind method finds each required child by id in a fixed
 * order. It either returns a fully populated binding or throws, naming the first id it could not
 * find. The constructor only stores what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

import ticketing.flow.ui.IdRes;

public final class ActionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final A11yTextView tvTitle;

  public ActionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionIcon,
      @NonNull ImageView ivIcon, @NonNull View separator, @NonNull A11yTextView tvTitle) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.ivIcon = ivIcon;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, but the cast happens only after all four lookups succeed.
   * A root of another type that has every child therefore fails with ClassCastException, not with
   * the missing-view error.
   */
  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes.actionIcon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = IdRes.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = IdRes.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = IdRes.tvTitle;
      A11yTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActionItemBinding((ConstraintLayout) rootView, actionIcon, ivIcon, separator,
          tvTitle);
    }
    // id still holds the last id tried, so the message names exactly the view that was absent. For
    // example, if actionIcon is found but ivIcon is not, the block is left at the second step and
    // the message carries the resource name of IdRes.ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
