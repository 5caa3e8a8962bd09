/*
 * The chainable setter contract that CompactRouteListItemModel implements. Each method returns the
 * builder, so texts, click actions and a string id can be set in one expression.
 */
package app.route.ui;

import app.ticketing.Text;

import kotlin.jvm.functions.Function0;

public interface CompactRouteListItemModelBuilder {
    CompactRouteListItemModelBuilder setWalkText(Text text);

    CompactRouteListItemModelBuilder setBicycleClickAction(Function0 clickAction);

    CompactRouteListItemModelBuilder setModelId(CharSequence charSequence);

    CompactRouteListItemModelBuilder setCarText(Text text);

    CompactRouteListItemModelBuilder setWalkClickAction(Function0 clickAction);

    CompactRouteListItemModelBuilder setCarClickAction(Function0 clickAction);

    CompactRouteListItemModelBuilder setBicycleText(Text text);
}
