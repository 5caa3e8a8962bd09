/*
 * Wraps the view_three_lines_component layout, a ConstraintLayout tree with an icon, headline,
 * label and subline texts, two buttons, containers, a guideline and several loading overlays.
 * inflate builds the tree and always finishes in bind. bind resolves eighteen children in a fixed
 * order and builds the binding from them plus the root. One child, accessory_live_time, is wrapped
 * in its own DepartureItemBinding instead of being kept as a raw view. The root is passed twice,
 * so rootView and rootLayout refer to the same object.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.resources.widget.ImageButtonSelectable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeLinesComponentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButtonSelectable accessoryButton;

  /**
   * Built by DepartureItemBinding.bind from the accessory_live_time child, so the views inside it
   * are reached through this nested binding.
   */
  @NonNull
  public final DepartureItemBinding accessoryLiveTime;

  @NonNull
  public final FrameLayout accessoryViewContainer;

  /**
   * A ComposeView, so this slot's content is supplied as Compose UI rather than by adding child
   * views.
   */
  @NonNull
  public final ComposeView actionContainer;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageButtonSelectable featuresButton;

  @NonNull
  public final LinearLayout headlineLeftContainer;

  @NonNull
  public final View headlineLoadingOverlay;

  @NonNull
  public final TableLayout headlineContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout keyValueContainer;

  @NonNull
  public final View keyValueLoadingOverlay;

  @NonNull
  public final Guideline leadingGuide;

  @NonNull
  public final LinearLayout loadingOverlay;

  @NonNull
  public final View subtitleLoadingOverlay;

  @NonNull
  public final A11yTextView headline;

  @NonNull
  public final A11yTextView label;

  /**
   * Typed as AppCompatTextView, while headline and label are A11yTextView. A layout view of an
   * incompatible type under tvSubline surfaces as ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView subline;

  public ThreeLinesComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButtonSelectable accessoryButton,
      @NonNull DepartureItemBinding accessoryLiveTime,
      @NonNull FrameLayout accessoryViewContainer, @NonNull ComposeView actionContainer,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout content, @NonNull ImageButtonSelectable featuresButton,
      @NonNull LinearLayout headlineLeftContainer, @NonNull View headlineLoadingOverlay,
      @NonNull TableLayout headlineContainer, @NonNull ImageView icon,
      @NonNull LinearLayout keyValueContainer, @NonNull View keyValueLoadingOverlay,
      @NonNull Guideline leadingGuide, @NonNull LinearLayout loadingOverlay,
      @NonNull View subtitleLoadingOverlay, @NonNull A11yTextView headline,
      @NonNull A11yTextView label, @NonNull AppCompatTextView subline) {
    this.rootView = rootView;
    this.accessoryButton = accessoryButton;
    this.accessoryLiveTime = accessoryLiveTime;
    this.accessoryViewContainer = accessoryViewContainer;
    this.actionContainer = actionContainer;
    this.rootLayout = rootLayout;
    this.content = content;
    this.featuresButton = featuresButton;
    this.headlineLeftContainer = headlineLeftContainer;
    this.headlineLoadingOverlay = headlineLoadingOverlay;
    this.headlineContainer = headlineContainer;
    this.icon = icon;
    this.keyValueContainer = keyValueContainer;
    this.keyValueLoadingOverlay = keyValueLoadingOverlay;
    this.leadingGuide = leadingGuide;
    this.loadingOverlay = loadingOverlay;
    this.subtitleLoadingOverlay = subtitleLoadingOverlay;
    this.headline = headline;
    this.label = label;
    this.subline = subline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeLinesComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but never attaches the view. addView below
    // attaches only when asked, and it needs a non-null parent when it does.
    View root = inflater.inflate(LayoutIds.view_three_lines_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeLinesComponentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups go from accessory_button to tvSubline, and id always names the last one tried. If
    // content and ivIcon are both missing, the message names content, the earlier of the two.
    missingId: {
      id = ViewIds.accessory_button;
      ImageButtonSelectable accessoryButton = ViewBindings.findChildViewById(rootView, id);
      if (accessoryButton == null) {
        break missingId;
      }

      id = ViewIds.accessory_live_time;
      // Kept as a plain View because it is handed to the nested binding on the next lines, not
      // stored directly.
      View accessoryLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (accessoryLiveTime == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. An exception it throws leaves this
      // method directly, bypassing the missing-id message at the end, and this layout's later
      // children are then never checked.
      DepartureItemBinding binding_accessoryLiveTime = DepartureItemBinding.bind(accessoryLiveTime);

      id = ViewIds.accessoryViewContainer;
      FrameLayout accessoryViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessoryViewContainer == null) {
        break missingId;
      }

      id = ViewIds.action_container;
      ComposeView actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = ViewIds.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.features_button;
      ImageButtonSelectable featuresButton = ViewBindings.findChildViewById(rootView, id);
      if (featuresButton == null) {
        break missingId;
      }

      id = ViewIds.headLineViewLeftContainer;
      LinearLayout headlineLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (headlineLeftContainer == null) {
        break missingId;
      }

      id = ViewIds.headLoadingOverlay;
      View headlineLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (headlineLoadingOverlay == null) {
        break missingId;
      }

      id = ViewIds.headlineContainer;
      TableLayout headlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (headlineContainer == null) {
        break missingId;
      }

      id = ViewIds.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.key_value_container;
      LinearLayout keyValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyValueContainer == null) {
        break missingId;
      }

      id = ViewIds.keyValueLoadingOverlay;
      View keyValueLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (keyValueLoadingOverlay == null) {
        break missingId;
      }

      id = ViewIds.leading_guide;
      Guideline leadingGuide = ViewBindings.findChildViewById(rootView, id);
      if (leadingGuide == null) {
        break missingId;
      }

      id = ViewIds.loadingOverlay;
      LinearLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = ViewIds.subtitleLoadingOverlay;
      View subtitleLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLoadingOverlay == null) {
        break missingId;
      }

      id = ViewIds.tvHeadline;
      A11yTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = ViewIds.tvLabel;
      A11yTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.tvSubline;
      AppCompatTextView subline = ViewBindings.findChildViewById(rootView, id);
      if (subline == null) {
        break missingId;
      }

      // rootView is cast twice, once for rootView and once for rootLayout. A root that is not a
      // ConstraintLayout throws ClassCastException here, only after all eighteen lookups and the
      // nested bind have succeeded.
      return new ThreeLinesComponentBinding((ConstraintLayout) rootView, accessoryButton,
          binding_accessoryLiveTime, accessoryViewContainer, actionContainer,
          (ConstraintLayout) rootView, content, featuresButton, headlineLeftContainer,
          headlineLoadingOverlay, headlineContainer, icon, keyValueContainer, keyValueLoadingOverlay,
          leadingGuide, loadingOverlay, subtitleLoadingOverlay, headline, label, subline);
    }
    // Reached only through a break, with id still set to the failing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
