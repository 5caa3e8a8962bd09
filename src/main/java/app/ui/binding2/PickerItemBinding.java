/*
 * Holds a picker row: a radio button and a title text inside a ConstraintLayout root. bind finds
 * the radio button first and the title second, so if both are absent the exception names only the
 * radio button's resource.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickerItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RadioButton radioButton;

  public final TextView title;

  public PickerItemBinding(
      final ConstraintLayout rootView,
      final RadioButton radioButton,
      final TextView title
  ) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PickerItemBinding bind(final View rootView) {
    int id;
    missingId: {
      id = ViewIds.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = ViewIds.tv_picker_item_title;
      // Declared as a plain TextView, so any TextView subclass with this id satisfies the
      // assignment; a view of an unrelated class would throw ClassCastException.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PickerItemBinding((ConstraintLayout) rootView, radioButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
