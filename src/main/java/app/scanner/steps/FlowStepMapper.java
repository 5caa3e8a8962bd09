/*
 * Turns a scan recognition response into a selectable list item. The title combines a string
 * resource with the response's name as plain text, and an icon is added only when the response
 * names a provider.
 */
package app.scanner.steps;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.resources2.StringResourceIds;
import app.datepicker.SelectionOption;
import assets.RouteInformation;

import recognize.RecognizeResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public abstract class FlowStepMapper {

    public static final SelectionOption.Item toFlowStep(
            RecognizeResponse response,
            Function0 clickListener
    ) {

        Intrinsics.checkNotNullParameter(response, "<this>");
        // Both arguments must be non-null; the click listener is passed to the item unchanged.
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        Text title =
                new Text.ResourceTitle(
                        StringResourceIds.same_code_select,
                        TextViewKt.plainText(response.getName())
                );

        String provider = response.getProvider();
        // A null provider leaves the item without an icon; otherwise that single provider is shown
        // as a transport-type image for the routing category.
        UIImage icon =
                provider != null
                        ? new UIImage.TransportType(
                        CollectionsKt.listOf(provider),
                        RouteInformation.ROUTING,
                        false
                )
                        : null;

        // The last constructor parameter, the error indicator, stays off.
        return new SelectionOption.Item(
                title,
                icon,
                clickListener,
                true,
                false
        );
    }
}
