/*
 * Binds the route search editor header layout to typed fields. inflate builds the view tree from
 * R.layout.view_route_search_editor_header, adds it to the parent if asked, and hands the root to
 * bind. bind looks up each required child by ID and builds the binding, or throws an exception
 * naming the first ID it cannot find. The root must be a ConstraintLayout, and it is stored both
 * as rootView and as container.
 */
package app.routesearch.ui;

import app.route.ui.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RouteSearchEditorHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View fromClickInterceptor;

  @NonNull
  public final TextInputEditText fromEditText;

  @NonNull
  public final TextInputLayout fromTextInput;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final Space space;

  @NonNull
  public final View toClickInterceptor;

  @NonNull
  public final TextInputEditText toEditText;

  @NonNull
  public final TextInputLayout toTextInput;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView toggleButton;

  /**
   * Parameter order differs from field order, with container placed after fromTextInput; bind
   * passes its arguments in this order, so the two must change together.
   */
  public RouteSearchEditorHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View fromClickInterceptor,
      @NonNull TextInputEditText fromEditText, @NonNull TextInputLayout fromTextInput,
      @NonNull ConstraintLayout container, @NonNull ImageView menuButton, @NonNull Space space,
      @NonNull View toClickInterceptor, @NonNull TextInputEditText toEditText,
      @NonNull TextInputLayout toTextInput, @NonNull ImageView toggleButton) {
    this.rootView = rootView;
    this.fromClickInterceptor = fromClickInterceptor;
    this.fromEditText = fromEditText;
    this.fromTextInput = fromTextInput;
    this.container = container;
    this.menuButton = menuButton;
    this.space = space;
    this.toClickInterceptor = toClickInterceptor;
    this.toEditText = toEditText;
    this.toTextInput = toTextInput;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteSearchEditorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that inflate returns the new root rather than the
    // parent, then adds it by hand when asked; layout params still come from the parent.
    View root = inflater.inflate(R.layout.view_route_search_editor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteSearchEditorHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on the first null, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.from_click_interceptor;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      View fromClickInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (fromClickInterceptor == null) {
        break missingId;
      }

      id = R.id.from_edit_text;
      TextInputEditText fromEditText = ViewBindings.findChildViewById(rootView, id);
      if (fromEditText == null) {
        break missingId;
      }

      id = R.id.from_text_input;
      TextInputLayout fromTextInput = ViewBindings.findChildViewById(rootView, id);
      if (fromTextInput == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException rather than
      // with the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.to_click_interceptor;
      View toClickInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (toClickInterceptor == null) {
        break missingId;
      }

      id = R.id.to_edit_text;
      TextInputEditText toEditText = ViewBindings.findChildViewById(rootView, id);
      if (toEditText == null) {
        break missingId;
      }

      id = R.id.to_text_input;
      TextInputLayout toTextInput = ViewBindings.findChildViewById(rootView, id);
      if (toTextInput == null) {
        break missingId;
      }

      id = R.id.toggle_button;
      ImageView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      return new RouteSearchEditorHeaderBinding((ConstraintLayout) rootView, fromClickInterceptor,
          fromEditText, fromTextInput, container, menuButton, space, toClickInterceptor, toEditText,
          toTextInput, toggleButton);
    }
    // Example: if to_edit_text is absent, id still holds R.id.to_edit_text and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
