/*
 * Wraps the root `Toolbar` of the map toolbar layout and binds no children. `inflate` builds the
 * layout without attaching it, adds it to the parent if asked, and passes the root to `bind`,
 * which only casts it.
 */
package at.mobility.mapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import at.mobility.mapkit.R;

/**
 * Binds the map's toolbar (layout map_toolbar), included in map_container_view as map_toolbar.
 */
public final class MapToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  private MapToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static MapToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not the parent, comes back; `parent` must be non-null
    // when `attachToParent` is true.
    View root = inflater.inflate(R.layout.map_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapToolbarBinding bind(@NonNull View rootView) {
    // Java callers can pass null despite `@NonNull`, so this fails early with a message naming the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view that is not a `Toolbar` throws `ClassCastException` here.
    return new MapToolbarBinding((Toolbar) rootView);
  }
}
