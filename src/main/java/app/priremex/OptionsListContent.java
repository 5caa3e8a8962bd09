/*
 * Renders the loaded list of options for the selection sheet: banner messages on top, a titled
 * section of option rows with the current selection marked, an optional show-more link for the
 * next page, and bottom messages. Tapping a row records the choice in the view model. Tapping
 * show-more launches the view model's show-more handler with the page cursor. The top banners
 * switch to the screen's loading message while the only listed option is the one being loaded.
 */
package app.priremex;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.model.PrireMex;
import app.model.PrireMexOption;
import app.model.PrireMexOptions;
import app.model.Message;

import app.resources.ColorRes;

import app.resources2.DrawableIds;

import app.ui.compose.BannerKt;
import app.ui.compose.PrireMexItemKt;
import app.ui.compose.SectionHeader;
import app.ui.compose.TextLinkKt;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ticketing.DialogState;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.UIImage;

import ui.style.ComponentSizes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class OptionsListContent implements Function4 {
   public final PrireMex selection;
   public final ExtrasPickerViewModel viewModel;
   /**
    * State of the show-more handler, supplied by the screen. It is only compared against
    * IN_PROGRESS to flag the link.
    */
   public final DialogState showMoreState;

   public OptionsListContent(PrireMex selection, ExtrasPickerViewModel viewModel, DialogState showMoreState) {
      this.selection = selection;
      this.viewModel = viewModel;
      this.showMoreState = showMoreState;
   }

   /**
    * Stores the tapped option's id as the selection. Rows compute their selected flag from that id
    * when they compose.
    */
   public static final Unit onOptionClick(ExtrasPickerViewModel viewModel, PrireMexOption option) {
      viewModel.selectOption(option.getId());
      return Unit.INSTANCE;
   }

   /**
    * Requests the next page through the show-more handler, using the cursor captured when the
    * link's click was last rebuilt.
    */
   public static final Unit onShowMoreClick(ExtrasPickerViewModel viewModel, String cursor) {
      viewModel.getShowMoreHandler().launchCondition(cursor);
      return Unit.INSTANCE;
   }

   public final void content(ColumnScope $this$LoadableContent, PrireMexOptions options, Composer composer, int i) {
      Intrinsics.checkNotNullParameter($this$LoadableContent, "$this$LoadableContent");
      Intrinsics.checkNotNullParameter(options, "options");
      // When the caller did not report whether options changed, the flag is computed here.
      // Equality or instance identity decides, depending on the caller's stability bit, and the
      // result is 32 for changed or 16 for unchanged.
      if ((i & 0x30) == 0) {
         i |= ((i & 0x40) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 32 : 16;
      }
      // Skips the body only when options are reported unchanged and the composer is allowed to
      // skip.
      if ((i & 0x91) == 144 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(234793139, i, -1,
                  "at.mobility.shared_screens.screens.dynamic_selection.PrireMexScreen.<anonymous>.<anonymous> (PrireMexScreen.kt:119)");
         }
         // A null cursor means there is no further page, and the show-more link below is left out.
         String strD = options.getNextCursor();
         List listK;
         // Example: options [X] with a loading id equal to X's id show only the loading message.
         // Options [X, Y], or an empty list, fall back to the selection's top messages.
         if (PrireMexScreenKt.isSingleSelectedOption(options, selection.getLoadingOptionId())) {
            // listOfNotNull turns a missing loading message into an empty list, so no banner is
            // drawn.
            listK = CollectionsKt.listOfNotNull(viewModel.getScreenState().getLoadingMessage());
         } else {
            listK = selection.getMessages().getTop();
         }
         composer.startReplaceableGroup(67254789);
         // Top messages may be null, in which case no banner is drawn.
         if (listK != null) {
            for (Message message : (List<Message>) listK) {
               BannerKt.BannerMessage(message, null, null, composer, Message.$stable, 6);
            }
         }
         composer.endReplaceableGroup();
         SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(Modifier.Companion, ComponentSizes.INSTANCE.getSm()), composer, 0);
         SectionHeader.SectionHeaderWithSubtitle(selection.getTitle(), null, null, null, composer, 0, 14);
         composer.startReplaceableGroup(67263018);
         Iterable iterable = (Iterable) options.getOptions();
         ExtrasPickerViewModel a_2Var = viewModel;
         for (PrireMexOption option : (Iterable<PrireMexOption>) iterable) {
            // Each row's selected flag is recomputed on every composition by comparing the view
            // model's selected id with the option's id.
            boolean zA = Intrinsics.areEqual(a_2Var.getSelectedOptionId(), option.getId());
            composer.startReplaceableGroup(-1805723240);
            // Both change checks run every time because the bitwise | does not short-circuit,
            // which keeps the composer's recorded slots in the same order. The click is rebuilt
            // when either the view model or the option instance changes.
            boolean zChanged = composer.changedInstance(a_2Var) | composer.changedInstance(option);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
               objRememberedValue = (Function0) () -> onOptionClick(a_2Var, option);
               composer.updateRememberedValue(objRememberedValue);
            }
            Function0 onClick = (Function0) objRememberedValue;
            composer.endReplaceableGroup();
            PrireMexItemKt.renderSelectionItem(option, zA, null, onClick, composer, PrireMexOption.$stable, 4);
         }
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(67273834);
         if (strD != null) {
            SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(Modifier.Companion, ComponentSizes.INSTANCE.getWide()), composer, 0);
            Text textH = selection.getShowMoreText();
            UIImage icon = ImageExtensionsKt.resourceImage(DrawableIds.text_link_icon_container_show_more, ColorRes.medium);
            // The link is flagged in progress only while the show-more handler's state equals
            // IN_PROGRESS.
            boolean z = showMoreState == DialogState.IN_PROGRESS;
            composer.startReplaceableGroup(67289285);
            // Keying on the cursor as well rebuilds the click when a new page arrives, so the link
            // never requests a cursor captured from an earlier page.
            boolean zChanged2 = composer.changedInstance(viewModel) | composer.changed(strD);
            ExtrasPickerViewModel a_2Var2 = viewModel;
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
               objRememberedValue2 = (Function0) () -> onShowMoreClick(a_2Var2, strD);
               composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 onShowMore = (Function0) objRememberedValue2;
            composer.endReplaceableGroup();
            TextLinkKt.TextLinkContent(null, null, textH, icon, z, null, onShowMore, composer, 0, 35);
         }
         composer.endReplaceableGroup();
         SpacerKt.Spacer(app.compose.bridge.SizeKtBridge.height(Modifier.Companion, ComponentSizes.INSTANCE.getSm()), composer, 0);
         // Bottom messages always come from the selection, even while the loading message replaces
         // the top ones. A null list draws nothing.
         List listB2 = selection.getMessages().getBottom();
         if (listB2 != null) {
            for (Message message : (List<Message>) listB2) {
               BannerKt.BannerMessage(message, null, null, composer, Message.$stable, 6);
            }
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }

   @Override
   public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
      // Adapts the generic four-argument call to content, unboxing the changed flags from a
      // Number.
      content((ColumnScope) obj, (PrireMexOptions) obj2, (Composer) obj3, ((Number) obj4).intValue());
      return Unit.INSTANCE;
   }
}
