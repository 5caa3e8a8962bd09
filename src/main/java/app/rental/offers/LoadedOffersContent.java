/*
 * Renders the body of the offers sheet once offers have loaded. It draws the top messages, then
 * each group with a thin separator, a section header and its car cards, then the other providers
 * and the bottom messages. Each header takes its title from the group and its subtitle from the
 * matching entry of the shared choices list. A boolean held in $loading switches between drawing
 * every group and drawing only the first group plus a link button. The button's handler writes
 * false into the view model's loading state, which is read back through isExpanded, so the next
 * composition draws all groups.
 */
package app.rental.offers;

import action.PartnerActions;

import app.compose.bridge.PaddingKtBridge;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import components.ButtonKt;
import app.ui.compose.SectionHeader;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.UtilComposeKt;

import partner.PartnerActionExecutor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;

import app.model.Label;
import app.model.Message;

import rental.data.Group;
import rental.data.RentalOffers;

import app.resources2.StringResourceIds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.ticketing.Text;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

public final class LoadedOffersContent implements Function4 {
    public final SnapshotStateList $choices;
    public final PartnerActionExecutor $executor;
    public final MutableState $loading;
    public final OfferPickerViewModel $viewModel;

    /**
     * The choices list is indexed in step with the groups, so the label at position n becomes the
     * subtitle of group n.
     */
    public LoadedOffersContent(PartnerActionExecutor partnerActionExecutor, SnapshotStateList markupAction, OfferPickerViewModel offerPickerViewModel, MutableState mutableState) {
        this.$executor = partnerActionExecutor;
        this.$choices = markupAction;
        this.$viewModel = offerPickerViewModel;
        this.$loading = mutableState;
    }

    /**
     * Writing false here ends the collapsed mode: isExpanded then returns false and every group is
     * drawn. For example, with three groups and the flag true, only the first group shows until
     * this runs.
     */
    public static final Unit onShowMoreClicked(OfferPickerViewModel offerPickerViewModel) {
        offerPickerViewModel.getLoading().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public final void renderLoaded(ColumnScope LoadableContent, RentalOffers rentalOffers, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(LoadableContent, "$this$LoadableContent");
        Intrinsics.checkNotNullParameter(rentalOffers, "rentalOffers");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-300807669, i, -1, "at.mobility.rental.screens.offers.RentalOffersScreen.<anonymous>.<anonymous> (RentalOffersScreen.kt:150)");
        }
        List listC = rentalOffers.getMessages().getTop();
        // A null top-message list is passed on as null, not as an empty list.
        UtilComposeKt.messageList(listC != null ? ExtensionsKt.toImmutableList(listC) : null, null, this.$executor, composer, Message.$stable, 2);
        // The group loop has its own replaceable group, so the varying number of groups drawn
        // stays separate from the message and provider sections around it.
        composer.startReplaceableGroup(-146910746);
        int size = rentalOffers.getGroups().size();
        int i2 = 0;
        while (i2 < size) {
            Group group = (Group) rentalOffers.getGroups().get(i2);
            SeparatorKt.Separator(null, SeparatorStyle.Companion.getThinSeparator(), composer, SeparatorStyle.$stable << 3, 1);
            // getOrNull gives a null subtitle instead of throwing when there are fewer choice
            // labels than groups.
            Label labelItemAt = (Label) CollectionsKt.getOrNull(this.$choices, i2);
            Modifier.Companion companion = Modifier.Companion;
            float f = 8;
            // Only top and bottom padding of 8 dp are set; start and end keep their defaults.
            Modifier modifierM = PaddingKtBridge.padding$default(companion, 0.0f, f, 0.0f, f, 5, null);
            SectionHeader.SectionHeaderWithSubtitle(new Text.Plain(group.getTitle()), labelItemAt, modifierM, null, composer, (Label.$stable << 3) | 384, 8);
            // The full list is drawn when the flag is false or when there is at most one group;
            // with one group the collapsed branch would offer a button for zero further groups.
            if (!RentalOffersScreen.isExpanded(this.$loading) || rentalOffers.getGroups().size() <= 1) {
                // Each branch opens a replaceable group with its own key, so the composer does not
                // mix the slots of the two layouts when the flag flips.
                composer.startReplaceableGroup(-258054689);
                RentalOffersScreen.buildGroupCarList(this.$viewModel, group, composer, 0);
                composer.endReplaceableGroup();
                i2++;
                continue;
            }
            // only the first group is shown, followed by a button for the rest
            composer.startReplaceableGroup(-258653175);
            RentalOffersScreen.buildGroupCarList(this.$viewModel, group, composer, 0);
            float fDp = f;
            float f2 = 16;
            // Start and end get 16 dp and top gets 8 dp; bottom keeps its default.
            Modifier modifierM2 = PaddingKtBridge.padding$default(companion, f2, fDp, f2, 0.0f, 8, null);
            // The button text gets the number of hidden groups, which is the group count minus
            // one; three groups give 2.
            Text.Formatted formattedResource = Text.FormattedResource(StringResourceIds.action_show_more_stations, rentalOffers.getGroups().size() - 1);
            composer.startReplaceableGroup(-146876349);
            // The click handler is remembered and rebuilt only when a different view model
            // instance arrives, so recompositions reuse the same lambda.
            boolean zL = composer.changedInstance(this.$viewModel);
            final OfferPickerViewModel offerPickerViewModel = this.$viewModel;
            Object objF = composer.rememberedValue();
            if (zL || objF == Composer.Companion.getEmpty()) {
                objF = (Function0) () -> onShowMoreClicked(offerPickerViewModel);
                composer.updateRememberedValue(objF);
            }
            composer.endReplaceableGroup();
            ButtonKt.LinkButton(formattedResource, modifierM2, false, null, null, (Function0) objF, composer, 0, 28);
            composer.endReplaceableGroup();
            // Breaking here skips every later group; the loop advances normally only in the
            // full-list branch.
            break;
        }
        composer.endReplaceableGroup();
        // Other providers and bottom messages are drawn in both modes, after whatever groups were
        // shown.
        RentalOffersScreen.buildOthers(this.$executor, rentalOffers.getOthers(), composer, PartnerActions.$stable);
        List listB = rentalOffers.getMessages().getBottom();
        UtilComposeKt.messageList(listB != null ? ExtensionsKt.toImmutableList(listB) : null, null, this.$executor, composer, Message.$stable, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderLoaded((ColumnScope) obj, (RentalOffers) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
