/*
 * Holds the views of the e-mail confirmation layout so callers reach them without looking them up
 * again. inflate builds the layout, adds it to the parent when asked, and hands the root to bind.
 * bind finds each of the four required children by id and builds the binding only when all are
 * found. A missing child ends bind with a NullPointerException that names that id's resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import at.mobility.resources.widget.A11yTextView;

/**
 * Binds the e-mail confirmation screen (layout activity_confirm_email): its loading, error and
 * success views.
 */
public final class ConfirmEmailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final A11yTextView errorText;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout successView;

  private ConfirmEmailBinding(@NonNull FrameLayout rootView, @NonNull A11yTextView errorText,
      @NonNull LinearLayout errorView, @NonNull ProgressBar loadingView,
      @NonNull LinearLayout successView) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.successView = successView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand because attaching during inflate
    // would return the parent. This way, bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_confirm_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the child that was not
    // found. For example, a layout without the error view breaks with id equal to R.id.error_view.
    missingId: {
      id = R.id.error_text;
      A11yTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.success_view;
      LinearLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another view type fails here
      // with a ClassCastException.
      return new ConfirmEmailBinding((FrameLayout) rootView, errorText, errorView, loadingView,
          successView);
    }
    // The id is turned into its package:type/name form so the exception message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
