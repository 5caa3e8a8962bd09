/*
 * Binds the tertiary action button layout, a ConstraintLayout root carrying an image, a label,
 * title and subtitle descriptions, subtitles, an accessory icon, a barrier and a LinearLayout.
 * inflate builds the view against an optional parent, attaches it only on request, then calls
 * bind. bind resolves nine children by id in a fixed order and reuses the root itself as
 * container. It builds the holder only when every child is present, and otherwise throws with the
 * first missing id's name.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.mobility.resources.widget.A11yTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTertiaryActionButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView accessoryIcon;

  @NonNull
  public final TextView extraSubtitle;

  @NonNull
  public final AppCompatImageView componentImage;

  @NonNull
  public final A11yTextView componentLabel;

  @NonNull
  public final TextView componentSubtitle;

  @NonNull
  public final TextView componentSubtitleDescription;

  @NonNull
  public final A11yTextView componentTitleDescription;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout dummyView;

  /**
   * Required like the visible children: a layout without left_title_barrier makes bind throw.
   */
  @NonNull
  public final Barrier leftTitleBarrier;

  public ViewTertiaryActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView accessoryIcon, @NonNull TextView extraSubtitle,
      @NonNull AppCompatImageView componentImage, @NonNull A11yTextView componentLabel,
      @NonNull TextView componentSubtitle, @NonNull TextView componentSubtitleDescription,
      @NonNull A11yTextView componentTitleDescription, @NonNull ConstraintLayout container,
      @NonNull LinearLayout dummyView, @NonNull Barrier leftTitleBarrier) {
    this.rootView = rootView;
    this.accessoryIcon = accessoryIcon;
    this.extraSubtitle = extraSubtitle;
    this.componentImage = componentImage;
    this.componentLabel = componentLabel;
    this.componentSubtitle = componentSubtitle;
    this.componentSubtitleDescription = componentSubtitleDescription;
    this.componentTitleDescription = componentTitleDescription;
    this.container = container;
    this.dummyView = dummyView;
    this.leftTitleBarrier = leftTitleBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTertiaryActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView; otherwise the
    // view joins parent before bind can fail.
    View root = inflater.inflate(LayoutIds.view_tertiary_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTertiaryActionButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are absent: with both the
      // accessory icon and the image missing, the message names action_button_accessory_icon.
      id = ViewIds.action_button_accessory_icon;
      AppCompatImageView accessoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (accessoryIcon == null) {
        break missingId;
      }

      id = ViewIds.action_button_component_extra_subtitle;
      TextView extraSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (extraSubtitle == null) {
        break missingId;
      }

      id = ViewIds.action_button_component_image;
      AppCompatImageView componentImage = ViewBindings.findChildViewById(rootView, id);
      if (componentImage == null) {
        break missingId;
      }

      id = ViewIds.action_button_component_label;
      A11yTextView componentLabel = ViewBindings.findChildViewById(rootView, id);
      if (componentLabel == null) {
        break missingId;
      }

      id = ViewIds.action_button_component_subtitle;
      TextView componentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (componentSubtitle == null) {
        break missingId;
      }

      id = ViewIds.action_button_component_subtitle_description;
      TextView componentSubtitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (componentSubtitleDescription == null) {
        break missingId;
      }

      id = ViewIds.action_button_component_title_description;
      A11yTextView componentTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleDescription == null) {
        break missingId;
      }

      // The cast runs only after the first seven lookups succeed, so a root of the wrong type that
      // also lacks one of those children reports the missing id instead; with all seven present, a
      // root that is not a ConstraintLayout throws ClassCastException here. The root is used
      // because a search of its children cannot return the root itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ViewIds.dummyView;
      LinearLayout dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      id = ViewIds.left_title_barrier;
      Barrier leftTitleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleBarrier == null) {
        break missingId;
      }

      // rootView and container receive the same object; this cast repeats the one made for
      // container.
      return new ViewTertiaryActionButtonBinding((ConstraintLayout) rootView, accessoryIcon,
          extraSubtitle, componentImage, componentLabel, componentSubtitle,
          componentSubtitleDescription, componentTitleDescription, container, dummyView,
          leftTitleBarrier);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
