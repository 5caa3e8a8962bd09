/*
 * Holds the views of the view_textview layout. inflate builds the layout and hands its root to
 * bind, which looks up the required text view by ID and throws a NullPointerException naming that
 * ID when it is absent.
 */
package at.mobility.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

/**
 * Binds a text row (layout view_textview).
 */
public final class ViewTextviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private ViewTextviewBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only when asked, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextviewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block leaves id holding the ID that was not found, for the
    // error below.
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root throws a ClassCastException.
      return new ViewTextviewBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
