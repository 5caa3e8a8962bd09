/*
 * Immutable value describing one tappable action: a title, flags for enabled, inactive-click and
 * slider, a visibility int, a DialogState, an icon and a click callback. The masked constructor
 * fills in omitted arguments. copy$default builds a changed copy from an existing instance, and
 * enable uses it to flip only isEnabled. equals and hashCode cover all eight fields, including the
 * click function.
 */
package app.ticketing;

import app.resources2.StringResourceIds;
import app.ui.columns.IconSpec;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Action {
   public static final int DEFAULT_VISIBILITY = 0;
   public final Text title;
   public final boolean isEnabled;
   public final boolean inactiveClickable;
   public final int visibility;
   public final DialogState state;
   public final IconSpec iconStyle;
   public final boolean withSlider;
   public final kotlin.jvm.functions.Function0 clickAction;

   /**
    * Title may be null, but state, iconStyle and clickAction are checked and throw on null, which
    * is why hashCode guards only title.
    */
   public Action(Text title, boolean isEnabled, boolean inactiveClickable, int visibility, DialogState state, IconSpec iconStyle, boolean withSlider, kotlin.jvm.functions.Function0 clickAction) {
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(iconStyle, "iconStyle");
      Intrinsics.checkNotNullParameter(clickAction, "clickAction");
      this.title = title;
      this.isEnabled = isEnabled;
      this.inactiveClickable = inactiveClickable;
      this.visibility = visibility;
      this.state = state;
      this.iconStyle = iconStyle;
      this.withSlider = withSlider;
      this.clickAction = clickAction;
   }

   // Each set bit of mask replaces the matching argument with its default.
   public Action(Text title, boolean isEnabled, boolean inactiveClickable, int visibility, DialogState state, IconSpec iconStyle, boolean withSlider, kotlin.jvm.functions.Function0 clickAction, int mask, DefaultConstructorMarker marker) {
      // Example: mask 1 alone gives a resource-based title and passes every other argument
      // through. Mask 255 gives that title, isEnabled true, inactiveClickable false, visibility 0,
      // DialogState.DEFAULT, a blank icon, no slider and a click action that does nothing.
      this((mask & 1) != 0 ? new Text.ResourceTitle(StringResourceIds.action_ok, null, 2, null) : title,
            (mask & 2) != 0 ? true : isEnabled,
            (mask & 4) != 0 ? false : inactiveClickable,
            (mask & 8) != 0 ? 0 : visibility,
            (mask & 16) != 0 ? DialogState.DEFAULT : state,
            (mask & 32) != 0 ? IconSpec.BlankIcon.INSTANCE : iconStyle,
            (mask & 64) == 0 ? withSlider : false,
            (mask & 128) != 0 ? (() -> copy$lambda$0()) : clickAction);
   }

   public final Text getTitle() {
      return this.title;
   }

   public final boolean isEnabled() {
      return this.isEnabled;
   }

   public final boolean isInactiveClickable() {
      return this.inactiveClickable;
   }

   public final int getVisibility() {
      return this.visibility;
   }

   public final DialogState getState() {
      return this.state;
   }

   public final IconSpec getIconStyle() {
      return this.iconStyle;
   }

   public final boolean isWithSlider() {
      return this.withSlider;
   }

   public final kotlin.jvm.functions.Function0 getClickAction() {
      return this.clickAction;
   }

   /**
    * Returns this when already enabled. Otherwise mask 253 (255 minus 2) keeps every other field
    * and only sets isEnabled to true.
    */
   public final Action enable() {
      Action result;
      if (!this.isEnabled) {
         // The null and zero arguments here are placeholders, since their mask bits make
         // copy$default take this action's own values instead.
         result = copy$default(this, null, true, false, 0, null, null, false, null, 253, null);
      } else {
         // Returning this when nothing would change avoids a new object, so a caller can detect
         // "already enabled" by identity.
         result = this;
      }

      return result;
   }

   public final Action copy(Text title, boolean isEnabled, boolean inactiveClickable, int visibility, DialogState state, IconSpec iconStyle, boolean withSlider, kotlin.jvm.functions.Function0 clickAction) {
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(iconStyle, "iconStyle");
      Intrinsics.checkNotNullParameter(clickAction, "clickAction");
      return new Action(title, isEnabled, inactiveClickable, visibility, state, iconStyle, withSlider, clickAction);
   }

   // Each set bit of mask keeps the matching field of action instead of the argument.
   public static Action copy$default(Action action, Text title, boolean isEnabled, boolean inactiveClickable, int visibility, DialogState state, IconSpec iconStyle, boolean withSlider, kotlin.jvm.functions.Function0 clickAction, int mask, Object unused) {
      if ((mask & 1) != 0) {
         title = action.title;
      }

      if ((mask & 2) != 0) {
         isEnabled = action.isEnabled;
      }

      if ((mask & 4) != 0) {
         inactiveClickable = action.inactiveClickable;
      }

      if ((mask & 8) != 0) {
         visibility = action.visibility;
      }

      if ((mask & 16) != 0) {
         state = action.state;
      }

      if ((mask & 32) != 0) {
         iconStyle = action.iconStyle;
      }

      if ((mask & 64) != 0) {
         withSlider = action.withSlider;
      }

      if ((mask & 128) != 0) {
         clickAction = action.clickAction;
      }

      // Going through copy re-runs its null checks, so a cleared bit 16, 32 or 128 with a null
      // argument throws here.
      return action.copy(title, isEnabled, inactiveClickable, visibility, state, iconStyle, withSlider, clickAction);
   }

   @Override
   public String toString() {
      return "Action(title=" + this.title + ", isEnabled=" + this.isEnabled + ", inactiveClickable=" + this.inactiveClickable + ", visibility=" + this.visibility + ", state=" + this.state + ", iconStyle=" + this.iconStyle + ", withSlider=" + this.withSlider + ", clickAction=" + this.clickAction + ")";
   }

   @Override
   public int hashCode() {
      Text title = this.title;
      // Folds the eight field hashes in declaration order with the multiply-by-31 chain; a null
      // title contributes 0.
      return (((((((title == null ? 0 : title.hashCode()) * 31 + Boolean.hashCode(this.isEnabled)) * 31 + Boolean.hashCode(this.inactiveClickable)) * 31 + Integer.hashCode(this.visibility)) * 31 + this.state.hashCode()) * 31 + this.iconStyle.hashCode()) * 31 + Boolean.hashCode(this.withSlider)) * 31 + this.clickAction.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Action)) {
         return false;
      } else {
         Action action = (Action) other;
         if (!Intrinsics.areEqual(this.title, action.title)) {
            return false;
         } else if (this.isEnabled != action.isEnabled) {
            return false;
         } else if (this.inactiveClickable != action.inactiveClickable) {
            return false;
         } else if (this.visibility != action.visibility) {
            return false;
         } else if (this.state != action.state) {
            // state is compared by reference, not with equals.
            return false;
         } else if (!Intrinsics.areEqual(this.iconStyle, action.iconStyle)) {
            return false;
         } else if (this.withSlider != action.withSlider) {
            return false;
         } else {
            // The click function is compared with its own equals, so two actions whose functions
            // are distinct objects are unequal even when every other field matches.
            return Intrinsics.areEqual(this.clickAction, action.clickAction);
         }
      }
   }

   /**
    * Default click action for the masked constructor: it does nothing and returns Unit.
    */
   public static final Unit copy$lambda$0() {
      return Unit.INSTANCE;
   }
}
