package app.ui.models;

import app.ticketing.Text;
import app.ticketing.UIImage;

import android.view.View;

import java.util.List;

/**
 * The builder of the three-line row (ThreeLinesComponentModel): its own setters, and the names the
 * station rows (epoxy.filters.LineStopModelBinder) set it by, each mapped onto one of those.
 */
public interface ThreeLinesComponentModelBuilder {

    ThreeLinesComponentModelBuilder id(CharSequence id);

    ThreeLinesComponentModelBuilder image(UIImage image);

    ThreeLinesComponentModelBuilder headline(Text headline);

    ThreeLinesComponentModelBuilder subline(Text subline);

    ThreeLinesComponentModelBuilder details(List details);

    ThreeLinesComponentModelBuilder accessoryAction(ImageButtonState accessoryAction);

    ThreeLinesComponentModelBuilder clickListener(View.OnClickListener clickListener);

    default ThreeLinesComponentModelBuilder title(Text title) {
        return headline(title);
    }

    default ThreeLinesComponentModelBuilder description(Text description) {
        return subline(description);
    }

    default ThreeLinesComponentModelBuilder actionButton(ImageButtonState actionButton) {
        return accessoryAction(actionButton);
    }

    default ThreeLinesComponentModelBuilder indicators(List indicators) {
        return details(indicators);
    }

    default ThreeLinesComponentModelBuilder onClick(View.OnClickListener onClick) {
        return clickListener(onClick);
    }

    /** The row's leading icon: the image of [icon], none without one. */
    default ThreeLinesComponentModelBuilder icon(IconState icon) {
        return image(icon instanceof IconState.Image ? ((IconState.Image) icon).getImage() : null);
    }

    ThreeLinesComponentModelBuilder label(app.model.Label label);

    ThreeLinesComponentModelBuilder leftHeadlineView(LeftHeadlineView leftHeadlineView);

    /** The names the stop rows (RouteStops, StopRowData) set it by. */
    default ThreeLinesComponentModelBuilder stringId(CharSequence id) {
        return id(id);
    }

    default ThreeLinesComponentModelBuilder icon(UIImage icon) {
        return image(icon);
    }

    default ThreeLinesComponentModelBuilder items(List items) {
        return details(items);
    }
}
