/*
 * View model for the damages list step. It sets the damages headline as its UI error text, tags
 * tracking with the damages-list screen, and turns each damage of the given step into a tertiary
 * action row. Rows follow list order, each with an info icon plus the damage's name and
 * description texts. A factory interface lets injection build one view model per step.
 */
package app.ticketing.damages;

import action.Damage;

import app.flow5.BaseScreenViewModel;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.UIImage;

import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;

import app.ui.compose.TertiaryActionKt;

import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class DamagesStepFragment extends BaseScreenViewModel {
    public final DamagesStep step;
    public final TrackingData trackingScreen;

    @Override
    public TrackingData getTrackingContext() {
        return this.trackingScreen;
    }

    public DamagesStepFragment(Analytics analytics, DamagesStep step) {
        super(analytics);
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(step, "step");
        this.step = step;
        updateUiErrorText(new Text.ResourceTitle(StringResourceIds.car_damages_headline, null, 2, null));
        this.trackingScreen = new TrackingData(Screens.INSTANCE.getFlowDamagesList(), "ticket", null, 4, null);
    }

    @Override
    public void buildModels(EpoxyController models) {
        Intrinsics.checkNotNullParameter(models, "<this>");
        int index = 0;
        // Ids are damage_ plus the position, such as damage_0 and damage_1, so they are unique per
        // list. The negative-index check only guards against counter overflow.
        for (Object obj : this.step.getDamages()) {
            int index2 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Damage damage = (Damage) obj;
            String damageId = "damage_" + index;
            UIImage icon = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.feature_summary_info, 0, null, 3, null);
            TertiaryActionKt.tertiaryActionButtonWithDefaults(models, damageId, new Text.Plain(damage.getName()), null, null, new Text.Plain(damage.getDescription()), icon, null, null, null, null, null, null, null, null, null, null, 65484, null);
            index = index2;
        }
    }

    /**
     * Lets the list fragment obtain a view model bound to a given step.
     */
    public interface StepViewModelFactory {
        DamagesStepFragment create(DamagesStep damagesStep);
    }
}
