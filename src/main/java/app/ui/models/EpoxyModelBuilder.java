/*
 * Adds a generic information block to an Epoxy model list: a top spacer, an info section built
 * from the title, message and image of a GenericUiData, and, when an inline action is present, a
 * highlighted action row. Tapping that row hands the action first to a custom executor function
 * and then, only if that returns false, to an optional PartnerActionExecutor. The $default entry
 * point fills in omitted arguments from a bit mask, and two further entry points pass their
 * arguments to it unchanged.
 */
package app.ui.models;

import action.Action;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.resources.DimenRes;
import app.resources2.DrawableIds;
import app.account.ui.FontFamily;
import partner.PartnerActionExecutor;
import app.ui.compose.GenericUiKt;

import com.airbnb.epoxy.ModelCollector;

import error.ui.GenericUiData;

public abstract class EpoxyModelBuilder {

  /**
   * Always reports the action as unhandled, so the partner executor gets it; a null action throws
   * from the non-null check in notHandled.
   */
  public static boolean defaultCustomPartnerActionExecutor(Action action) {
    return notHandled(action);
  }

  public static final void addGenericUi(ModelCollector collector, GenericUiData ui, PartnerActionExecutor partnerActionExecutor, kotlin.jvm.functions.Function1 customPartnerActionExecutor) {
    // Kotlin null checks: a null collector, ui or custom executor throws NullPointerException
    // here, while the partner executor may be null.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collector, "<this>");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ui, "ui");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customPartnerActionExecutor, "customPartnerActionExecutor");
    LegacySpaceModel topSpace = new LegacySpaceModel();
    topSpace.key("generic_ui_top_space");
    // With no title the spacer uses space_border_48, otherwise space_border_16.
    topSpace.heightRes(ui.getTitle() == null ? DimenRes.space_border_48 : DimenRes.space_border_16);
    collector.add(topSpace);
    UIImage image = ui.getImage();
    // A null title or message becomes empty text through orEmpty, so the section is added even
    // when both are missing.
    GenericUiKt.addInfoSection(collector,
        "generic_ui",
        TextViewKt.orEmpty(ui.getTitle()),
        TextViewKt.orEmpty(ui.getMessage()),
        image, 0, null, 0f, 112, null);
    Action action = ui.getInlineAction();

    // Without an inline action only the spacer and the info section are added.
    if (action != null) {
      UIImage icon = action.resolveIcon();
      // Only a TintedImage icon supplies a resource here; any other icon, or none, falls back to
      // the accessory_external drawable.
      Integer imageRes
          = icon != null && icon instanceof UIImage.TintedImage
          ? ((UIImage.TintedImage) icon).getImageResOrNull()
          : Integer.valueOf(DrawableIds.accessory_external);
      // A TintedImage without a resource id also falls back to accessory_external, so iconRes
      // always gets a real id.
      int imageResId = imageRes != null
          ? imageRes
          : DrawableIds.accessory_external;
      // Any icon that is not a TintedImage gets tint 0.
      int tintColor = icon != null && icon instanceof UIImage.TintedImage
          ? ((UIImage.TintedImage) icon).getTintColor()
          : 0;
      BottomSheetSpecialActionModel specialAction = new BottomSheetSpecialActionModel();
      specialAction.key("generic_ui_special_action");
      specialAction.title(action.getDisplayTitle());
      specialAction.fontFamily(FontFamily.ROBOTO_SANS_MEDIUM);
      specialAction.iconRes(imageResId);
      specialAction.iconTint(tintColor);
      specialAction.highlighted(true);
      // The click closure captures this action and both executors, so each tap reruns
      // runPartnerAction with the values from this call.
      specialAction
          .onClick(() -> runPartnerAction(customPartnerActionExecutor, action, partnerActionExecutor));
      collector.add(specialAction);
    }
  }

  /**
   * Kotlin default-argument bridge: mask bit 2 sets the partner executor to null and bit 4 sets
   * the custom executor to one that always returns false; defaultsMarker is not read. For example,
   * mask 6 gives a row whose tap does nothing, since the custom executor declines and no partner
   * executor exists.
   */
  public static void addGenericUi$default(ModelCollector collector, GenericUiData ui, PartnerActionExecutor partnerActionExecutor, kotlin.jvm.functions.Function1 customPartnerActionExecutor, int mask, Object defaultsMarker) {
    if ((mask & 2) != 0) {
      partnerActionExecutor = null;
    }

    if ((mask & 4) != 0) {
      customPartnerActionExecutor = given -> defaultCustomPartnerActionExecutor((Action) given);
    }

    addGenericUi(collector, ui, partnerActionExecutor, customPartnerActionExecutor);
  }

  public static final boolean notHandled(Action it) {
    // Throws on a null action, otherwise reports it as not handled.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    return false;
  }

  // The custom executor runs first; the partner executor only runs when it returns false.
  public static final kotlin.Unit runPartnerAction(kotlin.jvm.functions.Function1 customPartnerActionExecutor, Action action, PartnerActionExecutor partnerActionExecutor) {
    // Returns Unit whether or not an executor ran, and a null partner executor leaves a declined
    // action unhandled.
    if (!(Boolean) customPartnerActionExecutor.invoke(action)) {
      if (partnerActionExecutor != null) {
        partnerActionExecutor.execute(action);
      }
    }
    return kotlin.Unit.INSTANCE;
  }

  /** {@link #addGenericUi$default} under the name the extend-booking step calls it by. */
  public static void populate(ModelCollector collector, GenericUiData ui, PartnerActionExecutor partnerActionExecutor, kotlin.jvm.functions.Function1 customPartnerActionExecutor, int mask, Object defaultsMarker) {
    addGenericUi$default(collector, ui, partnerActionExecutor, customPartnerActionExecutor, mask, defaultsMarker);
  }

  /** {@link #addGenericUi$default} under the name the location search's error row calls it by: the same arguments and mask. */
  public static void addGenericError$default(ModelCollector collector, GenericUiData ui, PartnerActionExecutor partnerActionExecutor, kotlin.jvm.functions.Function1 customPartnerActionExecutor, int mask, Object defaultsMarker) {
    addGenericUi$default(collector, ui, partnerActionExecutor, customPartnerActionExecutor, mask, defaultsMarker);
  }
}
