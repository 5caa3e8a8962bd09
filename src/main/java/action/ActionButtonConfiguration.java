/*
 * Holds the full, immutable description of one action button: its image, texts, style, icon,
 * enabled flag, dialog state and click handler. The main constructor checks and stores the values
 * and derives isInProgress from actionState. The mask constructor fills in defaults for arguments
 * a caller leaves out, and the Companion factories build common buttons through it. copy and
 * copy$default build modified instances and always go back through the main constructor, so the
 * checks and the derived flag are applied again. equals and hashCode cover every stored field
 * except the derived isInProgress.
 */
package action;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.ticketing.DialogState;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ui.columns.IconSpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonConfiguration {
   public static final ActionButtonConfiguration.Companion Companion;
   public static final int STATE_BITS;
   /**
    * A value the caller chooses that takes part in equals and hashCode like any other field. It
    * may be null, in which case it hashes as 0.
    */
   public final Object forEquality;
   public final UIImage image;
   public final ActionType accessoryIconType;
   public final Text title;
   public final Text subtitle;
   /**
    * Required. isTextOnly decides from it by matching against the ButtonStyle INSTANCE objects.
    */
   public final ButtonStyle style;
   public final Text message;
   public final Text description;
   /**
    * Required. The mask constructor falls back to IconSpec.BlankIcon when bit 256 is set.
    */
   public final IconSpec iconStyle;
   public final String iconUrl;
   /**
    * The mask constructor defaults it to true through bit 1024, even when the argument passed is
    * false.
    */
   public final boolean isEnabled;
   public final DialogState actionState;
   public final Text textDescription;
   public final Text subtitleDescription;
   /**
    * A nullable handler compared with equals, so configurations that differ only in this handler
    * compare unequal unless the handler's own equals says otherwise.
    */
   public final Function0 onClick;
   /**
    * Derived rather than passed in: it is set once from actionState in the constructor. It is left
    * out of equals and hashCode because actionState, which is compared, already decides it.
    */
   public final boolean isInProgress;

   /**
    * Only accessoryIconType, title, style, iconStyle and actionState are required. A null for any
    * of them makes the checks below throw before anything is stored. Every other reference
    * argument may be null.
    */
   public ActionButtonConfiguration(Object forEquality, UIImage image, ActionType accessoryIconType, Text title, Text subtitle, ButtonStyle style, Text message, Text description, IconSpec iconStyle, String iconUrl, boolean isEnabled, DialogState actionState, Text textDescription, Text subtitleDescription, Function0 onClick) {
      Intrinsics.checkNotNullParameter(accessoryIconType, "accessoryIconType");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(style, "style");
      Intrinsics.checkNotNullParameter(iconStyle, "iconStyle");
      Intrinsics.checkNotNullParameter(actionState, "actionState");
      this.forEquality = forEquality;
      this.image = image;
      this.accessoryIconType = accessoryIconType;
      this.title = title;
      this.subtitle = subtitle;
      this.style = style;
      this.message = message;
      this.description = description;
      this.iconStyle = iconStyle;
      this.iconUrl = iconUrl;
      this.isEnabled = isEnabled;
      this.actionState = actionState;
      this.textDescription = textDescription;
      this.subtitleDescription = subtitleDescription;
      this.onClick = onClick;
      boolean inProgress;
      // Only IN_PROGRESS counts; DEFAULT or any other state gives false. For example, a button
      // built with the mask default for actionState is never in progress.
      if (this.actionState == DialogState.IN_PROGRESS) {
         inProgress = true;
      } else {
         inProgress = false;
      }

      this.isInProgress = inProgress;
   }

   public final ActionType getAccessoryIconType() {
      return this.accessoryIconType;
   }

   public final DialogState getActionState() {
      return this.actionState;
   }

   public final Text getDescription() {
      return this.description;
   }

   public final Function0 getOnClick() {
      return this.onClick;
   }

   public final Text getTitle() {
      return this.title;
   }

   public final boolean isEnabled() {
      return this.isEnabled;
   }

   /**
    * True for Secondary and Tertiary, false for Primary, Plain and Destructive. The style classes
    * define no equals, so this is an identity match against the shared INSTANCE objects.
    * ButtonStyle's parcel creators hand those same objects back, so a style that went through a
    * Parcel still matches.
    */
   public final boolean isTextOnly() {
      boolean textOnly;
      if (!Intrinsics.areEqual(this.style, ButtonStyle.Secondary.INSTANCE) && !Intrinsics.areEqual(this.style, ButtonStyle.Tertiary.INSTANCE)) {
         textOnly = false;
      } else {
         textOnly = true;
      }

      return textOnly;
   }

   static {
      ActionButtonConfiguration.Companion companion = new ActionButtonConfiguration.Companion((DefaultConstructorMarker)null);
      Companion = companion;
      STATE_BITS = 8;
   }

   // Each set bit of mask replaces the matching argument with its default value.
   public ActionButtonConfiguration(Object forEquality, UIImage image, ActionType accessoryIconType, Text title, Text subtitle, ButtonStyle style, Text message, Text description, IconSpec iconStyle, String iconUrl, boolean isEnabled, DialogState actionState, Text textDescription, Text subtitleDescription, Function0 onClick, int mask, DefaultConstructorMarker marker) {
      // Bits 1, 4, 8, 16 and 32 have no effect here, because forEquality, accessoryIconType,
      // title, subtitle and style have no default and are always passed through. The defaults also
      // let callers pass null for iconStyle and actionState, which would otherwise fail the main
      // constructor's checks. Example: createRetry's mask 16320 is
      // 64+128+256+512+1024+2048+4096+8192. So message through subtitleDescription take their
      // defaults, its false becomes isEnabled true, and image and onClick are kept.
      this(forEquality,
            (mask & 2) != 0 ? null : image,
            accessoryIconType,
            title,
            subtitle,
            style,
            (mask & 64) != 0 ? null : message,
            (mask & 128) != 0 ? null : description,
            (mask & 256) != 0 ? IconSpec.BlankIcon.INSTANCE : iconStyle,
            (mask & 512) != 0 ? null : iconUrl,
            (mask & 1024) != 0 ? true : isEnabled,
            (mask & 2048) != 0 ? DialogState.DEFAULT : actionState,
            (mask & 4096) != 0 ? null : textDescription,
            (mask & 8192) != 0 ? null : subtitleDescription,
            (mask & 16384) != 0 ? null : onClick);
   }

   public final Object getForEquality() {
      return this.forEquality;
   }

   public final UIImage getImage() {
      return this.image;
   }

   public final Text getSubtitle() {
      return this.subtitle;
   }

   public final ButtonStyle getStyle() {
      return this.style;
   }

   public final Text getMessage() {
      return this.message;
   }

   public final IconSpec getIconStyle() {
      return this.iconStyle;
   }

   public final Text getTextDescription() {
      return this.textDescription;
   }

   public final Text getSubtitleDescription() {
      return this.subtitleDescription;
   }

   public final boolean isInProgress() {
      return this.isInProgress;
   }

   /**
    * Builds a new instance instead of changing this one. The checks here repeat the constructor's,
    * so a null required value fails with the same parameter name either way. isInProgress is
    * recomputed from the new actionState.
    */
   public final ActionButtonConfiguration copy(Object forEquality, UIImage image, ActionType accessoryIconType, Text title, Text subtitle, ButtonStyle style, Text message, Text description, IconSpec iconStyle, String iconUrl, boolean isEnabled, DialogState actionState, Text textDescription, Text subtitleDescription, Function0 onClick) {
      Intrinsics.checkNotNullParameter(accessoryIconType, "accessoryIconType");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(style, "style");
      Intrinsics.checkNotNullParameter(iconStyle, "iconStyle");
      Intrinsics.checkNotNullParameter(actionState, "actionState");
      return new ActionButtonConfiguration(forEquality, image, accessoryIconType, title, subtitle, style, message, description, iconStyle, iconUrl, isEnabled, actionState, textDescription, subtitleDescription, onClick);
   }

   // Each set bit of mask takes the matching value from source instead of the argument.
   public static ActionButtonConfiguration copy$default(ActionButtonConfiguration source, Object forEquality, UIImage image, ActionType accessoryIconType, Text title, Text subtitle, ButtonStyle style, Text message, Text description, IconSpec iconStyle, String iconUrl, boolean isEnabled, DialogState actionState, Text textDescription, Text subtitleDescription, Function0 onClick, int mask, Object marker) {
      // Example: to change only the title, a caller sets every bit except 8, giving 32767 - 8 =
      // 32759. Title then comes from the argument and the other fourteen values come from source.
      Object forEqualityValue = forEquality;
      if ((mask & 1) != 0) {
         forEqualityValue = source.forEquality;
      }

      UIImage imageValue = image;
      if ((mask & 2) != 0) {
         imageValue = source.image;
      }

      ActionType accessoryIconTypeValue = accessoryIconType;
      if ((mask & 4) != 0) {
         accessoryIconTypeValue = source.accessoryIconType;
      }

      Text titleValue = title;
      if ((mask & 8) != 0) {
         titleValue = source.title;
      }

      Text subtitleValue = subtitle;
      if ((mask & 16) != 0) {
         subtitleValue = source.subtitle;
      }

      ButtonStyle styleValue = style;
      if ((mask & 32) != 0) {
         styleValue = source.style;
      }

      Text messageValue = message;
      if ((mask & 64) != 0) {
         messageValue = source.message;
      }

      Text descriptionValue = description;
      if ((mask & 128) != 0) {
         descriptionValue = source.description;
      }

      IconSpec iconStyleValue = iconStyle;
      if ((mask & 256) != 0) {
         iconStyleValue = source.iconStyle;
      }

      String iconUrlValue = iconUrl;
      if ((mask & 512) != 0) {
         iconUrlValue = source.iconUrl;
      }

      boolean isEnabledValue = isEnabled;
      if ((mask & 1024) != 0) {
         isEnabledValue = source.isEnabled;
      }

      DialogState actionStateValue = actionState;
      if ((mask & 2048) != 0) {
         actionStateValue = source.actionState;
      }

      Text textDescriptionValue = textDescription;
      if ((mask & 4096) != 0) {
         textDescriptionValue = source.textDescription;
      }

      Text subtitleDescriptionValue = subtitleDescription;
      if ((mask & 8192) != 0) {
         subtitleDescriptionValue = source.subtitleDescription;
      }

      Function0 onClickValue = onClick;
      if ((mask & 16384) != 0) {
         onClickValue = source.onClick;
      }

      // Delegates to copy so the non-null checks run on the merged values. A null required
      // argument whose bit is set has already been replaced by source's non-null value, so it
      // passes.
      return source.copy(forEqualityValue, imageValue, accessoryIconTypeValue, titleValue, subtitleValue, styleValue, messageValue, descriptionValue, iconStyleValue, iconUrlValue, isEnabledValue, actionStateValue, textDescriptionValue, subtitleDescriptionValue, onClickValue);
   }

   /**
    * Lists all sixteen fields, including the derived isInProgress. Null fields print as "null"
    * through StringBuilder.append.
    */
   public String toString() {
      Object forEquality = this.forEquality;
      UIImage image = this.image;
      ActionType accessoryIconType = this.accessoryIconType;
      Text title = this.title;
      Text subtitle = this.subtitle;
      ButtonStyle style = this.style;
      Text message = this.message;
      Text description = this.description;
      IconSpec iconStyle = this.iconStyle;
      String iconUrl = this.iconUrl;
      boolean isEnabled = this.isEnabled;
      DialogState actionState = this.actionState;
      Text textDescription = this.textDescription;
      Text subtitleDescription = this.subtitleDescription;
      Function0 onClick = this.onClick;
      boolean isInProgress = this.isInProgress;
      StringBuilder builder = new StringBuilder();
      builder.append("ActionButtonConfiguration(forEquality=");
      builder.append(forEquality);
      builder.append(", image=");
      builder.append(image);
      builder.append(", accessoryIconType=");
      builder.append(accessoryIconType);
      builder.append(", title=");
      builder.append(title);
      builder.append(", subtitle=");
      builder.append(subtitle);
      builder.append(", style=");
      builder.append(style);
      builder.append(", message=");
      builder.append(message);
      builder.append(", description=");
      builder.append(description);
      builder.append(", iconStyle=");
      builder.append(iconStyle);
      builder.append(", iconUrl=");
      builder.append(iconUrl);
      builder.append(", isEnabled=");
      builder.append(isEnabled);
      builder.append(", actionState=");
      builder.append(actionState);
      builder.append(", textDescription=");
      builder.append(textDescription);
      builder.append(", subtitleDescription=");
      builder.append(subtitleDescription);
      builder.append(", onClick=");
      builder.append(onClick);
      builder.append(", isInProgress=");
      builder.append(isInProgress);
      builder.append(")");
      return builder.toString();
   }

   /**
    * A nullable field that is null contributes 0. Required fields call hashCode directly, since
    * the constructor forbids null for them. Fields are folded in the same order equals uses, as h
    * = h * 31 + next, with int overflow simply wrapping. isInProgress is left out to stay
    * consistent with equals.
    */
   public int hashCode() {
      Object forEquality = this.forEquality;
      int onClickHash = 0;
      int forEqualityHash;
      if (forEquality == null) {
         forEqualityHash = 0;
      } else {
         forEqualityHash = forEquality.hashCode();
      }

      UIImage image = this.image;
      int imageHash;
      if (image == null) {
         imageHash = 0;
      } else {
         imageHash = image.hashCode();
      }

      int accessoryIconTypeHash = this.accessoryIconType.hashCode();
      int titleHash = this.title.hashCode();
      Text text = this.subtitle;
      int subtitleHash;
      if (text == null) {
         subtitleHash = 0;
      } else {
         subtitleHash = text.hashCode();
      }

      int styleHash = this.style.hashCode();
      text = this.message;
      int messageHash;
      if (text == null) {
         messageHash = 0;
      } else {
         messageHash = text.hashCode();
      }

      text = this.description;
      int descriptionHash;
      if (text == null) {
         descriptionHash = 0;
      } else {
         descriptionHash = text.hashCode();
      }

      int iconStyleHash = this.iconStyle.hashCode();
      String iconUrl = this.iconUrl;
      int iconUrlHash;
      if (iconUrl == null) {
         iconUrlHash = 0;
      } else {
         iconUrlHash = iconUrl.hashCode();
      }

      int isEnabledHash = Boolean.hashCode(this.isEnabled);
      int actionStateHash = this.actionState.hashCode();
      text = this.textDescription;
      int textDescriptionHash;
      if (text == null) {
         textDescriptionHash = 0;
      } else {
         textDescriptionHash = text.hashCode();
      }

      text = this.subtitleDescription;
      int subtitleDescriptionHash;
      if (text == null) {
         subtitleDescriptionHash = 0;
      } else {
         subtitleDescriptionHash = text.hashCode();
      }

      Function0 onClick = this.onClick;
      if (onClick != null) {
         onClickHash = onClick.hashCode();
      }

      return (((((((((((((forEqualityHash * 31 + imageHash) * 31 + accessoryIconTypeHash) * 31 + titleHash) * 31 + subtitleHash) * 31 + styleHash) * 31 + messageHash) * 31 + descriptionHash) * 31 + iconStyleHash) * 31 + iconUrlHash) * 31 + isEnabledHash) * 31 + actionStateHash) * 31 + textDescriptionHash) * 31 + subtitleDescriptionHash) * 31 + onClickHash;
   }

   /**
    * accessoryIconType and actionState are compared by reference and isEnabled by value. The rest
    * go through Intrinsics.areEqual, which treats two nulls as equal. The first mismatch returns
    * false without checking later fields.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionButtonConfiguration)) {
         return false;
      } else {
         ActionButtonConfiguration that = (ActionButtonConfiguration)other;
         if (!Intrinsics.areEqual(this.forEquality, that.forEquality)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
         } else if (this.accessoryIconType != that.accessoryIconType) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.style, that.style)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconStyle, that.iconStyle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.iconUrl, that.iconUrl)) {
            return false;
         } else if (this.isEnabled != that.isEnabled) {
            return false;
         } else if (this.actionState != that.actionState) {
            return false;
         } else if (!Intrinsics.areEqual(this.textDescription, that.textDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitleDescription, that.subtitleDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.onClick, that.onClick)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Retry button with a tinted refresh image, the action_retry title, Primary style and no
       * accessory type. Mask 16320 sets every bit from 64 to 8192, so its nulls and false become
       * the defaults (BlankIcon, DEFAULT state, enabled). onClick, at bit 16384, is kept as
       * passed, even if null.
       */
      public final ActionButtonConfiguration createRetry(Function0 onClick) {
         return new ActionButtonConfiguration(null, ImageExtensionsKt.tintedResourceImage$default(DrawableIds.tertiary_refresh, 0, null, 3, null), ActionType.NONE, TextViewKt.resourceText(StringResourceIds.action_retry), null, ButtonStyle.Primary.INSTANCE, null, null, null, null, false, null, null, null, onClick, 16320, null);
      }

      /**
       * Unlike createRetry, the handler must be non-null here. Mask 16322 is 16320 + 2, which also
       * defaults image to null. The result is a button without an image in Secondary style, which
       * isTextOnly reports as text-only.
       */
      public final ActionButtonConfiguration create(Text title, Function0 handler) {
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(handler, "handler");
         return new ActionButtonConfiguration(null, null, ActionType.NONE, title, null, ButtonStyle.Secondary.INSTANCE, null, null, null, null, false, null, null, null, handler, 16322, null);
      }
   }

   // The Compose stability the compiler records for this class (0: stable); decompiled callers pass it in their changed masks.
   public static final int $stable = 0;

   // The button has no hidden flag: every configured button shows.
   public final boolean isVisible() {
      return true;
   }
}
