/*
 * Binds a row layout with a checkbox, an edit image, a separator and three texts under a
 * ConstraintLayout root. bind does six id lookups in order and breaks out of the labeled block at
 * the first null. It then throws a NullPointerException naming that view's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.resources.widget.A11yTextView;

import ticketing.flow.ui.IdRes;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Declared as a plain View, so any view type carrying IdRes.separator satisfies the lookup; only
   * its presence is checked.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final A11yTextView tvHeader;

  @NonNull
  public final A11yTextView tvSubTitle;

  @NonNull
  public final A11yTextView tvTitle;

  public ListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivEdit, @NonNull View separator, @NonNull A11yTextView tvHeader,
      @NonNull A11yTextView tvSubTitle, @NonNull A11yTextView tvTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivEdit = ivEdit;
    this.separator = separator;
    this.tvHeader = tvHeader;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Nothing is cast until every child is found, so missing children are detected before the
      // root type is ever checked.
      id = IdRes.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = IdRes.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = IdRes.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = IdRes.tvHeader;
      A11yTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = IdRes.tvSubTitle;
      A11yTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = IdRes.tvTitle;
      A11yTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemBinding((ConstraintLayout) rootView, checkBox, ivEdit, separator, tvHeader,
          tvSubTitle, tvTitle);
    }
    // getResourceName returns the id's full package:type/entry name. The message is built only on
    // this failure path, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
