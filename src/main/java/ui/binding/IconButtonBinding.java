/*
 * View binding for a layout whose root is a FrameLayout holding an image button; bind looks up the
 * button and wraps both views.
 */
package ui.binding;

import app.quicklinks4.QuickLinkViewIds;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;

public final class IconButtonBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatImageButton ivIcon;

  public IconButtonBinding(FrameLayout rootView, AppCompatImageButton ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static IconButtonBinding bind(View rootView) {
    int id;
    // When the button is absent, breaking out of this block reaches the throw, which names the
    // missing id's resource. A root that is not a FrameLayout fails the cast instead.
    missingId: {
      id = QuickLinkViewIds.iv_icon;
      AppCompatImageButton ivIcon = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new IconButtonBinding((FrameLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
