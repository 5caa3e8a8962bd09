/*
 * Holds typed references to the views of the map container layout, so callers reach each child
 * through a field instead of looking it up. `inflate` builds the layout, optionally adds it to a
 * parent, and hands the root to `bind`. `bind` looks up each required child by id in a fixed order
 * and stops at the first one it cannot find, throwing a `NullPointerException` that names that id.
 * The toolbar child is wrapped in its own `MapToolbarBinding` rather than kept as a plain view.
 * The root passed to `bind` must be a `ConstraintLayout`.
 */
package at.mobility.mapkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.mobility.mapkit.R;
import at.mobility.mapkit.map.actions.LegendView;
import at.mobility.mapkit.map.actions.MapActionsView;
import at.mobility.mapkit.view.widget.LocationPinView;
import at.mobility.resources.widget.A11yTextView;
import at.mobility.ui.widget.ActionUpdateView;
import at.mobility.ui.widget.ProviderChipsContainer;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the map container (layout map_container_view) as MapFragmentContainer uses it: the map
 * actions, toolbar, location pin, status views, provider chips, the bottom container with the scan
 * button, and the sheet's content container.
 */
public final class MapContainerViewBinding implements ViewBinding {
  /**
   * The root handed to `bind`, cast to `ConstraintLayout`; `getRoot` returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionUpdateView actionUpdateView;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final LegendView legend;

  @NonNull
  public final LocationPinView locationPin;

  @NonNull
  public final FrameLayout locationPinContainer;

  @NonNull
  public final MapActionsView mapActions;

  @NonNull
  public final ProgressBar mapLoadingIndicator;

  @NonNull
  public final CardView mapStatusCard;

  @NonNull
  public final FrameLayout mapStatusContainer;

  @NonNull
  public final A11yTextView mapStatusText;

  /**
   * Holds a nested binding rather than a view: its root `Toolbar` is the child found under the
   * map_toolbar id.
   */
  @NonNull
  public final MapToolbarBinding mapToolbar;

  @NonNull
  public final ProviderChipsContainer providerChipsView;

  @NonNull
  public final FloatingActionButton scanButton;

  @NonNull
  public final FragmentContainerView sheetContainerContent;

  /**
   * Private, so instances come only from `bind`, and only after every lookup has found its view;
   * that is why each field can be marked non-null.
   */
  private MapContainerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionUpdateView actionUpdateView, @NonNull FloatingActionButton backButton,
      @NonNull FrameLayout bottomContainer, @NonNull LegendView legend,
      @NonNull LocationPinView locationPin, @NonNull FrameLayout locationPinContainer,
      @NonNull MapActionsView mapActions, @NonNull ProgressBar mapLoadingIndicator,
      @NonNull CardView mapStatusCard, @NonNull FrameLayout mapStatusContainer,
      @NonNull A11yTextView mapStatusText, @NonNull MapToolbarBinding mapToolbar,
      @NonNull ProviderChipsContainer providerChipsView, @NonNull FloatingActionButton scanButton,
      @NonNull FragmentContainerView sheetContainerContent) {
    this.rootView = rootView;
    this.actionUpdateView = actionUpdateView;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.legend = legend;
    this.locationPin = locationPin;
    this.locationPinContainer = locationPinContainer;
    this.mapActions = mapActions;
    this.mapLoadingIndicator = mapLoadingIndicator;
    this.mapStatusCard = mapStatusCard;
    this.mapStatusContainer = mapStatusContainer;
    this.mapStatusText = mapStatusText;
    this.mapToolbar = mapToolbar;
    this.providerChipsView = providerChipsView;
    this.scanButton = scanButton;
    this.sheetContainerContent = sheetContainerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, but it returns the inflated root
    // instead of the parent; the root is then added by hand below if asked.
    View root = inflater.inflate(R.layout.map_container_view, parent, false);
    // With `attachToParent` true, `parent` must not be null, or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapContainerViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and falls through to the
    // exception after it.
    missingId: {
      id = R.id.action_update_view;
      // `findChildViewById` searches the views under `rootView` and yields null when none has this
      // id or the type does not match.
      ActionUpdateView actionUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (actionUpdateView == null) {
        break missingId;
      }

      id = R.id.back_button;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.legend;
      LegendView legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      id = R.id.location_pin;
      LocationPinView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.location_pin_container;
      FrameLayout locationPinContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationPinContainer == null) {
        break missingId;
      }

      id = R.id.map_actions;
      MapActionsView mapActions = ViewBindings.findChildViewById(rootView, id);
      if (mapActions == null) {
        break missingId;
      }

      id = R.id.map_loading_indicator;
      ProgressBar mapLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.map_status_card;
      CardView mapStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (mapStatusCard == null) {
        break missingId;
      }

      id = R.id.map_status_container;
      FrameLayout mapStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapStatusContainer == null) {
        break missingId;
      }

      id = R.id.map_status_text;
      A11yTextView mapStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mapStatusText == null) {
        break missingId;
      }

      id = R.id.map_toolbar;
      // Taken as a plain `View` because it is only wrapped, not kept: `MapToolbarBinding.bind`
      // casts it to `Toolbar` and throws `ClassCastException` if it is anything else.
      View mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }
      MapToolbarBinding binding_mapToolbar = MapToolbarBinding.bind(mapToolbar);

      id = R.id.providerChipsView;
      ProviderChipsContainer providerChipsView = ViewBindings.findChildViewById(rootView, id);
      if (providerChipsView == null) {
        break missingId;
      }

      id = R.id.scan_button;
      FloatingActionButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.sheet_container_content;
      FragmentContainerView sheetContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainerContent == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a `ConstraintLayout` fails
      // here with `ClassCastException`, after the children were found.
      return new MapContainerViewBinding((ConstraintLayout) rootView, actionUpdateView, backButton,
          bottomContainer, legend, locationPin, locationPinContainer, mapActions,
          mapLoadingIndicator, mapStatusCard, mapStatusContainer, mapStatusText,
          binding_mapToolbar, providerChipsView, scanButton, sheetContainerContent);
    }
    // `getResourceName` gives the full "package:type/entry" name, so a missing scan button reports
    // "Missing required view with ID: <package>:id/scan_button". When several views are missing,
    // only the first one in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
