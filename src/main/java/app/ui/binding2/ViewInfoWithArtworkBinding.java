/*
 * Wraps the inflated info row and holds its image, e-mail text and subject text. Both inflate
 * forms inflate the layout and pass its root to bind, which finds the three children by id. bind
 * either returns a binding with all of them set or throws, naming the first view it could not
 * find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import at.mobility.resources.widget.A11yTextView;

/**
 * Binds an info row with artwork (layout view_info_with_artwork): image, subject and e-mail text.
 */
public final class ViewInfoWithArtworkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final A11yTextView tvEmail;

  @NonNull
  public final A11yTextView tvSubject;

  private ViewInfoWithArtworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull A11yTextView tvEmail, @NonNull A11yTextView tvSubject) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvEmail = tvEmail;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoWithArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoWithArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and then added by hand; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.view_info_with_artwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoWithArtworkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id pointing
    // at the missing view. Lookups run in the order image, e-mail, subject.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_email;
      A11yTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      A11yTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // This is reached only when all three views were found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ViewInfoWithArtworkBinding((LinearLayout) rootView, ivImage, tvEmail, tvSubject);
    }
    // The resource name, in package:type/entry form, makes the error say which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
