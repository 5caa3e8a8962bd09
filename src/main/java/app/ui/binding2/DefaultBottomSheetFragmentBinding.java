/*
 * Binds the default bottom sheet fragment layout, a ConstraintLayout root with a header, a
 * RecyclerView list, a footer and a footer gradient. inflate creates and optionally attaches the
 * view before bind, which resolves four children by id and reuses the root itself as the content
 * container. Construction succeeds only when all four children exist; the first missing one aborts
 * with an exception naming its id.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import at.mobility.ui.widget.DefaultFooterView;
import at.mobility.ui.widget.DefaultHeaderView;
import at.mobility.ui.widget.SheetFooterGradientView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefaultBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; the binding has no separate view for it.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Bound from the id flow_content_container, not from an id named after the field.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DefaultFooterView footer;

  @NonNull
  public final SheetFooterGradientView gradient;

  @NonNull
  public final DefaultHeaderView header;

  public DefaultBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull RecyclerView list,
      @NonNull DefaultFooterView footer, @NonNull SheetFooterGradientView gradient,
      @NonNull DefaultHeaderView header) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.list = list;
    this.footer = footer;
    this.gradient = gradient;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView, and the view
    // is added before bind can fail.
    View root = inflater.inflate(LayoutIds.default_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is taken as the content container before any lookup, because a search of
      // rootView's children cannot return rootView itself; a root that is not a ConstraintLayout
      // throws ClassCastException here, before any missing-id check.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = ViewIds.flow_content_container;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewIds.footer;
      DefaultFooterView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ViewIds.gradient;
      SheetFooterGradientView gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = ViewIds.header;
      DefaultHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new DefaultBottomSheetFragmentBinding((ConstraintLayout) rootView, contentContainer,
          list, footer, gradient, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
