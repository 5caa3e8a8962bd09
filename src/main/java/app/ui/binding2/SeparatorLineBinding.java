/*
 * Binds an already inflated ConstraintLayout root and keeps its separator_line child as a plain
 * View. No inflate method exists, so the tree must be inflated elsewhere before bind is called.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SeparatorLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separatorLine;

  public SeparatorLineBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorLine) {
    this.rootView = rootView;
    this.separatorLine = separatorLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorLineBinding bind(@NonNull View rootView) {
    // A missing separator throws NullPointerException naming its id. If the separator is present
    // but the root is not a ConstraintLayout, the cast at the return throws ClassCastException.
    int id = ViewIds.separator_line;
    View separatorLine = ViewBindings.findChildViewById(rootView, id);
    if (separatorLine == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SeparatorLineBinding((ConstraintLayout) rootView, separatorLine);
  }
}
