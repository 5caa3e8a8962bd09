/*
 * Binds a view tree inflated from FragmentIds.fragment_extend_booking to typed fields. inflate
 * creates the views with a LayoutInflater and hands the root to bind. bind looks up the content
 * list, footer and header by id and builds the binding, or throws with the resource name of the
 * first id it cannot find. Callers reach the child views through the public final fields and the
 * root through getRoot.
 */
package evvania;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import at.mobility.ui.widget.DefaultFooterView;
import at.mobility.ui.widget.DefaultHeaderView;

import app.rental.offer.FragmentIds;
import app.rental.offer.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is set once in the constructor and never reassigned, so the binding keeps pointing at
 * the same views for its whole life.
 */
public final class EvvaNiaBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final RecyclerView flowContentContainer;

  @NonNull public final DefaultFooterView footer;

  /**
   * When built by bind this is the same object as rootView, already cast to ConstraintLayout.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final DefaultHeaderView header;

  public EvvaNiaBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root,
      @NonNull RecyclerView flowContentContainer,
      @NonNull DefaultFooterView footer,
      @NonNull DefaultHeaderView header) {
    this.rootView = rootView;
    this.root = root;
    this.flowContentContainer = flowContentContainer;
    this.footer = footer;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvvaNiaBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply the layout params
    // without adding the view; the view is then added by hand, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(FragmentIds.fragment_extend_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvvaNiaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each lookup sets id before it searches, so after a break id still holds the missing view's
    // id. For example, if the footer is absent, id equals LayoutIds.footer when the block is left.
    missingId: {
      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = LayoutIds.flow_content_container;
      RecyclerView flowContentContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (flowContentContainer == null) {
        break missingId;
      }

      id = LayoutIds.footer;
      DefaultFooterView footer = (DefaultFooterView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = LayoutIds.header;
      DefaultHeaderView header = (DefaultHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new EvvaNiaBinding(
          (ConstraintLayout) rootView, root, flowContentContainer, footer, header);
    }
    // getResourceName turns the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
