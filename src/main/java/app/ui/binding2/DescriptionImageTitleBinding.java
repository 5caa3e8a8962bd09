/*
 * Holds typed references to a LinearLayout root and its description text, image and title
 * children, so callers reach them without repeated lookups. Only bind is offered: the caller
 * supplies an already inflated tree, and bind resolves each child in turn and throws on the first
 * one it cannot find.
 */
package app.ui.binding2;

import app.chips.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import at.mobility.resources.widget.A11yTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DescriptionImageTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final A11yTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final A11yTextView title;

  public DescriptionImageTitleBinding(@NonNull LinearLayout rootView,
      @NonNull A11yTextView description, @NonNull ImageView image, @NonNull A11yTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionImageTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, and id always holds the one just tried. If description exists
    // but image does not, the break leaves id at ViewIds.image and the message names that view;
    // title is then never looked up.
    missingId: {
      id = ViewIds.description;
      A11yTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.title;
      A11yTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new DescriptionImageTitleBinding((LinearLayout) rootView, description, image, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
