/*
 * Shows and hides a view with a 200 ms fade-and-scale animation, tracking the animation in
 * progress in state and currentAnimator. show and hide first check isShown or isHidden, which
 * count an animation already heading the same way, so a repeated call does nothing. A call in the
 * opposite direction cancels the running animator and continues from the view's current alpha and
 * scale. When the view is not laid out or is in edit mode, both change visibility at once.
 */
package app.ticketing;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class VisibilityAnimator {
   public final View view;
   public VisibilityState state;
   /**
    * Set when an animation starts and cleared when it ends; show and hide cancel it before
    * starting a new one.
    */
   public Animator currentAnimator;

   public VisibilityAnimator(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.view = view;
      this.state = VisibilityState.NONE;
   }

   public final View getView() {
      return this.view;
   }

   public final void setState(VisibilityState state) {
      Intrinsics.checkNotNullParameter(state, "<set-?>");
      this.state = state;
   }

   public final void setCurrentAnimator(Animator animator) {
      this.currentAnimator = animator;
   }

   /**
    * Example: a VISIBLE view with state NONE is not hidden, but a VISIBLE one in HIDING already
    * is. A view that is not VISIBLE counts as hidden unless a show animation is running.
    */
   public final boolean isHidden() {
      boolean hidden;
      if (this.view.getVisibility() == 0) {
         hidden = this.state == VisibilityState.HIDING;
      } else {
         boolean notShowing;
         if (this.state != VisibilityState.SHOWING) {
            notShowing = true;
         } else {
            notShowing = false;
         }

         hidden = notShowing;
      }

      return hidden;
   }

   /**
    * Mirror of isHidden: a view that is not VISIBLE counts as shown only while SHOWING, and a
    * VISIBLE view counts as shown unless HIDING.
    */
   public final boolean isShown() {
      boolean shown;
      if (this.view.getVisibility() != 0) {
         shown = this.state == VisibilityState.SHOWING;
      } else {
         boolean notHiding;
         if (this.state != VisibilityState.HIDING) {
            notHiding = true;
         } else {
            notHiding = false;
         }

         shown = notHiding;
      }

      return shown;
   }

   public final void show() {
      if (!this.isShown()) {
         Animator running = this.currentAnimator;
         if (running != null) {
            // Cancelling runs the old listener's end callback first, which resets state and clears
            // currentAnimator before the new animation starts.
            running.cancel();
         }

         if (this.canAnimate()) {
            // Only a view that was not visible starts from zero alpha and scale, so a visible view
            // caught mid-hide grows from its current values.
            if (this.view.getVisibility() != 0) {
               this.view.setAlpha(0.0F);
               this.view.setScaleY(0.0F);
               this.view.setScaleX(0.0F);
            }

            AnimatorSet set = this.buildAnimator(true);
            set.addListener(new AnimatorListenerAdapter() {
               @Override
               public void onAnimationStart(Animator animation) {
                  Intrinsics.checkNotNullParameter(animation, "animation");
                  VisibilityAnimator.this.getView().setVisibility(View.VISIBLE);
                  VisibilityAnimator.this.setState(VisibilityState.SHOWING);
                  VisibilityAnimator.this.setCurrentAnimator(animation);
               }

               @Override
               public void onAnimationEnd(Animator animation) {
                  Intrinsics.checkNotNullParameter(animation, "animation");
                  VisibilityAnimator.this.setState(VisibilityState.NONE);
                  VisibilityAnimator.this.setCurrentAnimator(null);
               }
            });
            set.start();
         } else {
            // Without animation the view jumps to fully shown, undoing any alpha or scale left
            // behind by an earlier hide.
            this.view.setVisibility(View.VISIBLE);
            this.view.setAlpha(1.0F);
            this.view.setScaleY(1.0F);
            this.view.setScaleX(1.0F);
         }
      }

   }

   public final void hide() {
      if (!this.isHidden()) {
         Animator running = this.currentAnimator;
         if (running != null) {
            running.cancel();
         }

         if (this.canAnimate()) {
            AnimatorSet set = this.buildAnimator(false);
            set.addListener(new AnimatorListenerAdapter() {
               // Needed because onAnimationEnd still fires after a cancel and must know the hide
               // did not finish.
               public boolean cancelled;

               @Override
               public void onAnimationStart(Animator animation) {
                  Intrinsics.checkNotNullParameter(animation, "animation");
                  VisibilityAnimator.this.getView().setVisibility(View.VISIBLE);
                  VisibilityAnimator.this.setState(VisibilityState.HIDING);
                  VisibilityAnimator.this.setCurrentAnimator(animation);
                  this.cancelled = false;
               }

               @Override
               public void onAnimationCancel(Animator animation) {
                  Intrinsics.checkNotNullParameter(animation, "animation");
                  this.cancelled = true;
               }

               @Override
               public void onAnimationEnd(Animator animation) {
                  Intrinsics.checkNotNullParameter(animation, "animation");
                  VisibilityAnimator.this.setState(VisibilityState.NONE);
                  VisibilityAnimator.this.setCurrentAnimator(null);
                  // A cancelled hide was cut off by a show, so making the view invisible here
                  // would undo that show.
                  if (!this.cancelled) {
                     VisibilityAnimator.this.getView().setVisibility(View.INVISIBLE);
                  }

               }
            });
            set.start();
         } else {
            // Only visibility changes here; alpha and scale stay as they were, and a later show
            // resets them.
            this.view.setVisibility(View.INVISIBLE);
         }
      }

   }

   public final AnimatorSet buildAnimator(boolean showing) {
      float alpha;
      if (showing) {
         alpha = 1.0F;
      } else {
         alpha = 0.0F;
      }

      float scale;
      if (showing) {
         scale = 1.0F;
      } else {
         scale = 0.0F;
      }

      // Each animator is given only a target value, so it runs from the property's current value
      // to that target.
      ObjectAnimator alphaAnimator = applyTiming(ObjectAnimator.ofFloat(this.view, View.ALPHA, new float[]{alpha}), showing);
      ObjectAnimator scaleXAnimator = applyTiming(ObjectAnimator.ofFloat(this.view, View.SCALE_X, new float[]{scale}), showing);
      ObjectAnimator scaleYAnimator = applyTiming(ObjectAnimator.ofFloat(this.view, View.SCALE_Y, new float[]{scale}), showing);
      AnimatorSet set = new AnimatorSet();
      set.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
      return set;
   }

   public static final ObjectAnimator applyTiming(ObjectAnimator animator, boolean showing) {
      if (showing) {
         // Show decelerates into place and hide accelerates away.
         animator.setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());
      } else {
         animator.setInterpolator(new androidx.interpolator.view.animation.FastOutLinearInInterpolator());
      }

      animator.setDuration(200L);
      return animator;
   }

   public final boolean canAnimate() {
      boolean animatable;
      // Animation is skipped before the first layout and in the layout editor's preview.
      if (androidx.core.view.ViewCompat.isLaidOut(this.view) && !this.view.isInEditMode()) {
         animatable = true;
      } else {
         animatable = false;
      }

      return animatable;
   }

   public enum VisibilityState {
      /**
       * NONE means no animation is running; HIDING and SHOWING give the direction of the one in
       * progress.
       */
      NONE,
      HIDING,
      SHOWING;

      private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

      public static EnumEntries getEntries() {
         return $ENTRIES;
      }
   }
}
