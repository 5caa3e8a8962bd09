/*
 * Builds the bike tutorial page by adding its rows, in display order, to an Epoxy model collector.
 * The rows are a header block with artwork, title and description, then a large divider, then
 * three bullet rows with a header, body text and a check icon tinted with the primary color. After
 * them come a second divider and an external-link row that holds the caller's callback. Each row
 * has a fixed string key (generic_ui, feature_1 and so on), and Epoxy uses these keys as model
 * ids, so they must stay unique within one build.
 */
package app.flow.fragment;

import action.ActionType;

import app.resources.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ui.compose.GenericUiKt;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.TertiaryActionKt;

import com.airbnb.epoxy.ModelCollector;

import kotlin.jvm.internal.Intrinsics;

public abstract class BikeTutorialPage {
    /**
     * Both arguments are checked first, so a null argument throws before any row is added.
     * onActionClick is not run here; it is only handed to the last row and runs when that row is
     * tapped.
     */
    public static final void addBikeTutorial(ModelCollector modelController, kotlin.jvm.functions.Function0 onActionClick) {
        Intrinsics.checkNotNullParameter(modelController, "<this>");
        Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
        // The defaulted image overload is used, so only the drawable is chosen and the other image
        // settings keep their defaults.
        UIImage artwork = ImageExtensionsKt.resourceImageDefaults(DrawableIds.artwork_bikes, 0, null, 3, null);
        // The header block is keyed generic_ui; renaming this key or reusing it for another row in
        // the same build would clash in the collector.
        GenericUiKt.addGenericUiDefaults(modelController, "generic_ui", TextViewKt.resourceText(StringResourceIds.tutorial_bike_imagetitle), TextViewKt.resourceText(StringResourceIds.tutorial_bike_imagedescription), artwork, 0, null, 0.0f, 112, null);
        // The divider between the header block and the bullet rows; it reuses the same large
        // divider style as the one after the bullets.
        SeparatorKt.addSeparator(modelController, "top_feature_space", SeparatorStyle.Companion.getLargeDivider());
        // Bullet rows leave their title-adjacent slots null and pass only a header, body text and
        // a tinted check icon, so they show no action of their own.
        TertiaryActionKt.tertiaryActionButtonDefaults$default(modelController, "feature_1", TextViewKt.resourceText(StringResourceIds.tutorial_bike_bulletheader1), null, null, TextViewKt.resourceText(StringResourceIds.tutorial_bike_bullettext1), ImageExtensionsKt.resourceImage(DrawableIds.feature_check_fallback, ColorRes.colorPrimary), null, null, null, null, null, null, null, null, null, null, 65484, null);
        TertiaryActionKt.tertiaryActionButtonDefaults$default(modelController, "feature_2", TextViewKt.resourceText(StringResourceIds.tutorial_bike_bulletheader2), null, null, TextViewKt.resourceText(StringResourceIds.tutorial_bike_bullettext2), ImageExtensionsKt.resourceImage(DrawableIds.feature_check_fallback, ColorRes.colorPrimary), null, null, null, null, null, null, null, null, null, null, 65484, null);
        TertiaryActionKt.tertiaryActionButtonDefaults$default(modelController, "feature_3", TextViewKt.resourceText(StringResourceIds.tutorial_bike_bulletheader3), null, null, TextViewKt.resourceText(StringResourceIds.tutorial_bike_bullettext3), ImageExtensionsKt.resourceImage(DrawableIds.feature_check_fallback, ColorRes.colorPrimary), null, null, null, null, null, null, null, null, null, null, 65484, null);
        // Closes the bullet section; the bottom divider separates the bullets from the link row.
        SeparatorKt.addSeparator(modelController, "bottom_feature_space", SeparatorStyle.Companion.getLargeDivider());
        // The link row has a label and an icon but no body text, marks its action as EXTERNAL, and
        // receives onActionClick. This is the only place the callback is wired on the page.
        TertiaryActionKt.tertiaryActionButtonDefaults$default(modelController, "open_website_action", TextViewKt.resourceText(StringResourceIds.action_open_wegfinder_website), null, null, null, ImageExtensionsKt.resourceImage(DrawableIds.tertiary_partner_website, ColorRes.nearby_blip_provider_action_icon_selector), null, null, null, ActionType.EXTERNAL, null, null, null, null, null, onActionClick, 32220, null);
    }
}
