/*
 * Binds the consent update snackbar layout, a LinearLayout root holding a close button image and a
 * description text. inflate builds the view against an optional parent, attaches it only on
 * request, then bind fetches both children by id and throws with the name of the first one absent.
 * There is no one-argument inflate, so callers always state the parent and the attach choice.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.mobility.resources.widget.A11yTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConsentUpdateSnackbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final A11yTextView description;

  public ConsentUpdateSnackbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull A11yTextView description) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentUpdateSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still applies the parent's
    // LayoutParams; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.consent_update_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentUpdateSnackbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If the close button id resolves but the description id does not, id still holds
    // consent_update_snackbar_description when control leaves the block, and that name appears in
    // the exception.
    missingId: {
      id = ViewIds.consent_update_snackbar_close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.consent_update_snackbar_description;
      A11yTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ConsentUpdateSnackbarBinding((LinearLayout) rootView, closeButton, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
