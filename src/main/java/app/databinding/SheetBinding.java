/*
 * Wraps an inflated sheet layout in typed references to its root CoordinatorLayout and six child
 * views. Both inflate overloads end in bind, which looks the children up one id at a time and
 * stops at the first one that is missing. Because the private constructor runs only after every
 * lookup succeeds, each final field of an instance is non-null. A missing view surfaces as a
 * NullPointerException that names its resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.R;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Binds the bottom sheet host (layout sheet): scrim, sheet container with drag handle and close button,
 * the header host and the content frame.
 */
public final class SheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final FrameLayout headerHost;

  @NonNull
  public final View scrim;

  @NonNull
  public final LinearLayout sheetContainer;

  @NonNull
  public final FrameLayout sheetContent;

  private SheetBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton closeButton, @NonNull ImageView dragHandle, @NonNull FrameLayout headerHost, @NonNull View scrim, @NonNull LinearLayout sheetContainer, @NonNull FrameLayout sheetContent) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dragHandle = dragHandle;
    this.headerHost = headerHost;
    this.scrim = scrim;
    this.sheetContainer = sheetContainer;
    this.sheetContent = sheetContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the layout's root layout parameters
    // against, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so bind sees the same root in both
    // cases. A true attachToParent therefore requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor and lands on the error path with id still set to the failed
    // lookup. For example, a layout without drag_handle leaves id as R.id.drag_handle, and the
    // exception names that id.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.header_host;
      FrameLayout headerHost = ViewBindings.findChildViewById(rootView, id);
      if (headerHost == null) {
        break missingId;
      }

      id = R.id.scrim;
      View scrim = ViewBindings.findChildViewById(rootView, id);
      if (scrim == null) {
        break missingId;
      }

      id = R.id.sheet_container;
      LinearLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      id = R.id.sheet_content;
      FrameLayout sheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CoordinatorLayout, otherwise a
      // ClassCastException is thrown.
      return new SheetBinding((CoordinatorLayout) rootView, closeButton, dragHandle, headerHost, scrim, sheetContainer, sheetContent);
    }
    // Converts the numeric id into its full resource name so that the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
