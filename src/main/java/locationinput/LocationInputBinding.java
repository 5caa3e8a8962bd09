/*
 * View binding for the location input layout, holding typed references to the root and its four
 * child views: the clear button, the click interceptor, the text container and the edit text.
 * inflate builds the layout and hands it to bind, which looks up each child by ID and fails at the
 * first one that is absent.
 */
package locationinput;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

public final class LocationInputBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnClear;

  public final FrameLayout clickInterceptor;

  public final TextInputLayout textContainer;

  public final TextInputEditText tvText;

  public LocationInputBinding(ConstraintLayout rootView, ImageView btnClear,
      FrameLayout clickInterceptor, TextInputLayout textContainer,
      TextInputEditText tvText) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.clickInterceptor = clickInterceptor;
    this.textContainer = textContainer;
    this.tvText = tvText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LocationInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets a detached root; when attachment is requested
    // it is done separately with addView, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.location_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocationInputBinding bind(View rootView) {
    // id always holds the ID being looked up, so after a break it names the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return below.
    missingId: {
      id = ViewIds.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ViewIds.click_interceptor;
      FrameLayout clickInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (clickInterceptor == null) {
        break missingId;
      }

      id = ViewIds.text_container;
      TextInputLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = ViewIds.tv_text;
      TextInputEditText tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root view of another type throws
      // ClassCastException.
      return new LocationInputBinding((ConstraintLayout) rootView, btnClear, clickInterceptor,
          textContainer, tvText);
    }
    // Reached only through a break; the missing ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
