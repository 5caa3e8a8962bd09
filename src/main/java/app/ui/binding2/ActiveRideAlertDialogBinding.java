/*
 * Holds typed references to the eleven required children of the active ride alert dialog layout
 * and to its LinearLayout root. Callers either inflate the layout, which optionally attaches it to
 * a parent and then binds it, or pass an existing view straight to bind. bind looks each child up
 * by id in a fixed order and builds the holder only when every one is present; otherwise it throws
 * with the first missing id's resource name.
 */
package app.ui.binding2;

import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.resources.widget.ActionButton;
import at.mobility.ui.widget.FeaturePairsView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActiveRideAlertDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button button;

  @NonNull
  public final ActionButton buttonSecondary;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final A11yTextView content;

  @NonNull
  public final FeaturePairsView extraContentContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final A11yTextView inlineAction;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Typed as plain View, so a view of any class under the placeholder id satisfies this lookup.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final A11yTextView title;

  public ActiveRideAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull Button button, @NonNull ActionButton buttonSecondary, @NonNull CheckBox checkBox,
      @NonNull A11yTextView content, @NonNull FeaturePairsView extraContentContainer,
      @NonNull ImageView imageView, @NonNull A11yTextView inlineAction,
      @NonNull LottieAnimationView loadingAnimation, @NonNull View placeholder,
      @NonNull A11yTextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.button = button;
    this.buttonSecondary = buttonSecondary;
    this.checkBox = checkBox;
    this.content = content;
    this.extraContentContainer = extraContentContainer;
    this.imageView = imageView;
    this.inlineAction = inlineAction;
    this.loadingAnimation = loadingAnimation;
    this.placeholder = placeholder;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout root's layout_ attributes are not turned into LayoutParams, and
   * the returned view is not attached anywhere.
   */
  @NonNull
  public static ActiveRideAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveRideAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build LayoutParams from parent
    // while leaving attachment to the next step; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.active_ride_alert_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already in parent before bind runs, so a
    // missing-child exception leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActiveRideAlertDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the return and falls to the error path with id still
    // set to the child that was not found; for example, if barrier and button are found but
    // buttonSecondary is not, the message names ViewIds.buttonSecondary.
    missingId: {
      id = ViewIds.barrier;
      // The lookup's result type comes from this assignment, so a view of another class under this
      // id fails with ClassCastException rather than the missing-view exception.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.buttonSecondary;
      ActionButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = ViewIds.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ViewIds.content;
      A11yTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.extra_content_container;
      FeaturePairsView extraContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContentContainer == null) {
        break missingId;
      }

      id = ViewIds.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.inlineAction;
      A11yTextView inlineAction = ViewBindings.findChildViewById(rootView, id);
      if (inlineAction == null) {
        break missingId;
      }

      id = ViewIds.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = ViewIds.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = ViewIds.title;
      A11yTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return a view; a root that is not a LinearLayout
      // still throws ClassCastException here.
      return new ActiveRideAlertDialogBinding((LinearLayout) rootView, barrier, button,
          buttonSecondary, checkBox, content, extraContentContainer, imageView, inlineAction,
          loadingAnimation, placeholder, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
