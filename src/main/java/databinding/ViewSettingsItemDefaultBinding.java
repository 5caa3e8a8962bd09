/*
 * Holds one settings row's views: the root row, the trailing container, the icon and the text.
 * inflate builds the layout, adds it to the parent when asked, and passes the root to bind. bind
 * looks up the three children by id in turn and creates the binding only when all are present. The
 * first one missing ends bind with a NullPointerException that carries that id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import at.mobility.resources.widget.A11yTextView;

/**
 * Binds a settings menu row (layout view_settings_item_default): icon, text and trailing container.
 */
public final class ViewSettingsItemDefaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout settingsItemContainer;

  @NonNull
  public final ImageView settingsItemImageView;

  @NonNull
  public final A11yTextView settingsItemTextView;

  private ViewSettingsItemDefaultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout settingsItemContainer, @NonNull ImageView settingsItemImageView, @NonNull A11yTextView settingsItemTextView) {
    this.rootView = rootView;
    this.settingsItemContainer = settingsItemContainer;
    this.settingsItemImageView = settingsItemImageView;
    this.settingsItemTextView = settingsItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the view returned is the row itself, not the parent. It
    // is attached afterwards only on request.
    View root = inflater.inflate(R.layout.view_settings_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsItemDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id at the first child not found. A
      // row without its icon reports R.id.settingsItem_imageView, as the container is checked
      // earlier.
      id = R.id.settingsItem_container;
      FrameLayout settingsItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemContainer == null) {
        break missingId;
      }

      id = R.id.settingsItem_imageView;
      ImageView settingsItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemImageView == null) {
        break missingId;
      }

      id = R.id.settingsItem_textView;
      A11yTextView settingsItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be one or this line throws a
      // ClassCastException.
      return new ViewSettingsItemDefaultBinding((LinearLayout) rootView, settingsItemContainer, settingsItemImageView, settingsItemTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
