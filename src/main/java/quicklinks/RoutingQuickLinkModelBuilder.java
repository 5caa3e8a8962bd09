package quicklinks;

import app.quicklinks.model.QuickLink;

import fh.a_2;

@SuppressWarnings("UnusedReturnValue")
public interface RoutingQuickLinkModelBuilder {

    /**
     * The stored [QuickLink] for this view.
     */
    RoutingQuickLinkModelBuilder setQuickLink(QuickLink quickLink);

    /**
     * Stored through setDismissAction, not in clickListener.
     */
    RoutingQuickLinkModelBuilder setParentClickListener(a_2 clickListener);

    /**
     * Stored through setDeleteAction.
     */
    RoutingQuickLinkModelBuilder setLabelClickListener(a_2 labelClickListener);

    /**
     * Stored through setCancelAction.
     */
    RoutingQuickLinkModelBuilder setIconClickListener(a_2 iconClickListener);

    RoutingQuickLinkModelBuilder setLabel(CharSequence labelText);

    /**
     * Whether GPS is available; when true the icon is shown as selected.
     */
    RoutingQuickLinkModelBuilder setGpsAvailable(boolean gpsAvailable);

    /**
     * Stored through assignEnabled.
     */
    RoutingQuickLinkModelBuilder setEnabled(boolean enabled);

    /**
     * Action invoked when the quick link or its icon is clicked.
     */
    RoutingQuickLinkModelBuilder setClickListener(a_2 clickAction);
}
