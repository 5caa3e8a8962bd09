/*
 * Wraps the inflated radio row and holds its frame container, radio button and title text. Both
 * inflate forms inflate the layout and pass its root to bind. bind finds the three children by id
 * in a fixed order and either returns a binding with all of them set or throws, naming the first
 * one it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import at.mobility.resources.widget.A11yTextView;

/**
 * Binds a selectable radio row (layout view_selectable_radio_item): its click container, radio button
 * and title.
 */
public final class ViewSelectableRadioItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final A11yTextView tvTitle;

  private ViewSelectableRadioItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull RadioButton radioButton, @NonNull A11yTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.radioButton = radioButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectableRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectableRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and then added by hand; with attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_selectable_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectableRadioItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break out of the block leaves id naming
      // the missing view. Lookups run in the order container, radio button, title.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      A11yTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all three views exist; the root must be a LinearLayout, or the
      // cast throws.
      return new ViewSelectableRadioItemBinding((LinearLayout) rootView, container, radioButton, tvTitle);
    }
    // The resource name, in package:type/entry form, makes the error say which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
