/*
 * View binding for the map container layout: it inflates a view tree, or takes an existing one,
 * and exposes sixteen child views as typed final fields. These range from fragment hosts to
 * status, loading, legend and action controls. inflate finishes by calling bind. bind resolves
 * each child by id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that carries that id's resource name, so it either returns a complete
 * binding or throws.
 */
package app.ui.binding3;

import app.mapkit.zone.LayoutIds;
import app.mapkit.zone.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import at.mobility.mapkit.map.actions.LegendView;
import at.mobility.mapkit.map.actions.MapActionsView;
import at.mobility.mapkit.view.widget.LocationPinView;
import at.mobility.resources.widget.A11yTextView;
import at.mobility.ui.widget.ActionUpdateView;
import at.mobility.ui.widget.ProviderChipsContainer;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapContainerBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final ActionUpdateView actionUpdateView;

  public final FloatingActionButton backButton;

  public final FrameLayout filterChipsContainer;

  public final LegendView legend;

  public final LocationPinView locationPicker;

  /**
   * Host view for a fragment. bind only locates it and adds no fragment to it.
   */
  public final FragmentContainerView map;

  public final FrameLayout mapActionsContainer;

  public final MapActionsView mapActionsView;

  public final ProgressBar mapLoadingIndicator;

  public final CardView mapStatusCard;

  public final FrameLayout mapStatusContainer;

  public final A11yTextView mapStatusText;

  public final ProviderChipsContainer providerChipsView;

  public final FrameLayout sheetContainerBackground;

  /**
   * A second fragment host. Like map, it is located by id, and no fragment is added to it here.
   */
  public final FragmentContainerView sheetContainerContent;

  public final Space statusBarSpacer;

  /**
   * Stores the views exactly as given, without null checks; bind is the path that guarantees every
   * field is non-null.
   */
  public MapContainerBinding(ConstraintLayout rootView,
      ActionUpdateView actionUpdateView, FloatingActionButton backButton,
      FrameLayout filterChipsContainer, LegendView legend,
      LocationPinView locationPicker, FragmentContainerView map,
      FrameLayout mapActionsContainer, MapActionsView mapActionsView,
      ProgressBar mapLoadingIndicator, CardView mapStatusCard,
      FrameLayout mapStatusContainer, A11yTextView mapStatusText,
      ProviderChipsContainer providerChipsView,
      FrameLayout sheetContainerBackground,
      FragmentContainerView sheetContainerContent, Space statusBarSpacer) {
    this.rootView = rootView;
    this.actionUpdateView = actionUpdateView;
    this.backButton = backButton;
    this.filterChipsContainer = filterChipsContainer;
    this.legend = legend;
    this.locationPicker = locationPicker;
    this.map = map;
    this.mapActionsContainer = mapActionsContainer;
    this.mapActionsView = mapActionsView;
    this.mapLoadingIndicator = mapLoadingIndicator;
    this.mapStatusCard = mapStatusCard;
    this.mapStatusContainer = mapStatusContainer;
    this.mapStatusText = mapStatusText;
    this.providerChipsView = providerChipsView;
    this.sheetContainerBackground = sheetContainerBackground;
    this.sheetContainerContent = sheetContainerContent;
    this.statusBarSpacer = statusBarSpacer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MapContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters. The view
    // is then added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.map_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MapContainerBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, and when several views are missing only the earliest is
      // reported. For example, if legend and map are both absent, the message names legend's id,
      // because legend is checked two steps before map.
      id = ViewIds.action_update_view;
      // findChildViewById searches the views below rootView, not rootView itself. A view of the
      // wrong class fails at this assignment with ClassCastException, not with the missing-id
      // error.
      ActionUpdateView actionUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (actionUpdateView == null) {
        break missingId;
      }

      id = ViewIds.back_button;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ViewIds.filterChipsViewContainer;
      FrameLayout filterChipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterChipsContainer == null) {
        break missingId;
      }

      id = ViewIds.legend;
      LegendView legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      id = ViewIds.location_picker;
      LocationPinView locationPicker = ViewBindings.findChildViewById(rootView, id);
      if (locationPicker == null) {
        break missingId;
      }

      // The map host is required like every other child, so a layout without this id cannot be
      // bound.
      id = ViewIds.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = ViewIds.map_actions_container;
      FrameLayout mapActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapActionsContainer == null) {
        break missingId;
      }

      id = ViewIds.map_actions_view;
      MapActionsView mapActionsView = ViewBindings.findChildViewById(rootView, id);
      if (mapActionsView == null) {
        break missingId;
      }

      id = ViewIds.map_loading_indicator;
      ProgressBar mapLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mapLoadingIndicator == null) {
        break missingId;
      }

      // The status card, its container and its text are checked as three separate ids, so each
      // must exist on its own in the layout.
      id = ViewIds.map_status_card;
      CardView mapStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (mapStatusCard == null) {
        break missingId;
      }

      id = ViewIds.map_status_container;
      FrameLayout mapStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapStatusContainer == null) {
        break missingId;
      }

      id = ViewIds.map_status_text;
      A11yTextView mapStatusText = ViewBindings.findChildViewById(rootView, id);
      if (mapStatusText == null) {
        break missingId;
      }

      id = ViewIds.providerChipsView;
      ProviderChipsContainer providerChipsView = ViewBindings.findChildViewById(rootView, id);
      if (providerChipsView == null) {
        break missingId;
      }

      id = ViewIds.sheet_container_background;
      FrameLayout sheetContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainerBackground == null) {
        break missingId;
      }

      id = ViewIds.sheet_container_content;
      FragmentContainerView sheetContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainerContent == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all sixteen children were
      // found.
      id = ViewIds.status_bar_spacer;
      Space statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type throws ClassCastException rather than the missing-id NullPointerException.
      return new MapContainerBinding((ConstraintLayout) rootView, actionUpdateView, backButton,
          filterChipsContainer, legend, locationPicker, map, mapActionsContainer, mapActionsView,
          mapLoadingIndicator, mapStatusCard, mapStatusContainer, mapStatusText, providerChipsView,
          sheetContainerBackground, sheetContainerContent, statusBarSpacer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
